/*
 * Shared-instance parser that reads a point as two numbers, either wrapped in a JSON array or
 * bare. It returns a FloatPair with each number divided by 100 and multiplied by scale.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class PointParser implements ValueParser {
    public static final PointParser INSTANCE = new PointParser();

    public PointParser() {
    }

    @Override
    public final Object parse(JsonReader reader, float scale) throws java.io.IOException {
        boolean closeArray = false;
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            closeArray = true;
        }
        if (closeArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Any values after the first two are skipped, so endArray finds the closing bracket.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (closeArray) {
            reader.endArray();
        }
        // Example: [50, 20] with scale 2 gives (1.0, 0.4).
        return new FloatPair(x / 100.0f * scale, y / 100.0f * scale);
    }
}
