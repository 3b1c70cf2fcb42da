/*
 * Res groups resource kinds into empty nested objects and turns a relative path into a full
 * resource location by prefixing a fixed folder under composeResources.
 */
package app.quiet.sharedkt.screens.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(ExperimentalResourceApi::class)
internal object Res {
  public object drawable {
  }

  public object string {
  }

  public object array {
  }

  public object plurals {
  }

  public object font {
  }

  /**
   * Suspends while loading, so call it from a coroutine; path "a.png" is read from that fixed
   * folder plus "a.png".
   */
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/app.quiet.sharedkt.screens.generated.resources/" + path)

  @ExperimentalResourceApi
  public fun getUri(path: String): String =
    getResourceUri("composeResources/app.quiet.sharedkt.screens.generated.resources/" + path)
}
