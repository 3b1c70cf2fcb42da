package com.ellario.applock.settings.intruderSelfie

import com.ellario.applock.settings.intruderSelfie.storage.IntruderSelfieStore
import com.ellario.applock.start.StartedAppTest
import com.ellario.resources.Res
import com.ellario.resources.intruder_selfie_detail_security_alert
import com.ellario.resources.intruder_selfie_new_spy_detected_cta
import com.ellario.resources.intruder_selfie_new_spy_detected_title
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Test

/** Issue 8, job 24: a selfie taken while the app was away opens the new-spy dialog when the app comes back. */
class IntruderSelfieStartTest : StartedAppTest() {
    @Test
    fun anUnseenSelfieOpensTheNewSpyDialogAndSeeingItMarksItSeen(): Unit = runBlocking {
        returningUser()
        val file = IntruderSelfieStore.createNewSpySelfieFile(app).apply { writeBytes("JFIF selfie".toByteArray()) }
        IntruderSelfieStore.save(app, IntruderSelfieData(filePath = file.absolutePath, timestamp = System.currentTimeMillis(), appPackage = "com.whatsapp"))
        launch().use {
            waitForText(getString(Res.string.intruder_selfie_new_spy_detected_title))
            tap(getString(Res.string.intruder_selfie_new_spy_detected_cta))
            eventually { !IntruderSelfieStore.hasUnseen(app) }
            waitForText(getString(Res.string.intruder_selfie_detail_security_alert))
        }
    }
}
