/*
 * Exposes each drawable as an extension property on Res.drawable and defines the functions that
 * build them. Each getter forwards to CommonMainDrawable0, which calls the matching init function
 * once and caches the result, so repeated reads return the same DrawableResource. Each init
 * function pairs an id of the form drawable:name with one ResourceItem pointing at an XML file
 * under the package's composeResources folder.
 */
package velrenia.velrenia.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Res.drawable is an empty object used only as a receiver; a new icon needs a property here, a
 * lazy property in CommonMainDrawable0 and an init function below.
 */
internal val Res.drawable.flip_horizontal: DrawableResource
  get() = CommonMainDrawable0.flip_horizontal

internal val Res.drawable.flip_vertical: DrawableResource
  get() = CommonMainDrawable0.flip_vertical

internal val Res.drawable.ic_camera: DrawableResource
  get() = CommonMainDrawable0.ic_camera

internal val Res.drawable.ic_images: DrawableResource
  get() = CommonMainDrawable0.ic_images

internal val Res.drawable.ic_resize: DrawableResource
  get() = CommonMainDrawable0.ic_resize

internal val Res.drawable.rotate_left: DrawableResource
  get() = CommonMainDrawable0.rotate_left

internal val Res.drawable.rotate_right: DrawableResource
  get() = CommonMainDrawable0.rotate_right

/**
 * The empty qualifier set gives one variant for every configuration, and the path shares the
 * prefix that Res.getUri and Res.readBytes prepend, so drawable/flip_horizontal.xml passed to
 * either names this same file.
 */
@InternalResourceApi
internal fun init_flip_horizontal(): DrawableResource = DrawableResource(
  "drawable:flip_horizontal",
    setOf( 
      ResourceItem(setOf(), "composeResources/velrenia.velrenia.generated.resources/drawable/flip_horizontal.xml", -1, -1),
    ),
)

@InternalResourceApi
internal fun init_flip_vertical(): DrawableResource = DrawableResource(
  "drawable:flip_vertical",
    setOf( 
      ResourceItem(setOf(), "composeResources/velrenia.velrenia.generated.resources/drawable/flip_vertical.xml", -1, -1),
    ),
)

@InternalResourceApi
internal fun init_ic_camera(): DrawableResource = DrawableResource(
  "drawable:ic_camera",
    setOf( 
      ResourceItem(setOf(), "composeResources/velrenia.velrenia.generated.resources/drawable/ic_camera.xml", -1, -1),
    ),
)

@InternalResourceApi
internal fun init_ic_images(): DrawableResource = DrawableResource(
  "drawable:ic_images",
    setOf( 
      ResourceItem(setOf(), "composeResources/velrenia.velrenia.generated.resources/drawable/ic_images.xml", -1, -1),
    ),
)

@InternalResourceApi
internal fun init_ic_resize(): DrawableResource = DrawableResource(
  "drawable:ic_resize",
    setOf( 
      ResourceItem(setOf(), "composeResources/velrenia.velrenia.generated.resources/drawable/ic_resize.xml", -1, -1),
    ),
)

@InternalResourceApi
internal fun init_rotate_left(): DrawableResource = DrawableResource(
  "drawable:rotate_left",
    setOf( 
      ResourceItem(setOf(), "composeResources/velrenia.velrenia.generated.resources/drawable/rotate_left.xml", -1, -1),
    ),
)

@InternalResourceApi
internal fun init_rotate_right(): DrawableResource = DrawableResource(
  "drawable:rotate_right",
    setOf( 
      ResourceItem(setOf(), "composeResources/velrenia.velrenia.generated.resources/drawable/rotate_right.xml", -1, -1),
    ),
)
