/*
 * Backs the screen where the user picks a substitute launcher icon and label from a fixed
 * catalogue, saves the chosen id, and applies it through AppIconChanger with a map from ids to
 * alias classes. The UI state holds the toggle flag, the current selection and the catalogue,
 * while one-off outcomes go out as Effect values over a channel. On creation, the saved id is read
 * back and turned into a selection. The expected flow is: enable the toggle, select an entry
 * (state only), then save, which writes the preference before switching the icon. Turning the
 * toggle off runs reset, which restores the "default" entry.
 */
package com.ellario.applock.settings.fakeAppIcon

import android.content.Context
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ellario.applock.R
import com.ellario.applock.settings.fakeAppIcon.alias.Agenda1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Agenda2Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Android1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Android2Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Calculator1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Chrome1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Chrome2Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Clock1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Clock2Alias
import com.ellario.applock.settings.fakeAppIcon.alias.CloneDefaultAlias
import com.ellario.applock.settings.fakeAppIcon.alias.DefaultAlias
import com.ellario.applock.settings.fakeAppIcon.alias.Drive1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Drive2Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Gmail1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Gmail2Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Google1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Google2Alias
import com.ellario.applock.settings.fakeAppIcon.alias.GooglePlay1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.GooglePlay2Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Settings1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Settings2Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Weather1Alias
import com.ellario.applock.settings.fakeAppIcon.alias.Weather2Alias
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.resources.Res
import com.ellario.resources.app_name
import com.ellario.resources.fake_app_icon_android
import com.ellario.resources.fake_app_icon_calculator
import com.ellario.resources.fake_app_icon_clock
import com.ellario.resources.fake_app_icon_google
import com.ellario.resources.fake_app_icon_google_calendar
import com.ellario.resources.fake_app_icon_google_chrome
import com.ellario.resources.fake_app_icon_google_drive
import com.ellario.resources.fake_app_icon_google_gmail
import com.ellario.resources.fake_app_icon_google_play
import com.ellario.resources.fake_app_icon_settings
import com.ellario.resources.fake_app_icon_weather
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each catalogue entry in State ties an id to its icon, label and alias class. The id string is
 * both the value written to preferences and the key of getAliasMap, so ids must stay unique. They
 * must also stay unchanged, or a previously saved id will no longer resolve to an entry.
 */
