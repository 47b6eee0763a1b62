// Stand-in for the app's backend server (the real one can't be had): command-line start of StubServer.
package com.zaltanor.stubserver;

import java.util.concurrent.CountDownLatch;

/**
 * java -cp stub-server-1.0.jar:gson-2.11.0.jar com.zaltanor.stubserver.Main [--port N]
 * [--resolve-address A] [--quiet]. Runs until interrupted.
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        int port = 8443;
        String resolveAddress = StubServer.LOOPBACK;
        boolean quiet = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--resolve-address" -> resolveAddress = args[++i];
                case "--quiet" -> quiet = true;
                default -> {
                    System.err.println("usage: Main [--port N] [--resolve-address A] [--quiet]");
                    System.exit(2);
                }
            }
        }
        StubServer server = StubServer.start(port, resolveAddress);
        server.setVerbose(!quiet);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        System.out.println("Stand-in server on https://" + server.domain() + "/ (API domain setting: " + server.domain() + ")");
        stopped.await();
    }
}
