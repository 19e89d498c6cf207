package com.elvatra.qiankun.message;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.model.message.MessageApi;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user taps the Community tab's message icon: the message centre lists the conversations with the
 * server's unread counts; the system conversation opened shows its messages, which then count as read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void conversationReadStopsCountingUnread() {
        HomeActivity home = home();
        View messageIcon = community(home).getViewBinding().toolbar.getMenu()
                .findItem(com.elvatra.qiankun.community.R.id.message).getActionView();
        assertTrue(messageIcon.performClick());
        PhoneHost.await("click", () -> true);
        MessageActivity messages = opened(home, MessageActivity.class);
        RecyclerView list = messages.getViewBinding().listContainer;
        // the system conversation's badge: one unread message of the server's
        PhoneHost.await("unread counts", () -> unread(list, "0") == 1);

        list.findViewHolderForAdapterPosition(position(list, "0")).itemView.performClick();
        PhoneHost.await("click", () -> true);
        ConvoMsgActivity convo = opened(messages, ConvoMsgActivity.class);
        PhoneHost.await("system messages", () -> texts(convo).contains("发布第一条动态吧"));

        // asked again, the server counts the system conversation as read
        MessageApi.INSTANCE.queryConversationsUnread(null);
        PhoneHost.await("read", () -> unread(list, "0") == 0);
    }

    private static int position(RecyclerView list, String convoId) {
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (convoId.equals(adapter.getItem(i).getConvoId())) {
                return i;
            }
        }
        return -1;
    }

    private static int unread(RecyclerView list, String convoId) {
        int position = position(list, convoId);
        return position < 0 ? -1 : ((MessageAdapter) list.getAdapter()).getItem(position).getUnread();
    }
}