class FakeAppIconScreenModel(
    private val preferences: IPreferenceLocalDataSource,
) : StateScreenModel<FakeAppIconScreenModel.State>(State()) {

    /**
     * Rebuilt from the current catalogue on every call, so it always matches
     * State.fakeAppIconList. The 22 catalogue entries plus the extra "clone_default" pair give 23
     * keys. Keys are the entry ids, not the alias class names: for example, "calendar_1" maps to
     * Agenda1Alias. Because the extra pair is added last with +, it would override a catalogue
     * entry that used the id "clone_default".
     */
    private fun getAliasMap(): Map<String, Class<*>> {
        return state.value.fakeAppIconList
            .associate { it.id to it.aliasClass } + ("clone_default" to CloneDefaultAlias::class.java)
    }

    /**
     * A rendezvous channel, so send suspends the sending coroutine until a collector of effect
     * takes the value. With receiveAsFlow, each effect reaches one collector rather than being
     * broadcast.
     */
    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        // Restores the selection from the stored id so that reopening the screen shows the last
        // saved choice. The preference read runs on the IO dispatcher and the state update on the
        // scope's own dispatcher.
        screenModelScope.launch {
            // Đọc alias hiện tại từ preferences
            val savedAliasId = withContext(Dispatchers.IO) {
                // The stored value is compared against the "default" id in this file to decide
                // whether a substitute icon is active.
                preferences.getFakeAppIconId("default")
            }
            // The lookup runs twice on the same id. An id missing from the catalogue gives a null
            // selection, and because null differs from "default", the toggle then starts on. A
            // stored "default" gives the default entry with the toggle off.
            mutableState.update { it.copy(
                fakeAppIconSelected = getFakeAppIconDataFromId(savedAliasId),
                isToggleEnabled = getFakeAppIconDataFromId(savedAliasId)?.id != "default"
            ) }
        }
    }

    /**
     * Turning the toggle on only changes UI state and does not touch the launcher icon until
     * saveFakeAppIcon runs. Turning it off goes through reset, which works asynchronously, so
     * isToggleEnabled stays true until that coroutine updates state.
     */
    fun toggleFeature(context: Context) {
        if (state.value.isToggleEnabled) {
            reset(context)
        } else {
            mutableState.update { it.copy(isToggleEnabled = true) }
        }
    }

    /**
     * Changes only the in-memory selection. Nothing is persisted and no alias is switched here, so
     * leaving the screen without saving keeps the old icon.
     */
    fun selectFakeAppIcon(fakeAppIcon: FakeAppIconData) {
        screenModelScope.launch {
            mutableState.update { it.copy(fakeAppIconSelected = fakeAppIcon) }
        }
    }

    /**
     * Writes the new id to preferences first and then applies the alias and updates state on the
     * main dispatcher. A failure in the alias switch therefore still leaves the new id stored.
     */
    fun saveFakeAppIcon(context: Context, fakeAppIconSelected: FakeAppIconData) {
        screenModelScope.launch(Dispatchers.IO) {
            // Check nếu đang ở default trước khi save
            val isFirstSwitch = preferences.getFakeAppIconId("default") == "default"
            // isFirstSwitch must be computed from the value read just before this write. Reading
            // it afterwards would see the new id and make the check meaningless.
            preferences.setFakeAppIconId(fakeAppIconSelected.id)
            // Effect.send may suspend here on the rendezvous channel, holding this coroutine on
            // the main dispatcher until the UI collects it.
            withContext(Dispatchers.Main) {
                // Receives the full alias map so it can tell the chosen alias apart from every
                // other known alias.
                AppIconChanger.setAlias(context, fakeAppIconSelected.id, getAliasMap())
                // The toggle is forced on even when the saved id is "default".
                mutableState.update { it.copy(fakeAppIconSelected = fakeAppIconSelected, isToggleEnabled = true) }
                // Example: stored "default" and saving "chrome_1" sends no effect, while stored
                // "chrome_1" and saving "gmail_2" sends Saved carrying the gmail_2 entry.
                if (!isFirstSwitch) {
                    _effect.send(Effect.Saved(fakeAppIconSelected))
                }
            }
        }
    }

    /**
     * Both branches end with the "default" entry selected and the toggle off. They differ in
     * whether the icon and preference are touched and whether Effect.Reset is sent.
     */
    private fun reset(context: Context) {
        screenModelScope.launch(Dispatchers.IO) {
            // Checked so that switching the toggle off when nothing was ever saved, or when the
            // save was "default", skips the icon change.
            val savedAliasId = preferences.getFakeAppIconId("default")
            // Nothing needs undoing here, so only the UI state is reverted, and no Reset effect is
            // emitted.
            if (savedAliasId == "default") {
                withContext(Dispatchers.Main) {
                    // first throws if the catalogue has no "default" entry. The default State puts
                    // it at index 0, so any replacement catalogue must keep one.
                    mutableState.update { it.copy(
                        fakeAppIconSelected = state.value.fakeAppIconList.first { icon -> icon.id == "default" },
                        isToggleEnabled = false
                    ) }
                }
            } else {
                // The preference is written before AppIconChanger.reset, in the same order used by
                // saveFakeAppIcon.
                preferences.setFakeAppIconId("default")
                withContext(Dispatchers.Main) {
                    // Gets the same alias map as setAlias, including "clone_default".
                    AppIconChanger.reset(context, getAliasMap())

                    // Chọn lại icon mặc định sau khi reset
                    mutableState.update { it.copy(
                        fakeAppIconSelected = state.value.fakeAppIconList.first { icon -> icon.id == "default" },
                        isToggleEnabled = false
                    ) }

                    // Sent only after the state update, so a collector sees the toggle already off
                    // when it receives Reset.
                    _effect.send(Effect.Reset)
                }
            }
        }
    }

    /**
     * A linear scan over the catalogue that returns the first match, or null for an unknown id.
     */
    private fun getFakeAppIconDataFromId(id: String): FakeAppIconData? {
        return state.value.fakeAppIconList.firstOrNull { it.id == id }
    }

    /**
     * isToggleEnabled and fakeAppIconSelected are independent fields: the toggle can be on while
     * the selection is still the default entry, and a selection can be made without saving. The
     * catalogue list is only read in this file, and the first entry must keep the id "default"
     * that reset and init depend on.
     */
    data class State(
        val isToggleEnabled: Boolean = false,
        val fakeAppIconSelected: FakeAppIconData? = null,
        val fakeAppIconList: List<FakeAppIconData> = listOf(
            FakeAppIconData(
                id = "default",
                iconId = R.mipmap.ic_launcher,
                labelResource = Res.string.app_name,
                aliasClass = DefaultAlias::class.java
            ),
            // Android
            FakeAppIconData(
                id = "android_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_android_1,
                labelResource = Res.string.fake_app_icon_android,
                aliasClass = Android1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_android_1
            ),
            FakeAppIconData(
                id = "android_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_android_2,
                labelResource = Res.string.fake_app_icon_android,
                aliasClass = Android2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_android_2
            ),
            // Calculator
            FakeAppIconData(
                id = "calculator_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_calculator_1,
                labelResource = Res.string.fake_app_icon_calculator,
                aliasClass = Calculator1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_calculator_1
            ),
            // Calendar
            FakeAppIconData(
                id = "calendar_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_calendar_1,
                labelResource = Res.string.fake_app_icon_google_calendar,
                aliasClass = Agenda1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_google_calendar_1
            ),
            FakeAppIconData(
                id = "calendar_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_calendar_2,
                labelResource = Res.string.fake_app_icon_google_calendar,
                aliasClass = Agenda2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_google_calendar_2
            ),
            // Chrome
            FakeAppIconData(
                id = "chrome_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_chrome_1,
                labelResource = Res.string.fake_app_icon_google_chrome,
                aliasClass = Chrome1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_chrome_1
            ),FakeAppIconData(
                id = "chrome_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_chrome_2,
                labelResource = Res.string.fake_app_icon_google_chrome,
                aliasClass = Chrome2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_google_chrome_2
            ),
            // Clock
            FakeAppIconData(
                id = "clock_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_clock_1,
                labelResource = Res.string.fake_app_icon_clock,
                aliasClass = Clock1Alias::class.java
            ),
            FakeAppIconData(
                id = "clock_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_clock_2,
                labelResource = Res.string.fake_app_icon_clock,
                aliasClass = Clock2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_clock_2
            ),
            // Drive
            FakeAppIconData(
                id = "drive_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_drive_1,
                labelResource = Res.string.fake_app_icon_google_drive,
                aliasClass = Drive1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_google_drive_1
            ),
            FakeAppIconData(
                id = "drive_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_drive_2,
                labelResource = Res.string.fake_app_icon_google_drive,
                aliasClass = Drive2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_google_drive_2
            ),
            // Gmail
            FakeAppIconData(
                id = "gmail_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_gmail_1,
                labelResource = Res.string.fake_app_icon_google_gmail,
                aliasClass = Gmail1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_gmail_1
            ),
            FakeAppIconData(
                id = "gmail_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_gmail_2,
                labelResource = Res.string.fake_app_icon_google_gmail,
                aliasClass = Gmail2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_gmail_2
            ),
            // Google
            FakeAppIconData(
                id = "google_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_google_1,
                labelResource = Res.string.fake_app_icon_google,
                aliasClass = Google1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_google_1
            ),
            FakeAppIconData(
                id = "google_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_google_2,
                labelResource = Res.string.fake_app_icon_google,
                aliasClass = Google2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_google_2
            ),
            // Google Play
            FakeAppIconData(
                id = "google_play_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_google_play_1,
                labelResource = Res.string.fake_app_icon_google_play,
                aliasClass = GooglePlay1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_google_play_1
            ),
            FakeAppIconData(
                id = "google_play_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_google_play_2,
                labelResource = Res.string.fake_app_icon_google_play,
                aliasClass = GooglePlay2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_google_play_2
            ),
            // Settings
            FakeAppIconData(
                id = "settings_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_settings_1,
                labelResource = Res.string.fake_app_icon_settings,
                aliasClass = Settings1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_settings_1
            ),
            FakeAppIconData(
                id = "settings_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_settings2,
                labelResource = Res.string.fake_app_icon_settings,
                aliasClass = Settings2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_settings_2
            ),
            // Weather
            FakeAppIconData(
                id = "weather_1",
                iconId = R.mipmap.ic_launcher_fake_app_icon_weather_1,
                labelResource = Res.string.fake_app_icon_weather,
                aliasClass = Weather1Alias::class.java,
                imageResource = R.drawable.fake_app_icon_weather_1
            ),
            FakeAppIconData(
                id = "weather_2",
                iconId = R.mipmap.ic_launcher_fake_app_icon_weather_2,
                labelResource = Res.string.fake_app_icon_weather,
                aliasClass = Weather2Alias::class.java,
                imageResource = R.drawable.fake_app_icon_weather_2
            ),
        )
    )

    /**
     * Emitted only through the effect channel and only after the matching state update. Saved is
     * skipped on the first switch away from "default".
     */
    sealed interface Effect {
        // Carries the entry that was just persisted and applied, which can differ from an unsaved
        // selection made afterwards.
        data class Saved(val fakeAppIconSelected: FakeAppIconData) : Effect
        // Sent only when a non-default id was actually stored and has been replaced by "default".
        data object Reset : Effect
    }
}
