// Stand-in for the RedAndroidLibrary binding (Trojan layer, not served): serves a local no-auth SOCKS5 CONNECT proxy that connects straight to the target; the other calls only record state.
package RedAndroidLibrary;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a local SOCKS5 CONNECT proxy with no authentication: redStartTrojanLayer takes local_port
 * and local_addr from the config text by regex, stops any earlier proxy, binds a server socket and
 * starts one daemon accept thread. That thread hands each client to a daemon pool capped at 64
 * threads, where serve does the handshake and dials the target directly. Each proxied pair then
 * runs two pump tasks that share a finish counter and an idle clock, and the shared OPEN set lets
 * a restart close every live socket. redBypassTrojanIp, redSetLanHttpPort, redInitTunnel and tun
 * only store their arguments in fields the shown code never reads.
 */
public final class RedAndroidLibrary_2 {
    private static final Pattern LOCAL_PORT = Pattern.compile("\"local_port\"\\s*:\\s*\"?(\\d+)");
    private static final Pattern LOCAL_ADDR = Pattern.compile("\"local_addr\"\\s*:\\s*\"([^\"]*)\"");
    /** Two threads per proxied connection. */
    private static final int MAX_THREADS = 64;
    private static final int CONNECT_TIMEOUT_MS = 10_000;
    private static final int IDLE_TIMEOUT_MS = 60_000;

