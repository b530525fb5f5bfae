/*
 * Performs a blocking HTTP GET with retries, so it must be called off the main thread.
 */
package startup

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The network step of the app's start: reads the text a URL answers, trying again up to retries
 * more times. Null when no attempt got an OK answer.
 */
class StartupTask(private val retries: Int) {

    fun readText(url: String): String? {
        // retries 2 means three attempts, and a negative value means none. A non-OK status or an
        // IOException, including a malformed URL, moves straight to the next attempt. Each attempt
        // is bounded by 5-second connect and read timeouts.
        repeat(retries + 1) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        // This return leaves readText itself, because repeat is inline.
                        return connection.inputStream.bufferedReader().use { it.readText() }
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                // the next attempt, if any
            }
        }
        return null
    }
}
