/*
 * Declares lazily built string resources and the public accessors that expose them under
 * Res.string. Each delegate wraps a Kotlin lazy that, on first read, builds a StringResource. Its
 * items map locale qualifiers to a byte range inside a compiled strings .cvr file, one file per
 * locale directory. The extension getters read the delegate's value, so the first access anywhere
 * creates the object and every later access returns that same instance. At run time the resource
 * library picks among the items by matching the current language and region, and falls back to the
 * item with an empty qualifier set.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The opt-in is needed because the StringResource and ResourceItem constructors are marked with
 * InternalResourceApi. The two numbers in each ResourceItem are the offset and length of this
 * entry within its .cvr file. For Spanish the entry covers bytes 16265 through 16329, since 16265
 * + 65 = 16330. The Hindi entry is 125 bytes, far longer than the others, so lengths are per
 * locale and cannot be assumed equal.
 */
@OptIn(InternalResourceApi::class)
internal val overlay_rating_thanks_delegate = lazy { StringResource(
  id = "string:overlay_rating_thanks", 
  key = "overlay_rating_thanks", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 16265, 65), 
    ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 17517, 69), 
    ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 28477, 125), 
    ResourceItem(setOf(LanguageQualifier("pt"),
    RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15989, 69), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 16197, 69), 
    ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14814, 65)
  )
) }

/**
 * In each file this entry begins one byte after the rating thanks entry ends. In the default file,
 * thanks ends at 14814 + 65 = 14879 and this entry starts at 14880, so these offsets must stay
 * consistent with the bytes actually stored in each file. The pt-BR item carries both a language
 * and a region qualifier, so it is preferred for Brazilian Portuguese, while the pt-only item
 * serves other Portuguese regions.
 */
@OptIn(InternalResourceApi::class)
internal val overlay_rating_title_delegate = lazy { StringResource(
  id = "string:overlay_rating_title", 
  key = "overlay_rating_title", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 16331, 56), 
    ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 17587, 56), 
    ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 28603, 100), 
    ResourceItem(setOf(LanguageQualifier("pt"),
    RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 16059, 60), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 16267, 52), 
    ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14880, 56)
  )
) }

/**
 * The lazy block runs at most once. Under Kotlin's default synchronized mode, concurrent first
 * readers wait for a single initializer rather than each building a separate instance.
 */
@OptIn(InternalResourceApi::class)
internal val pattern_lock_clear_delegate = lazy { StringResource(
  id = "string:pattern_lock_clear", 
  key = "pattern_lock_clear", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 16388, 34), 
    ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 17644, 38), 
    ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 28704, 58), 
    ResourceItem(setOf(LanguageQualifier("pt"),
    RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 16120, 34), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 16320, 34), 
    ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14937, 34)
  )
) }

/**
 * Worked lookup: with the device set to Portuguese in region BR, the item with both qualifiers
 * matches most specifically, so its 62 bytes at offset 16155 in values-pt-rBR are read. With
 * Portuguese in another region, the pt-only item at 16355 is used. With a language that has no
 * item here, such as German, the empty-qualifier item at 14972 in values is the fallback.
 */
@OptIn(InternalResourceApi::class)
internal val pattern_lock_completed_delegate = lazy { StringResource(
  id = "string:pattern_lock_completed", 
  key = "pattern_lock_completed", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 16423, 62), 
    ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 17683, 58), 
    ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 28763, 94), 
    ResourceItem(setOf(LanguageQualifier("pt"),
    RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 16155, 62), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 16355, 62), 
    ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14972, 62)
  )
) }

/**
 * Each public getter below has no backing field and returns the delegate's cached value, so only
 * the first call pays the construction cost. The delegates are internal while these getters are
 * public, which keeps the lazy objects inside the module and exposes only the resulting
 * StringResource.
 */
public val Res.string.grant_permissions: StringResource
  get() = grant_permissions_delegate.value

public val Res.string.great_job: StringResource
  get() = great_job_delegate.value

