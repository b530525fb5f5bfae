package com.sysano.dakgg.stubs

import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Stand-in for the help-desk REST API (one beacon, whatever its id): answers /helpdesk/v1/<beaconId>/...
 * from the data files under stubs/server/data/helpdesk/beacon. The docs search looks for the words
 * of the query in every article's name and text and pages the hits; article feedback is kept per article and
 * device, and a second rating of the same article from the same device is a conflict (409).
 * The customer's conversations start from conversations.json (threads newest first) and live in
 * memory: counted, listed and threaded page by page, threads marked read, replies added, push tokens and
 * conversation subscriptions kept; the customer's attributes are kept, each PUT answered "updated"
 * or "unchanged" against the last ones. A new conversation (its message the first thread) and an uploaded
 * file answer 201 with their new id; a thread's file downloads from the uploads, else from
 * attachments/<id> under the data folder.
 */
class HelpDeskRoute(
    private val dataDir: File = File("stubs/server/data/helpdesk/beacon"),
    private val pageSize: Int = 5,
    private val threadPageSize: Int = 2
) : StandInServer.Route {

    private val conversations: JSONArray by lazy { JSONArray(File(dataDir, "conversations.json").readText()) }

    /** Push tokens by device id, and the conversations subscribed to. */
    val pushTokens: MutableMap<String, String> = java.util.Collections.synchronizedMap(mutableMapOf())
    val subscriptions: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The bodies of the conversations created. */
    val created: MutableList<JSONObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** The files uploaded, by id: their name and content. */
    val uploads: MutableMap<String, Pair<String, String>> = java.util.Collections.synchronizedMap(mutableMapOf())

    /** The customer's attributes as last identified (name, company, job title, avatar, attributes). */
    private var customer: String? = null

    /** The ratings given: "articleId/deviceId" to the rating body. */
    val ratings: MutableMap<String, String> = java.util.Collections.synchronizedMap(mutableMapOf())

    override fun answer(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String>? {
        val parts = path.trim('/').split('/')
        if (parts.size < 3 || parts[0] != "helpdesk" || parts[1] != "v1") return null
        val rest = parts.drop(3)
        conversationAnswer(method, rest, query, body)?.let { return it }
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

    @Synchronized
    private fun conversationAnswer(method: String, rest: List<String>, query: Map<String, String>, body: String): Pair<Int, String>? {
        val page = query["page"]?.toIntOrNull() ?: 1
        fun conversation(id: String) = (0 until conversations.length()).map { conversations.getJSONObject(it) }.firstOrNull { it.getString("id") == id }
        fun threadsOf(id: String) = conversation(id)?.getJSONArray("threads")
        val ok = 200 to "{}"
        return when {
            method == "GET" && rest == listOf("conversations") ->
                200 to paged((0 until conversations.length()).map { preview(conversations.getJSONObject(it)) }, page, pageSize)
            method == "GET" && rest == listOf("conversations", "count") -> 200 to JSONObject().put("count", conversations.length()).toString()
            method == "GET" && rest.size == 2 && rest[0] == "conversations" -> conversation(rest[1])?.let {
                200 to JSONObject().put("id", it.getString("id")).put("subject", it.getString("subject"))
                    .put("threadCount", it.getJSONArray("threads").length()).put("firstThread", preview(it).get("firstThread"))
                    .put("threads", JSONObject(paged(it.getJSONArray("threads").let { t -> (0 until t.length()).map(t::getJSONObject) }, 1, threadPageSize))).toString()
            } ?: (404 to "{}")
            method == "GET" && rest.size == 3 && rest[0] == "conversations" && rest[2] == "threads" -> threadsOf(rest[1])?.let {
                200 to paged((0 until it.length()).map(it::getJSONObject), page, threadPageSize)
            } ?: (404 to "{}")
            method == "PUT" && rest.size == 5 && rest[0] == "conversations" && rest[4] == "read" -> threadsOf(rest[1])?.let { t ->
                (0 until t.length()).map(t::getJSONObject).filter { it.getString("id") == rest[3] }.forEach { it.put("customerViewed", true) }
                ok
            } ?: (404 to "{}")
            method == "POST" && rest.size == 3 && rest[0] == "threads" && rest[2] == "reply" -> threadsOf(rest[1])?.let { t ->
                val reply = JSONObject().put("id", "t" + System.nanoTime()).put("type", "message").put("body", JSONObject(body).getString("visualHtml"))
                    .put("createdBy", JSONObject().put("type", "customer")).put("customerViewed", true).put("createdAt", java.time.Instant.now().toString())
                    .put("attachments", files(JSONObject(body).optJSONArray("attachmentIds")))
                for (i in t.length() downTo 1) t.put(i, t.get(i - 1))
                t.put(0, reply)
                ok
            } ?: (404 to "{}")
            method == "POST" && rest == listOf("conversations") -> {
                val request = JSONObject(body).also { created += it }
                val id = (conversations.length() + 1).toString()
                val thread = JSONObject().put("id", "t" + System.nanoTime()).put("type", "message").put("body", request.optString("text"))
                    .put("createdBy", JSONObject().put("type", "customer").put("name", request.optString("name"))).put("customerViewed", true)
                    .put("createdAt", java.time.Instant.now().toString()).put("attachments", files(request.optJSONArray("attachments")))
                for (i in conversations.length() downTo 1) conversations.put(i, conversations.get(i - 1))
                conversations.put(0, JSONObject().put("id", id).put("subject", request.optString("subject")).put("threads", JSONArray().put(thread)))
                201 to id
            }
            method == "POST" && rest == listOf("attachments") -> {
                val name = Regex("filename=\"([^\"]*)\"").find(body)?.groupValues?.get(1) ?: return 400 to "{}"
                val content = body.substringAfter("\r\n\r\n").substringBeforeLast("\r\n--")
                val id = "f" + System.nanoTime()
                uploads[id] = name to content
                201 to id
            }
            method == "GET" && rest.size == 4 && rest[0] == "threads" && rest[2] == "attachments" ->
                (uploads[rest[3]]?.second ?: File(dataDir, "attachments/" + rest[3]).takeIf { it.isFile }?.readText())?.let { 200 to it } ?: (404 to "{}")
            method == "PUT" && rest == listOf("customer") -> {
                val attributes = JSONObject(body).toString()
                val status = if (attributes == customer) "unchanged" else "updated"
                customer = attributes
                200 to "{\"status\":\"$status\"}"
            }
            method == "PUT" && rest.size == 3 && rest[0] == "devices" && rest[2] == "push-token" -> {
                pushTokens[rest[1]] = JSONObject(body).optString("token")
                ok
            }
            method == "PUT" && rest.size == 3 && rest[0] == "conversations" && rest[2] == "subscription" -> {
                subscriptions += rest[1]
                ok
            }
            else -> null
        }
    }

    /** The uploaded files of these ids, as a thread lists them. */
    private fun files(ids: JSONArray?) = JSONArray((0 until (ids?.length() ?: 0)).map { ids!!.getString(it) }
        .map { JSONObject().put("id", it).put("filename", uploads[it]?.first.orEmpty()) })

    private fun preview(conversation: JSONObject): JSONObject {
        val threads = conversation.getJSONArray("threads")
        fun thread(t: JSONObject) = JSONObject().put("id", t.optString("id")).put("preview", t.getString("body").replace(Regex("<[^>]*>"), ""))
            .put("createdAt", t.optString("createdAt")).put("createdBy", t.getJSONObject("createdBy")).put("customerViewed", t.optBoolean("customerViewed", true))
        return JSONObject().put("id", conversation.getString("id")).put("subject", conversation.getString("subject"))
            .put("threadCount", threads.length()).put("firstThread", thread(threads.getJSONObject(threads.length() - 1))).put("lastThread", thread(threads.getJSONObject(0)))
    }

    private fun paged(items: List<JSONObject>, page: Int, size: Int): String {
        val pages = maxOf(1, (items.size + size - 1) / size)
        return JSONObject().put("items", JSONArray(items.drop((page - 1) * size).take(size)))
            .put("paging", JSONObject().put("page", page).put("pages", pages).put("count", items.size)).toString()
    }

    private fun file(name: String): File? =
        File(dataDir, (name.ifEmpty { "config" }) + ".json").takeIf { it.isFile && it.canonicalPath.startsWith(dataDir.canonicalPath) }

    private fun search(query: String, page: Int): Pair<Int, String> {
        val words = query.lowercase().split(' ').filter { it.isNotBlank() }
        val hits = File(dataDir, "docs/articles").listFiles().orEmpty().sortedBy { it.name }.map { it.readText() }.filter { article ->
            val text = JSONObject(article).let { it.optString("name") + " " + it.optString("text").replace(Regex("<[^>]*>"), " ") }.lowercase()
            words.isNotEmpty() && words.all { text.contains(it) }
        }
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
