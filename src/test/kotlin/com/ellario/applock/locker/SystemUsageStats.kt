package com.ellario.applock.locker

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * The device end of the usage events: the system service records an event and answers a query each under one lock.
 * Robolectric's own shadow copies its events without one, so the locker's poll, which queries on a worker thread,
 * threw ConcurrentModificationException when a test added an event meanwhile, and the locker watched no app after.
 */
@Implements(UsageStatsManager::class)
class SystemUsageStats : ShadowUsageStatsManager() {
    @Implementation
    override fun queryEvents(beginTime: Long, endTime: Long): UsageEvents =
        synchronized(SystemUsageStats::class.java) { super.queryEvents(beginTime, endTime) }

    override fun addEvent(event: UsageEvents.Event) = synchronized(SystemUsageStats::class.java) { super.addEvent(event) }
}
