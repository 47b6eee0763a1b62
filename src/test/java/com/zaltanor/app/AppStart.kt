package com.zaltanor.app

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its host would (RsvApplication, its Hilt graph, MainActivity) against the stand-in
 * server, waits until the first screen has settled, prints its texts and buttons and saves a PNG of it.
 * Not a test (surefire's default includes skip it); run it with `-Dtest=AppStart`, see README "Start".
 * Options (system properties): `start.tv=true` (UI mode television), `start.token=T` (a stored token).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class AppStart {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    /** What the device gives the app before it starts: its UI mode and what is stored. */
    private val device = object : ExternalResource() {
        override fun before() {
            if (System.getProperty("start.tv").toBoolean()) {
                RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-television")
                val app = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
                    .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
            }
            System.getProperty("start.token")?.takeIf { it.isNotEmpty() }?.let {
                SharedPrefsHelper.setString(SharedPrefsHelper.TOKEN, it)
            }
        }
    }

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(host).around(device).around(compose)

    @Test
    fun start() {
        println("Stand-in server: https://${host.server.domain()}")
        // Settled: the same texts and buttons over a second of idle frames (at most 20 s).
        var last = ""
        var stableSince = System.currentTimeMillis()
        val end = stableSince + 20_000
        while (System.currentTimeMillis() < end) {
            compose.waitForIdle()
            val now = describe().joinToString("\n")
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (now.isNotEmpty() && System.currentTimeMillis() - stableSince >= 1_000) {
                break
            }
            Thread.sleep(100)
        }
        println("First screen:")
        println(last)
        val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use {
            // The window's views drawn in software (native graphics); ui-test's capture waits for a frame.
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            compose.runOnUiThread { view.draw(Canvas(bitmap)) }
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot: ${png.path}")
    }

    /**
     * Texts, fields, buttons and images (with their descriptions) of the screen, in drawing order. The
     * unmerged tree is read so that a field keeps its own label and placeholder even where a clickable
     * container around it would merge them into itself.
     */
    private fun describe(): List<String> {
        val lines = mutableListOf<String>()
        fun own(node: SemanticsNode): List<String> {
            val c = node.config
            return (c.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
                listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text) +
                c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filter { it.isNotBlank() }
        }
        fun isControl(node: SemanticsNode) =
            node.config.contains(SemanticsActions.SetText) || node.config.contains(SemanticsActions.OnClick)
        fun holdsControl(node: SemanticsNode): Boolean = isControl(node) || node.children.any(::holdsControl)
        // A control's label: its own texts and those of its children that hold no control.
        fun label(node: SemanticsNode): List<String> =
            own(node) + node.children.filterNot(::holdsControl).flatMap(::label)
        // A text field's placeholder is drawn by its decoration, beside the editable node.
        fun fieldLabel(node: SemanticsNode) = label(node).ifEmpty { node.parent?.let(::label).orEmpty() }
        fun walk(node: SemanticsNode, printTexts: Boolean) {
            val c = node.config
            when {
                c.contains(SemanticsActions.SetText) -> lines += "field: " + fieldLabel(node).joinToString(" / ")
                c.contains(SemanticsActions.OnClick) -> lines += "button: " + label(node).joinToString(" / ")
                !printTexts -> Unit
                c.contains(SemanticsProperties.ContentDescription) && !c.contains(SemanticsProperties.Text) ->
                    lines += "image: " + own(node).joinToString(" / ")
                own(node).isNotEmpty() -> lines += "text: " + own(node).joinToString(" / ")
            }
            if (!c.contains(SemanticsActions.SetText)) {
                // Below a button, only what its label left out (parts that hold controls) is printed;
                // beside a field without a label of its own, the texts are its placeholder.
                val consumed = c.contains(SemanticsActions.OnClick) ||
                    node.children.any { it.config.contains(SemanticsActions.SetText) && label(it).isEmpty() }
                node.children.forEach { walk(it, printTexts && (!consumed || holdsControl(it))) }
            }
        }
        walk(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode(), printTexts = true)
        return lines
    }
}
