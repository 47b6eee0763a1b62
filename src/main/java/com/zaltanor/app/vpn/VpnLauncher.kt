/*
 * Turns a profile produced by the injected VpnProfileBuilder into a running tunnel for whichever
 * protocol the builder reports. init must store the builder before setUpConnection is called. The
 * build result arrives through a listener, which saves the profile name in shared preferences and
 * hands off to launchVpn. launchVpn moves to a main-thread coroutine and picks a per-protocol
 * starter. WireGuard and Trojan go straight to their managers, while OpenConnect and OpenVPN look
 * the profile up by name and report failures through VpnStatus as a not-connected state instead of
 * throwing.
 */
package com.zaltanor.app.vpn

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.StringRes
import app.openconnect.core.OCProfileManager
import app.openconnect.core.OpenConnectService
import com.zaltanor.app.R
import com.zaltanor.app.db.model.VpnProtocol
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.wireguard.android.model.WireguardManager
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VPNLaunchHelper
import de.blinkt.openvpn.core.VpnStatus
import io.github.alrerel.igniter.TrojanManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * VPN launcher.
 */

object VpnLauncher {

    const val PREPARE_VPN_REQUEST_CODE = 70
    private const val MAX_FAIL_COUNT = 3

    /**
     * Set only by init; reading it before init runs throws UninitializedPropertyAccessException,
     * so setUpConnection depends on init having been called first.
     */
    private lateinit var profileBuilder: VpnProfileBuilder


    fun init(profileBuilder: VpnProfileBuilder) {
        this.profileBuilder = profileBuilder
    }

    /**
     * Prepare profile
     */
    fun setUpConnection(context: Context) {
        buildConfig(context)
    }

    /**
     * Build config profile
     */
    private fun buildConfig(context: Context) {
        profileBuilder.build(object : VpnProfileBuilder.OnPreparedListener {
            override fun onSuccess(protocol: VpnProtocol.Type, name: String?) {
                // Saved before the launch starts, so the name is recorded even when the later
                // profile lookup fails.
                SharedPrefsHelper.setString("current_profile_name", name)
                launchVpn(context, protocol, name)
            }

            override fun onFailure(@StringRes error: Int) {
                // -1 means no specific message was given, so the generic build-failure string is
                // used; any other value is treated as a string resource id.
                val errorResId = if (error != -1) error else R.string.error_config_build_failed
                VpnStatus.logError(errorResId)
                VpnStatus.updateStateString(
                    "CONFIG_BUILD_ERROR", "", errorResId,
                    ConnectionStatus.LEVEL_NOTCONNECTED
                )
            }

            override fun onError(s: String?) {
                // Unlike onFailure, this path only logs and pushes no state to VpnStatus.
                LogUtil.setLog("BUILD_CONFIG_ERROR: $s")
            }
        })
    }

    /**
     * Determine and launch appropriate VPN protocol
     */
    private fun launchVpn(context: Context, protocol: VpnProtocol.Type, profileName: String?) {
        // Each call creates a new MainScope, so the protocol starters run on the main dispatcher.
        MainScope().launch {
            LogUtil.setLog("Choosing protocol...")
            // Any type other than the three listed falls through to OpenVPN.
            when (protocol) {
                VpnProtocol.Type.OPENCONNECT -> launchOC(context, profileName)
                VpnProtocol.Type.WIREGUARD -> launchWireGuard()
                VpnProtocol.Type.TROJAN -> launchTrojan()
                else -> launchOpenVpn(context, profileName)
            }
        }
    }

    /**
     * Launch Wireguard
     */
    private fun launchWireGuard() {
        WireguardManager.connect()
    }

    /**
     * Launch TROJAN
     */
    private fun launchTrojan() {
        TrojanManager.establish()
    }

    /**
     * Launch OpenConnect
     */
    private fun launchOC(context: Context, profileName: String?) {
        val vpnProfile = OCProfileManager.getProfileByName(profileName)
        // A missing profile is reported to VpnStatus as not connected, and no service is started.
        if (vpnProfile == null) {
            VpnStatus.logError(R.string.error_profile_not_found)
            VpnStatus.updateStateString(
                "OPEN_CONNECT_PROFILE_ERROR", "", R.string.error_profile_not_found,
                ConnectionStatus.LEVEL_NOTCONNECTED
            )
            LogUtil.setLog("No OpenConnect profile found!")
            return
        }


        val intent = Intent(context, OpenConnectService::class.java)
        // The profile is passed to the service as its UUID string under this extra key, not by
        // name.
        intent.putExtra("app.openconnect.UUID", vpnProfile.uuid.toString())
        // From Android O a service started this way must be started with startForegroundService,
        // and it then has to call startForeground within a short time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent)
        else
            context.startService(intent)
    }

    /**
     * Launch OpenVPN
     */
    private fun launchOpenVpn(context: Context, profileName: String?) {
        val vpnProfile = ProfileManager.getInstance(context).getProfileByName(profileName)
        if (vpnProfile == null) {
            VpnStatus.logError(R.string.error_profile_not_found)
            VpnStatus.updateStateString(
                "OPEN_VPN_PROFILE_ERROR", "", R.string.error_profile_not_found,
                ConnectionStatus.LEVEL_NOTCONNECTED
            )
            LogUtil.setLog("No OpenVPN profile found!")
            return
        }
        // checkProfile returns a string resource id; any result other than no_error_found aborts
        // the launch as an invalid configuration.
        if (vpnProfile.checkProfile(context) != R.string.no_error_found) {
            VpnStatus.logError(R.string.error_invalid_profile_config)
            VpnStatus.updateStateString(
                "OPEN_VPN_PROFILE_ERROR", "", R.string.error_invalid_profile_config,
                ConnectionStatus.LEVEL_NOTCONNECTED
            )
            LogUtil.setLog("OpenVPN profile check failed!")
            return
        }
        // The profile is marked as recently used before the launch is handed off.
        ProfileManager.updateLRU(context, vpnProfile)
        // The application context is passed so the launched VPN does not keep a reference to the
        // caller's context.
        VPNLaunchHelper.startOpenVpn(vpnProfile, context.applicationContext)
    }

}
