/*
 * Builds the TV About screen in Compose. A full-screen themed column centres a 600 dp scrolling
 * column that holds the description from AboutViewState, four link rows, a contact email line and
 * the version string. Each link row is drawn by TextWithLink, and its click forwards a fixed
 * AboutIntent to userAction, so the caller decides what a click does. The layout only reads state
 * and emits intents, and it keeps no state of its own beyond the remembered scroll position.
 */
package com.zaltanor.app.view.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.SFProDisplay
import com.zaltanor.app.util.initialFocus

@Composable
fun AboutTvLayout(state: AboutViewState, userAction: (AboutIntent) -> Unit) {
    val context = LocalContext.current
    // Remembered so the scroll offset survives recomposition when state changes; it drives the
    // verticalScroll of the 600 dp column below.
    val scrollState = rememberScrollState()

    // The outer column fills the screen and centres the fixed-width content horizontally;
    // initialFocus is applied here, on the outermost container.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .initialFocus()
            .background(color = AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .width(600.dp)
                .background(color = AppTheme.colors.background.general)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                // Spacer heights are written as differences, so 32.dp - 12.dp gives a 20 dp gap
                // above the description.
                Spacer(modifier = Modifier.height(32.dp - 12.dp))
                Text(
                    text = state.description,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = AppTheme.colors.newText.primary,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = SFProDisplay,
                    lineHeight = 28.sp
                )
            }
            // 56.dp - 32.dp yields a 24 dp gap between the description block and the link rows.
            Spacer(modifier = Modifier.height(56.dp - 32.dp))
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each 32.dp - 24.dp spacer adds 8 dp before the row that follows it.
                Spacer(modifier = Modifier.height(32.dp - 24.dp))
                // The trailing lambda is SAM-converted to a LinkInteractionListener; it ignores
                // the LinkAnnotation it receives and always sends the same intent.
                TextWithLink(stringResource(id = R.string.about_terms_of_service)) {
                    userAction(AboutIntent.ToSClicked(true))
                }
                Spacer(modifier = Modifier.height(32.dp - 24.dp))
                TextWithLink(stringResource(id = R.string.about_privacy_policy)) {
                    userAction(AboutIntent.PrivacyPolicyClicked(true))
                }
                Spacer(modifier = Modifier.height(32.dp - 24.dp))
                TextWithLink(stringResource(id = R.string.about_refund_policy)) {
                    userAction(AboutIntent.RefundClicked(true))
                }
                Spacer(modifier = Modifier.height(32.dp - 24.dp))
                // Unlike the three policy intents, LogsClicked takes no argument.
                TextWithLink(stringResource(id = R.string.about_send_logs)) {
                    userAction(AboutIntent.LogsClicked)
                }
                // 80.dp - 56.dp gives 24 dp between the last link row and the contact email.
                Spacer(modifier = Modifier.height(80.dp - 56.dp))
                // The address is read from resources with context.getString and substituted into
                // the about_email format string.
                Text(
                    text = stringResource(R.string.about_email, context.getString(R.string.email_address)),
                    color = AppTheme.colors.newText.primary,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(32.dp - 24.dp))
                Text(
                    text = state.version,
                    color = AppTheme.colors.newText.primary,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
                // Adds 20 dp below the version line, at the end of the scrolled content.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

/**
 * Renders one link whose whole text is a single LinkAnnotation.Clickable span. The first SpanStyle
 * is the normal look, and the second is the style used while the link is focused. The color and
 * fontSize parameters reach the screen only through that span, because the Text call passes no
 * color or size of its own.
 */
@Composable
fun TextWithLink(
    tag: String,
    color: Color = AppTheme.colors.text.button,
    fontSize: TextUnit = 21.sp,
    listener: LinkInteractionListener?
) {
    // The tag doubles as the link's visible text; underline shows only when focused.
    val annotatedString = buildAnnotatedString {
        withLink(LinkAnnotation.Clickable(
            tag,
            TextLinkStyles(
                SpanStyle(color = color, fontSize = fontSize),
                SpanStyle(textDecoration = TextDecoration.Underline)
            ),
            listener
        )) {
            append(tag)
        }
    }
    // All styling comes from the annotated string, and the link span covers the entire text, so
    // Text's default style never shows through.
    Text(annotatedString)
}
