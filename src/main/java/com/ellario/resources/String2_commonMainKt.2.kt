/*
 * Describes, for fifteen string keys, where each translated text is stored. Each key has entries
 * for Spanish, French, Hindi, Brazilian Portuguese, Portuguese and an unqualified default. Each
 * top-level value is a Kotlin Lazy whose initializer builds one StringResource the first time its
 * value is read, so nothing runs when the file loads. A StringResource joins an id ("string:" plus
 * the key) to a set of ResourceItems; each item names its qualifiers, a .cvr file path, and a byte
 * offset and byte size inside that file. The resources library picks the item that best matches
 * the current locale and reads that byte range, and no delegate depends on another.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resources for the permission and privacy entries,
// from "permission_required_title" through "rate_app_playstore".
internal val permission_required_title_delegate
  = lazy { StringResource(
    id = "string:permission_required_title", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 17850, 57),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19138, 61),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 31054, 85),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 17582, 65),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 17714, 65),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16143, 61),
    ),
    key = "permission_required_title"
  ) }

/**
 * The default-file ranges show the layout these numbers must keep. The usage_access_subtitle entry
 * starts at 16205 and spans 112 bytes, so it ends before 16317, and this entry begins at 16318.
 * The ranges do not overlap, and if an entry moves or changes length in the .cvr file, every
 * offset after it has to shift too.
 */
internal val permission_usage_access_delegate
  = lazy { StringResource(
    id = "string:permission_usage_access", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18021, 51),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19313, 63),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 31305, 75),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 17757, 51),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 17917, 51),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16318, 47),
    ),
    key = "permission_usage_access"
  ) }

/**
 * The two Portuguese items hold separate entries, 108 bytes under pt-rBR and 136 under pt. A
 * Brazilian Portuguese locale matches both language and region and gets the 108-byte range. Other
 * Portuguese locales match only the language qualifier and get the 136-byte one.
 */
internal val permission_usage_access_subtitle_delegate
  = lazy { StringResource(
    id = "string:permission_usage_access_subtitle", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 17908, 112),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19200, 112),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 31140, 164),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 17648, 108),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 17780, 136),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16205, 112),
    ),
    key = "permission_usage_access_subtitle"
  ) }

/**
 * The key repeats the id without its "string:" prefix, as in every delegate here, so renaming a
 * string means changing both. Offsets belong to their own path: 18231 is a position in the
 * values-es file and 16508 one in the default file, so numbers cannot be copied from one item to
 * another.
 */
internal val permissions_required_delegate
  = lazy { StringResource(
    id = "string:permissions_required", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18231, 56),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19547, 60),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 31643, 92),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 17975, 60),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18139, 60),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16508, 56),
    ),
    key = "permissions_required"
  ) }

/**
 * Sizes count bytes read from the file, not characters shown on screen, so the same message can
 * need 141 bytes in the default file and 261 in the Hindi one. A size smaller than the stored
 * entry would make the library read only part of it.
 */
internal val permissions_required_subtitle_delegate
  = lazy { StringResource(
    id = "string:permissions_required_subtitle", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18073, 157),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19377, 169),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 31381, 261),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 17809, 165),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 17969, 169),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16366, 141),
    ),
    key = "permissions_required_subtitle"
  ) }

/**
 * A locale whose language is none of es, fr, hi or pt matches no qualified item here, so the item
 * with the empty qualifier set is used. For German, for example, that is the 22 bytes at offset
 * 16734 of the default file.
 */
internal val permit_delegate
  = lazy { StringResource(
    id = "string:permit", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18473, 26),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19813, 26),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 32165, 54),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18221, 26),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18385, 26),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16734, 22),
    ),
    key = "permit"
  ) }

/**
 * Because the initializer runs once, every read of this delegate's value after the first returns
 * the same StringResource instance. The default lazy mode also synchronizes the first read, so two
 * threads reading at once still build only one.
 */
