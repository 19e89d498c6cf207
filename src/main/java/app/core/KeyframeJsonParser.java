/*
 * Reads one animation keyframe from a JSON stream and turns its Bezier control points into Android
 * interpolators. parseKeyframe is the entry point, and its two flags pick one of three paths: a
 * keyframe object whose easing may be split per axis, a keyframe object with one shared easing, or
 * a bare value wrapped as a static keyframe. Values are decoded by the caller's ValueParser and
 * points by ValueParsers.parsePoint. Each out/in control-point pair goes through
 * createInterpolator, which clamps the pair and builds a cubic path interpolator. The reader must
 * be positioned on the keyframe's value when parseKeyframe is called.
 */
package app.core;

import com.airbnb.lottie.utils.MiscUtils;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

/**
 * Holds only static members, so it is used without an instance.
 */
public abstract class KeyframeJsonParser {
    /**
     * Shared default easing, used when a keyframe is held or has no complete pair of control
     * points.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * Index order matters: selectName returns 0 to 7 for these keys, which are the case labels in
     * parseKeyframe, and -1 for any other key.
     */
    public static final JsonReader.Options propertyNames = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * selectName returns 0 for "x" and 1 for "y" in the per-axis control-point objects.
     */
    public static final JsonReader.Options pointNames = JsonReader.Options.of("x", "y");

