/*
 * Prebuilt JsonReader.Options holding three key names, in the order listed.
 */
package app.animation.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {

    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "mm", "hd");
}
