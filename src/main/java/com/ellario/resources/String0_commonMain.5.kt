package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

    /**
     * Declared by lazy, so the StringResource and its item set are built only on first read and
     * then cached. Kotlin's default lazy is synchronized, so concurrent first reads still share
     * one instance.
     */
    public val Res.string.fake_app_icon_google_drive: StringResource by lazy {
      // The first argument is the id, which carries a "string:" prefix. The second is the bare
      // key. Both must stay in step with the entries in the .cvr files, because the offsets and
      // sizes below point at this key's bytes.
      StringResource(
      			"string:fake_app_icon_google_drive", "fake_app_icon_google_drive",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			5880L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			6408L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			10584L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			5776L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			5924L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			5363L,
                  			42L
                  
            )
      			)
      		)
    }
/**
 * Each ResourceItem holds a qualifier set, a file path, a byte offset and a byte length in that
 * file. In values/strings.commonMain.cvr this entry starts at 5406, one byte after the previous
 * key ends (5363 + 42 = 5405).
 */
public val Res.string.fake_app_icon_google_gmail: StringResource by lazy {
      // Offsets are absolute positions within each file. Any change that shifts bytes in a .cvr
      // file moves every later entry, so all the offsets after it must be updated together.
      StringResource(
      			"string:fake_app_icon_google_gmail", "fake_app_icon_google_gmail",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			5923L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			6451L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			10627L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			5819L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			5967L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			5406L,
                  			42L
                  
            )
      			)
      		)
    }
/**
 * Lengths are tracked per file. Here the length is 49 in every locale, but most keys differ by
 * language, so one locale's numbers can't be reused for another.
 */
public val Res.string.fake_app_icon_google_play: StringResource by lazy {
      // There are six items: five localized ones and one with an empty qualifier set. The empty
      // set is the fallback, used when no language qualifier matches the current locale.
      StringResource(
      			"string:fake_app_icon_google_play", "fake_app_icon_google_play",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			5966L,
                  			49L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			6494L,
                  			49L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			10670L,
                  			49L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			5862L,
                  			49L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6010L,
                  			49L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			5449L,
                  			49L
                  
            )
      			)
      		)
    }
/**
 * Lengths differ by locale: es 99, fr 103, hi 195, pt-rBR and pt 91, default 83. Entries in one
 * file are not always adjacent. In the es file, google_play ends at 5966 + 49 = 6015, yet this key
 * starts at 6053. Only the bytes from offset to offset + size - 1 belong to this key.
 */
public val Res.string.fake_app_icon_reset: StringResource by lazy {
      // The pt-rBR item carries both LanguageQualifier("pt") and RegionQualifier("BR"). A
      // Brazilian Portuguese environment matches it more closely than the plain "pt" item. Other
      // Portuguese regions fall back to "pt", and locales with no matching item use the
      // unqualified one.
      StringResource(
      			"string:fake_app_icon_reset", "fake_app_icon_reset",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6053L,
                  			99L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			6581L,
                  			103L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			10757L,
                  			195L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			5949L,
                  			91L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6097L,
                  			91L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			5536L,
                  			83L
                  
            )
      			)
      		)
    }
/**
 * Here is a worked span in the hi file: the entry runs from 10953 for 199 bytes and ends at 11151.
 * The next key, fake_app_icon_settings, begins at 11153.
 */
public val Res.string.fake_app_icon_saved: StringResource by lazy {
      // The item order inside setOf does not decide which value is shown. Selection depends on how
      // well each qualifier set matches the environment.
      StringResource(
      			"string:fake_app_icon_saved", "fake_app_icon_saved",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6153L,
                  			103L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			6685L,
                  			107L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			10953L,
                  			199L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6041L,
                  			95L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6189L,
                  			95L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			5620L,
                  			91L
                  
            )
      			)
      		)
    }
/**
 * The fr entry is 46 bytes and the default is 42. Sizes depend on the encoded text in each file,
 * not on the key.
 */
public val Res.string.fake_app_icon_settings: StringResource by lazy {
      // The same path string appears in several accessors. Every key from one locale reads from
      // one shared file, each at its own offset.
      StringResource(
      			"string:fake_app_icon_settings", "fake_app_icon_settings",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6257L,
                  			42L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			6793L,
                  			46L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			11153L,
                  			62L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6137L,
                  			50L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6285L,
                  			46L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			5712L,
                  			42L
                  
            )
      			)
      		)
    }
/**
 * The pt file gives this key 45 bytes, while pt-rBR gives it 37. The two Portuguese variants are
 * separate files with separate byte ranges, even where their text may be close.
 */
public val Res.string.fake_app_icon_weather: StringResource by lazy {
      // The default file position 5755 + 41 = 5796 is where this key's bytes end. The next default
      // entry below starts at 5839, so a gap lies between them.
      StringResource(
      			"string:fake_app_icon_weather", "fake_app_icon_weather",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6300L,
                  			37L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			6840L,
                  			41L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			11216L,
                  			45L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6188L,
                  			37L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6332L,
                  			45L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			5755L,
                  			41L
                  
            )
      			)
      		)
    }
/**
 * Only the unqualified item exists for this key. Every locale, including es, fr, hi, pt and
 * pt-rBR, therefore gets the default text.
 */
public val file_selection: StringResource by lazy {
      // Adding a translation for this key means adding a ResourceItem with the right qualifiers
      // and that file's offset and size. If none is added, lookups for this key never read the
      // localized files.
      StringResource(
      			"string:file_selection", "file_selection",
      			setOf(
      ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			5839L,
                  			118L
                  
            )
      			)
      		)
    }
/**
 * This key also has only a default item. It starts at 5958, directly after file_selection ends
 * (5839 + 118 = 5957), with one byte between them.
 */
