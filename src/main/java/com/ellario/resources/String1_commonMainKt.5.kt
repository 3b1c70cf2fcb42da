/*
 * Exposes string resources as extension properties on Res.string and registers them by name in a
 * caller-supplied map. Most accessors have no logic of their own: each returns the value of the
 * companion *_delegate of the same name. One key, overlay_rating_btn_not_now, builds its
 * StringResource in place from one ResourceItem per locale variant.
 * _collectCommonMainString1Resources reads every accessor it lists and stores each under its key
 * string, so each StringResource is obtained when that function runs, if not earlier. Adding a key
 * means writing both an accessor and a matching map.put line.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The getter does no lookup or locale choice. It hands back whatever StringResource the delegate
 * holds, and the text for the current language is picked only later, when that StringResource is
 * resolved.
 */
internal val Res.string.notification_fake_app_icon_not_set_description: StringResource
  get() = notification_fake_app_icon_not_set_description_delegate.value

internal val Res.string.notification_fake_app_icon_not_set_title: StringResource
  get() = notification_fake_app_icon_not_set_title_delegate.value

/**
 * Notification keys come in title, description and cta sets under a shared prefix. The
 * registration function lists every member of each set, so a new notification needs all of its
 * accessors and all of its map.put lines added together.
 */
internal val Res.string.notification_intruder_selfie_new_spy_detected_cta: StringResource
  get() = notification_intruder_selfie_new_spy_detected_cta_delegate.value

internal val Res.string.notification_intruder_selfie_new_spy_detected_description: StringResource
  get() = notification_intruder_selfie_new_spy_detected_description_delegate.value

internal val Res.string.notification_intruder_selfie_new_spy_detected_title: StringResource
  get() = notification_intruder_selfie_new_spy_detected_title_delegate.value

internal val Res.string.notification_locker_theme_already_set_cta: StringResource
  get() = notification_locker_theme_already_set_cta_delegate.value

internal val Res.string.notification_locker_theme_already_set_description: StringResource
  get() = notification_locker_theme_already_set_description_delegate.value

internal val Res.string.notification_locker_theme_already_set_title: StringResource
  get() = notification_locker_theme_already_set_title_delegate.value

internal val Res.string.notification_locker_theme_not_set_cta: StringResource
  get() = notification_locker_theme_not_set_cta_delegate.value

internal val Res.string.notification_locker_theme_not_set_description: StringResource
  get() = notification_locker_theme_not_set_description_delegate.value

/**
 * The not_set variants here and the already_set variants are separate keys with separate entries.
 * Nothing in this code picks one over the other; callers choose the key.
 */
internal val Res.string.notification_locker_theme_not_set_title: StringResource
  get() = notification_locker_theme_not_set_title_delegate.value

internal val Res.string.notification_onboarding_not_completed_cta: StringResource
  get() = notification_onboarding_not_completed_cta_delegate.value

internal val Res.string.notification_onboarding_not_completed_description: StringResource
  get() = notification_onboarding_not_completed_description_delegate.value

internal val Res.string.notification_onboarding_not_completed_title: StringResource
  get() = notification_onboarding_not_completed_title_delegate.value

internal val Res.string.notification_set_new_passcode_cta: StringResource
  get() = notification_set_new_passcode_cta_delegate.value

internal val Res.string.notification_set_new_passcode_description: StringResource
  get() = notification_set_new_passcode_description_delegate.value

internal val Res.string.notification_set_new_passcode_title: StringResource
  get() = notification_set_new_passcode_title_delegate.value

internal val Res.string.notification_wrong_attempts_cta: StringResource
  get() = notification_wrong_attempts_cta_delegate.value

internal val Res.string.notification_wrong_attempts_description: StringResource
  get() = notification_wrong_attempts_description_delegate.value

internal val Res.string.notification_wrong_attempts_title: StringResource
  get() = notification_wrong_attempts_title_delegate.value

/**
 * notifications and no_notification_yet are unrelated keys that happen to share a word. Each is
 * registered by its exact string.
 */
internal val Res.string.notifications: StringResource
  get() = notifications_delegate.value

internal val Res.string.okay: StringResource
  get() = okay_delegate.value

/**
 * The digits in onboarding_1 through onboarding_3 are part of the key text, not an index. No code
 * here iterates over them, so a fourth step would need its own accessor and registration line.
 */
internal val Res.string.onboarding_1_subtitle: StringResource
  get() = onboarding_1_subtitle_delegate.value

