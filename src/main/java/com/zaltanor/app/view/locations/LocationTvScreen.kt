/*
 * Renders a TV location picker whose state flows one way: LocationViewState comes in, and every
 * user action goes out as a LocationIntent passed to the view model's pushIntent. LocationTvScreen
 * plugs into BaseScreen, supplying a Hilt view model and a toolbar with a close icon that wraps
 * LocationTvLayout. The layout picks its list from searchInput. Empty input shows the common
 * locations plus an optional non-recommended group, while any text shows filteredLocations. A
 * centered spinner is drawn over the list while state.loading is true.
 */
package com.zaltanor.app.view.locations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zaltanor.app.compose.CustomTvText
import com.zaltanor.app.compose.SFProDisplay
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.initialFocus

@Stable
data class LocationTvScreen(private val command: NavigationCommand) :
    BaseScreen<LocationIntent, LocationViewState, LocationViewModel>(
        command,
    ) {

    /**
     * Hands the layout a method reference to viewModel.pushIntent rather than the view model
     * itself, so the layout can only emit intents and read the state it is given.
     */
    @Composable
    override fun UpdateState(state: LocationViewState, viewModel: LocationViewModel) {
        BaseScreen(
            state = state,
            viewModel = viewModel,
            titleRes = R.string.locations_title,
            toolbarBackground = AppTheme.colors.background.general,
            toolbarTint = AppTheme.colors.icon.home,
            navIcon = Icons.Filled.Close,
            content = {
                LocationTvLayout(state, viewModel::pushIntent)
            },
        )
    }

    /**
     * hiltViewModel(store) scopes the view model to the passed owner, so callers using the same
     * owner get the same instance and its state.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): LocationViewModel =
        hiltViewModel(store)
}

@Composable
fun LocationTvLayout(state: LocationViewState, userAction: (LocationIntent) -> Unit) {
    // Read only for the non-recommended heading, which uses context.getString while the other
    // texts use stringResource.
    val context = LocalContext.current
    // Remembered so the scroll position survives recomposition; it drives the content column's
    // verticalScroll.
    val scrollState = rememberScrollState()
    val textSecondary = AppTheme.colors.text.secondary
    // Secondary text color at half alpha, used for the search placeholder, underline, indicator
    // and icon whenever the field is unfocused.
    val textURLColor = textSecondary.copy(alpha = 0.5f)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.background.general)
    ) {
        // Written only by the search field's onFocusChanged; it switches the placeholder,
        // underline and search icon between textSecondary and the half-alpha textURLColor.
        var isFocusedPlaceHolder by remember { mutableStateOf(false) }

        // contentRef positions the scrolling column; progressRef positions the spinner, which
        // exists only while loading.
        val (contentRef, progressRef) = createRefs()

        Column(
            modifier = Modifier
                .width(400.dp)
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                    // fillToConstraints sets the column's height to the space between the parent's
                    // top and bottom, so verticalScroll gets a bounded height to scroll within
                    // instead of growing with its content.
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState)
                .initialFocus(true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.locations_title),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.newText.secondary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.locations_description),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = textSecondary,
                fontSize = 15.sp,
                letterSpacing = 0.sp,
                maxLines = 3
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The shown value always comes from state.searchInput, so typed text appears only
            // after the view model handles SearchInputChanged and emits new state. Every change
            // first writes false under "first_locations_launch" in shared preferences, even when
            // that flag is already false.
            CustomTvText(modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Uses hasFocus rather than isFocused, so the flag also stays true while focus
                    // sits on a child inside this field.
                    isFocusedPlaceHolder = it.hasFocus
                }
                .focusable()
                .padding(horizontal = 16.dp),
                value = state.searchInput,
                onValueChange = {
                    SharedPrefsHelper.setBoolean("first_locations_launch", false)
                    userAction(LocationIntent.SearchInputChanged(input = it))
                },
                height = 36.dp,
                placeholder = {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        text = stringResource(R.string.locations_search),
                        color = if (isFocusedPlaceHolder) textSecondary else textURLColor,
                        fontSize = 15.sp,
                        fontFamily = SFProDisplay,
                        letterSpacing = 0.sp
                    )
                },
                suffix = {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (isFocusedPlaceHolder) textSecondary else textURLColor)
                            .height(1.dp)
                    )
                },
                trailingIcon = {
                    Image(
                        painterResource(id = R.drawable.ic_search),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(if (isFocusedPlaceHolder) textSecondary else textURLColor)
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppTheme.colors.text.primary,
                    backgroundColor = Color.Transparent,
                    cursorColor = AppTheme.colors.text.primary,
                    focusedIndicatorColor = textSecondary,
                    unfocusedIndicatorColor = textURLColor,
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done, showKeyboardOnFocus = false
                )
            )
           // The branch tests only for an empty string, so input of a single space already counts
           // as a search and hides both the common and the non-recommended lists.
           if (state.searchInput.isEmpty()) {
               // Selection is matched by code against state.selected?.code. With nothing selected
               // that value is null, so an item would show as selected only if its own code were
               // null.
               Column(
                   modifier = Modifier.fillMaxWidth(),
                   verticalArrangement = Arrangement.Top,
                   horizontalAlignment = Alignment.Start
               ) {
                   // Only the first common location gets highlighted and a long-click callback, so
                   // the tip appears once at the top of the list. An empty list shows no tip.
                   state.commonLocations.forEachIndexed { index, _ ->
                       LocationTvItem(
                           location = state.commonLocations[index],
                           selected = state.commonLocations[index].code == state.selected?.code,
                           highlighted = if (index == 0) true else false,
                           russian = state.locale == "ru",
                           onLongClick = { userAction.invoke(LocationIntent.DismissTooltip) }
                       ) { userAction.invoke(LocationIntent.LocationPicked(state.commonLocations[index])) }
                   }
               }
               // The heading, description and list are composed only when there is at least one
               // non-recommended location; otherwise the common list is followed directly by the
               // bottom spacer.
               if (state.nonRecommendedLocations.isNotEmpty()) {
                   Text(
                       text = context.getString(R.string.locations_non_recommended),
                       modifier = Modifier
                           .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                       color = AppTheme.colors.text.hint1,
                       fontSize = 22.sp,
                       fontWeight = FontWeight.Normal
                   )

                   Spacer(modifier = Modifier.height(8.dp))

                   Text(
                       modifier = Modifier
                           .padding(horizontal = 16.dp),
                       text = stringResource(R.string.locations_others_description),
                       color = textSecondary,
                       fontSize = 15.sp,
                       fontWeight = FontWeight.Normal,
                       letterSpacing = 0.sp
                   )

                   Spacer(modifier = Modifier.height(12.dp))

                   Column(
                       modifier = Modifier.fillMaxWidth(),
                       verticalArrangement = Arrangement.Top,
                       horizontalAlignment = Alignment.Start
                   ) {
                       // These items pass no onLongClick and are never highlighted, so the tooltip
                       // can only be dismissed from the first common location.
                       state.nonRecommendedLocations.forEach { location ->
                           LocationTvItem(
                               location = location,
                               selected = location.code == state.selected?.code,
                               highlighted = false,
                               russian = state.locale == "ru",
                           ) { userAction.invoke(LocationIntent.LocationPicked(location)) }
                       }
                   }
               }
           } else {
               Column(
                   modifier = Modifier.fillMaxWidth(),
                   verticalArrangement = Arrangement.Top,
                   horizontalAlignment = Alignment.Start
               ) {
                   // The search results are shown in the order the state gives them. An empty
                   // result leaves nothing between the field and the bottom spacer, and no items
                   // are highlighted or long-clickable.
                   state.filteredLocations.forEach { location ->
                       LocationTvItem(
                           location = location,
                           selected = location.code == state.selected?.code,
                           highlighted = false,
                           russian = state.locale == "ru",
                       ) { userAction.invoke(LocationIntent.LocationPicked(location)) }
                   }
               }
           }

            // Bottom padding inside the scrolled column, so the last item can scroll 24dp clear of
            // the bottom edge.
            Spacer(modifier = Modifier.height(24.dp))

        }
        // The spinner is drawn on top of the column, centered on both axes. The list stays
        // composed and visible underneath, and nothing here blocks input to it while loading.
        if (state.loading) {
            CircularProgressIndicator(
                Modifier
                    .constrainAs(progressRef) {
                        centerHorizontallyTo(parent)
                        centerVerticallyTo(parent)
                    }
            )
        }
    }
}
