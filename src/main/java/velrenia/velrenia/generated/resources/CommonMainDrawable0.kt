/*
 * Holds the drawable resources as lazily built singletons, each created on first read by its
 * matching init function.
 */
package velrenia.velrenia.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

@OptIn(InternalResourceApi::class)
internal object CommonMainDrawable0 {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first reads call init_flip_horizontal
   * once and share one instance; every property below follows this pattern.
   */
  public val flip_horizontal: DrawableResource by 
      lazy { init_flip_horizontal() }

  public val flip_vertical: DrawableResource by 
      lazy { init_flip_vertical() }

  public val ic_camera: DrawableResource by 
      lazy { init_ic_camera() }

  public val ic_images: DrawableResource by 
      lazy { init_ic_images() }

  public val ic_resize: DrawableResource by 
      lazy { init_ic_resize() }

  public val rotate_left: DrawableResource by 
      lazy { init_rotate_left() }

  public val rotate_right: DrawableResource by 
      lazy { init_rotate_right() }
}
