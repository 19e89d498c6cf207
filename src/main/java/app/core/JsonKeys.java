/*
 * Precomputed Lottie JSON field names, so keys can be matched during parsing by their index.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonKeys {
    public static final JsonReader.Options KEYS
            = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
