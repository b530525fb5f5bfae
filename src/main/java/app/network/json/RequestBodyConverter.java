/*
 * Serializes a value to JSON with a Moshi adapter into an in-memory buffer, then wraps the bytes
 * in a request body labelled as UTF-8 JSON.
 */
package app.network.json;

import com.squareup.moshi.JsonAdapter;

import retrofit2.Converter;

import java.io.IOException;

import okio.Buffer;

import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public final class RequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public RequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        // The cast is unchecked, so a value of the wrong type fails inside the adapter, not here.
        // The whole document is buffered before the body is created.
        adapter.toJson(jsonWriter, (T) value);

        MediaType mediaType = MEDIA_TYPE;
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullParameter(content, "content");
        return RequestBody.create(mediaType, content);
    }
}
