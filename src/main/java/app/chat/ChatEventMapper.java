/*
 * Converts chat events and users between the remote API models, the local database rows and the UI
 * author model. Incoming events go through toChatEventDB and authors through mapToUserDB, and both
 * replace a missing user id with a placeholder: Long.MAX_VALUE for customers, 1 for every other
 * type. In the other direction, toChatEventApi builds the API event and passes its author to
 * toUserApi, which turns either placeholder back into a null id, so both directions must keep the
 * same pair of values.
 */
package app.chat;

import app.chat.ui.AuthorUi;

import com.melvinia.beacon.internal.data.extensions.DateExtensionsKt;
import com.melvinia.beacon.internal.data.local.db.AttachmentDB;
import com.melvinia.beacon.internal.data.local.db.ChatEventDB;
import com.melvinia.beacon.internal.data.local.db.ChatEventDao;
import com.melvinia.beacon.internal.data.local.db.UserDB;
import com.melvinia.beacon.internal.data.remote.chat.AuthorType;
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentApi;
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi;
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus;
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType;
import com.melvinia.beacon.internal.data.remote.chat.ThumbnailUrl;
import com.melvinia.beacon.internal.data.remote.chat.UserApi;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

public final class ChatEventMapper {

    /**
     * Parses the API creation timestamp into an OffsetDateTime and takes the status from the
     * argument, not from the event; the resulting authorId is null only when the event has no
     * author at all.
     */
    public ChatEventDB toChatEventDB(ChatEventApi event, ChatEventStatus status) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(status, "status");
        String id = event.getId();
        String body = event.getBody();
        OffsetDateTime createdAt = DateExtensionsKt.parseToOffsetDateTime(event.getCreatedAt());
        ChatEventType type = event.getType();
        UserApi author = event.getAuthor();
        Long authorId;
        if (author != null) {
            Long apiAuthorId = author.getId();
            long resolvedId;
            if (apiAuthorId != null) {
                resolvedId = apiAuthorId;
            } else {
                // Authors without an id get a fixed placeholder id depending on their type
                AuthorType authorType = author.getType();
                // For example, a customer author with no id is stored as Long.MAX_VALUE and an
                // author of any other type as 1, while an author carrying id 42 keeps 42.
                switch (authorType) {
                    case customer:
                        resolvedId = Long.MAX_VALUE;
                        break;
                    default:
                        resolvedId = 1L;
                        break;
                }
            }
            authorId = resolvedId;
        } else {
            authorId = null;
        }
        return new ChatEventDB(id, body, createdAt, null, status, type, authorId, false);
    }

    /**
     * Rebuilds the API event from a stored event with its author and attachments; null text fields
     * become empty strings, so these fields are never null in the API object.
     */
    public ChatEventApi toChatEventApi(ChatEventDao.EventFull eventFull) {
        Intrinsics.checkNotNullParameter(eventFull, "eventFull");
        ChatEventDB event = eventFull.getEvent();
        String id = event.getId();
        ChatEventType type = event.getType();
        String body = event.getBody();
        if (body == null) {
            body = "";
        }
        String strFormatToApi = DateExtensionsKt.formatToApi(event.getCreatedAt());
        Intrinsics.checkNotNullExpressionValue(strFormatToApi, "event.createdAt.formatToApi()");
        // Filtering is on, so an author stored under either placeholder id yields a null user
        // rather than a user without an id.
        UserApi userApi = toUserApi(eventFull.getAuthor(), true);
        Iterable iterable = eventFull.getAttachments();
        // Presizes the list to the attachment count when the source is a Collection, otherwise to
        // 10.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AttachmentDB attachmentDB : (Iterable<AttachmentDB>) iterable) {
            Intrinsics.checkNotNullParameter(attachmentDB, "attachmentDB");
            String name = attachmentDB.getName();
            if (name == null) {
                name = "";
            }
            String url = attachmentDB.getUrl();
            if (url == null) {
                url = "";
            }
            Long size = attachmentDB.getSize();
            String mime = attachmentDB.getMime();
            if (mime == null) {
                mime = "";
            }
            String thumbnail = attachmentDB.getThumbnailUrl();
            if (thumbnail == null) {
                thumbnail = "";
            }
            // Only the third ThumbnailUrl argument is filled, with the stored thumbnail string or
            // an empty string.
            ThumbnailUrl thumbnailUrl = new ThumbnailUrl(null, null, thumbnail);
            android.net.Uri localUri = attachmentDB.getLocalUri();
            // A missing size is sent as 1, not as 0 or null.
            arrayList.add(new ChatAttachmentApi(attachmentDB.getId(), name, url, size != null ? size.longValue() : 1L, mime, thumbnailUrl, localUri, attachmentDB.getStatus()));
        }
        return new ChatEventApi(id, type, body, strFormatToApi, userApi, arrayList, null);
    }

    /**
     * Any id equal to Long.MAX_VALUE or 1, including a genuine stored id of 1, is reported as
     * null. With filterDefaultAdminUser true such a user maps to null itself; with false it maps
     * to a UserApi whose id is null.
     */
    public UserApi toUserApi(UserDB userDB, boolean filterDefaultAdminUser) {
        Intrinsics.checkNotNullParameter(userDB, "user");
        long id = userDB.getId();
        Long lValueOf = null;
        if (id != Long.MAX_VALUE && id != 1) {
            lValueOf = userDB.getId();
        }
        if (filterDefaultAdminUser && lValueOf == null) {
            return null;
        }
        return new UserApi(lValueOf, userDB.getType(), userDB.getDisplayName(), userDB.getInitials(), userDB.getPhoto());
    }

    /**
     * Unlike toUserApi, keeps the raw stored id, so placeholder values reach the UI unchanged.
     */
    public AuthorUi toUserInfo(UserDB userDB) {
        Intrinsics.checkNotNullParameter(userDB, "user");
        return new AuthorUi(userDB.getId(), userDB.getType(), userDB.getDisplayName(), userDB.getInitials(), userDB.getPhoto());
    }

    public UserDB mapToUserDB(UserApi user) {
        Long id = user.getId();
        // Same placeholder ids as toChatEventDB, so toUserApi maps them back to no id.
        long resolvedId = id != null ? id : (user.getType() == AuthorType.customer ? Long.MAX_VALUE : 1L);
        return new UserDB(resolvedId, user.getType(), user.getDisplayName(), user.getInitials(), user.getPhoto());
    }
}
