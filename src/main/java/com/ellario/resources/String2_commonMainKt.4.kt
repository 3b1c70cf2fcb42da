/*
 * Builds, for each string key listed here, a lazy delegate holding a Compose Multiplatform
 * StringResource that records where that string's text lives in each locale's .cvr file. Each
 * StringResource holds an id, a key and a set of ResourceItems, and each item pairs a qualifier
 * set with a file path and two numbers, the offset and size of the entry in that file. No file is
 * read in this code; the library later uses the items to pick the entry that fits the current
 * locale and read that slice. The delegates share no state, and the only ordering is that a
 * delegate's value is built on its first access.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resources, each with its per-language entries and the default entry.

internal val share_appDelegate = lazy {
      // The StringResource is built only when share_appDelegate.value is first read; Kotlin's
      // default lazy mode is synchronized, so concurrent first readers get the same instance.
      // Under the library's qualifier matching, a pt-BR locale selects the pt-rBR item at 20963
      // with size 53. A pt-PT locale has no BR region, so it falls to the plain pt item at 21143.
      // An unlisted language such as German uses the empty-qualifier default at 19197 with size
      // 37.
      StringResource("string:share_app", "share_app", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21199, 49),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22791, 49),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36899, 61),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20963, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21143, 53),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19197, 37)
    ))
  }

/**
 * Offsets chain within one file: this default entry ends at 19156 + 40 = 19196, and share_app's
 * default starts at 19197, so entries sit one byte apart. Changing the length of one entry in a
 * .cvr file shifts every later offset in that file, so these numbers must all change together with
 * the file.
 */
internal val share_app_idDelegate = lazy {
      // The first argument is the id with the "string:" prefix and the second is the bare key.
      // Both spell the same name as the delegate, and the other delegates in this file keep that
      // pattern.
      StringResource("string:share_app_id", "share_app_id", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21154, 44),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22738, 52),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36834, 64),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 20906, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21086, 56),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19156, 40)
    ))
  }

/**
 * Sizes are per file, not per key: skip takes 20 bytes in es, fr, pt, pt-BR and the default file,
 * but 36 in hi. A size therefore cannot be copied from one language's item to another's.
 */
internal val skipDelegate = lazy {
      StringResource("string:skip", "skip", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21249, 20),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22841, 20),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36961, 36),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21017, 20),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21197, 20),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19235, 20)
    ))
  }

/**
 * The chain holds separately inside each language file. In values-es, skip ends at 21249 + 20 =
 * 21269 and this entry starts at 21270. An offset only has meaning against its own path, so
 * offsets from different files cannot be compared.
 */
internal val some_tips_for_pinDelegate = lazy {
      StringResource("string:some_tips_for_pin", "some_tips_for_pin", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21270, 65),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22862, 73),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 36998, 105),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21038, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21218, 61),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19256, 57)
    ))
  }

/**
 * In values-fr, some_tips_for_pin ends at 22862 + 73 = 22935 and this entry begins at 22936,
 * following the same one-byte spacing.
 */
internal val start_protectingDelegate = lazy {
      StringResource("string:start_protecting", "start_protecting", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21336, 52),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22936, 56),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 37104, 88),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21104, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21280, 48),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19314, 48)
    ))
  }

/**
 * The pt-BR and pt items both have size 55 but sit in different files at 21153 and 21329. Each
 * regional file holds its own copy of the text, so an edit to one file leaves the other's entry
 * unchanged.
 */
internal val system_and_securityDelegate = lazy {
      StringResource("string:system_and_security", "system_and_security", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21389, 55),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 22993, 59),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 37193, 91),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21153, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21329, 55),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19363, 55)
    ))
  }

/**
 * In values-hi, this entry ends at 37285 + 133 = 37418 and the next key's hi entry begins at
 * 37419. The hi sizes run larger than the other languages' sizes throughout this file, 133 against
 * 73 for the default here.
 */
