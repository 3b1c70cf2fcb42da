/*
 * Declares lazily built StringResource descriptors for notification texts, one per key, each
 * listing where that key's text sits inside the strings.commonMain.cvr file of every supported
 * locale. Each ResourceItem pairs a set of qualifiers with a file path, a byte offset and a byte
 * size, so only that range of the file needs to be read. At lookup the Compose resources library
 * picks the item whose qualifiers best match the current environment, and the item with an empty
 * qualifier set serves any locale not listed. The delegates share no state with each other; what
 * they have in common is the set of .cvr files their offsets point into, so those offsets must
 * stay in step with the files' contents.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The Res.string.<key> getters in String1_commonMainKt.5.kt read these values. The lazy
 * delegate builds the StringResource on first access only. Kotlin's default lazy is synchronized,
 * so concurrent first reads still share one instance.
 */
internal val notification_intruder_selfie_new_spy_detected_cta_delegate = lazy {
      // The first argument is the key prefixed with "string:", the second is the bare key, and the
      // same key with _delegate added names the property. Six items follow: es, fr, hi, Brazilian
      // Portuguese, plain Portuguese, and one with no qualifiers. For a pt-BR locale the item with
      // both qualifiers matches best, a pt-PT locale falls to the pt-only item, and a de locale
      // gets the empty-qualifier item.
      StringResource("string:notification_intruder_selfie_new_spy_detected_cta", "notification_intruder_selfie_new_spy_detected_cta", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13562, 69),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14642, 77),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 24110, 93),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13318, 69),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13530, 69),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12359, 69)
      ))
  }
/**
 * Entries in one file are laid out back to back with a one-byte gap. In the es file the entry
 * above starts at 13562 and is 69 bytes long, so it ends at 13630. This key's es entry then begins
 * at 13632, and the default file repeats the pattern with 12359 + 69 + 1 = 12429.
 */
internal val notification_intruder_selfie_new_spy_detected_description_delegate = lazy {
      // The same key takes a different number of bytes in each locale, here 169 in hi against 97
      // in the default file. Each locale file therefore drifts to its own offsets, and an offset
      // is only meaningful together with the path it sits beside.
      StringResource("string:notification_intruder_selfie_new_spy_detected_description", "notification_intruder_selfie_new_spy_detected_description", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13632, 89),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14720, 105),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 24204, 169),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13388, 105),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13600, 97),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12429, 97)
      ))
  }
/**
 * Keys appear in every locale file in the same order as the delegates here: cta, then description,
 * then title. The default file shows this with 12359, 12429 and 12527, each position past the end
 * of the one before.
 */
internal val notification_intruder_selfie_new_spy_detected_title_delegate = lazy {
      // The pt-BR item is a separate entry in its own file rather than a patch over pt. Here it is
      // 111 bytes at 13494 in values-pt-rBR, while pt is 115 bytes at 13698 in values-pt.
      StringResource("string:notification_intruder_selfie_new_spy_detected_title", "notification_intruder_selfie_new_spy_detected_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13722, 111),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14826, 123),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 24374, 183),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13494, 111),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13698, 115),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12527, 103)
      ))
  }
/**
 * Offsets keep running across key groups, not just within one. The es title above ends at 13722 +
 * 111 − 1 = 13832, and this es entry starts two bytes later at 13834.
 */
internal val notification_locker_theme_already_set_cta_delegate = lazy {
      // Offsets are absolute positions, so if an earlier entry in a .cvr file changed length,
      // every later entry in that file would move. Every later offset for that path would then
      // have to shift by the same amount. A stale offset or size would read bytes that belong to a
      // neighbouring entry.
      StringResource("string:notification_locker_theme_already_set_cta", "notification_locker_theme_already_set_cta", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13834, 73),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 14950, 77),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 24558, 113),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13606, 77),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13814, 77),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12631, 73)
      ))
  }
/**
 * Worked check for fr: the cta above is 77 bytes at 14950, so 14950 + 77 + 1 = 15028, where this
 * description starts.
 */
internal val notification_locker_theme_already_set_description_delegate = lazy {
      // The folder in each path mirrors the item's qualifiers: values-es goes with es,
      // values-pt-rBR with pt plus BR, and plain values with the empty set. A new locale would
      // need a matching folder name, qualifier set, offset and size together.
      StringResource("string:notification_locker_theme_already_set_description", "notification_locker_theme_already_set_description", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 13908, 93),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15028, 97),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 24672, 113),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13684, 89),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13892, 89),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12705, 97)
      ))
  }
/**
 * In es this title runs from 14002 for 91 bytes, ending at 14092. The next key's es entry begins
 * at 14094.
 */
