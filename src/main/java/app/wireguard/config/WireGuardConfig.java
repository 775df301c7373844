/*
 * parse reads the text line by line and drops comments and blank lines. It tracks the current
 * section through hasInterface and the current Peer, and routes each key = value line to the
 * interface's set or the peer's set. Those call small validators that throw on the first bad
 * value, so a config is either fully accepted or not returned at all. Required parts are checked
 * after the last line, because keys may come in any order. Addresses and endpoints are checked but
 * kept as written.
 */
package app.wireguard.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Locale;

/**
 * A tunnel config in the WireGuard text format: one [Interface] (PrivateKey, Address, DNS,
 * ListenPort, MTU) and one or more [Peer] (PublicKey, PresharedKey, Endpoint, AllowedIPs,
 * PersistentKeepalive). Keys and section names are case-insensitive; '#' starts a comment.
 */
public final class WireGuardConfig {
    /**
     * Exactly 32 decoded bytes; null until a PrivateKey line is seen, which parse requires.
     */
    public byte[] privateKey;
    public final ArrayList<String> addresses = new ArrayList<>();
    public final ArrayList<String> dns = new ArrayList<>();
    public int listenPort;
    public int mtu;
    public final ArrayList<Peer> peers = new ArrayList<>();

    public static final class Peer {
        public byte[] publicKey;
        public byte[] presharedKey;
        public String endpoint;
        public final ArrayList<String> allowedIps = new ArrayList<>();
        public int keepalive;

        /**
         * key arrives lowercased. A repeated scalar key overwrites the earlier value, while
         * repeated AllowedIPs lines append.
         */
        private void set(String key, String value) throws ConfigParseException {
            switch (key) {
                case "publickey": publicKey = key(value); break;
                case "presharedkey": presharedKey = key(value); break;
                case "endpoint": endpoint = endpoint(value); break;
                case "allowedips": for (String a : list(value)) allowedIps.add(cidr(a)); break;
                case "persistentkeepalive": keepalive = number(value, 65535); break;
                default: throw new ConfigParseException("Unknown key in [Peer]: " + key);
            }
        }
    }

    /**
     * The reader wrapping in is never closed here, so closing the stream stays with the caller.
     */
    public static WireGuardConfig parse(InputStream in) throws IOException, ConfigParseException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        WireGuardConfig config = new WireGuardConfig();
        boolean hasInterface = false;
        Peer peer = null;
        String line;
        while ((line = reader.readLine()) != null) {
            // A '#' anywhere ends the line, even inside a value.
            int hash = line.indexOf('#');
            line = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (line.isEmpty()) {
                continue;
            }
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.equals("[interface]")) {
                if (hasInterface) {
                    throw new ConfigParseException("Duplicate [Interface]");
                }
                hasInterface = true;
                // Keys after a later [Interface] go to the interface, not to the peer before it.
                peer = null;
                continue;
            }
            if (lower.equals("[peer]")) {
                peer = new Peer();
                config.peers.add(peer);
                continue;
            }
            if (line.startsWith("[")) {
                throw new ConfigParseException("Unknown section " + line);
            }
            int eq = line.indexOf('=');
            // Rejects lines without '=' and lines that start with it, such as "= x".
            if (eq <= 0) {
                throw new ConfigParseException("Not a key = value line: " + line);
            }
            String key = line.substring(0, eq).trim().toLowerCase(Locale.ROOT);
            // Only the first '=' splits the line, so base64 padding stays in the value:
            // "PrivateKey = ab=" keeps "ab=". Values keep their case, since base64 is
            // case-sensitive.
            String value = line.substring(eq + 1).trim();
            if (peer != null) {
                peer.set(key, value);
            } else if (hasInterface) {
                config.set(key, value);
            } else {
                throw new ConfigParseException("Key outside a section: " + key);
            }
        }
        // With neither section present, "Missing [Interface]" is the error reported.
        if (!hasInterface || config.peers.isEmpty()) {
            throw new ConfigParseException(hasInterface ? "Missing [Peer]" : "Missing [Interface]");
        }
        if (config.privateKey == null) {
            throw new ConfigParseException("Missing PrivateKey");
        }
        for (Peer p : config.peers) {
            if (p.publicKey == null) {
                throw new ConfigParseException("Missing PublicKey");
            }
        }
        return config;
    }

    private void set(String key, String value) throws ConfigParseException {
        switch (key) {
            case "privatekey": privateKey = key(value); break;
            case "address": for (String a : list(value)) addresses.add(cidr(a)); break;
            case "dns": for (String a : list(value)) dns.add(ip(a)); break;
            case "listenport": listenPort = number(value, 65535); break;
            case "mtu": mtu = number(value, 65535); break;
            default: throw new ConfigParseException("Unknown key in [Interface]: " + key);
        }
    }

    private static byte[] key(String value) throws ConfigParseException {
        try {
            // A 32-byte key is 44 base64 characters ending in one '='. Malformed base64 throws
            // IllegalArgumentException, which falls through to the same error.
            byte[] key = Base64.getDecoder().decode(value);
            if (key.length == 32) {
                return key;
            }
        } catch (IllegalArgumentException ignored) {
        }
        throw new ConfigParseException("Bad key: " + value);
    }

    /**
     * Splits on commas, trims each item and drops empty ones: "a, ,b," gives [a, b], and an empty
     * value adds nothing.
     */
    private static ArrayList<String> list(String value) {
        ArrayList<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    private static int number(String value, int max) throws ConfigParseException {
        try {
            // The range is inclusive, so "0" and max pass and "-1" fails. A number too large for
            // int makes parseInt throw, which gives the same error.
            int n = Integer.parseInt(value);
            if (n >= 0 && n <= max) {
                return n;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new ConfigParseException("Bad number: " + value);
    }

    // An IP literal; never a host name, so nothing is looked up.
    private static String ip(String value) throws ConfigParseException {
        if (value.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            for (String part : value.split("\\.")) {
                if (Integer.parseInt(part) > 255) {
                    throw new ConfigParseException("Bad address: " + value);
                }
            }
            return value;
        }
        try {
            if (value.contains(":") && value.matches("[0-9a-fA-F:.]+") && InetAddress.getByName(value) instanceof Inet6Address) {
                return value;
            }
        } catch (IOException ignored) {
        }
        throw new ConfigParseException("Bad address: " + value);
    }

    // An IP literal with an optional /prefix.
    private static String cidr(String value) throws ConfigParseException {
        int slash = value.indexOf('/');
        String address = ip(slash < 0 ? value : value.substring(0, slash));
        if (slash >= 0) {
            number(value.substring(slash + 1), address.contains(":") ? 128 : 32);
        }
        return value;
    }

    // host:port or [ipv6]:port.
    private static String endpoint(String value) throws ConfigParseException {
        // The last colon separates the port, so "[fd00::1]:51820" gives the host "[fd00::1]". With
        // no colon the host is empty and fails the name pattern.
        int colon = value.lastIndexOf(':');
        String host = colon > 0 ? value.substring(0, colon) : "";
        if (host.startsWith("[") && host.endsWith("]")) {
            ip(host.substring(1, host.length() - 1));
        } else if (!host.matches("[A-Za-z0-9.-]+")) {
            throw new ConfigParseException("Bad endpoint: " + value);
        }
        // The port must be 1 to 65535: number lets 0 through, so it is rejected here.
        if (number(value.substring(colon + 1), 65535) == 0) {
            throw new ConfigParseException("Bad endpoint: " + value);
        }
        return value;
    }
}
