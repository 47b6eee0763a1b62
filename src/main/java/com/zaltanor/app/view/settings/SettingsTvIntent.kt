/*
 * Declares the closed set of intent values for a TV settings screen, covering clicks, loaded data,
 * dialog show and dismiss requests, and errors. Data classes carry payloads such as packages,
 * package sets, ports, protocols or a locale, while objects carry none. Some subtypes also
 * implement NoReduceState, which sets them apart from the rest wherever that marker is checked.
 */
package com.zaltanor.app.view.settings

import androidx.compose.ui.text.AnnotatedString
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.model.ThemeMode
import com.zaltanor.app.navigation.NoReduceState
import com.zaltanor.app.view.packages.DisplayedPackage

/**
 * Because the class is sealed, all subtypes are declared in this file, so a when over
 * SettingsTvIntent can be exhaustive without an else branch.
 */
sealed class SettingsTvIntent {

    data class NewThemeSelected(val newMode: ThemeMode) : SettingsTvIntent()
    data class DataParsed(
        val modeEnabled: Boolean,
        val text: AnnotatedString,
        val isClickable: Boolean
    ) : SettingsTvIntent()

    data object LocalAccessClicked : SettingsTvIntent()
    data object SharingClicked : SettingsTvIntent()
    data object AdBlockClicked : SettingsTvIntent()
    data object OtherSettingsClicked : SettingsTvIntent()
    data object BetaUpdatesClicked : SettingsTvIntent()
    data object ProtocolsClicked : SettingsTvIntent()
    data object PackagesClicked : SettingsTvIntent()
    data object LocalAccessTabClicked : SettingsTvIntent()

    data class PackagesLoaded(val packages: List<DisplayedPackage>) : SettingsTvIntent()
    /**
     * These three are plain objects rather than data objects, so their toString prints the class
     * name plus a hash instead of the bare name; equality is still by identity.
     */
    object RefreshProtocols : SettingsTvIntent(), NoReduceState
    object RefreshPorts : SettingsTvIntent(), NoReduceState
    object OnResume : SettingsTvIntent(), NoReduceState

    data object ViewCreated : SettingsTvIntent()

    data class SetsLoaded(val sets: List<PackageSet>) : SettingsTvIntent()
    data class SetPackages(val text: String, val description: String) : SettingsTvIntent()
    data class SetSelectionToggled(val set: PackageSet, val checked: Boolean) : SettingsTvIntent()
    data class SetClicked(val set: PackageSet) : SettingsTvIntent()
    data class CreateNewSet(val name: String) : SettingsTvIntent(), NoReduceState
    data class PortPicked(val port: Port) : SettingsTvIntent(), NoReduceState
    data class ProtocolPicked(val protocol: VpnProtocolNew) : SettingsTvIntent(), NoReduceState
    data class SetPorts(val ports: List<Port>) : SettingsTvIntent()
    data class TickChangesDetected(val checked: Boolean, val packageName: String) : SettingsTvIntent()

    data object ShowNoUpdatesDialog : SettingsTvIntent()
    data object DismissNoUpdatesDialog : SettingsTvIntent()

    data object TrackersClicked : SettingsTvIntent()
    data object AdsClicked : SettingsTvIntent()
    data object MalwareClicked : SettingsTvIntent()

    /**
     * The selected protocol is passed separately, and nothing here requires it to be one of the
     * listed protocols.
     */
    data class SetProtocols(val protocols: List<VpnProtocolNew>, val selected: VpnProtocolNew) :
        SettingsTvIntent()

    /**
     * The index is a bare Int with no range check in this type.
     */
    data class NewModeSelected(val index: Int) : SettingsTvIntent()

    data class ApplyLocale(val locale: String) : SettingsTvIntent(), NoReduceState

    /**
     * The message may be null, and retryAction defaults to null; since the retry value is itself a
     * SettingsTvIntent, it can even be another OnError.
     */
    data class OnError(val message: String?, val retryAction: SettingsTvIntent? = null) :
        SettingsTvIntent()

    // mode dialog
    object ModeChangeClicked : SettingsTvIntent(), NoReduceState
    data object ShowModeDialog : SettingsTvIntent()
    data object DismissModeDialog : SettingsTvIntent()

    // battery dialog
    data object DismissBatteryDialog : SettingsTvIntent()
    data object ShowBatteryDialog : SettingsTvIntent()
    /**
     * Both flags travel in one intent, so they are always delivered together.
     */
    data class UpdateSettings(val developerVisibility: Boolean, val batterySavingIgnored: Boolean) :
        SettingsTvIntent()

    object RequestBatteryOptimization : SettingsTvIntent(), NoReduceState
    object ShowAlwaysOnMessage : SettingsTvIntent(), NoReduceState

    object OpenDevelopersScreen : SettingsTvIntent(), NoReduceState

    object CheckUpdatesClicked : SettingsTvIntent(), NoReduceState

    data object ShowDeleteAccountDialog : SettingsTvIntent()
    data object DismissDeleteAccountDialog : SettingsTvIntent()
    data object DeleteAccountConfirmed : SettingsTvIntent()

    data object LanguageClicked : SettingsTvIntent()
}