public val files_have_been_locked: StringResource by lazy {
      // With a single item, qualifier matching always ends on the empty set, whatever the locale.
      StringResource(
      			"string:files_have_been_locked", "files_have_been_locked",
      			setOf(
      ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			5958L,
                  			86L
                  
            )
      			)
      		)
    }
/**
 * In the pt-rBR file this key begins at 6276. In the pt file it begins at 6436. Offsets for the
 * same key are unrelated across files.
 */
public val Res.string.find_all_hidden_notifications: StringResource by lazy {
      // The hi entry is 161 bytes against 101 for es and fr. Reading a fixed length for all
      // locales would cut the longer entries short.
      StringResource(
      			"string:find_all_hidden_notifications", "find_all_hidden_notifications",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6396L,
                  			101L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			6944L,
                  			101L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			11328L,
                  			161L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6276L,
                  			105L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6436L,
                  			105L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			6045L,
                  			89L
                  
            )
      			)
      		)
    }
/**
 * Sizes here range from 106 in the default file to 238 in the hi file. Each item's length must
 * match exactly the bytes stored for this key in its own file.
 */
public val Res.string.first_step_protect: StringResource by lazy {
      // The es span ends at 6498 + 118 - 1 = 6615. four_digits_pin starts at 6617 in the same
      // file.
      StringResource(
      			"string:first_step_protect", "first_step_protect",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6498L,
                  			118L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			7046L,
                  			142L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			11490L,
                  			238L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6382L,
                  			118L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6542L,
                  			118L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			6135L,
                  			106L
                  
            )
      			)
      		)
    }
/**
 * The default entry is 39 bytes, and the four localized files except hi use 47. hi uses 63.
 */
public val Res.string.four_digits_pin: StringResource by lazy {
      // Six items here mean every listed locale has its own entry. A locale outside es, fr, hi and
      // pt gets the default item at 6242.
      StringResource(
      			"string:four_digits_pin", "four_digits_pin",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6617L,
                  			47L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			7189L,
                  			47L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			11729L,
                  			63L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6501L,
                  			47L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6661L,
                  			47L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			6242L,
                  			39L
                  
            )
      			)
      		)
    }
/**
 * The key "gaming" has 22-byte entries in pt-rBR, pt and the default file, and larger entries in
 * es, fr and hi.
 */
public val Res.string.gaming: StringResource by lazy {
      // Default span: 6282 + 22 = 6304. The next default entry, "general", starts at 6305.
      StringResource(
      			"string:gaming", "gaming",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6665L,
                  			30L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			7237L,
                  			30L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			11793L,
                  			38L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6549L,
                  			22L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6709L,
                  			22L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			6282L,
                  			22L
                  
            )
      			)
      		)
    }
/**
 * Here the default entry (27 bytes) is longer than the pt and pt-rBR entries (23 bytes). Default
 * length gives no bound for translated entries.
 */
public val Res.string.general: StringResource by lazy {
      // The es entry at 6696 follows "gaming" in the same file: 6665 + 30 = 6695.
      StringResource(
      			"string:general", "general",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6696L,
                  			27L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			7268L,
                  			27L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			11832L,
                  			43L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6572L,
                  			23L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6732L,
                  			23L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			6305L,
                  			27L
                  
            )
      			)
      		)
    }
/**
 * fr uses 69 bytes and pt-rBR 65, while es, pt and default use 57. Each file's length is
 * independent.
 */
public val Res.string.get_features_back: StringResource by lazy {
      // hi span: 11876 + 109 = 11985. get_notified_wrong_attempt starts at 11986 in that file.
      StringResource(
      			"string:get_features_back", "get_features_back",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6724L,
                  			57L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			7296L,
                  			69L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			11876L,
                  			109L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6596L,
                  			65L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6756L,
                  			57L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			6333L,
                  			57L
                  
            )
      			)
      		)
    }
/**
 * Offsets in the pt file climb from 6332 (weather) to 6814 here. Inserting or lengthening an
 * earlier key in that file moves this entry too.
 */
public val Res.string.get_notified_wrong_attempt: StringResource by lazy {
      // The default entry is 74 bytes against 98 to 158 in the translated files. Any change to a
      // value changes its size, and with it every later offset in that file.
      StringResource(
      			"string:get_notified_wrong_attempt", "get_notified_wrong_attempt",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6782L,
                  			98L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			7366L,
                  			106L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			11986L,
                  			158L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6662L,
                  			98L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6814L,
                  			98L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			6391L,
                  			74L
                  
            )
      			)
      		)
    }
/**
 * The default entry here is 51 bytes, longer than the 47 used by es, pt and pt-rBR.
 */
public val Res.string.get_support: StringResource by lazy {
      // The default span runs from 6466 to 6516 inclusive (6466 + 51 - 1). The next default key,
      // if any, must start beyond it.
      StringResource(
      			"string:get_support", "get_support",
      			setOf(
      ResourceItem(
            setOf(
     LanguageQualifier("es") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-es/strings.commonMain.cvr",
                  			6881L,
                  			47L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("fr") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr",
                  			7473L,
                  			63L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("hi") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr",
                  			12145L,
                  			119L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt"), RegionQualifier("BR") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr",
                  			6761L,
                  			47L
                  
            ),
    ResourceItem(
            setOf(
     LanguageQualifier("pt") 
                  			),
      
                  			"composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr",
                  			6913L,
                  			47L
                  
            ),
    ResourceItem(
            setOf(),
      
                  			"composeResources/com.ellario.resources/values/strings.commonMain.cvr",
                  			6466L,
                  			51L
                  
            )
      			)
      		)
    }
