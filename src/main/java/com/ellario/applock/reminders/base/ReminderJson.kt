/*
 * Sets up one shared Json setup that turns a ReminderRule into a JSON string and back. WorkManager
 * Data holds that string under a fixed key. Encoding and decoding must both go through
 * ReminderJson, so each rule type is tagged and read back the same way.
 */
package com.ellario.applock.reminders.base

import androidx.work.Data
import java.time.Duration
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The same key must be used when the encoded rule is put into the worker's Data, or
 * decodeReminderRule finds nothing.
 */
const val KEY_REMINDER_RULE: String = "reminder_rule"

@OptIn(ExperimentalSerializationApi::class)
val ReminderJson = Json {
    prettyPrint = false
    isLenient = true
    ignoreUnknownKeys = true
    encodeDefaults = true
    // Each encoded rule gets a "type" field naming its subclass; a rule subclass must not have its
    // own property called "type".
    classDiscriminator = "type"

    serializersModule = SerializersModule {
        contextual(Duration::class, DurationSerializer)

        // Only the five subclasses listed here can be encoded or decoded; a new rule type must be
        // added to this list.
        polymorphic(ReminderRule::class) {
            subclass(ReminderRule.DailyAt::class, ReminderRule.DailyAt.serializer())
            subclass(ReminderRule.WeeklyOn::class, ReminderRule.WeeklyOn.serializer())
            subclass(ReminderRule.MonthlyOn::class, ReminderRule.MonthlyOn.serializer())
            subclass(ReminderRule.RepeatEvery::class, ReminderRule.RepeatEvery.serializer())
            subclass(ReminderRule.AtTime::class, ReminderRule.AtTime.serializer())
        }
    }
}

fun ReminderRule.encodeToJson(): String {
    return ReminderJson.encodeToString(ReminderRule.serializer(), this)
}

fun Data.decodeReminderRule(): ReminderRule? {
    // If the key is missing, this returns null, but a stored string that fails to parse throws
    // instead.
    val raw = getString(KEY_REMINDER_RULE) ?: return null
    return ReminderJson.decodeFromString(ReminderRule.serializer(), raw)
}
