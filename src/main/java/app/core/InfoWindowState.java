package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * The map's default info window, built on first use by InfoWindowAdapterImpl and then reused.
 */
public final class InfoWindowState {
    public final Context context;
    public Drawable background;
    public View infoWindow;
    public TextView titleView;
    public TextView snippetView;

    public InfoWindowState(Context context) {
        this.context = context;
    }
}
