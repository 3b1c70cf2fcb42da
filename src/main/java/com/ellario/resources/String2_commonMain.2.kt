/*
 * Builds, on first use, descriptors for a block of localized UI strings, each a StringResource
 * holding one ResourceItem per locale variant. Every ResourceItem points into a per-locale
 * strings.commonMain.cvr file by a byte offset and a byte size. It also carries the language and
 * region qualifiers that the resource resolver matches against the current environment, and the
 * item with no qualifiers is the fallback. Most descriptors are exposed as internal Lazy holders
 * that callers unwrap with value or a by delegate, so nothing is built until a screen asks for
 * that string. Nothing here reads the files; it only records where each translation lives.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resources for unlock through your_apps.
internal val unlockDelegate = lazy {
    // Each StringResource takes an id made of the string: prefix plus the key, the key itself, and
    // the set of variants. For unlock, a device set to pt-BR matches the item with both pt and BR
    // qualifiers, and a pt-PT device matches the pt-only item. A German device matches none of the
    // qualified items and falls back to the default entry, read from byte 20016 for 22 bytes of
    // the values file.
    StringResource("string:unlock", "unlock", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22178, 30),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23802, 34),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 38546, 54),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21914, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22102, 30),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20016, 22)
    ))
}

/**
 * Kotlin's lazy runs this block once, on the first read of value, and by default synchronizes it,
 * so concurrent first reads still share one instance; later reads return the cached descriptor.
 */
internal val unselect_allDelegate = lazy {
    // The offset and size must match the compiled .cvr files exactly, or the reader gets the wrong
    // slice of bytes. Here the default unselect_all text begins at 20039, just after unlock's
    // default range ends at 20016 + 22 = 20038.
    StringResource("string:unselect_all", "unselect_all", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22209, 44),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23837, 48),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 38601, 92),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21945, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22133, 40),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20039, 36)
    ))
}

internal val update_application_accessDelegate = lazy {
    // Entries in one file are not stored in key order. In the es file this key starts at 22425,
    // while update_application_access_subtitle, listed after it, starts earlier at 22254, so an
    // offset cannot be inferred from a key's place in this list.
    StringResource("string:update_application_access", "update_application_access", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22425, 81),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24073, 89),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 38993, 133),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22165, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22329, 73),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20211, 69)
    ))
}

internal val update_application_access_subtitleDelegate = lazy {
    // Sizes vary per locale for the same key because each translation is stored separately: the
    // default here takes 134 bytes and the hi entry 298. A new translation therefore needs its own
    // offset and size rather than a copy of another locale's numbers.
    StringResource("string:update_application_access_subtitle", "update_application_access_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22254, 170),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 23886, 186),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 38694, 298),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 21986, 178),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22174, 154),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20076, 134)
    ))
}

internal val update_nowDelegate = lazy {
    // Most keys here use the same six-item shape: es, fr, hi, pt with region BR, plain pt, and the
    // unqualified default. The two Portuguese items point at different files and offsets (22239
    // and 22403), so they are separate entries, and changing one leaves the other as it is.
    StringResource("string:update_now", "update_now", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22507, 42),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24163, 54),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 39127, 70),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22239, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22403, 38),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20281, 34)
    ))
}

internal val update_security_codeDelegate = lazy {
    // The resolver picks among these items by qualifier match, not by their order in the set.
    // Listing the default entry first would not make it win over es for a Spanish device.
    StringResource("string:update_security_code", "update_security_code", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22550, 72),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24218, 80),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 39198, 128),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22278, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22442, 76),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20316, 64)
    ))
}

internal val used_100k_industry_standardDelegate = lazy {
    // This holds the longest texts in this block. The hi entry runs from 39327 for 403 bytes,
    // ending at 39730, and verify_protection's hi entry begins at 39731.
    StringResource("string:used_100k_industry_standard", "used_100k_industry_standard", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22623, 199),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24299, 219),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 39327, 403),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22355, 187),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22519, 187),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20381, 155)
    ))
}

