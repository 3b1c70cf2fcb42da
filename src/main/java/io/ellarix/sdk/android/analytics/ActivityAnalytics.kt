/*
 * Turns each Activity lifecycle callback into an Android event sent to EllarixService, tagged with
 * the activity's class name. With fragment tracking on, each created AppCompatActivity also gets a
 * FragmentAnalytics callback on its support fragment manager, so fragment events reach the same
 * service. Events arrive only once this object is registered with the Application as lifecycle
 * callbacks.
 */
package io.ellarix.sdk.android.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import io.ellarix.data.event.EventAction
import io.ellarix.sdk.core.EllarixService

internal class ActivityAnalytics(
    private val useFragmentAnalytics: Boolean,
    private val service: EllarixService
) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Uses the runtime class's fully qualified name, so a subclass reports its own name rather
     * than a base activity's.
     */
    private fun getActivityName(activity: Activity): String = activity.javaClass.name

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        service.sendAndroidEvent(EventAction.ANDROID_ACTIVITY_CREATED, getActivityName(activity))
        if (useFragmentAnalytics) {
            // A plain Activity fails this safe cast and gets no fragment tracking; the false flag
            // means fragments in child fragment managers are not observed.
            val activityCompat = activity as? AppCompatActivity
            activityCompat?.supportFragmentManager
                ?.registerFragmentLifecycleCallbacks(FragmentAnalytics(service), false)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        service.sendAndroidEvent(EventAction.ANDROID_ACTIVITY_STARTED, getActivityName(activity))
    }

    override fun onActivityResumed(activity: Activity) {
        service.sendAndroidEvent(EventAction.ANDROID_ACTIVITY_RESUMED, getActivityName(activity))
    }

    override fun onActivityPaused(activity: Activity) {
        service.sendAndroidEvent(EventAction.ANDROID_ACTIVITY_PAUSED, getActivityName(activity))
    }

    override fun onActivityStopped(activity: Activity) {
        service.sendAndroidEvent(EventAction.ANDROID_ACTIVITY_STOPPED, getActivityName(activity))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        service.sendAndroidEvent(EventAction.ANDROID_ACTIVITY_SAVE_INSTANCE, getActivityName(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        service.sendAndroidEvent(EventAction.ANDROID_ACTIVITY_DESTROYED, getActivityName(activity))
    }

}
