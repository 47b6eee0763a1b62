/*
 * Renders the location picker. LocationScreen hands the view state and the view model's pushIntent
 * to LocationLayout, which draws a scrollable list and reports each keystroke or tap back as a
 * LocationIntent. The layout chooses its list from the search text: empty input shows the common
 * locations and, when present, a separate non-recommended group, while any other input shows the
 * filtered list. A shared-preferences flag, cleared on the first keystroke, decides whether the
 * first common row shows a tip. A centred spinner is drawn over the list while state.loading is
 * true.
 */
package com.zaltanor.app.view.locations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zaltanor.app.compose.CustomTextField
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.initialFocus

data class LocationScreen(private val command: NavigationCommand) : BaseScreen<LocationIntent, LocationViewState, LocationViewModel>(command) {

    @Composable
    override fun UpdateState(state: LocationViewState, model: LocationViewModel) {
        // Wraps the layout in the shared screen frame with the locations title, the general
        // background and a close icon. The method reference sends every intent the layout emits
        // straight to the view model.
        BaseScreen(
            state,
            model,
            R.string.locations_title,
            toolbarBackground = AppTheme.colors.background.general,
            toolbarTint = AppTheme.colors.icon.home,
            navIcon = Icons.Filled.Close,
            content = { LocationLayout(state, model::pushIntent) }
        )
    }

    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): LocationViewModel {
        // Hilt supplies the view model scoped to the given store owner, so callers using the same
        // owner get the same instance.
        return hiltViewModel(store)
    }
}

/**
 * Stateless body of the screen: it only reads state and emits intents through userAction. This is
 * why the preview can drive it with a default state and an empty lambda.
 */
@Composable
fun LocationLayout(
    state: LocationViewState,
    userAction: (LocationIntent) -> Unit,
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.general)
    ) {
        val (contentColumn, progressIndicator) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(contentColumn) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                    // Linking to both parent edges and filling the constraints gives the column a
                    // bounded height equal to the layout. verticalScroll needs that bound to
                    // scroll its content instead of letting it grow past the screen.
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.locations_description),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.text.secondary,
                fontSize = 12.sp,
                letterSpacing = 0.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The field shows only state.searchInput, so a keystroke appears only after
            // SearchInputChanged has gone through the view model and come back in a new state.
            // ImeAction.Done changes only the keyboard key, because no action handler is set here.
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = state.searchInput,
                onValueChange = { newValue ->
                    // Typing in the search field ends the first-launch hint
                    SharedPrefsHelper.setBoolean("first_locations_launch", false)
                    userAction(LocationIntent.SearchInputChanged(newValue))
                },
                minHeight = 36.dp,
                singleLine = true,
                placeholder = {
                    Text(text = stringResource(id = R.string.locations_search))
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = "Search field",
                        tint = AppTheme.colors.text.hint2
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppTheme.colors.text.primary,
                    backgroundColor = Color.Transparent,
                    cursorColor = AppTheme.colors.text.primary,
                    focusedIndicatorColor = AppTheme.colors.text.hint2,
                    unfocusedIndicatorColor = AppTheme.colors.text.hint2
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            )
            Spacer(modifier = Modifier.height(20.dp))
            // An empty search shows the curated lists, and any text switches to filteredLocations.
            // For example, typing a single letter hides both the common and the non-recommended
            // groups until the field is cleared.
            if (state.searchInput.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .initialFocus(state.commonLocations),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // An index loop lets the first row be singled out. showTip is true only for i
                    // == 0, and only while the first-launch flag is still true; the flag defaults
                    // to true when it was never written. The flag is read from preferences during
                    // composition rather than observed, so clearing it shows only when this list
                    // is composed again.
                    for (i in state.commonLocations.indices) {
                        LocationItem(
                            location = state.commonLocations[i],
                            isSelected = state.commonLocations[i].code == state.selected?.code,
                            showTip = i == 0 && SharedPrefsHelper.getBoolean("first_locations_launch", true),
                            isRussian = state.locale == "ru",
                            onClick = { userAction(LocationIntent.LocationPicked(state.commonLocations[i])) }
                        )
                    }
                }
                // The heading, the description and the rows are all skipped when the list is
                // empty, so no empty section title appears.
                if (state.nonRecommendedLocations.isNotEmpty()) {
                    Text(
                        text = context.getString(R.string.locations_non_recommended),
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                        color = AppTheme.colors.text.hint1,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.locations_others_description),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = AppTheme.colors.text.secondary,
                        fontSize = 12.sp,
                        letterSpacing = 0.sp
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // These rows never show the tip, and selection is matched by code as in
                        // the other lists. When state.selected is null, code is compared with
                        // null, so no row with a non-null code is marked.
                        state.nonRecommendedLocations.forEach { nonRecommendedLocation ->
                            LocationItem(
                                location = nonRecommendedLocation,
                                isSelected = nonRecommendedLocation.code == state.selected?.code,
                                showTip = false,
                                isRussian = state.locale == "ru",
                                onClick = { userAction(LocationIntent.LocationPicked(nonRecommendedLocation)) }
                            )
                        }
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Search results use the same row and the same pick intent as the curated
                    // lists, so choosing a location behaves the same whichever list it came from.
                    state.filteredLocations.forEach { filteredLocation ->
                        LocationItem(
                            location = filteredLocation,
                            isSelected = filteredLocation.code == state.selected?.code,
                            showTip = false,
                            isRussian = state.locale == "ru",
                            onClick = { userAction(LocationIntent.LocationPicked(filteredLocation)) }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
        // The spinner is composed after the column, so it is drawn on top of the list at the
        // layout's centre while the list stays visible beneath it.
        if (state.loading) {
            CircularProgressIndicator(modifier = Modifier
                .constrainAs(progressIndicator) {
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent)
                })
        }
    }
}

@Preview
@Composable
fun LocationPreview() {
    MaterialTheme {
        // Uses the default view state and a no-op callback, so nothing typed or picked reaches a
        // view model.
        LocationLayout(state = LocationViewState(), userAction = {})
    }
}
