/*
 * Sets up and runs an OpenVPN connection for the VPN service. connect fills a downloaded config
 * template with one remote line per host, then parses and saves it as a profile. It then resolves
 * the profile to use and runs startOpenVPN on a new thread. startOpenVPN stops any earlier session
 * and then starts either the OpenVPN3 core or a management socket thread plus a native process
 * thread. The overrides setLocalIP, setLocalIPv6, addDNS, setDomain, addRoute and addRoutev6
 * gather tunnel settings in fields; openTun turns them into a VpnService.Builder, establishes the
 * tun device and clears them for the next session. VpnStatus levels are mapped to UI states and
 * passed to the service.
 */
package com.zaltanor.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.system.OsConstants
import android.text.TextUtils
import android.util.Log

import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.VpnConnectionRepository
import com.zaltanor.app.util.AdBlockUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.PackagesUtil
import com.zaltanor.app.util.SharedPrefsHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.CIDRIP
import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.Connection
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.DeviceStateReceiver
import de.blinkt.openvpn.core.NativeUtils
import de.blinkt.openvpn.core.NetworkSpace
import de.blinkt.openvpn.core.OpenVPNManagement
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.OpenVpnManagementThread
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VPNLaunchHelper
import de.blinkt.openvpn.core.VpnStatus

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Vector

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Acts both as the delegate the service calls and as a VpnStatus state listener. connect registers
 * the listener and disconnect removes it.
 */