internal val take_photo_wrong_attemptsDelegate = lazy {
      StringResource("string:take_photo_wrong_attempts", "take_photo_wrong_attempts", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21445, 101),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23053, 101),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 37285, 133),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21209, 89),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21385, 89),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19419, 73)
    ))
  }

/**
 * In values-pt-rBR, this entry spans 21299 + 101 = 21400, and terms_of_use's pt-BR entry starts at
 * 21401. Here fr, pt-BR and pt are all 101 bytes while es and the default are 89.
 */
internal val tell_us_about_your_experienceDelegate = lazy {
      StringResource("string:tell_us_about_your_experience", "tell_us_about_your_experience", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21547, 89),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23155, 101),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 37419, 165),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21299, 101),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21475, 101),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19493, 89)
    ))
  }

/**
 * In values-pt, this entry ends at 21577 + 40 = 21617, and test_security_opening_locked_app's pt
 * entry starts at 21618. Sizes here differ between pt-BR and pt only by file position, not by
 * length (both 40).
 */
internal val terms_of_useDelegate = lazy {
      StringResource("string:terms_of_use", "terms_of_use", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21637, 44),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23257, 52),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 37585, 76),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21401, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21577, 40),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19583, 36)
    ))
  }

/**
 * This key has the largest sizes in this file apart from hi in turn_on_notifications_hide: 232
 * bytes in hi and 100 in the default file. In the default file, 19620 + 100 = 19720, and
 * theme_set's default entry follows at 19721.
 */
internal val test_security_opening_locked_appDelegate = lazy {
      StringResource("string:test_security_opening_locked_app", "test_security_opening_locked_app", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21682, 116),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23310, 128),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 37662, 232),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21442, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21618, 112),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19620, 100)
    ))
  }

/**
 * In values-es, this entry ends at 21799 + 57 = 21856, and tools begins at 21857. The es size (57)
 * exceeds fr (53) here even though fr is larger for most other keys, which again shows sizes come
 * from each file's own text.
 */
internal val theme_setDelegate = lazy {
      StringResource("string:theme_set", "theme_set", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21799, 57),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23439, 53),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 37895, 93),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21547, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21731, 49),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19721, 41)
    ))
  }

/**
 * In values-fr, tools ends at 23493 + 21 = 23514, and trusted_by_100k's fr entry starts at 23515.
 * The fr and default sizes are both 21, but they are unrelated slices of different files.
 */
internal val toolsDelegate = lazy {
      StringResource("string:tools", "tools", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21857, 29),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23493, 21),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 37989, 33),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21597, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21781, 29),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19763, 21)
    ))
  }

/**
 * In values-hi, this entry ends at 38023 + 179 = 38202, and try_it_yourself's hi entry starts at
 * 38203. Here pt (119) and pt-BR (115) differ in size, so the two Portuguese files do not always
 * carry identical text.
 */
internal val trusted_by_100kDelegate = lazy {
      StringResource("string:trusted_by_100k", "trusted_by_100k", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 21887, 115),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23515, 115),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 38023, 179),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21627, 115),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21811, 119),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19785, 87)
    ))
  }

/**
 * In values-pt-rBR, this entry ends at 21743 + 55 = 21798, and turn_on_notifications_hide's pt-BR
 * entry begins at 21799.
 */
internal val try_it_yourselfDelegate = lazy {
      StringResource("string:try_it_yourself", "try_it_yourself", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22003, 51),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23631, 55),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 38203, 67),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21743, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21931, 55),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19873, 43)
    ))
  }

/**
 * The hi entry, 274 bytes from 38271, is the largest single slice declared here. Because the
 * library reads exactly the stated size from the stated offset, a size that disagrees with the
 * file would cut the text short or run into the neighbouring entry.
 */
internal val turn_on_notifications_hideDelegate = lazy {
      StringResource("string:turn_on_notifications_hide", "turn_on_notifications_hide", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22055, 122),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23687, 114),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 38271, 274),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21799, 114),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 21987, 114),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 19917, 98)
    ))
  }
