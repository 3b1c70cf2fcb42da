/*
 * Implements FirebaseQuiet on Android by initializing the Firebase SDK with the held context.
 */
package app.quiet.sdk

import android.content.Context
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.initialize

class AndroidFirebaseQuiet(private val context: Context) : FirebaseQuiet {

    override fun init() {
        Firebase.initialize(context)
    }
}
