/*
 * Declares one StringResource per string key, each built on first access and then cached by
 * Kotlin's lazy delegate. Every StringResource pairs an id of the form "string:<key>" and the bare
 * key with a set of ResourceItem entries. Each entry gives the qualifiers it applies to, the path
 * of a .cvr file, and a byte offset and length inside that file where that entry's text is stored.
 * When the string is read, the Compose resources runtime picks among these entries for the current
 * locale and uses the entry with an empty qualifier set when no locale-specific one matches.
 * Nothing here opens files.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource holders for the string keys from block_after_failed_tries through
// create_passcode, each describing its localized resource files.
@OptIn(InternalResourceApi::class)
internal object String0_commonMainKt {
  /**
   * A lazy delegate with no mode argument initializes under synchronization, so simultaneous first
   * reads from several threads still build a single StringResource. Every later read returns that
   * same cached instance.
   */
  public val block_after_failed_tries: StringResource by lazy {
      // Portuguese (Brazil) and plain Portuguese are separate entries. A locale with language pt
      // and region BR matches the item carrying both qualifiers, at offset 2782. Other Portuguese
      // locales match the language-only item at 2746.
      StringResource("string:block_after_failed_tries", "block_after_failed_tries", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 2750, 72),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3022, 64),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 5094, 144),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 2782, 64),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 2746, 80),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2621, 68)
      ))
  }

  /**
   * Within one file the entries sit back to back with one byte between them. In the default file,
   * block_after_failed_tries starts at 2621 and runs 68 bytes, through 2688. This key's default
   * entry then starts at 2690.
   */
  public val break_in_alert: StringResource by lazy {
      // One key has different lengths per language, here 42 bytes in the default file and 78 in
      // hi. Each ResourceItem therefore carries its own size, and a wrong size would cut the text
      // short or read into the next entry.
      StringResource("string:break_in_alert", "break_in_alert", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 2823, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3087, 46),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 5239, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 2847, 50),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 2827, 50),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2690, 42)
      ))
  }

  /**
   * The same spacing holds in the es file. break_in_alert occupies 50 bytes from 2823, ending at
   * 2872, so this entry begins at 2874.
   */
  public val can_change_this_later: StringResource by lazy {
      // Sizes here range from 93 bytes in the default file to 189 in hi. The es, fr, hi, pt-rBR
      // and pt items all point into different files, so their offsets are independent of one
      // another.
      StringResource("string:can_change_this_later", "can_change_this_later", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 2874, 113),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3134, 121),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 5318, 189),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 2898, 125),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 2878, 121),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2733, 93)
      ))
  }

  /**
   * In the hi file this entry follows can_change_this_later: 5318 plus 189 plus one gives 5508. In
   * the default file, 2733 plus 93 plus one gives 2827.
   */
  public val cancel: StringResource by lazy {
      StringResource("string:cancel", "cancel", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 2988, 26),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3256, 26),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 5508, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3024, 26),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3000, 26),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2827, 22)
      ))
  }

  /**
   * Byte order in the files differs from declaration order here: change_passcode_success comes
   * first. In the default file that entry spans 87 bytes from 2850, so this key starts at 2938. In
   * the es file, 3015 plus 107 plus one gives 3123. Offsets therefore have to be checked against
   * the neighbouring entry in each file, not the property above.
   */
  public val change_passcode: StringResource by lazy {
      StringResource("string:change_passcode", "change_passcode", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3123, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3383, 59),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 5727, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3131, 59),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3127, 59),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2938, 43)
      ))
  }

  /**
   * This key directly follows cancel in every file. For example, in the default file cancel is 22
   * bytes at 2827, so 2827 plus 22 plus one gives 2850. In the es file, 2988 plus 26 plus one
   * gives 3015.
   */
  public val change_passcode_success: StringResource by lazy {
      StringResource("string:change_passcode_success", "change_passcode_success", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3015, 107),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3283, 99),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 5559, 167),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3051, 79),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3027, 99),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2850, 87)
      ))
  }

  /**
   * This entry follows change_passcode. In the default file, 2938 plus 43 plus one gives 2982. In
   * the pt file, 3127 plus 59 plus one gives 3187.
   */
  public val changes_saved_with_success: StringResource by lazy {
      StringResource("string:changes_saved_with_success", "changes_saved_with_success", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3183, 94),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3443, 110),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 5799, 174),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3191, 94),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3187, 102),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 2982, 90)
      ))
  }

  /**
   * In the hi file, changes_saved_with_success spans 174 bytes from 5799, so 5799 plus 174 plus
   * one gives 5974. The hi size here, 26, matches es and fr even though the hi entries for most
   * neighbouring keys are longer.
   */
  public val colors: StringResource by lazy {
      StringResource("string:colors", "colors", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3278, 26),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3554, 26),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 5974, 26),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3286, 22),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3290, 22),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3073, 22)
      ))
  }

  /**
   * complete comes after complete_privacy in byte order, not before it. In the default file,
   * complete_privacy is 48 bytes at 3096, so 3096 plus 48 plus one gives 3145.
   */
  public val complete: StringResource by lazy {
      StringResource("string:complete", "complete", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3354, 28),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3638, 28),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6082, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3358, 28),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3362, 28),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3145, 28)
      ))
  }

  /**
   * complete_privacy directly follows colors. In the default file, colors is 22 bytes at 3073, so
   * 3073 plus 22 plus one gives 3096. In the fr file, 3554 plus 26 plus one gives 3581.
   */
  public val complete_privacy: StringResource by lazy {
      StringResource("string:complete_privacy", "complete_privacy", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3305, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3581, 56),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6001, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3309, 48),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3313, 48),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3096, 48)
      ))
  }

  /**
   * In the pt-rBR file this entry is 44 bytes, while the pt entry is 60. Each regional variant is
   * read with its own length. In the default file it follows complete: 3145 plus 28 plus one gives
   * 3174.
   */
  public val confirm_passcode: StringResource by lazy {
      StringResource("string:confirm_passcode", "confirm_passcode", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3383, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3667, 60),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6135, 100),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3387, 44),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3391, 60),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3174, 48)
      ))
  }

  /**
   * In the pt-rBR file, confirm_passcode ends at 3430, so 3387 plus 44 plus one gives this offset
   * of 3432. In the default file, 3174 plus 48 plus one gives 3223.
   */
  public val confirm_pin: StringResource by lazy {
      StringResource("string:confirm_pin", "confirm_pin", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3444, 39),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3728, 51),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6236, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3432, 43),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3452, 43),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3223, 43)
      ))
  }

  /**
   * The key name continuer is used unchanged as both the id suffix and the key. Its default entry
   * follows confirm_pin: 3223 plus 43 plus one gives 3267.
   */
  public val continuer: StringResource by lazy {
      StringResource("string:continuer", "continuer", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3484, 29),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3780, 29),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6328, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3476, 29),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3496, 29),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3267, 29)
      ))
  }

  /**
   * This is the longest entry in this object for every language, up to 218 bytes in hi. In the
   * default file it follows continuer: 3267 plus 29 plus one gives 3297, and it runs through 3390.
   */
  public val control_how_applock_alerts: StringResource by lazy {
      StringResource("string:control_how_applock_alerts", "control_how_applock_alerts", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3514, 130),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3810, 138),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6382, 218),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3506, 118),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3526, 114),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3297, 94)
      ))
  }

  /**
   * create is not adjacent to control_how_applock_alerts. In the default file, create_passcode
   * starts at 3392 right after it and ends at 3438. create sits further on at 3558, and no key
   * declared here covers the bytes in between.
   */
  public val create: StringResource by lazy {
      StringResource("string:create", "create", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 3763, 22),
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 4131, 22),
          ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 6815, 34),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 3743, 22),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 3759, 22),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3558, 22)
      ))
  }

  /**
   * Only two qualifier sets exist for this key: fr and the unqualified default, both 47 bytes
   * long.
   */
  public val create_passcode: StringResource by lazy {
      // The set has no es, hi, pt or pt-BR item. A Spanish, Hindi or Portuguese locale therefore
      // gets the default item at offset 3392 instead of a translation, and adding a language means
      // adding a ResourceItem with that file's own offset and size.
      StringResource("string:create_passcode", "create_passcode", setOf(
          ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 3949, 47),
          ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 3392, 47)
      ))
  }
}
