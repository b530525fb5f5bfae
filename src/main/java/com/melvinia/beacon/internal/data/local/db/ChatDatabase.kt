/*
 * Keeps a chat locally in SQLite, through five small DAOs that share this helper's replace, update
 * and query methods. Writes to events, attachments, unfurled media and users call changed(), which
 * reloads every event with its author, attachments and media into the one LiveData that
 * observeEvents hands out; writes to chats do not. A null name gives an in-memory database. Values
 * are written through values() and read back through str and long, which keep SQL NULL as null.
 */
package com.melvinia.beacon.internal.data.local.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvinia.beacon.internal.data.extensions.formatToApi
import com.melvinia.beacon.internal.data.extensions.parseToOffsetDateTime
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import org.threeten.bp.OffsetDateTime

/**
 * The chat's local store (SQLite): the chat, its users, events, attachments and unfurled media.
 * Every change to events or their parts refreshes the observed event list.
 */
class ChatDatabase(context: Context, name: String? = "beacon_chat.db") :
    SQLiteOpenHelper(context, name, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // id is INTEGER PRIMARY KEY, so it is the table's rowid and lookups by id compare
        // numerically.
        db.execSQL("CREATE TABLE users (id INTEGER PRIMARY KEY, type TEXT NOT NULL, display_name TEXT, initials TEXT, photo TEXT)")
        db.execSQL("CREATE TABLE chats (id TEXT PRIMARY KEY, customer_id INTEGER NOT NULL, agent_id INTEGER, created_at TEXT NOT NULL, updated_at TEXT, ended_at TEXT, pusher_private TEXT NOT NULL, pusher_presence TEXT NOT NULL)")
        // created_ms holds the same instant as created_at in epoch millis, so events sort by time
        // in SQL; updating_typing holds 1 or 0.
        db.execSQL("CREATE TABLE events (id TEXT PRIMARY KEY, body TEXT, created_at TEXT NOT NULL, created_ms INTEGER NOT NULL, last_modified INTEGER, status TEXT NOT NULL, type TEXT NOT NULL, author_id INTEGER, updating_typing INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE attachments (id TEXT PRIMARY KEY, event_id TEXT NOT NULL, name TEXT, url TEXT, size INTEGER, mime TEXT, thumbnail_url TEXT, local_uri TEXT, status TEXT NOT NULL)")
        // Keyed by event and url together, so upserting the same link for the same event replaces
        // it.
        db.execSQL("CREATE TABLE unfurled_media (event_id TEXT NOT NULL, url TEXT NOT NULL, type TEXT, title TEXT, description TEXT, thumbnail_url TEXT, mime TEXT, html TEXT NOT NULL, PRIMARY KEY (event_id, url))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * Loads the whole list when an observer becomes active, so a new observer gets the current
     * rows without waiting for a write. chatEventDao, declared below, is set by then, because
     * observers only attach after construction.
     */
    private val events = object : MutableLiveData<List<ChatEventDao.EventFull>>() {
        override fun onActive() = postValue(chatEventDao.loadAll())
    }

    internal fun changed() {
        // With no observers the reload is skipped and onActive catches up later. postValue
        // delivers on the main thread, and several posts before delivery leave only the last.
        if (events.hasObservers()) events.postValue(chatEventDao.loadAll())
    }

    private val chatEventDao = ChatEventDao(this)
    private val attachmentDao = AttachmentDao(this)
    private val unfurledMediaDao = UnfurledMediaDao(this)
    private val userDao = UserDao(this)
    private val chatEnvelopeDao = ChatEnvelopeDAO(this)

    fun chatEventDao() = chatEventDao
    fun attachmentDao() = attachmentDao
    fun unfurledMediaDao() = unfurledMediaDao
    fun userDao() = userDao
    fun chatEnvelopeDao() = chatEnvelopeDao
    /**
     * Every caller gets this same LiveData.
     */
    internal fun observeEvents(): LiveData<List<ChatEventDao.EventFull>> = events

    /** Deletes every stored row. */
    fun reset() {
        writableDatabase.apply {
            // Deletes the rows but keeps the tables; observers then receive an empty list.
            listOf("events", "attachments", "unfurled_media", "chats", "users").forEach { delete(it, null, null) }
        }
        changed()
    }

    internal fun replace(table: String, values: ContentValues) {
        // When the key already exists, the old row is deleted and a new one inserted. Columns
        // missing from values become NULL, and the row gets a new rowid, which moves it after its
        // equals in rowid ordering.
        writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Changes only the given columns of the row with that id and returns the row count. When
     * nothing matches it returns 0 and inserts nothing.
     */
    internal fun update(table: String, values: ContentValues, id: String): Int =
        writableDatabase.update(table, values, "id = ?", arrayOf(id))

    /**
     * Binds args to the ? marks and reads rows until moveToNext fails. The list is built inside
     * use, so the cursor closes only after every row is read; no rows gives an empty list.
     */
    internal fun <T> query(sql: String, vararg args: String, row: (Cursor) -> T): List<T> =
        readableDatabase.rawQuery(sql, args).use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }
}

/**
 * getColumnIndexOrThrow throws for a column missing from the result; NULL comes back as null, not
 * as 0 or an empty string.
 */
private fun Cursor.str(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
private fun Cursor.long(column: String): Long? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }
/**
 * Long and Int are stored as integers, Boolean as 1 or 0, null as SQL NULL, and anything else,
 * such as a Uri, as its toString.
 */
private fun values(vararg pairs: Pair<String, Any?>) = ContentValues().apply {
    pairs.forEach { (k, v) ->
        when (v) {
            null -> putNull(k)
            is Long -> put(k, v)
            is Int -> put(k, v)
            is Boolean -> put(k, if (v) 1 else 0)
            else -> put(k, v.toString())
        }
    }
}

class ChatEventDao internal constructor(private val db: ChatDatabase) {

    /**
     * An event joined in Kotlin rather than SQL with its author and with the rows of the other two
     * tables that carry its id.
     */
    data class EventFull(
        val event: ChatEventDB,
        val author: UserDB,
        val attachments: List<AttachmentDB> = emptyList(),
        val unfurledMedia: List<UnfurledMediaDB> = emptyList()
    )

    /**
     * Columns declared NOT NULL are read with !!, and a status or type name that matches no enum
     * constant makes valueOf throw.
     */
    private fun Cursor.event() = ChatEventDB(
        id = str("id")!!,
        body = str("body"),
        createdAt = str("created_at")!!.parseToOffsetDateTime(),
        lastModified = long("last_modified"),
        status = ChatEventStatus.valueOf(str("status")!!),
        type = ChatEventType.valueOf(str("type")!!),
        authorId = long("author_id"),
        isUpdatingATypingEvent = long("updating_typing") == 1L
    )

    /**
     * Used only by upsert, which replaces the whole row, so every column is listed.
     */
    private fun row(event: ChatEventDB) = values(
        "id" to event.id, "body" to event.body, "created_at" to event.createdAt.formatToApi(),
        "created_ms" to event.createdAt.toInstant().toEpochMilli(), "last_modified" to event.lastModified,
        "status" to event.status.name, "type" to event.type.name, "author_id" to event.authorId,
        "updating_typing" to event.isUpdatingATypingEvent
    )

    fun upsert(event: ChatEventDB) {
        db.replace("events", row(event))
        db.changed()
    }

    /** Turns the local event [session] (a typing indicator) into the given event, in its place. */
    fun updateIsTypingEvent(id: String, body: String?, createdAt: OffsetDateTime, type: ChatEventType, status: ChatEventStatus, session: String) {
        // Matches the row by session and rewrites its id, so the typing row becomes the event
        // while keeping its author_id and last_modified. If another row already has id, SQLite
        // rejects the update with a constraint error; a missing session row changes nothing.
        db.update("events", values("id" to id, "body" to body, "created_at" to createdAt.formatToApi(), "created_ms" to createdAt.toInstant().toEpochMilli(), "type" to type.name,
            "status" to status.name, "updating_typing" to true), session)
        db.changed()
    }

    fun updateStatus(id: String, status: ChatEventStatus) {
        db.update("events", values("status" to status.name), id)
        db.changed()
    }

    fun updateAuthor(id: String, authorId: Long) {
        db.update("events", values("author_id" to authorId), id)
        db.changed()
    }

    fun updateLastModified(id: String) {
        // Stamps the device's wall-clock time in epoch millis.
        db.update("events", values("last_modified" to System.currentTimeMillis()), id)
        db.changed()
    }

    fun deleteEvent(id: String) {
        db.writableDatabase.delete("events", "id = ?", arrayOf(id))
        db.changed()
    }

    /**
     * One placeholder per status, so two statuses give "IN (?, ?)". COUNT always returns one row,
     * so first() always finds it.
     */
    fun countMessages(vararg statuses: ChatEventStatus): Long =
        db.query("SELECT COUNT(*) FROM events WHERE type = ? AND status IN (${statuses.joinToString { "?" }})",
            ChatEventType.message.name, *statuses.map { it.name }.toTypedArray()) { it.getLong(0) }.first()

    /** Deletes every event with its attachments and unfurled media. */
    fun deleteAll() {
        // Chats and users are kept.
        db.writableDatabase.apply { listOf("events", "attachments", "unfurled_media").forEach { delete(it, null, null) } }
        db.changed()
    }

    /**
     * The primary key makes this 0 or 1.
     */
    fun countWithId(id: String): Int = db.query("SELECT COUNT(*) FROM events WHERE id = ?", id) { it.getInt(0) }.first()

    /**
     * created_ms orders by time, and rowid breaks ties by insertion order, with a replaced row
     * counting as newly inserted.
     */
    fun loadChatEventsByStatus(status: ChatEventStatus): List<ChatEventDB> =
        db.query("SELECT * FROM events WHERE status = ? ORDER BY created_ms, rowid", status.name) { it.event() }

    /**
     * first() throws NoSuchElementException when no event has this id.
     */
    fun getEventWithAuthor(id: String): EventFull =
        db.query("SELECT * FROM events WHERE id = ?", id) { it.event() }.first().full()

    fun observeChatEventsWithAuthor(): LiveData<List<EventFull>> = db.observeEvents()

    /**
     * One query for the events, then, for each event, one query each for its author, attachments
     * and media.
     */
    internal fun loadAll(): List<EventFull> =
        db.query("SELECT * FROM events ORDER BY created_ms, rowid") { it.event() }.map { it.full() }

    /**
     * A null author_id, or one with no stored user, falls back to DefaultUsers.SYSTEM_AUTHOR_DB.
     */
    private fun ChatEventDB.full() = EventFull(
        this,
        authorId?.let { db.userDao().loadUserById(it) } ?: DefaultUsers.SYSTEM_AUTHOR_DB,
        db.attachmentDao().loadByEvent(id),
        db.unfurledMediaDao().loadByEvent(id)
    )
}

class AttachmentDao internal constructor(private val db: ChatDatabase) {

    fun insertAttachment(a: AttachmentDB) {
        // Replaces the whole row by id; localUri is stored as its toString and read back with
        // Uri.parse.
        db.replace("attachments", values("id" to a.id, "event_id" to a.eventId, "name" to a.name, "url" to a.url, "size" to a.size,
            "mime" to a.mime, "thumbnail_url" to a.thumbnailUrl, "local_uri" to a.localUri, "status" to a.status.name))
        db.changed()
    }

    fun delete(id: String) {
        db.writableDatabase.delete("attachments", "id = ?", arrayOf(id))
        db.changed()
    }

    /** Keeps the status unless one is given. */
    fun updateLocalUri(id: String, localUri: Uri?, status: ChatAttachmentStatus? = null) {
        // A null localUri clears the column.
        db.update("attachments", values("local_uri" to localUri).apply { status?.let { put("status", it.name) } }, id)
        db.changed()
    }

    fun updateStatus(id: String, status: ChatAttachmentStatus) {
        db.update("attachments", values("status" to status.name), id)
        db.changed()
    }

    /**
     * Rows come back in rowid order; the event id is the one asked for, not read from the row.
     */
    internal fun loadByEvent(eventId: String): List<AttachmentDB> =
        db.query("SELECT * FROM attachments WHERE event_id = ? ORDER BY rowid", eventId) {
            AttachmentDB(it.str("id")!!, eventId, it.str("name"), it.str("url"), it.long("size"), it.str("mime"),
                it.str("thumbnail_url"), it.str("local_uri")?.let(Uri::parse), ChatAttachmentStatus.valueOf(it.str("status")!!))
        }
}

class UnfurledMediaDao internal constructor(private val db: ChatDatabase) {

    fun upsert(m: UnfurledMediaDB) {
        db.replace("unfurled_media", values("event_id" to m.eventId, "url" to m.url, "type" to m.type, "title" to m.title,
            "description" to m.description, "thumbnail_url" to m.thumbnailUrl, "mime" to m.mime, "html" to m.html))
        db.changed()
    }

    internal fun loadByEvent(eventId: String): List<UnfurledMediaDB> =
        db.query("SELECT * FROM unfurled_media WHERE event_id = ? ORDER BY rowid", eventId) {
            UnfurledMediaDB(eventId, it.str("url")!!, it.str("type"), it.str("title"), it.str("description"),
                it.str("thumbnail_url"), it.str("mime"), it.str("html")!!)
        }
}

class UserDao internal constructor(private val db: ChatDatabase) {

    fun insert(user: UserDB) {
        // A nameless author (the placeholder of a chat line or of the bot's typing) leaves a stored user as it is.
        if (user.displayName == null && loadUserById(user.id) != null) return
        // Replaces every column, so a named insert overwrites the stored initials and photo even
        // when the new ones are null.
        db.replace("users", values("id" to user.id, "type" to user.type.name, "display_name" to user.displayName,
            "initials" to user.initials, "photo" to user.photo))
        db.changed()
    }

    /**
     * The id is bound as text and matched numerically because the column has INTEGER affinity; no
     * matching row gives null.
     */
    fun loadUserById(id: Long): UserDB? =
        db.query("SELECT * FROM users WHERE id = ?", id.toString()) {
            UserDB(id, AuthorType.valueOf(it.str("type")!!), it.str("display_name"), it.str("initials"), it.str("photo"))
        }.firstOrNull()
}

class ChatEnvelopeDAO internal constructor(private val db: ChatDatabase) {

    /**
     * Calls no changed(), because chats are not part of the observed event list.
     */
    fun insert(chat: ChatEnvelopeDB) = db.replace("chats", values(
        "id" to chat.id, "customer_id" to chat.customerId, "agent_id" to chat.agentId,
        "created_at" to chat.createdAt.formatToApi(), "updated_at" to chat.updatedAt?.formatToApi(),
        "ended_at" to chat.endedAt?.formatToApi(), "pusher_private" to chat.pusherPrivate, "pusher_presence" to chat.pusherPresence
    ))

    /**
     * Null when no chat has this id; the pusher columns are NOT NULL and read with !!.
     */
    fun loadChatDB(id: String): ChatEnvelopeDB? = db.query("SELECT * FROM chats WHERE id = ?", id) {
        ChatEnvelopeDB(id, it.long("customer_id")!!, it.long("agent_id"), it.str("created_at")!!.parseToOffsetDateTime(),
            it.str("updated_at")?.parseToOffsetDateTime(), it.str("ended_at")?.parseToOffsetDateTime(),
            it.str("pusher_private")!!, it.str("pusher_presence")!!)
    }.firstOrNull()

    fun updateAgent(agentId: Long, chatId: String) {
        // Updates nothing when the chat is absent, and, like insert, does not notify observers.
        db.update("chats", values("agent_id" to agentId), chatId)
    }
}
