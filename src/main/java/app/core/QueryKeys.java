/*
 * Prebuilt Lottie JsonReader name options, one with a single key and one with four keys, for
 * matching field names by index.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class QueryKeys {
    public static final JsonReader.Options primaryKeys = JsonReader.Options.of("a");
    public static final JsonReader.Options splitKeys = JsonReader.Options.of("fc", "sc", "sw", "t");
}
