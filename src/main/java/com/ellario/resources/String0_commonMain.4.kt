/*
 * Declares localized strings for a Compose Multiplatform resource set. Each key gets a
 * StringResource that lists, per locale, which .cvr file holds its text and which byte span of
 * that file to read. The StringResource values are lazy properties of a private object, so each
 * one is built on the first read of its internal Res.string extension property and reused after
 * that. The init functions are called only from those lazy delegates. At runtime the Compose
 * resources library chooses among a resource's items by matching their qualifiers against the
 * current locale, falls back to the item with no qualifiers, and reads that span of the chosen
 * file.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds one lazily built StringResource per key. Being private, it can be reached from outside
 * this file only through the Res.string extension getters below.
 */
private object CommonMainString0 {
  /**
   * The `by lazy` delegate uses Kotlin's default synchronized mode, so concurrent first reads
   * still run the init function once. If the init function threw, the next read would retry it.
   */
  public val empty_unlocked_state_title: StringResource by 
      lazy { init_empty_unlocked_state_title() }

  /**
   * Follows the same lazy pattern as every other field here. The delegate and the init function it
   * names must stay paired, or the getter would return another key's resource.
   */
  public val enable_access: StringResource by 
      lazy { init_enable_access() }

  public val enable_applock_like_100k: StringResource by 
      lazy { init_enable_applock_like_100k() }

  public val enable_overlay_to_finish: StringResource by 
      lazy { init_enable_overlay_to_finish() }

  public val enable_permissions_to_secure_your_app: StringResource by 
      lazy { init_enable_permissions_to_secure_your_app() }

  public val enter_passcode: StringResource by 
      lazy { init_enter_passcode() }

  public val enter_your_pin: StringResource by 
      lazy { init_enter_your_pin() }

  public val essential_protect_your_apps: StringResource by 
      lazy { init_essential_protect_your_apps() }

  public val fake_app_icon: StringResource by 
      lazy { init_fake_app_icon() }

  public val fake_app_icon_android: StringResource by 
      lazy { init_fake_app_icon_android() }

  public val fake_app_icon_calculator: StringResource by 
      lazy { init_fake_app_icon_calculator() }

  public val fake_app_icon_clock: StringResource by 
      lazy { init_fake_app_icon_clock() }

  public val fake_app_icon_google: StringResource by 
      lazy { init_fake_app_icon_google() }

  public val fake_app_icon_google_calendar: StringResource by 
      lazy { init_fake_app_icon_google_calendar() }

  public val fake_app_icon_google_chrome: StringResource by 
      lazy { init_fake_app_icon_google_chrome() }

}

/**
 * Every call returns the single cached instance from the object, so two reads of this property
 * yield the same StringResource reference.
 */
internal val Res.string.empty_unlocked_state_title: StringResource
  get() = CommonMainString0.empty_unlocked_state_title

/**
 * StringResource takes an id carrying the "string:" prefix, the bare key, and the set of
 * ResourceItems. Each item pairs a qualifier set with a file path, a byte offset and a byte
 * length. Under a Spanish locale the es item is read, 62 bytes starting at offset 4864. A German
 * locale has no matching item and falls to the empty-qualifier default at 4479.
 */
private fun init_empty_unlocked_state_title(): StringResource =
    StringResource(
  "string:empty_unlocked_state_title",
    "empty_unlocked_state_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4864, 62),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 5316, 70),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 8784, 94),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4784, 62),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4912, 58),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4479, 58),
    )
)

/**
 * Exposes the lazily built resource for the enable_access key.
 */
internal val Res.string.enable_access: StringResource
  get() = CommonMainString0.enable_access

/**
 * Within one .cvr file the spans of neighbouring keys sit back to back. The es span of
 * empty_unlocked_state_title ends at 4864 + 62 = 4926, and this key's es span begins at 4927. In
 * fr, 5316 + 70 = 5386 is followed by 5387. The offsets are valid only for the exact files they
 * were taken from, so a change to any file's content means updating these numbers.
 */
private fun init_enable_access(): StringResource = StringResource(
  "string:enable_access", "enable_access",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4927, 45),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 5387, 45),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 8879, 85),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4847, 41),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 4971, 41),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4538, 41),
    )
)

/**
 * Exposes the lazily built resource for the enable_applock_like_100k key.
 */