@SuppressLint("StaticFieldLeak")
class OpenVpnDelegate @Inject constructor(
    @ApplicationContext private val context: Context,
    parametersRepository: ParametersRepository,
    private val vpnConnectionRepository: VpnConnectionRepository,
    private val resourceManager: ResourceManager,
    private val downloadRepository: DownloadRepository
) : BaseVpnDelegate(parametersRepository), IOpenVpnDelegate, VpnStatus.StateListener {

    /**
     * Control handle of the running session. It is set in startOpenVPN and used by disconnect,
     * stopOldOpenVPNProcess and the device state receiver. It stays null until the first start.
     */
    private var management: OpenVPNManagement? = null
    /**
     * Thread that runs the OpenVPN process or core. Reads and writes go through mProcessLock so
     * that start, stop and end do not race on it.
     */
    private var mProcessThread: Thread? = null
    private val mProcessLock = Any()
    /**
     * Profile of the current session. Most later methods dereference it with !!, so connect must
     * have set it before startOpenVPN or openTun run.
     */
    private var mProfile: VpnProfile? = null
    /**
     * Native-process runner, set only on the non-OpenVPN3 path. stopOldOpenVPNProcess casts it to
     * OpenVPNThread to mark the connection as being replaced.
     */
    private var mOpenVPNThread: Runnable? = null
    private var mLocalIP: CIDRIP? = null
    private var mLocalIPv6: String? = null
    private val mDnslist = Vector<String>()
    /**
     * Holds the netmask string from setLocalIP, which in point-to-point mode is the remote end's
     * address. addRoute treats routes through this gateway as going into the tunnel.
     */
    private var mRemoteGW: String? = null
    private var mDomain: String? = null
    /**
     * Snapshot of tunConfigString taken by openTun just before it clears the settings.
     * getTunReopenStatus compares a later snapshot against it.
     */
    private var mLastTunCfg: String? = null
    /**
     * MTU from the last setLocalIP. Unlike the other settings, openTun does not reset it.
     */
    private var mMtu = 0
    /**
     * Included (true) and excluded (false) IPv4 networks. openTun asks for the positive list,
     * which is what it finally routes.
     */
    private val mRoutes = NetworkSpace()
    private val mRoutesv6 = NetworkSpace()
    /**
     * True only while startOpenVPN is stopping the old session. This keeps endVpnService from
     * destroying the service that is about to start the new one.
     */
    private var mStarting = false
    /**
     * Receiver for connectivity, screen and immediate-stop broadcasts. It is created per session
     * and registered and unregistered in pairs.
     */
    private var mDeviceStateReceiver: DeviceStateReceiver? = null

    /**
     * Adds a network to the IPv4 set without the gateway checks of the public addRoute. setLocalIP
     * uses it to include the interface's own subnet.
     */
    private fun addRoute(route: CIDRIP, include: Boolean) {
        mRoutes.addIP(route, include)
    }

    /**
     * Picks the port before building the config. A forced port wins and is paired with the OpenVPN
     * protocol; otherwise the repository's current port is used. The transport defaults to "udp"
     * when none is given.
     */
    private suspend fun buildOpenVpn(location: String, hosts: List<String>, forcedPort: String?): String? {
        val port = withContext(Dispatchers.Default) {
            if (forcedPort != null) {
                Port(VpnProtocolNew.OPENVPN, port = forcedPort.toLong())
            } else {
                vpnConnectionRepository.getCurrentPort()
            }
        }

        return buildOpenVpn(location, hosts, port?.port.toString(), port?.transport ?: "udp")
    }

    /**
     * Reads the template that connect downloads first and replaces its placeholder with the remote
     * lines. The result is parsed and saved as a profile, and the profile name is returned.
     * Returns null on IOException, which makes connect stop early.
     */
    private fun buildOpenVpn(
        location: String,
        hosts: List<String>,
        port: String,
        protocol: String
    ): String? {
        LogUtil.setLog("Building configuration for OpenVPN")

        return try {
            // The template lives in app-private storage under OPENVPN_TEMPLATE_NAME.
            val inputTemplate = RsvApplication.get().openFileInput(OPENVPN_TEMPLATE_NAME)
            val bufferedReader = BufferedReader(InputStreamReader(inputTemplate))
            val template = StringBuilder()

            var line: String?

            while (bufferedReader.readLine().also { line = it } != null) {
                template.append(line).append("\n")
            }

            bufferedReader.close()

            val remotes = StringBuilder()

            // One remote line per host, all with the same port and transport. For hosts h1 and h2
            // with port 1194 and udp this gives "remote h1 1194 udp\nremote h2 1194 udp\n",
            // letting the OpenVPN client move on to the next remote.
            for (host in hosts) {
                remotes.append(String.format(REMOTE_HOST_MASK, host, port, protocol)).append('\n')
            }

            // Only the first occurrence of the placeholder is replaced.
            val templatePlaceholderIndex = template.indexOf(REMOTE_HOST_PLACEHOLDER)

            template.replace(
                templatePlaceholderIndex,
                templatePlaceholderIndex + REMOTE_HOST_PLACEHOLDER.length,
                remotes.toString()
            )

            val config = template.toString().toByteArray()
            val inputStream = ByteArrayInputStream(config)

            // Passes the filled config as bytes, so nothing with the real hosts is written back to
            // the template file.
            val addedProfileName = parseConfig(location, inputStream)

            LogUtil.setLog("OpenVPN profile built with params: port - ****, transport - ****")

            addedProfileName
        } catch (e: IOException) {
            null
        }
    }

    override fun addRoute(dest: String?, mask: String, gateway: String?, device: String?) {
        val route = CIDRIP(dest, mask)
        var device_isRemote = isAndroidTunDevice(device)

        val gatewayIP = NetworkSpace.ipAddress(
            CIDRIP(gateway, 32),
            false
        )
        // Without a local address there is no tunnel net to test the gateway against, so the route
        // is dropped after logging.
        if (mLocalIP == null) {
            VpnStatus.logError(
                "Local IP address unset and received. Neither " +
                        "pushed server config nor local config specifies an IP addresses. " +
                        "Opening tun device is most likely going to fail."
            )
            return
        }
        val localNet =
            NetworkSpace.ipAddress(mLocalIP!!, true)
        if (localNet.containsNet(gatewayIP)) device_isRemote = true
        if (gateway != null && (gateway == "255.255.255.255" || gateway == mRemoteGW)) device_isRemote =
            true
        // A mask giving length 32 that is not all ones cannot be written as CIDR, so only a
        // warning is logged.
        if (route.len == 32 && mask != "255.255.255.255") {
            VpnStatus.logWarning(R.string.route_not_cidr, dest, mask)
        }
        // If normalise reports that it changed the address, the route had host bits set. A warning
        // is logged and the normalised network is kept.
        if (route.normalise()) VpnStatus.logWarning(
            R.string.route_not_netip,
            dest,
            route.len,
            route.mIp
        )
        mRoutes.addIP(route, device_isRemote)
    }

    /**
     * Applies the app filter from getSplitTunnelMode. Mode 1 allows only the stored allowed
     * packages and mode 2 excludes the stored disallowed ones. Mode 3 uses the stored pair, whose
     * first value 0 means allow and 1 means disallow. Any other mode adds no filter here.
     */
    private fun addAllowedApplications(builder: VpnService.Builder) {
        try {
            when (getSplitTunnelMode()) {
                1 -> {
                    for (packageName in PackagesUtil.readAllowedPackages()) {
                        // A package that is not installed is logged and skipped, so the rest of
                        // the list still applies.
                        try { builder.addAllowedApplication(packageName) } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }
                    }
                }

                2 -> {
                    for (packageName in PackagesUtil.readDisallowedPackages()) {
                        try { builder.addDisallowedApplication(packageName) } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }
                    }
                }

                3 -> {
                    val pair = PackagesUtil.readCurrentSetPackages()

                    // With no stored set, or an empty one, mode 3 adds no filter.
                    if (pair == null || pair.second.isEmpty()) {
                        return
                    }

                    when (pair.first) {
                        0 -> {
                            for (packageName in pair.second) {
                                try { builder.addAllowedApplication(packageName) } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }
                            }
                        }

                        1 -> {
                            for (packageName in pair.second) {
                                try { builder.addDisallowedApplication(packageName) } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }
                            }
                        }
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Excludes the device's other local networks from the VPN when the profile allows local LAN
     * access. This lets LAN traffic bypass the tunnel. Requires mLocalIP and mProfile to be set;
     * openTun calls it only when mLocalIP is non-null.
     */
    private fun addLocalNetworksToRoutes() {
        val localRoutes = NativeUtils.getIfconfig()

        /* Segments in localRoutes are in the following order:
         *    intf, ipv4, mask */
        var i = 0
        while (i < localRoutes.size) {
            val intf = localRoutes[i]
            val ip = localRoutes[i + 1]
            val mask = localRoutes[i + 2]
            // Skips loopback, tun and mobile data interfaces, as well as the tunnel's own address
            // further down, so none of them is excluded from the VPN.
            if (intf == null || intf == "lo" || intf.startsWith("tun") || intf.startsWith("rmnet")) {
                // skip loopback, tun and mobile data devices
            } else if (ip == null || mask == null) {
                VpnStatus.logError(
                    "Local routes are broken?! (Report to author) " + TextUtils.join(
                        "|",
                        localRoutes
                    )
                )
            } else if (ip != mLocalIP!!.mIp) {
                if (mProfile!!.mAllowLocalLAN) {
                    mRoutes.addIP(CIDRIP(ip, mask), false)
                }
            }
            i += 3
        }
    }

    /**
     * Lets both IPv4 and IPv6 traffic reach the app even if the tunnel carries only one family.
     * openTun calls it only when local LAN access is on.
     */
    private fun allowAllAFFamilies(builder: VpnService.Builder) {
        builder.allowFamily(OsConstants.AF_INET)
        builder.allowFamily(OsConstants.AF_INET6)
    }

    /**
     * Ends the session. It clears the process thread under the lock, marks the connected profile
     * as disconnected and drops the native runner. It destroys the service only when no
     * replacement start is in progress.
     */
    private fun endVpnService() {
        synchronized(mProcessLock) {
            mProcessThread = null
        }

        ProfileManager.setConntectedVpnProfileDisconnected(context)

        mOpenVPNThread = null
        if (!mStarting) {
            getService().destroy()
        }
    }

    /**
     * Interrupts the process thread and waits one second while still holding the lock. Any start
     * or end that needs mProcessLock waits until then.
     */
    private fun forceStopOpenVpnProcess() {
        synchronized(mProcessLock) {
            if (mProcessThread != null) {
                mProcessThread!!.interrupt()
                try {
                    Thread.sleep(1000)
                } catch (_: InterruptedException) {
                }
            }
        }
    }

    /**
     * Builds one comparable string from the current addresses, included and excluded routes for
     * both families, DNS servers, domain and MTU. Two sessions with equal settings give equal
     * strings.
     */
    private val tunConfigString: String
        get() {
            var cfg = "TUNCFG UNQIUE STRING ips:"
            if (mLocalIP != null) cfg += mLocalIP.toString()
            if (mLocalIPv6 != null) cfg += mLocalIPv6
            cfg += "routes: " + TextUtils.join("|", mRoutes.getNetworks(true)) +
                    TextUtils.join("|", mRoutesv6.getNetworks(true))
            cfg += "excl. routes:" + TextUtils.join("|", mRoutes.getNetworks(false)) +
                    TextUtils.join("|", mRoutesv6.getNetworks(false))
            cfg += "dns: " + TextUtils.join("|", mDnslist)
            cfg += "domain: $mDomain"
            cfg += "mtu: $mMtu"
            return cfg
        }

    /**
     * Loads the OpenVPN3 core by name through reflection. Its constructor must take the service
     * and the profile. Any reflection failure is printed and gives null, so management may be null
     * afterwards.
     */
    private fun instantiateOpenVPN3Core(): OpenVPNManagement? {
        return try {
            val cl =
                Class.forName("de.blinkt.openvpn.core.OpenVPNThreadv3")
            val ctor = cl.getConstructor(
                ZaltaNorService::class.java,
                VpnProfile::class.java
            )
            ctor.newInstance(getService(), mProfile) as OpenVPNManagement
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        } catch (e: InstantiationException) {
            e.printStackTrace()
            null
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            null
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Counts as the tunnel device: any name starting with "tun", the literal "(null)", or
     * VPNSERVICE_TUN. For example, "tun0" gives true and "eth0" or null gives false.
     */
    private fun isAndroidTunDevice(device: String?): Boolean {
        return (device != null
                && (device.startsWith("tun") || "(null)" == device
                || VPNSERVICE_TUN == device))
    }

    /**
     * Parses the filled config into a profile and saves it. Parse and I/O errors are rethrown as a
     * plain Exception carrying a localized message, and so is a config that converts to no
     * profile.
     */
    private fun parseConfig(location: String, stringReader: ByteArrayInputStream): String {
        val inputReader = InputStreamReader(stringReader)
        val cp = ConfigParser()

        return try {
            cp.parseConfig(inputReader)

            val profile =
                cp.convertProfile() ?: throw Exception(resourceManager.getString(R.string.error_profile_not_found))

            saveProfile(location, profile)
        } catch (e: ConfigParser.ConfigParseError) {
            throw Exception(resourceManager.getString(R.string.error_config_parse_failed))
        } catch (e: IOException) {
            throw Exception(resourceManager.getString(R.string.error_config_parse_failed))
        }
    }

    /**
     * Keeps one app profile. The profile named by the stored current_profile_name is removed
     * first, then the new one is added and saved along with the profile list. The name is the
     * uppercased location, so "de" becomes "DE". connect later looks the profile up by this name.
     */
    private fun saveProfile(location: String, profile: VpnProfile): String {
        val pm = ProfileManager.getInstance(RsvApplication.get())

        val currentProfileName = SharedPrefsHelper.getString("current_profile_name")

        if (!TextUtils.isEmpty(currentProfileName)) {
            val currentProfile = pm.getProfileByName(currentProfileName)

            if (currentProfile != null) {
                pm.removeProfile(RsvApplication.get(), currentProfile)
            }
        }

        profile.mName = location.uppercase()
        // Credentials come from shared preferences on each build rather than from the template.
        profile.mUsername = SharedPrefsHelper.getString("openvpn_login")
        profile.mPassword = SharedPrefsHelper.getString("openvpn_pwd")

        pm.addProfile(profile)
        pm.saveProfile(RsvApplication.get(), profile)
        pm.saveProfileList(RsvApplication.get())

        return profile.mName
    }

    /**
     * Sets the per-app rules on the builder. When the profile disallows its listed apps and any
     * connection uses the ORBOT proxy type, the package in ORBOT_PACKAGE_NAME is excluded so its
     * traffic is not sent through the VPN. After that the split-tunnel filter is applied. The log
     * lines only report the profile's own app list.
     */
    private fun setAllowedVpnPackages(builder: VpnService.Builder) {
        var orbotUsed = false
        for (conn in mProfile!!.mConnections) {
            if (conn.mProxyType === Connection.ProxyType.ORBOT) orbotUsed = true
        }
        if (orbotUsed) {
            VpnStatus.logDebug("VPN Profile uses at least one server entry with Orbot. Setting up VPN so that OrBot is not redirected over VPN.")
        }
        if (mProfile!!.mAllowedAppsVpnAreDisallowed && orbotUsed) {
            try {
                builder.addDisallowedApplication(ORBOT_PACKAGE_NAME)
            } catch (e: PackageManager.NameNotFoundException) {
                VpnStatus.logDebug("Orbot not installed?")
            }
        }
        addAllowedApplications(builder)

        // In allow-list mode this app's own package is always added, so the app itself goes
        // through the VPN.
        if (!mProfile!!.mAllowedAppsVpnAreDisallowed) {
            VpnStatus.logDebug(R.string.no_allowed_app, context.packageName)
            try {
                builder.addAllowedApplication(context.packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                VpnStatus.logError("This should not happen: " + e.localizedMessage)
            }
        }
        if (mProfile!!.mAllowedAppsVpnAreDisallowed) {
            VpnStatus.logDebug(
                R.string.disallowed_vpn_apps_info,
                TextUtils.join(", ", mProfile!!.mAllowedAppsVpn)
            )
        } else {
            VpnStatus.logDebug(
                R.string.allowed_vpn_apps_info,
                TextUtils.join(", ", mProfile!!.mAllowedAppsVpn)
            )
        }
    }

    /**
     * Runs on the thread started by connect. It writes the profile's config file, builds the
     * native arguments, stops any old session and then starts the new runner. If writing the
     * config or opening the management interface fails, the service is ended.
     */
    private fun startOpenVPN() {
        VpnStatus.logInfo(R.string.building_configration)
        VpnStatus.updateStateString(
            "VPN_GENERATE_CONFIG",
            "",
            R.string.building_configration,
            ConnectionStatus.LEVEL_START
        )

        try {
            mProfile!!.writeConfigFile(context)
        } catch (e: IOException) {
            VpnStatus.logException("Error writing config file", e)
            endVpnService()
            return
        }

        val nativeLibraryDirectory = context.applicationInfo.nativeLibraryDir

        val argvargv = VPNLaunchHelper.buildOpenvpnArgv(context)

        // Set a flag that we are starting a new VPN
        mStarting = true
        // Stop the previous session by interrupting the thread.
        stopOldOpenVPNProcess()
        // An old running VPN should now be exited
        mStarting = false

        // When OpenVPN3 is selected, the core object serves as both management and runner.
        // Otherwise a management socket thread starts first and OpenVPNThread runs the native
        // binary with the built arguments.
        val doSeparateOpenVPNProcess = VpnProfile.doUseOpenVPN3(context)

        val runner: Runnable?

        if (!doSeparateOpenVPNProcess) {
            val magnagement =
                OpenVpnManagementThread(mProfile, this, context)
            // start a Thread that handles incoming messages of the managment socket
            if (!magnagement.openManagementInterface(context)) {
                endVpnService()
                return
            }

            val ovpnManagementThread = Thread(magnagement, "OpenVPNManagementThread")
            ovpnManagementThread.start()
            management = magnagement

            VpnStatus.logInfo("started Socket Thread")
        }

        if (doSeparateOpenVPNProcess) {
            management = instantiateOpenVPN3Core()
            runner = management as Runnable?
        } else {
            mOpenVPNThread =
                OpenVPNThread(context, argvargv, nativeLibraryDirectory, this)
            runner = mOpenVPNThread
        }

        // Start a new session by creating a new thread.
        synchronized(mProcessLock) {
            // The thread is created and published under the lock, so forceStopOpenVpnProcess and
            // disconnect see either no thread or the started one.
            val openvpnThread = Thread(runner, "OpenVPNProcessThread")
            mProcessThread = openvpnThread
            openvpnThread.start()
        }
        // Re-register the device state receiver on the main thread
        Handler(context.getMainLooper()).post {
            if (mDeviceStateReceiver != null) unregisterDeviceStateReceiver()
            registerDeviceStateReceiver(management)
        }
    }

    /**
     * Marks the old native runner as being replaced and asks the management to stop. If the stop
     * is accepted it waits one second, and then it interrupts the thread in any case. It does
     * nothing on the first start except the forced stop, which does nothing with no thread.
     */
    private fun stopOldOpenVPNProcess() {
        if (management != null) {
            (mOpenVPNThread as OpenVPNThread?)?.setReplaceConnection()

            if (management!!.stopVPN(true)) {
                // an old was asked to exit, wait 1s
                try {
                    Thread.sleep(1000)
                } catch (_: InterruptedException) {
                }
            }
        }
        forceStopOpenVpnProcess()
    }

    /**
     * Reports the profile's UUID as a used launcher shortcut, letting the system rank it. A null
     * profile is ignored.
     */
    private fun updateShortCutUsage(profile: VpnProfile?) {
        if (profile == null) return
        val shortcutManager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        shortcutManager.reportShortcutUsed(profile.getUUIDString())
    }

    /**
     * Duplicates are kept. openTun adds each server and then clears the list.
     */
    override fun addDNS(dns: String) {
        mDnslist.add(dns)
    }

    /**
     * Splits a network such as "fd00::/64" into address and prefix length. The route is included
     * when the device is a tun device. An address that cannot be resolved is logged and skipped.
     */
    override fun addRoutev6(network: String, device: String?) {
        val netParts = network.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val device_islocal = isAndroidTunDevice(device)
        try {
            val net =
                InetAddress.getAllByName(netParts[0])[0] as Inet6Address
            val mask = netParts[1].toInt()
            mRoutesv6.addIPv6(net, mask, device_islocal)
        } catch (e: UnknownHostException) {
            VpnStatus.logException(e)
        }
    }

    /**
     * Builds and saves the profile, then checks it and resolves the profile for this session
     * before handing the start to a background thread. Returns early with no thread started when
     * the build gives no name or the profile is missing or invalid. The service is destroyed when
     * no profile can be resolved.
     */
    override suspend fun connect(service: IZaltaNorService, splitTunnelMode: Int) {
        super.connect(service, splitTunnelMode)

        // The template must be downloaded before buildOpenVpn reads it from private storage.
        downloadRepository.downloadOpenVpnTemplate()

        val location = getLocation().code
        val hosts = getHosts()
        val forcedPort = getAdditionalParams().forcedOpenVpnPort
        val addedProfileName = buildOpenVpn(location, hosts, forcedPort) ?: return

        VpnStatus.addStateListener(this)

        VpnStatus.logInfo(R.string.building_configration)
        VpnStatus.updateStateString(
            "VPN_GENERATE_CONFIG",
            "",
            R.string.building_configration,
            ConnectionStatus.LEVEL_START
        )

        LogUtil.setLog("OpenVPN manager starts connection procedure")

        val profileManager = ProfileManager.getInstance(context)
        val profile = profileManager.getProfileByName(addedProfileName)

        if (profile == null) {
            VpnStatus.logError(R.string.error_profile_not_found)
            VpnStatus.updateStateString(
                "OPEN_VPN_PROFILE_ERROR",
                "",
                R.string.error_profile_not_found,
                ConnectionStatus.LEVEL_NOTCONNECTED
            )

            LogUtil.setLog("No OpenVPN profile found!")

            return
        }

        if (profile.checkProfile(context) != R.string.no_error_found) {
            VpnStatus.logError(R.string.error_invalid_profile_config)
            VpnStatus.updateStateString(
                "OPEN_VPN_PROFILE_ERROR",
                "",
                R.string.error_invalid_profile_config,
                ConnectionStatus.LEVEL_NOTCONNECTED
            )

            LogUtil.setLog("OpenVPN profile check failed!")

            return
        }

        ProfileManager.updateLRU(context, profile)

        // With a UUID, the stored profile is loaded by UUID and version. Otherwise the last
        // connected profile is used, and failing that the always-on profile.
        if (profile.mUuid.toString().isNotEmpty()) {
            mProfile = ProfileManager.get(
                context,
                profile.mUuid.toString(),
                profile.mVersion,
                100
            )

            updateShortCutUsage(mProfile)
        } else {
            mProfile = ProfileManager.getLastConnectedProfile(context)
            VpnStatus.logInfo(R.string.service_restarted)

            if (mProfile == null) {
                Log.d(
                    "OpenVPN",
                    "Got no last connected profile on null intent. Assuming always on."
                )

                mProfile = ProfileManager.getAlwaysOnVPN(context)

                if (mProfile == null) {
                    service.destroy()

                    return
                }
            }

            mProfile!!.checkForRestart(context)
        }

        if (mProfile == null) {
            service.destroy()

            return
        }

        ProfileManager.setConnectedVpnProfile(context, mProfile)
        VpnStatus.setConnectedVPNProfile(mProfile!!.getUUIDString())

        showNotification(UiState.CONNECTING)

        // startOpenVPN sleeps while stopping old sessions and starts more threads, so it runs off
        // the caller's coroutine on a plain thread.
        Thread {
            startOpenVPN()
        }.start()
    }

    /**
     * Asks the running session to stop and broadcasts a state change with the extras shown. Then
     * it unregisters the receiver, flushes the log and stops listening to VpnStatus. management is
     * assumed non-null whenever a process thread exists.
     */
    fun disconnect() {
        synchronized(mProcessLock) {
            if (mProcessThread != null) {
                management!!.stopVPN(true)
                val intent = Intent("com.zaltanor.app.VPN_STATE_CHANGED")
                intent.putExtra("vpn_protocol_value", 2)
                intent.putExtra("vpn_state_value", 0)
                context.sendBroadcast(intent)
            }
        }

        if (mDeviceStateReceiver != null) {
            unregisterDeviceStateReceiver()
        }

        VpnStatus.flushLog()
        VpnStatus.removeStateListener(this)
    }

    /**
     * Returns the current session's management, or null before the first start or after a failed
     * OpenVPN3 load.
     */
    fun getManagement(): OpenVPNManagement? {
        return management
    }

    /**
     * "NOACTION" means the settings gathered since the last openTun match its snapshot, so the
     * current tun device can stay. Any difference asks for a new one to be opened before the old
     * one is closed.
     */
    override fun getTunReopenStatus(): String {
        val currentConfiguration = tunConfigString
        return if (currentConfiguration == mLastTunCfg) "NOACTION" else "OPEN_BEFORE_CLOSE"
    }

    /**
     * Turns the gathered settings into a tun device. The address is required; DNS, routes, domain,
     * app rules and session name are applied next. The settings are snapshotted and cleared before
     * establish. Returns null when no address is set, an address is rejected, or establish fails.
     */
    override fun openTun(): ParcelFileDescriptor? {
        val builder = getService().builder()

        VpnStatus.logInfo(R.string.last_openvpn_tun_config)

        if (mProfile!!.mAllowLocalLAN) allowAllAFFamilies(builder)

        if (mLocalIP == null && mLocalIPv6 == null) {
            VpnStatus.logError(context.getString(R.string.opentun_no_ipaddr))
            return null
        }

        if (mLocalIP != null) {
            addLocalNetworksToRoutes()

            try {
                builder.addAddress(mLocalIP!!.mIp, mLocalIP!!.len)
            } catch (iae: IllegalArgumentException) {
                VpnStatus.logError(R.string.dns_add_error, mLocalIP, iae.localizedMessage)
                return null
            }
        }

        if (mLocalIPv6 != null) {
            val ipv6parts = mLocalIPv6!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            try {
                builder.addAddress(ipv6parts[0], ipv6parts[1].toInt())
            } catch (iae: IllegalArgumentException) {
                VpnStatus.logError(R.string.ip_add_error, mLocalIPv6, iae.localizedMessage)
                return null
            }
        }

        // A custom DNS server replaces every pushed server instead of being added to them.
        val customDnsServer = AdBlockUtil.readCustomDnsServer()

        if (customDnsServer == null) {
            for (dns in mDnslist) {
                try {
                    builder.addDnsServer(dns)
                } catch (iae: IllegalArgumentException) {
                    VpnStatus.logError(R.string.dns_add_error, dns, iae.localizedMessage)
                }
            }
        } else {
            builder.addDnsServer(customDnsServer)
        }

        builder.setMtu(mMtu)

        val positiveIPv4Routes = mRoutes.getPositiveIPList()
        val positiveIPv6Routes = mRoutesv6.getPositiveIPList()

        // On this one brand, if the first DNS server is not inside any included IPv4 route, a host
        // route to it is added so name lookups still go through the VPN.
        if ("samsung" == Build.BRAND) {
            // Check if the first DNS Server is in the VPN range
            if (mDnslist.size >= 1) {
                try {
                    val dns =
                        NetworkSpace.ipAddress(CIDRIP(mDnslist[0], 32), true)
                    var dnsInRoute = false

                    for (route in positiveIPv4Routes) {
                        if (route!!.containsNet(dns)) {
                            dnsInRoute = true
                        }
                    }
                    if (!dnsInRoute) {
                        val samsungwarning = String.format(
                            "Warning Samsung Android 5.0+ devices ignore DNS servers outside the VPN range. To enable DNS resolution a route to your DNS Server (%s) has been added.",
                            mDnslist[0]
                        )

                        VpnStatus.logWarning(samsungwarning)
                        positiveIPv4Routes.add(dns)
                    }
                } catch (e: Exception) {
                    // An IPv6 DNS address cannot be parsed as an IPv4 host route, so the error is
                    // logged only for addresses without a colon.
                    if (!mDnslist[0].contains(":")) VpnStatus.logError("Error parsing DNS Server IP: " + mDnslist[0])
                }
            }
        }

        val multicastRange =
            NetworkSpace.ipAddress(
                CIDRIP("224.0.0.0", 3),
                true
            )
        for (route in positiveIPv4Routes) {
            try {
                if (multicastRange.containsNet(route)) VpnStatus.logDebug(
                    R.string.ignore_multicast_route,
                    route.toString()
                ) else builder.addRoute(route.getIPv4Address(), route.networkMask)
            } catch (ia: IllegalArgumentException) {
                VpnStatus.logError(context.getString(R.string.route_rejected) + route + " " + ia.localizedMessage)
            }
        }
        for (route in positiveIPv6Routes) {
            try {
                builder.addRoute(route.getIPv6Address(), route.networkMask)
            } catch (ia: IllegalArgumentException) {
                VpnStatus.logError(context.getString(R.string.route_rejected) + route + " " + ia.localizedMessage)
            }
        }

        if (mDomain != null) builder.addSearchDomain(mDomain!!)

        if (mLocalIP != null) {
            VpnStatus.logInfo(R.string.local_ip_info, mLocalIP!!.mIp, mLocalIP!!.len, mLocalIPv6, mMtu)
        }
        VpnStatus.logInfo(R.string.dns_server_info, TextUtils.join(", ", mDnslist), mDomain)
        VpnStatus.logInfo(
            R.string.routes_info_incl,
            TextUtils.join(", ", mRoutes.getNetworks(true)),
            TextUtils.join(", ", mRoutesv6.getNetworks(true))
        )
        VpnStatus.logInfo(
            R.string.routes_info_excl,
            TextUtils.join(", ", mRoutes.getNetworks(false)),
            TextUtils.join(", ", mRoutesv6.getNetworks(false))
        )
        VpnStatus.logDebug(
            R.string.routes_debug, TextUtils.join(", ", positiveIPv4Routes), TextUtils
                .join(", ", positiveIPv6Routes)
        )


        setAllowedVpnPackages(builder)

        // Passing null lets the system use its default network as the underlying network.
        builder.setUnderlyingNetworks(null)

        var sessionName = mProfile!!.mName
        if (mLocalIP != null && mLocalIPv6 != null) sessionName =
            context.getString(R.string.session_ipv6string, sessionName, mLocalIP, mLocalIPv6)
        else if (mLocalIP != null) sessionName =
            context.getString(R.string.session_ipv4string, sessionName, mLocalIP)


        builder.setSession(sessionName)

        if (mDnslist.size == 0) VpnStatus.logInfo(R.string.warn_no_dns)

        // The snapshot must be taken before the reset below, or getTunReopenStatus would compare
        // against an empty configuration.
        mLastTunCfg = tunConfigString
        // Reset information

        mDnslist.clear()
        mRoutes.clear()

        mRoutesv6.clear()

        mLocalIP = null

        mLocalIPv6 = null

        mDomain = null

        var newPFD: ParcelFileDescriptor? = null

        try {
            // A null result from establish is turned into an exception so it takes the same log
            // path as other failures. newPFD then stays null.
            newPFD = builder.establish()
                ?: throw NullPointerException("Android establish() method returned null (Really broken network configuration?)")

            showNotification(UiState.CONNECTED)
        } catch (e: Exception) {
            VpnStatus.logError(R.string.tun_open_error)
            VpnStatus.logError(
                context.getString(R.string.error) + e.localizedMessage
            )
        }

        return newPFD
    }

    /**
     * Lets the OpenVPN side exclude its own socket from the tunnel through the service.
     */
    override fun protect(socket: Int): Boolean {
        return getService().protectSocket(socket)
    }

    /**
     * Creates a receiver tied to the given management and seeds it with the current network state.
     * It then registers it for the broadcasts below and as a byte count listener. From API 33 it
     * is registered as not exported.
     */
    @Synchronized
    fun registerDeviceStateReceiver(magnagement: OpenVPNManagement?) {
        // Registers BroadcastReceiver to track network connection changes.
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction("de.blinkt.openvpn.IMMEDIATE_STOP")
        mDeviceStateReceiver = DeviceStateReceiver(magnagement)
        mDeviceStateReceiver?.networkStateChange(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mDeviceStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(mDeviceStateReceiver, filter)
        }

        VpnStatus.addByteCountListener(mDeviceStateReceiver)
    }

    /**
     * Publishes a waiting-for-input state; updateState maps it to NOT_CONNECTED.
     */
    override fun requestInputFromUser(resid: Int, needed: String) {
        VpnStatus.updateStateString(
            "NEED",
            "need $needed",
            resid,
            ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
        )
    }

    override fun setConnectedVPN(uuid: String?) {
    }

    /**
     * Only the first domain in a session is kept until openTun clears it.
     */
    override fun setDomain(domain: String) {
        if (mDomain == null) mDomain = domain
    }

    override fun setLocalIP(local: String?, netmask: String, mtu: Int, mode: String) {
        mLocalIP = CIDRIP(local, netmask)
        mMtu = mtu

        mRemoteGW = null

        val netMaskAsInt = CIDRIP.getInt(netmask)

        /* A /32 with a netmask that is not 255.255.255.255 means the netmask
         * holds the address of the remote end of a point-to-point link */
        if (mLocalIP!!.len == 32 && netmask != "255.255.255.255") {
            val masklen: Int
            val mask: Long
            // net30 compares all but the low two bits; other modes compare all but the lowest bit,
            // which gives a /31.
            if ("net30" == mode) {
                masklen = 30
                mask = -4
            } else {
                masklen = 31
                mask = -2
            }

            if ((netMaskAsInt and mask) == (mLocalIP!!.getInt() and mask)) {
                mLocalIP!!.len = masklen
            } else {
                // A peer outside that range keeps the address at /32 with no interface route. The
                // warning is skipped in p2p mode, where this is expected.
                mLocalIP!!.len = 32
                if ("p2p" != mode) VpnStatus.logWarning(
                    R.string.ip_not_cidr,
                    local, netmask, mode
                )
            }
        }
        if ("p2p" == mode && mLocalIP!!.len < 32) {
            VpnStatus.logWarning(R.string.ip_looks_like_subnet, local, netmask, mode)
        }
        if ("net30" == mode && mLocalIP!!.len < 30) {
            VpnStatus.logWarning(R.string.ip_looks_like_subnet, local, netmask, mode)
        }


        // Add a route for the interface's own subnet
        if (mLocalIP!!.len <= 31) {
            val interfaceRoute = CIDRIP(mLocalIP!!.mIp, mLocalIP!!.len)
            interfaceRoute.normalise()
            addRoute(interfaceRoute, true)
        }
        mRemoteGW = netmask
    }

    /**
     * Expected as "address/length"; openTun splits it at the slash.
     */
    override fun setLocalIPv6(ipv6addr: String?) {
        mLocalIPv6 = ipv6addr
    }

    /**
     * Called when the session ends, and routed through endVpnService so a replacement start in
     * progress keeps the service.
     */
    override fun shutdown() {
        endVpnService()
    }

    /**
     * Removes the receiver from byte counting and from the context. An IllegalArgumentException,
     * thrown when it was not registered, is printed, and the field is cleared either way.
     */
    @Synchronized
    fun unregisterDeviceStateReceiver() {
        mDeviceStateReceiver?.let {
            VpnStatus.removeByteCountListener(it)
            try {
                context.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        mDeviceStateReceiver = null
    }

    /**
     * Maps the library's connection level to a UI state. Connected maps to CONNECTED; not
     * connected, no network, paused, unknown and waiting for input map to NOT_CONNECTED. Every
     * other level, null included, counts as CONNECTING.
     */
    override fun updateState(
        state: String?,
        logmessage: String?,
        localizedResId: Int,
        level: ConnectionStatus?
    ) {
        val service = getService()

        val newState = when (level) {
            ConnectionStatus.LEVEL_CONNECTED -> UiState.CONNECTED
            ConnectionStatus.LEVEL_NOTCONNECTED,
            ConnectionStatus.LEVEL_NONETWORK,
            ConnectionStatus.LEVEL_VPNPAUSED,
            ConnectionStatus.UNKNOWN_LEVEL,
            ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT -> UiState.NOT_CONNECTED
            else -> UiState.CONNECTING
        }

        service.updateState(newState)
    }

    companion object {
        const val RECONNECT = "ovpn_reconnect"
        const val ALWAYS_SHOW_NOTIFICATION = "de.blinkt.openvpn.NOTIFICATION_ALWAYS_VISIBLE"
        const val DISCONNECT_VPN = "de.blinkt.openvpn.DISCONNECT_VPN"
        private const val PAUSE_VPN = "de.blinkt.openvpn.PAUSE_VPN"
        private const val RESUME_VPN = "de.blinkt.openvpn.RESUME_VPN"
        const val START_SERVICE = "de.blinkt.openvpn.START_SERVICE"
        const val START_SERVICE_STICKY = "de.blinkt.openvpn.START_SERVICE_STICKY"
        const val ACTION_VPN_STATUS = "de.blinkt.openvpn.VPN_STATUS"

        /**
         * File name of the template in app-private storage, read by buildOpenVpn.
         */
        const val OPENVPN_TEMPLATE_NAME = "openvpn_template.ovpn"
        /**
         * Format for one remote line, filled with host, port and transport.
         */
        private const val REMOTE_HOST_MASK = "remote %s %s %s"
        /**
         * Marker in the template that buildOpenVpn replaces with the remote lines.
         */
        private const val REMOTE_HOST_PLACEHOLDER = "{remote}"

        const val VPNSERVICE_TUN = "vpnservice-tun"
        const val ORBOT_PACKAGE_NAME = "org.torproject.android"
        private const val PRIORITY_MAX = 2
        private const val PRIORITY_MIN = -2
        private const val PRIORITY_DEFAULT = 0
    }
}
