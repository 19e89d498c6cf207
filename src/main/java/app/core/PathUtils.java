/*
 * Path helpers for drawing: trimPath cuts a path down to a fractional window that may wrap past
 * its end, and getScale measures a matrix's scale. closeQuietly and getDisplayDensity are small
 * utilities. The path and array helpers take their PathMeasure, scratch Paths and float array from
 * shared pools instead of allocating on each call.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {
    public static final float SQRT2_HALF = ((float) (Math.sqrt(2.0d) / 2.0d));
    public static final UtilsPool PATH_MEASURE_LOCAL = new UtilsPool(0);
    public static final UtilsPool PATH_TEMP_LOCAL = new UtilsPool(1);
    public static final UtilsPool PATH_SEGMENT_LOCAL = new UtilsPool(2);
    public static final UtilsPool FLOAT_ARRAY_LOCAL = new UtilsPool(3);

    public static void trimPath(Path path, float trimStartValue, float trimEndValue, float trimOffsetValue) {
        // Both scratch paths come from pools and are reset before each use, so earlier contents
        // never reach the result.
        PathMeasure pathMeasure = (PathMeasure) PATH_MEASURE_LOCAL.get();
        Path path2 = (Path) PATH_TEMP_LOCAL.get();
        Path path3 = (Path) PATH_SEGMENT_LOCAL.get();
        pathMeasure.setPath(path, false);
        float length2 = pathMeasure.getLength();
        // Start 1 with end 0 counts as no trim and leaves path untouched.
        if (trimStartValue == 1.0f && trimEndValue == 0.0f) {
            return;
        }
        // too short to trim, or the trim covers the whole path
        if (length2 < 1.0f || ((double) Math.abs(((trimEndValue - trimStartValue) - 1.0f))) < 0.01d) {
            return;
        }
        // Worked case: length 100, start 0.2, end 0.5 and offset 0.6 give positions 20 and 50,
        // which shift to trimStart 80 and trimEnd 110.
        float trimStartPos = trimStartValue * length2;
        float trimEndPos = trimEndValue * length2;
        float min = Math.min(trimStartPos, trimEndPos);
        float max = Math.max(trimStartPos, trimEndPos);
        float pathOffsetValue = length2 * trimOffsetValue;
        float trimStart = min + pathOffsetValue;
        float trimEnd = pathOffsetValue + max;
        if (trimStart >= length2 && trimEnd >= length2) {
            trimStart = MathUtils.wrap(trimStart, length2);
            trimEnd = MathUtils.wrap(trimEnd, length2);
        }
        if (trimStart < 0.0f) {
            trimStart = MathUtils.wrap(trimStart, length2);
        }
        if (trimEnd < 0.0f) {
            trimEnd = MathUtils.wrap(trimEnd, length2);
        }
        // Equal ends mean an empty window, so the path is cleared.
        if (trimStart == trimEnd) {
            path.reset();
            return;
        }
        // An inverted window is made to start below 0 so that the segment spans the wrap point.
        if (trimStart >= trimEnd) {
            trimStart -= length2;
        }
        path2.reset();
        // PathMeasure clamps the bounds to the path, so for 80..110 this copies only 80..100.
        pathMeasure.getSegment(trimStart, trimEnd, path2, true);
        // The part past the end continues from the start. For 80..110 this appends 0..10, giving
        // 30 units in total.
        if (trimEnd > length2) {
            path3.reset();
            pathMeasure.getSegment(0.0f, trimEnd % length2, path3, true);
            path2.addPath(path3);
        } else if (trimStart < 0.0f) {
            // A negative start wraps the other way, appending the tail from trimStart plus length
            // up to the end.
            path3.reset();
            pathMeasure.getSegment(trimStart + length2, length2, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getScale(Matrix matrix) {
        // The vector from (0,0) to (√2/2, √2/2) has length 1, so its length after mapping is the
        // scale along that diagonal. An identity matrix gives 1, and a uniform 2x scale gives 2.
        float[] fArr = (float[]) FLOAT_ARRAY_LOCAL.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[3] = SQRT2_HALF;
        fArr[2] = SQRT2_HALF;
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }
}
