/*
 * Shows a fingerprint prompt and calls the caller's callback only after a successful match.
 * showLock picks the path by API level: Android 9 (P) and later uses BiometricPrompt, and earlier
 * versions use the deprecated FingerprintManager directly. Failed attempts, errors and the cancel
 * button all leave onUnlockSuccess uncalled, so the lock stays in place. On the older path, a
 * short toast replaces the prompt when the service, the hardware or an enrolled fingerprint is
 * missing.
 */
package com.ellario.applock.locker

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.widget.Toast
import androidx.annotation.RequiresApi

class FingerprintLocker(
    private val context: Context
) : Locker {
    override fun showLock(packageName: String, onUnlockSuccess: () -> Unit) {
        // P is API 28, so an API 28 device takes the BiometricPrompt path and an API 27 device
        // takes the FingerprintManager path.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            biometricApi28Plus(onUnlockSuccess)
        } else {
            biometricApi28Minus(onUnlockSuccess)
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun biometricApi28Plus(onUnlockSuccess: () -> Unit) {
        Log.d("FingerprintLocker", "biometricApi28Plus")
        val biometricPrompt = BiometricPrompt.Builder(context)
            .setTitle("Authentification par empreinte")
            .setDescription("Veuillez utiliser votre empreinte pour déverrouiller.")
            .setNegativeButton("Annuler", context.mainExecutor) { _, _ -> }
            .build()

        // Callbacks run on context.mainExecutor, so onUnlockSuccess is invoked on the main thread.
        biometricPrompt.authenticate(
            CancellationSignal(),
            context.mainExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onUnlockSuccess()
                }

                override fun onAuthenticationFailed() {

                }
            }
        )
    }

    @Suppress("DEPRECATION")
    private fun biometricApi28Minus(onUnlockSuccess: () -> Unit) {
        Log.d("FingerprintLocker", "biometricApi28Minus")
        val fingerprintManager = context.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager

        // The safe cast yields null when the service is absent, so the null check must come before
        // the hardware and enrollment checks.
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) {
            // No crypto object and flags of 0 are passed, so this is a plain fingerprint match
            // with no key bound to it.
            fingerprintManager.authenticate(
                null, CancellationSignal(), 0,
                object : FingerprintManager.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                        onUnlockSuccess()
                    }

                    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {}
                    override fun onAuthenticationFailed() {}
                },
                null
            )
        } else {
            Toast.makeText(context, "L'authentification par empreinte n'est pas disponible.", Toast.LENGTH_SHORT).show()
        }
    }
}
