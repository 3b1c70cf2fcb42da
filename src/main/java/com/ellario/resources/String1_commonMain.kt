/*
 * Declares Compose Multiplatform StringResource values lazily, one per UI text key, each listing
 * where its text sits for Spanish, French, Hindi, Brazilian Portuguese, Portuguese and a default
 * locale. Each delegate is a Kotlin Lazy: the first read of its value builds the StringResource,
 * and later reads return that same instance. When text is loaded, the resources library compares
 * each item's qualifier set with the current locale and picks the best match. It then reads size
 * bytes starting at offset from that item's .cvr file. The item with the empty qualifier set
 * serves as the fallback when no language matches.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource entries for the app's common UI text, each with its
// localized resource items (offset and size inside the matching .cvr file).

private const val MD = "composeResources/com.ellario.resources/"

/**
 * Built on first read rather than when the file loads, and then reused, so screens that never show
 * this text never allocate the entry. Internal, so the accessor in String1_commonMainKt.4.kt reads it.
 */
internal val grant_permissions_delegate = lazy {
  // The first argument is the id, which is the key with a "string:" prefix, and the second is the
  // bare key. Every entry below keeps the two in step. Within an entry, the six items differ only
  // by qualifier set, folder and byte range.
  StringResource(
    "string:grant_permissions", "grant_permissions", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7140, 49),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7760, 57),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 12640, 77),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7028, 53),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 7172, 53),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6709, 49),
    )
  )
}

/**
 * lazy without a mode argument uses synchronized initialization, so two threads that read value
 * for the first time at once still end up with one shared StringResource.
 */
internal val great_job_delegate = lazy {
  // In the default file, this entry starts at 6759, one byte past the end of grant_permissions
  // (6709 + 49 = 6758). Because the ranges are packed this way, any edit to a .cvr file moves the
  // bytes that later offsets point at, so the offsets here and the files must change together.
  StringResource(
    "string:great_job", "great_job", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7190, 37),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7818, 37),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 12718, 57),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7082, 37),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 7226, 41),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6759, 33),
    )
  )
}

internal val help_us_improve_delegate = lazy {
  // A device set to Portuguese in Brazil matches both the pt-rBR item and the plain pt item. The
  // library prefers the item whose region also matches, here offset 7120 and size 63. Portuguese
  // in any other region gets the pt item at 7268.
  StringResource(
    "string:help_us_improve", "help_us_improve", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7228, 59),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7856, 67),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 12776, 131),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7120, 63),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 7268, 63),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6793, 55),
    )
  )
}

internal val hide_apps_recent_menu_delegate = lazy {
  // Sizes count bytes in the file, not characters, so the same text has a different size per
  // language: 125 bytes in Hindi against 65 in the default file. A size that disagrees with the
  // stored bytes would cut the text short or read past its end.
  StringResource(
    "string:hide_apps_recent_menu", "hide_apps_recent_menu", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7288, 85),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7924, 89),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 12908, 125),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7184, 77),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 7332, 77),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6849, 65),
    )
  )
}

internal val hide_notification_delegate = lazy {
  // For a locale with no item here, such as German, no language qualifier matches and the
  // empty-set item is used. That gives bytes 6915 through 6963 of values/strings.commonMain.cvr.
  StringResource(
    "string:hide_notification", "hide_notification", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7374, 57),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8014, 61),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 13034, 81),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7262, 57),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 7410, 57),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6915, 49),
    )
  )
}

internal val how_we_protect_your_data_delegate = lazy {
  // Each path is MD plus a values folder named after the qualifiers, so the folder suffix and the
  // qualifier set must agree. An es item pointing at values-fr would show French text to Spanish
  // users.
  StringResource(
    "string:how_we_protect_your_data", "how_we_protect_your_data", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7432, 68),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8076, 84),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 13116, 164),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7320, 68),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 7468, 68),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6965, 64),
    )
  )
}

internal val how_your_experience_delegate = lazy {
  // Offsets differ by file because each language file holds its texts at its own positions. This
  // text starts at 7030 in the default file but at 13281 in the Hindi one, so an offset is only
  // meaningful together with its path.
  StringResource(
    "string:how_your_experience", "how_your_experience", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7501, 87),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8161, 87),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 13281, 127),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7389, 83),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 7537, 91),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7030, 75),
    )
  )
}

