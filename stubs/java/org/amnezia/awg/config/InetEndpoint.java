// Stand-in for AmneziaWG's config.InetEndpoint (library not served): a peer's host:port, resolved by DNS on demand.
package org.amnezia.awg.config;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Optional;

public final class InetEndpoint {
    private static final long RESOLUTION_TTL_MS = 60_000L;

    private final String host;
    private final boolean isResolved;
    private final int port;
    private InetEndpoint resolved;
    private long lastResolution;

    private InetEndpoint(String host, boolean isResolved, int port) {
        this.host = host;
        this.isResolved = isResolved;
        this.port = port;
    }

    /**
     * Malformed endpoint text throws IllegalArgumentException in this stub, unlike the library's
     * InetEndpoint.parse, which throws its checked ParseException.
     */
    static InetEndpoint parse(String endpoint) {
        String host;
        String portText;
        if (endpoint.startsWith("[")) {
            int close = endpoint.indexOf(']');
            if (close < 0 || close + 1 >= endpoint.length() || endpoint.charAt(close + 1) != ':') {
                throw new IllegalArgumentException("Bad endpoint: " + endpoint);
            }
            host = endpoint.substring(1, close);
            portText = endpoint.substring(close + 2);
        } else {
            int colon = endpoint.lastIndexOf(':');
            if (colon <= 0 || endpoint.indexOf(':') != colon) {
                throw new IllegalArgumentException("Bad endpoint: " + endpoint);
            }
            host = endpoint.substring(0, colon);
            portText = endpoint.substring(colon + 1);
        }
        int port;
        try {
            port = Integer.parseInt(portText);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad endpoint port: " + endpoint);
        }
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("Bad endpoint port: " + endpoint);
        }
        return new InetEndpoint(host, InetNetwork.parseLiteral(host) != null, port);
    }

    public String getHost() {
        return host;
    }

    /** This endpoint with its host looked up to a numeric address (IPv4 first), or empty when the look-up fails. */
    public Optional<InetEndpoint> getResolved() {
        if (isResolved) {
            return Optional.of(this);
        }
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (resolved == null || now - lastResolution > RESOLUTION_TTL_MS) {
                try {
                    InetAddress[] candidates = InetAddress.getAllByName(host);
                    InetAddress chosen = candidates[0];
                    for (InetAddress candidate : candidates) {
                        if (candidate instanceof Inet4Address) {
                            chosen = candidate;
                            break;
                        }
                    }
                    resolved = new InetEndpoint(chosen.getHostAddress(), true, port);
                    lastResolution = now;
                } catch (UnknownHostException e) {
                    resolved = null;
                }
            }
            return Optional.ofNullable(resolved);
        }
    }

    @Override
    public String toString() {
        return (host.indexOf(':') >= 0 ? '[' + host + ']' : host) + ':' + port;
    }
}
