/*
 * Adapts the Weibo share SDK callbacks to a single two-argument function that receives a status
 * code and a fixed message.
 */
package app.core;

import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCallbackAdapter implements WbShareCallback {

    public final TwoArgFunction callback;

    public ShareCallbackAdapter(TwoArgFunction twoArgFunction) {
        this.callback = twoArgFunction;
    }

    @Override
    public void onCancel() {
        TwoArgFunction twoArgFunction = this.callback;
        // Cancel reports -1 with a share-cancelled message, and completion reports 0.
        Integer valueOf = -1;
        twoArgFunction.invoke(valueOf, "分享取消");
    }

    @Override
    public void onComplete() {
        TwoArgFunction twoArgFunction = this.callback;
        Integer valueOf = 0;
        twoArgFunction.invoke(valueOf, "分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        // The error must be non-null. Its raw SDK errorCode is passed through unchanged with a
        // share-failed message.
        Intrinsics.checkNotNullParameter(uiError, "error");
        TwoArgFunction twoArgFunction = this.callback;
        Integer valueOf = uiError.errorCode;
        twoArgFunction.invoke(valueOf, "分享失败");
    }
}
