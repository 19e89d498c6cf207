package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * One scratch object per thread for the path utilities, picked by kind: 0 a PathMeasure, 1 and 2
 * a Path, any other kind a float[4].
 */
public final class UtilsPool extends ThreadLocal<Object> {
    public final int kind;

    public UtilsPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (this.kind) {
            case 0:
                return new PathMeasure();
            case 1:
            case 2:
                return new Path();
            default:
                return new float[4];
        }
    }
}
