/*
 * Builds lookup tables that map each resource name to its resource, one table per Compose resource
 * kind. Each table is filled on first read by the per-file collector functions, and the Res
 * extension properties below expose them. The string-array and plural tables are never filled, so
 * they stay empty.
 */
@file:JvmName("ActualResourceCollectorsKt")
@file:OptIn(InternalResourceApi::class)

package com.ellario.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Because of by lazy, the collector runs once, on the first read, and later reads get the same map
 * back.
 */
private val drawableResources: Map<String, DrawableResource> by lazy {
  val map = mutableMapOf<String, DrawableResource>()
  _collectCommonMainDrawable0Resources(map)
  map
}

/**
 * All three collectors write into one map in this order, and put overwrites existing keys. A key
 * added by both String2 and String0 therefore ends up with the String0 value.
 */
private val stringResources: Map<String, StringResource> by lazy {
  val map = mutableMapOf<String, StringResource>()
  _collectCommonMainString2Resources(map)
  _collectCommonMainString1Resources(map)
  _collectCommonMainString0Resources(map)
  map
}

private val stringArrayResources: Map<String, StringArrayResource> by lazy {
  val map = mutableMapOf<String, StringArrayResource>()
  map
}

private val pluralStringResources: Map<String, PluralStringResource> by lazy {
  val map = mutableMapOf<String, PluralStringResource>()
  map
}

private val fontResources: Map<String, FontResource> by lazy {
  val map = mutableMapOf<String, FontResource>()
  _collectCommonMainFont0Resources(map)
  map
}

/**
 * The mutable map is returned typed as a read-only Map, so callers cannot add or remove entries
 * through this property.
 */
internal val Res.allDrawableResources: Map<String, DrawableResource>
  get() = drawableResources

internal val Res.allStringResources: Map<String, StringResource>
  get() = stringResources

internal val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = stringArrayResources

internal val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = pluralStringResources

internal val Res.allFontResources: Map<String, FontResource>
  get() = fontResources
