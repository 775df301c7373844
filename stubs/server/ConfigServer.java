// Stand-in for the outside config server: answers util.Task's line "protocol a b" on 127.0.0.1 with a
// WireGuard config it builds (a new client key pair, its own public key, an address from its pool) for
// a config request (a = 1), and an empty answer for anything else or when the pool is used up.
package server;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Base64;

public final class ConfigServer implements Runnable, Closeable {
    public final ServerSocket socket;
    public final int port;
    public final ArrayDeque<String> pool;
    public final String publicKey;

    public ConfigServer(String... pool) throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        port = socket.getLocalPort();
        this.pool = new ArrayDeque<>(Arrays.asList(pool));
        publicKey = keyPair()[1];
        Thread thread = new Thread(this, "config-server");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                String line = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)).readLine();
                client.getOutputStream().write(answer(line).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }
    }

    private synchronized String answer(String line) {
        String[] parts = line == null ? new String[0] : line.trim().split(" ");
        if (parts.length != 3 || !parts[1].equals("1") || pool.isEmpty()) {
            return "";
        }
        return "[Interface]\nPrivateKey = " + keyPair()[0] + "\nAddress = " + pool.poll()
                + "\n\n[Peer]\nPublicKey = " + publicKey + "\nEndpoint = 127.0.0.1:" + port
                + "\nAllowedIPs = 127.0.0.1/32\n";
    }

    // X25519 pair as base64 of the raw 32-byte keys (the last 32 bytes of their encodings).
    private static String[] keyPair() {
        try {
            KeyPair pair = KeyPairGenerator.getInstance("X25519").generateKeyPair();
            return new String[] {raw(pair.getPrivate().getEncoded()), raw(pair.getPublic().getEncoded())};
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String raw(byte[] encoded) {
        return Base64.getEncoder().encodeToString(Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length));
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
