/*
 * Wraps an optional Android bitmap and converts it to PNG bytes or to a Compose ImageBitmap, with
 * a null bitmap making both conversions return null.
 */
package network.chaintech.velrenia.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.ByteArrayOutputStream

class SharedImage(private val bitmap: Bitmap?) {

    fun toByteArray(): ByteArray? {
        return if (bitmap != null) {
            val outputStream = ByteArrayOutputStream()
            // PNG is lossless, so the encoder ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.toByteArray()
        } else {
            null
        }
    }

    fun toImageBitmap(): ImageBitmap? {
        val imageByteArray = toByteArray()
        return if (imageByteArray != null) {
            // Decoding the PNG bytes yields a new Bitmap, so the result is a re-encoded copy, not
            // the wrapped bitmap.
            val bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
            bitmap.asImageBitmap()
        } else {
            null
        }
    }
}
