/*
 * Declares lazily built string resource descriptors, each tying one key to the locale variants
 * that can supply its text. Every delegate here builds a StringResource with six ResourceItem
 * entries: Spanish, French, Hindi, Brazilian Portuguese, generic Portuguese, and a default with no
 * qualifiers. Each entry names a .cvr file plus the offset and byte count of that key's text
 * inside it. Nothing is built until a delegate's value is first read, and later reads return the
 * same StringResource. At lookup the Compose resources library picks the item whose qualifiers
 * best match the current locale and falls back to the unqualified item.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Kotlin's lazy with no mode argument is synchronized, so two threads reading it for the first
 * time still end up with one StringResource. The Spanish text for this key starts at byte 20164 of
 * the values-es file and spans 48 bytes, through offset 20211.
 */
internal val see_how_easy_delegate = lazy {
      // The id is the key with a string: prefix. The item with an empty qualifier set is the
      // fallback: a locale not listed here, such as German, is served from the default values file
      // at offset 18302, 44 bytes.
      StringResource("string:see_how_easy", "see_how_easy", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20164, 48),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21672, 52),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35180, 100),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19924, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20092, 48),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18302, 44),
    ))
}

/**
 * Entries sit back to back in each file. see_how_easy spans 20164 to 20211 in values-es, and this
 * key starts at 20213. Changing the length of one translation therefore moves every later offset
 * in that file, and these numbers must move with it.
 */
internal val see_later_delegate = lazy {
      // A pt-BR locale matches both Portuguese items, and the library prefers the one that also
      // matches the region, offset 19973. A Portuguese locale with any other region gets values-pt
      // at offset 20141.
      StringResource("string:see_later", "see_later", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20213, 37),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21725, 37),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35281, 65),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19973, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20141, 37),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18347, 29),
    ))
}

/**
 * The same key takes different byte counts per language, 92 in the default file against 196 in
 * Hindi. This is why each item carries its own size instead of sharing one.
 */
internal val seem_no_notification_yet_delegate = lazy {
      StringResource("string:seem_no_notification_yet", "seem_no_notification_yet", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20251, 88),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21763, 104),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35347, 196),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20007, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20179, 96),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18377, 92),
    ))
}

/**
 * Each of the six items points at a different file, so an offset has meaning only against the file
 * named beside it. Offset 18470 locates this key in values and says nothing about values-fr.
 */
internal val select_all_delegate = lazy {
      StringResource("string:select_all", "select_all", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20340, 42),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21868, 42),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35544, 70),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20104, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20276, 38),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18470, 34),
    ))
}

/**
 * Four of the six sizes here are 49 bytes, yet the offsets all differ, because the content before
 * this key differs in length from file to file.
 */
internal val send_your_message_delegate = lazy {
      StringResource("string:send_your_message", "send_your_message", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20383, 49),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21911, 53),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35615, 85),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20143, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20315, 49),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18505, 49),
    ))
}

/**
 * Reading this top-level val only yields the Lazy holder. The StringResource and its item set are
 * created on the first access to value and reused afterwards.
 */
internal val set_passcodeDelegate = lazy {
      StringResource("string:set_passcode", "set_passcode", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20433, 60),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21965, 56),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35701, 76),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20193, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20365, 56),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18555, 36),
    ))
}

/**
 * For this key both Portuguese items are 31 bytes, but they start at different offsets, 20234 in
 * pt-rBR and 20422 in pt. A pt-BR lookup must therefore use the region-qualified item to read the
 * right span.
 */
internal val set_pinDelegate = lazy {
      StringResource("string:set_pin", "set_pin", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20494, 35),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22022, 35),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35778, 51),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20234, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20422, 31),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18592, 27),
    ))
}

/**
 * Generic Portuguese takes 93 bytes here against 81 for pt-rBR. The two files hold separate texts
 * for this key, not one text under two qualifier sets.
 */
internal val set_time_window_without_locksDelegate = lazy {
      StringResource("string:set_time_window_without_locks", "set_time_window_without_locks", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20530, 77),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22058, 89),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35830, 149),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20266, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20454, 93),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18620, 81),
    ))
}

/**
 * This is the largest Hindi entry among the earlier keys, 212 bytes at 35980. It ends at 36191,
 * just before settings_modal_theme_subtitle begins at 36193 in the same file.
 */
internal val set_when_apps_relockDelegate = lazy {
      StringResource("string:set_when_apps_relock", "set_when_apps_relock", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20608, 116),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22148, 124),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35980, 212),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20348, 120),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20548, 108),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18702, 84),
    ))
}

/**
 * The offsets here are higher than those of the two settings_modal keys declared after it, 20874
 * against 20725 and 20819 in values-es. Declaration order in this file does not follow the order
 * of entries inside the .cvr files.
 */
internal val settingsDelegate = lazy {
      StringResource("string:settings", "settings", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20874, 28),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22430, 32),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36410, 48),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20618, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20802, 32),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18924, 28),
    ))
}

/**
 * In values-es this entry runs from 20725 for 93 bytes, ending at 20817. The title entry starts at
 * 20819, and settings follows at 20874, which is consistent with the file order noted above.
 */
internal val settings_modal_theme_subtitleDelegate = lazy {
      StringResource("string:settings_modal_theme_subtitle", "settings_modal_theme_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20725, 93),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22273, 97),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36193, 145),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20469, 93),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20657, 89),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18787, 81),
    ))
}

/**
 * The default, Spanish, Brazilian and generic Portuguese items all take 54 bytes. French takes 58
 * and Hindi 70, so only those two spans are longer.
 */
internal val settings_modal_theme_titleDelegate = lazy {
      StringResource("string:settings_modal_theme_title", "settings_modal_theme_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20819, 54),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22371, 58),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36339, 70),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20563, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20747, 54),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18869, 54),
    ))
}

/**
 * The French item for this key starts at 22463. That is right after settings, which spans 22430
 * for 32 bytes in values-fr, matching the order seen in the Spanish file.
 */
internal val setup_passcodeDelegate = lazy {
      StringResource("string:setup_passcode", "setup_passcode", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20903, 62),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22463, 58),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36459, 78),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20655, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20835, 62),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18953, 42),
    ))
}

/**
 * French is longer than Spanish here, 53 bytes against 41. A translation's length cannot be
 * inferred from another language's item, so each size must be taken from its own file.
 */
internal val setup_pinDelegate = lazy {
      StringResource("string:setup_pin", "setup_pin", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20966, 41),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22522, 53),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36538, 77),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20718, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20898, 41),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18996, 37),
    ))
}

/**
 * This key has the longest entries in this file, 121 bytes in the default and 217 in Hindi. Its
 * key string is used exactly as written in both the id and the key argument, and lookups by this
 * name must match it character for character.
 */
internal val setup_privacy_pyring_eyesDelegate = lazy {
      StringResource("string:setup_privacy_pyring_eyes", "setup_privacy_pyring_eyes", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21008, 145),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22576, 161),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36616, 217),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20760, 145),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20940, 145),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19034, 121),
    ))
}
