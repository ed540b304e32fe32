/*
 * Keeps one server for the whole test JVM. It is started lazily on port 0, so the system picks a
 * free port, and every get hands it back already reset.
 */
package com.torletia.parent;

import java.io.IOException;

import apiserver.ApiServer;

/** The server replacement for a run: started once on a free loopback port, the app pointed at it. */
public final class TestServer {
    private static ApiServer server;

    /** The running server, back at its seed state. */
    public static synchronized ApiServer get() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", server.url());
        }
        server.reset();
        return server;
    }
}
