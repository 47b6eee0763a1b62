package com.zaltanor.app.view.promo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

@Stable
data class PromoScreen(private val command: NavigationCommand) :
    BaseScreen<PromoIntent, PromoViewState, PromoViewModel>(command) {

    @Composable
    override fun UpdateState(state: PromoViewState, viewModel: PromoViewModel) {
        // Referral state switches the title to the free VPN heading; otherwise the promo heading
        // shows.
        BaseScreen(
            state = state,
            intentHandler = viewModel,
            title = if (state.isReferral) R.string.menu_item_freevpn else R.string.menu_item_promo,
            content = { PromoLayout(state, viewModel::pushIntent) }
        )
    }

    /**
     * Hilt ties the view model to the given store owner, so it outlives recomposition.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): PromoViewModel = hiltViewModel(store)

}
