/*
 * Records where each localized UI string sits in the compiled .cvr resource files, and exposes
 * those records as read-only extension properties on Res.string. Each private delegate wraps a
 * StringResource in a Kotlin lazy, so the record and its ResourceItems are built on first access
 * and the same instance is returned afterward. A ResourceItem pairs a set of language and region
 * qualifiers with a file path, an offset and a size. The item with the empty qualifier set points
 * into the unqualified values folder and serves as the fallback. The public getters only read a
 * delegate's value or forward to String0_commonMainKt, so callers never touch the delegates and
 * need no call order. The file-level OptIn is needed because these StringResource and ResourceItem
 * constructors are marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package com.ellario.resources

import kotlin.Lazy
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource descriptors, exposed as extension properties on Res.string.
private val add_videos_delegate: Lazy<StringResource> = lazy {
    // The first argument is the id, formed as "string:" plus the key, and the second is the key
    // itself. This string has a single item with no qualifiers, so every locale reads the same
    // entry: size 34 at offset 128 in the default file.
    StringResource("string:add_videos", "add_videos", setOf(
        ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 128, 34),
    ))
}

private val app_name_delegate: Lazy<StringResource> = lazy {
    // Like add_videos, app_name has only the unqualified item, so no language setting changes it;
    // its entry is size 56 at offset 688.
    StringResource("string:app_name", "app_name", setOf(
        ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 688, 56),
    ))
}

/**
 * There are five qualified items plus one default. Under the library's qualifier matching, the
 * item that best fits the current environment is used, and the empty-set item is used when no
 * language matches.
 */
private val give_feedback_delegate: Lazy<StringResource> = lazy {
    // Worked case: on a pt-BR device, both the pt+BR item and the pt-only item match, and the one
    // that also carries the region qualifier is the more specific. A pt-PT device matches only the
    // pt item (offset 6961, size 37). A German locale falls to the default item (offset 6518, size
    // 41).
    StringResource("string:give_feedback", "give_feedback", setOf(
        ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 6929, 41),
        ResourceItem(setOf(LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 7537, 45),
        ResourceItem(setOf(LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 12265, 81),
        ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 6809, 45),
        ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 6961, 37),
        ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 6518, 41),
    ))
}

/**
 * Offsets are only comparable within the same path, since each language has its own file. In the
 * default file, give_feedback starts at 6518 and spans 41, so it ends before give_your_feedback
 * starts at 6560.
 */
private val give_your_feedback_delegate: Lazy<StringResource> = lazy {
    StringResource("string:give_your_feedback", "give_your_feedback", setOf(
        ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 6971, 50),
        ResourceItem(setOf(LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 7583, 50),
        ResourceItem(setOf(LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 12347, 102),
        ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 6855, 50),
        ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 6999, 50),
        ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 6560, 50),
    ))
}

/**
 * Each item carries its own size because the same key differs in length per file. Here the default
 * entry is 27 while the pt entry is 51 and the hi entry is 55.
 */
private val go_home_delegate: Lazy<StringResource> = lazy {
    StringResource("string:go_home", "go_home", setOf(
        ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 7022, 39),
        ResourceItem(setOf(LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 7634, 43),
        ResourceItem(setOf(LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 12450, 55),
        ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 6906, 47),
        ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 7050, 51),
        ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 6611, 27),
    ))
}

/**
 * The hi entries sit at much higher offsets than the other languages, for example 12506 with size
 * 104 here. That difference only reflects the layout of the separate values-hi file.
 */
private val got_a_minute_delegate: Lazy<StringResource> = lazy {
    StringResource("string:got_a_minute", "got_a_minute", setOf(
        ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 7062, 48),
        ResourceItem(setOf(LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 7678, 52),
        ResourceItem(setOf(LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 12506, 104),
        ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 6954, 44),
        ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 7102, 40),
        ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 6639, 40),
    ))
}

/**
 * Every item of gradient has size 28, yet each has a different offset. This shows that the
 * location is tracked per file even when the length matches.
 */
private val gradient_delegate: Lazy<StringResource> = lazy {
    StringResource("string:gradient", "gradient", setOf(
        ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 7111, 28),
        ResourceItem(setOf(LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 7731, 28),
        ResourceItem(setOf(LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 12611, 28),
        ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 6999, 28),
        ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 7143, 28),
        ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 6680, 28),
    ))
}

/**
 * Each getter resolves its delegate through value, so the first read of a key builds its
 * descriptor and later reads get that same object. Hanging the properties off Res.string lets
 * callers write Res.string plus the key.
 */
public val Res.string.adapty_paywalls_locale: StringResource
  get() = adapty_paywalls_locale_delegate.value

/**
 * Reads add_videos_delegate, whose single default item means the result never depends on locale.
 */
public val Res.string.add_videos: StringResource
  get() = add_videos_delegate.value

public val Res.string.add_videos_to_keep_them_secure: StringResource
  get() = add_videos_to_keep_them_secure_delegate.value

public val Res.string.advanced: StringResource
  get() = advanced_delegate.value

public val Res.string.allow: StringResource
  get() = allow_delegate.value

public val Res.string.allow_protecting: StringResource
  get() = allow_protecting_delegate.value

public val Res.string.allow_us_to_show_lock_screen: StringResource
  get() = allow_us_to_show_lock_screen_delegate.value

public val Res.string.allow_usage: StringResource
  get() = allow_usage_delegate.value

public val Res.string.anime_and_manga: StringResource
  get() = anime_and_manga_delegate.value

public val Res.string.app_camera_permission_rationale_dialog_content: StringResource
  get() = app_camera_permission_rationale_dialog_content_delegate.value

public val Res.string.app_camera_permission_rationale_dialog_title: StringResource
  get() = app_camera_permission_rationale_dialog_title_delegate.value