internal val information_about_apps_on_device_delegate = lazy {
  // In every file shown, this entry comes after information_about_apps_on_device_text. In the
  // default file, the long text ends at 7106 + 1117 = 8223 and this one begins at 8224, so byte
  // order in the files does not follow the order of the declarations here.
  StringResource(
    "string:information_about_apps_on_device", "information_about_apps_on_device", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8927, 112),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9787, 112),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 16475, 148),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8771, 112),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 8927, 112),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8224, 92),
    )
  )
}

internal val information_about_apps_on_device_text_delegate = lazy {
  // This is the longest entry in the group, at more than a thousand bytes in each language. It is
  // still one contiguous range per file, so the size grows with every sentence added to the text.
  StringResource(
    "string:information_about_apps_on_device_text", "information_about_apps_on_device_text", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7589, 1337),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8249, 1537),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 13409, 3065),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7473, 1297),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 7629, 1297),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7106, 1117),
    )
  )
}

internal val intruder_selfie_delegate = lazy {
  // Its default-file offset of 9890 lies well past the end of the intruder_selfie_attempts
  // entries, which finish at 8717 + 86 = 8803. Those bytes in between belong to other texts, so an
  // entry's position cannot be worked out from its neighbours in this list.
  StringResource(
    "string:intruder_selfie", "intruder_selfie", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10713, 47),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11665, 47),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 19177, 75),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10533, 47),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 10701, 47),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9890, 43),
    )
  )
}

internal val intruder_selfie_attempts_before_taking_photo_delegate = lazy {
  // In the default file, the intruder_selfie_attempts entries run back to back.
  // before_taking_photo ends at 8317 + 72 = 8389, cta starts at 8390, subtitle at 8390 + 52 + 1 =
  // 8443, title at 8561, reached at 8660 and attempts_title at 8717.
  StringResource(
    "string:intruder_selfie_attempts_before_taking_photo", "intruder_selfie_attempts_before_taking_photo", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9040, 72),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9900, 72),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 16624, 84),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8884, 72),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 9040, 72),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8317, 72),
    )
  )
}

internal val intruder_selfie_attempts_reached_delegate = lazy {
  StringResource(
    "string:intruder_selfie_attempts_reached", "intruder_selfie_attempts_reached", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9387, 72),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10267, 60),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 17123, 76),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9219, 68),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 9391, 72),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8660, 56),
    )
  )
}

internal val intruder_selfie_attempts_reached_cta_delegate = lazy {
  // Spanish, French, Brazilian Portuguese and Portuguese all store this text in 56 bytes, but at
  // offsets 9113, 9973, 8957 and 9113. Equal offsets in different files are unrelated, because
  // each path names a separate file.
  StringResource(
    "string:intruder_selfie_attempts_reached_cta", "intruder_selfie_attempts_reached_cta", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9113, 56),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9973, 56),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 16709, 72),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8957, 56),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 9113, 56),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8390, 52),
    )
  )
}

internal val intruder_selfie_attempts_reached_subtitle_delegate = lazy {
  // Sizes vary widely here, from 105 bytes for pt-rBR to 185 for Hindi. Each item must carry its
  // own size rather than copy one from another language.
  StringResource(
    "string:intruder_selfie_attempts_reached_subtitle", "intruder_selfie_attempts_reached_subtitle", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9170, 125),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10030, 137),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 16782, 185),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9014, 105),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 9170, 121),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8443, 117),
    )
  )
}

internal val intruder_selfie_attempts_reached_title_delegate = lazy {
  // Four of the six sizes are 98 bytes, yet the offsets still differ for each file. Equal sizes
  // therefore never let items share a range.
  StringResource(
    "string:intruder_selfie_attempts_reached_title", "intruder_selfie_attempts_reached_title", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9296, 90),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10168, 98),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 16968, 154),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9120, 98),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 9292, 98),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8561, 98),
    )
  )
}

internal val intruder_selfie_attempts_title_delegate = lazy {
  // Adding a language means giving each delegate its own item with that language's folder, offset
  // and size. A delegate that lacks such an item falls back to its empty-set item, so users in
  // that language would see the default text for that one key.
  StringResource(
    "string:intruder_selfie_attempts_title", "intruder_selfie_attempts_title", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9460, 86),
      ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10328, 106),
      ResourceItem(setOf(LanguageQualifier("hi")), "${MD}values-hi/strings.commonMain.cvr", 17200, 142),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9288, 90),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 9464, 90),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8717, 86),
    )
  )
}