internal val permit_detect_launched_app_delegate
  = lazy { StringResource(
    id = "string:permit_detect_launched_app", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18288, 154),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19608, 174),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 31736, 366),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18036, 154),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18200, 154),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16565, 138),
    ),
    key = "permit_detect_launched_app"
  ) }

/**
 * Equal sizes do not mean shared text. The es, fr, pt-rBR, pt and default items are all 29 bytes
 * long, but each points to its own offset in its own file, and only Hindi differs at 61 bytes.
 */
internal val permitted_delegate
  = lazy { StringResource(
    id = "string:permitted", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18443, 29),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19783, 29),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 32103, 61),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18191, 29),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18355, 29),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16704, 29),
    ),
    key = "permitted"
  ) }

/**
 * As with permitted, most items here share one size (59 bytes), and Hindi and French stand apart.
 * Any edit to a translation must update the size in that one item only.
 */
internal val privacy_made_simple_delegate
  = lazy { StringResource(
    id = "string:privacy_made_simple", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18500, 59),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19840, 67),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 32220, 75),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18248, 59),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18412, 59),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16757, 59),
    ),
    key = "privacy_made_simple"
  ) }

/**
 * The pt-rBR item carries two qualifiers, a language and a region, while the pt item carries only
 * the language. That extra region qualifier is what lets the Brazilian entry win over the 63-byte
 * pt entry for Brazilian locales, even though here both are 63 bytes.
 */
internal val privacy_permissions_delegate
  = lazy { StringResource(
    id = "string:privacy_permissions", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18560, 59),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19908, 71),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 32296, 99),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18308, 63),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18472, 63),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16817, 55),
    ),
    key = "privacy_permissions"
  ) }

/**
 * The path and the offset work as a pair: 16873 with size 42 refers to the values folder's file,
 * while the Spanish text is found at 18620 with size 54 in the values-es file. Each language
 * folder keeps its own numbering from the start of its own file.
 */
internal val privacy_policy_delegate
  = lazy { StringResource(
    id = "string:privacy_policy", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18620, 54),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 19980, 62),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 32396, 74),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18372, 54),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18536, 54),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16873, 42),
    ),
    key = "privacy_policy"
  ) }

/**
 * Five of the six items use 101 bytes; only the Hindi entry, 165 bytes at 32471, differs. Sizes
 * still have to be set item by item, since offsets differ in every file.
 */
internal val private_notifications_appear_here_delegate
  = lazy { StringResource(
    id = "string:private_notifications_appear_here", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18675, 101),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20043, 101),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 32471, 165),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18427, 101),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18591, 101),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 16916, 101),
    ),
    key = "private_notifications_appear_here"
  ) }

/**
 * These are the widest ranges in the file, up to 387 bytes for Hindi starting at 32637. That range
 * runs through byte 33023, and the next Hindi entry, rate_app_playstore, begins at 33025.
 */
internal val protect_your_sensitive_apps_delegate
  = lazy { StringResource(
    id = "string:protect_your_sensitive_apps", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18777, 179),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20145, 199),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 32637, 387),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18529, 171),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18693, 183),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17018, 163),
    ),
    key = "protect_your_sensitive_apps"
  ) }

/**
 * In every file this entry sits after rate_app_playstore's entry, even though it is declared
 * first. In the default file, for example, 17245 follows 17182, so the declaration order here does
 * not reflect the byte order in the .cvr files.
 */
internal val rate_app_delegate
  = lazy { StringResource(
    id = "string:rate_app", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19020, 40),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20416, 40),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 33148, 68),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18760, 40),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18936, 40),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17245, 32),
    ),
    key = "rate_app"
  ) }

/**
 * The default item covers 62 bytes from 17182, ending before 17245, where rate_app's default entry
 * starts. Like every delegate here, it builds its StringResource only when its value is first
 * read.
 */
internal val rate_app_playstore_delegate
  = lazy { StringResource(
    id = "string:rate_app_playstore", 
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 18957, 62),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20345, 70),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 33025, 122),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18701, 58),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18877, 58),
      ResourceItem(emptySet(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17182, 62),
    ),
    key = "rate_app_playstore"
  ) }
