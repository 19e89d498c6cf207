package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one animation value (a colour, point, shape ...) from the animation JSON; scale converts
 * its units to pixels.
 */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
