/*
 * Declares one lazily built StringResource per string key, each listing where that string's bytes
 * sit for every locale that provides it. Each ResourceItem pairs a qualifier set with a .cvr file
 * path, a byte offset and a byte length. At lookup, Compose Multiplatform resources picks the item
 * whose language and region qualifiers best match the current environment and reads only that
 * slice of the file. The item with an empty qualifier set is the fallback when no locale matches.
 * The JvmName annotation fixes the name of the JVM facade class that holds these top-level
 * properties.
 */
@file:JvmName("String0_commonMain")

package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resources, each built lazily from its per-locale variants; String0_commonMain.6.kt reads them.

private const val MD: String = "composeResources/com.ellario.resources/"

/**
 * Wrapping the resource in lazy means the StringResource and its item set are built only on the
 * first read of value, and only once; Kotlin's default lazy mode also synchronises that first
 * build across threads. Each offset counts bytes within its own file, and entries sit one byte
 * apart: in values-es this entry covers 10 through 43, so the next entry (advanced) starts at 45.
 */
internal val adapty_paywalls_locale_delegate = lazy {
      // The id is the key with a "string:" prefix, and every delegate in this file follows that
      // pattern.
      StringResource(
    id = "string:adapty_paywalls_locale", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 10, 34),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 10, 34),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 10, 34),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 10, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 10, 34),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10, 34)
    ),
    key = "adapty_paywalls_locale"
)
}

/**
 * Only the unqualified item exists, so every locale, including es, fr, hi and pt, resolves to the
 * same 82 bytes at offset 45 of the default file.
 */
internal val add_videos_to_keep_them_secure_delegate = lazy {
      StringResource(
    id = "string:add_videos_to_keep_them_secure", 
    items = setOf(
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 45, 82)
    ),
    key = "add_videos_to_keep_them_secure"
)
}

/**
 * Lengths are byte counts and vary by locale: the Hindi entry is 36 bytes where the other
 * languages use 28. The pt-BR offset is 49, not 45, because the earlier pt-BR entry is 38 bytes
 * long (10 + 38 + 1 = 49).
 */
internal val advanced_delegate = lazy {
      StringResource(
    id = "string:advanced", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 45, 28),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 45, 28),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 45, 36),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 49, 28),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 45, 28),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 163, 28)
    ),
    key = "advanced"
)
}

/**
 * The order of declarations here does not follow the order inside the files. In values-es,
 * allow_usage covers 220 through 254 (220 + 35 - 1), so allow starts at 256 even though it is
 * declared earlier.
 */
internal val allow_delegate = lazy {
      StringResource(
    id = "string:allow", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 256, 25),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 288, 25),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 440, 53),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 256, 25),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 252, 25),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 354, 21)
    ),
    key = "allow"
)
}

/**
 * The 4-byte shift of pt-BR against pt carries forward from the adapty entry. Here pt-BR starts at
 * 78 and pt starts at 74, with the same 52-byte length.
 */
internal val allow_protecting_delegate = lazy {
      StringResource(
    id = "string:allow_protecting", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 74, 52),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 74, 56),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 82, 100),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 78, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 74, 52),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 192, 48)
    ),
    key = "allow_protecting"
)
}

/**
 * Example of locale resolution: pt-BR matches both its language and region and reads 88 bytes at
 * 131. pt-PT matches only the language, so it falls to the plain pt item at 127. A German locale
 * matches nothing here and reads the default 76 bytes at 241.
 */
internal val allow_us_to_show_lock_screen_delegate = lazy {
      StringResource(
    id = "string:allow_us_to_show_lock_screen", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 127, 92),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 131, 104),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 183, 168),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 131, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 127, 88),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 241, 76)
    ),
    key = "allow_us_to_show_lock_screen"
)
}

/**
 * French offsets chain the same way: the previous fr entry ends at 234 (131 + 104 - 1), so this
 * one starts at 236. Its 51 bytes then put the French allow entry at 288.
 */
