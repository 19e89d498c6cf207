/*
 * Holds JsonReader.Options for the names nm, hd and it, whose indexes are 0, 1 and 2 in that
 * order.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ParamKeys {
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "hd", "it");
}
