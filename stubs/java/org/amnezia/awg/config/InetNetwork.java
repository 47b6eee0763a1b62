// Stand-in for AmneziaWG's config.InetNetwork (library not served): an address with a prefix length, as in Address and AllowedIPs.
package org.amnezia.awg.config;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

public final class InetNetwork {
    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:.]*:[0-9a-fA-F:.]*");

    private final InetAddress address;
    private final int mask;

    private InetNetwork(InetAddress address, int mask) {
        this.address = address;
        this.mask = mask;
    }

    /** A numeric IPv4 or IPv6 address (brackets allowed), never a DNS look-up; null when the text is not one. */
    static InetAddress parseLiteral(String text) {
        String s = text.startsWith("[") && text.endsWith("]") ? text.substring(1, text.length() - 1) : text;
        if (!IPV4.matcher(s).matches() && !IPV6.matcher(s).matches()) {
            return null;
        }
        try {
            return InetAddress.getByName(s);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /**
     * Text that is not an address or has a bad prefix length throws IllegalArgumentException in
     * this stub, unlike the library's InetNetwork.parse, which throws its checked ParseException.
     */
    static InetNetwork parse(String network) {
        int slash = network.indexOf('/');
        String addressText = slash < 0 ? network : network.substring(0, slash);
        InetAddress address = parseLiteral(addressText.trim());
        if (address == null) {
            throw new IllegalArgumentException("Not an IP address: " + network);
        }
        int max = address instanceof Inet4Address ? 32 : 128;
        int mask;
        try {
            mask = slash < 0 ? max : Integer.parseInt(network.substring(slash + 1).trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad prefix length: " + network);
        }
        if (mask < 0 || mask > max) {
            throw new IllegalArgumentException("Bad prefix length: " + network);
        }
        return new InetNetwork(address, mask);
    }

    public InetAddress getAddress() {
        return address;
    }

    public int getMask() {
        return mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InetNetwork
                && address.equals(((InetNetwork) other).address)
                && mask == ((InetNetwork) other).mask;
    }

    @Override
    public int hashCode() {
        return address.hashCode() ^ mask;
    }

    @Override
    public String toString() {
        return address.getHostAddress() + '/' + mask;
    }
}
