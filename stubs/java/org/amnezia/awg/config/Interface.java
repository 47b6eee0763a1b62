// Stand-in for AmneziaWG's config.Interface (library not served): the [Interface] section, including the AWG junk fields.
package org.amnezia.awg.config;

import java.net.InetAddress;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class Interface {
    private final Set<InetNetwork> addresses = new LinkedHashSet<>();
    private final Set<InetAddress> dnsServers = new LinkedHashSet<>();
    private final Set<String> dnsSearchDomains = new LinkedHashSet<>();
    private final Set<String> excludedApplications = new LinkedHashSet<>();
    private final Set<String> includedApplications = new LinkedHashSet<>();
    /** AWG fields and ListenPort by their userspace key (jc, jmin, jmax, s1, s2, h1..h4, listen_port). */
    private final Map<String, Long> numbers = new LinkedHashMap<>();
    private Integer mtu;
    private String privateKeyHex;

    Interface() {
    }

    void set(String key, String value) {
        switch (key.toLowerCase(Locale.ROOT)) {
            case "address":
                for (String item : Config.list(value)) {
                    addresses.add(InetNetwork.parse(item));
                }
                break;
            case "dns":
                for (String item : Config.list(value)) {
                    InetAddress address = InetNetwork.parseLiteral(item);
                    if (address != null) {
                        dnsServers.add(address);
                    } else {
                        dnsSearchDomains.add(item);
                    }
                }
                break;
            case "excludedapplications":
                excludedApplications.addAll(Config.list(value));
                break;
            case "includedapplications":
                includedApplications.addAll(Config.list(value));
                break;
            case "mtu":
                mtu = (int) Config.number(key, value, 0, Integer.MAX_VALUE);
                break;
            case "privatekey":
                privateKeyHex = Config.keyHex(key, value);
                break;
            case "listenport":
                numbers.put("listen_port", Config.number(key, value, 0, 65535));
                break;
            case "jc":
            case "jmin":
            case "jmax":
            case "s1":
            case "s2":
                numbers.put(key.toLowerCase(Locale.ROOT), Config.number(key, value, 0, Integer.MAX_VALUE));
                break;
            case "h1":
            case "h2":
            case "h3":
            case "h4":
                numbers.put(key.toLowerCase(Locale.ROOT), Config.number(key, value, 0, 0xFFFFFFFFL));
                break;
            default:
                // An unknown attribute gives an unchecked IllegalArgumentException in this stub.
                // The library's config parser reports it as its checked BadConfigException.
                throw new IllegalArgumentException("Unknown [Interface] attribute: " + key);
        }
    }

    void validate() {
        if (privateKeyHex == null) {
            throw new IllegalArgumentException("[Interface] has no PrivateKey");
        }
        if (!excludedApplications.isEmpty() && !includedApplications.isEmpty()) {
            throw new IllegalArgumentException("ExcludedApplications and IncludedApplications are both set");
        }
    }

    public Set<InetNetwork> getAddresses() {
        return Collections.unmodifiableSet(addresses);
    }

    public Set<InetAddress> getDnsServers() {
        return Collections.unmodifiableSet(dnsServers);
    }

    public Set<String> getDnsSearchDomains() {
        return Collections.unmodifiableSet(dnsSearchDomains);
    }

    public Set<String> getExcludedApplications() {
        return Collections.unmodifiableSet(excludedApplications);
    }

    public Set<String> getIncludedApplications() {
        return Collections.unmodifiableSet(includedApplications);
    }

    public Optional<Integer> getMtu() {
        return Optional.ofNullable(mtu);
    }

    /**
     * Here the private key, listen port and AWG numbers can only be read back through this
     * userspace text. The library's Interface also has public getters for its key pair and listen
     * port.
     */
    String toAwgUserspaceString() {
        StringBuilder sb = new StringBuilder();
        sb.append("private_key=").append(privateKeyHex).append('\n');
        for (Map.Entry<String, Long> entry : numbers.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return sb.toString();
    }
}
