/*
 * Base for offline-map presenters that bind to a root view and refresh, keeping the owning
 * activity for dp-to-pixel conversion.
 */
package app.core;

import android.view.View;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class OfflineMapPresenter {
    public OfflineMapActivity activity;

    public abstract void bindView(View root);
    public abstract void refresh();

    /**
     * Scales by densityDpi / 160 and rounds: 10dp at 480 dpi gives 30.5, which truncates to 30.
     * Without an activity the dp value is just truncated.
     */
    public final int dpToPx(float dp) {
        OfflineMapActivity activity = this.activity;
        if (activity == null) return (int) dp;
        float density = activity.getResources().getDisplayMetrics().densityDpi;
        return (int) ((dp * (density / 160f)) + 0.5f);
    }
}
