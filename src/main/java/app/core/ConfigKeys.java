/*
 * Holds one prebuilt JsonReader options set of five key names, so a parser can match keys by
 * index.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ConfigKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
