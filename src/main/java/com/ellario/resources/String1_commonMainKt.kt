/*
 * Declares lazily built StringResource descriptors that tell the Compose Multiplatform resources
 * runtime where each UI string sits for each supported locale. Every property pairs one key with
 * six ResourceItems: Spanish, French, Hindi, Brazilian Portuguese, plain Portuguese, and an
 * unqualified default. Each item points at a byte range, given as offset and size, inside that
 * locale's strings.commonMain.cvr file. When a string is asked for, the runtime picks the item
 * whose qualifiers best fit the current locale and reads that range from the named path. Entries
 * in one file sit back to back, so a changed size would leave every later offset in that file
 * reading the wrong bytes.
 */
package com.ellario.resources

import kotlin.collections.setOf
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each property describes one string with its per-locale resource items.
internal val intruder_selfie_detail_bottom_sheet_delete_Content_delegate = lazy {
      // Built on first read and then reused. Kotlin's default lazy is synchronized, so concurrent
      // first reads still yield one instance. Being internal, it is read by the accessor in
      // String1_commonMainKt.4.kt. Each item names a file and a byte range within it. Offset 9547 with size
      // 138 covers bytes 9547 through 9684 of the es file. The next es entry starts at 9686, which
      // leaves a single byte between entries.
      StringResource(
  id = "string:intruder_selfie_detail_bottom_sheet_delete_Content", 
    key = "intruder_selfie_detail_bottom_sheet_delete_Content",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 9547,
      size = 138
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 10435,
      size = 146
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 17343,
      size = 266
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 9379,
      size = 134
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 9555,
      size = 138
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 8804,
      size = 130
    )
  )
    )
  }

/**
 * This entry follows the content string directly in every locale file. For example, es is 9547 +
 * 138 + 1 = 9686, fr is 10435 + 146 + 1 = 10582, and the default is 8804 + 130 + 1 = 8935. The
 * same one-byte step holds between these two entries in all six files.
 */
internal val intruder_selfie_detail_bottom_sheet_delete_title_delegate = lazy {
      // Each range holds that locale's own text, so sizes cannot be copied between items. Here hi
      // needs 116 bytes, against 80 for the default and 84 for pt-BR.
      StringResource(
  id = "string:intruder_selfie_detail_bottom_sheet_delete_title", 
    key = "intruder_selfie_detail_bottom_sheet_delete_title",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 9686,
      size = 88
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 10582,
      size = 92
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 17610,
      size = 116
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 9514,
      size = 84
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 9694,
      size = 88
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 8935,
      size = 80
    )
  )
    )
  }

/**
 * The two Portuguese items read separate files. pt-BR takes 128 bytes from 9599 of values-pt-rBR,
 * and pt takes 128 bytes from 9783 of values-pt. A locale with region BR matches the item carrying
 * RegionQualifier("BR"). Portuguese with any other region, or with none, falls to the
 * language-only item.
 */
internal val intruder_selfie_detail_intrusion_attempt_for_application_delegate = lazy {
      // A device language that none of the five qualified items names, such as German, is served
      // from the unqualified entry. That entry starts at 9016, and its 120 bytes end at 9135.
      StringResource(
  id = "string:intruder_selfie_detail_intrusion_attempt_for_application", 
    key = "intruder_selfie_detail_intrusion_attempt_for_application",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 9775,
      size = 132
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 10675,
      size = 140
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 17727,
      size = 216
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 9599,
      size = 128
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 9783,
      size = 128
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9016,
      size = 120
    )
  )
    )
  }

/**
 * Four qualified items share size 73, while the default is 65 and hi is 97. Equal sizes do not
 * mean shared bytes, since each item names its own file. Each offset still advances per file, for
 * example es 9775 + 132 + 1 = 9908.
 */
internal val intruder_selfie_detail_security_alert_delegate = lazy {
      // Each of the six items differs in qualifiers or path, so none collapse into another inside
      // the Set.
      StringResource(
  id = "string:intruder_selfie_detail_security_alert", 
    key = "intruder_selfie_detail_security_alert",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 9908,
      size = 73
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 10816,
      size = 73
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 17944,
      size = 97
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 9728,
      size = 73
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 9912,
      size = 73
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9137,
      size = 65
    )
  )
    )
  }

/**
 * Nothing here links part 1 to part 2. Each key resolves its own locale item on its own. The
 * default part 1 covers 9203 through 9321, which is 119 bytes, and part 2 starts at 9323.
 */
