/*
 * Defines lazily built string-resource descriptors, each tying one resource key to its localized
 * variants stored in per-locale .cvr files. Each delegate holds a StringResource whose
 * ResourceItems pair a set of locale qualifiers with a file path, a start offset and a byte length
 * inside that file. When the string is requested, the resources library picks the item whose
 * qualifiers best fit the current environment and reads only that slice of the file. The item with
 * an empty qualifier set is the fallback. No descriptor is built until its delegate is first read,
 * and the delegates share no mutable state.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The opt-in lets these declarations call constructors marked with ExperimentalResourceApi;
 * without it the compiler flags each StringResource, ResourceItem and qualifier use.
 */
@OptIn(ExperimentalResourceApi::class)
internal val notification_wrong_attempts_description_delegate = lazy {
      // The first argument is the typed id, with its string: prefix, and the second is the bare
      // key. In the es file this entry covers bytes 15042 up to 15157 exclusive (15042 + 115). A
      // wrong offset or size here makes the read return part of another entry, so both numbers
      // must match the .cvr contents.
      StringResource("string:notification_wrong_attempts_description", "notification_wrong_attempts_description", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15042, 115),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16218, 107),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26378, 151),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14802, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15022, 107),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13719, 107),
    ))
}

/**
 * lazy runs in its default synchronized mode, so concurrent first reads still build a single
 * StringResource, and every later read returns that cached instance.
 */
@OptIn(ExperimentalResourceApi::class)
internal val notification_wrong_attempts_title_delegate = lazy {
      // Entries sit back to back with one byte between them. The description's es entry ends at
      // 15157 and this one starts at 15158. The default file shows the same step: 13719 + 107 =
      // 13826, then 13827.
      StringResource("string:notification_wrong_attempts_title", "notification_wrong_attempts_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15158, 81),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16326, 81),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26530, 121),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14910, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15130, 81),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13827, 81),
    ))
}

/**
 * Every delegate in this file is internal, so only code in the same module can read these
 * descriptors.
 */
@OptIn(ExperimentalResourceApi::class)
internal val notifications_delegate = lazy {
      // Each item carries its own size because translations differ in length: es, fr, pt-BR, pt
      // and the default all take 41 bytes here, while hi takes 49.
      StringResource("string:notifications", "notifications", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15240, 41),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16408, 41),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26652, 49),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14992, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15212, 41),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13909, 41),
    ))
}

/**
 * Nothing is read from the .cvr files when this delegate is built; the descriptor only records
 * where each variant lives.
 */
@OptIn(ExperimentalResourceApi::class)
internal val okay_delegate = lazy {
      // Selection example: a pt-BR environment matches the item carrying both
      // LanguageQualifier("pt") and RegionQualifier("BR"), 16 bytes at 15034. A pt environment in
      // any other region skips that item and uses the pt-only one at 15254. A language with no
      // item of its own, such as de, gets the default at 13951.
      StringResource("string:okay", "okay", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15282, 24),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16450, 24),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26702, 36),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15034, 16),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15254, 16),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13951, 20),
    ))
}

/**
 * This descriptor follows the same six-variant layout: five qualified items plus the fallback.
 */
@OptIn(ExperimentalResourceApi::class)
internal val onboarding_1_subtitle_delegate = lazy {
      // Sizes are 37 bytes in every locale except hi, which is 53. Only the size argument changes
      // between such items, never the slicing rule.
      StringResource("string:onboarding_1_subtitle", "onboarding_1_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15307, 37),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16475, 37),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26739, 53),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15051, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15271, 37),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13972, 37),
    ))
}

/**
 * The delegate is only initialized when its value is first accessed. Screens that never show this
 * title never allocate the descriptor.
 */
@OptIn(ExperimentalResourceApi::class)
internal val onboarding_1_title_delegate = lazy {
      // Lengths split by locale here: fr and the default are 34 bytes, while es, pt-BR and pt are
      // 38. The default entry starts at 14010, one past the subtitle's 13972 + 37 = 14009.
      StringResource("string:onboarding_1_title", "onboarding_1_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15345, 38),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16513, 34),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26793, 50),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15089, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15309, 38),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14010, 34),
    ))
}

/**
 * This is a second subtitle descriptor with the same qualifier sets as the first. Only the offsets
 * move forward in each file.
 */
@OptIn(ExperimentalResourceApi::class)
internal val onboarding_2_subtitle_delegate = lazy {
      // The default entry at 14045 follows the previous title: 14010 + 34 = 14044, plus the
      // one-byte gap.
      StringResource("string:onboarding_2_subtitle", "onboarding_2_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15384, 37),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16548, 37),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26844, 53),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15128, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15348, 37),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14045, 37),
    ))
}

/**
 * The title descriptor pairs with the subtitle above it. Both resolve independently, so a missing
 * locale in one would not affect the other.
 */
