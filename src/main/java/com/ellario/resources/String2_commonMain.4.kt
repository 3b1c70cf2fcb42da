/*
 * Declares typed StringResource accessors on Res.string and a collector that fills a
 * caller-supplied map with name-to-resource pairs. Some accessors build their StringResource
 * inside their own lazy block, from an id, a key and a set of ResourceItems. Each ResourceItem
 * names a qualifier set and a byte range (offset, size) in one .cvr file. The other accessors
 * forward to separately held lazy values. Nothing is built until a property is first read, and
 * _collectCommonMainString2Resources reads every accessor it lists, so calling it initializes all
 * of them.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resource accessors for the later string resources, and the function that
// registers the second batch of strings into a map.
//
// The lazy holders read by the getters below (set_passcodeDelegate, set_pinDelegate, ...)
// are declared in the pieces that hold their data (String2_commonMain.kt, String2_commonMain.2.kt, ...).
@OptIn(InternalResourceApi::class)
public val Res.string.video_vault_empty: StringResource by lazy {
      // The id carries the "string:" prefix and the key is the bare name, so lookups by name use
      // "video_vault_empty". There is only one ResourceItem, and its qualifier set is empty, so
      // every locale, es, fr, hi and pt included, gets the same default text. That text is offset
      // 20889, length 61, meaning bytes 20889 to 20949 of the default .cvr. A translation would
      // need another ResourceItem here with its qualifiers and its byte range in that locale's
      // file.
      StringResource("string:video_vault_empty", "video_vault_empty", setOf(
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20889, 61)
      ))
    }

/**
 * This getter holds no delegate of its own, unlike the lazy properties above and below. Each read
 * returns set_passcodeDelegate.value, so construction and caching are whatever that holder does.
 * Every getter down to your_security_experience works the same way.
 */
public val Res.string.set_passcode: StringResource
  get() = set_passcodeDelegate.value

public val Res.string.set_pin: StringResource
  get() = set_pinDelegate.value

public val Res.string.set_time_window_without_locks: StringResource
  get() = set_time_window_without_locksDelegate.value

public val Res.string.set_when_apps_relock: StringResource
  get() = set_when_apps_relockDelegate.value

public val Res.string.settings: StringResource
  get() = settingsDelegate.value

public val Res.string.settings_modal_theme_subtitle: StringResource
  get() = settings_modal_theme_subtitleDelegate.value

public val Res.string.settings_modal_theme_title: StringResource
  get() = settings_modal_theme_titleDelegate.value

public val Res.string.setup_passcode: StringResource
  get() = setup_passcodeDelegate.value

public val Res.string.setup_pin: StringResource
  get() = setup_pinDelegate.value

public val Res.string.setup_privacy_pyring_eyes: StringResource
  get() = setup_privacy_pyring_eyesDelegate.value

public val Res.string.share_app: StringResource
  get() = share_appDelegate.value

public val Res.string.share_app_id: StringResource
  get() = share_app_idDelegate.value

public val Res.string.skip: StringResource
  get() = skipDelegate.value

public val Res.string.some_tips_for_pin: StringResource
  get() = some_tips_for_pinDelegate.value

public val Res.string.start_protecting: StringResource
  get() = start_protectingDelegate.value

public val Res.string.system_and_security: StringResource
  get() = system_and_securityDelegate.value

public val Res.string.take_photo_wrong_attempts: StringResource
  get() = take_photo_wrong_attemptsDelegate.value

public val Res.string.tell_us_about_your_experience: StringResource
  get() = tell_us_about_your_experienceDelegate.value

public val Res.string.terms_of_use: StringResource
  get() = terms_of_useDelegate.value

public val Res.string.test_security_opening_locked_app: StringResource
  get() = test_security_opening_locked_appDelegate.value

public val Res.string.theme_set: StringResource
  get() = theme_setDelegate.value

public val Res.string.tools: StringResource
  get() = toolsDelegate.value

public val Res.string.trusted_by_100k: StringResource
  get() = trusted_by_100kDelegate.value

public val Res.string.try_it_yourself: StringResource
  get() = try_it_yourselfDelegate.value

public val Res.string.turn_on_notifications_hide: StringResource
  get() = turn_on_notifications_hideDelegate.value

public val Res.string.unlock: StringResource
  get() = unlockDelegate.value

public val Res.string.unselect_all: StringResource
  get() = unselect_allDelegate.value

public val Res.string.update_application_access: StringResource
  get() = update_application_accessDelegate.value

public val Res.string.update_application_access_subtitle: StringResource
  get() = update_application_access_subtitleDelegate.value

public val Res.string.update_now: StringResource
  get() = update_nowDelegate.value