    /**
     * Builds a cubic easing curve from the out point cp1 and the in point cp2. Both points are
     * modified in place by the clamping, so callers see the clamped values afterwards.
     */
    public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
        Interpolator create;
        // x is clamped to [-1, 1] and y to [-100, 100]; for example cp1 (1.5, 250) becomes (1.0,
        // 100.0) before the curve is built.
        cp1.x = MiscUtils.clamp(cp1.x, -1.0f, 1.0f);
        cp1.y = MiscUtils.clamp(cp1.y, -100.0f, 100.0f);
        cp2.x = MiscUtils.clamp(cp2.x, -1.0f, 1.0f);
        float clamp = MiscUtils.clamp(cp2.y, -100.0f, 100.0f);
        cp2.y = clamp;
        UtilsPool pathMeasure = PathUtils.PATH_MEASURE_LOCAL;
        try {
            // The path interpolator throws IllegalArgumentException for control points it cannot
            // turn into a valid curve, which the catch below handles.
            create = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, clamp);
        } catch (IllegalArgumentException e) {
            // Only the self-looping case is retried; it is recognised by comparing the exception's
            // message text exactly.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                // Since cp1.x is already at most 1 after clamping, the retry changes only a
                // negative cp2.x, raising it to 0. For example cp2 (-0.4, 1) is retried as (0, 1).
                create = PathInterpolatorCompat.create(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y);
            } else {
                // Any other rejection falls back to plain linear easing with a new instance rather
                // than the shared one.
                create = new LinearInterpolator();
            }
        }
        return create;
    }

    /**
     * The result depends on both flags: both true reads an object with optional per-axis easing,
     * isColor alone reads an object with one easing, and isColor false reads a single value.
     * Duplicate keys are allowed; the last occurrence wins because each case simply overwrites its
     * local.
     */
    public static Keyframe parseKeyframe(JsonReader reader, LottieComposition composition, float scale, ValueParser valueParser, boolean isColor, boolean isProperty) throws IOException {
        if (isColor && isProperty) {
            reader.beginObject();
            PointF yInPoint = null;
            PointF outTangent = null;
            PointF inTangent = null;
            boolean hold = false;
            PointF outPoint = null;
            PointF inPoint = null;
            PointF xOutPoint = null;
            Object startValue = null;
            PointF yOutPoint = null;
            PointF xInPoint = null;
            float startFrame = 0.0f;
            Object endValue = null;
            // Unknown keys go to the default branch and are skipped, so any key order is accepted.
            // Keys that are absent leave their nulls or defaults, with startFrame at 0.
            while (reader.hasNext()) {
                switch (reader.selectName(propertyNames)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        // "o" may be either a plain point or an object holding separate "x" and
                        // "y" entries. The object form gives each axis its own out control point.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            // Separate control points for the x and y dimensions
                            reader.beginObject();
                            // Both axes default to 0 when a key is absent from the object.
                            float xFirst = 0.0f;
                            float yFirst = 0.0f;
                            float xSecond = 0.0f;
                            float ySecond = 0.0f;
                            while (reader.hasNext()) {
                                int selectName = reader.selectName(pointNames);
                                if (selectName == 0) {
                                    // A single number applies to both axes. An array gives the
                                    // x-axis curve its first element and the y-axis curve its
                                    // second, reusing the first element when no second number
                                    // follows.
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        xSecond = (float) reader.nextDouble();
                                        xFirst = xSecond;
                                    } else {
                                        reader.beginArray();
                                        xFirst = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            xSecond = (float) reader.nextDouble();
                                        } else {
                                            xSecond = xFirst;
                                        }
                                        reader.endArray();
                                    }
                                } else if (selectName != 1) {
                                    reader.skipValue();
                                } else if (reader.peek() == JsonReader.Token.NUMBER) {
                                    ySecond = (float) reader.nextDouble();
                                    yFirst = ySecond;
                                } else {
                                    reader.beginArray();
                                    yFirst = (float) reader.nextDouble();
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        ySecond = (float) reader.nextDouble();
                                    } else {
                                        ySecond = yFirst;
                                    }
                                    reader.endArray();
                                }
                            }
                            // The first elements form the x-axis point and the second elements
                            // form the y-axis point. For example {"x":[0.2,0.4],"y":[0.1,0.3]}
                            // gives xOutPoint (0.2, 0.1) and yOutPoint (0.4, 0.3).
                            xOutPoint = new PointF(xFirst, yFirst);
                            yOutPoint = new PointF(xSecond, ySecond);
                            reader.endObject();
                            break;
                        }
                        // The plain form is read with the caller's scale, unlike the isColor-only
                        // path below, which reads the same keys unscaled.
                        outPoint = ValueParsers.parsePoint(reader, scale);
                        break;
                    case 4:
                        // Mirrors the "o" handling above for the in control points under "i",
                        // filling xInPoint and yInPoint.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            float xFirst = 0.0f;
                            float yFirst = 0.0f;
                            float xSecond = 0.0f;
                            float ySecond = 0.0f;
                            while (reader.hasNext()) {
                                int selectName = reader.selectName(pointNames);
                                if (selectName == 0) {
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        xSecond = (float) reader.nextDouble();
                                        xFirst = xSecond;
                                    } else {
                                        reader.beginArray();
                                        xFirst = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            xSecond = (float) reader.nextDouble();
                                        } else {
                                            xSecond = xFirst;
                                        }
                                        reader.endArray();
                                    }
                                } else if (selectName != 1) {
                                    reader.skipValue();
                                } else if (reader.peek() == JsonReader.Token.NUMBER) {
                                    ySecond = (float) reader.nextDouble();
                                    yFirst = ySecond;
                                } else {
                                    reader.beginArray();
                                    yFirst = (float) reader.nextDouble();
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        ySecond = (float) reader.nextDouble();
                                    } else {
                                        ySecond = yFirst;
                                    }
                                    reader.endArray();
                                }
                            }
                            xInPoint = new PointF(xFirst, yFirst);
                            yInPoint = new PointF(xSecond, ySecond);
                            reader.endObject();
                            break;
                        }
                        inPoint = ValueParsers.parsePoint(reader, scale);
                        break;
                    case 5:
                        // Hold is true only when the value is exactly 1; any other integer leaves
                        // the keyframe interpolating.
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        outTangent = ValueParsers.parsePoint(reader, scale);
                        break;
                    case 7:
                        inTangent = ValueParsers.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // Stays the shared linear easing unless a complete shared pair of control points is
            // found below.
            Interpolator interpolator = linearInterpolator;
            reader.endObject();
            Interpolator xInterpolator;
            Interpolator yInterpolator;
            // Hold takes priority over any control points: the end value is made equal to the
            // start value, so the keyframe keeps one value across its span.
            if (hold) {
                endValue = startValue;
                xInterpolator = null;
                yInterpolator = null;
            } else if (outPoint != null && inPoint != null) {
                interpolator = createInterpolator(outPoint, inPoint);
                xInterpolator = null;
                yInterpolator = null;
            } else if (xOutPoint != null && yOutPoint != null && xInPoint != null && yInPoint != null) {
                xInterpolator = createInterpolator(xOutPoint, xInPoint);
                yInterpolator = createInterpolator(yOutPoint, yInPoint);
                interpolator = null;
            } else {
                xInterpolator = null;
                yInterpolator = null;
            }
            Keyframe arrayHolder;
            // Only the per-axis branch sets both interpolators, so every other case uses the
            // single-interpolator constructor.
            if (xInterpolator != null && yInterpolator != null) {
                arrayHolder = new Keyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
            } else {
                arrayHolder = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
            }
            // The "to" and "ti" tangents are copied through as-is, null when absent, for both
            // constructor forms.
            arrayHolder.pathCp1 = outTangent;
            arrayHolder.pathCp2 = inTangent;
            return arrayHolder;
        }
        // Same object layout as above, but "o" and "i" are read only as plain points, so this path
        // never produces per-axis easing.
        if (isColor) {
            reader.beginObject();
            Object startValue = null;
            PointF inPoint = null;
            boolean hold = false;
            float startFrame = 0.0f;
            PointF outPoint = null;
            PointF outTangent = null;
            PointF inTangent = null;
            Object endValue = null;
            while (reader.hasNext()) {
                switch (reader.selectName(propertyNames)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        // Read with a scale of 1 so the control points keep the values stored in
                        // the file.
                        outPoint = ValueParsers.parsePoint(reader, 1.0f);
                        break;
                    case 4:
                        inPoint = ValueParsers.parsePoint(reader, 1.0f);
                        break;
                    case 5:
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        outTangent = ValueParsers.parsePoint(reader, scale);
                        break;
                    case 7:
                        inTangent = ValueParsers.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            Interpolator interpolator;
            // A held keyframe is given linear easing, though its start and end values are equal.
            if (hold) {
                endValue = startValue;
                interpolator = linearInterpolator;
            } else if (outPoint != null && inPoint != null) {
                interpolator = createInterpolator(outPoint, inPoint);
            } else {
                interpolator = linearInterpolator;
            }
            Keyframe arrayHolder = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
            arrayHolder.pathCp1 = outTangent;
            arrayHolder.pathCp2 = inTangent;
            return arrayHolder;
        }
        // No keyframe object is read here: the value is parsed directly and wrapped as a keyframe
        // that has only this one value.
        Object value = valueParser.parse(reader, scale);
        return new Keyframe(value);
    }
}
