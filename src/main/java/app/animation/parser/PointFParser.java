/*
 * Turns the next JSON value into a PointF scaled by the given factor, choosing a path from the
 * token H() returns: arrays and objects go to JsonValueParser.parseValue, a number starts an
 * inline two-coordinate read, and any other token raises IllegalArgumentException naming that
 * token.
 */
package app.animation.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.H();

        if (token == JsonReader.Token.BEGIN_ARRAY || token == JsonReader.Token.BEGIN_OBJECT) {
            PointF point = JsonValueParser.parseValue(reader, scale);
            return point;
        }

        if (token == JsonReader.Token.NUMBER) {
            // Java evaluates constructor arguments left to right, so the first B() result becomes
            // x and the second becomes y; with scale 2 both coordinates are doubled.
            PointF point = new PointF((float) reader.B() * scale, (float) reader.B() * scale);
            // Skip any values after the two coordinates
            while (reader.s()) {
                reader.S();
            }
            return point;
        }

        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
