// Stand-in for the AmneziaWG tunnel's BackendException (library not served); WireguardDelegate imports it from this package.
package org.amnezia.awg.android.backend;

import java.util.Arrays;

public final class BackendException extends Exception {
    private static final long serialVersionUID = 1L;

    public BackendException(Reason reason, Object... format) {
        super(format.length == 0 ? reason.name() : reason.name() + " " + Arrays.toString(format));
    }

    public enum Reason {
        VPN_NOT_AUTHORIZED,
        DNS_RESOLUTION_FAILURE,
        TUN_CREATION_ERROR,
        GO_ACTIVATION_ERROR_CODE
    }
}
