package com.zaltanor.app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.zaltanor.app.R

/**
 * The promo row's neutral text colour and its font family (res/font/nunito_sans is a copy of a
 * font this machine has, under that name).
 */
val Neutral250 = Color(0xFF4E4D47)

val nunito_sans = FontFamily(
    Font(R.font.nunito_sans)
)
