package app.network.json;

import com.squareup.moshi.JsonAdapter;

import app.result2.Converter;

import java.io.IOException;

import buffer.Buffer;

import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;

import jsonadapter.BufferedJsonWriter;

import http.ByteStringRequestBody;
import http.MediaType;

/**
 * Serialises a value to JSON with the given adapter and wraps the bytes in a request body.
 */
public final class RequestBodyConverter<T> implements Converter {
    /**
     * Every body built here is labelled as UTF-8 JSON, whatever the adapter writes.
     */
    public static final MediaType MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public RequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        BufferedJsonWriter jsonWriter = new BufferedJsonWriter(buffer);
        // The unchecked cast means a value of the wrong type fails inside the adapter, not here.
        adapter.toJson(jsonWriter, (T) value);

        MediaType mediaType = MEDIA_TYPE;
        // Reads the whole buffer, leaving it empty; the buffer is local, so each call starts
        // fresh.
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullParameter(content, "content");
        return new ByteStringRequestBody(mediaType, content);
    }
}
