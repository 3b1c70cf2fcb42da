/*
 * Builds Compose string resources lazily, one Kotlin Lazy per key, each producing a StringResource
 * whose id is the key prefixed with "string:". Each resource carries six ResourceItems: Spanish,
 * French, Hindi, Brazilian Portuguese, plain Portuguese, and an item with no qualifiers. The
 * Compose resources library compares each item's qualifiers with the current environment when the
 * text is read. It then loads the item's bytes from its per-locale .cvr file, using the item's
 * offset and size. The delegates share no mutable state and can be touched in any order, so these
 * numbers must only stay in step with the packed .cvr files.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resources. Each one builds its StringResource
// with per-language resource items on first use.
@InternalResourceApi internal val apply_instant_protection_delegate = lazy {
    // Each ResourceItem gives qualifiers, a .cvr path, a byte offset and a byte length, so the
    // Spanish text sits at bytes 1076 through 1151 of the values-es file. The pt-BR item carries
    // both a language and a region qualifier, so a Brazilian Portuguese environment matches it
    // more closely than the plain pt item. Portuguese from any other region falls to offset 1088
    // in values-pt instead.
    StringResource("string:apply_instant_protection", "apply_instant_protection", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1076, 76), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1292, 84), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 2104, 120), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1108, 76), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1088, 76), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1219, 64)))
}

/**
 * Kotlin's lazy uses synchronized mode by default, so the StringResource and its item set are
 * built once even if several threads read the delegate at the same moment.
 */
@InternalResourceApi internal val apps_access_warning_delegate = lazy {
    // Offsets in each file run in key order with one byte between entries. The Spanish item here
    // starts at 1153, which is 1076 + 76 + 1, one past where apply_instant_protection ended.
    // Moving or resizing one entry in a .cvr file shifts every later offset in that file.
    StringResource("string:apps_access_warning", "apps_access_warning", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1153, 127), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1377, 139), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 2225, 311), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1185, 127), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1165, 127), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1284, 99)))
}

/**
 * The items keep the same qualifier order as the other delegates, which keeps them easy to compare
 * by eye; grouping them in a set means the order has no effect on lookup.
 */
@InternalResourceApi internal val attempt_limit_delegate = lazy {
    // The default item reads 41 bytes at 1384, right after apps_access_warning's 1284 + 99 = 1383,
    // so the unqualified file follows the same one-byte spacing as the localized ones.
    StringResource("string:attempt_limit", "attempt_limit", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1281, 49), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1517, 49), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 2537, 65), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1313, 49), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1293, 49), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1384, 41)))
}

/**
 * Every delegate names its key twice, once inside the "string:" id and once as the bare key, and
 * the two must agree for the resource to be found under its name.
 */
@InternalResourceApi internal val auto_relock_time_delegate = lazy {
    // The pt-BR and pt items have different lengths here (68 and 60 bytes), so the two files store
    // distinct bytes for this key rather than one shared entry.
    StringResource("string:auto_relock_time", "auto_relock_time", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1331, 64), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1567, 72), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 2603, 100), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1363, 68), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1343, 60), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1426, 48)))
}

/**
 * Only one instance of each delegate exists per process, so two call sites for the same key
 * receive the same StringResource object.
 */
@InternalResourceApi internal val battery_background_settings_delegate = lazy {
    // The pt-BR offset 1432 follows auto_relock_time's 1363 + 68 = 1431 plus one. A length change
    // in one locale therefore only moves later offsets in that same locale's file.
    StringResource("string:battery_background_settings", "battery_background_settings", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1396, 67), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1640, 71), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 2704, 107), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1432, 79), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1404, 63), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1475, 63)))
}

/**
 * An environment whose language matches none of es, fr, hi or pt resolves to the unqualified item,
 * so every key needs an entry in the default values file.
 */
@InternalResourceApi internal val battery_dialog_explanation_delegate = lazy {
    // Four of the six items share a length of 190 bytes, but each still has its own offset because
    // the entries live in separate files with different earlier content.
    StringResource("string:battery_dialog_explanation", "battery_dialog_explanation", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1464, 190), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1712, 198), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 2812, 406), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1512, 190), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1468, 190), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1539, 190)))
}

/**
 * Offsets are absolute positions in the file, not positions relative to the previous key. Editing
 * a single offset therefore points the loader at bytes belonging to a neighbouring entry instead
 * of failing.
 */
