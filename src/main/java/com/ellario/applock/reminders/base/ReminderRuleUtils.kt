/*
 * Works out how long to wait before a ReminderRule should fire next, measured from now. Interval
 * rules return their interval as is, and one-off rules return the time left, never below zero. The
 * calendar rules find the next matching local date-time after now. The gap is measured with both
 * ends placed in the system zone, so daylight-saving shifts change the result.
 */
package com.ellario.applock.reminders.base

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

fun ReminderRule.calculateDelayUntilNext(now: LocalDateTime = LocalDateTime.now()): Duration {
    val rule = this
    val zone = ZoneId.systemDefault()

    return when (rule) {

        is ReminderRule.RepeatEvery -> rule.interval

        is ReminderRule.AtTime -> {
            val target = Instant.ofEpochMilli(rule.timestamp)
                .atZone(zone)
            // A timestamp that has already passed gives zero rather than a negative delay.
            Duration.between(now.atZone(zone), target).coerceAtLeast(Duration.ZERO)
        }

        is ReminderRule.DailyAt -> {
            val time = now.toLocalDate().atTime(rule.hour, rule.minute)
            // A time equal to now counts as passed. For example, at 09:00 a rule set for 08:30
            // moves to tomorrow, giving a delay of 23h30m.
            val target = if (time.isAfter(now)) time else time.plusDays(1)
            Duration.between(now.atZone(zone), target.atZone(zone))
        }

        is ReminderRule.WeeklyOn -> {
            // nextOrSame keeps today when the weekday matches, and the time check below then
            // pushes a passed slot a week ahead.
            val time = now.with(TemporalAdjusters.nextOrSame(rule.dayOfWeek))
                .withHour(rule.hour)
                .withMinute(rule.minute)
                .withSecond(0)
                .withNano(0)
            val target = if (time.isAfter(now)) time else time.plusWeeks(1)
            Duration.between(now.atZone(zone), target.atZone(zone))
        }

        is ReminderRule.MonthlyOn -> {
            // The search starts from the first of the current month, because dayOfWeekInMonth
            // works within whatever month the date is in.
            var date = now.toLocalDate().withDayOfMonth(1)
            var target = date
                .with(TemporalAdjusters.dayOfWeekInMonth(rule.weekInMonth, rule.dayOfWeek))
                .atTime(rule.hour, rule.minute)

            // Move month by month until the n-th weekday of the month lies in the future
            while (!target.isAfter(now)) {
                // Each pass moves to the next month's first day. If the second Monday at 10:00 is
                // already past, the loop lands on next month's second Monday.
                date = date.plusMonths(1)
                target = date
                    .with(TemporalAdjusters.dayOfWeekInMonth(rule.weekInMonth, rule.dayOfWeek))
                    .atTime(rule.hour, rule.minute)
            }

            Duration.between(now.atZone(zone), target.atZone(zone))
        }
    }
}
