/*
 * Parses Lottie JSON values with JsonReader. It reads colours from [r, g, b] arrays; points from
 * arrays, bare number pairs or {x, y} objects; lists of points; and floats given directly or as an
 * array's first element. parsePoints, parsePoint and parseFloat call one another, and every point
 * is multiplied by the caller's scale.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public abstract class ValueParsers {

    /**
     * Order matters: parsePoint treats selectName index 0 as x and index 1 as y.
     */
    public static final JsonReader.Options JSON_NAMES = JsonReader.Options.of("x", "y");

    public static int parseColor(JsonReader reader) throws java.io.IOException {
        reader.beginArray();
        // Channels are 0-to-1 fractions truncated by the int cast, so [1, 0.5, 0] gives 255, 127,
        // 0. Alpha is always 255, and any extra element such as a fourth value is skipped.
        int red = (int) (reader.nextDouble() * (double) 255);
        int green = (int) (reader.nextDouble() * (double) 255);
        int blue = (int) (reader.nextDouble() * (double) 255);

        while (reader.hasNext()) {
            reader.skipValue();
        }

        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws java.io.IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                reader.beginArray();

                float x;
                float y;
                // Reads the first two numbers and skips the rest, so [10, 20, 0] with scale 2
                // gives (20, 40).
                for (x = (float) reader.nextDouble(), y = (float) reader.nextDouble(); reader.peek() != JsonReader.Token.END_ARRAY; reader.skipValue()) {
                }

                reader.endArray();
                return new PointF(x * scale, y * scale);
            case NUMBER:
                // Here the reader is already inside an array opened by the caller. Two numbers are
                // read, the rest are skipped, and the closing bracket is left for the caller to
                // consume.
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();

                while (reader.hasNext()) {
                    reader.skipValue();
                }

                return new PointF(x * scale, y * scale);
            case BEGIN_OBJECT:
                reader.beginObject();
                // A missing key defaults to 0, and each value may be a number or an array, as
                // parseFloat allows.
                x = 0.0f;
                y = 0.0f;

                while (reader.hasNext()) {
                    int index = reader.selectName(JSON_NAMES);
                    switch (index) {
                        case 0:
                            x = parseFloat(reader);
                            break;
                        case 1:
                            y = parseFloat(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                            break;
                    }
                }

                reader.endObject();
                return new PointF(x * scale, y * scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static ArrayList parsePoints(JsonReader reader, float scale) throws java.io.IOException {
        ArrayList points = new ArrayList();

        // Each inner array is opened here and closed by the loop step, after parsePoint reads it
        // through its NUMBER case. An empty outer array yields an empty list.
        for (reader.beginArray(); reader.peek() == JsonReader.Token.BEGIN_ARRAY; reader.endArray()) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
        }

        reader.endArray();
        return points;
    }

    public static float parseFloat(JsonReader reader) throws java.io.IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                float value;
                // An array yields its first element, so [0.5, 9] gives 0.5.
                for (reader.beginArray(), value = (float) reader.nextDouble(); reader.hasNext(); reader.skipValue()) {
                }

                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

}
