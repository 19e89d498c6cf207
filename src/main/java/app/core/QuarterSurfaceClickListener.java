/*
 * One click-listener class serving several buttons of QuarterSurfaceActivity. The type given at
 * construction selects which activity handler receives the clicked view, and the view is passed
 * through unchanged.
 */
package app.core;

import android.view.View;

import com.huawei.hmsauto.feeler.connectivity.page.QuarterSurfaceActivity;

public final class QuarterSurfaceClickListener implements View.OnClickListener {
    public final int type;
    public final QuarterSurfaceActivity activity;

    public QuarterSurfaceClickListener(QuarterSurfaceActivity quarterSurfaceActivity, int type) {
        this.type = type;
        this.activity = quarterSurfaceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        QuarterSurfaceActivity quarterSurfaceActivity = this.activity;
        // Types 0 to 5 map to exit, curtain mode, swipe left, swipe right, volume adjust and
        // brightness adjust. Every other value, such as 6 or -1, goes to onDisconnectedOkClick.
        switch (i) {
            case 0:
                quarterSurfaceActivity.onExitClick(view);
                return;
            case 1:
                quarterSurfaceActivity.onCurtainModeClick(view);
                return;
            case 2:
                quarterSurfaceActivity.onSwipeLeftClick(view);
                return;
            case 3:
                quarterSurfaceActivity.onSwipeRightClick(view);
                return;
            case 4:
                quarterSurfaceActivity.onVolumeAdjustClick(view);
                return;
            case 5:
                quarterSurfaceActivity.onBrightnessAdjustClick(view);
                return;
            default:
                quarterSurfaceActivity.onDisconnectedOkClick(view);
                return;
        }
    }
}
