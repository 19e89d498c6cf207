/*
 * Swipe-to-refresh callback for the message screen: refresh is always enabled and always waits,
 * and each refresh start queries unread conversation counts, passing the result to a
 * MessageListCallback2 bound to the activity.
 */
package app.core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.message.MessageActivity;
import com.elvatra.qiankun.model.message.MessageApi;

public final class ConversationRefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final MessageActivity activity;

    public ConversationRefreshCallback(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean needToWait() {
        return true;
    }

    @Override
    public final void onRefreshStart() {
        // Calling getClass only forces a null check, so a null activity fails here rather than
        // inside the query callback.
        activity.getClass();
        MessageApi.INSTANCE.queryConversationsUnread(new MessageListCallback2(activity));
    }

    @Override
    public final void onScrollUp() {
    }
}
