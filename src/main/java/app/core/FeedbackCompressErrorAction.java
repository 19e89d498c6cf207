/*
 * Zero-argument function that reports a failed file compression on the feedback screen. It posts a
 * task to the submit view, and that task hides the loading indicator and shows a fixed Chinese
 * failure toast. Posting through a view of the fragment's binding runs the task on that view's UI
 * thread.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.mine.databinding.MineFeedbackBinding;
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCompressErrorAction extends Lambda implements ValueSupplier3 {
    final FeedbackFragment fragment;

    @Override
    public final Boolean invoke() {
        View view;
        final FeedbackFragment feedbackFragment = this.fragment;
        MineFeedbackBinding viewBinding = feedbackFragment.getViewBinding();
        // Returns null without posting when the binding or its submit view is gone; otherwise it
        // returns View.post's result, which is true when the task was queued.
        if (viewBinding == null || (view = viewBinding.tvSubmit) == null) {
            return null;
        }
        return Boolean.valueOf(view.post((new Runnable() {
            @Override
            public final void run() {
                FeedbackCompressErrorAction.showCompressFailure(feedbackFragment);
            }
        })));
    }

    public FeedbackCompressErrorAction(FeedbackFragment feedbackFragment) {
        super(0);
        this.fragment = feedbackFragment;
    }

    private static final void hideLoadingAndToastFailure(FeedbackFragment feedbackFragment) {
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        feedbackFragment.hideLoading();
        feedbackFragment.toast("压缩文件失败", 0);
    }

    public static void showCompressFailure(FeedbackFragment feedbackFragment) {
        hideLoadingAndToastFailure(feedbackFragment);
    }
}