internal val verify_passcodeDelegate = lazy {
    // This key has only a French variant, so es, hi and pt devices all resolve to the default
    // entry at 20537 for 47 bytes. A new translation needs a new item here with its qualifier as
    // well as its text in the strings file.
    StringResource("string:verify_passcode", "verify_passcode", setOf(
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24519, 51),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20537, 47)
    ))
}

/**
 * As with the other internal delegates, the exported value is the Lazy holder, not the
 * StringResource, so callers go through value or a by delegate to reach the descriptor.
 */
internal val verify_protectionDelegate = lazy {
    StringResource("string:verify_protection", "verify_protection", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22823, 53),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24571, 57),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 39731, 105),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22543, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22707, 53),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20585, 49)
    ))
}

internal val vibrate_incorrectDelegate = lazy {
    // The pt-BR and plain pt entries differ in size here, 57 and 65 bytes, so each Portuguese
    // variant stores its own text instead of sharing one slice.
    StringResource("string:vibrate_incorrect", "vibrate_incorrect", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22877, 57),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24629, 57),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 39837, 93),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22597, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22761, 65),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20635, 53)
    ))
}

internal val vibrate_on_touchDelegate = lazy {
    // In the es file this key starts at 23028, after vibrate_on_touch_lock_screen at 22935 even
    // though that key comes later in the list. Each pair of offset and size has to be taken from
    // the compiled file, not worked out from neighbouring entries.
    StringResource("string:vibrate_on_touch", "vibrate_on_touch", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23028, 44),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24788, 48),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 40072, 76),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22740, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22912, 44),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20770, 48)
    ))
}

internal val vibrate_on_touch_lock_screenDelegate = lazy {
    // The fr entry covers bytes 24687 through 24786 (24687 + 100), ending just before the 24788
    // where vibrate_on_touch's fr text begins.
    StringResource("string:vibrate_on_touch_lock_screen", "vibrate_on_touch_lock_screen", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 22935, 92),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24687, 100),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 39931, 140),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22655, 84),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22827, 84),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20689, 80)
    ))
}

internal val vibrate_on_wrong_passcodeDelegate = lazy {
    // The hi entry starts at 40149 for 97 bytes; the Hindi sizes in this block are consistently
    // larger than the other locales' sizes for the same key.
    StringResource("string:vibrate_on_wrong_passcode", "vibrate_on_wrong_passcode", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23073, 73),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24837, 77),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 40149, 97),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22785, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 22957, 85),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20819, 69)
    ))
}

/**
 * Unlike the other entries, this private property is delegated directly with by lazy. Reading it
 * yields the StringResource itself rather than a Lazy holder, and it is visible only inside this
 * file.
 */
private val video_vault_empty: StringResource by lazy {
    // It has a single unqualified item, so every locale gets the same default text, read from byte
    // 20889 for 61 bytes.
    StringResource("string:video_vault_empty", "video_vault_empty", setOf(
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20889, 61)
    ))
}

internal val we_locked_automatically_appsDelegate = lazy {
    // The default entry starts at 20951, right after video_vault_empty's range ends at 20889 + 61
    // = 20950, so the two keys sit next to each other in the default file.
    StringResource("string:we_locked_automatically_apps", "we_locked_automatically_apps", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23147, 120),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 24915, 128),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 40247, 240),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22867, 100),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23043, 112),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 20951, 92)
    ))
}

internal val write_your_feedback_placeholderDelegate = lazy {
    // The fr, pt-BR, pt and default entries are all 75 bytes long but start at different offsets
    // in different files, so equal sizes never mean that the items can share a location.
    StringResource("string:write_your_feedback_placeholder", "write_your_feedback_placeholder", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23268, 79),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25044, 75),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 40488, 143),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 22968, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23156, 75),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21044, 75)
    ))
}

internal val your_appsDelegate = lazy {
    // This is the last descriptor in the block. Its default text ends at 21188 + 29 = 21217, the
    // highest default-file offset used here.
    StringResource("string:your_apps", "your_apps", setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 23436, 41),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 25212, 41),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 40756, 53),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 23132, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 23320, 41),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 21188, 29)
    ))
}
