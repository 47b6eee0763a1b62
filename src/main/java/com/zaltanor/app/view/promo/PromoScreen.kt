/*
 * Shows a screen where the user enters a promo or referral code. PromoScreen hooks into
 * BaseScreen, gets its view model from Hilt and renders PromoLayout with the current
 * PromoViewState. The title, texts and referral block change with state.isReferral. The typed code
 * lives only in local remembered state. Both the keyboard Done action and the apply button go
 * through sendPromo, which does nothing while loading or when the input is empty. Otherwise it
 * hides the keyboard and pushes PromoIntent.SendPromo to the view model.
 */
package com.zaltanor.app.view.promo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.view.CustomEditText

/**
 * As a data class whose only constructor property is command, two PromoScreen instances built from
 * the same command are equal.
 */
@Stable
data class PromoScreen(private val command: NavigationCommand) :
    BaseScreen<PromoIntent, PromoViewState, PromoViewModel>(command) {

    @Composable
    override fun UpdateState(state: PromoViewState, viewModel: PromoViewModel) {
        // Every intent raised inside PromoLayout reaches the view model through
        // viewModel::pushIntent, passed in as the userAction callback.
        BaseScreen(
            state = state,
            viewModel = viewModel,
            titleRes = if (state.isReferral) R.string.menu_item_freevpn else R.string.menu_item_promo,
            content = { PromoLayout(state, viewModel::pushIntent) }
        )
    }

    /**
     * hiltViewModel is scoped to the given store owner, so callers using the same owner get the
     * same PromoViewModel instance.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): PromoViewModel = hiltViewModel(store)

}

/**
 * Reads everything from state and reports user actions only through userAction; the text being
 * typed is the one value it holds itself.
 */
@Composable
fun PromoLayout(
    state: PromoViewState,
    userAction: (PromoIntent) -> Unit,
) {
    val context = LocalContext.current
    // May be null when no software keyboard controller is available; sendPromo calls hide through
    // a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    // remember keeps the text across recompositions but not across configuration changes. The view
    // model only sees the text when a send goes through.
    var promo by remember { mutableStateOf("") }

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .initialFocus()
            .fillMaxSize()
            .background(AppTheme.colors.background.general)
    ) {
        // The dialog stays on screen as long as state.message is non-null. Both outside dismissal
        // and the OK button only emit MessageDismissed, so the dialog closes only when a later
        // state arrives without a message.
        if (state.message != null)
            AlertDialog(
                onDismissRequest = {
                    userAction(PromoIntent.MessageDismissed)
                },
                confirmButton = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Button(
                            onClick = { userAction(PromoIntent.MessageDismissed) },
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.Transparent,
                                contentColor = AppTheme.colors.text.accent
                            )
                        ) {
                            Text(text = context.getString(R.string.ok), fontSize = 16.sp)
                        }
                    }
                },
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                title = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.text.dark,
                        fontSize = 16.sp,
                        text = state.message,
                        textAlign = TextAlign.Center,
                    )
                },
            )

        // Widths nest as fractions of this 80% column. The referral box (0.8) takes 64% of the
        // screen width, the input (0.7) 56% and the button (0.6) 48%.
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.text.hint1,
                    fontSize = 16.sp,
                    text = context.getString(if(state.isReferral) R.string.free_description else R.string.promo_description),
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Only referral mode shows the code box and its explanation, between the
                // description and the input field.
                if(state.isReferral){
                    val color = AppTheme.colors.text.accent
                    // Stroke widths and dash lengths are in pixels, not dp. The pattern is 20 px
                    // drawn, then a 20 px gap, starting at phase 0, with a 2 px line.
                    val stroke = Stroke(width = 2f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f))
                    // A tap on the box emits ReferralCodeClicked; this layout does nothing else
                    // with the tap.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .height(56.dp)
                            .clickable { userAction(PromoIntent.ReferralCodeClicked) }
                    ){
                        // The Canvas fills the 56 dp box and is declared before the Text, so the
                        // dashed outline is drawn beneath the code.
                        Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                            drawRoundRect(color = color, style = stroke)
                        })
                        Text(text = state.referralCode, color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.text.hint1,
                        fontSize = 16.sp,
                        text = context.getString(R.string.free_referral),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // Each change drops characters up to and including space from both ends. For
                // example, " AB12\n" becomes "AB12", and input of only spaces becomes "", which
                // sendPromo ignores. Spaces inside the code are kept.
                CustomEditText(
                    modifier = Modifier.fillMaxWidth(0.7f),
                    value = promo,
                    placeholder = { Text(text = context.getString(if(state.isReferral) R.string.free_input_hint else R.string.promo_input_hint) , fontSize = 16.sp) },
                    onValueChange = { promo = it.trim { c -> c <= ' ' } },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            sendPromo(state, promo, keyboard, userAction)
                        }
                    ),
                    textStyle = TextStyle(fontSize = 16.sp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = AppTheme.colors.text.dark,
                        backgroundColor = Color.Transparent,
                        cursorColor = AppTheme.colors.text.accent,
                        focusedIndicatorColor = AppTheme.colors.text.accent,
                        placeholderColor = AppTheme.colors.text.hint1,
                    ),
                )


                Spacer(modifier = Modifier.height(24.dp))

                // Does the same as the keyboard Done action, so both paths share the guards in
                // sendPromo.
                OutlinedButton(
                    onClick = { sendPromo(state, promo, keyboard, userAction) },
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .padding(vertical = 4.dp),
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(2.dp, AppTheme.colors.text.accent),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = Color.Transparent,
                        contentColor = AppTheme.colors.text.accent
                    ),
                ) {
                    Text(text = context.getString(R.string.common_apply).uppercase(), fontSize = 16.sp)
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Alpha 0 hides the indicator but keeps its space, so the column does not shift
                // when loading turns on or off.
                CircularProgressIndicator(
                    modifier = Modifier.alpha(if (state.loading) 1f else 0f),
                    color = AppTheme.colors.background.accent,
                    strokeWidth = 4.dp,
                )
            
        }
    }
}

/**
 * The check uses the state captured in the calling lambda, that is, the value from the last
 * composition.
 */
private fun sendPromo(state: PromoViewState, promo: String, keyboard: SoftwareKeyboardController?, userAction: (PromoIntent) -> Unit){
    // A send is skipped while a request is loading, which blocks repeated taps, and also when the
    // input is empty, including input that trimming reduced to empty.
    if(!state.loading && promo.isNotEmpty()){
        // The keyboard is hidden before the intent is pushed, and only when a send actually goes
        // out.
        keyboard?.hide()
        userAction(PromoIntent.SendPromo(promo))
    }
}

@Preview
@Composable
fun PromoPreview() {
    MaterialTheme {
    }
}
