/*
 * Declares Compose Multiplatform StringResource descriptors, one per string key, each built lazily
 * from six ResourceItem entries that point into per-locale .cvr files. When a string is looked up,
 * the library picks the item whose language and region qualifiers match the current environment.
 * It then reads that file from the item's offset for the item's size. The item with an empty
 * qualifier set serves any locale that has no entry of its own. Nothing here reads a file; the
 * properties only hold locations, so every number must stay in step with the generated .cvr files
 * it describes.
 */
package com.ellario.resources

// Lazily created string resource declarations. Each property describes one string
// and its per-locale resource files.

internal val let_app_always_run_background_delegate = lazy {
      // The first argument is the id, which carries the string: prefix, and the second is the bare
      // key. On the default item, 10291 + 81 = 10372, and lets_start's default item begins at
      // 10373, one past that end. Entries in a .cvr file sit back to back, so a length change in
      // one translation shifts the offsets of every later entry in that locale's file.
      org.jetbrains.compose.resources.StringResource("string:let_app_always_run_background", "let_app_always_run_background", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11166, 117),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12118, 117),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 20018, 157),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 10982, 109),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11150, 109),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10291, 81)
      ))
    }

/**
 * by lazy builds the StringResource on first read and then reuses the same instance. With Kotlin's
 * default lazy mode, concurrent first reads still build it only once. The declaration is internal,
 * so the accessor in String1_commonMainKt.4.kt reaches it by this name.
 */
internal val let_app_always_run_background_subtitle_delegate = lazy {
      // The default item starts at 10120 with size 170, and 10120 + 170 = 10290.
      // let_app_always_run_background's default item starts at 10291, so the subtitle comes before
      // the title in the .cvr file even though it is declared after it here. Kotlin declaration
      // order says nothing about byte order.
      org.jetbrains.compose.resources.StringResource("string:let_app_always_run_background_subtitle", "let_app_always_run_background_subtitle", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 10971, 194),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 11915, 202),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 19643, 374),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 10791, 190),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 10967, 182),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10120, 170)
      ))
    }

/**
 * The property holds the Lazy wrapper, not the StringResource. Callers read .value or delegate
 * with by to get the descriptor, and the first such read runs the block below.
 */
internal val lets_start_delegate = lazy {
      // Qualifier matching, traced: Portuguese in Brazil matches the item with both pt and BR
      // (11092, 38). Portuguese in Portugal matches only the plain pt item (11260, 38). German has
      // no item and falls back to the empty set (10373, 38).
      org.jetbrains.compose.resources.StringResource("string:lets_start", "lets_start", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11284, 34),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12236, 30),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 20176, 66),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11092, 38),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11260, 38),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10373, 38)
      ))
    }

/**
 * Every block in this group has the same six locales: es, fr, hi, pt with region BR, pt alone, and
 * the unqualified default. A new locale in the .cvr outputs needs its own ResourceItem in each
 * block, or it resolves to the default item.
 */
internal val loading_delegate = lazy {
      // The default item ends at 10412 + 27 = 10439, and lock_all_apps_instantly's default item
      // begins at 10440. In the unqualified file, the entry that follows loading is therefore not
      // lock.
      org.jetbrains.compose.resources.StringResource("string:loading", "loading", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11319, 27),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12267, 31),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 20243, 59),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11131, 31),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11299, 31),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10412, 27)
      ))
    }

/**
 * This is the smallest default entry in the group, 20 bytes at 10533, against 28 for French and 44
 * for Hindi. Sizes vary by locale, so an offset from one locale's file cannot be reused for
 * another.
 */
internal val lock_delegate = lazy {
      // An offset means nothing apart from its path. Here 11472 points into values-es while 11464
      // points into values-pt, and copying a number between items with different paths would read
      // the wrong slice.
      org.jetbrains.compose.resources.StringResource("string:lock", "lock", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11472, 24),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12440, 28),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 20496, 44),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11296, 24),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11464, 24),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10533, 20)
      ))
    }

/**
 * The default item ends at 10504 + 28 = 10532, and lock's default begins at 10533. The Spanish
 * item (11435, 36) likewise ends at 11471, just before lock's Spanish 11472.
 */
internal val lock_all_delegate = lazy {
      // The items are passed as a Set. Keeping each qualifier set distinct within a block, as all
      // blocks here do, leaves the lookup a single best match for any locale.
      org.jetbrains.compose.resources.StringResource("string:lock_all", "lock_all", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11435, 36),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12399, 40),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 20427, 68),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11259, 36),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11427, 36),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10504, 28)
      ))
    }

/**
 * Default item: 10440 + 63 = 10503, just before lock_all at 10504. In the same file it directly
 * follows loading, which ends at 10439.
 */
internal val lock_all_apps_instantly_delegate = lazy {
      // In every block shown here, the Hindi item is the largest. Here it is 123 bytes against 63
      // for the default, which is why the Hindi offsets, such as 20303, run far ahead of the other
      // files.
      org.jetbrains.compose.resources.StringResource("string:lock_all_apps_instantly", "lock_all_apps_instantly", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11347, 87),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12299, 99),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 20303, 123),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11163, 95),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11331, 95),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10440, 63)
      ))
    }

