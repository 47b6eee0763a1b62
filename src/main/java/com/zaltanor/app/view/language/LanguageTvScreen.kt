/*
 * Renders the TV settings page that holds the language choice and, in the APK flavor, update
 * checking and a beta-updates checkbox. Everything shown is read from SettingsTvViewState, and
 * choices are reported only by passing SettingsTvIntent values to userAction rather than changing
 * settings here. Remembered local flags track focus and whether the language picker column is
 * open. The language row opens the picker on the release of Center or Right. Focus landing on the
 * updates row, or a non-Back key release there, closes it, and the picker sends ApplyLocale with
 * "en" or "ru".
 */
package com.zaltanor.app.view.language

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.util.isApkFlavor
import com.zaltanor.app.view.settings.CheckboxTvItem
import com.zaltanor.app.view.settings.SettingsTvIntent
import com.zaltanor.app.view.settings.SettingsTvRadioItem
import com.zaltanor.app.view.settings.SettingsTvViewState

/**
 * The remembered flags below belong to this composition, so leaving and re-entering the screen
 * starts again with the picker closed.
 */
@Composable
fun LanguageTvScreen(
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit
) {
    // Decides whether the picker column is composed and which background the language row uses;
    // only key and focus handlers in this function change it.
    var isShowSelectLanguage by remember {
        mutableStateOf(false)
    }
    var isLanguageFocused by remember {
        mutableStateOf(false)
    }
    var isUpdatesFocused by remember {
        mutableStateOf(false)
    }
    var isBetaFocused by remember {
        mutableStateOf(false)
    }
    // This flag and the next choose the backgrounds of the Russian and English items, so the item
    // holding focus is drawn in the pressed-button color.
    var isRuFocused by remember {
        mutableStateOf(false)
    }
    var isEnFocused by remember {
        mutableStateOf(false)
    }
    // Shared by every row so that clip, background and border all follow the same 8dp corners.
    val shape = RoundedCornerShape(8.dp)

    Column(
        Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))

        // The 812dp row is centered. With the picker hidden, the 400dp left column leaves 206dp on
        // each side. With it shown, the two 400dp columns leave 6dp on each side, because the
        // picker's 16dp start padding sits inside its own width.
        Row(
            modifier = Modifier
                .width(812.dp)
                .background(AppTheme.colors.background.general),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // focusGroup gives the rows inside priority for D-pad moves before focus leaves for
            // the picker column.
            Column(
                Modifier
                    .width(400.dp)
                    .focusGroup(),
                Arrangement.Top, Alignment.CenterHorizontally
            ) {
                // The language row: clickable with an empty action only makes it focusable, and
                // the real work is in the key handler, which opens the picker.
                Column(
                    Modifier
                        .onFocusChanged {
                            isLanguageFocused = it.hasFocus
                        }
                        .clip(shape)
                        .clickable { }
                        .background(
                            if (isShowSelectLanguage) AppTheme.colors.border.outlined
                            else AppTheme.colors.background.surface, shape
                        )
                        .fillMaxWidth()
                        .border(
                            BorderStroke(1.dp, AppTheme.colors.border.outlined),
                            shape = shape
                        )
                        .onPreviewKeyEvent {
                            // Only the release of Center or Right opens the picker and is
                            // consumed. Every other event, key-downs included, closes it and is
                            // passed on, so a Down press both hides the picker and still moves
                            // focus. Pressing Center therefore closes the picker on key-down, then
                            // reopens it on key-up.
                            if (it.type == KeyEventType.KeyUp && (it.key == Key.DirectionCenter || it.key == Key.DirectionRight)) {
                                isShowSelectLanguage = true
                                return@onPreviewKeyEvent true
                            } else {
                                isShowSelectLanguage = false
                                return@onPreviewKeyEvent false
                            }
                        },
                    Arrangement.Top, Alignment.Start
                ) {
                    // The 60dp height minus 16dp top and bottom padding leaves 28dp, which matches
                    // the title's 28sp line height at the default font scale.
                    ConstraintLayout(
                        Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 10.dp,
                                bottom = 16.dp
                            )
                    ) {
                        val (text, arrow) = createRefs()
                        Column(
                            Modifier.constrainAs(text) {
                                centerVerticallyTo(parent)
                            }
                        ) {
                            Text(
                                stringResource(R.string.settings_language),
                                color = AppTheme.colors.newText.secondary,
                                fontSize = 21.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 28.sp
                            )
                        }
                        // requiredSize holds the arrow at 40dp although only 28dp of height
                        // remains inside the padding. The constraints center it vertically and pin
                        // it to the end edge.
                        Image(
                            painter = painterResource(R.drawable.ic_settings_arrow),
                            contentDescription = "",
                            modifier = Modifier
                                .constrainAs(arrow) {
                                    centerVerticallyTo(parent)
                                    end.linkTo(parent.end)
                                }
                                .requiredSize(40.dp),
                            contentScale = ContentScale.FillWidth,
                            colorFilter = ColorFilter.tint(AppTheme.colors.newText.secondary)
                        )
                    }
                }

                Spacer(Modifier.height(12.dp))
                // Update checking and the beta checkbox are composed only in the APK flavor;
                // otherwise the left column holds just the language row.
                if (isApkFlavor()) {
                    Column(
                        Modifier
                            .onFocusChanged {
                                isUpdatesFocused = it.hasFocus
                                // Gaining focus closes the picker, whatever moved focus here.
                                if (it.hasFocus) {
                                    isShowSelectLanguage = false
                                }
                            }
                            .clip(shape)
                            .clickable { }
                            .background(AppTheme.colors.background.surface, shape)
                            .fillMaxWidth()
                            .border(
                                border = BorderStroke(1.dp, AppTheme.colors.border.outlined),
                                shape = shape
                            )
                            .onPreviewKeyEvent {
                                // Opening is left to key-up so one press fires the action once.
                                // Any other key release closes the picker and, except Back, is consumed.
                                // Key-down events pass through, so focus still moves on the press
                                // itself.
                                if (it.type == KeyEventType.KeyUp && (it.key == Key.DirectionCenter || it.key == Key.DirectionRight)) {
                                    // Check-updates keeps no local state: the intent goes to
                                    // userAction, and whatever follows is left to its handler.
                                    userAction.invoke(SettingsTvIntent.CheckUpdatesClicked)
                                    return@onPreviewKeyEvent true
                                } else if (it.type == KeyEventType.KeyUp && it.key != Key.DirectionRight) {
                                    isShowSelectLanguage = false
                                    // Returning false for Back lets that release go on to handlers
                                    // outside this row, while other released keys stop here.
                                    return@onPreviewKeyEvent it.key != Key.Back
                                } else {
                                    return@onPreviewKeyEvent false
                                }
                            }
                        , Arrangement.Top, Alignment.Start
                    ) {
                        ConstraintLayout(
                            Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .onFocusChanged {
                                    // Repeats the outer row's close-on-focus, so focus landing on
                                    // this inner layout also hides the picker.
                                    if (it.hasFocus) {
                                        isShowSelectLanguage = false
                                    }
                                }
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 10.dp,
                                    bottom = 16.dp
                                )
                        ) {
                            val (text, arrow) = createRefs()
                            Column(
                                Modifier.constrainAs(text) {
                                    centerVerticallyTo(parent)
                                }
                            ) {
                                Text(
                                    stringResource(R.string.settings_check_updates),
                                    color = AppTheme.colors.newText.secondary,
                                    fontSize = 21.sp,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 28.sp
                                )
                            }
                            Image(
                                painter = painterResource(R.drawable.ic_settings_arrow),
                                contentDescription = "",
                                modifier = Modifier
                                    .constrainAs(arrow) {
                                        centerVerticallyTo(parent)
                                        end.linkTo(parent.end)
                                    }
                                    .requiredSize(40.dp),
                                contentScale = ContentScale.FillWidth,
                                colorFilter = ColorFilter.tint(AppTheme.colors.newText.secondary)
                            )
                        }
                    }

                    Spacer(Modifier.height(12.dp))

                    // This row has no key or focus handler that touches the picker, so focusing
                    // the beta checkbox leaves the picker as it is.
                    Row(
                        modifier = Modifier
                            .clip(shape)
                            .onFocusChanged {
                                isBetaFocused = it.hasFocus
                            }
                            .background(AppTheme.colors.background.surface, shape)
                            .fillMaxWidth()
                            .border(
                                border = BorderStroke(1.dp, AppTheme.colors.border.outlined),
                                shape = shape
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        // A null betaUpdatesEnabled is shown as unchecked.
                        val enabled = state.betaUpdatesEnabled ?: false
                        CheckboxTvItem(
                            title = stringResource(R.string.settings_install_beta_updates),
                            textColor = AppTheme.colors.newText.secondary,
                            height = 60.dp,
                            checked = enabled,
                        ) {
                            // The click only reports the intent; the checked mark follows
                            // state.betaUpdatesEnabled, not the click itself.
                            userAction(SettingsTvIntent.BetaUpdatesClicked)
                        }
                    }
                }
            }
            // The picker exists only while the flag is set, so closing it removes both items from
            // composition and focus cannot move onto them.
            if (isShowSelectLanguage) {
                isLanguageFocused = true
                // focusGroup gives the two language items priority for D-pad moves before focus
                // leaves the picker.
                Column(
                    Modifier
                        .width(400.dp)
                        .padding(start = 16.dp)
                        .focusGroup()
                        .initialFocus(),
                    Arrangement.Top, Alignment.CenterHorizontally
                ) {
                    // state.current is compared with the plain codes "en" and "ru"; any other
                    // value, null included, leaves both items unselected.
                    val selectedLocale = state.current

                    // Border and clip wrap the radio item, so its focus-dependent background is
                    // cut to the rounded shape.
                    Column(
                        Modifier
                            .onFocusChanged { isEnFocused = it.hasFocus }
                            .border(
                                border = BorderStroke(1.dp, AppTheme.colors.border.outlined),
                                shape = shape
                            )
                            .clip(shape)
                    ) {
                        // The label is fixed text rather than a string resource, so each language
                        // shows its own name whatever the app locale is.
                        SettingsTvRadioItem(
                            "English",
                            height = 60.dp,
                            selected = selectedLocale == "en",
                            background = if (isEnFocused) AppTheme.colors.button.primaryPressed else AppTheme.colors.background.general,
                        ) {
                            // Selecting sends ApplyLocale with the item's code. The picker stays
                            // open, and the selected mark moves only when state.current changes.
                            userAction(SettingsTvIntent.ApplyLocale("en"))
                        }
                    }

                    Spacer(Modifier.height(12.dp))

                    Column(
                        Modifier
                            .onFocusChanged { isRuFocused = it.hasFocus }
                            .border(
                                border = BorderStroke(1.dp, AppTheme.colors.border.outlined),
                                shape = shape
                            )
                            .clip(shape)
                    ) {
                        SettingsTvRadioItem(
                            "Русский",
                            height = 60.dp,
                            selected = selectedLocale == "ru",
                            background = if (isRuFocused) AppTheme.colors.button.primaryPressed else AppTheme.colors.background.general,
                        ) {
                            // Same flow as the English item, with the code "ru".
                            userAction(SettingsTvIntent.ApplyLocale("ru"))
                        }
                    }
                }
            }
        }
    }
}