public val Res.string.update_security_code: StringResource
  get() = update_security_codeDelegate.value

public val Res.string.used_100k_industry_standard: StringResource
  get() = used_100k_industry_standardDelegate.value

public val Res.string.verify_passcode: StringResource
  get() = verify_passcodeDelegate.value

public val Res.string.verify_protection: StringResource
  get() = verify_protectionDelegate.value

public val Res.string.vibrate_incorrect: StringResource
  get() = vibrate_incorrectDelegate.value

public val Res.string.vibrate_on_touch: StringResource
  get() = vibrate_on_touchDelegate.value

public val Res.string.vibrate_on_touch_lock_screen: StringResource
  get() = vibrate_on_touch_lock_screenDelegate.value

public val Res.string.vibrate_on_wrong_passcode: StringResource
  get() = vibrate_on_wrong_passcodeDelegate.value

public val Res.string.we_locked_automatically_apps: StringResource
  get() = we_locked_automatically_appsDelegate.value

public val Res.string.write_your_feedback_placeholder: StringResource
  get() = write_your_feedback_placeholderDelegate.value

public val Res.string.your_apps: StringResource
  get() = your_appsDelegate.value

public val Res.string.your_apps_now_protected: StringResource
  get() = your_apps_now_protectedDelegate.value

public val Res.string.your_data_stay_on_your_device: StringResource
  get() = your_data_stay_on_your_deviceDelegate.value

public val Res.string.your_email: StringResource
  get() = your_emailDelegate.value

public val Res.string.your_message: StringResource
  get() = your_messageDelegate.value

public val Res.string.your_phone_is_at_risk: StringResource
  get() = your_phone_is_at_riskDelegate.value

public val Res.string.your_security_experience: StringResource
  get() = your_security_experienceDelegate.value

// Keys the code reads that the first pieces lacked; their .cvr lines follow the existing ones.
public val Res.string.select: StringResource by lazy {
      // There is one item per qualifier set, and the resource library picks the best match for the
      // current locale. With pt-BR, the item carrying both LanguageQualifier("pt") and
      // RegionQualifier("BR") matches and supplies 30 bytes from 23890 of values-pt-rBR. A pt
      // locale with another region falls to the language-only pt item at 24090. A language not
      // listed, such as German, gets the empty-qualifier default at 21866, length 22.
      StringResource("string:select", "select", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 24210, 30),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 26054, 34),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 42210, 34),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23890, 30),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 24090, 30),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21866, 22)
      ))
    }

/**
 * Each offset continues its file one byte past the matching entry of select: offset plus size plus
 * one gives the next start. For example, default 21866 + 22 + 1 = 21889 and es 24210 + 30 + 1 =
 * 24241. The same step holds in all six files through yes_enable. A wrong offset or size would
 * read bytes belonging to a neighbouring entry.
 */
public val Res.string.select_your_theme_subtitle: StringResource by lazy {
      StringResource("string:select_your_theme_subtitle", "select_your_theme_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 24241, 90),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 26089, 106),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 42245, 150),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23921, 90),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 24121, 90),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21889, 82)
      ))
    }

/**
 * Sizes differ from file to file, for example 111 bytes in hi against 43 in the default. So each
 * length must be taken from its own .cvr and not copied from another locale.
 */
public val Res.string.use_system_mode: StringResource by lazy {
      StringResource("string:use_system_mode", "use_system_mode", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 24332, 55),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 26196, 63),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 42396, 111),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 24012, 55),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 24212, 55),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21972, 43)
      ))
    }

/**
 * The es entry starts at 24388 = 24332 + 55 + 1, right after use_system_mode's es entry. In every
 * entry shown, the pt-BR and pt offsets differ by exactly 200, as with 24068 and 24268, because
 * their sizes match one for one.
 */
public val Res.string.use_system_mode_follow_light: StringResource by lazy {
      StringResource("string:use_system_mode_follow_light", "use_system_mode_follow_light", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 24388, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 26260, 84),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 42508, 144),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 24068, 76),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 24268, 76),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 22016, 68)
      ))
    }

/**
 * The StringResource is built once on first read, under lazy's default synchronized mode, and the
 * same instance is returned afterwards. The delegate is a single top-level instance, so every read
 * shares it regardless of receiver.
 */
public val Res.string.use_system_mode_sub: StringResource by lazy {
      StringResource("string:use_system_mode_sub", "use_system_mode_sub", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 24469, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 26345, 83),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 42653, 151),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 24145, 75),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 24345, 75),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 22085, 75)
      ))
    }

/**
 * yes_enable holds the highest offsets in this file. Its default range covers 22161 to 22194, so
 * by the plus-one rule an entry appended after it in that file would start at 22196.
 */
