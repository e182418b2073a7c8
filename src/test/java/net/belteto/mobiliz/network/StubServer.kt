package net.belteto.mobiliz.network

import org.junit.rules.ExternalResource
import java.net.ServerSocket

/**
 * Test helper: runs the server stand-in (stubs/server/server.py) on a free port for each test and
 * points the Keys stand-in at it (mobiliz.apiUrl / mobiliz.baseUrl).
 */
class StubServer : ExternalResource() {

    private lateinit var process: Process

    override fun before() {
        val port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "$port").redirectErrorStream(true).start()
        process.inputStream.bufferedReader().readLine()
        System.setProperty("mobiliz.apiUrl", "http://127.0.0.1:$port/api/v1/")
        System.setProperty("mobiliz.baseUrl", "http://127.0.0.1:$port/api/v1/")
    }

    override fun after() {
        process.destroy()
        process.waitFor()
    }
}