internal val Res.string.enable_applock_like_100k: StringResource
  get() = CommonMainString0.enable_applock_like_100k

/**
 * Byte lengths differ widely between locales for the same key: 460 for hi against 164 for the
 * default. Every item therefore carries its own size rather than sharing one.
 */
private fun init_enable_applock_like_100k(): StringResource =
    StringResource(
  "string:enable_applock_like_100k",
    "enable_applock_like_100k",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 4973, 200),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 5433, 224),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 8965, 460),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 4889, 204),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5013, 212),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4580, 164),
    )
)

/**
 * Exposes the lazily built resource for the enable_overlay_to_finish key.
 */
internal val Res.string.enable_overlay_to_finish: StringResource
  get() = CommonMainString0.enable_overlay_to_finish

/**
 * The pt-BR and pt items both have length 136 here but different offsets (5094 and 5226), because
 * they live in separate files. A span read from the wrong file would return unrelated bytes.
 */
private fun init_enable_overlay_to_finish(): StringResource =
    StringResource(
  "string:enable_overlay_to_finish",
    "enable_overlay_to_finish",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5174, 144),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 5658, 164),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 9426, 284),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5094, 136),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5226, 136),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4745, 120),
    )
)

/**
 * Exposes the lazily built resource for the enable_permissions_to_secure_your_app key.
 */
internal val Res.string.enable_permissions_to_secure_your_app: StringResource
  get() = CommonMainString0.enable_permissions_to_secure_your_app

/**
 * This key's es span starts at 5319. That is 5174 + 144 + 1, one byte after the es span of
 * enable_overlay_to_finish, so the keys are laid out consecutively in that file.
 */
private fun init_enable_permissions_to_secure_your_app(): StringResource =
    StringResource(
  "string:enable_permissions_to_secure_your_app",
    "enable_permissions_to_secure_your_app",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5319, 137),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 5823, 153),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 9711, 265),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5231, 133),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5363, 133),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4866, 105),
    )
)

/**
 * Exposes the lazily built resource for the enable_passcode prompt key, enter_passcode.
 */
internal val Res.string.enter_passcode: StringResource
  get() = CommonMainString0.enter_passcode

/**
 * Here the region item and the plain-language item have different sizes, 46 for pt-BR and 62 for
 * pt, so the two carry different content. A pt locale with region BR takes the pt-rBR item, while
 * pt with any other region falls to the plain pt item.
 */
private fun init_enter_passcode(): StringResource = StringResource(
  "string:enter_passcode", "enter_passcode",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5457, 62),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 5977, 58),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 9977, 98),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5365, 46),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5497, 62),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 4972, 50),
    )
)

/**
 * Exposes the lazily built resource for the enter_your_pin key.
 */
internal val Res.string.enter_your_pin: StringResource
  get() = CommonMainString0.enter_your_pin

/**
 * Each set holds six items with distinct qualifier sets, so no two items compete for the same
 * locale. The empty setOf() marks the fallback for locales that match nothing else.
 */
private fun init_enter_your_pin(): StringResource = StringResource(
  "string:enter_your_pin", "enter_your_pin",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5520, 46),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 6036, 50),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 10076, 86),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5412, 42),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5560, 42),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5023, 42),
    )
)

/**
 * Exposes the lazily built resource for the essential_protect_your_apps key.
 */
internal val Res.string.essential_protect_your_apps: StringResource
  get() = CommonMainString0.essential_protect_your_apps

/**
 * Its hi span starts at 10163, which equals 10076 + 86 + 1, the byte after the hi span of
 * enter_your_pin.
 */
private fun init_essential_protect_your_apps(): StringResource =
    StringResource(
  "string:essential_protect_your_apps",
    "essential_protect_your_apps",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5567, 87),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 6087, 91),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 10163, 155),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5455, 91),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5603, 91),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5066, 75),
    )
)

/**
 * Exposes the lazily built resource for the fake_app_icon key.
 */
internal val Res.string.fake_app_icon: StringResource
  get() = CommonMainString0.fake_app_icon

/**
 * Unlike the keys above it, this key's spans lie after the fake_app_icon_google* keys in every
 * file; es starts at 6338, past fake_app_icon_google at 6016. A span's position therefore cannot
 * be inferred from the key's name, and each offset has to be taken as listed.
 */
