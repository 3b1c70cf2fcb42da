/*
 * Declares string resources as lazily built StringResource objects and registers them in a
 * name-keyed map. Each property pairs an id of the form "string:<key>" and the plain key with a
 * set of ResourceItem entries. Each entry gives the locale qualifiers it applies to, the path of a
 * .cvr file, and an offset and size that locate the string's bytes in that file. When the string
 * is read, the Compose resources library picks the entry whose qualifiers best match the current
 * locale and otherwise uses the entry with no qualifiers. _collectCommonMainString0Resources reads
 * every property it registers, so calling it builds any that were not yet built.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * There is only one entry, with an empty qualifier set, so every locale gets the same default text
 * for this key. Its 118 bytes start at offset 5839 and end before 5957, and the next key starts at
 * 5958, so the two ranges do not overlap.
 */
internal val Res.string.file_selection: StringResource by lazy {
      // The id is the key with a "string:" prefix, and the key alone is what
      // _collectCommonMainString0Resources uses as the map key, so both arguments must carry the
      // same key text.
      StringResource(
        "string:file_selection", "file_selection",
      setOf(
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5839, 118),
      )
    )
}

/**
 * This key also has only a default entry; its 86 bytes start at 5958, just after the range of
 * file_selection.
 */
internal val Res.string.files_have_been_locked: StringResource by lazy {
      StringResource(
        "string:files_have_been_locked", "files_have_been_locked",
      setOf(
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5958, 86),
      )
    )
}

// Keys the code reads that the first pieces lacked; their .cvr lines follow the existing ones.
public val Res.string.confirm_uninstall: StringResource by lazy {
      // There are six entries: four with a language only, one with a language plus a region, and
      // one default. A Brazilian Portuguese locale matches both language and region and reads
      // offset 23607 in values-pt-rBR, while another Portuguese region reads 23807 in values-pt. A
      // locale with no matching entry, such as German, falls back to the default at 21599. Unlike
      // the two properties above, this one is public, so code outside the module can reference it.
      StringResource("string:confirm_uninstall", "confirm_uninstall", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23927, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25747, 93),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 41703, 145),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23607, 85),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23807, 85),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21599, 65)
      ))
    }

/**
 * This key is laid out like confirm_uninstall, and in each file its entry begins one byte after
 * that key's range ends. For example, the default entry at 21665 follows 21599 + 65 = 21664, and
 * the es entry at 24013 follows 23927 + 85 = 24012.
 */
public val Res.string.confirm_uninstall_description: StringResource by lazy {
      // Sizes differ by language, from 145 to 293 bytes for the same key, so each entry's offset
      // and size must match its own file and cannot be copied from another locale's entry.
      StringResource("string:confirm_uninstall_description", "confirm_uninstall_description", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 24013, 149),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25841, 157),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 41849, 293),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23693, 145),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23893, 145),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21665, 153)
      ))
    }

