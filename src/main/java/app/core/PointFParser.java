/*
 * Reads a point from JSON and scales both coordinates by the given factor. Arrays and objects go
 * to the shared point parser, and bare numbers are read in place.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public Object parse(JsonReader jsonCursor, float f) throws java.io.IOException {
        JsonReader.Token jsonReader$Token = JsonReader.Token.BEGIN_ARRAY;
        JsonReader.Token token = jsonCursor.peek();
        if (token == jsonReader$Token) {
            return ValueParsers.parsePoint(jsonCursor, f);
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return ValueParsers.parsePoint(jsonCursor, f);
        }
        if (token == JsonReader.Token.NUMBER) {
            // With a scale of 2, the numbers 3 and 4 give the point (6, 8). Any further values at
            // this level are skipped.
            PointF point = new PointF(((float) jsonCursor.nextDouble()) * f, ((float) jsonCursor.nextDouble()) * f);
            while (jsonCursor.hasNext()) {
                jsonCursor.skipValue();
            }
            return point;
        }
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