@OptIn(ExperimentalResourceApi::class)
internal val onboarding_2_title_delegate = lazy {
      // Each offset is the previous entry's offset plus its size plus one. For example, es 15384 +
      // 37 + 1 = 15422.
      StringResource("string:onboarding_2_title", "onboarding_2_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15422, 38),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16586, 34),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26898, 50),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15166, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15386, 38),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14083, 34),
    ))
}

/**
 * This descriptor has the same shape as the other subtitles. Adding a locale means adding an item
 * to every descriptor whose string has that translation.
 */
@OptIn(ExperimentalResourceApi::class)
internal val onboarding_3_subtitle_delegate = lazy {
      // In the hi file the offset 26949 comes right after the previous title: 26898 + 50 + 1.
      StringResource("string:onboarding_3_subtitle", "onboarding_3_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15461, 37),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16621, 37),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26949, 53),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15205, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15425, 37),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14118, 37),
    ))
}

/**
 * This is the last title in its sequence. Its es entry ends at 15536, which leaves the next byte
 * free for the gap.
 */
@OptIn(ExperimentalResourceApi::class)
internal val onboarding_3_title_delegate = lazy {
      // The default entry ends at 14156 + 34 = 14190. The next default entry, the full-protection
      // subtitle, starts at 14191.
      StringResource("string:onboarding_3_title", "onboarding_3_title", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15499, 38),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16659, 34),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 27003, 50),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15243, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15463, 38),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14156, 34),
    ))
}

/**
 * Declaration order here does not follow file order. This descriptor is declared before its
 * subtitle, yet its entries come after the subtitle's.
 */
@OptIn(ExperimentalResourceApi::class)
internal val one_more_step_full_protection_delegate = lazy {
      // The es entry starts at 15733 because the subtitle occupies 15538 through 15731 (15538 +
      // 194 = 15732) and the gap byte follows. Offsets must therefore come from the file itself,
      // not be inferred from the neighbouring declaration.
      StringResource("string:one_more_step_full_protection", "one_more_step_full_protection", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15733, 93),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16917, 101),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 27465, 141),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15465, 89),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15689, 89),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14366, 81),
    ))
}

/**
 * The subtitle holds the longest entries among these descriptors, up to 410 bytes in hi.
 */
@OptIn(ExperimentalResourceApi::class)
internal val one_more_step_full_protection_subtitle_delegate = lazy {
      // Sizes range from 174 bytes in the default file to 410 in hi. The pt-BR (182) and pt (186)
      // variants also differ, which is why pt-BR needs its own region-qualified item.
      StringResource("string:one_more_step_full_protection_subtitle", "one_more_step_full_protection_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15538, 194),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16694, 222),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 27054, 410),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15282, 182),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15502, 186),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14191, 174),
    ))
}

/**
 * A short label still uses a full qualifier set. Every locale listed elsewhere in this file has an
 * item here too.
 */
@OptIn(ExperimentalResourceApi::class)
internal val open_delegate = lazy {
      // The es entry at 15827 follows the full-protection title: 15733 + 93 + 1.
      StringResource("string:open", "open", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15827, 20),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 17019, 20),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 27607, 32),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15555, 20),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15779, 20),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14448, 20),
    ))
}

/**
 * The same lazy delegate shape applies here. Reading the delegate's value yields the
 * StringResource that lookups take.
 */
@OptIn(ExperimentalResourceApi::class)
internal val overlay_permission_subtitle_delegate = lazy {
      // The default entry is 91 bytes, while es and pt-BR are 131. Each locale's size is read
      // separately, so none is trimmed to match the fallback.
      StringResource("string:overlay_permission_subtitle", "overlay_permission_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15848, 131),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 17040, 147),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 27640, 223),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15576, 131),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15800, 123),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14469, 91),
    ))
}

/**
 * This descriptor holds some of the longest entries in the file. A size error here would cut off
 * or overrun a large slice.
 */
@OptIn(ExperimentalResourceApi::class)
internal val overlay_rating_content_delegate = lazy {
      // The hi variant is 470 bytes at 27864. It ends at 28334, which matches the helper's hi
      // offset of 28335 below.
      StringResource("string:overlay_rating_content", "overlay_rating_content", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 15980, 194),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 17188, 222),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 27864, 470),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15708, 190),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 15924, 182),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14561, 178),
    ))
}

/**
 * This is the final descriptor in this file. Its offsets continue the same per-locale sequence as
 * the entries before it.
 */
@OptIn(ExperimentalResourceApi::class)
internal val overlay_rating_helper_delegate = lazy {
      // The es entry at 16175 follows the rating content: 15980 + 194 = 16174, plus one. The
      // default at 14740 likewise follows 14561 + 178 = 14739.
      StringResource("string:overlay_rating_helper", "overlay_rating_helper", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 16175, 89),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 17411, 105),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 28335, 141),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 15899, 89),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 16107, 89),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 14740, 73),
    ))
}
