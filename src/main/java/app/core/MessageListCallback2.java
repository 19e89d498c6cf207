/*
 * Receives the result of a message-list load for a MessageActivity and ends the refresh indicator
 * whether the load succeeds or fails. Each handler reads the activity's view binding and does
 * nothing when it is null. On failure it also shows a network-error toast, but only when no
 * network is available. The two list-typed overloads cast the model to List and hand off to the
 * Callback interface's defaults.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.message.MessageActivity;
import com.elvatra.qiankun.message.databinding.MessageAcitivityBinding;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;

public final class MessageListCallback2 implements Callback {
    public final MessageActivity activity;

    public MessageListCallback2(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public void onFailure(String resultCode, String message) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        MessageActivity messageActivity = this.activity;
        MessageAcitivityBinding viewBinding = messageActivity.getViewBinding();
        // A null binding means there is no layout to update, so the failure is dropped without a
        // toast.
        if (viewBinding != null) {
            if (!NetworkUtils2.isNetworkAvailable(messageActivity.getBind())) {
                // Only the offline case gets a message; a failure while online just stops the
                // refresh silently.
                messageActivity.toast(R.string.network_error, 0);
            }
            viewBinding.refreshLayout.notifyRefreshStatusEnd();
        }
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public void onSuccess(Object model) {
        MessageAcitivityBinding viewBinding = this.activity.getViewBinding();
        if (viewBinding != null) {
            viewBinding.refreshLayout.notifyRefreshStatusEnd();
        }
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public void onSuccess(Object model, boolean flag) {
        // The cast throws if the model is not a List, before the default implementation runs.
        Callback.DefaultImpls.onSuccess(this, (List) model, flag);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public void onSuccessWithHashCode(Object model, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) model, hashCode);
    }
}
