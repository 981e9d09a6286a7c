package com.qualadex.android

import com.qualadex.android.network.NetworkClient
import com.qualadex.stubs.server.StubServer
import org.junit.rules.ExternalResource
import java.nio.file.Paths

/** Starts the stand-in server on a free port and points the app's requests at it. */
class StandInServerRule : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        server = StubServer(Paths.get("stubs/server/data"))
        server.start(0)
        System.setProperty(NetworkClient.SERVER_PROPERTY, server.baseUrl)
    }

    override fun after() {
        System.clearProperty(NetworkClient.SERVER_PROPERTY)
        server.stop()
    }
}
