/*
 * Declares font families from bundled font resources; each wraps exactly one Font, so weight is
 * picked by choosing the family.
 */
package com.zaltanor.app.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.zaltanor.app.R

val SFProDisplay = FontFamily(
    Font(R.font.sf_pro_display)
)

val RobotoRegular = FontFamily(
    Font(R.font.roboto_regular)
)

val RobotoMedium = FontFamily(
    Font(R.font.roboto_medium)
)

val RobotoBold = FontFamily(
    Font(R.font.roboto_bold)
)
