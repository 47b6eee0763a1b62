/*
 * Returns the IPv4 address of an active network interface as text, chosen by interface name, or
 * null when no interface qualifies or the lookup fails.
 */
package com.zaltanor.app.util

import java.net.NetworkInterface
import java.util.Collections

object NetworkUtil {

    fun refreshIpAddress(): String? {
        return try {
            val wifiInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                .filter { it.isUp && it.name.contains("wlan") }
            LogUtil.setLog("active wifi interfaces: ${wifiInterfaces.joinToString(", ") { it.name }}")

            // First active tethering/wired interface in enumeration order, otherwise the first active wlan one
            var selectedInterface = Collections.list(NetworkInterface.getNetworkInterfaces()).firstOrNull {
                it.isUp && (it.name.contains("rndis0") || it.name.contains("usb0") ||
                    it.name.contains("eth0") || it.name.contains("ncm0"))
            }

            if (selectedInterface == null) {
                selectedInterface = Collections.list(NetworkInterface.getNetworkInterfaces()).firstOrNull {
                    it.isUp && it.name.contains("wlan")
                }
            }

            selectedInterface?.let { net ->
                LogUtil.setLog("Interface ${net.name} found, obtaining address")

                // Throws when there is no IPv4 address; handled by the catch below
                return net.interfaceAddresses.map { interfaceAddress ->
                    interfaceAddress.address.hostAddress
                }.first { it != null && !it.contains(":") }
            } ?: LogUtil.setLog("Interface wlan not found")
            // Reached only when neither search found an active interface.
            null
        } catch (e: Throwable) {
            // Catching Throwable makes errors as well as exceptions, including the missing-IPv4
            // case, end in null.
            LogUtil.setLog("error obtaining interface info - ")
            null
        }
    }
}
