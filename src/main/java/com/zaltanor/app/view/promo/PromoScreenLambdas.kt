/*
 * Holds composable lambdas as properties rather than as functions. One fills a row with the promo
 * icon, a gap and a label. The other renders PromoLayout with a sample state.
 */
package com.zaltanor.app.view.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.ui.theme.Neutral250
import com.zaltanor.app.ui.theme.nunito_sans

/**
 * Because this is an object, each lambda is created once and shared by every caller.
 */
object PromoScreenLambdas {
		/**
		 * The RowScope receiver means it must be called inside a Row. It shows a decorative image
		 * with a null description, a 20 dp gap, then the bold 16 sp label.
		 */
		val promoCodeRowContent: @Composable() (RowScope.() -> Unit) =
				{
						Image(painter = painterResource(R.drawable.ic_promo), contentDescription = null)
			
						Spacer(Modifier.width(20.dp))
			
						Text("Promo code", color = Neutral250, fontSize = 16.sp, fontFamily = nunito_sans, fontWeight = FontWeight.ExtraBold)
				}
		/**
		 * Renders PromoLayout with a fixed code; the empty userAction drops every intent.
		 */
		val promoLayoutPreview: @Composable() (() -> Unit) =
				{
						PromoLayout(
								state = PromoViewState(
										referralCode = "dfgd54gdf4hfg4h4fg46h"
								),
								userAction = {}
						)
				}
}