internal val notification_locker_theme_already_set_title_delegate = lazy {
      // The hi entry (99 bytes) is only a little longer than fr (87), so size alone does not tell
      // which locale an item serves. The qualifier set and the path decide that.
      StringResource("string:notification_locker_theme_already_set_title", "notification_locker_theme_already_set_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14002, 91),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15126, 87),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 24786, 99),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13774, 87),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 13982, 91),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12803, 79)
      ))
  }
/**
 * The fr entry follows the title above: 15126 + 87 + 1 = 15214.
 */
internal val notification_locker_theme_not_set_cta_delegate = lazy {
      // If an item were left out, a locale with that qualifier would fall back to the next best
      // match, in the end the empty-qualifier item. Keeping all six means every listed locale gets
      // its own text.
      StringResource("string:notification_locker_theme_not_set_cta", "notification_locker_theme_not_set_cta", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14094, 61),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15214, 69),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 24886, 81),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13862, 65),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14074, 65),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12883, 61)
      ))
  }
/**
 * In hi this description starts at 24968, right after the cta's 81 bytes at 24886: 24886 + 81 + 1
 * = 24968.
 */
internal val notification_locker_theme_not_set_description_delegate = lazy {
      // Sizes for pt-BR (97) and pt (89) differ, so the two Portuguese texts for this key are
      // stored separately.
      StringResource("string:notification_locker_theme_not_set_description", "notification_locker_theme_not_set_description", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14156, 93),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15284, 101),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 24968, 133),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 13928, 97),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14140, 89),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 12945, 81)
      ))
  }
/**
 * Each title ends the group of three items for its key, and the next key group starts one byte
 * after it in every file.
 */
internal val notification_locker_theme_not_set_title_delegate = lazy {
      StringResource("string:notification_locker_theme_not_set_title", "notification_locker_theme_not_set_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14250, 99),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15386, 111),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 25102, 167),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14026, 99),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14230, 103),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13027, 83)
      ))
  }
/**
 * Five of the six items are 61 bytes long, but their offsets all differ. Equal sizes say nothing
 * about equal content, and each range must be read from its own file.
 */
internal val notification_onboarding_not_completed_cta_delegate = lazy {
      StringResource("string:notification_onboarding_not_completed_cta", "notification_onboarding_not_completed_cta", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14350, 61),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15498, 61),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 25270, 85),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14126, 61),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14334, 61),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13111, 61)
      ))
  }
/**
 * The hi item is the largest entry shown, 321 bytes from 25356. It ends at 25676, and the next hi
 * entry starts at 25678.
 */
internal val notification_onboarding_not_completed_description_delegate = lazy {
      StringResource("string:notification_onboarding_not_completed_description", "notification_onboarding_not_completed_description", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14412, 169),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15560, 181),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 25356, 321),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14188, 169),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14396, 173),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13173, 137)
      ))
  }
/**
 * For the default file: 13173 + 137 + 1 = 13311.
 */
internal val notification_onboarding_not_completed_title_delegate = lazy {
      StringResource("string:notification_onboarding_not_completed_title", "notification_onboarding_not_completed_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14582, 103),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15742, 103),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 25678, 119),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14358, 99),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14570, 99),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13311, 87)
      ))
  }
/**
 * A new key group starts here. Its es offset 14686 is one byte past the end of the es title above
 * (14582 + 103 = 14685).
 */
internal val notification_set_new_passcode_cta_delegate = lazy {
      StringResource("string:notification_set_new_passcode_cta", "notification_set_new_passcode_cta", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14686, 65),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15846, 65),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 25798, 105),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14458, 61),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14670, 65),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13399, 61)
      ))
  }
/**
 * In the default file the cta above ends at 13399 + 61 − 1 = 13459, and this entry starts at
 * 13461.
 */
internal val notification_set_new_passcode_description_delegate = lazy {
      StringResource("string:notification_set_new_passcode_description", "notification_set_new_passcode_description", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14752, 117),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 15912, 129),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 25904, 225),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14520, 113),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14736, 117),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13461, 109)
      ))
  }
/**
 * The pt-BR and pt titles are both 87 bytes, at 14634 and 14854, yet they sit in separate files.
 */
internal val notification_set_new_passcode_title_delegate = lazy {
      StringResource("string:notification_set_new_passcode_title", "notification_set_new_passcode_title", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14870, 95),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16042, 95),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26130, 123),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14634, 87),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14854, 87),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13571, 75)
      ))
  }
/**
 * No entry follows this one here, so its ranges, such as es from 14966 through 15040, have no
 * later offset to check them against.
 */
internal val notification_wrong_attempts_cta_delegate = lazy {
      // The default item (71 bytes at 13647) is what any locale outside es, fr, hi and pt resolves
      // to for this key.
      StringResource("string:notification_wrong_attempts_cta", "notification_wrong_attempts_cta", setOf(
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 14966, 75),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 16138, 79),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 26254, 123),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 14722, 79),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 14942, 79),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 13647, 71)
      ))
  }
