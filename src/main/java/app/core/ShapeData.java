/*
 * Describes a path as an optional start point, a list of curves and a flag for whether the path is
 * closed. moveTo sets the start point and creates it on first use. The second constructor copies
 * the given curves into a list the instance owns.
 */
package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF startPoint;
    public final ArrayList curves;
    public boolean closed;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF startPoint, boolean closed, List curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        this.curves = new ArrayList(curves);
    }

    public final void moveTo(float x, float y) {
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(x, y);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output has no separator before "closed", so it reads like
        // "ShapeData{numCurves=3closed=true}".
        StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        sb.append(this.closed);
        sb.append('}');
        return sb.toString();
    }
}
