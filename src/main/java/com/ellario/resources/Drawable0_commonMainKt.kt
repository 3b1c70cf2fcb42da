/*
 * Declares each drawable as a lazily built DrawableResource. Each has a "drawable:"-prefixed id
 * and exactly one file path under the resource root. The collector at the end reads every
 * property, which forces each one to be created. It then stores each resource under its bare name,
 * which gives the drawable lookup table in ActualResourceCollectorsKt its entries.
 */
@file:JvmName("Drawable0_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package com.ellario.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The same prefix is hard-coded in Res.readBytes and Res.getUri, so a path built here and a
 * relative path passed there reach the same file.
 */
private const val resourceRoot = "composeResources/com.ellario.resources/"

/**
 * The empty qualifier set makes this the only variant, used for every locale, theme and density.
 * The offset and size of -1 mean the whole file is read rather than a slice of it.
 */
internal val Res.drawable.appicon: DrawableResource by lazy {
      // For appicon the path resolves to
      // composeResources/com.ellario.resources/drawable/appicon.png.
      DrawableResource(
          "drawable:appicon",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/appicon.png", -1, -1),
          )
      )
  }

/**
 * The id, the property name and the file stem all match, so "drawable:diamond" resolves to
 * drawable/diamond.png.
 */
internal val Res.drawable.diamond: DrawableResource by lazy {
      DrawableResource(
          "drawable:diamond",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/diamond.png", -1, -1),
          )
      )
  }

/**
 * digit_4 and digit_6 are separate resources with separate files, not qualifier variants of a
 * single resource.
 */
internal val Res.drawable.digit_4: DrawableResource by lazy {
      DrawableResource(
          "drawable:digit_4",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/digit_4.png", -1, -1),
          )
      )
  }

internal val Res.drawable.digit_6: DrawableResource by lazy {
      DrawableResource(
          "drawable:digit_6",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/digit_6.png", -1, -1),
          )
      )
  }

internal val Res.drawable.expand: DrawableResource by lazy {
      DrawableResource(
          "drawable:expand",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/expand.png", -1, -1),
          )
      )
  }

/**
 * The id carries a "drawable:" prefix, but the collector's map key does not. A lookup for "gmail"
 * finds this resource, while a lookup for "drawable:gmail" returns null.
 */
internal val Res.drawable.gmail: DrawableResource by lazy {
      DrawableResource(
          "drawable:gmail",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/gmail.png", -1, -1),
          )
      )
  }

internal val Res.drawable.messages: DrawableResource by lazy {
      DrawableResource(
          "drawable:messages",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/messages.png", -1, -1),
          )
      )
  }

internal val Res.drawable.pattern: DrawableResource by lazy {
      DrawableResource(
          "drawable:pattern",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/pattern.png", -1, -1),
          )
      )
  }

internal val Res.drawable.playstore: DrawableResource by lazy {
      DrawableResource(
          "drawable:playstore",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/playstore.png", -1, -1),
          )
      )
  }

/**
 * The three rewarded_ drawables are independent resources with no qualifiers between them, so the
 * code that shows them must choose among black, brand and white itself.
 */
internal val Res.drawable.rewarded_black: DrawableResource by lazy {
      DrawableResource(
          "drawable:rewarded_black",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/rewarded_black.png", -1, -1),
          )
      )
  }

internal val Res.drawable.rewarded_brand: DrawableResource by lazy {
      DrawableResource(
          "drawable:rewarded_brand",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/rewarded_brand.png", -1, -1),
          )
      )
  }

internal val Res.drawable.rewarded_white: DrawableResource by lazy {
      DrawableResource(
          "drawable:rewarded_white",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/rewarded_white.png", -1, -1),
          )
      )
  }

internal val Res.drawable.shield_lock: DrawableResource by lazy {
      DrawableResource(
          "drawable:shield_lock",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/shield_lock.png", -1, -1),
          )
      )
  }

internal val Res.drawable.themes: DrawableResource by lazy {
      DrawableResource(
          "drawable:themes",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/themes", -1, -1),
          )
      )
  }

internal val Res.drawable.youtube: DrawableResource by lazy {
      DrawableResource(
          "drawable:youtube",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/youtube.png", -1, -1),
          )
      )
  }

/**
 * This property is declared after youtube, but with lazy initialisation the declaration order has
 * no effect; only first access creates the object.
 */
internal val Res.drawable.plus_filled: DrawableResource by lazy {
      DrawableResource(
          "drawable:plus_filled",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/plus_filled.png", -1, -1),
          )
      )
  }

internal val Res.drawable.settings_alt: DrawableResource by lazy {
      DrawableResource(
          "drawable:settings_alt",
          setOf(
              ResourceItem(setOf(), "${resourceRoot}drawable/settings_alt.png", -1, -1),
          )
      )
  }

/**
 * Each put reads a lazy property and so builds that resource on first use. One call creates all 17
 * drawables and adds them in alphabetical key order. If the map already holds a key, its entry is
 * replaced.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("appicon", Res.drawable.appicon)
  map.put("diamond", Res.drawable.diamond)
  map.put("digit_4", Res.drawable.digit_4)
  map.put("digit_6", Res.drawable.digit_6)
  map.put("expand", Res.drawable.expand)
  map.put("gmail", Res.drawable.gmail)
  map.put("messages", Res.drawable.messages)
  map.put("pattern", Res.drawable.pattern)
  map.put("playstore", Res.drawable.playstore)
  map.put("plus_filled", Res.drawable.plus_filled)
  map.put("rewarded_black", Res.drawable.rewarded_black)
  map.put("rewarded_brand", Res.drawable.rewarded_brand)
  map.put("rewarded_white", Res.drawable.rewarded_white)
  map.put("settings_alt", Res.drawable.settings_alt)
  map.put("shield_lock", Res.drawable.shield_lock)
  map.put("themes", Res.drawable.themes)
  map.put("youtube", Res.drawable.youtube)
}
