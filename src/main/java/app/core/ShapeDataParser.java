/*
 * Parses a Lottie shape JSON object, optionally wrapped in an array, into ShapeData made of cubic
 * curves. Keys c, v, i and o give the closed flag, vertices, in-tangents and out-tangents, with
 * points read through ValueParsers.parsePoints using scale. Each curve runs from one vertex to the
 * next, and a closed shape gets one more curve back to the first vertex.
 */
package app.core;

import com.airbnb.lottie.utils.MiscUtils;
import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {

    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) throws java.io.IOException {
        boolean closed = false;
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }

        reader.beginObject();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;

        while (reader.hasNext()) {
            // selectName returns the index within NAMES, so the case numbers must follow the order
            // c, v, i, o; unknown keys skip both name and value.
            int selectedName = reader.selectName(NAMES);
            switch (selectedName) {
                case 0 -> closed = reader.nextBoolean();
                case 1 -> vertices = ValueParsers.parsePoints(reader, scale);
                case 2 -> inTangents = ValueParsers.parsePoints(reader, scale);
                case 3 -> outTangents = ValueParsers.parsePoints(reader, scale);
                default -> {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        reader.endObject();
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }

        // All three lists must be present or the parse fails. Each tangent list needs at least as
        // many entries as vertices, or get throws IndexOutOfBoundsException.
        if (!(vertices == null) && !(inTangents == null) && !(outTangents == null)) {
            ShapeData shapeData;
            // No vertices yield an open shape at the origin with no curves, ignoring c.
            if (vertices.isEmpty()) {
                shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
            } else {
                int points = vertices.size();
                PointF initialPoint = (PointF) vertices.get(0);
                ArrayList curves = new ArrayList(points);

                for (int i = 1; i < points; ++i) {
                    PointF point = (PointF) vertices.get(i);
                    int prevIndex = i - 1;
                    // Control points are the previous vertex plus its out-tangent and this vertex
                    // plus its in-tangent. Example: vertices (0,0) and (10,0), out-tangent (5,0)
                    // at 0 and in-tangent (-5,0) at 1 give controls (5,0) and (5,0), ending at
                    // (10,0).
                    CubicCurveData curve = new CubicCurveData(MiscUtils.addPoints((PointF) vertices.get(prevIndex), (PointF) outTangents.get(prevIndex)), MiscUtils.addPoints(point, (PointF) inTangents.get(i)), point);
                    curves.add(curve);
                }

                PointF lastPoint;
                // Three closed vertices thus give 2 + 1 = 3 curves.
                if (closed) {
                    lastPoint = (PointF) vertices.get(0);
                    PointF secondPoint = (PointF) vertices.get(points - 1);
                    CubicCurveData curve = new CubicCurveData(MiscUtils.addPoints(secondPoint, (PointF) outTangents.get(points - 1)), MiscUtils.addPoints(lastPoint, (PointF) inTangents.get(0)), lastPoint);
                    curves.add(curve);
                }
                shapeData = new ShapeData(initialPoint, closed, curves);
            }
            return shapeData;
        } else {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
    }
}
