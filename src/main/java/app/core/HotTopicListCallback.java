package app.core;

import com.elvatra.qiankun.community.databinding.CommunityTopicHotListActivityBinding;
import com.elvatra.qiankun.community.topic.HotListActivity;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;

/**
 * One page of hot topics: page 1 replaces the list, a later page is appended; a page with topics
 * moves the activity on to the next page.
 */
public final class HotTopicListCallback implements Callback {
    public final HotListActivity activity;
    public final CommunityTopicHotListActivityBinding binding;

    public HotTopicListCallback(HotListActivity activity, CommunityTopicHotListActivityBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object data) {
        List topics = (List) data;
        if (topics == null) {
            return;
        }
        if (this.activity.page == 1) {
            this.activity.topicAdapter.replaceItems(topics, true);
        } else {
            this.activity.topicAdapter.addItemsAt(this.activity.topicAdapter.items.size(), topics, false);
        }
        if (!topics.isEmpty()) {
            this.activity.page++;
        }
    }

    @Override
    public final void onFailure(String resultCode, String message) {
        Logger2.INSTANCE.log("HotListActivity", "queryList failed: " + resultCode + " " + message);
        this.activity.toast(message, 0);
    }

    @Override
    public final void onSuccess(Object data, boolean empty) {
        Callback.DefaultImpls.onSuccess(this, data, empty);
    }

    @Override
    public final void onSuccessWithHashCode(Object data, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, data, hashCode);
    }
}
