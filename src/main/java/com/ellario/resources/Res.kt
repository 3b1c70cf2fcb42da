/*
 * Provides the root object for the app's Compose resources. readBytes and getUri add a fixed root
 * prefix to relative paths. The empty nested objects act as receivers for the generated extension
 * properties, such as Res.drawable.appicon.
 */
package com.ellario.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  /**
   * path is relative to the resource root; for example, "font/Inter-Bold.ttf" reads
   * composeResources/com.ellario.resources/font/Inter-Bold.ttf.
   */
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ellario.resources/$path")

  /**
   * Uses the same root prefix as readBytes, so a given relative path gives both the bytes and the
   * URI of one file.
   */
  public fun getUri(path: String): String = getResourceUri("composeResources/com.ellario.resources/$path")

  public object drawable

  public object font

  public object string

  public object plurals

  public object array
}
