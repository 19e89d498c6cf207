/*
 * Layout params that also carry an anchor point, x and y offsets and a gravity for positioning a
 * view.
 */
package app.core;

import android.view.ViewGroup;

import com.autonavi.base.amap.mapcore.FPoint;

public final  class ViewLayoutParams extends ViewGroup.LayoutParams {

    public int gravity;
    public int offsetX;
    public int offsetY;
    public FPoint point;

    public ViewLayoutParams(int width, int height, float x, float y, int offsetX, int offsetY, int gravity) {
        super(width, height);
        // Each instance creates its own point and copies the coordinates into it.
        this.point = new FPoint();
        FPoint fPoint = this.point;
        fPoint.x = x;
        fPoint.y = y;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.gravity = gravity;
    }

    public ViewLayoutParams( FPoint fPoint, int i) {
        // A size of -2 is WRAP_CONTENT, so the view sizes to its content at the given point, with
        // zero offsets.
        this(-2, -2, fPoint.x, fPoint.y, 0, 0, i);
    }
}
