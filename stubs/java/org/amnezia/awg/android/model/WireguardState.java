// Stand-in for the AmneziaWG tunnel's WireguardState (library not served); WireguardDelegate imports it from this package.
package org.amnezia.awg.android.model;

public enum WireguardState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
