package net.belteto.mobiliz.network

import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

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

    /** GET on the stand-in with the session's token: what the server kept. */
    fun get(path: String): String {
        val token = RuntimeEnvironment.getApplication().getSharedPreferences("km_preferences", 0).getString("km_token", "")
        val connection = URL(System.getProperty("mobiliz.apiUrl") + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.inputStream.bufferedReader().readText()
    }

    override fun after() {
        process.destroy()
        process.waitFor()
    }
}