internal val intruder_selfie_new_spy_detected_content_part_1_delegate = lazy {
      // Sizes count stored bytes, not characters, so they cannot be compared with string lengths
      // in code. Here hi stores 207 bytes against 119 for the default.
      StringResource(
  id = "string:intruder_selfie_new_spy_detected_content_part_1", 
    key = "intruder_selfie_new_spy_detected_content_part_1",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 9982,
      size = 119
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 10890,
      size = 135
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 18042,
      size = 207
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 9802,
      size = 111
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 9986,
      size = 115
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9203,
      size = 119
    )
  )
    )
  }

/**
 * es and pt both use offset 10102, yet they name different files, values-es and values-pt. The
 * equal numbers therefore point at unrelated bytes, and an offset means something only together
 * with its path.
 */
internal val intruder_selfie_new_spy_detected_content_part_2_delegate = lazy {
      // The default range runs 9323 through 9397, and the cta entry begins at 9399. Every item
      // holds 75 bytes except fr, with 91, and hi, with 111.
      StringResource(
  id = "string:intruder_selfie_new_spy_detected_content_part_2", 
    key = "intruder_selfie_new_spy_detected_content_part_2",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10102,
      size = 75
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11026,
      size = 91
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 18250,
      size = 111
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 9914,
      size = 75
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10102,
      size = 75
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9323,
      size = 75
    )
  )
    )
  }

/**
 * es and pt line up again at 10178, each in its own file. Both follow their part 2 entry at 10102
 * + 75 + 1. Their predecessors share offset and size in the two files, so these offsets match as
 * well.
 */
internal val intruder_selfie_new_spy_detected_cta_delegate = lazy {
      // The default holds 60 bytes from 9399, ending at 9458. The new-spy title starts at 9460.
      StringResource(
  id = "string:intruder_selfie_new_spy_detected_cta", 
    key = "intruder_selfie_new_spy_detected_cta",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10178,
      size = 64
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11118,
      size = 64
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 18362,
      size = 88
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 9990,
      size = 64
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10178,
      size = 64
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9399,
      size = 60
    )
  )
    )
  }

/**
 * pt and pt-BR differ here, at 74 and 78 bytes. Brazilian and other Portuguese locales therefore
 * get different bytes, even though many neighbouring entries have equal sizes in the two files.
 */
internal val intruder_selfie_new_spy_detected_title_delegate = lazy {
      // In each file the next entry after this one is the empty-state cta (es 10243 + 78 + 1 =
      // 10322), not intruder_selfie_spy_gallery. The order of declarations here does not follow
      // the order of bytes in the .cvr files.
      StringResource(
  id = "string:intruder_selfie_new_spy_detected_title", 
    key = "intruder_selfie_new_spy_detected_title",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10243,
      size = 78
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11183,
      size = 78
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 18451,
      size = 114
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 10055,
      size = 78
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10243,
      size = 74
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9460,
      size = 70
    )
  )
    )
  }

/**
 * This entry sits after the three empty-state entries in every file. es starts at 10657 = 10579 +
 * 77 + 1, right after the empty-state title, and the default starts at 9838 = 9764 + 73 + 1.
 * Resizing any empty-state text would therefore move this offset.
 */
internal val intruder_selfie_spy_gallery_delegate = lazy {
      // es, fr, pt-BR and pt each hold 55 bytes, the default 51 and hi 83. The es range covers
      // 10657 through 10711.
      StringResource(
  id = "string:intruder_selfie_spy_gallery", 
    key = "intruder_selfie_spy_gallery",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10657,
      size = 55
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11609,
      size = 55
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 19093,
      size = 83
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 10477,
      size = 55
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10645,
      size = 55
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9838,
      size = 51
    )
  )
    )
  }

/**
 * This entry opens the empty-state run in each file. In es it starts at 10322, directly after the
 * new-spy title. The default starts at 9531 = 9460 + 70 + 1.
 */
internal val intruder_selfie_spy_gallery_empty_state_cta_delegate = lazy {
      // The default and both Portuguese items hold 63 bytes, while es holds 59. That puts the es
      // subtitle at 10322 + 59 + 1 = 10382.
      StringResource(
  id = "string:intruder_selfie_spy_gallery_empty_state_cta", 
    key = "intruder_selfie_spy_gallery_empty_state_cta",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10322,
      size = 59
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11262,
      size = 63
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 18566,
      size = 83
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 10134,
      size = 63
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10318,
      size = 63
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9531,
      size = 63
    )
  )
    )
  }

/**
 * These are the largest ranges shown. hi takes 348 bytes from 18650, ending at 18997, and the
 * default takes 168 bytes from 9595. pt-BR at 200 and pt at 184 differ, so the regional item is
 * not a copy of the language-only one.
 */