/**
 * Resolves app_name_delegate; as with add_videos, only the default entry exists, so the app name
 * is locale independent.
 */
public val Res.string.app_name: StringResource
  get() = app_name_delegate.value

public val Res.string.app_notifications_settings_button_go_to_settings: StringResource
  get() = app_notifications_settings_button_go_to_settings_delegate.value

public val Res.string.app_notifications_settings_content: StringResource
  get() = app_notifications_settings_content_delegate.value

public val Res.string.app_notifications_settings_title: StringResource
  get() = app_notifications_settings_title_delegate.value

public val Res.string.app_usage_conditions: StringResource
  get() = app_usage_conditions_delegate.value

public val Res.string.applock_description: StringResource
  get() = applock_description_delegate.value

public val Res.string.apply_instant_protection: StringResource
  get() = apply_instant_protection_delegate.value

public val Res.string.apps_access_warning: StringResource
  get() = apps_access_warning_delegate.value

public val Res.string.attempt_limit: StringResource
  get() = attempt_limit_delegate.value

public val Res.string.auto_relock_time: StringResource
  get() = auto_relock_time_delegate.value

public val Res.string.battery_background_settings: StringResource
  get() = battery_background_settings_delegate.value

public val Res.string.battery_dialog_explanation: StringResource
  get() = battery_dialog_explanation_delegate.value

public val Res.string.battery_no_restrictions_subtitle: StringResource
  get() = battery_no_restrictions_subtitle_delegate.value

public val Res.string.battery_no_restrictions_title: StringResource
  get() = battery_no_restrictions_title_delegate.value

public val Res.string.battery_restrict_background_activity_subtitle: StringResource
  get() = battery_restrict_background_activity_subtitle_delegate.value

public val Res.string.battery_restrict_background_activity_title: StringResource
  get() = battery_restrict_background_activity_title_delegate.value

public val Res.string.battery_restrict_background_apps_subtitle: StringResource
  get() = battery_restrict_background_apps_subtitle_delegate.value

public val Res.string.battery_restrict_background_apps_title: StringResource
  get() = battery_restrict_background_apps_title_delegate.value

public val Res.string.battery_saver_subtitle: StringResource
  get() = battery_saver_subtitle_delegate.value

public val Res.string.battery_saver_title: StringResource
  get() = battery_saver_title_delegate.value

public val Res.string.battery_special_configuration_required: StringResource
  get() = battery_special_configuration_required_delegate.value

/**
 * From here through create_passcode, each getter forwards to the same-named property on
 * String0_commonMainKt instead of a delegate in this file. The declared type is still
 * StringResource, so callers see no difference in how they use it.
 */
public val Res.string.block_after_failed_tries: StringResource
  get() = String0_commonMainKt.block_after_failed_tries

public val Res.string.break_in_alert: StringResource
  get() = String0_commonMainKt.break_in_alert

public val Res.string.can_change_this_later: StringResource
  get() = String0_commonMainKt.can_change_this_later

public val Res.string.cancel: StringResource
  get() = String0_commonMainKt.cancel

public val Res.string.change_passcode: StringResource
  get() = String0_commonMainKt.change_passcode

public val Res.string.change_passcode_success: StringResource
  get() = String0_commonMainKt.change_passcode_success

public val Res.string.changes_saved_with_success: StringResource
  get() = String0_commonMainKt.changes_saved_with_success

public val Res.string.colors: StringResource
  get() = String0_commonMainKt.colors

public val Res.string.complete: StringResource
  get() = String0_commonMainKt.complete

public val Res.string.complete_privacy: StringResource
  get() = String0_commonMainKt.complete_privacy

public val Res.string.confirm_passcode: StringResource
  get() = String0_commonMainKt.confirm_passcode

public val Res.string.confirm_pin: StringResource
  get() = String0_commonMainKt.confirm_pin

/**
 * The key is spelled continuer, and callers must use that exact property name.
 */
public val Res.string.continuer: StringResource
  get() = String0_commonMainKt.continuer

public val Res.string.control_how_applock_alerts: StringResource
  get() = String0_commonMainKt.control_how_applock_alerts

public val Res.string.create: StringResource
  get() = String0_commonMainKt.create

public val Res.string.create_passcode: StringResource
  get() = String0_commonMainKt.create_passcode

/**
 * From create_secure_access_code on, getters go back to reading a private delegate's value.
 */
public val Res.string.create_secure_access_code: StringResource
  get() = create_secure_access_code_delegate.value

public val Res.string.create_your_pin: StringResource
  get() = create_your_pin_delegate.value

public val Res.string.customization_options: StringResource
  get() = customization_options_delegate.value

public val Res.string.customize: StringResource
  get() = customize_delegate.value

public val Res.string.customize_appearance: StringResource
  get() = customize_appearance_delegate.value

public val Res.string.cute_and_pets: StringResource
  get() = cute_and_pets_delegate.value

public val Res.string.delete: StringResource
  get() = delete_delegate.value

public val Res.string.deny: StringResource
  get() = deny_delegate.value

/**
 * The getters for give_feedback through gradient resolve the delegates declared at the top of this
 * file, so their qualifier sets and offsets can be checked there.
 */
public val Res.string.give_feedback: StringResource
  get() = give_feedback_delegate.value

public val Res.string.give_your_feedback: StringResource
  get() = give_your_feedback_delegate.value

public val Res.string.go_home: StringResource
  get() = go_home_delegate.value

public val Res.string.got_a_minute: StringResource
  get() = got_a_minute_delegate.value

/**
 * gradient_delegate holds six items, so the record returned here covers es, fr, hi, pt-BR, pt and
 * the default file.
 */
public val Res.string.gradient: StringResource
  get() = gradient_delegate.value
