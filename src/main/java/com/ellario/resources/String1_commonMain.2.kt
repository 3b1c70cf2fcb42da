/*
 * Builds lazily created StringResource descriptors, one per message key, each pairing locale
 * qualifiers with a byte range inside a per-locale strings.commonMain.cvr file under
 * composeResources/com.ellario.resources. Nothing is read from disk here: the lambdas only
 * assemble the key and its set of ResourceItem records, and reading and choosing the text is left
 * to the Compose resources library once a descriptor is handed to it. Every descriptor lists the
 * same six variants: es, fr, hi, pt with region BR, pt alone, and an unqualified default. A new
 * key therefore needs all six items, kept in step with the data files. The file-level OptIn is
 * needed because these constructors carry the InternalResourceApi marker, and without it the
 * compiler flags each use.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.ellario.resources

// Each lazily created property here describes one string resource, with its key and its
// locale-specific resource items (language and region qualifiers, paths, offsets and sizes).
internal val new_installed_app_title_delegate = lazy {
  // The first argument is the key prefixed with "string:" and the second is the bare key, so
  // renaming a resource means changing both strings together. Within each item, the offset and
  // size select one slice of that locale's file; for es here the slice starts at 12189 and runs 71
  // bytes.
  org.jetbrains.compose.resources.StringResource(
    "string:new_installed_app_title", 
    "new_installed_app_title", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12189, 71), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13217, 75), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 21709, 87), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12005, 59), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12189, 67), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11150, 55)
    )
  )
}

/**
 * lazy without a mode argument uses synchronized initialization. The StringResource below is built
 * once, on the first read of value, and every later read from any thread returns that same
 * instance; until then none of the objects in the lambda exist.
 */
internal val no_notification_yet_delegate = lazy {
  // Offsets are fixed numbers, so they stay correct only while the .cvr files keep the same bytes.
  // The default range of new_installed_app_title covers 11150 through 11204, and this default item
  // begins at 11206, one byte later. A change in length of one entry therefore moves the start of
  // every entry stored after it.
  org.jetbrains.compose.resources.StringResource(
    "string:no_notification_yet", 
    "no_notification_yet", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12261, 63), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13293, 75), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 21797, 111), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12065, 59), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12257, 59), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11206, 55)
    )
  )
}

/**
 * The hi item spans 271 bytes, while the default spans 87 and es 127, so a size cannot be copied
 * from one locale to another. A size that is too small cuts the text read for that locale, and one
 * that is too large runs into the next entry's bytes.
 */
internal val no_passcode_set_delegate = lazy {
  // Internal, so the accessor in String1_commonMainKt.4.kt can reach it.
  org.jetbrains.compose.resources.StringResource(
    "string:no_passcode_set", 
    "no_passcode_set", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12325, 127), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13369, 119), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 21909, 271), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12125, 119), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12317, 119), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11262, 87)
    )
  )
}

/**
 * The es range of no_passcode_set, 12325 plus 127, ends just before this es item at 12453, with
 * the same one-byte spacing seen between other neighbouring keys.
 */
internal val no_repeated_digits_delegate = lazy {
  // The pt-plus-BR item and the pt-only item point into separate files: values-pt-rBR at 12245 for
  // 70 bytes and values-pt at 12437 for 82 bytes. The two Portuguese variants hold different text,
  // and each range must be kept up to date on its own.
  org.jetbrains.compose.resources.StringResource(
    "string:no_repeated_digits", 
    "no_repeated_digits", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12453, 78), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13489, 86), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 22181, 186), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12245, 70), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12437, 82), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11350, 66)
    )
  )
}

/**
 * Like every property here, this holds a Lazy of StringResource rather than the resource itself,
 * so readers must go through value or by delegation to get the descriptor.
 */
internal val no_sequential_numbers_delegate = lazy {
  // When the current locale matches none of the five qualified items, for instance German, the
  // library falls back to the item with the empty qualifier set: here
  // values/strings.commonMain.cvr from 11417 for 57 bytes. Without that item, such locales would
  // have no item to resolve.
  org.jetbrains.compose.resources.StringResource(
    "string:no_sequential_numbers", 
    "no_sequential_numbers", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12532, 69), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13576, 69), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 22368, 109), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12316, 61), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12520, 61), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11417, 57)
    )
  )
}

internal val not_now_delegate = lazy {
  // A pt-BR environment matches the item qualified with both pt and BR, values-pt-rBR at 12378, as
  // the more specific choice. A pt environment with any other region, or none, has no region match
  // and uses values-pt at 12582 instead.
  org.jetbrains.compose.resources.StringResource(
    "string:not_now", 
    "not_now", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12602, 27), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13646, 35), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 22478, 47), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12378, 31), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12582, 31), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11475, 27)
    )
  )
}

/**
 * In the data files this key comes after its description key, even though it is declared first
 * here. The description's es range, 12630 plus 166, ends just before this es item at 12797, so the
 * order of properties says nothing about the order of bytes.
 */
internal val notification_channel_reminders_delegate = lazy {
  // The pt-rBR, pt and default items all have size 50, yet each points at a different file and
  // offset (12565, 12769 and 11646). Equal sizes do not let items share a range.
  org.jetbrains.compose.resources.StringResource(
    "string:notification_channel_reminders", 
    "notification_channel_reminders", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12797, 58), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13857, 50), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 22897, 74), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12565, 50), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12769, 50), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11646, 50)
    )
  )
}