/**
 * Each put uses the same text as the property's key, so a lookup by name returns the
 * StringResource with that key. A repeated key would replace the earlier value, but no key repeats
 * in this list.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Keys are put in sorted order; the order of the puts does not change what the map holds once
  // the call returns.
  map.put("adapty_paywalls_locale", Res.string.adapty_paywalls_locale)
  map.put("add_videos", Res.string.add_videos)
  map.put("add_videos_to_keep_them_secure", Res.string.add_videos_to_keep_them_secure)
  map.put("advanced", Res.string.advanced)
  map.put("allow", Res.string.allow)
  map.put("allow_protecting", Res.string.allow_protecting)
  map.put("allow_us_to_show_lock_screen", Res.string.allow_us_to_show_lock_screen)
  map.put("allow_usage", Res.string.allow_usage)
  map.put("anime_and_manga", Res.string.anime_and_manga)
  map.put("app_camera_permission_rationale_dialog_content", Res.string.app_camera_permission_rationale_dialog_content)
  map.put("app_camera_permission_rationale_dialog_title", Res.string.app_camera_permission_rationale_dialog_title)
  map.put("app_name", Res.string.app_name)
  map.put("app_notifications_settings_button_go_to_settings", Res.string.app_notifications_settings_button_go_to_settings)
  map.put("app_notifications_settings_content", Res.string.app_notifications_settings_content)
  map.put("app_notifications_settings_title", Res.string.app_notifications_settings_title)
  map.put("app_usage_conditions", Res.string.app_usage_conditions)
  map.put("applock_description", Res.string.applock_description)
  map.put("apply_instant_protection", Res.string.apply_instant_protection)
  map.put("apps_access_warning", Res.string.apps_access_warning)
  map.put("attempt_limit", Res.string.attempt_limit)
  map.put("auto_relock_time", Res.string.auto_relock_time)
  map.put("battery_background_settings", Res.string.battery_background_settings)
  map.put("battery_dialog_explanation", Res.string.battery_dialog_explanation)
  map.put("battery_no_restrictions_subtitle", Res.string.battery_no_restrictions_subtitle)
  map.put("battery_no_restrictions_title", Res.string.battery_no_restrictions_title)
  map.put("battery_restrict_background_activity_subtitle", Res.string.battery_restrict_background_activity_subtitle)
  map.put("battery_restrict_background_activity_title", Res.string.battery_restrict_background_activity_title)
  map.put("battery_restrict_background_apps_subtitle", Res.string.battery_restrict_background_apps_subtitle)
  map.put("battery_restrict_background_apps_title", Res.string.battery_restrict_background_apps_title)
  map.put("battery_saver_subtitle", Res.string.battery_saver_subtitle)
  map.put("battery_saver_title", Res.string.battery_saver_title)
  map.put("battery_special_configuration_required", Res.string.battery_special_configuration_required)
  map.put("block_after_failed_tries", Res.string.block_after_failed_tries)
  map.put("break_in_alert", Res.string.break_in_alert)
  map.put("can_change_this_later", Res.string.can_change_this_later)
  map.put("cancel", Res.string.cancel)
  map.put("change_passcode", Res.string.change_passcode)
  map.put("change_passcode_success", Res.string.change_passcode_success)
  map.put("changes_saved_with_success", Res.string.changes_saved_with_success)
  map.put("colors", Res.string.colors)
  map.put("complete", Res.string.complete)
  map.put("complete_privacy", Res.string.complete_privacy)
  map.put("confirm_passcode", Res.string.confirm_passcode)
  map.put("confirm_pin", Res.string.confirm_pin)
  // These two puts make the public confirm_uninstall properties reachable by name, in addition to
  // direct property access.
  map.put("confirm_uninstall", Res.string.confirm_uninstall)
  map.put("confirm_uninstall_description", Res.string.confirm_uninstall_description)
  map.put("continuer", Res.string.continuer)
  map.put("control_how_applock_alerts", Res.string.control_how_applock_alerts)
  map.put("create", Res.string.create)
  map.put("create_passcode", Res.string.create_passcode)
  map.put("create_secure_access_code", Res.string.create_secure_access_code)
  map.put("create_your_pin", Res.string.create_your_pin)
  map.put("customization_options", Res.string.customization_options)
  map.put("customize", Res.string.customize)
  map.put("customize_appearance", Res.string.customize_appearance)
  map.put("cute_and_pets", Res.string.cute_and_pets)
  map.put("delete", Res.string.delete)
  map.put("deny", Res.string.deny)
  map.put("detect_launched_app", Res.string.detect_launched_app)
  map.put("detect_when_protected_apps_open", Res.string.detect_when_protected_apps_open)
  map.put("disguise_applock", Res.string.disguise_applock)
  map.put("empty_locked_state_cta", Res.string.empty_locked_state_cta)
  map.put("empty_locked_state_subtitle", Res.string.empty_locked_state_subtitle)
  map.put("empty_locked_state_title", Res.string.empty_locked_state_title)
  map.put("empty_unlocked_state_subtitle", Res.string.empty_unlocked_state_subtitle)
  map.put("empty_unlocked_state_title", Res.string.empty_unlocked_state_title)
  map.put("enable_access", Res.string.enable_access)
  map.put("enable_applock_like_100k", Res.string.enable_applock_like_100k)
  map.put("enable_overlay_to_finish", Res.string.enable_overlay_to_finish)
  map.put("enable_permissions_to_secure_your_app", Res.string.enable_permissions_to_secure_your_app)
  map.put("enter_passcode", Res.string.enter_passcode)
  map.put("enter_your_pin", Res.string.enter_your_pin)
  map.put("essential_protect_your_apps", Res.string.essential_protect_your_apps)
  map.put("fake_app_icon", Res.string.fake_app_icon)
  map.put("fake_app_icon_android", Res.string.fake_app_icon_android)
  map.put("fake_app_icon_calculator", Res.string.fake_app_icon_calculator)
  map.put("fake_app_icon_clock", Res.string.fake_app_icon_clock)
  map.put("fake_app_icon_google", Res.string.fake_app_icon_google)
  map.put("fake_app_icon_google_calendar", Res.string.fake_app_icon_google_calendar)
  map.put("fake_app_icon_google_chrome", Res.string.fake_app_icon_google_chrome)
  map.put("fake_app_icon_google_drive", Res.string.fake_app_icon_google_drive)
  map.put("fake_app_icon_google_gmail", Res.string.fake_app_icon_google_gmail)
  map.put("fake_app_icon_google_play", Res.string.fake_app_icon_google_play)
  map.put("fake_app_icon_reset", Res.string.fake_app_icon_reset)
  map.put("fake_app_icon_saved", Res.string.fake_app_icon_saved)
  map.put("fake_app_icon_settings", Res.string.fake_app_icon_settings)
  map.put("fake_app_icon_weather", Res.string.fake_app_icon_weather)
  // Reading file_selection here runs its lazy initializer, so its StringResource is built during
  // this call if nothing has read it earlier.
  map.put("file_selection", Res.string.file_selection)
  map.put("files_have_been_locked", Res.string.files_have_been_locked)
  map.put("find_all_hidden_notifications", Res.string.find_all_hidden_notifications)
  map.put("first_step_protect", Res.string.first_step_protect)
  map.put("four_digits_pin", Res.string.four_digits_pin)
  map.put("gaming", Res.string.gaming)
  map.put("general", Res.string.general)
  map.put("get_features_back", Res.string.get_features_back)
  map.put("get_notified_wrong_attempt", Res.string.get_notified_wrong_attempt)
  map.put("get_support", Res.string.get_support)
  map.put("give_feedback", Res.string.give_feedback)
  map.put("give_your_feedback", Res.string.give_your_feedback)
  map.put("go_home", Res.string.go_home)
  map.put("got_a_minute", Res.string.got_a_minute)
  // gradient is the final key. A new key needs both a property and a put with the same key text,
  // placed at its sorted position among these calls.
  map.put("gradient", Res.string.gradient)
}