public val Res.string.help_us_improve: StringResource
  get() = help_us_improve_delegate.value

public val Res.string.hide_apps_recent_menu: StringResource
  get() = hide_apps_recent_menu_delegate.value

public val Res.string.hide_notification: StringResource
  get() = hide_notification_delegate.value

public val Res.string.how_we_protect_your_data: StringResource
  get() = how_we_protect_your_data_delegate.value

public val Res.string.how_your_experience: StringResource
  get() = how_your_experience_delegate.value

public val Res.string.information_about_apps_on_device: StringResource
  get() = information_about_apps_on_device_delegate.value

public val Res.string.information_about_apps_on_device_text: StringResource
  get() = information_about_apps_on_device_text_delegate.value

public val Res.string.intruder_selfie: StringResource
  get() = intruder_selfie_delegate.value

/**
 * A StringResource is only a handle, and reading this property does no file input or output. The
 * text is loaded from the .cvr file only when a caller resolves it, for example with
 * stringResource during composition or with getString.
 */
public val Res.string.intruder_selfie_attempts_before_taking_photo: StringResource
  get() = intruder_selfie_attempts_before_taking_photo_delegate.value

public val Res.string.intruder_selfie_attempts_reached: StringResource
  get() = intruder_selfie_attempts_reached_delegate.value

public val Res.string.intruder_selfie_attempts_reached_cta: StringResource
  get() = intruder_selfie_attempts_reached_cta_delegate.value

public val Res.string.intruder_selfie_attempts_reached_subtitle: StringResource
  get() = intruder_selfie_attempts_reached_subtitle_delegate.value

public val Res.string.intruder_selfie_attempts_reached_title: StringResource
  get() = intruder_selfie_attempts_reached_title_delegate.value

public val Res.string.intruder_selfie_attempts_title: StringResource
  get() = intruder_selfie_attempts_title_delegate.value

public val Res.string.intruder_selfie_detail_bottom_sheet_delete_Content: StringResource
  get() = intruder_selfie_detail_bottom_sheet_delete_Content_delegate.value

public val Res.string.intruder_selfie_detail_bottom_sheet_delete_title: StringResource
  get() = intruder_selfie_detail_bottom_sheet_delete_title_delegate.value

public val Res.string.intruder_selfie_detail_intrusion_attempt_for_application: StringResource
  get() = intruder_selfie_detail_intrusion_attempt_for_application_delegate.value

public val Res.string.intruder_selfie_detail_security_alert: StringResource
  get() = intruder_selfie_detail_security_alert_delegate.value

/**
 * The two part properties are separate resources, each with its own lazy delegate. They are
 * resolved independently, so a caller that combines them must resolve both.
 */
public val Res.string.intruder_selfie_new_spy_detected_content_part_1: StringResource
  get() = intruder_selfie_new_spy_detected_content_part_1_delegate.value

public val Res.string.intruder_selfie_new_spy_detected_content_part_2: StringResource
  get() = intruder_selfie_new_spy_detected_content_part_2_delegate.value

public val Res.string.intruder_selfie_new_spy_detected_cta: StringResource
  get() = intruder_selfie_new_spy_detected_cta_delegate.value

public val Res.string.intruder_selfie_new_spy_detected_title: StringResource
  get() = intruder_selfie_new_spy_detected_title_delegate.value

public val Res.string.intruder_selfie_spy_gallery: StringResource
  get() = intruder_selfie_spy_gallery_delegate.value

public val Res.string.intruder_selfie_spy_gallery_empty_state_cta: StringResource
  get() = intruder_selfie_spy_gallery_empty_state_cta_delegate.value

public val Res.string.intruder_selfie_spy_gallery_empty_state_subtitle: StringResource
  get() = intruder_selfie_spy_gallery_empty_state_subtitle_delegate.value