@InternalResourceApi internal val battery_no_restrictions_subtitle_delegate = lazy {
    // Hindi starts at 3219, which is battery_dialog_explanation's Hindi start 2812 plus its 406
    // bytes plus one.
    StringResource("string:battery_no_restrictions_subtitle", "battery_no_restrictions_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1655, 128), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 1911, 132), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 3219, 212), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1703, 136), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1659, 136), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1730, 108)))
}

/**
 * Like the other delegates, this block only allocates objects when it is first read, so keys never
 * shown cost no work beyond creating the Lazy wrapper.
 */
@InternalResourceApi internal val battery_no_restrictions_title_delegate = lazy {
    // The default item starts at 1839 = 1730 + 108 + 1, following battery_no_restrictions_subtitle
    // in the unqualified file.
    StringResource("string:battery_no_restrictions_title", "battery_no_restrictions_title", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1784, 61), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 2044, 61), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 3432, 101), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1840, 61), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1796, 61), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1839, 57)))
}

/**
 * Items inside one resource point at different files, so their offsets are independent of each
 * other; only items in the same file constrain one another.
 */
@InternalResourceApi internal val battery_restrict_background_activity_subtitle_delegate = lazy {
    // French starts at 2106, which is 2044 + 61 + 1, immediately after
    // battery_no_restrictions_title's French entry.
    StringResource("string:battery_restrict_background_activity_subtitle", "battery_restrict_background_activity_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1846, 121), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 2106, 137), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 3534, 185), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 1902, 125), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1858, 121), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1897, 97)))
}

/**
 * The value stays cached for the life of the process; changing the locale changes which item is
 * chosen at read time, not which StringResource this delegate holds.
 */
@InternalResourceApi internal val battery_restrict_background_activity_title_delegate = lazy {
    // Brazilian Portuguese begins at 2028 = 1902 + 125 + 1, the byte after the previous key's
    // pt-BR entry.
    StringResource("string:battery_restrict_background_activity_title", "battery_restrict_background_activity_title", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 1968, 102), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 2244, 106), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 3720, 186), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 2028, 102), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 1980, 102), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 1995, 90)))
}

/**
 * Each qualifier set within one resource is unique, so the matcher never sees two items equally
 * specific for the same language and region.
 */
@InternalResourceApi internal val battery_restrict_background_apps_subtitle_delegate = lazy {
    // The unqualified item reads 117 bytes from 2086, which is 1995 + 90 + 1 after
    // battery_restrict_background_activity_title.
    StringResource("string:battery_restrict_background_apps_subtitle", "battery_restrict_background_apps_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 2071, 145), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 2351, 141), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 3907, 217), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 2131, 137), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 2083, 137), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2086, 117)))
}

/**
 * The id string, key and file paths are plain literals, so renaming the key means updating both
 * strings here and the entries in every .cvr file together.
 */
@InternalResourceApi internal val battery_restrict_background_apps_title_delegate = lazy {
    // Spanish starts at 2217, following the previous Spanish entry at 2071 with its 145 bytes,
    // plus the one-byte gap.
    StringResource("string:battery_restrict_background_apps_title", "battery_restrict_background_apps_title", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 2217, 102), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 2493, 106), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 4125, 170), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 2269, 98), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 2221, 102), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2204, 78)))
}

/**
 * The item lengths differ widely by language, from 186 bytes in the default file to 538 in Hindi,
 * so each length must come from its own file rather than be copied across locales.
 */
@InternalResourceApi internal val battery_saver_subtitle_delegate = lazy {
    // Hindi begins at 4296 = 4125 + 170 + 1, which places it directly after
    // battery_restrict_background_apps_title in values-hi.
    StringResource("string:battery_saver_subtitle", "battery_saver_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 2320, 266), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 2600, 254), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 4296, 538), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 2368, 246), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 2324, 250), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2283, 186)))
}

/**
 * A region-only match is not possible here, because every item with a region qualifier also
 * carries a language qualifier.
 */
@InternalResourceApi internal val battery_saver_title_delegate = lazy {
    // The plain Portuguese item starts at 2575, which is 2324 + 250 + 1, so it comes right after
    // battery_saver_subtitle's entry in values-pt.
    StringResource("string:battery_saver_title", "battery_saver_title", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 2587, 71), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 2855, 75), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 4835, 115), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 2615, 71), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 2575, 75), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2470, 63)))
}

/**
 * This block is read the same way as every delegate before it: the first read builds the
 * StringResource, and later reads return that cached object.
 */
@InternalResourceApi internal val battery_special_configuration_required_delegate = lazy {
    // The default item starts at 2534 = 2470 + 63 + 1, and the French item at 2931 = 2855 + 75 +
    // 1. Both sit after battery_saver_title's entries in their files.
    StringResource("string:battery_special_configuration_required", "battery_special_configuration_required", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 2659, 90), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 2931, 90), ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 4951, 142), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 2687, 94), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 2651, 94), ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2534, 86)))
}