private fun init_fake_app_icon(): StringResource = StringResource(
  "string:fake_app_icon", "fake_app_icon",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 6338, 57),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 6882, 61),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 11262, 65),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 6226, 49),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 6378, 57),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5797, 41),
    )
)

/**
 * Exposes the lazily built resource for the fake_app_icon_android key.
 */
internal val Res.string.fake_app_icon_android: StringResource
  get() = CommonMainString0.fake_app_icon_android

/**
 * All six items have length 41, yet each still needs its own offset, since every locale file
 * arranges its content independently.
 */
private fun init_fake_app_icon_android(): StringResource = StringResource(
  "string:fake_app_icon_android", "fake_app_icon_android",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5655, 41),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 6179, 41),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 10319, 41),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5547, 41),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5695, 41),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5142, 41),
    )
)

/**
 * Exposes the lazily built resource for the fake_app_icon_calculator key.
 */
internal val Res.string.fake_app_icon_calculator: StringResource
  get() = CommonMainString0.fake_app_icon_calculator

/**
 * The es span starts at 5697, which is 5655 + 41 + 1, directly after the es span of
 * fake_app_icon_android.
 */
private fun init_fake_app_icon_calculator(): StringResource =
    StringResource(
  "string:fake_app_icon_calculator",
    "fake_app_icon_calculator",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5697, 48),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 6221, 48),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 10361, 68),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5589, 48),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5737, 48),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5184, 48),
    )
)

/**
 * Exposes the lazily built resource for the fake_app_icon_clock key.
 */
internal val Res.string.fake_app_icon_clock: StringResource
  get() = CommonMainString0.fake_app_icon_clock

/**
 * The es and default items share length 35, while fr, pt-BR and pt use 39. Equal lengths across
 * locales are not assumed anywhere in this set.
 */
private fun init_fake_app_icon_clock(): StringResource = StringResource(
  "string:fake_app_icon_clock", "fake_app_icon_clock",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5746, 35),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 6270, 39),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 10430, 43),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5638, 39),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5786, 39),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5233, 35),
    )
)

/**
 * Exposes the lazily built resource for the fake_app_icon_google key.
 */
internal val Res.string.fake_app_icon_google: StringResource
  get() = CommonMainString0.fake_app_icon_google

/**
 * This key's spans sit after those of fake_app_icon_google_chrome; es 6016 follows other content
 * rather than 5836 + 43 + 1 = 5880. Ordering in the files does not follow ordering in this code.
 */
private fun init_fake_app_icon_google(): StringResource = StringResource(
  "string:fake_app_icon_google", "fake_app_icon_google",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 6016, 36),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 6544, 36),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 10720, 36),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5912, 36),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 6060, 36),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5499, 36),
    )
)

/**
 * Exposes the lazily built resource for the fake_app_icon_google_calendar key.
 */
internal val Res.string.fake_app_icon_google_calendar: StringResource
  get() = CommonMainString0.fake_app_icon_google_calendar

/**
 * The es span at 5782 begins at 5746 + 35 + 1, right after fake_app_icon_clock. The default span
 * at 5269 likewise follows 5233 + 35 + 1.
 */
private fun init_fake_app_icon_google_calendar(): StringResource =
    StringResource(
  "string:fake_app_icon_google_calendar",
    "fake_app_icon_google_calendar",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5782, 53),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 6310, 53),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 10474, 65),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5678, 53),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5826, 53),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5269, 49),
    )
)

/**
 * Exposes the lazily built resource for the fake_app_icon_google_chrome key, the last field of the
 * object.
 */
internal val Res.string.fake_app_icon_google_chrome: StringResource
  get() = CommonMainString0.fake_app_icon_google_chrome

/**
 * Its es span at 5836 equals 5782 + 53 + 1, directly after fake_app_icon_google_calendar, and
 * every locale here uses length 43. Adding a key means adding a field, a getter and an init
 * function with matching spans.
 */
private fun init_fake_app_icon_google_chrome(): StringResource =
    StringResource(
  "string:fake_app_icon_google_chrome",
    "fake_app_icon_google_chrome",
    setOf(
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 5836, 43),
      ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 6364, 43),
      ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 10540, 43),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 5732, 43),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 5880, 43),
      ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 5319, 43),
    )
)
