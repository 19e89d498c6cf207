/*
 * Precomputed JsonReader options for the four keys, matched by their index.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonKeys2 {

    public static final JsonReader.Options keys;

    static {
        keys = JsonReader.Options.of("nm", "ind", "ks", "hd");
    }
}
