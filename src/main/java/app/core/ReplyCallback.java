/*
 * Callback for sending a reply from ConvoMsgActivity. Success shows a fixed toast, and failure
 * picks a toast from the network state and the result code. Both paths hide the input box. The
 * two-argument success variants go to Callback's default implementations.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.message.ConvoMsgActivity;
import com.elvatra.qiankun.model.base.Callback;

public final class ReplyCallback implements Callback {
    public final ConvoMsgActivity activity;

    @Override
    public final void onSuccessWithHashCode(Object obj, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (Void) obj, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.toast("回复成功", 0);
        this.activity.hideInputBox();
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (Void) obj, z);
    }

    public ReplyCallback(ConvoMsgActivity convoMsgActivity) {
        this.activity = convoMsgActivity;
    }

    @Override
    public final void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");
        // The network check comes first, so a failure while offline shows the network error
        // whatever its code.
        if (!NetworkUtils2.isNetworkAvailable(this.activity.getBind_2())) {
            this.activity.toast(R.string.network_error, 0);
        } else if (str.equals("CC.020101")) {
            this.activity.toast(str2, 0);
        } else if (str.equals("CC.020102")) {
            this.activity.toast(str2, 0);
        } else if (str.equals("CC.020103")) {
            this.activity.toast(str2, 0);
        } else {
            this.activity.toast("发送失败，请稍后重试", 0);
        }
        this.activity.hideInputBox();
    }
}
