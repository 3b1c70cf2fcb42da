/*
 * Builds StringResource entries lazily and exposes them as public extension properties on
 * Res.string. Each entry pairs a key with ResourceItems, and each item gives the path, offset and
 * size of the string's text in one locale's .cvr file. Each accessor reads a delegate's value, so
 * a StringResource is created the first time its property is read and reused on later reads. When
 * the text is loaded, the library picks one item by matching its language and region qualifiers
 * against the current environment, and falls back to the item with no qualifiers. The file-level
 * opt-in covers every use of the InternalResourceApi-marked types below.
 */
@file:OptIn(InternalResourceApi::class)

package com.ellario.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource entries and their accessors on Res.string.
private val secure_files_now_delegate: Lazy<StringResource> = lazy {
  // The set holds one item with an empty qualifier set, so every locale resolves to the same range
  // of the default file: 52 bytes starting at offset 18135.
  StringResource("string:secure_files_now",
      "secure_files_now", setOf(
   ResourceItem(setOf(),
      "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18135, 52)
  ))
}

/**
 * Unlike the private delegate above, this one is internal, so other files in the module can read
 * it directly. Kotlin's default lazy mode is synchronized, so concurrent first reads still produce
 * a single StringResource.
 */
internal val your_apps_now_protectedDelegate: Lazy<StringResource> = lazy {
  // There are six candidates: es, fr, hi, pt narrowed to region BR, plain pt, and an unqualified
  // default. With a pt-BR locale, the item carrying both qualifiers is the closer match and wins.
  // A Portuguese locale in another region uses the pt-only item. A language with no item here,
  // such as German, gets the default at offset 21120.
  StringResource("string:your_apps_now_protected",
      "your_apps_now_protected", setOf(
   ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23348, 87),
   ResourceItem(setOf(LanguageQualifier("fr")),
      "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25120, 91),
   ResourceItem(setOf(LanguageQualifier("hi")),
      "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 40632, 123),
   ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
      "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23044, 87),
   ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23232, 87),
   ResourceItem(setOf(),
      "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21120, 67)
  ))
}

/**
 * Each locale file has its own offsets, so the same string sits at different positions in each
 * one. For example, the hi item reads 433 bytes from 40810, covering bytes 40810 up to but not
 * including 41243.
 */
internal val your_data_stay_on_your_deviceDelegate: Lazy<StringResource> = lazy {
  StringResource("string:your_data_stay_on_your_device",
      "your_data_stay_on_your_device", setOf(
   ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23478, 185),
   ResourceItem(setOf(LanguageQualifier("fr")),
      "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25254, 213),
   ResourceItem(setOf(LanguageQualifier("hi")),
      "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 40810, 433),
   ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
      "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23174, 181),
   ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23362, 189),
   ResourceItem(setOf(),
      "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21218, 153)
  ))
}

/**
 * Building the StringResource only records the candidate items. No file is opened and no locale is
 * matched until the text itself is requested.
 */
internal val your_emailDelegate: Lazy<StringResource> = lazy {
  // The first argument is the resource id, which is the key with a string: prefix. The second is
  // the bare key. Every entry in this file follows that pairing.
  StringResource("string:your_email",
      "your_email", setOf(
   ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23664, 50),
   ResourceItem(setOf(LanguageQualifier("fr")),
      "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25468, 34),
   ResourceItem(setOf(LanguageQualifier("hi")),
      "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 41244, 54),
   ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
      "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23356, 34),
   ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23552, 34),
   ResourceItem(setOf(),
      "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21372, 34)
  ))
}

/**
 * The es, pt-BR, pt and default items all span 36 bytes, yet each points into its own file at its
 * own offset. Equal sizes never let locales share an item.
 */
internal val your_messageDelegate: Lazy<StringResource> = lazy {
  StringResource("string:your_message",
      "your_message", setOf(
   ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23715, 36),
   ResourceItem(setOf(LanguageQualifier("fr")),
      "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25503, 40),
   ResourceItem(setOf(LanguageQualifier("hi")),
      "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 41299, 60),
   ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
      "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23391, 36),
   ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23587, 36),
   ResourceItem(setOf(),
      "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21407, 36)
  ))
}

/**
 * The hi item reads 241 bytes from offset 41360, more than twice the 89 bytes of the default item.
 * Sizes are per item and per file, and no item's length can be inferred from another's.
 */
internal val your_phone_is_at_riskDelegate: Lazy<StringResource> = lazy {
  StringResource("string:your_phone_is_at_risk",
      "your_phone_is_at_risk", setOf(
   ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23752, 105),
   ResourceItem(setOf(LanguageQualifier("fr")),
      "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25544, 125),
   ResourceItem(setOf(LanguageQualifier("hi")),
      "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 41360, 241),
   ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
      "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23428, 105),
   ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23624, 109),
   ResourceItem(setOf(),
      "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21444, 89)
  ))
}

/**
 * Offsets and sizes are fixed numbers tied to the current contents of each .cvr file. If a
 * string's text changes and shifts later entries, these values must change with it, or reads
 * return the wrong byte range.
 */
internal val your_security_experienceDelegate: Lazy<StringResource> = lazy {
  // If a locale item is removed from this set, that language drops to the unqualified default
  // rather than failing, as long as the default item remains.
  StringResource("string:your_security_experience",
      "your_security_experience", setOf(
   ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23858, 68),
   ResourceItem(setOf(LanguageQualifier("fr")),
      "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25670, 76),
   ResourceItem(setOf(LanguageQualifier("hi")),
      "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 41602, 100),
   ResourceItem(setOf(LanguageQualifier("pt"),
      RegionQualifier("BR")),
      "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23534, 72),
   ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23734, 72),
   ResourceItem(setOf(),
      "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21534, 64)
  ))
}

/**
 * Each accessor is a getter with no backing field, and every read forwards to the delegate's
 * value. Only the first read in the process runs the lazy block. Later reads return that same
 * StringResource object.
 */
public val Res.string.pattern_lock_confirm: StringResource
  get() = pattern_lock_confirm_delegate.value

public val Res.string.pattern_lock_drag_to_continue_pattern: StringResource
  get() = pattern_lock_drag_to_continue_pattern_delegate.value

public val Res.string.pattern_lock_draw_your_pattern: StringResource
  get() = pattern_lock_draw_your_pattern_delegate.value

public val Res.string.pattern_lock_enter_your_pattern: StringResource
  get() = pattern_lock_enter_your_pattern_delegate.value

public val Res.string.pattern_lock_error: StringResource
  get() = pattern_lock_error_delegate.value

public val Res.string.pattern_lock_error_min_dots: StringResource
  get() = pattern_lock_error_min_dots_delegate.value

public val Res.string.pattern_lock_release_finger_when_done: StringResource
  get() = pattern_lock_release_finger_when_done_delegate.value

public val Res.string.pattern_lock_start_from_a_dot: StringResource
  get() = pattern_lock_start_from_a_dot_delegate.value

/**
 * Each accessor must name a delegate that exists in this package. The getter refers to it by name,
 * and a mismatch fails at compile time rather than at runtime.
 */
public val Res.string.permission_battery_optimization: StringResource
  get() = permission_battery_optimization_delegate.value

public val Res.string.permission_battery_optimization_subtitle: StringResource
  get() = permission_battery_optimization_subtitle_delegate.value

public val Res.string.permission_display_over_other_apps: StringResource
  get() = permission_display_over_other_apps_delegate.value

public val Res.string.permission_display_over_other_apps_subtitle: StringResource
  get() = permission_display_over_other_apps_subtitle_delegate.value

public val Res.string.permission_notifications: StringResource
  get() = permission_notifications_delegate.value

public val Res.string.permission_notifications_subtitle: StringResource
  get() = permission_notifications_subtitle_delegate.value

public val Res.string.permission_required_content: StringResource
  get() = permission_required_content_delegate.value

public val Res.string.permission_required_title: StringResource
  get() = permission_required_title_delegate.value

public val Res.string.permission_usage_access: StringResource
  get() = permission_usage_access_delegate.value

public val Res.string.permission_usage_access_subtitle: StringResource
  get() = permission_usage_access_subtitle_delegate.value

public val Res.string.permissions_required: StringResource
  get() = permissions_required_delegate.value

public val Res.string.permissions_required_subtitle: StringResource
  get() = permissions_required_subtitle_delegate.value

/**
 * Separate keys get separate accessors and separate delegates, even when the keys share a prefix.
 * Reading one never builds the other's StringResource.
 */
public val Res.string.permit: StringResource
  get() = permit_delegate.value

public val Res.string.permit_detect_launched_app: StringResource
  get() = permit_detect_launched_app_delegate.value

public val Res.string.permitted: StringResource
  get() = permitted_delegate.value

public val Res.string.privacy_made_simple: StringResource
  get() = privacy_made_simple_delegate.value

public val Res.string.privacy_permissions: StringResource
  get() = privacy_permissions_delegate.value

public val Res.string.privacy_policy: StringResource
  get() = privacy_policy_delegate.value

public val Res.string.private_notifications_appear_here: StringResource
  get() = private_notifications_appear_here_delegate.value

public val Res.string.protect_your_sensitive_apps: StringResource
  get() = protect_your_sensitive_apps_delegate.value

public val Res.string.rate_app: StringResource
  get() = rate_app_delegate.value

public val Res.string.rate_app_playstore: StringResource
  get() = rate_app_playstore_delegate.value

public val Res.string.recent_apps_privacy: StringResource
  get() = recent_apps_privacy_delegate.value

public val Res.string.reset: StringResource
  get() = reset_delegate.value

public val Res.string.restore_purchase: StringResource
  get() = restore_purchase_delegate.value

/**
 * Like every getter here, this returns a StringResource handle, not text. The caller still has to
 * resolve it for the current locale to get a string.
 */
public val Res.string.risk_alert: StringResource
  get() = risk_alert_delegate.value

public val Res.string.risk_alert_permissions_required: StringResource
  get() = risk_alert_permissions_required_delegate.value

public val Res.string.risk_alert_permissions_required_subtitle: StringResource
  get() = risk_alert_permissions_required_subtitle_delegate.value

public val Res.string.risk_alert_service_not_started: StringResource
  get() = risk_alert_service_not_started_delegate.value

public val Res.string.risk_alert_service_not_started_subtitle: StringResource
  get() = risk_alert_service_not_started_subtitle_delegate.value

public val Res.string.safe_from_prying_eyes: StringResource
  get() = safe_from_prying_eyes_delegate.value

public val Res.string.safe_period_interval: StringResource
  get() = safe_period_interval_delegate.value

public val Res.string.save: StringResource
  get() = save_delegate.value

public val Res.string.search: StringResource
  get() = search_delegate.value

public val Res.string.secure: StringResource
  get() = secure_delegate.value

/**
 * This is the only accessor in this file whose delegate is private and whose entry has no locale
 * items. It returns the same default-file range whatever the device language is.
 */
public val Res.string.secure_files_now: StringResource
  get() = secure_files_now_delegate.value

public val Res.string.secure_now: StringResource
  get() = secure_now_delegate.value

public val Res.string.secure_your_privacy: StringResource
  get() = secure_your_privacy_delegate.value

public val Res.string.see_how_easy: StringResource
  get() = see_how_easy_delegate.value

public val Res.string.see_later: StringResource
  get() = see_later_delegate.value

public val Res.string.seem_no_notification_yet: StringResource
  get() = seem_no_notification_yet_delegate.value

public val Res.string.select_all: StringResource
  get() = select_all_delegate.value

/**
 * Adding a string here takes a matching delegate with its id, key and items, plus this kind of
 * getter. The getter alone compiles only if the delegate already exists.
 */
public val Res.string.send_your_message: StringResource
  get() = send_your_message_delegate.value