internal val allow_usage_delegate = lazy {
      StringResource(
    id = "string:allow_usage", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 220, 35),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 236, 51),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 352, 87),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 220, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 216, 35),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 318, 35)
    ),
    key = "allow_usage"
)
}

/**
 * In the default file, allow covers 354 through 374, so this entry begins at 376. Every offset
 * must stay in step with the actual file contents, or the lookup returns the wrong slice.
 */
internal val anime_and_manga_delegate = lazy {
      StringResource(
    id = "string:anime_and_manga", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 282, 43),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 314, 43),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 494, 75),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 282, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 278, 43),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 376, 43)
    ),
    key = "anime_and_manga"
)
}

/**
 * These are the longest entries in this file. The Hindi text takes 502 bytes and French takes 294,
 * so any text change here moves the offsets of every later entry in the same file.
 */
internal val app_camera_permission_rationale_dialog_content_delegate = lazy {
      StringResource(
    id = "string:app_camera_permission_rationale_dialog_content", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 326, 174),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 358, 294),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 570, 502),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 326, 182),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 322, 174),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 420, 198)
    ),
    key = "app_camera_permission_rationale_dialog_content"
)
}

/**
 * The offsets follow directly from the content entry above. For es, 326 + 174 + 1 = 501, and for
 * the default file, 420 + 198 + 1 = 619.
 */
internal val app_camera_permission_rationale_dialog_title_delegate = lazy {
      StringResource(
    id = "string:app_camera_permission_rationale_dialog_title", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 501, 76),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 653, 80),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 1073, 112),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 509, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 497, 76),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 619, 68)
    ),
    key = "app_camera_permission_rationale_dialog_title"
)
}

/**
 * The es entry starts at 578 (501 + 76 + 1) and the pt-BR entry at 586 (509 + 76 + 1). Offsets for
 * the same key therefore differ between locales.
 */
internal val app_notifications_settings_button_go_to_settings_delegate = lazy {
      StringResource(
    id = "string:app_notifications_settings_button_go_to_settings", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 578, 72),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 734, 84),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 1186, 116),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 586, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 574, 88),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 745, 76)
    ),
    key = "app_notifications_settings_button_go_to_settings"
)
}

/**
 * The pt-BR offset runs 16 bytes ahead of pt (679 against 663). Part of that gap comes from the
 * previous pt-BR entry being 92 bytes against 88, so the differences between locales add up entry
 * by entry.
 */
internal val app_notifications_settings_content_delegate = lazy {
      StringResource(
    id = "string:app_notifications_settings_content", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 651, 174),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 819, 202),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 1303, 366),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 679, 178),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 663, 174),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 822, 170)
    ),
    key = "app_notifications_settings_content"
)
}

/**
 * The es entry starts at 826, which is 651 + 174 + 1. It follows the long content string declared
 * just above.
 */
internal val app_notifications_settings_title_delegate = lazy {
      StringResource(
    id = "string:app_notifications_settings_title", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 826, 72),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1022, 76),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 1670, 108),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 858, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 838, 68),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 993, 68)
    ),
    key = "app_notifications_settings_title"
)
}

/**
 * The Hindi entry starts at 1779 (1670 + 108 + 1). Lengths vary widely across locales for this
 * key, from 56 bytes in the default file to 92 in Hindi.
 */
internal val app_usage_conditions_delegate = lazy {
      StringResource(
    id = "string:app_usage_conditions", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 899, 76),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1099, 84),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 1779, 92),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 927, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 907, 72),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1062, 56)
    ),
    key = "app_usage_conditions"
)
}

/**
 * This is the last entry declared here. Its offsets still follow the one-byte-gap chain, for
 * example es 899 + 76 + 1 = 976 and fr 1099 + 84 + 1 = 1184, so changing any earlier text in a
 * file shifts this entry too.
 */
internal val applock_description_delegate = lazy {
      StringResource(
    id = "string:applock_description", 
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 976, 99),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1184, 107),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 1872, 231),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1000, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 980, 107),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1119, 99)
    ),
    key = "applock_description"
)
}