internal val Res.string.onboarding_1_title: StringResource
  get() = onboarding_1_title_delegate.value

internal val Res.string.onboarding_2_subtitle: StringResource
  get() = onboarding_2_subtitle_delegate.value

internal val Res.string.onboarding_2_title: StringResource
  get() = onboarding_2_title_delegate.value

internal val Res.string.onboarding_3_subtitle: StringResource
  get() = onboarding_3_subtitle_delegate.value

internal val Res.string.onboarding_3_title: StringResource
  get() = onboarding_3_title_delegate.value

internal val Res.string.one_more_step_full_protection: StringResource
  get() = one_more_step_full_protection_delegate.value

internal val Res.string.one_more_step_full_protection_subtitle: StringResource
  get() = one_more_step_full_protection_subtitle_delegate.value

/**
 * open is a Kotlin modifier keyword, but it is a soft keyword and can still serve as a property
 * name. Res.string.open compiles and is registered as "open".
 */
internal val Res.string.open: StringResource
  get() = open_delegate.value

internal val Res.string.overlay_permission_subtitle: StringResource
  get() = overlay_permission_subtitle_delegate.value

/**
 * The overlay_rating accessors around this one use the delegate pattern.
 * overlay_rating_btn_not_now, though it belongs to the same group, is built directly below.
 */
internal val Res.string.overlay_rating_content: StringResource
  get() = overlay_rating_content_delegate.value

internal val Res.string.overlay_rating_helper: StringResource
  get() = overlay_rating_helper_delegate.value

internal val Res.string.overlay_rating_thanks: StringResource
  get() = overlay_rating_thanks_delegate.value

internal val Res.string.overlay_rating_title: StringResource
  get() = overlay_rating_title_delegate.value

// Keys the code reads that the first pieces lacked; their .cvr lines follow the existing ones.
public val Res.string.overlay_rating_btn_not_now: StringResource by lazy {
      // The by lazy block runs on first access and then caches its result, guarded by
      // synchronization by default. The first argument is the id with a "string:" prefix, the
      // second is the plain key, and the third lists one ResourceItem per variant, each giving
      // qualifiers, a .cvr path, a byte offset and a byte length. For example, a pt-BR locale
      // matches the pt plus BR item and reads 50 bytes from offset 23839. A pt locale with another
      // region falls back to the pt-only item. Any other language uses the item with no
      // qualifiers.
      StringResource("string:overlay_rating_btn_not_now", "overlay_rating_btn_not_now", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 24163, 46),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25999, 54),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 42143, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23839, 50),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 24039, 50),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21819, 46)
      ))
    }

/**
 * The pattern_lock accessors return to the delegate pattern. In the registration function they are
 * the last entries, after the overlay keys.
 */
internal val Res.string.pattern_lock_clear: StringResource
  get() = pattern_lock_clear_delegate.value

internal val Res.string.pattern_lock_completed: StringResource
  get() = pattern_lock_completed_delegate.value