public val Res.string.yes_enable: StringResource by lazy {
      StringResource("string:yes_enable", "yes_enable", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 24545, 34),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 26429, 34),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 42805, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 24221, 34),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 24421, 34),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 22161, 34)
      ))
    }

/**
 * Fills the given map with name-to-StringResource pairs for this batch. The caller owns the map,
 * and this function only writes to it: it never reads or clears it. Each value expression calls
 * its accessor, so one call forces construction of every resource listed, both the lazy ones here
 * and those behind the Delegate holders. put replaces any existing value, so if another collector
 * writes the same key into the same map, the later call wins. Callers must opt in to
 * InternalResourceApi, and internal limits use to this module.
 */
@InternalResourceApi
internal fun _collectCommonMainString2Resources(map: MutableMap<String, StringResource>) {
  // Keys run alphabetically, which lookups do not depend on but which makes gaps and duplicates
  // easy to spot. Each key string must equal its accessor's name, the same key its StringResource
  // was built with. The compiler checks the accessor reference but not the string.
  map.put("pattern_lock_confirm", Res.string.pattern_lock_confirm)
  map.put("pattern_lock_drag_to_continue_pattern", Res.string.pattern_lock_drag_to_continue_pattern)
  map.put("pattern_lock_draw_your_pattern", Res.string.pattern_lock_draw_your_pattern)
  map.put("pattern_lock_enter_your_pattern", Res.string.pattern_lock_enter_your_pattern)
  map.put("pattern_lock_error", Res.string.pattern_lock_error)
  map.put("pattern_lock_error_min_dots", Res.string.pattern_lock_error_min_dots)
  map.put("pattern_lock_release_finger_when_done", Res.string.pattern_lock_release_finger_when_done)
  map.put("pattern_lock_start_from_a_dot", Res.string.pattern_lock_start_from_a_dot)
  map.put("permission_battery_optimization", Res.string.permission_battery_optimization)
  map.put("permission_battery_optimization_subtitle", Res.string.permission_battery_optimization_subtitle)
  map.put("permission_display_over_other_apps", Res.string.permission_display_over_other_apps)
  map.put("permission_display_over_other_apps_subtitle", Res.string.permission_display_over_other_apps_subtitle)
  map.put("permission_notifications", Res.string.permission_notifications)
  map.put("permission_notifications_subtitle", Res.string.permission_notifications_subtitle)
  map.put("permission_required_content", Res.string.permission_required_content)
  map.put("permission_required_title", Res.string.permission_required_title)
  map.put("permission_usage_access", Res.string.permission_usage_access)
  map.put("permission_usage_access_subtitle", Res.string.permission_usage_access_subtitle)
  map.put("permissions_required", Res.string.permissions_required)
  map.put("permissions_required_subtitle", Res.string.permissions_required_subtitle)
  map.put("permit", Res.string.permit)
  map.put("permit_detect_launched_app", Res.string.permit_detect_launched_app)
  map.put("permitted", Res.string.permitted)
  map.put("privacy_made_simple", Res.string.privacy_made_simple)
  map.put("privacy_permissions", Res.string.privacy_permissions)
  map.put("privacy_policy", Res.string.privacy_policy)
  map.put("private_notifications_appear_here", Res.string.private_notifications_appear_here)
  map.put("protect_your_sensitive_apps", Res.string.protect_your_sensitive_apps)
  map.put("rate_app", Res.string.rate_app)
  map.put("rate_app_playstore", Res.string.rate_app_playstore)
  map.put("recent_apps_privacy", Res.string.recent_apps_privacy)
  map.put("reset", Res.string.reset)
  map.put("restore_purchase", Res.string.restore_purchase)
  map.put("risk_alert", Res.string.risk_alert)
  map.put("risk_alert_permissions_required", Res.string.risk_alert_permissions_required)
  map.put("risk_alert_permissions_required_subtitle", Res.string.risk_alert_permissions_required_subtitle)
  map.put("risk_alert_service_not_started", Res.string.risk_alert_service_not_started)
  map.put("risk_alert_service_not_started_subtitle", Res.string.risk_alert_service_not_started_subtitle)
  map.put("safe_from_prying_eyes", Res.string.safe_from_prying_eyes)
  map.put("safe_period_interval", Res.string.safe_period_interval)
  map.put("save", Res.string.save)
  map.put("search", Res.string.search)
  map.put("secure", Res.string.secure)
  map.put("secure_files_now", Res.string.secure_files_now)
  map.put("secure_now", Res.string.secure_now)
  map.put("secure_your_privacy", Res.string.secure_your_privacy)
  map.put("see_how_easy", Res.string.see_how_easy)
  map.put("see_later", Res.string.see_later)
  map.put("seem_no_notification_yet", Res.string.seem_no_notification_yet)
  // This is the first of the accessors built in this file to be registered. If nothing has read
  // Res.string.select before, this put is what constructs it.
  map.put("select", Res.string.select)
  map.put("select_all", Res.string.select_all)
  map.put("select_your_theme_subtitle", Res.string.select_your_theme_subtitle)
  map.put("send_your_message", Res.string.send_your_message)
  map.put("set_passcode", Res.string.set_passcode)
  map.put("set_pin", Res.string.set_pin)
  map.put("set_time_window_without_locks", Res.string.set_time_window_without_locks)
  map.put("set_when_apps_relock", Res.string.set_when_apps_relock)
  map.put("settings", Res.string.settings)
  map.put("settings_modal_theme_subtitle", Res.string.settings_modal_theme_subtitle)
  map.put("settings_modal_theme_title", Res.string.settings_modal_theme_title)
  map.put("setup_passcode", Res.string.setup_passcode)
  map.put("setup_pin", Res.string.setup_pin)
  map.put("setup_privacy_pyring_eyes", Res.string.setup_privacy_pyring_eyes)
  map.put("share_app", Res.string.share_app)
  map.put("share_app_id", Res.string.share_app_id)
  map.put("skip", Res.string.skip)
  map.put("some_tips_for_pin", Res.string.some_tips_for_pin)
  map.put("start_protecting", Res.string.start_protecting)
  map.put("system_and_security", Res.string.system_and_security)
  map.put("take_photo_wrong_attempts", Res.string.take_photo_wrong_attempts)
  map.put("tell_us_about_your_experience", Res.string.tell_us_about_your_experience)
  map.put("terms_of_use", Res.string.terms_of_use)
  map.put("test_security_opening_locked_app", Res.string.test_security_opening_locked_app)
  map.put("theme_set", Res.string.theme_set)
  map.put("tools", Res.string.tools)
  map.put("trusted_by_100k", Res.string.trusted_by_100k)
  map.put("try_it_yourself", Res.string.try_it_yourself)
  map.put("turn_on_notifications_hide", Res.string.turn_on_notifications_hide)
  map.put("unlock", Res.string.unlock)
  map.put("unselect_all", Res.string.unselect_all)
  map.put("update_application_access", Res.string.update_application_access)
  map.put("update_application_access_subtitle", Res.string.update_application_access_subtitle)
  map.put("update_now", Res.string.update_now)
  map.put("update_security_code", Res.string.update_security_code)
  // The three use_system_mode keys sit before used_100k_industry_standard because names compare
  // character by character and '_' sorts before 'd', so "use_" comes ahead of "used".
  map.put("use_system_mode", Res.string.use_system_mode)
  map.put("use_system_mode_follow_light", Res.string.use_system_mode_follow_light)
  map.put("use_system_mode_sub", Res.string.use_system_mode_sub)
  map.put("used_100k_industry_standard", Res.string.used_100k_industry_standard)
  map.put("verify_passcode", Res.string.verify_passcode)
  map.put("verify_protection", Res.string.verify_protection)
  map.put("vibrate_incorrect", Res.string.vibrate_incorrect)
  map.put("vibrate_on_touch", Res.string.vibrate_on_touch)
  map.put("vibrate_on_touch_lock_screen", Res.string.vibrate_on_touch_lock_screen)
  map.put("vibrate_on_wrong_passcode", Res.string.vibrate_on_wrong_passcode)
  // video_vault_empty is declared at the top of the file but registered here in alphabetical
  // place. Without this line the accessor would still work, but lookups through this map would not
  // see it unless another collector adds it.
  map.put("video_vault_empty", Res.string.video_vault_empty)
  map.put("we_locked_automatically_apps", Res.string.we_locked_automatically_apps)
  map.put("write_your_feedback_placeholder", Res.string.write_your_feedback_placeholder)
  // Every accessor declared in this file, lazy or forwarding, has a matching put. A new accessor
  // needs a line here as well to be found by name.
  map.put("yes_enable", Res.string.yes_enable)
  map.put("your_apps", Res.string.your_apps)
  map.put("your_apps_now_protected", Res.string.your_apps_now_protected)
  map.put("your_data_stay_on_your_device", Res.string.your_data_stay_on_your_device)
  map.put("your_email", Res.string.your_email)
  map.put("your_message", Res.string.your_message)
  map.put("your_phone_is_at_risk", Res.string.your_phone_is_at_risk)
  // This is the final put. The function returns Unit and reports nothing, so a caller learns what
  // was added only by reading the map.
  map.put("your_security_experience", Res.string.your_security_experience)
}
