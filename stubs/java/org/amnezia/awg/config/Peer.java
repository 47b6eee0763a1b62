// Stand-in for AmneziaWG's config.Peer (library not served): one [Peer] section.
package org.amnezia.awg.config;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

public final class Peer {
    private final Set<InetNetwork> allowedIps = new LinkedHashSet<>();
    private InetEndpoint endpoint;
    private Integer persistentKeepalive;
    private String presharedKeyHex;
    private String publicKeyHex;

    Peer() {
    }

    void set(String key, String value) {
        switch (key.toLowerCase(Locale.ROOT)) {
            case "allowedips":
                for (String item : Config.list(value)) {
                    allowedIps.add(InetNetwork.parse(item));
                }
                break;
            case "endpoint":
                endpoint = InetEndpoint.parse(value);
                break;
            case "persistentkeepalive":
                persistentKeepalive = "off".equalsIgnoreCase(value)
                        ? null : (int) Config.number(key, value, 0, 65535);
                break;
            case "presharedkey":
                presharedKeyHex = Config.keyHex(key, value);
                break;
            case "publickey":
                publicKeyHex = Config.keyHex(key, value);
                break;
            default:
                // An unknown attribute gives an unchecked IllegalArgumentException in this stub,
                // where the library's parser throws its checked BadConfigException. The public
                // key, preshared key and keepalive also have no public getter here, unlike in the
                // library's Peer.
                throw new IllegalArgumentException("Unknown [Peer] attribute: " + key);
        }
    }

    void validate() {
        if (publicKeyHex == null) {
            throw new IllegalArgumentException("[Peer] has no PublicKey");
        }
    }

    public Set<InetNetwork> getAllowedIps() {
        return Collections.unmodifiableSet(allowedIps);
    }

    public Optional<InetEndpoint> getEndpoint() {
        return Optional.ofNullable(endpoint);
    }

    String toAwgUserspaceString() {
        StringBuilder sb = new StringBuilder();
        sb.append("public_key=").append(publicKeyHex).append('\n');
        sb.append("replace_allowed_ips=true\n");
        for (InetNetwork network : allowedIps) {
            sb.append("allowed_ip=").append(network).append('\n');
        }
        if (endpoint != null) {
            endpoint.getResolved().ifPresent(ep -> sb.append("endpoint=").append(ep).append('\n'));
        }
        if (persistentKeepalive != null) {
            sb.append("persistent_keepalive_interval=").append(persistentKeepalive).append('\n');
        }
        if (presharedKeyHex != null) {
            sb.append("preshared_key=").append(presharedKeyHex).append('\n');
        }
        return sb.toString();
    }
}
