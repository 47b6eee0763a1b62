package com.zaltanor.app.view.auth

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.post
import com.zaltanor.app.test.TvMode
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** On a TV the Auth screen draws the stand-in's code URL as a QR code and signs in once that code is confirmed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvSignInTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(host).around(TvMode()).around(compose)

    @Test
    fun qrCodeCarriesTheRegistrationUrl() {
        compose.onNodeWithText("Scan the code with your phone to sign in").assertExists()
        assertTrue(qrUrl().startsWith("https://${host.server.domain()}/tv?code="))
    }

    @Test
    fun confirmingTheCodeSignsTheTvIn() {
        val email = "tv@example.com"
        host.post("register-pw", """"email":"$email","pw":"secret123"""", device = "phone")
        confirm(qrUrl(), email)
        assertEquals(listOf("T_ANDROID_TV"), host.server.accounts().sessions(email).filter { it.deviceId != "phone" }.map { it.platformCode })
    }

    @Test
    fun anExpiredCodeIsReplacedByANewOne() {
        val email = "tv-late@example.com"
        host.post("register-pw", """"email":"$email","pw":"secret123"""", device = "phone")
        val expired = qrUrl()
        host.server.tvCodes().expire(expired.substringAfter("code="))
        // check-tv-code refuses the code; the app waits and asks for a new one, which the QR then shows.
        confirm(qrUrl { it != expired }, email)
    }

    /** Confirms the code on its page and waits until the TV has stored its token. */
    private fun confirm(url: String, email: String) {
        postForm(url, "code=${url.substringAfter("code=")}&email=${URLEncoder.encode(email, "UTF-8")}&password=secret123")
        // The view model's check-tv-code answers land on the main looper, which the test has to run.
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN).isNotEmpty()
        }
    }

    /** Waits for a QR code that [accept]s and reads it back from the drawn window. */
    private fun qrUrl(accept: (String) -> Boolean = { true }): String {
        var text = ""
        compose.waitUntil(30_000) {
            ShadowLooper.idleMainLooper()
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            text = runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.getOrDefault("")
            text.isNotEmpty() && accept(text)
        }
        return text
    }

    /** Sends the code page's form, as a phone's browser would. */
    private fun postForm(url: String, body: String) {
        val connection = URL(url.substringBefore('?')).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
        connection.inputStream.close()
    }
}
