/*
 * A single shared Logger whose every call goes to one NapierLogger instance.
 */
package co.touchlab.kmmbridgekickstart.logger

object AppLogger : Logger by NapierLogger()
