package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.community.topic.SelectActivity;
import com.elvatra.qiankun.community.topic.TopicAdapter;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;

/**
 * Loads pages of the topic picker's search results into its adapter: page 1 replaces the items,
 * later pages are appended; the page advances only when items came in.
 */
public final class SelectTopicListCallback implements Callback {
    public final SelectActivity activity;

    public SelectTopicListCallback(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String resultCode, String msg) {
        // A failure leaves the list and the page counter unchanged.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
    }

    @Override
    public void onSuccess(Object result, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, (List) result, flag);
    }

    @Override
    public void onSuccessWithHashCode(Object result, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) result, hashCode);
    }

    @Override
    public void onSuccess(Object result) {
        List data = (List) result;
        TopicAdapter topicAdapter = this.activity.topicAdapter;
        if (topicAdapter == null || data == null) {
            return;
        }
        if (this.activity.page == 1) {
            topicAdapter.replaceItems(data, true);
            if (!data.isEmpty()) {
                this.activity.page++;
            }
        } else if (topicAdapter.addItemsAt(topicAdapter.items.size(), data, true)) {
            this.activity.page++;
        }
    }
}
