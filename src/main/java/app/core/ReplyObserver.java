package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.ads.qiankun.userservice.ui.activities.VocItemActivity;
import com.elvatra.ads.qiankun.userservice.model.VocReplyBo;

/**
 * Hands the VOC screen the outcome of its requests: 0 a reply's comment update (lastResult), 1 an added supplement
 * (lastError, which SupplementCallback sets).
 */
public final class ReplyObserver implements Observer<VocReplyBo> {
    private final VocItemActivity activity;
    private final int type;

    public ReplyObserver(VocItemActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(VocReplyBo reply) {
        if (type == 0) {
            activity.updateReplyList(reply);
        } else {
            activity.onCommentResult(reply);
        }
    }
}
