package com.sysano.dakgg.stubs

import java.io.File
import java.util.UUID

/**
 * Stand-in for the game's sign-in page (sign-in is not rebuilt): GET /valo/auth/login answers at once
 * with the redirect that the real page sends after a sign-in, to its redirect_uri with a fresh
 * access_token in the fragment. The sign-in's token and the store's name-service calls (POST, PUT)
 * are answered from the data files under stubs/server/data/valo, as the GETs are.
 */
class ValoRoute(private val dataDir: File = File("stubs/server/data")) : StandInServer.Route {

    /** The access tokens handed out, in order. */
    val tokens: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    override fun answer(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String>? {
        val base = path.trim('/')
        if (!base.startsWith("valo/")) return null
        if (method == "GET" && base == "valo/auth/login") {
            val redirect = query["redirect_uri"] ?: return 400 to """{"error":"no redirect_uri"}"""
            val token = UUID.randomUUID().toString().also { tokens += it }
            // Any state parameter in the query is dropped and not sent back. An OAuth 2.0
            // implicit-grant redirect, by contrast, returns the request's state in the fragment.
            return 303 to "$redirect#access_token=$token&scope=account+openid&token_type=Bearer&expires_in=3600"
        }
        // The stand-in player is on every region's shard: each region's store answers from the kr data.
        val data = base.replace(Regex("^valo/pd/[a-z]+/"), "valo/pd/kr/")
        if (method == "GET" && data == base) return null
        val file = File(dataDir, "$data.json").takeIf { it.isFile } ?: return 404 to """{"error":"no data for $path"}"""
        return 200 to file.readText()
    }
}
