/*
 * Holds the uninstall-protection explanation dialog, plus a same-named holder object whose enum
 * keeps a per-process counter. Nothing here connects the counter to the dialog; callers bump and
 * read it themselves.
 */
package com.ellario.applock

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.ellario.resources.Res
import com.ellario.resources.cancel
import com.ellario.resources.confirm_uninstall
import com.ellario.resources.confirm_uninstall_description
import org.jetbrains.compose.resources.stringResource

/** Explains the uninstall protection over the main screen. */
@Composable
fun SecurityOnboardingDialog(onDismiss: () -> Unit) {
    // Tapping outside and pressing the only button both call onDismiss, so every way out closes
    // the dialog the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.confirm_uninstall)) },
        text = { Text(stringResource(Res.string.confirm_uninstall_description)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
    )
}

object SecurityOnboardingDialog {
    /** How many times each explanation came due in this process. */
    enum class Enum {
        /**
         * The single enum entry is a process-wide singleton, so its count lasts until the process
         * ends.
         */
        UninstallTileExplanationDo;

        /**
         * Starts at 0 and only increment can raise it, one step per call.
         */
        var count = 0
            private set

        fun increment() {
            count++
        }
    }
}