public val Res.string.intruder_selfie_spy_gallery_empty_state_title: StringResource
  get() = intruder_selfie_spy_gallery_empty_state_title_delegate.value

public val Res.string.invite_friends: StringResource
  get() = invite_friends_delegate.value

public val Res.string.keep_your_apps_private: StringResource
  get() = keep_your_apps_private_delegate.value

public val Res.string.later: StringResource
  get() = later_delegate.value

public val Res.string.legal: StringResource
  get() = legal_delegate.value

public val Res.string.let_app_always_run_background: StringResource
  get() = let_app_always_run_background_delegate.value

public val Res.string.let_app_always_run_background_subtitle: StringResource
  get() = let_app_always_run_background_subtitle_delegate.value

public val Res.string.lets_start: StringResource
  get() = lets_start_delegate.value

public val Res.string.loading: StringResource
  get() = loading_delegate.value

public val Res.string.lock: StringResource
  get() = lock_delegate.value

public val Res.string.lock_all: StringResource
  get() = lock_all_delegate.value

public val Res.string.lock_all_apps_instantly: StringResource
  get() = lock_all_apps_instantly_delegate.value

public val Res.string.make_it_yours: StringResource
  get() = make_it_yours_delegate.value

/**
 * If a delegate's initializer throws, every read of its getter throws again, because Kotlin's lazy
 * does not cache a failed result and retries on the next access.
 */
public val Res.string.missing_permission_overlay: StringResource
  get() = missing_permission_overlay_delegate.value

public val Res.string.missing_permission_usage: StringResource
  get() = missing_permission_usage_delegate.value

public val Res.string.monitor_when_apps_installed: StringResource
  get() = monitor_when_apps_installed_delegate.value

public val Res.string.movie_and_series: StringResource
  get() = movie_and_series_delegate.value

public val Res.string.need_help: StringResource
  get() = need_help_delegate.value

public val Res.string.new_app_detection: StringResource
  get() = new_app_detection_delegate.value

public val Res.string.new_apps_attention: StringResource
  get() = new_apps_attention_delegate.value

public val Res.string.new_installed_app_content: StringResource
  get() = new_installed_app_content_delegate.value

public val Res.string.new_installed_app_title: StringResource
  get() = new_installed_app_title_delegate.value

public val Res.string.no_notification_yet: StringResource
  get() = no_notification_yet_delegate.value

public val Res.string.no_passcode_set: StringResource
  get() = no_passcode_set_delegate.value

public val Res.string.no_repeated_digits: StringResource
  get() = no_repeated_digits_delegate.value

public val Res.string.no_sequential_numbers: StringResource
  get() = no_sequential_numbers_delegate.value

public val Res.string.not_now: StringResource
  get() = not_now_delegate.value

/**
 * Code outside composition must resolve these with the suspending getString, because
 * stringResource is composable and can only be called during composition.
 */
public val Res.string.notification_channel_reminders: StringResource
  get() = notification_channel_reminders_delegate.value

public val Res.string.notification_channel_reminders_description: StringResource
  get() = notification_channel_reminders_description_delegate.value

public val Res.string.notification_channel_security: StringResource
  get() = notification_channel_security_delegate.value

public val Res.string.notification_channel_security_description: StringResource
  get() = notification_channel_security_description_delegate.value

public val Res.string.notification_fake_app_icon_already_set_cta: StringResource
  get() = notification_fake_app_icon_already_set_cta_delegate.value

public val Res.string.notification_fake_app_icon_already_set_description: StringResource
  get() = notification_fake_app_icon_already_set_description_delegate.value

public val Res.string.notification_fake_app_icon_already_set_title: StringResource
  get() = notification_fake_app_icon_already_set_title_delegate.value

/**
 * Renaming one of these properties changes the public API that callers compile against,
 * independently of the id and key strings passed to StringResource.
 */
public val Res.string.notification_fake_app_icon_not_set_cta: StringResource
  get() = notification_fake_app_icon_not_set_cta_delegate.value
