/*
 * Declares one initialization call that takes no arguments and returns nothing.
 */
package app.quiet.sdk

interface FirebaseQuiet {
    fun init()
}
