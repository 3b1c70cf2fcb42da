/*
 * The two deployment targets, production and sandbox, passed to the attribution setup.
 */
package co.touchlab.kmmbridgekickstart

enum class Environment {
    PRODUCTION,
    SANDBOX
}
