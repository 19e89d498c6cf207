package com.elvatra.qiankun.message;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.tap;
import static com.elvatra.qiankun.community.CommunityScreens.tapMenu;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static com.elvatra.qiankun.community.CommunityScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.community.CommunityScreens;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import com.elvatra.qiankun.model.message.MessageApi;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;
import java.util.stream.IntStream;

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
        tapMenu(home, com.elvatra.qiankun.community.R.id.message);
        PhoneHost.await("click", () -> true);
        MessageActivity messages = opened(home, MessageActivity.class);
        PhoneHost.seen(withText(messages.getViewBinding().toolbar, "消息"));
        RecyclerView list = messages.getViewBinding().listContainer;
        // the system conversation's badge: one unread message of the server's
        PhoneHost.await("unread counts", () -> unread(list, "0") == 1);

        tap(() -> list.findViewHolderForAdapterPosition(position(list, "0")).itemView);
        PhoneHost.await("click", () -> true);
        ConvoMsgActivity convo = opened(messages, ConvoMsgActivity.class);
        PhoneHost.await("system messages", () -> texts(convo).contains("发布第一条动态吧"));
        PhoneHost.seen(withText(convo.getViewBinding().toolbar, "系统消息"));
        // a message's row opens it in full under the toolbar, whose arrow goes back
        tap(() -> CommunityScreens.rowWith(convo.getWindow().getDecorView(), "欢迎来到乾崑社区"));
        MsgDetailsActivity details = opened(convo, MsgDetailsActivity.class);
        PhoneHost.await("the message", () -> texts(details).contains("发布第一条动态吧"));
        PhoneHost.seen(withText(details.getViewBinding().toolbar, "消息详情"));
        Toolbar bar = details.getViewBinding().toolbar;
        tap(IntStream.range(0, bar.getChildCount()).mapToObj(bar::getChildAt).filter(ImageButton.class::isInstance).findFirst().get());
        assertTrue(details.isFinishing());

        // asked again, the server counts the system conversation as read
        MessageApi.INSTANCE.queryConversationsUnread(null);
        PhoneHost.await("read", () -> unread(list, "0") == 0);
    }

    /** A comment on the user's post, in the interactions: its 回复 sends a reply, which the post's page lists. */
    @Test
    public void replyToCommentIsListedOnThePost() throws Exception {
        HomeActivity home = home();
        tapMenu(home, com.elvatra.qiankun.community.R.id.message);
        PhoneHost.await("click", () -> true);
        MessageActivity messages = opened(home, MessageActivity.class);
        RecyclerView list = messages.getViewBinding().listContainer;
        PhoneHost.await("conversations", () -> position(list, "1") >= 0);
        tap(() -> list.findViewHolderForAdapterPosition(position(list, "1")).itemView);
        PhoneHost.await("click", () -> true);
        ConvoMsgActivity convo = opened(messages, ConvoMsgActivity.class);
        PhoneHost.await("comment", () -> withText(convo.getWindow().getDecorView(), "星空拍得真清楚") != null);
        // the comment's row as shown now (the answers rebind the rows: a changed row is replaced by a new view)
        Supplier<View> row = () -> CommunityScreens.rowWith(convo.getWindow().getDecorView(), "星空拍得真清楚");
        // the senders' profiles (users/batch-query) name the rows
        PhoneHost.await("senders", () -> convo.getAdapter().getUserInfoMap().containsKey("10002"));
        assertEquals("乾崑车友", convo.getAdapter().getUserInfoMap().get("10002").getNickname());
        assertTrue(texts(CommunityScreens.settled(row)).contains("乾崑车友"));
        // a blank reply: the server refuses it in its own words
        tap(() -> (View) withText(row.get(), "回复").getParent());
        PhoneHost.await("input", () -> convo.getViewBinding().llInputLayout.isShown());
        tap(convo.getViewBinding().idInputReply);
        convo.getViewBinding().idInputReply.setText("   ");
        tap(withText(convo.getViewBinding().llInputLayout, "发送"));
        PhoneHost.await("refused", () -> "评论内容为空".equals(ShadowToast.getTextOfLatestToast()));

        tap(() -> (View) withText(row.get(), "回复").getParent());
        PhoneHost.await("input", () -> convo.getViewBinding().llInputLayout.isShown());
        tap(convo.getViewBinding().idInputReply);
        convo.getViewBinding().idInputReply.setText("谢谢，山里空气好");
        tap(withText(convo.getViewBinding().llInputLayout, "发送"));
        PhoneHost.await("replied", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));

        // the row opens the post's page, which lists the comment and the reply
        tap(row);
        PhoneHost.await("click", () -> true);
        WebActivity post = opened(convo, WebActivity.class);
        String url = "http://localhost:8443/h5/posts/p1004.html";
        assertEquals(url, shadowOf(((H5WebActivityBinding) post.getViewBinding()).webView).getLastLoadedUrl());
        try (InputStream page = new URL(url).openStream()) {
            String text = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("乾崑车友：星空拍得真清楚") && text.contains("乾崑车主：谢谢，山里空气好"));
        }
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
