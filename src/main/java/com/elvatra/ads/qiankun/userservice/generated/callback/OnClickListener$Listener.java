/*
 * Single callback through which a click reports its source id and the clicked view.
 */
package com.elvatra.ads.qiankun.userservice.generated.callback;

import android.view.View;

public interface OnClickListener$Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
