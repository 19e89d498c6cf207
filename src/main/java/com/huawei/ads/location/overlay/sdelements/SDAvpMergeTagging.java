/*
 * Renders a parking-lot merge badge showing a count into a bitmap by inflating a layout, measuring
 * it at its natural size and drawing it onto a canvas. Results are kept in a static cache keyed by
 * transparency and count, and counts above 99 share one slot that shows "99+".
 */
package com.huawei.ads.location.overlay.sdelements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.releaseadssdk.R;

public class SDAvpMergeTagging {
    /**
     * Row 0 holds opaque badges and row 1 transparent ones; columns 0 to 100 are counts, with 100
     * shared by all counts above 99.
     */
    private static final Bitmap[][] CACHE_MERGES = new Bitmap[2][101];

    /**
     * Create a View based on the layout file parking lot merge mark layout.
     *
     * @param context Context.
     * @param background mark background
     * @param number merge quantity
     * @param isTransparent transparent or not
     * @return Bitmap bitmap
     */
    public static Bitmap createFromLayout(Context context, Drawable background, int number, boolean isTransparent) {
        // For example, 250 maps to key 100 and is shown as "99+".
        int key = number > 99 ? 100 : number;
        Bitmap bitmap = CACHE_MERGES[isTransparent ? 1 : 0][key];
        // A cached bitmap is returned whatever background is passed, so the first background used
        // for a count and transparency is the one that stays.
        if (bitmap != null) {
            return bitmap;
        }

        String numberText = number > 99 ? "99+" : String.valueOf(number);
        View view = LayoutInflater.from(context).inflate(R.layout.sd_avp_merge_tagging, null);
        TextView mergeNumber = view.findViewById(R.id.tv_number);
        mergeNumber.setBackground(background);
        mergeNumber.setText(numberText);
        // UNSPECIFIED specs let the view take its content size, which then sets the bitmap's size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        view.draw(canvas);
        CACHE_MERGES[isTransparent ? 1 : 0][key] = viewBitmap;
        return viewBitmap;
    }
}
