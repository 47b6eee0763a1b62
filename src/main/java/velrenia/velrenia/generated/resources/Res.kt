/*
 * Gives the generated resource namespaces as empty objects for extension properties to attach to,
 * plus helpers that turn a path relative to the package's composeResources folder into a URI or
 * its bytes.
 */
package velrenia.velrenia.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {
  public object drawable 

  public object string 

  public object plurals 

  public object array 

  public object font 
  @ExperimentalResourceApi
public fun getUri(path: String): String = getResourceUri("composeResources/velrenia.velrenia.generated.resources/$path")

  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/velrenia.velrenia.generated.resources/$path")
}
