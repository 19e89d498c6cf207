/*
 * Forwards each layout change of the watched view to a static BottomPanelLayout handler. The
 * change carries the new bounds (i to i4) and the old bounds (i5 to i8), and is passed along with
 * the panel and a container view group. classId selects the handler and the class the container is
 * cast to. All eight values are passed through unchanged.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

/**
 * View布局大小改变时回调。
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final BottomPanelLayout bottomPanelLayout;

    public final ViewGroup viewGroup;

    /**
     * 0为{@link FrameLayout}，其余为{@link LinearLayout}。
     */
    public final int classId;

    public LayoutChangeListener(BottomPanelLayout bottomPanelLayout, ViewGroup viewGroup, int classId) {
        this.classId = classId;
        this.bottomPanelLayout = bottomPanelLayout;
        this.viewGroup = viewGroup;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.classId) {
            case 0:
                // in is only a copy of i3, the new right edge, and changes nothing in the call.
                int in = i3;
                BottomPanelLayout bottomPanelLayout = this.bottomPanelLayout;
                // This cast throws ClassCastException if classId 0 is paired with a container that
                // is not a FrameLayout. The default branch has the same rule for LinearLayout.
                FrameLayout frameLayout = (FrameLayout) this.viewGroup;
                BottomPanelLayout.onClParkLayoutChange(bottomPanelLayout, frameLayout, view, i, i2, in, i4, i5, i6, i7, i8);
                return;
            default:
                BottomPanelLayout parkLayout = this.bottomPanelLayout;
                LinearLayout linearLayout = (LinearLayout) this.viewGroup;
                BottomPanelLayout.onVpdDoubleCheckLayoutChange(parkLayout, linearLayout, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
