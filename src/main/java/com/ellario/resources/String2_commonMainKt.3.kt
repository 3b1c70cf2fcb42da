/*
 * Declares Compose Multiplatform string resources as lazily built StringResource values, one per
 * key, each pointing into per-locale .cvr files under composeResources. No file is read here: each
 * lambda only builds a descriptor holding an id, a key and a set of ResourceItems. Each item gives
 * locale qualifiers, a file path, a byte offset and a byte size. Most definitions are exposed as
 * Lazy objects, so callers reach the StringResource through value, which runs the lambda on first
 * use and caches the result. At lookup time the resources library picks the item whose qualifiers
 * fit the current locale and reads that slice of its file.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resource definitions, each listing its localized resource items.
internal val recent_apps_privacy_delegate = lazy {
    // The id repeats the key with a string: prefix, here string:recent_apps_privacy. Every
    // definition in this file follows that pattern.
    StringResource(
  		id = "string:recent_apps_privacy", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19061, 75),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20457, 87),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 33217, 111),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18801, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 18977, 67),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17278, 55)
    	),
	  	key = "recent_apps_privacy"
	 )
}

/**
 * Like most definitions here, this is a Lazy<StringResource> rather than a delegated property. A
 * caller can therefore hold the Lazy itself and check isInitialized without forcing construction.
 */
internal val reset_delegate = lazy {
    // The default item covers bytes 17334 to 17354 (offset 17334, size 21). recent_apps_privacy's
    // default item ends at 17332, so neighbouring entries in the default file sit one byte apart.
    StringResource(
  		id = "string:reset", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19137, 29),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20545, 33),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 33329, 53),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18877, 25),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19045, 25),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17334, 21)
    	),
	  	key = "reset"
	 )
}

/**
 * Each of these properties uses Kotlin's default lazy mode, which is synchronized. Its
 * StringResource is built once, on first read, even when several threads read it together. Being
 * internal, it is read by the accessors in String2_commonMain.3.kt.
 */
internal val restore_purchase_delegate = lazy {
    // Five of the six items have size 48 while hi has 120, so each item must carry the length of
    // its own slice rather than share one.
    StringResource(
  		id = "string:restore_purchase", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19167, 48),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20579, 48),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 33383, 120),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18903, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19071, 48),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17356, 48)
    	),
	  	key = "restore_purchase"
	 )
}

/**
 * Offsets do not follow the order of this file. risk_alert's default item at 17857 lies after
 * risk_alert_service_not_started's at 17766, so an offset cannot be inferred from where a
 * definition appears here.
 */
internal val risk_alert_delegate = lazy {
    // A Brazilian Portuguese locale matches both pt items. The one with pt plus RegionQualifier BR
    // is the closer match, which leaves the plain pt item for other Portuguese regions.
    StringResource(
  		id = "string:risk_alert", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19704, 98),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21152, 102),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 34356, 154),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19460, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19628, 90),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17857, 70)
    	),
	  	key = "risk_alert"
	 )
}

/**
 * The default item spans 17538 to 17628 (17538 plus 91 minus one).
 * risk_alert_service_not_started_subtitle's default item then begins at 17630.
 */
internal val risk_alert_permissions_required_delegate = lazy {
    // The es, fr, pt-BR and pt items all have size 103 but different offsets, each measured within
    // its own file. An item is therefore located only by its path and offset together.
    StringResource(
  		id = "string:risk_alert_permissions_required", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19353, 103),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20785, 103),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 33761, 155),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19097, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19265, 103),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17538, 91)
    	),
	  	key = "risk_alert_permissions_required"
	 )
}

/**
 * The default item, offset 17405 and size 132, ends at 17536. That is just before
 * risk_alert_permissions_required's default at 17538, so in the default file the subtitle comes
 * ahead of the title.
 */
internal val risk_alert_permissions_required_subtitle_delegate = lazy {
    // The six items cover es, fr, hi, pt-BR and pt, plus the empty qualifier set. That last item
    // is the fallback used when the locale matches none of the others.
    StringResource(
  		id = "string:risk_alert_permissions_required_subtitle", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19216, 136),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20628, 156),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 33504, 256),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 18952, 144),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19120, 144),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17405, 132)
    	),
	  	key = "risk_alert_permissions_required_subtitle"
	 )
}

/**
 * The es item at 19597 with size 106 ends at 19702, one byte before risk_alert's es item at 19704.
 */
internal val risk_alert_service_not_started_delegate = lazy {
    // The hi item is the longest at 174 bytes against 90 for the default, so slice lengths differ
    // per locale even for the same key.
    StringResource(
  		id = "string:risk_alert_service_not_started", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19597, 106),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21041, 110),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 34181, 174),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19353, 106),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19521, 106),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17766, 90)
    	),
	  	key = "risk_alert_service_not_started"
	 )
}

/**
 * Because callers share this one Lazy, the set of six items is allocated once and the resulting
 * StringResource is reused for every lookup.
 */
