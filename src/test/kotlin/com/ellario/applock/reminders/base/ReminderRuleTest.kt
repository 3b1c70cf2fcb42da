/*
 * Checks ReminderRule's delay arithmetic against fixed local times. next adds
 * calculateDelayUntilNext(now) to now, so each assertion reads as the wall time the rule picks.
 * Monthly, weekly and daily rules move on to the next period once this period's time has passed.
 * An AtTime in the past gives zero, and a rule survives work Data through encodeToJson and
 * decodeReminderRule.
 */
package com.ellario.applock.reminders.base

import androidx.work.workDataOf
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReminderRuleTest {
    /** A Wednesday. */
    private val wednesday10h = LocalDateTime.of(2026, 12, 16, 10, 0)

    /**
     * Turns a delay back into a wall time: the fixture's Wednesday at 10 plus the delay gives the
     * time asserted.
     */
    private fun ReminderRule.next(now: LocalDateTime) = now + calculateDelayUntilNext(now)

    @Test
    fun monthlyGoesToTheFirstSundayOfThisOrTheNextMonth() {
        val rule = ReminderRule.MonthlyOn(1, DayOfWeek.SUNDAY, 19)
        assertEquals(LocalDateTime.of(2026, 12, 6, 19, 0), rule.next(LocalDateTime.of(2026, 12, 1, 8, 0)))
        // From the Wednesday fixture the month's first Sunday is already past, so the rule goes to
        // the first Sunday of the next month at 19.
        assertEquals(LocalDateTime.of(2027, 1, 3, 19, 0), rule.next(wednesday10h))
    }

    @Test
    fun weeklyGoesToTheComingWeekdayOrAWeekLaterOnceTodaysTimeHasPassed() {
        assertEquals(LocalDateTime.of(2026, 12, 17, 9, 0), ReminderRule.WeeklyOn(DayOfWeek.THURSDAY, 9).next(wednesday10h))
        // The Wednesday rule at 9 is asked at 10 on a Wednesday, so today's time has passed and it
        // goes a week later.
        assertEquals(LocalDateTime.of(2026, 12, 23, 9, 0), ReminderRule.WeeklyOn(DayOfWeek.WEDNESDAY, 9).next(wednesday10h))
    }

    @Test
    fun dailyAtNineIsTodayBeforeNineAndTomorrowFromNineOn() {
        val rule = ReminderRule.DailyAt(9)
        assertEquals(LocalDateTime.of(2026, 12, 16, 9, 0), rule.next(LocalDateTime.of(2026, 12, 16, 8, 59)))
        // Exactly 9:00 already counts as passed, so the next firing is tomorrow.
        assertEquals(LocalDateTime.of(2026, 12, 17, 9, 0), rule.next(LocalDateTime.of(2026, 12, 16, 9, 0)))
    }

    @Test
    fun acrossTheSpringClockChangeTheDelayIsTheRealTimeToTheWallTime() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        try {
            // Paris clocks go from 02:00 to 03:00 on 29 March 2026.
            val now = LocalDateTime.of(2026, 3, 29, 1, 0)
            // 4:00 is three wall hours after 1:00, but the skipped hour makes it only two real
            // hours away.
            val fourOClock = now.plusHours(3).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            assertEquals(Duration.ofHours(2), ReminderRule.AtTime(fourOClock).calculateDelayUntilNext(now))
            // The next 1:00 is 24 wall hours ahead, which is 23 real hours across the change.
            assertEquals(Duration.ofHours(23), ReminderRule.DailyAt(1).calculateDelayUntilNext(now))
        } finally {
            // Restores the default zone so that other tests run in their usual zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aOneTimeRuleInThePastFiresAtOnce() {
        assertEquals(Duration.ZERO, ReminderRule.AtTime(0).calculateDelayUntilNext())
    }

    @Test
    fun aRuleSurvivesTheWorkDataAndNoRuleDecodesToNull() {
        val rule = ReminderRule.RepeatEvery(Duration.ofMinutes(90))
        assertEquals(rule, workDataOf(KEY_REMINDER_RULE to rule.encodeToJson()).decodeReminderRule())
        // Empty Data holds no rule key and decodes to null.
        assertNull(workDataOf().decodeReminderRule())
    }
}
