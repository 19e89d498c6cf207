/*
 * Click listener that forwards the tapped view to a FloorFloatView. The scroll direction comes
 * from a type code fixed at construction.
 */
package app.core;

import android.view.View;

import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;

public final class FloorViewClickListener implements View.OnClickListener {

    public final int type;
    public final FloorFloatView floatView;

    public FloorViewClickListener(FloorFloatView floorFloatView, int i) {
        this.type = i;
        this.floatView = floorFloatView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FloorFloatView floorFloatView = this.floatView;
        // Type 0 scrolls up. Every other value, negatives included, scrolls down.
        switch (i) {
            case 0:
                floorFloatView.scrollUp(view);
                return;
            default:
                floorFloatView.scrollDown(view);
                return;
        }
    }
}
