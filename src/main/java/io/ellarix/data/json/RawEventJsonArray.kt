/*
 * Serializable wrapper pairing a RawEvent array with a mutable sessionId, with equality based on
 * array contents.
 */
package io.ellarix.data.json

import kotlinx.serialization.Serializable

@Serializable
data class RawEventJsonArray(val array : Array<RawEvent>, var sessionId : String = "") {
        /**
         * Reports only the array length, not the events themselves.
         */
        override fun toString(): String {
            return "RawEventJsonArray(array=${array.size}, sessionId='$sessionId')"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RawEventJsonArray

            // Plain array equality checks identity, so contentEquals compares elements pairwise
            // using RawEvent's generated equals.
            if (!array.contentEquals(other.array)) return false
            if (sessionId != other.sessionId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = array.contentHashCode()
            result = 31 * result + sessionId.hashCode()
            return result
        }

    }
