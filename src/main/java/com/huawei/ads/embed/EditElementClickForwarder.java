/*
 * Forwards each edit-element click from the bottom panel to a Callback, adding the source ID given
 * at construction, so one Callback can tell apart clicks from forwarders built with different IDs.
 */
package com.huawei.ads.embed;

import android.view.View;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

/**
 * 将编辑按钮的点击事件连同来源ID转发给回调
 */
public final class EditElementClickForwarder implements BottomPanelLayout.EditElementCallback {
    public final Callback mListener;
    /**
     * Never changes after construction and is passed first in every forwarded call.
     */
    public final int mSourceId;

    public EditElementClickForwarder(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onEditElementClick(View view, SelectElement selectElement) {
        mListener._internalCallbackOnEditElementClick(mSourceId, view, selectElement);
    }

    public interface Callback {
        /**
         * 点击编辑按钮处理
         */
        void _internalCallbackOnEditElementClick(int source, View view, SelectElement selectElement);
    }
}