    private static final Set<Socket> OPEN = ConcurrentHashMap.newKeySet();
    private static final ThreadPoolExecutor WORKERS = new ThreadPoolExecutor(
            0, MAX_THREADS, 30, TimeUnit.SECONDS, new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "RedAndroidLibrary-socks");
                thread.setDaemon(true);
                return thread;
            });

    private static ServerSocket server;
    private static Thread acceptor;
    private static volatile String bypassTrojanIp;
    private static volatile String lanHttpPort;
    private static volatile TranformBack tunnelCallback;
    private static volatile long tunFd = -1;
    private static volatile String tunCidr;
    private static volatile String tunGateway;
    private static volatile String tunDns;

    private RedAndroidLibrary_2() {
    }

    /**
     * Serves SOCKS5 on the config's local_addr (127.0.0.1 when absent) and local_port. A second call
     * replaces the running proxy and closes its connections.
     */
    public static synchronized void redStartTrojanLayer(String config) throws IOException {
        Matcher port = LOCAL_PORT.matcher(config == null ? "" : config);
        if (!port.find()) {
            throw new IllegalArgumentException("Trojan config has no local_port");
        }
        Matcher addr = LOCAL_ADDR.matcher(config);
        String host = addr.find() && !addr.group(1).isEmpty() ? addr.group(1) : "127.0.0.1";
        stopProxy();
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(host), Integer.parseInt(port.group(1))));
        server = socket;
        acceptor = new Thread(() -> accept(socket), "RedAndroidLibrary-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static void redBypassTrojanIp(String ip) {
        bypassTrojanIp = ip;
    }

    public static void redSetLanHttpPort(String port) {
        lanHttpPort = port;
    }

    public static void redInitTunnel(TranformBack cb) {
        tunnelCallback = cb;
    }

    /** Records the tun device; no packets are read from it. */
    public static void tun(long fd, String cidr, String gateway, String dns) {
        tunFd = fd;
        tunCidr = cidr;
        tunGateway = gateway;
        tunDns = dns;
    }

    private static void stopProxy() {
        if (server != null) {
            closeQuietly(server);
            server = null;
        }
        // The JDK frees a closed socket's port only once the thread blocked in accept() has left it,
        // so binding the same port again before then fails.
        if (acceptor != null) {
            try {
                acceptor.join(5_000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            acceptor = null;
        }
        for (Socket socket : OPEN) {
            closeQuietly(socket);
        }
        OPEN.clear();
    }

    private static void accept(ServerSocket socket) {
        while (!socket.isClosed()) {
            Socket client;
            try {
                client = socket.accept();
            } catch (IOException e) {
                return;
            }
            try {
                WORKERS.execute(() -> serve(client));
            } catch (RejectedExecutionException e) {
                closeQuietly(client);
            }
        }
    }

    private static void serve(Socket client) {
        OPEN.add(client);
        Socket target = null;
        try {
            client.setSoTimeout(CONNECT_TIMEOUT_MS);
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.readUnsignedByte() != 5) {
                throw new IOException("not SOCKS5");
            }
            byte[] methods = new byte[in.readUnsignedByte()];
            in.readFully(methods);
            boolean noAuth = false;
            for (byte method : methods) {
                noAuth |= method == 0;
            }
            if (!noAuth) {
                out.write(new byte[] {5, (byte) 0xFF});
                throw new IOException("no acceptable method");
            }
            out.write(new byte[] {5, 0});
            if (in.readUnsignedByte() != 5) {
                throw new IOException("not SOCKS5");
            }
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            int type = in.readUnsignedByte();
            String host;
            if (type == 1 || type == 4) {
                byte[] raw = new byte[type == 1 ? 4 : 16];
                in.readFully(raw);
                host = InetAddress.getByAddress(raw).getHostAddress();
            } else if (type == 3) {
                byte[] name = new byte[in.readUnsignedByte()];
                in.readFully(name);
                host = new String(name, StandardCharsets.ISO_8859_1);
            } else {
                reply(out, 8);
                throw new IOException("address type not supported");
            }
            int port = in.readUnsignedShort();
            if (command != 1) {
                reply(out, 7);
                throw new IOException("only CONNECT is supported");
            }
            target = new Socket();
            OPEN.add(target);
            try {
                target.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            } catch (UnknownHostException | SocketTimeoutException e) {
                reply(out, 4);
                throw e;
            } catch (ConnectException e) {
                reply(out, 5);
                throw e;
            } catch (IOException e) {
                reply(out, 1);
                throw e;
            }
            reply(out, 0);
            client.setSoTimeout(IDLE_TIMEOUT_MS);
            target.setSoTimeout(IDLE_TIMEOUT_MS);
            Socket upstream = target;
            AtomicInteger finished = new AtomicInteger();
            AtomicLong lastActivity = new AtomicLong(System.currentTimeMillis());
            try {
                WORKERS.execute(() -> pump(upstream, client, finished, lastActivity));
            } catch (RejectedExecutionException e) {
                throw new IOException("too many connections");
            }
            pump(client, upstream, finished, lastActivity);
        } catch (IOException | RuntimeException e) {
            closeQuietly(client);
            OPEN.remove(client);
            if (target != null) {
                closeQuietly(target);
                OPEN.remove(target);
            }
        }
    }

    private static void reply(OutputStream out, int status) throws IOException {
        out.write(new byte[] {5, (byte) status, 0, 1, 0, 0, 0, 0, 0, 0});
        out.flush();
    }

    /** Copies from one side to the other; the second of the pair to finish closes both sockets. */
    private static void pump(Socket from, Socket to, AtomicInteger finished, AtomicLong lastActivity) {
        byte[] buffer = new byte[16 * 1024];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            while (true) {
                int read;
                try {
                    read = in.read(buffer);
                } catch (SocketTimeoutException e) {
                    if (System.currentTimeMillis() - lastActivity.get() < IDLE_TIMEOUT_MS) {
                        continue;
                    }
                    throw e;
                }
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                out.flush();
                lastActivity.set(System.currentTimeMillis());
            }
            to.shutdownOutput();
        } catch (IOException | RuntimeException e) {
            closeQuietly(from);
            closeQuietly(to);
        } finally {
            if (finished.incrementAndGet() == 2) {
                closeQuietly(from);
                closeQuietly(to);
                OPEN.remove(from);
                OPEN.remove(to);
            }
        }
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
            // already closed
        }
    }
}