// Registers this group's string resources under their resource keys.
@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // map.put replaces any existing value for the same key, so calling this function twice, or with
  // a map that already holds these keys, leaves one entry per key and keeps the latest
  // StringResource. Evaluating each Res.string accessor here also obtains its resource, which for
  // the lazy property means building it.
  map.put("grant_permissions", Res.string.grant_permissions)
  map.put("great_job", Res.string.great_job)
  map.put("help_us_improve", Res.string.help_us_improve)
  map.put("hide_apps_recent_menu", Res.string.hide_apps_recent_menu)
  map.put("hide_notification", Res.string.hide_notification)
  map.put("how_we_protect_your_data", Res.string.how_we_protect_your_data)
  map.put("how_your_experience", Res.string.how_your_experience)
  map.put("information_about_apps_on_device", Res.string.information_about_apps_on_device)
  map.put("information_about_apps_on_device_text", Res.string.information_about_apps_on_device_text)
  map.put("intruder_selfie", Res.string.intruder_selfie)
  map.put("intruder_selfie_attempts_before_taking_photo", Res.string.intruder_selfie_attempts_before_taking_photo)
  map.put("intruder_selfie_attempts_reached", Res.string.intruder_selfie_attempts_reached)
  map.put("intruder_selfie_attempts_reached_cta", Res.string.intruder_selfie_attempts_reached_cta)
  map.put("intruder_selfie_attempts_reached_subtitle", Res.string.intruder_selfie_attempts_reached_subtitle)
  map.put("intruder_selfie_attempts_reached_title", Res.string.intruder_selfie_attempts_reached_title)
  map.put("intruder_selfie_attempts_title", Res.string.intruder_selfie_attempts_title)
  // Map lookups by String key are case-sensitive. The capital C in this key must match exactly
  // whatever string a caller uses, and it matches the accessor's own spelling.
  map.put("intruder_selfie_detail_bottom_sheet_delete_Content", Res.string.intruder_selfie_detail_bottom_sheet_delete_Content)
  map.put("intruder_selfie_detail_bottom_sheet_delete_title", Res.string.intruder_selfie_detail_bottom_sheet_delete_title)
  map.put("intruder_selfie_detail_intrusion_attempt_for_application", Res.string.intruder_selfie_detail_intrusion_attempt_for_application)
  map.put("intruder_selfie_detail_security_alert", Res.string.intruder_selfie_detail_security_alert)
  map.put("intruder_selfie_new_spy_detected_content_part_1", Res.string.intruder_selfie_new_spy_detected_content_part_1)
  map.put("intruder_selfie_new_spy_detected_content_part_2", Res.string.intruder_selfie_new_spy_detected_content_part_2)
  map.put("intruder_selfie_new_spy_detected_cta", Res.string.intruder_selfie_new_spy_detected_cta)
  map.put("intruder_selfie_new_spy_detected_title", Res.string.intruder_selfie_new_spy_detected_title)
  map.put("intruder_selfie_spy_gallery", Res.string.intruder_selfie_spy_gallery)
  map.put("intruder_selfie_spy_gallery_empty_state_cta", Res.string.intruder_selfie_spy_gallery_empty_state_cta)
  map.put("intruder_selfie_spy_gallery_empty_state_subtitle", Res.string.intruder_selfie_spy_gallery_empty_state_subtitle)
  map.put("intruder_selfie_spy_gallery_empty_state_title", Res.string.intruder_selfie_spy_gallery_empty_state_title)
  map.put("invite_friends", Res.string.invite_friends)
  map.put("keep_your_apps_private", Res.string.keep_your_apps_private)
  // Entries run in alphabetical key order. Order has no effect on the map's contents, but a new
  // key placed in sequence stays easy to check against its accessor.
  map.put("later", Res.string.later)
  map.put("legal", Res.string.legal)
  map.put("let_app_always_run_background", Res.string.let_app_always_run_background)
  map.put("let_app_always_run_background_subtitle", Res.string.let_app_always_run_background_subtitle)
  map.put("lets_start", Res.string.lets_start)
  map.put("loading", Res.string.loading)
  map.put("lock", Res.string.lock)
  map.put("lock_all", Res.string.lock_all)
  map.put("lock_all_apps_instantly", Res.string.lock_all_apps_instantly)
  map.put("make_it_yours", Res.string.make_it_yours)
  // These two missing_permission keys differ only in suffix. Each gets its own entry, so a caller
  // looking up one never receives the other.
  map.put("missing_permission_overlay", Res.string.missing_permission_overlay)
  map.put("missing_permission_usage", Res.string.missing_permission_usage)
  map.put("monitor_when_apps_installed", Res.string.monitor_when_apps_installed)
  map.put("movie_and_series", Res.string.movie_and_series)
  map.put("need_help", Res.string.need_help)
  map.put("new_app_detection", Res.string.new_app_detection)
  map.put("new_apps_attention", Res.string.new_apps_attention)
  map.put("new_installed_app_content", Res.string.new_installed_app_content)
  map.put("new_installed_app_title", Res.string.new_installed_app_title)
  map.put("no_notification_yet", Res.string.no_notification_yet)
  map.put("no_passcode_set", Res.string.no_passcode_set)
  map.put("no_repeated_digits", Res.string.no_repeated_digits)
  map.put("no_sequential_numbers", Res.string.no_sequential_numbers)
  // not_now and overlay_rating_btn_not_now are distinct keys with distinct resources. Registering
  // one does not register or replace the other.
  map.put("not_now", Res.string.not_now)
  map.put("notification_channel_reminders", Res.string.notification_channel_reminders)
  map.put("notification_channel_reminders_description", Res.string.notification_channel_reminders_description)
  map.put("notification_channel_security", Res.string.notification_channel_security)
  map.put("notification_channel_security_description", Res.string.notification_channel_security_description)
  map.put("notification_fake_app_icon_already_set_cta", Res.string.notification_fake_app_icon_already_set_cta)
  map.put("notification_fake_app_icon_already_set_description", Res.string.notification_fake_app_icon_already_set_description)
  map.put("notification_fake_app_icon_already_set_title", Res.string.notification_fake_app_icon_already_set_title)
  map.put("notification_fake_app_icon_not_set_cta", Res.string.notification_fake_app_icon_not_set_cta)
  // This line and its neighbours register the fake_app_icon keys whose accessors appear at the
  // top. Each one reads its delegate when this function runs.
  map.put("notification_fake_app_icon_not_set_description", Res.string.notification_fake_app_icon_not_set_description)
  map.put("notification_fake_app_icon_not_set_title", Res.string.notification_fake_app_icon_not_set_title)
  map.put("notification_intruder_selfie_new_spy_detected_cta", Res.string.notification_intruder_selfie_new_spy_detected_cta)
  map.put("notification_intruder_selfie_new_spy_detected_description", Res.string.notification_intruder_selfie_new_spy_detected_description)
  map.put("notification_intruder_selfie_new_spy_detected_title", Res.string.notification_intruder_selfie_new_spy_detected_title)
  map.put("notification_locker_theme_already_set_cta", Res.string.notification_locker_theme_already_set_cta)
  map.put("notification_locker_theme_already_set_description", Res.string.notification_locker_theme_already_set_description)
  map.put("notification_locker_theme_already_set_title", Res.string.notification_locker_theme_already_set_title)
  map.put("notification_locker_theme_not_set_cta", Res.string.notification_locker_theme_not_set_cta)
  map.put("notification_locker_theme_not_set_description", Res.string.notification_locker_theme_not_set_description)
  map.put("notification_locker_theme_not_set_title", Res.string.notification_locker_theme_not_set_title)
  map.put("notification_onboarding_not_completed_cta", Res.string.notification_onboarding_not_completed_cta)
  map.put("notification_onboarding_not_completed_description", Res.string.notification_onboarding_not_completed_description)
  map.put("notification_onboarding_not_completed_title", Res.string.notification_onboarding_not_completed_title)
  map.put("notification_set_new_passcode_cta", Res.string.notification_set_new_passcode_cta)
  map.put("notification_set_new_passcode_description", Res.string.notification_set_new_passcode_description)
  map.put("notification_set_new_passcode_title", Res.string.notification_set_new_passcode_title)
  map.put("notification_wrong_attempts_cta", Res.string.notification_wrong_attempts_cta)
  map.put("notification_wrong_attempts_description", Res.string.notification_wrong_attempts_description)
  map.put("notification_wrong_attempts_title", Res.string.notification_wrong_attempts_title)
  // The key string passed to put equals the accessor name throughout this function. A rename must
  // change both, or lookups by the old string will miss.
  map.put("notifications", Res.string.notifications)
  map.put("okay", Res.string.okay)
  map.put("onboarding_1_subtitle", Res.string.onboarding_1_subtitle)
  map.put("onboarding_1_title", Res.string.onboarding_1_title)
  map.put("onboarding_2_subtitle", Res.string.onboarding_2_subtitle)
  map.put("onboarding_2_title", Res.string.onboarding_2_title)
  map.put("onboarding_3_subtitle", Res.string.onboarding_3_subtitle)
  map.put("onboarding_3_title", Res.string.onboarding_3_title)
  map.put("one_more_step_full_protection", Res.string.one_more_step_full_protection)
  map.put("one_more_step_full_protection_subtitle", Res.string.one_more_step_full_protection_subtitle)
  map.put("open", Res.string.open)
  map.put("overlay_permission_subtitle", Res.string.overlay_permission_subtitle)
  // This is the only entry whose value comes from a lazy block rather than a delegate. If nothing
  // touched the property before, this call is where its set of locale items gets built.
  map.put("overlay_rating_btn_not_now", Res.string.overlay_rating_btn_not_now)
  map.put("overlay_rating_content", Res.string.overlay_rating_content)
  map.put("overlay_rating_helper", Res.string.overlay_rating_helper)
  map.put("overlay_rating_thanks", Res.string.overlay_rating_thanks)
  map.put("overlay_rating_title", Res.string.overlay_rating_title)
  map.put("pattern_lock_clear", Res.string.pattern_lock_clear)
  // This function makes 101 put calls in total. It returns nothing; its only effect is on the map
  // passed in, which the caller owns and must supply as mutable.
  map.put("pattern_lock_completed", Res.string.pattern_lock_completed)
}
