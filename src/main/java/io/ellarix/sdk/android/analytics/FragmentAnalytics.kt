/*
 * Reports fragment lifecycle callbacks as Android events to EllarixService. Once registered on a
 * FragmentManager, each overridden callback becomes one send with its matching EventAction and the
 * fragment's class name. The other arguments, such as the context, the saved state or the view,
 * are ignored.
 */
package io.ellarix.sdk.android.analytics

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.ellarix.data.event.EventAction
import io.ellarix.sdk.core.EllarixService

/**
 * Only these nine callbacks are reported. Others in FragmentLifecycleCallbacks, such as
 * view-destroyed, pre-attach and save-instance-state, keep their default behaviour and send
 * nothing.
 */
internal class FragmentAnalytics(private val service: EllarixService) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Only the fragment's runtime class name is sent, so two instances of the same fragment class
     * produce identical events.
     */
    private fun send(action: EventAction, fragment: Fragment) = service.sendAndroidEvent(action, fragment.javaClass.name)

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) =
        send(EventAction.ANDROID_FRAGMENT_ATTACHED, f)

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
        send(EventAction.ANDROID_FRAGMENT_CREATED, f)

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
        send(EventAction.ANDROID_FRAGMENT_VIEW_CREATED, f)

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = send(EventAction.ANDROID_FRAGMENT_STARTED, f)

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = send(EventAction.ANDROID_FRAGMENT_RESUMED, f)

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = send(EventAction.ANDROID_FRAGMENT_PAUSED, f)

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = send(EventAction.ANDROID_FRAGMENT_STOPPED, f)

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = send(EventAction.ANDROID_FRAGMENT_DESTROYED, f)

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = send(EventAction.ANDROID_FRAGMENT_DETACHED, f)
}