internal val intruder_selfie_spy_gallery_empty_state_subtitle_delegate = lazy {
      // Plain pt, or pt with any region other than BR, gets the 184-byte range at 10382 of
      // values-pt rather than the pt-BR range.
      StringResource(
  id = "string:intruder_selfie_spy_gallery_empty_state_subtitle", 
    key = "intruder_selfie_spy_gallery_empty_state_subtitle",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10382,
      size = 196
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11326,
      size = 196
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 18650,
      size = 348
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 10198,
      size = 200
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10382,
      size = 184
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9595,
      size = 168
    )
  )
    )
  }

/**
 * This entry closes the empty-state run. es starts at 10579 = 10382 + 196 + 1, and its range
 * through 10655 is followed at 10657 by the spy gallery entry.
 */
internal val intruder_selfie_spy_gallery_empty_state_title_delegate = lazy {
      // fr uses 85 bytes against 77 for es, pt-BR and pt, and hi uses 93. The default ends at 9764
      // + 73 - 1 = 9836.
      StringResource(
  id = "string:intruder_selfie_spy_gallery_empty_state_title", 
    key = "intruder_selfie_spy_gallery_empty_state_title",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10579,
      size = 77
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11523,
      size = 85
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 18999,
      size = 93
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 10399,
      size = 77
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10567,
      size = 77
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9764,
      size = 73
    )
  )
    )
  }

/**
 * es starts at 10761, not at 10657 + 55 + 1 = 10713 after the spy gallery entry. Offsets for this
 * key therefore cannot be derived from the declaration above it; they must match the file layout
 * itself.
 */
internal val invite_friends_delegate = lazy {
      // hi needs 150 bytes, more than twice the 62 of es, fr and the default, while pt-BR and pt
      // both hold 70.
      StringResource(
  id = "string:invite_friends", 
    key = "invite_friends",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10761,
      size = 62
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11713,
      size = 62
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 19253,
      size = 150
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 10581,
      size = 70
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10749,
      size = 70
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9934,
      size = 62
    )
  )
    )
  }

/**
 * This entry follows invite_friends with the one-byte step in every file. For example, es is 10761
 * + 62 + 1 = 10824, pt-BR is 10581 + 70 + 1 = 10652, and hi is 19253 + 150 + 1 = 19404.
 */
internal val keep_your_apps_private_delegate = lazy {
      // pt at 74 bytes and pt-BR at 66 differ, so a BR locale reads other bytes than Portuguese
      // with any other region.
      StringResource(
  id = "string:keep_your_apps_private", 
    key = "keep_your_apps_private",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10824,
      size = 78
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11776,
      size = 74
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 19404,
      size = 110
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 10652,
      size = 66
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10820,
      size = 74
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 9997,
      size = 62
    )
  )
    )
  }

/**
 * This is a short label. The default is 37 bytes from 10060, and hi, at 89, is the longest. es
 * keeps the step at 10824 + 78 + 1 = 10903.
 */
internal val later_delegate = lazy {
      // A device language with no listed qualifier reads the default range 10060 through 10096
      // from values/strings.commonMain.cvr.
      StringResource(
  id = "string:later", 
    key = "later",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10903,
      size = 45
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11851,
      size = 41
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 19515,
      size = 89
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 10719,
      size = 49
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10895,
      size = 49
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 10060,
      size = 37
    )
  )
    )
  }

/**
 * Five items use 21 bytes and hi uses 37. The es range 10949 through 10969 follows later at 10903
 * + 45 + 1, and pt at 10895 + 49 + 1 = 10945.
 */
internal val legal_delegate = lazy {
      // Reading this property only builds the descriptor set. No file is read until the resources
      // library resolves an item and loads its byte range.
      StringResource(
  id = "string:legal", 
    key = "legal",
    items = setOf(
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("es")
      ),
      path = "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
      offset = 10949,
      size = 21
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("fr")
      ),
      path = "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
      offset = 11893,
      size = 21
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("hi")
      ),
      path = "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
      offset = 19605,
      size = 37
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt"),
        RegionQualifier("BR")
      ),
      path = "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
      offset = 10769,
      size = 21
    ), 
        ResourceItem(
      qualifiers = setOf(
        LanguageQualifier("pt")
      ),
      path = "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
      offset = 10945,
      size = 21
    ), 
        ResourceItem(
      qualifiers = setOf(),
      path = "composeResources/com.ellario.resources/values/strings.commonMain.cvr",
      offset = 10098,
      size = 21
    )
  )
    )
  }
