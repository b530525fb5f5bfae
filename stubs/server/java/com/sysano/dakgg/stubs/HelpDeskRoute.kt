package com.sysano.dakgg.stubs

import java.io.File

/**
 * Stand-in for the help-desk REST API (one beacon, whatever its id): answers /helpdesk/v1/<beaconId>/...
 * from the data files under stubs/server/data/helpdesk/beacon. The docs search looks for the words
 * of the query in every article file and pages the hits; article feedback is kept per article and
 * device, and a second rating of the same article from the same device is a conflict (409).
 */
class HelpDeskRoute(private val dataDir: File = File("stubs/server/data/helpdesk/beacon"), private val pageSize: Int = 5) :
    StandInServer.Route {

    /** The ratings given: "articleId/deviceId" to the rating body. */
    val ratings: MutableMap<String, String> = java.util.Collections.synchronizedMap(mutableMapOf())

    override fun answer(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String>? {
        val parts = path.trim('/').split('/')
        if (parts.size < 3 || parts[0] != "helpdesk" || parts[1] != "v1") return null
        val rest = parts.drop(3)
        return when {
            method == "GET" && rest == listOf("docs", "search") -> search(query["query"].orEmpty(), query["page"]?.toIntOrNull() ?: 1)
            method == "POST" && rest.size == 4 && rest[0] == "docs" && rest[3] == "feedback" -> {
                val key = rest[2] + "/" + query["deviceId"].orEmpty()
                if (ratings.putIfAbsent(key, body) != null) 409 to """{"error":"already rated"}""" else 200 to ""
            }
            method == "GET" -> file(rest.joinToString("/"))?.let { 200 to it.readText() } ?: (404 to """{"error":"not found"}""")
            else -> 405 to """{"error":"method not allowed"}"""
        }
    }

    private fun file(name: String): File? =
        File(dataDir, (name.ifEmpty { "config" }) + ".json").takeIf { it.isFile && it.canonicalPath.startsWith(dataDir.canonicalPath) }

    private fun search(query: String, page: Int): Pair<Int, String> {
        val words = query.lowercase().split(' ').filter { it.isNotBlank() }
        val hits = File(dataDir, "docs/articles").listFiles().orEmpty().sortedBy { it.name }.map { it.readText() }
            .filter { text -> words.isNotEmpty() && words.all { text.lowercase().contains(it) } }
        val pages = maxOf(1, (hits.size + pageSize - 1) / pageSize)
        val items = hits.drop((page - 1) * pageSize).take(pageSize).joinToString(",") { preview(it) }
        return 200 to """{"items":[$items],"paging":{"page":$page,"pages":$pages,"count":${hits.size}}}"""
    }

    /** An article file cut down to the search result's fields (id, name, url and the text's start as preview). */
    private fun preview(article: String): String {
        fun field(name: String) = Regex("\"$name\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").find(article)?.groupValues?.get(1).orEmpty()
        val preview = field("text").replace(Regex("<[^>]*>"), "").take(80)
        return """{"id":"${field("id")}","name":"${field("name")}","url":"${field("url")}","preview":"$preview"}"""
    }
}
