/*
 * Declares six fonts as lazily created FontResources, each pointing at a single .ttf file under
 * the resource root. A collector puts them into a map keyed by property name.
 */
@file:JvmName("Font0_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package com.ellario.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * A private const is visible only inside its own file, so this file declares its own copy of the
 * root prefix.
 */
private const val resourceRoot = "composeResources/com.ellario.resources/"

/**
 * Hyphens are not allowed in Kotlin identifiers, so the property uses underscores while the file
 * keeps hyphens. For example, Inter_Bold points at font/Inter-Bold.ttf.
 */
internal val Res.font.Inter_Bold: FontResource by lazy {
      FontResource(
          "font:Inter_Bold",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}font/Inter-Bold.ttf", -1, -1),
          )
      )
  }

internal val Res.font.Inter_Light: FontResource by lazy {
      FontResource(
          "font:Inter_Light",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}font/Inter-Light.ttf", -1, -1),
          )
      )
  }

internal val Res.font.Inter_Regular: FontResource by lazy {
      FontResource(
          "font:Inter_Regular",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}font/Inter-Regular.ttf", -1, -1),
          )
      )
  }

internal val Res.font.Inter_SemiBold: FontResource by lazy {
      FontResource(
          "font:Inter_SemiBold",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}font/Inter-SemiBold.ttf", -1, -1),
          )
      )
  }

internal val Res.font.RobotoCondensed_Light: FontResource by lazy {
      FontResource(
          "font:RobotoCondensed_Light",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}font/RobotoCondensed-Light.ttf", -1, -1),
          )
      )
  }

internal val Res.font.RobotoCondensed_Medium: FontResource by lazy {
      FontResource(
          "font:RobotoCondensed_Medium",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}font/RobotoCondensed-Medium.ttf", -1, -1),
          )
      )
  }

/**
 * The keys are the underscore names, so a lookup for "Inter_Bold" succeeds and a lookup for
 * "Inter-Bold" returns null.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("Inter_Bold", Res.font.Inter_Bold)
  map.put("Inter_Light", Res.font.Inter_Light)
  map.put("Inter_Regular", Res.font.Inter_Regular)
  map.put("Inter_SemiBold", Res.font.Inter_SemiBold)
  map.put("RobotoCondensed_Light", Res.font.RobotoCondensed_Light)
  map.put("RobotoCondensed_Medium", Res.font.RobotoCondensed_Medium)
}
