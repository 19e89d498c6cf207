/*
 * Reports the outcome of a feedback submission back to its FeedbackFragment. Both outcomes first
 * hide the loading indicator and show a toast. On success it also posts a delayed runnable on the
 * submit view, while the two extra callback variants defer to the interface's default
 * implementations.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.mine.databinding.MineFeedbackBinding;
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.Unit;

public final class FeedbackCallback implements Callback<Unit> {
    public FeedbackCallback(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Unit p0, boolean p1) {
        Callback.DefaultImpls.onSuccess(this, p0, p1);
    }

    @Override
    public void onFailure(String resultCode, String resultMessage) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        fragment.hideLoading();
        fragment.toast("反馈失败", 0);
    }

    @Override
    public void onSuccess(Unit result) {
        fragment.hideLoading();
        fragment.toast("已反馈", 0);
        MineFeedbackBinding viewBinding = fragment.getViewBinding();
        // The follow-up is skipped when there is no binding or no submit view, so success still
        // ends after the toast.
        if (viewBinding != null) {
            View textView = viewBinding.tvSubmit;
            if (textView != null) {
                // FeedbackFragmentRunnable kind 0 runs on the submit view's UI thread after 200
                // ms.
                textView.postDelayed(new FeedbackFragmentRunnable(fragment, 0), 200L);
            }
        }
    }

    @Override
    public void onSuccessWithHashCode(Unit p0, String p1) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, p0, p1);
    }

    public final FeedbackFragment fragment;
}
