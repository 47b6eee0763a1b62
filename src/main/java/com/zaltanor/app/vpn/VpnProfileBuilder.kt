/*
 * Builds a VPN profile for the stored current protocol and location, and reports the result
 * through an OnPreparedListener. build starts buildAutoConfig on the main dispatcher.
 * buildAutoConfig reads protocol, location, port, transport and connection params from Storage off
 * the main thread, then hands off to the OpenVPN, OpenConnect, WireGuard or Trojan path. The
 * OpenVPN and OpenConnect paths both delete the profile named by the "current_profile_name"
 * preference before creating the new one.
 */
package com.zaltanor.app.vpn

import android.text.TextUtils
import androidx.annotation.StringRes
import app.openconnect.core.OCProfileManager
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.model.ConnectionParam
import com.zaltanor.app.db.model.VpnProtocol
import com.zaltanor.app.db.storage.Storage
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.toProtocolType
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.ProfileManager
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VpnProfileBuilder(private val storage: Storage) {

    /**
     * onSuccess receives the profile name: the uppercased location code for OpenVPN and
     * OpenConnect, null for WireGuard, and the location's trojanIP for Trojan. onFailure receives
     * a string resource, and onError receives an exception message.
     */
    interface OnPreparedListener {
        fun onSuccess(type: VpnProtocol.Type, profileName: String?)
        fun onFailure(@StringRes messageId: Int)
        fun onError(message: String?)
    }

    /**
     * Must run inside a coroutine. Each Storage read switches to Dispatchers.Default, while the
     * listener callbacks run on the caller's context. A null location returns before the port,
     * transport or params are read.
     */
    suspend fun buildAutoConfig(onPreparedListener: OnPreparedListener) {
        val vpnProtocol = withContext(Dispatchers.Default) {
            storage.getCurrentProtocol()
        }

        val location = withContext(Dispatchers.Default) {
            storage.getCurrentLocation()
        }

        if (location == null) {
            onPreparedListener.onFailure(R.string.error_config_no_location_code)
            return
        }

        val port = withContext(Dispatchers.Default) {
            storage.getPort(vpnProtocol)
        }

        val transport = withContext(Dispatchers.Default) {
            storage.getTransport()
        }

        val ocParams = withContext(Dispatchers.Default) {
            storage.getConnectionParams()
        }

        // The protocol is recorded before the build starts, so it stays stored even when the build
        // later fails.
        SharedPrefsHelper.setString("launched_protocol", vpnProtocol.type)
        LogUtil.setLog("Location is being connected to: " + location.code)
        // Any type that toProtocolType maps outside these four cases ends in a generic build
        // failure.
        when (toProtocolType(vpnProtocol.type)) {
            VpnProtocol.Type.OPENVPN -> buildOpenVpn(location.code, location.hosts, port, transport, onPreparedListener)
            VpnProtocol.Type.OPENCONNECT -> buildOC(location.code, location.hosts, port, ocParams, onPreparedListener)
            VpnProtocol.Type.WIREGUARD -> buildWireguard(location.hosts, port, onPreparedListener)
            // trojanIP is passed as the locationCode argument, so it is what onSuccess later
            // reports as the profile name.
            VpnProtocol.Type.TROJAN -> buildTrojan(location.trojanIP, onPreparedListener)
            else -> onPreparedListener.onFailure(R.string.error_config_build_failed)
        }
    }

    /**
     * This public overload takes its port from the "oc_port" preference instead of Storage.
     */
    fun buildOC(locationCode: String?, hosts: List<String>, ocParams: List<ConnectionParam>, onPreparedListener: OnPreparedListener) {
        val port = SharedPrefsHelper.getString("oc_port")
        buildOC(locationCode, hosts, port, ocParams, onPreparedListener)
    }

    private fun buildOC(locationCode: String?, hosts: List<String>, chosenPort: String?, ocParams: List<ConnectionParam>, onPreparedListener: OnPreparedListener) {
        // Returns before the old profile is deleted, so an empty parameter list leaves the
        // previous profile in place.
        if (ocParams.isEmpty()) {
            onPreparedListener.onFailure(R.string.error_config_no_connection_params)
            return
        }

        // The old profile is looked up by the name saved in preferences but deleted by its UUID.
        val oldProfileUUID = SharedPrefsHelper.getString("current_profile_name")
        if (!TextUtils.isEmpty(oldProfileUUID)) {
            val oldProfile = OCProfileManager.getProfileByName(oldProfileUUID)
            if (oldProfile != null) {
                OCProfileManager.delete(oldProfile.getUUIDString())
            }
        }

        // locationCode must be non-null. The profile name is uppercased with the default locale,
        // while locationCode below is lowercased.
        val profile = OCProfileManager.create(locationCode!!.uppercase(Locale.getDefault()))
        profile.mUsername = SharedPrefsHelper.getString("openvpn_login")
        profile.mPassword = SharedPrefsHelper.getString("openvpn_pwd")
        profile.mDomain = SharedPrefsHelper.getString("domain")
        profile.locationCode = locationCode.lowercase(Locale.getDefault())
        val hostsToConnect: ArrayList<String> = ArrayList()
        for (host in hosts) {
            hostsToConnect.add(host)
        }
        profile.hosts = hostsToConnect.toTypedArray<String>()
        // Only one port is set. With no chosen port, the profile gets a single empty string rather
        // than an empty array.
        if (!chosenPort.isNullOrEmpty()) {
            profile.ports = listOf(chosenPort).toTypedArray<String>()
        } else {
            profile.ports = listOf("").toTypedArray<String>()
        }
        // Default OpenConnect config
        profile.mPrefs.edit()
                .putBoolean("require_pfs", true)
                .putString("split_tunnel_mode", "auto")
                .putString("batch_mode", "disabled")
                .putString("reported_os", "android")
                .putBoolean("disable_username_caching", false)
                .putBoolean("dpd_override", false)
                .putBoolean("disable_xml_post", false)
                .putString("software_token", "disabled")
                .apply()
        onPreparedListener.onSuccess(VpnProtocol.Type.OPENCONNECT, profile.mName)
        LogUtil.setLog("Starting OpenConnect service with params: ****")
    }

    /**
     * Port number and transport both come from the single object that Storage returns.
     */
    suspend fun buildOpenVpn(locationCode: String?, hosts: List<String>, onPreparedListener: OnPreparedListener) {
        val port = withContext(Dispatchers.Default) {
            storage.getOpenVpnPort()
        }

        buildOpenVpn(locationCode, hosts, port.port.toString(), port.transport, onPreparedListener)
    }

    @Suppress("ReturnCount")
    private fun buildOpenVpn(locationCode: String?, hosts: List<String>, port: String, transport: String, onPreparedListener: OnPreparedListener) {
        try {
            // The template is read from the app's internal files directory, and every line is
            // re-joined with "\n".
            val vpnConfTemplate = RsvApplication.get().openFileInput(OPENVPN_TEMPLATE_NAME)
            val reader = BufferedReader(InputStreamReader(vpnConfTemplate))
            val config = StringBuilder()
            while (true) {
                val template = reader.readLine() ?: break
                config.append(template)
                config.append("\n")
            }
            reader.close()

            val remotesBuilder = StringBuilder()
            for (host in hosts) {
                // For example, host "h1", port "1194" and transport "udp" give the line "remote h1
                // 1194 udp". There is one such line per host, in list order.
                remotesBuilder.append(String.format(REMOTE_HOST_MASK, host, port, transport))
                remotesBuilder.append("\n")
            }

            // Only the first "{remote}" is replaced. If the template lacks it, indexOf gives -1
            // and replace throws an index exception, which the IOException handler below does not
            // catch.
            val remoteHostPlaceholderStart = config.indexOf(REMOTE_HOST_PLACEHOLDER)
            val remoteHostPlaceholderEnd = remoteHostPlaceholderStart + REMOTE_HOST_PLACEHOLDER.length
            config.replace(remoteHostPlaceholderStart, remoteHostPlaceholderEnd, remotesBuilder.toString())
            val vpnConf = config.toString().byteInputStream()
            parseConfig(locationCode, vpnConf, onPreparedListener)

            // Logged whenever parseConfig returns, whether it reported success or failure.
            LogUtil.setLog("OpenVPN profile built with params: port - ****, transport - ****")
        } catch (e: IOException) {
            // Covers failures that occur while opening or reading the template file.
            onPreparedListener.onFailure(R.string.error_config_io_exception)
        }
    }

    @Suppress("ReturnCount")
    fun buildTrojan(locationCode: String?, onPreparedListener: OnPreparedListener) {
        // No profile is built for Trojan. Success is posted to the main thread from a new
        // MainScope.
        val coroutineScope = MainScope()
        coroutineScope.launch {
            onPreparedListener.onSuccess(VpnProtocol.Type.TROJAN, locationCode)
        }
    }

    private suspend fun buildWireguard(hosts: List<String>, onPreparedListener: OnPreparedListener) {
        val port = withContext(Dispatchers.Default) {
            storage.getWireguardPort()
        }
        buildWireguard(hosts, port.toString(), onPreparedListener)
    }

    /**
     * The empty exception handler keeps a failure from crashing the scope, so invokeOnCompletion
     * alone maps the outcome: a null throwable means success, and anything else, including
     * cancellation, is sent to onError with its message.
     */
    private fun buildWireguard(hosts: List<String>, port: String, onPreparedListener: OnPreparedListener) {
        val coroutineScope = MainScope()
        coroutineScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            storage.prepareWireguardConfig(hosts, port)
        }.invokeOnCompletion { throwable ->
            if (throwable == null) {
                onPreparedListener.onSuccess(VpnProtocol.Type.WIREGUARD, null)
            } else {
                onPreparedListener.onError(throwable.message)
            }
        }
    }

    fun extractAllowedIPs(config: String): String =
        config.substringAfter("AllowedIPs = ").substringBefore("\nEndpoint")

    fun extractDNS(config: String): String =
        config.substringAfter("DNS = ").substringBefore("\nMTU").split(", ")
            .joinToString(", ") { it.trim() }

    // OpenVPN only
    private fun parseConfig(locationCode: String?, vpnConf: ByteArrayInputStream, onPreparedListener: OnPreparedListener) {
        val conf = InputStreamReader(vpnConf)
        val confParser = ConfigParser()
        try {
            confParser.parseConfig(conf)
            // A parse that produces no profile is reported as not found rather than as a parse
            // error.
            val profile = confParser.convertProfile()
            if (profile != null) {
                saveProfile(locationCode, profile, onPreparedListener)
            } else {
                onPreparedListener.onFailure(R.string.error_profile_not_found)
            }
        } catch (e: ConfigParser.ConfigParseError) {
            onPreparedListener.onFailure(R.string.error_config_parse_failed)
            e.printStackTrace()
        } catch (e: IOException) {
            onPreparedListener.onFailure(R.string.error_config_parse_failed)
            e.printStackTrace()
        }
    }

    // OpenVPN only
    private fun saveProfile(locationCode: String?, profile: VpnProfile, onPreparedListener: OnPreparedListener) {
        // Removes the previously saved profile, then adds the new one and persists both the
        // profile and the profile list before reporting success.
        val pm = ProfileManager.getInstance(RsvApplication.get())
        val oldProfileUUID = SharedPrefsHelper.getString("current_profile_name")
        if (!TextUtils.isEmpty(oldProfileUUID)) {
            val oldProfile = pm.getProfileByName(oldProfileUUID)
            if (oldProfile != null) {
                pm.removeProfile(RsvApplication.get(), oldProfile)
            }
        }
        // Uppercased with Locale.ROOT here, whereas the OpenConnect path uses the default locale.
        profile.mName = locationCode!!.uppercase(Locale.ROOT)
        profile.mUsername = SharedPrefsHelper.getString("openvpn_login")
        profile.mPassword = SharedPrefsHelper.getString("openvpn_pwd")
        pm.addProfile(profile)
        pm.saveProfile(RsvApplication.get(), profile)
        pm.saveProfileList(RsvApplication.get())
        onPreparedListener.onSuccess(VpnProtocol.Type.OPENVPN, profile.mName)
    }

    @Suppress("TooGenericExceptionCaught")
    fun build(onPreparedListener: OnPreparedListener) {
        // Each call creates a new main-thread scope. Exceptions that escape buildAutoConfig reach
        // the handler and are reported through onError.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onPreparedListener.onError(exception.message)
        }
        coroutineScope.launch(exceptionHandler) {
            buildAutoConfig(onPreparedListener)
        }
    }

    companion object {
        const val OPENVPN_TEMPLATE_NAME = "openvpn_template.ovpn"
        private const val REMOTE_HOST_MASK = "remote %s %s %s"
        /**
         * The template must contain this token where the remote lines belong.
         */
        private const val REMOTE_HOST_PLACEHOLDER = "{remote}"
    }
}