internal val risk_alert_service_not_started_subtitle_delegate = lazy {
    // The pt-BR and pt items both have size 151 but sit at 19201 and 19369. Each offset counts
    // from the start of its own file, not from a shared base.
    StringResource(
  		id = "string:risk_alert_service_not_started_subtitle", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19457, 139),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 20889, 151),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 33917, 263),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19201, 151),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19369, 151),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17630, 135)
    	),
	  	key = "risk_alert_service_not_started_subtitle"
	 )
}

/**
 * The default item at 17928 with size 105 ends at 18032, and safe_period_interval's default item
 * begins at 18034.
 */
internal val safe_from_prying_eyes_delegate = lazy {
    // The es item starts at 19803. risk_alert's es item, 19704 plus 98, ends at 19801, so the two
    // keys are adjacent in the es file.
    StringResource(
  		id = "string:safe_from_prying_eyes", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19803, 129),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21255, 141),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 34511, 225),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19555, 121),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19719, 129),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 17928, 105)
    	),
	  	key = "safe_from_prying_eyes"
	 )
}

/**
 * The default item, offset 18034 and size 56, ends at 18089, and save's default item begins at
 * 18091.
 */
internal val safe_period_interval_delegate = lazy {
    // The hi item at 34737 with size 112 ends at 34848, one byte before save's hi item at 34850.
    StringResource(
  		id = "string:safe_period_interval", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 19933, 72),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21397, 84),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 34737, 112),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19677, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19849, 68),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18034, 56)
    	),
	  	key = "safe_period_interval"
	 )
}

/**
 * Sizes here run from 20 bytes for pt-BR and the default up to 36 for hi, among the smallest
 * slices in this file.
 */
internal val save_delegate = lazy {
    // The default item at 18091 with size 20 ends at 18110, and search's default item starts at
    // 18112.
    StringResource(
  		id = "string:save", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20006, 24),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21482, 28),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 34850, 36),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19754, 20),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19918, 24),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18091, 20)
    	),
	  	key = "save"
	 )
}

/**
 * search's default item ends at 18133. The next default offset, 18135, belongs to
 * secure_files_now, not to secure, whose default sits at 18279.
 */
internal val search_delegate = lazy {
    // The fr item has size 30 against 22 for es and the default, so the fr file's offsets drift
    // further from the other files with each key.
    StringResource(
  		id = "string:search", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20031, 22),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21511, 30),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 34887, 34),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19775, 26),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19943, 26),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18112, 22)
    	),
	  	key = "search"
	 )
}

/**
 * The es item at 20141 follows secure_your_privacy's es item, which ends at 20139 (20085 plus 55
 * minus one). Key order in the .cvr files therefore differs from the order in this file.
 */
internal val secure_delegate = lazy {
    // Every item except hi has size 22 or 30. The hi item is 46 bytes, as with the other keys
    // where hi has the largest slice.
    StringResource(
  		id = "string:secure", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20141, 22),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21641, 30),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35133, 46),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19901, 22),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20069, 22),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18279, 22)
    	),
	  	key = "secure"
	 )
}

/**
 * Unlike the other definitions, this is a private StringResource property delegated with by lazy.
 * Only code in this file can read it, and it yields the StringResource directly rather than a
 * Lazy.
 */
private val secure_files_now: StringResource by lazy {
    // Only the unqualified item is listed, so every locale resolves to the default values file.
    // Its slice runs from 18135 to 18186.
    StringResource(
  		id = "string:secure_files_now", 
    	items = setOf(
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18135, 52)
    	),
	  	key = "secure_files_now"
	 )
}

/**
 * The default item at 18188 with size 34 ends at 18221, and secure_your_privacy's default item
 * begins at 18223.
 */
internal val secure_now_delegate = lazy {
    // The hi item takes 82 bytes, while the other locales use 30 to 38.
    StringResource(
  		id = "string:secure_now", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20054, 30),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21542, 34),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 34922, 82),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19802, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 19970, 38),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18188, 34)
    	),
	  	key = "secure_now"
	 )
}

/**
 * The default item, offset 18223 and size 55, ends at 18277, and secure's default item begins at
 * 18279.
 */
internal val secure_your_privacy_delegate = lazy {
    // The pt-BR and pt items share size 59 but differ in offset, 19841 against 20009, because each
    // file lays out its keys independently.
    StringResource(
  		id = "string:secure_your_privacy", 
    	items = setOf(
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.ellario.resources/values-es/strings.commonMain.cvr", 20085, 55),
        ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/com.ellario.resources/values-fr/strings.commonMain.cvr", 21577, 63),
        ResourceItem(setOf(LanguageQualifier("hi")), "composeResources/com.ellario.resources/values-hi/strings.commonMain.cvr", 35005, 127),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "composeResources/com.ellario.resources/values-pt-rBR/strings.commonMain.cvr", 19841, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/com.ellario.resources/values-pt/strings.commonMain.cvr", 20009, 59),
        ResourceItem(setOf(), "composeResources/com.ellario.resources/values/strings.commonMain.cvr", 18223, 55)
    	),
	  	key = "secure_your_privacy"
	 )
}
