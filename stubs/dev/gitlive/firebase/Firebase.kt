// Stand-in for dev.gitlive:firebase-app (not served). No Firebase SDK is on the class path here,
// so there is nothing to start.
package dev.gitlive.firebase

import android.content.Context

object Firebase

fun Firebase.initialize(context: Context) {}
