package app.core;

import android.app.Activity;

import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment;

/**
 * Posted after a feedback was sent (kind 0): the feedback page closes, if it is still attached.
 */
public final class FeedbackFragmentRunnable implements Runnable {
    public final FeedbackFragment fragment;
    public final int kind;

    public FeedbackFragmentRunnable(FeedbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
