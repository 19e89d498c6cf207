package com.elvatra.ads.qiankun.userservice;

import android.view.View;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The views a page switches between (content, loading, error), of which one is shown at a time;
 * the content view is tracked from the start.
 */
public final class ViewReferences {
    public final List<SoftReference<View>> references = new ArrayList<>();
    public SoftReference<View> viewRef;

    public ViewReferences(View content) {
        if (content != null) {
            this.viewRef = new SoftReference<>(content);
            this.references.add(this.viewRef);
        }
    }
}
