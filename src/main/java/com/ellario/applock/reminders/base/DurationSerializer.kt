/*
 * Turns a java.time Duration into a single JSON string and back, using the ISO-8601 text that
 * Duration prints and parses.
 */
package com.ellario.applock.reminders.base

import java.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DurationSerializer : KSerializer<Duration> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Duration", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Duration) {
        // Duration.toString gives the ISO-8601 form, so ninety minutes is written as "PT1H30M",
        // which parse below reads back to the same length.
        encoder.encodeString(value.toString())
    }
    override fun deserialize(decoder: Decoder): Duration {
        // Text that is not valid ISO-8601 makes Duration.parse throw DateTimeParseException, so
        // one bad value fails the whole decode.
        return Duration.parse(decoder.decodeString())
    }
}
