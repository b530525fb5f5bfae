/*
 * Shared ValueParser that passes the reader and scale straight to JsonValueParser.parseValue and
 * returns its result unchanged.
 */
package app.animation.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ObjectValueParser implements ValueParser {
    public static final ObjectValueParser INSTANCE = new ObjectValueParser();

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        return JsonValueParser.parseValue(reader, scale);
    }
}
