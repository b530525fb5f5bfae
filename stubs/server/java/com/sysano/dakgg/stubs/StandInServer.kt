package com.sysano.dakgg.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Stand-in for the servers the app talks to and that can't be had here (the stats, esports and TFT
 * APIs, the game sign-in and store APIs, the game-content API, the i18n files, the help-desk APIs).
 * One small HTTP server on this machine's loopback: a GET of /a/b?c=d (or /a/b.json) answers the data
 * file stubs/server/data/a/b.json (or a/b/c=d.json where that exists); other methods and paths can be
 * answered by routes that the tests or the start command add. The app reaches it because the
 * setting `api_base_url` (res/values/settings.xml) points every base URL at it.
 */
class StandInServer(private val dataDir: File = File("stubs/server/data"), port: Int = DEFAULT_PORT) : AutoCloseable {

    /** A route answers a request (method, path, query, body) with a status and a body, or null to pass. */
    fun interface Route {
        fun answer(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String>?
    }

    private val routes = mutableListOf<Route>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** What the server was asked, in order: "METHOD /path?query". */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    val port: Int get() = server.address.port

    fun route(route: Route) = apply { routes += route }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val method = it.requestMethod
            val path = it.requestURI.path
            val rawQuery = it.requestURI.rawQuery
            val query = rawQuery?.split('&')?.filter { p -> p.isNotEmpty() }?.associate { p ->
                val i = p.indexOf('=')
                if (i < 0) java.net.URLDecoder.decode(p, "UTF-8") to ""
                else java.net.URLDecoder.decode(p.substring(0, i), "UTF-8") to java.net.URLDecoder.decode(p.substring(i + 1), "UTF-8")
            } ?: emptyMap()
            val body = it.requestBody.readBytes().toString(Charsets.UTF_8)
            requests += "$method $path" + (rawQuery?.let { q -> "?$q" } ?: "")
            val (status, text) = routes.firstNotNullOfOrNull { r -> r.answer(method, path, query, body) }
                ?: fromData(method, path, query)
            val bytes = text.toByteArray()
            it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // A redirect's text is where it points.
            if (status in 300..399) it.responseHeaders.add("Location", text)
            // A 201's text is the id of what it created.
            if (status == 201) it.responseHeaders.add("Resource-Id", text)
            it.sendResponseHeaders(status, if (bytes.isEmpty() || status in 300..399) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty() && status !in 300..399) it.responseBody.write(bytes)
        }
    }

    private fun fromData(method: String, path: String, query: Map<String, String>): Pair<Int, String> {
        if (method != "GET") return 405 to """{"error":"method not allowed"}"""
        val base = path.trim('/').removeSuffix(".json")
        val candidates = query.map { (k, v) -> File(dataDir, "$base/$k=$v.json") } + File(dataDir, "$base.json")
        val file = candidates.firstOrNull { it.isFile && it.canonicalPath.startsWith(dataDir.canonicalPath) }
            ?: return 404 to """{"error":"no data for $path"}"""
        return 200 to file.readText()
    }

    override fun close() = server.stop(0)

    companion object {
        /** The port that res/values/settings.xml's api_base_url names. */
        const val DEFAULT_PORT = 8480
    }
}
