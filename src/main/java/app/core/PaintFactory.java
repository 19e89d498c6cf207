/*
 * Zero-argument lambda that builds a new anti-aliased fill Paint on each call. Its text is sized
 * to 12 scaled pixels, and its color is the black_a40 resource read through the held context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;

import com.elvatra.qiankun.base.R;

public final class PaintFactory extends Lambda implements ValueSupplier3 {
    final Context context;
    public final Paint invoke() {
        Paint paint = new Paint();
        Context context = this.context;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        int i = 0;
        // Text size is 12 times scaledDensity truncated to an int, so a scaledDensity of 1.5 gives
        // 18 pixels; with no context or no resources it is 0.
        paint.setTextSize(context != null && context.getResources() != null ? (int)  (12f * context.getResources().getDisplayMetrics().scaledDensity): 0);

        Integer color;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                i = resources.getColor(R.color.black_a40);
                color = i;
                paint.setColor(color);
                return paint;
            }
        }

        // Unboxing null throws when no resources are available
        color = null;
        paint.setColor(color);
        return paint;

    }

    public PaintFactory(Context context) {
        super(0);
        this.context = context;
    }
}
