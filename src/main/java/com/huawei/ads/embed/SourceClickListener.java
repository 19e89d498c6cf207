/*
 * Adapts a View click into a ClickCallback call that also passes the fixed integer id given at
 * construction, so one callback can serve several views.
 */
package com.huawei.ads.embed;

import android.view.View;

public final class SourceClickListener implements View.OnClickListener {
    public final ClickCallback mListener;
    public final int mSourceId;

    public interface ClickCallback {
        void _internalCallbackOnClick(int i, View view);
    }

    public SourceClickListener(ClickCallback listener, int i) {
        this.mListener = listener;
        this.mSourceId = i;
    }

    @Override
    public void onClick(View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }
}
