// Stand-in for AmneziaWG's config.Config (library not served): parses wg-quick style INI text and writes the userspace (UAPI) "key=value" text.
package org.amnezia.awg.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

public final class Config {
    private final Interface iface;
    private final List<Peer> peers;

    private Config(Interface iface, List<Peer> peers) {
        this.iface = iface;
        this.peers = peers;
    }

    /** Throws IllegalArgumentException on text that is not a valid config. */
    public static Config parse(InputStream stream) throws IOException {
        // Bad input surfaces as IllegalArgumentException from here and from the set, parse and
        // validate calls below, unlike the library, whose parse throws its checked
        // BadConfigException.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        Interface iface = null;
        List<Peer> peers = new ArrayList<>();
        Peer peer = null;
        boolean inInterface = false;
        String line;
        while ((line = reader.readLine()) != null) {
            int comment = line.indexOf('#');
            String text = (comment < 0 ? line : line.substring(0, comment)).trim();
            if (text.isEmpty()) {
                continue;
            }
            if (text.startsWith("[")) {
                if ("[interface]".equalsIgnoreCase(text)) {
                    if (iface != null) {
                        throw new IllegalArgumentException("More than one [Interface] section");
                    }
                    iface = new Interface();
                    inInterface = true;
                    peer = null;
                } else if ("[peer]".equalsIgnoreCase(text)) {
                    peer = new Peer();
                    peers.add(peer);
                    inInterface = false;
                } else {
                    throw new IllegalArgumentException("Unknown section: " + text);
                }
                continue;
            }
            int equals = text.indexOf('=');
            if (equals <= 0) {
                throw new IllegalArgumentException("Not an attribute: " + text);
            }
            String key = text.substring(0, equals).trim();
            String value = text.substring(equals + 1).trim();
            if (inInterface) {
                iface.set(key, value);
            } else if (peer != null) {
                peer.set(key, value);
            } else {
                throw new IllegalArgumentException("Attribute outside a section: " + text);
            }
        }
        if (iface == null) {
            throw new IllegalArgumentException("No [Interface] section");
        }
        iface.validate();
        for (Peer each : peers) {
            each.validate();
        }
        return new Config(iface, Collections.unmodifiableList(peers));
    }

    public Interface getInterface() {
        return iface;
    }

    public List<Peer> getPeers() {
        return peers;
    }

    /** The text the tunnel is configured with; peer endpoints are written resolved, and left out when they do not resolve. */
    public String toAwgUserspaceString() {
        StringBuilder sb = new StringBuilder(iface.toAwgUserspaceString());
        sb.append("replace_peers=true\n");
        for (Peer peer : peers) {
            sb.append(peer.toAwgUserspaceString());
        }
        return sb.toString();
    }

    static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            String trimmed = item.trim();
            if (!trimmed.isEmpty()) {
                items.add(trimmed);
            }
        }
        return items;
    }

    static long number(String key, String value, long min, long max) {
        long number;
        try {
            number = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad number for " + key + ": " + value);
        }
        if (number < min || number > max) {
            throw new IllegalArgumentException("Out of range for " + key + ": " + value);
        }
        return number;
    }

    /** A base64 WireGuard key (32 bytes) as the 64 lower-case hex digits the userspace text uses. */
    static String keyHex(String key, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Bad base64 for " + key);
        }
        if (bytes.length != 32) {
            throw new IllegalArgumentException("Bad key length for " + key);
        }
        StringBuilder hex = new StringBuilder(64);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
