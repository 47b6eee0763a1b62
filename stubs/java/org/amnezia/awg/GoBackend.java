// Stand-in for AmneziaWG's GoBackend (native Go tunnel, not served and unable to load on a JVM): keeps a table of "up" tunnels in memory and moves no packets.
package org.amnezia.awg;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoBackend {
    private static final Set<String> INTERFACE_KEYS = new HashSet<>(Arrays.asList(
            "private_key", "listen_port", "fwmark", "replace_peers",
            "jc", "jmin", "jmax", "s1", "s2", "h1", "h2", "h3", "h4"));
    private static final Set<String> PEER_KEYS = new HashSet<>(Arrays.asList(
            "public_key", "preshared_key", "endpoint", "persistent_keepalive_interval",
            "replace_allowed_ips", "allowed_ip", "protocol_version", "remove", "update_only"));
    private static final Map<Integer, Tunnel> TUNNELS = new HashMap<>();

    private static final class Tunnel {
        final List<String[]> interfaceLines = new ArrayList<>();
        final List<List<String[]>> peers = new ArrayList<>();
        final long upMillis = System.currentTimeMillis();
    }

    public GoBackend() {
    }

    /** Nothing to load: there is no native library behind this stand-in. */
    public static void init(Context context) {
    }

    public static String awgVersion() {
        return "stand-in";
    }

    /** Brings a tunnel up and returns its handle, or -1 when the fd or the settings are not valid. */
    public static synchronized int awgTurnOn(String ifName, int tunFd, String settings) {
        if (ifName == null || ifName.isEmpty() || tunFd < 0 || settings == null) {
            return -1;
        }
        Tunnel tunnel = new Tunnel();
        List<String[]> peer = null;
        for (String line : settings.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            int equals = line.indexOf('=');
            if (equals <= 0) {
                return -1;
            }
            String[] pair = {line.substring(0, equals), line.substring(equals + 1)};
            if (pair[0].equals("public_key")) {
                peer = new ArrayList<>();
                tunnel.peers.add(peer);
            }
            if (peer == null ? !INTERFACE_KEYS.contains(pair[0]) : !PEER_KEYS.contains(pair[0])) {
                return -1;
            }
            if (pair[0].endsWith("_key") && !pair[1].matches("[0-9a-f]{64}")) {
                return -1;
            }
            (peer == null ? tunnel.interfaceLines : peer).add(pair);
        }
        int handle = 0;
        while (TUNNELS.containsKey(handle)) {
            handle++;
        }
        TUNNELS.put(handle, tunnel);
        return handle;
    }

    public static synchronized void awgTurnOff(int handle) {
        TUNNELS.remove(handle);
    }

    /** -1: the stand-in holds no UDP socket to protect. */
    public static synchronized int awgGetSocketV4(int handle) {
        return -1;
    }

    /** -1: the stand-in holds no UDP socket to protect. */
    public static synchronized int awgGetSocketV6(int handle) {
        return -1;
    }

    /**
     * The tunnel's state as the userspace "get" text, or null for an unknown handle. A peer with an
     * endpoint reports its last handshake at the time the tunnel came up; one without, none (0).
     */
    public String getConfig(int handle) {
        Tunnel tunnel;
        synchronized (GoBackend.class) {
            tunnel = TUNNELS.get(handle);
        }
        if (tunnel == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String[] pair : tunnel.interfaceLines) {
            if (!pair[0].equals("replace_peers")) {
                sb.append(pair[0]).append('=').append(pair[1]).append('\n');
            }
        }
        for (List<String[]> peer : tunnel.peers) {
            boolean hasEndpoint = false;
            String keepalive = "0";
            StringBuilder allowed = new StringBuilder();
            for (String[] pair : peer) {
                switch (pair[0]) {
                    case "public_key":
                    case "preshared_key":
                        sb.append(pair[0]).append('=').append(pair[1]).append('\n');
                        break;
                    case "endpoint":
                        hasEndpoint = true;
                        sb.append("endpoint=").append(pair[1]).append('\n');
                        break;
                    case "persistent_keepalive_interval":
                        keepalive = pair[1];
                        break;
                    case "allowed_ip":
                        allowed.append("allowed_ip=").append(pair[1]).append('\n');
                        break;
                    default:
                        break;
                }
            }
            long handshake = hasEndpoint ? tunnel.upMillis : 0L;
            sb.append("protocol_version=1\n");
            sb.append("last_handshake_time_sec=").append(handshake / 1000).append('\n');
            sb.append("last_handshake_time_nsec=").append(handshake % 1000 * 1_000_000L).append('\n');
            sb.append("tx_bytes=0\nrx_bytes=0\n");
            sb.append("persistent_keepalive_interval=").append(keepalive).append('\n');
            sb.append(allowed);
        }
        sb.append("errno=0\n");
        return sb.toString();
    }
}
