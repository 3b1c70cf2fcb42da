/*
 * Declares lookup tables on Res, keyed by String, one for each resource kind: drawables, strings,
 * string arrays, plurals and fonts. Each table is built lazily on first read and then shared by
 * every later read, and all five start and stay with no entries.
 */
package app.quiet.sharedkt.screens.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@ExperimentalResourceApi
internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
  // The mutable copy is exposed only through the read-only Map type, so callers of this property
  // cannot add entries through it.
  emptyMap<String, DrawableResource>().toMutableMap()
}

@ExperimentalResourceApi
internal val Res.allStringResources: Map<String, StringResource> by lazy {
  emptyMap<String, StringResource>().toMutableMap()
}

@ExperimentalResourceApi
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
  emptyMap<String, StringArrayResource>().toMutableMap()
}

@ExperimentalResourceApi
internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
  emptyMap<String, PluralStringResource>().toMutableMap()
}

@ExperimentalResourceApi
internal val Res.allFontResources: Map<String, FontResource> by lazy {
  emptyMap<String, FontResource>().toMutableMap()
}
