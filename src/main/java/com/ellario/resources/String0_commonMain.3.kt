/*
 * Declares fifteen localized string resources for Compose Multiplatform. Each one pairs a
 * "string:"-prefixed id with its bare key and six stored variants: Spanish, French, Hindi,
 * Brazilian Portuguese, generic Portuguese and an unqualified default. Every variant points at the
 * strings.commonMain.cvr file in its locale folder, with an offset and size that mark where its
 * one entry sits inside that shared file. The first eight declarations keep the Lazy object in a
 * plain top-level value, while the rest delegate extension properties on Res.string to lazy.
 * Either way, a StringResource is only constructed when it is first read, and the resources
 * library then matches the variants' qualifiers against the current locale to choose which slice
 * to load.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resource declarations, each listing its per-locale resource items.

internal val create_secure_access_code_delegate = lazy { StringResource("string:create_secure_access_code", "create_secure_access_code", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3645, 77),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3997, 85),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6601, 145),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3625, 77),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3641, 77),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3440, 73),
    )) }

/**
 * The offsets follow straight on from the previous entry in each file. In the default file,
 * create_secure_access_code starts at 3440 with size 73, so it ends just before 3513, and this
 * entry starts one position later at 3514. The Spanish file shows the same step: 3645 plus 77 is
 * 3722, and this entry begins at 3723. Changing an offset or size by hand would shift the read
 * window for that locale and cut or overrun the neighbouring entry, so the numbers must stay in
 * sync with the generated .cvr files.
 */
internal val create_your_pin_delegate = lazy { StringResource("string:create_your_pin", "create_your_pin", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3723, 39),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4083, 47),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6747, 67),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3703, 39),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3719, 39),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3514, 43),
    )) }

/**
 * The slices differ per locale because each file holds its own translation: 117 in the default
 * file, 141 in both Portuguese files and 261 in Hindi. Selection goes by qualifiers, not by size.
 * A Brazilian Portuguese locale matches the item carrying both the pt language and the BR region,
 * other Portuguese locales fall to the language-only item, and languages with no item of their own
 * use the unqualified default.
 */
internal val customization_options_delegate = lazy { StringResource("string:customization_options", "customization_options", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3786, 133),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4154, 141),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6850, 261),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3766, 141),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3782, 141),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3581, 117),
    )) }

/**
 * Offsets, not declaration order, give the layout inside each file. customize_appearance's default
 * slice starts at 3699 with size 68, and this entry follows it at 3768. This entry ends before
 * 3797, and cute_and_pets begins at 3798. So reordering these declarations in source changes
 * nothing about what is read.
 */
internal val customize_delegate = lazy { StringResource("string:customize", "customize", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3997, 33),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4373, 37),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 7253, 69),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3985, 33),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4001, 33),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3768, 29),
    )) }

/**
 * Four locales share the size 76 here, but each item names its own file path and offset. Equal
 * sizes therefore never make one variant stand in for another; the qualifier match alone decides
 * which file is opened.
 */
internal val customize_appearance_delegate = lazy { StringResource("string:customize_appearance", "customize_appearance", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3920, 76),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4296, 76),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 7112, 140),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3908, 76),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3924, 76),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3699, 68),
    )) }

/**
 * The two Portuguese variants are separate entries in separate folders, with size 37 at 4019 in
 * values-pt-rBR and size 61 at 4035 in values-pt. A Brazilian locale therefore reads the shorter
 * regional text rather than the generic Portuguese one.
 */
internal val cute_and_pets_delegate = lazy { StringResource("string:cute_and_pets", "cute_and_pets", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4031, 45),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4411, 45),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 7323, 97),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4019, 37),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4035, 61),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3798, 37),
    )) }

/**
 * The value held here is the Lazy wrapper itself, not the resource. A reader gets the
 * StringResource through its value property, and the lambda runs only on that first read. Kotlin's
 * default lazy mode is synchronized, so concurrent first reads still produce a single instance.
 */
internal val delete_delegate = lazy { StringResource("string:delete", "delete", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4077, 26),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4457, 26),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 7421, 34),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4057, 26),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4097, 26),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3836, 22),
    )) }

/**
 * The default slice at 3859 comes right after delete's default entry, which starts at 3836 with
 * size 22. The same one-position step between consecutive entries holds here as elsewhere in these
 * files.
 */
internal val deny_delegate = lazy { StringResource("string:deny", "deny", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4104, 24),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4484, 24),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 7456, 64),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4084, 20),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4124, 20),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3859, 20),
    )) }

/**
 * Delegating a top-level extension property to lazy stores one delegate per property at file
 * level, not per receiver. Every access through Res.string therefore returns the same
 * StringResource once it has been built.
 */
internal val Res.string.detect_launched_app: StringResource by lazy { StringResource("string:detect_launched_app", "detect_launched_app", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4129, 67),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4509, 71),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 7521, 123),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4105, 67),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4145, 67),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3880, 55),
    )) }

/**
 * This entry's Portuguese sizes differ, with 103 for pt-BR and 107 for plain pt. That difference
 * shows the two folders carry distinct translations, so the region qualifier affects the text that
 * is shown.
 */
internal val Res.string.detect_when_protected_apps_open: StringResource by lazy { StringResource("string:detect_when_protected_apps_open", "detect_when_protected_apps_open", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4197, 103),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4581, 107),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 7645, 171),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4173, 103),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4213, 107),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3936, 83),
    )) }

/**
 * As with every declaration here, the empty qualifier set marks the fallback item used when none
 * of the five qualified items matches the locale.
 */
internal val Res.string.disguise_applock: StringResource by lazy { StringResource("string:disguise_applock", "disguise_applock", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4301, 76),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4689, 80),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 7817, 148),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4277, 80),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4321, 80),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4020, 68),
    )) }

/**
 * This entry's slice sizes range from 46 in the default file to 86 in Hindi. Each slice is still
 * read only within its own file's offset window.
 */
internal val Res.string.empty_locked_state_cta: StringResource by lazy { StringResource("string:empty_locked_state_cta", "empty_locked_state_cta", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4378, 62),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4770, 66),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 7966, 86),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4358, 54),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4402, 70),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4089, 46),
    )) }

/**
 * The default slice here starts at 4136 with size 131, so it ends before 4267.
 * empty_locked_state_title then begins at 4268, which is the one-position step seen between all
 * consecutive entries.
 */
internal val Res.string.empty_locked_state_subtitle: StringResource by lazy { StringResource("string:empty_locked_state_subtitle", "empty_locked_state_subtitle", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4441, 167),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4837, 187),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 8053, 287),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4413, 143),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4473, 175),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4136, 131),
    )) }

/**
 * These keys have no other accessor, so the properties from here on are the Res.string accessors.
 */
internal val Res.string.empty_locked_state_title: StringResource by lazy { StringResource("string:empty_locked_state_title", "empty_locked_state_title", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4609, 96),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 5025, 100),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 8341, 152),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4557, 80),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4649, 96),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4268, 80),
    )) }

/**
 * The default offset 4349 follows from empty_locked_state_title's default slice, which starts at
 * 4268 with size 80 and ends before 4348. The Spanish file agrees: 4609 plus 96 is 4705, and this
 * entry starts at 4706.
 */
internal val Res.string.empty_unlocked_state_subtitle: StringResource by lazy { StringResource("string:empty_unlocked_state_subtitle", "empty_unlocked_state_subtitle", setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4706, 157),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 5126, 189),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 8494, 289),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4638, 145),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4746, 165),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4349, 129),
    )) }
