/*
 * Shared Android helpers: TV-only initial focus for Compose, context and view helpers, email and
 * password checks, domain masking, bold-markup parsing and subscription date formatting. Each
 * Modifier.initialFocus overload gets a requester from the matching initialFocusRequester and
 * attaches it to the modifier. The requester's LaunchedEffect then asks for focus only when
 * isRunningOnTv reports a television UI mode. The overloads differ only in what restarts that
 * effect: nothing, a list, or a boolean.
 */
package com.zaltanor.app.util

import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.util.Patterns
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay

/**
 * Utility extension functions
 */
@Composable
fun Modifier.initialFocus(delayMillis: Long? = null): Modifier {
    val focusRequester = initialFocusRequester(delayMillis)
    return this
        .focusRequester(focusRequester)
}

@Composable
fun initialFocusRequester(delayMillis: Long? = null): FocusRequester {
    // remember keeps one requester across recompositions, so the modifier and the effect always
    // refer to the same instance.
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    // Runs once; focus is only requested on TV devices, optionally after a delay
    LaunchedEffect(Unit) {
        if (context.isRunningOnTv()) {
            if (delayMillis != null) {
                delay(delayMillis)
            }
            focusRequester.requestFocus()
        }
    }
    return focusRequester
}

@Composable
fun Modifier.initialFocus(listTrigger: List<Any>): Modifier {
    val focusRequester = initialFocusRequester(listTrigger)
    return this
        .focusRequester(focusRequester)
}

@Composable
fun initialFocusRequester(listTrigger: List<Any>): FocusRequester {
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    // Keying on the list restarts the effect whenever a different list arrives. An empty list
    // skips focus, so focus is requested once items exist.
    LaunchedEffect(listTrigger) {
        if (context.isRunningOnTv() && listTrigger.isNotEmpty()) {
            focusRequester.requestFocus()
        }
    }
    return focusRequester
}

@Composable
fun Modifier.initialFocus(trigger: Boolean): Modifier {
    val focusRequester = initialFocusRequester(trigger)
    return this
        .focusRequester(focusRequester)
}

@Composable
fun initialFocusRequester(trigger: Boolean): FocusRequester {
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    // The effect re-runs on every change of trigger, in either direction, not only when it becomes
    // true.
    LaunchedEffect(trigger) {
        if (context.isRunningOnTv()) {
            focusRequester.requestFocus()
        }
    }
    return focusRequester
}

fun Context.findActivity(): ComponentActivity? {
    var context = this
    // Walks the baseContext chain through wrappers. It returns null as soon as a context that is
    // not a ContextWrapper is reached without finding an activity.
    while (context is ContextWrapper) {
        if (context is ComponentActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

val String.EMPTY: String
    get() = ""

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False maps to GONE, not INVISIBLE, so the view also gives up its layout space. The
        // getter reports false for both hidden states.
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun String.isEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

// At least 8 characters with at least one letter and one digit
fun String.isPassword() = Regex("^(?=.*?[A-Za-z])(?=.*?[0-9]).{8,}$").matches(this)

fun Context.isRunningOnTv(): Boolean {
    val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}

/**
 * A distinct JVM name keeps this top-level function from clashing with the extension above, since
 * both would compile to a static method taking one Context.
 */
@JvmName("isRunningOnTvFor")
fun isRunningOnTv(context: Context): Boolean = context.isRunningOnTv()

fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
    return (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .getRunningServices(Integer.MAX_VALUE)
        .any { it.service.className == service.name }
}

fun maskDomain(value: String = ""): String {
    val domain = SharedPrefsHelper.getResolvedDomain()
    // The first five characters of the resolved domain are kept and the rest is replaced by five
    // asterisks. With an empty value, only that masked domain is returned.
    val maskedValue = domain.take(5) + "*****"
    return if (value.isEmpty()) maskedValue else value.replace(domain, maskedValue)
}

fun String.parseBold(): AnnotatedString {
    // For example, "a<b>x</b>c" splits into ["a","x","c"], and only odd indices, the text between
    // tags, are styled bold.
    val split = this.split("<b>", "</b>")
    return buildAnnotatedString {
        split.forEachIndexed { index, s ->
            if (index % 2 != 0) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(s)
                }
            } else {
                append(s)
            }
        }
    }
}

fun Long?.toPaidTillString(): String {
    if (this == null) return RsvApplication.get().getString(R.string.subscription_status_no_subscription)
    return try {
        // A negative value counts as no subscription. Otherwise the value is treated as epoch
        // milliseconds and formatted in the device's default time zone.
        if (this < 0) return RsvApplication.get().getString(R.string.subscription_status_no_subscription)
        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getDefault()
        sdf.format(this)
    } catch (e: Exception) {
        RsvApplication.get().getString(R.string.subscription_status_no_subscription)
    }
}
