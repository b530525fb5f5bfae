/*
 * Reads a response body as a single JSON document through a Moshi adapter. The body is closed
 * afterwards, whether parsing succeeds or throws.
 */
package app.network.json;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import retrofit2.Converter;

import java.io.IOException;

import okio.BufferedSource;

import okio.ByteString;

import okhttp3.ResponseBody;

public final class ResponseBodyConverter<T> implements Converter {
    public static final ByteString UTF8_BOM = ByteString.Companion.decodeHex("EFBBBF");
    public final JsonAdapter<T> adapter;

    public ResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object object) throws IOException {
        // The argument must be a ResponseBody; any other object fails this cast before the try
        // block, so nothing is closed.
        ResponseBody value = (ResponseBody) object;
        BufferedSource source = value.source();

        try {
            // Skip a leading UTF-8 byte order mark.
            if (source.rangeEquals(0L, UTF8_BOM)) {
                source.skip(UTF8_BOM.size());
            }
            JsonReader reader = JsonReader.of(source);
            T result = adapter.fromJson(reader);
            // Requires the adapter to have consumed the whole document. Any content left after the
            // parsed value ends the call with an exception instead of being ignored.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }

            return result;
        } finally {
            value.close();
        }
    }
}
