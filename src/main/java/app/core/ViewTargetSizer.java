package app.core;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Works out the size an image load should have from its target view (Glide's size determiner):
 * the callbacks wait until TargetSizeOnPreDrawListener finds both dimensions.
 */
public class ViewTargetSizer {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener layoutListener;

    public ViewTargetSizer(View view) {
        this.view = view;
    }

    /**
     * The layout-param size less padding when set, else the laid-out size less padding; a
     * wrap-content view already laid out gets the longer display side. 0 means not known yet.
     */
    public int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            return Math.max(metrics.widthPixels, metrics.heightPixels);
        }
        return 0;
    }
}
