package co.touchlab.kmmbridgekickstart

import android.os.Looper
import com.amplitude.android.Amplitude
import kotlinx.coroutines.job
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * stopKoin, after ending the work of the Amplitude SDK that the test made, if it made one. The SDK's threads outlive
 * the test: a setup step still to run there (its network check) calls into Android after Robolectric has reset it,
 * and the next test of the class fails with that exception.
 */
fun stopKoinAndAmplitude() {
    val koin = GlobalContext.getOrNull()
    val made = koin?.instanceRegistry?.instances?.values
        ?.any { it.beanDefinition.primaryType == IAmplitudeAnalytics::class && it.isCreated(null) } == true
    (if (made) koin?.get<IAmplitudeAnalytics>() as? AmplitudeAnalyticsAndroid else null)?.let { analytics ->
        val amplitude = AmplitudeAnalyticsAndroid::class.java.getDeclaredField("amplitude")
            .apply { isAccessible = true }.get(analytics) as Amplitude
        val work = amplitude.amplitudeScope.coroutineContext.job
        work.cancel()
        // Its activity-lifecycle loop runs on the main thread, and ends there.
        while (!work.isCompleted) shadowOf(Looper.getMainLooper()).idle()
    }
    stopKoin()
}
