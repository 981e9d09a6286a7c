// Stand-in for the app's server: starts StubServer on 127.0.0.1 and runs until killed.
// Arguments: [port, default 8765] [data folder, default stubs/server/data].
package com.qualadex.stubs.server;

import java.nio.file.Paths;

public final class StubServerMain {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer server = new StubServer(Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        server.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.getBaseUrl());
        System.out.flush();
    }
}
