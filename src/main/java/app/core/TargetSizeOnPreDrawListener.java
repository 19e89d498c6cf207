/*
 * Pre-draw listener that completes size resolution for a Glide target once its view has been laid
 * out. It holds the sizer weakly, so a collected sizer turns each callback into a no-op; kind
 * records which of the two sizer classes is held. On each pre-draw it derives target width and
 * height from the view's size, layout params and padding. When both are usable, it notifies every
 * pending SizeReadyCallback, unregisters the sizer's layout listener and clears the callbacks.
 * Drawing always proceeds, since the method returns true.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TargetSizeOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    /**
     * Held weakly, so the listener registered in the view tree does not by itself keep the sizer
     * alive.
     */
    public final WeakReference targetRef;

    /**
     * kind 0 marks a CustomTargetSizer; the other constructor sets 1 for a ViewTargetSizer.
     */
    public TargetSizeOnPreDrawListener(CustomTargetSizer customTargetSizer) {
        this.kind = 0;
        this.targetRef = new WeakReference<>(customTargetSizer);
    }

    public TargetSizeOnPreDrawListener(ViewTargetSizer viewTargetSizer) {
        this.kind = 1;
        this.targetRef = new WeakReference<>(viewTargetSizer);
    }

    @Override
    public final boolean onPreDraw() {
        WeakReference weakReference = this.targetRef;
        switch (this.kind) {
            case 0:
                Log.isLoggable("CustomViewTarget", 2);
                CustomTargetSizer customSizer = (CustomTargetSizer) weakReference.get();
                if (customSizer != null) {
                    ArrayList arrayList = customSizer.callbacks;
                    // With no pending callbacks there is nothing to resolve, and the listener is
                    // left registered.
                    if (!arrayList.isEmpty()) {
                        View view = customSizer.view;
                        // Left and right padding are summed and passed to getTargetDimen with the
                        // current width and the layout-params width. For example, padding of 8 and
                        // 8 gives 16. A view without layout params is treated as having a params
                        // width of 0.
                        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int i = layoutParams != null ? layoutParams.width : 0;
                        int targetWidth = customSizer.getTargetDimen(view.getWidth(), i, paddingLeft);
                        int paddingTop = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int i2 = layoutParams2 != null ? layoutParams2.height : 0;
                        int targetHeight = customSizer.getTargetDimen(view.getHeight(), i2, paddingTop);
                        // Each dimension is ready when it is positive or exactly
                        // Integer.MIN_VALUE. Zero or any other negative leaves the callbacks
                        // pending for a later pre-draw.
                        if ((targetWidth > 0 || targetWidth == Integer.MIN_VALUE) && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE)) {
                            // Iterating over a copy means a callback that changes the list during
                            // onSizeReady does not break the loop.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                ((SizeReadyCallback) it.next()).onSizeReady(targetWidth, targetHeight);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // removeOnPreDrawListener throws on a dead observer, so removal is
                            // skipped then, while the reference below is still cleared.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(customSizer.layoutListener);
                            }
                            // Once the sizer's listener field is cleared and its callbacks
                            // emptied, later pre-draws reaching this sizer return early at the
                            // empty-list check.
                            customSizer.layoutListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
            default:
                // Same steps for a ViewTargetSizer; only the second constructor produces a kind
                // that lands here.
                Log.isLoggable("ViewTarget", 2);
                ViewTargetSizer viewSizer = (ViewTargetSizer) weakReference.get();
                if (viewSizer != null) {
                    ArrayList arrayList2 = viewSizer.callbacks;
                    if (!arrayList2.isEmpty()) {
                        View view2 = viewSizer.view;
                        int paddingLeft2 = view2.getPaddingLeft() + view2.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams3 = view2.getLayoutParams();
                        int i3 = layoutParams3 != null ? layoutParams3.width : 0;
                        int targetWidth2 = viewSizer.getTargetDimen(view2.getWidth(), i3, paddingLeft2);
                        int paddingTop2 = view2.getPaddingBottom() + view2.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams4 = view2.getLayoutParams();
                        int i4 = layoutParams4 != null ? layoutParams4.height : 0;
                        int targetHeight2 = viewSizer.getTargetDimen(view2.getHeight(), i4, paddingTop2);
                        // The same readiness test applies: a positive value or Integer.MIN_VALUE
                        // in both dimensions, otherwise the wait continues.
                        if ((targetWidth2 > 0 || targetWidth2 == Integer.MIN_VALUE) && (targetHeight2 > 0 || targetHeight2 == Integer.MIN_VALUE)) {
                            Iterator it2 = new ArrayList(arrayList2).iterator();
                            while (it2.hasNext()) {
                                ((SizeReadyCallback) it2.next()).onSizeReady(targetWidth2, targetHeight2);
                            }
                            ViewTreeObserver viewTreeObserver2 = view2.getViewTreeObserver();
                            // The liveness check again avoids the exception from removing a
                            // listener on a dead observer.
                            if (viewTreeObserver2.isAlive()) {
                                viewTreeObserver2.removeOnPreDrawListener(viewSizer.layoutListener);
                            }
                            viewSizer.layoutListener = null;
                            arrayList2.clear();
                        }
                    }
                }
                return true;
        }
    }
}
