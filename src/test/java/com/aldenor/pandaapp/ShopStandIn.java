package com.aldenor.pandaapp;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Paths;

import shop.ShopServer;

/** Starts the shop stand-in once, on the port of the base url that the setting names. */
public final class ShopStandIn {
    private static ShopServer server;

    /**
     * Synchronized with the null check, so one server runs per JVM on the base url's port, and
     * later calls reuse it.
     */
    public static synchronized ShopServer start() throws IOException {
        if (server == null) {
            server = new ShopServer(URI.create(UrlConstants.baseUrl).getPort(), Paths.get("stubs/server/data"));
            server.start();
        }
        return server;
    }
}
