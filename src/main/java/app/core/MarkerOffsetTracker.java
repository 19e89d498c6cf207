/*
 * Moves a marker's custom icon view to follow raw screen coordinates. updateOffset turns the raw
 * point into a target position and marks it dirty; applyOffset then writes that position and the
 * marker's z-index to the view. marker must be set before either call. Both calls do nothing when
 * the marker has no options or icon view.
 */
package app.core;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public final
class MarkerOffsetTracker {
    public Marker marker;
    public int lastX;
    public int lastY;
    public int offsetX;
    public int offsetY;
    public boolean dirty;
    public boolean visible;


    public final void updateOffset(
            int rawX, int rawY) {
        MarkerOptions markerOptions = this.marker.getOptions();
        if (markerOptions == null) {
            return;
        }
        float anchorU = markerOptions.getAnchorU();
        float anchorV = markerOptions.getAnchorV();
        View iconView = markerOptions.getIconView();
        int anchorOffsetX;
        int anchorOffsetY;
        if (iconView != null) {
            // The anchor fractions scale the view size. A view 100 wide with anchorU 0.5 gives
            // offset 50, so rawX 300 targets x 250.
            anchorOffsetX = (int)((float)iconView.getWidth() * anchorU);
            anchorOffsetY = (int)((float)iconView.getHeight() * anchorV);
        } else {
            anchorOffsetX = 0;
            anchorOffsetY = 0;
        }
        // The target is compared with lastX, the last applied value. With lastX 250, a target of
        // 252 is ignored, while 253 sets dirty.
        if (Math.abs(this.lastX - (rawX - anchorOffsetX)) > 2) {
            this.offsetX = rawX - anchorOffsetX;
            this.dirty = true;
        }
        if (Math.abs(this.lastY - (rawY - anchorOffsetY)) > 2) {
            this.offsetY = rawY - anchorOffsetY;
            this.dirty = true;
        }
    }


    public final View getIconView() {
        MarkerOptions markerOptions = this.marker.getOptions();
        if (markerOptions == null) {
            return null;
        }
        return markerOptions.getIconView();
    }


    public final void applyOffset() {
        // Nothing is written until updateOffset has recorded a move larger than the threshold.
        if (!this.dirty) return;
        MarkerOptions markerOptions = this.marker.getOptions();
        if (markerOptions == null) {
            return;
        }
        View view = markerOptions.getIconView();
        if (view == null) {
            return;
        }
        view.setX(this.offsetX);
        view.setY(this.offsetY);
        view.setZ(markerOptions.getZIndex());
        // Recording the applied values sets the base for the next threshold check in updateOffset.
        this.lastX = this.offsetX;
        this.lastY = this.offsetY;
        this.dirty = false;
    }
}