/**
 * The pt-BR size (49) differs from the pt size (45), so the region-qualified item is a separate
 * entry, not an alias of the language-only one. In the default file it starts at 10554, one past
 * lock's end at 10533 + 20 = 10553.
 */
internal val make_it_yours_delegate = lazy {
      // A French locale with any region, such as Canada, matches the fr item at 12469 (size 45).
      // That item carries no RegionQualifier that could conflict.
      org.jetbrains.compose.resources.StringResource("string:make_it_yours", "make_it_yours", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11497, 37),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12469, 45),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 20541, 73),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11321, 49),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11489, 45),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10554, 41)
      ))
    }

/**
 * The es and pt items share offset 11535 and size 110, but they live in values-es and values-pt.
 * Their paths and qualifiers differ, so they are two distinct items.
 */
internal val missing_permission_overlay_delegate = lazy {
      // Default: 10596 + 98 = 10694, and missing_permission_usage's default begins at 10695, so
      // the two texts are adjacent in the unqualified file. The Hindi size of 206 is more than
      // twice the default 98.
      org.jetbrains.compose.resources.StringResource("string:missing_permission_overlay", "missing_permission_overlay", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11535, 110),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12515, 122),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 20615, 206),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11371, 110),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11535, 110),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10596, 98)
      ))
    }

/**
 * Again, es and pt share an offset (11646) in different files. The pt-BR item (11482 + 108 =
 * 11590) ends just before monitor_when_apps_installed's pt-BR item at 11591.
 */
internal val missing_permission_usage_delegate = lazy {
      // Building the descriptor on first read touches no .cvr bytes. Bytes are read only when a
      // lookup resolves this StringResource against the current locale.
      org.jetbrains.compose.resources.StringResource("string:missing_permission_usage", "missing_permission_usage", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11646, 104),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12638, 112),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 20822, 196),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11482, 108),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11646, 108),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10695, 88)
      ))
    }

/**
 * Here region matters: pt-BR is 87 bytes and plain pt is 95. A Brazilian Portuguese device and a
 * Portuguese one read texts of different lengths from different files.
 */
internal val monitor_when_apps_installed_delegate = lazy {
      // Default: 10784 + 79 = 10863, followed by movie_and_series at 10864. French and Spanish are
      // both 95, but at 12751 and 11751 in their own files.
      org.jetbrains.compose.resources.StringResource("string:monitor_when_apps_installed", "monitor_when_apps_installed", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11751, 95),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12751, 95),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 21019, 147),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11591, 87),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11755, 95),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10784, 79)
      ))
    }

/**
 * The Spanish item ends at 11847 + 52 = 11899, and need_help's Spanish item begins at 11900. The
 * ordering of entries holds in the Spanish file as well as the default one.
 */
internal val movie_and_series_delegate = lazy {
      // With no matching language, for example a Japanese device, the empty qualifier set is
      // chosen. The text then comes from values at 10864, 44 bytes long.
      org.jetbrains.compose.resources.StringResource("string:movie_and_series", "movie_and_series", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11847, 52),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12847, 48),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 21167, 96),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11679, 48),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11851, 48),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10864, 44)
      ))
    }

/**
 * Default: 10909 + 33 = 10942, and new_app_detection's default begins at 10943.
 */
internal val need_help_delegate = lazy {
      // The Hindi chain is just as tight: 21264 + 53 = 21317, and new_app_detection's Hindi item
      // starts at 21318.
      org.jetbrains.compose.resources.StringResource("string:need_help", "need_help", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11900, 41),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12896, 37),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 21264, 53),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11728, 41),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11900, 41),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10909, 33)
      ))
    }

/**
 * The es, pt-BR and pt items are all 69 bytes, while French is 77 and the default only 49. Equal
 * sizes across files put no constraint on one another.
 */
internal val new_app_detection_delegate = lazy {
      // Default: 10943 + 49 = 10992, then new_apps_attention's default at 10993.
      org.jetbrains.compose.resources.StringResource("string:new_app_detection", "new_app_detection", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 11942, 69),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 12934, 77),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 21318, 89),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11770, 69),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 11942, 69),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10943, 49)
      ))
    }

/**
 * French: 13012 + 98 = 13110, and new_installed_app_content's French item begins at 13111.
 */
internal val new_apps_attention_delegate = lazy {
      // Default: 10993 + 66 = 11059, and new_installed_app_content's default starts at 11060. The
      // pt-BR and pt items are both 86, at 11840 and 12012 in separate files.
      org.jetbrains.compose.resources.StringResource("string:new_apps_attention", "new_apps_attention", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12012, 82),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13012, 98),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 21408, 122),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11840, 86),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12012, 86),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 10993, 66)
      ))
    }

/**
 * The pt item (12099, 89) and the default (11060, 89) have the same size, while pt-BR is 77 and
 * Hindi 177.
 */
internal val new_installed_app_content_delegate = lazy {
      // The lazy block captures nothing and has no side effects, so when it runs does not change
      // the resulting descriptor. Only the first read pays for building the six-item set.
      org.jetbrains.compose.resources.StringResource("string:new_installed_app_content", "new_installed_app_content", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12095, 93),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13111, 105),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 21531, 177),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 11927, 77),
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12099, 89),
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11060, 89)
      ))
    }
