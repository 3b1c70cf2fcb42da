/*
 * Describes where each localized variant of a set of pattern-lock and permission strings lives,
 * without reading any text itself. Each delegate lazily builds one StringResource listing
 * ResourceItems, and each item pairs a qualifier set with a .cvr file under resourceRoot plus an
 * offset and size inside that file. The Compose resources library reads those bytes later, when
 * the string is requested, choosing the item whose language and region qualifiers best fit the
 * current environment. Every string here lists the same six variants: Spanish, French, Hindi,
 * Brazilian Portuguese, generic Portuguese and an unqualified default. Nothing checks the offsets
 * and sizes against the files, so they have to stay in step with them.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Prefix for every path below. Each string template using it is evaluated only when its lazy block
 * first runs. Changing it redirects every lookup at once, so it has to match where this package's
 * composeResources folder is packaged.
 */
private const val resourceRoot = "composeResources/com.ellario.resources/"

/**
 * The opt-in covers the experimental and internal Compose resource APIs behind the StringResource
 * and ResourceItem constructors; without it the compiler flags those calls. The lazy wrapper
 * builds the object only when its value is first read. Kotlin's default lazy mode synchronizes
 * that first build, so every reader gets the same instance.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val pattern_lock_confirm_delegate = lazy {
      // Lookup example: a pt-BR environment matches the item carrying both pt and BR (offset
      // 16218, size 56). pt-PT matches only the plain pt item. A language with no item here, such
      // as German, gets the empty qualifier set, read from values/ at 15035 for 56.
      StringResource(
  id = "string:pattern_lock_confirm",
  key = "pattern_lock_confirm",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 16486, 56),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 17742, 56),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 28858, 124),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16218, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 16418, 60),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15035, 56),
    )
)
}

/**
 * Within each file, entries sit one past the end of the previous one. pattern_lock_confirm ends at
 * 15035 + 56 = 15091 in values/, and this default item starts at 15092.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val pattern_lock_drag_to_continue_pattern_delegate = lazy {
      // The id carries the string: prefix while key is the bare name. Renaming the resource means
      // changing both, plus the delegate name.
      StringResource(
  id = "string:pattern_lock_drag_to_continue_pattern",
  key = "pattern_lock_drag_to_continue_pattern",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 16543, 93),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 17799, 97),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 28983, 153),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16275, 89),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 16479, 89),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15092, 77),
    )
)
}

/**
 * Same spacing in the default file: 15092 + 77 = 15169, so this entry begins at 15170. In the
 * French file, 17799 + 97 = 17896 puts it at 17897.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val pattern_lock_draw_your_pattern_delegate = lazy {
      // Sizes differ per locale because each item spans its own encoded text. Here the Hindi item
      // is 102 against 58 for the default, so a size copied from another locale would read a
      // cut-off or overrunning span.
      StringResource(
  id = "string:pattern_lock_draw_your_pattern",
  key = "pattern_lock_draw_your_pattern",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 16637, 62),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 17897, 66),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 29137, 102),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16365, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 16569, 66),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15170, 58),
    )
)
}

/**
 * In the default file this follows pattern_lock_draw_your_pattern: 15170 + 58 = 15228, giving
 * 15229.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val pattern_lock_enter_your_pattern_delegate = lazy {
      // Each item's qualifier set decides when it is picked, while its path and offset decide what
      // is read. An item with a qualifier but a path into another locale's folder would serve that
      // folder's text.
      StringResource(
  id = "string:pattern_lock_enter_your_pattern",
  key = "pattern_lock_enter_your_pattern",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 16700, 67),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 17964, 63),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 29240, 115),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16432, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 16636, 67),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15229, 63),
    )
)
}

/**
 * Offsets do not follow declaration order. In values/, pattern_lock_error (15373) comes after
 * pattern_lock_error_min_dots, which ends at 15293 + 79 = 15372. Entries have to be matched to the
 * file by offset, not by their position here.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val pattern_lock_error_delegate = lazy {
      // The Hindi item sits at 29524 because pattern_lock_error_min_dots occupies 29356 + 167 =
      // 29523 in values-hi before it.
      StringResource(
  id = "string:pattern_lock_error",
  key = "pattern_lock_error",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 16860, 58),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18124, 58),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 29524, 86),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16592, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 16800, 54),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15373, 54),
    )
)
}

/**
 * From values/ this reads 79 bytes starting at 15293, stopping just before pattern_lock_error at
 * 15373.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val pattern_lock_error_min_dots_delegate = lazy {
      // Its Spanish item at 16768 likewise precedes pattern_lock_error's Spanish item (16768 + 91
      // = 16859, then 16860).
      StringResource(
  id = "string:pattern_lock_error_min_dots",
  key = "pattern_lock_error_min_dots",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 16768, 91),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18028, 95),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 29356, 167),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16496, 95),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 16704, 95),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15293, 79),
    )
)
}

/**
 * Default item: pattern_lock_error ends at 15373 + 54 = 15426, so this begins at 15428. That is
 * two past the end rather than one, so spacing cannot be assumed when editing offsets by hand.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val pattern_lock_release_finger_when_done_delegate = lazy {
      // The pt-BR and pt items point into different files (values-pt-rBR and values-pt) with
      // different offsets, 16647 and 16855. Each locale folder keeps its own layout.
      StringResource(
  id = "string:pattern_lock_release_finger_when_done",
  key = "pattern_lock_release_finger_when_done",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 16919, 85),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18183, 93),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 29611, 137),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16647, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 16855, 85),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15428, 77),
    )
)
}

/**
 * In values/, 15428 + 77 = 15505, so this entry starts at 15506 and runs for 61 bytes.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val pattern_lock_start_from_a_dot_delegate = lazy {
      // Like every string here, this one has a default item with an empty qualifier set. That
      // leaves a candidate for an environment matching none of the other five.
      StringResource(
  id = "string:pattern_lock_start_from_a_dot",
  key = "pattern_lock_start_from_a_dot",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 17005, 69),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18277, 81),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 29749, 113),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16729, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 16941, 73),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15506, 61),
    )
)
}

/**
 * In the files this comes after its subtitle: permission_battery_optimization_subtitle ends at
 * 15568 + 84 = 15652, and this starts at 15653.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val permission_battery_optimization_delegate = lazy {
      // The French item at 18504 follows the French subtitle, which ends at 18359 + 144 = 18503.
      StringResource(
  id = "string:permission_battery_optimization",
  key = "permission_battery_optimization",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 17212, 75),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18504, 75),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 30100, 91),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16936, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 17104, 71),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15653, 67),
    )
)
}

/**
 * Here the pt item is 88 bytes while pt-BR is 132, so the two Portuguese variants hold different
 * text rather than one copied from the other.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val permission_battery_optimization_subtitle_delegate = lazy {
      // Reading this in Hindi takes 236 bytes from 29863, ending at 30098 just before
      // permission_battery_optimization starts at 30100.
      StringResource(
  id = "string:permission_battery_optimization_subtitle",
  key = "permission_battery_optimization_subtitle",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 17075, 136),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18359, 144),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 29863, 236),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 16803, 132),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 17015, 88),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15568, 84),
    )
)
}

/**
 * Again the subtitle precedes the title: 15721 + 83 = 15803 in values/, and this entry begins at
 * 15805.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val permission_display_over_other_apps_delegate = lazy {
      // For a region other than BR with language pt, only the plain pt item (offset 17276, size
      // 86) has qualifiers that apply. That item is chosen over the unqualified default.
      StringResource(
  id = "string:permission_display_over_other_apps",
  key = "permission_display_over_other_apps",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 17388, 86),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18688, 102),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 30352, 142),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 17108, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 17276, 86),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15805, 74),
    )
)
}

/**
 * The pt-BR and pt sizes are both 99 but their offsets differ (17008 and 17176), because the
 * folders lay out earlier strings differently.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val permission_display_over_other_apps_subtitle_delegate = lazy {
      // All of this string's items are read from the same relative file name,
      // strings.commonMain.cvr, inside different values folders. Adding a locale means a new
      // folder and a new item with its qualifiers.
      StringResource(
  id = "string:permission_display_over_other_apps_subtitle",
  key = "permission_display_over_other_apps_subtitle",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 17288, 99),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18580, 107),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 30192, 159),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 17008, 99),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 17176, 99),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15721, 83),
    )
)
}

/**
 * In values/, permission_notifications_subtitle ends at 15880 + 69 = 15948, and this entry starts
 * at 15950 with 52 bytes.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val permission_notifications_delegate = lazy {
      // Four of the six items are 52 bytes long; size depends only on each locale's stored text,
      // not on the default's.
      StringResource(
  id = "string:permission_notifications",
  key = "permission_notifications",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 17593, 52),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18913, 52),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 30701, 60),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 17309, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 17433, 52),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15950, 52),
    )
)
}

/**
 * In the Hindi file this starts at 30495, following permission_display_over_other_apps at 30352 +
 * 142 = 30494.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val permission_notifications_subtitle_delegate = lazy {
      // The generic pt item here is 69 bytes against 113 for pt-BR. A pt-BR environment reads the
      // longer span, while other Portuguese regions read the shorter one.
      StringResource(
  id = "string:permission_notifications_subtitle",
  key = "permission_notifications_subtitle",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 17475, 117),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18791, 121),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 30495, 205),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 17195, 113),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 17363, 69),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 15880, 69),
    )
)
}

/**
 * This is the last entry before which permission_notifications ends in values/: 15950 + 52 =
 * 16002, giving 16003 for this one.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val permission_required_content_delegate = lazy {
      // Its default spans 139 bytes from 16003, so anything appended to
      // values/strings.commonMain.cvr after it would start at or past 16142.
      StringResource(
  id = "string:permission_required_content",
  key = "permission_required_content",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "${resourceRoot}values-es/strings.commonMain.cvr", 17646, 203),
        ResourceItem(setOf(LanguageQualifier("fr")), "${resourceRoot}values-fr/strings.commonMain.cvr", 18966, 171),
        ResourceItem(setOf(LanguageQualifier("hi")), "${resourceRoot}values-hi/strings.commonMain.cvr", 30762, 291),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${resourceRoot}values-pt-rBR/strings.commonMain.cvr", 17362, 219),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourceRoot}values-pt/strings.commonMain.cvr", 17486, 227),
        ResourceItem(setOf(), "${resourceRoot}values/strings.commonMain.cvr", 16003, 139),
    )
)
}
