package com.ellario.applock.reminders.base

import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field carries each subclass's SerialName. Because Duration is Contextual, the
 * Json instance needs a serializer for it registered.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ReminderRule {

    /**
     * 1. TYPE: One-time reminder at a specific epoch millisecond.
     */
    @Serializable @SerialName("AtTime")
    data class AtTime(val timestamp: Long) : ReminderRule()

    /**
     * 2. TYPE: Relative interval.
     */
    @Serializable @SerialName("RepeatEvery")
    data class RepeatEvery(@Contextual val interval: Duration) : ReminderRule()

    /**
     * 3. TYPE: Specific minute of every day (e.g., 6:30 AM).
     */
    @Serializable @SerialName("DailyAt")
    data class DailyAt(val hour: Int, val minute: Int = 0) : ReminderRule()

    /**
     * 4. TYPE: Specific weekday (e.g., Every Tuesday at 14:00).
     */
    @Serializable @SerialName("WeeklyOn")
    data class WeeklyOn(
        val dayOfWeek: DayOfWeek,
        val hour: Int,
        val minute: Int = 0
    ) : ReminderRule()

    /**
     * 5. TYPE: Monthly (e.g., 3rd Friday of every month).
     */
    @Serializable @SerialName("MonthlyOn")
    data class MonthlyOn(
        val weekInMonth: Int,
        val dayOfWeek: DayOfWeek,
        val hour: Int,
        val minute: Int = 0
    ) : ReminderRule()

    fun toWorkName(tag: String): String {
        /**
         * Equal rules hash alike, so the same tag and rule always give the same name, e.g.
         * "alarm_DailyAt_<hash>".
         */
        return "${tag}_${this::class.simpleName}_${this.hashCode()}"
    }

    companion object {
        /**
         * Convenience constructor for "Alert me in (duration)"
         */
        fun oneTimeIn(duration: Duration): AtTime {
            // The target is fixed at call time, e.g. a 5-minute delay gives now + 300000 ms.
            val target = System.currentTimeMillis() + duration.toMillis()
            return AtTime(target)
        }

        /**
         * Helper to create an AtTime from a LocalDateTime
         */
        fun at(time: LocalDateTime, zone: ZoneId = ZoneId.systemDefault()): AtTime {
            // Local times skipped or repeated by a zone's clock change are resolved by
            // ZonedDateTime's own rules.
            return AtTime(time.atZone(zone).toInstant().toEpochMilli())
        }
    }
}