/**
 * The es item at 12630 starts one byte past the end of the not_now es range, 12602 plus 27. This
 * entry's offsets are therefore tied to the length of the Spanish text stored before it.
 */
internal val notification_channel_reminders_description_delegate = lazy {
  // Description entries are the longest in this group, up to 370 bytes for hi against 142 for the
  // default. An offset paired with a size taken from a shorter sibling key would return only part
  // of the text.
  org.jetbrains.compose.resources.StringResource(
    "string:notification_channel_reminders_description", 
    "notification_channel_reminders_description", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12630, 166), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13682, 174), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 22526, 370), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12410, 154), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12614, 154), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11503, 142)
    )
  )
}

/**
 * Its es item at 13002 follows the es range of notification_channel_security_description (12856
 * plus 145), again with one byte between. These two keys are neighbours in the data files, but
 * they are declared here in the opposite order.
 */
internal val notification_channel_security_delegate = lazy {
  org.jetbrains.compose.resources.StringResource(
    "string:notification_channel_security", 
    "notification_channel_security", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13002, 49), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14066, 53), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 23278, 65), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12758, 53), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12962, 53), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11823, 49)
    )
  )
}

internal val notification_channel_security_description_delegate = lazy {
  // The description keys use the same six locales as their channel names. Adding a locale to one
  // key without the other would let a channel name and its description resolve from different
  // languages.
  org.jetbrains.compose.resources.StringResource(
    "string:notification_channel_security_description", 
    "notification_channel_security_description", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 12856, 145), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 13908, 157), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 22972, 305), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12616, 141), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 12820, 141), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11697, 125)
    )
  )
}

/**
 * The three already-set keys have es ranges that run back to back: 13052 for 66 bytes, then 13119
 * for 114, then 13234 for 80. Each starts one byte past the previous end.
 */
internal val notification_fake_app_icon_already_set_cta_delegate = lazy {
  // The pt-rBR and pt items both have size 62 but live at 12812 and 13016 in different files.
  // Changing the wording in one Portuguese file must update only that file's item.
  org.jetbrains.compose.resources.StringResource(
    "string:notification_fake_app_icon_already_set_cta", 
    "notification_fake_app_icon_already_set_cta", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13052, 66), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14120, 70), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 23344, 90), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12812, 62), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13016, 62), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11873, 62)
    )
  )
}

/**
 * The hi item at 23435 starts one byte past the hi range of the matching cta key, 23344 plus 90,
 * the same spacing the es ranges show.
 */
internal val notification_fake_app_icon_already_set_description_delegate = lazy {
  // The hi sizes of the three already-set keys, 90, 186 and 120 bytes, exceed the matching default
  // sizes of 62, 106 and 80. Each locale therefore carries its own size rather than one shared
  // length per key.
  org.jetbrains.compose.resources.StringResource(
    "string:notification_fake_app_icon_already_set_description", 
    "notification_fake_app_icon_already_set_description", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13119, 114), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14191, 126), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 23435, 186), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12875, 118), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13079, 122), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 11936, 106)
    )
  )
}

/**
 * In the default file, the title is stored after its description: the default description spans
 * 11936 plus 106, and this default item starts at 12043, one byte past that end.
 */
internal val notification_fake_app_icon_already_set_title_delegate = lazy {
  // The default size of 80 equals the es size, while fr uses 76 and both Portuguese items use 72.
  // Sizes do not scale together across locales, so each must be taken from the file it describes.
  org.jetbrains.compose.resources.StringResource(
    "string:notification_fake_app_icon_already_set_title", 
    "notification_fake_app_icon_already_set_title", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13234, 80), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14318, 76), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 23622, 120), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 12994, 72), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13202, 72), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12043, 80)
    )
  )
}

/**
 * The not-set keys mirror the three already-set keys with the same six locales. The cta default at
 * 12124 starts one byte past the already-set title's default range, 12043 plus 80.
 */
internal val notification_fake_app_icon_not_set_cta_delegate = lazy {
  org.jetbrains.compose.resources.StringResource(
    "string:notification_fake_app_icon_not_set_cta", 
    "notification_fake_app_icon_not_set_cta", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13315, 66), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14395, 70), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 23743, 90), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13067, 70), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13275, 70), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12124, 62)
    )
  )
}

/**
 * The es item at 13382 follows the not-set cta es range, 13315 plus 66, with one byte between.
 */
internal val notification_fake_app_icon_not_set_description_delegate = lazy {
  // The fr, pt-rBR and pt items all use 102 bytes, but at three different offsets in three files,
  // so matching sizes still mean three separate ranges to maintain.
  org.jetbrains.compose.resources.StringResource(
    "string:notification_fake_app_icon_not_set_description", 
    "notification_fake_app_icon_not_set_description", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13382, 102), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14466, 102), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 23834, 162), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13138, 102), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13346, 102), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12187, 94)
    )
  )
}

/**
 * Its es range, 13485 for 76 bytes, starts one byte past the not-set description's es range, 13382
 * plus 102.
 */
internal val notification_fake_app_icon_not_set_title_delegate = lazy {
  // The pt-only item has size 80 against 76 for pt with BR. The two Portuguese files hold text of
  // different length for this title, and neither item can stand in for the other.
  org.jetbrains.compose.resources.StringResource(
    "string:notification_fake_app_icon_not_set_title", 
    "notification_fake_app_icon_not_set_title", 
    setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
    "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13485, 76), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
    "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14569, 72), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi")),
    "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 23997, 112), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("BR")),
    "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13241, 76), 
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
    "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13449, 80), 
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12282, 76)
    )
  )
}
