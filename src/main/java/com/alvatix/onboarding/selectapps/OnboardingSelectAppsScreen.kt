package com.alvatix.onboarding.selectapps

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDMedium
import co.touchlab.kmmbridgekickstart.toggles.NiceSwitch
import com.alvatix.composeui.UnderlineTextButtonMD
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.onboarding.OnboardingScreenModel
import com.alvatix.onboarding.setuppin.SetupPasscodeScreen
import com.ellario.resources.Res
import com.ellario.resources.continuer
import com.ellario.resources.select_all
import com.ellario.resources.unselect_all
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** The device's apps, each with a switch; continue locks the chosen ones and ends the onboarding. */
object OnboardingSelectAppsScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val selectModel: OnboardingSelectAppsScreenModel = koinScreenModel()
        val screenModel: OnboardingScreenModel = koinScreenModel()
        val state by selectModel.state.collectAsState()
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().background(AppTheme.colors.surface.primary).padding(16.dp)) {
            UnderlineTextButtonMD(
                text = stringResource(if (state.areAllAppsSelected) Res.string.unselect_all else Res.string.select_all),
                onClick = if (state.areAllAppsSelected) selectModel::unselectAll else selectModel::selectAll,
            )
            LazyColumn(Modifier.weight(1f)) {
                items(state.allAppsInDevice) { app ->
                    Row(Modifier.clickable { selectModel.select(app) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        ParagraphMDMedium(app.name, modifier = Modifier.weight(1f))
                        NiceSwitch(app.isBlocked, { selectModel.select(app) }, Modifier)
                    }
                }
            }
            BrandButton(stringResource(Res.string.continuer), Modifier.fillMaxWidth()) {
                // Onboarding ends only once the writes are done: that swaps this navigator away.
                scope.launch {
                    selectModel.blockOrUnlockAllApps().join()
                    screenModel.setOnboardingSeen()
                    navigator.push(SetupPasscodeScreen)
                }
            }
        }
    }
}
