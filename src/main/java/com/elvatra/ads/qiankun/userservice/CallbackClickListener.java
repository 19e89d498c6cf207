/*
 * Forwards a view click to listener._internalCallbackOnClick, passing the position fixed at
 * construction together with the clicked view.
 */
package com.elvatra.ads.qiankun.userservice;

import android.view.View;

import com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener;

public final class CallbackClickListener implements android.view.View.OnClickListener {

    public final OnClickListener$Listener listener;
    /**
     * Sent unchanged on every click; it never changes after construction.
     */
    public final int position;

    public CallbackClickListener(
            OnClickListener$Listener listener,
            int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        listener._internalCallbackOnClick(position, view);
    }
}
