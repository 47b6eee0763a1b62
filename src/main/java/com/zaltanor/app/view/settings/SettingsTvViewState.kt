/*
 * Bundles every value the TV settings screen shows into one data class, with a default for each
 * field so an empty instance is a valid starting state. Text fields start empty, lists start
 * empty, dialogs start hidden, and split tunneling mode starts at ALL.
 */
package com.zaltanor.app.view.settings

import androidx.compose.ui.text.AnnotatedString
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.view.packages.DisplayedPackage

/**
 * Being a data class, a changed state comes from copy(), and equals/hashCode cover every
 * constructor field. That includes selectedTabIndex, the only var, so assigning it in place
 * changes an existing instance's equality. The Boolean? fields default to null, a third value
 * apart from true and false.
 */
data class SettingsTvViewState(
    val packagesText: String = "",
    val packagesDescription: String = "",

    val protocolsText: String = "",

    val localAccessEnabled: Boolean? = null,
    val adBlockText: String = "",

    val showNoUpdatesDialog: Boolean = false,
    val betaUpdatesEnabled: Boolean? = null,

    // Protocol selection state
    var selectedTabIndex: Int = 0,
    val current: String = "",
    val ports: List<Port> = emptyList(),
    val protocols: List<VpnProtocolNew> = emptyList(),
    val selected: VpnProtocolNew? = null,
    val portsVisibility: Boolean = false,

    // Ad blocking features
    val adsEnabled: Boolean? = null,
    val trackersEnabled: Boolean? = null,
    val malwareEnabled: Boolean? = null,

    val error: String? = null,

    // Sharing mode
    val mainText: AnnotatedString? = null,
    val sharingModeEnabled: Boolean? = null,
    val switchEnabled: Boolean = false,
    val loading: Boolean = false,

    val developerVisibility: Boolean = false,

    // Battery optimization dialog
    val batterySavingIgnored: Boolean? = null,
    val showBatteryDialog: Boolean = false,

    val showDeleteAccountDialog: Boolean = false,

    // Split tunneling
    val packages: List<DisplayedPackage> = emptyList(),
    val mode: SettingsTvViewModel.SplitTunnelingMode = SettingsTvViewModel.SplitTunnelingMode.ALL,
    val showModeDialog: Boolean = false,
    val sets: List<PackageSet> = emptyList()
)
