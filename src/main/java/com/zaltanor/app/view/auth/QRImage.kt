package com.zaltanor.app.view.auth

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws [data] as a QR code (black modules on white). The code is encoded once per data value;
 * onSuccess or onError reports the outcome, and nothing is drawn when encoding fails.
 */
@Composable
fun QRImage(
    data: String,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    filterQuality: FilterQuality,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    val result = remember(data) { runCatching { encodeQr(data) } }
    LaunchedEffect(result) {
        result.onSuccess { onSuccess() }.onFailure(onError)
    }
    result.getOrNull()?.let { bitmap ->
        Image(
            bitmap = bitmap,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            filterQuality = filterQuality
        )
    }
}

/**
 * The matrix is asked for at 512 px, so the modules are whole pixels and stay sharp when scaled.
 */
private fun encodeQr(data: String): ImageBitmap {
    val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 512, 512)
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).asImageBitmap()
}
