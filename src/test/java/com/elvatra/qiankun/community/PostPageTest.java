package com.elvatra.qiankun.community;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.tap;
import static com.elvatra.qiankun.community.CommunityScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AgreementChecker;
import app.core.ComplainJsInterface;
import app.core.WebJsBridge;

import com.elvatra.qiankun.complain.ComplainActivity;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A 推荐 card opens the post's page (WebActivity on the post's H5 address); the page's bridge calls give the like
 * back to the feed's card and the post's toolbar; its share menu reaches the WeChat SDK's "not installed" answer and
 * its report entry opens the report page with the post's address.
 */
@RunWith(RobolectricTestRunner.class)
public class PostPageTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        AgreementChecker.INSTANCE.setAgreed(true); // the agreement the user accepted at the first start
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    @Test
    public void postPageLikeShareAndReport() throws Exception {
        HomeActivity home = home();
        View page = community(home).getView();
        PhoneHost.await("posts", () -> withText(page, "乾崑ADS城区领航体验") != null);
        int before = Integer.parseInt(likes(page));
        tap(() -> card(page));
        PhoneHost.await("click", () -> true);
        WebActivity post = opened(home, WebActivity.class);
        WebView view = find(post.getWindow().getDecorView(), WebView.class);
        // the page loads once the app has refreshed the user's token for it (RootWebView.loadUrl)
        PhoneHost.await("post page", () -> "http://localhost:8443/h5/posts/p1002.html".equals(shadowOf(view).getLastLoadedUrl()));

        // the page tells the app of its post and of the like it sent: the feed's card counts it
        WebJsBridge bridge = (WebJsBridge) shadowOf(view).getJavascriptInterface("JsBridge");
        assertEquals("true", bridge.postMessage("post_user_data",
                "{\"postContentId\":\"p1002\",\"creatorId\":\"10003\",\"isLike\":true}"));
        PhoneHost.await("card liked", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the frames that lay the card out again
            return String.valueOf(before + 1).equals(likes(page));
        });

        // share to WeChat: the post's details, its cover, then the SDK's answer; the loading closes
        tap(((H5WebActivityBinding) post.getViewBinding()).toolbar.getBinding().ivMenu);
        tap(shareItem(0));
        PhoneHost.await("share answer", () -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("loading closed", !ShadowDialog.getLatestDialog().isShowing());

        // report: the report page with the post's scene and address for the page's form
        tap(((H5WebActivityBinding) post.getViewBinding()).toolbar.getBinding().ivMenu);
        tap(shareItem(3));
        PhoneHost.await("click", () -> true);
        ComplainActivity report = opened(post, ComplainActivity.class);
        WebView form = find(report.getWindow().getDecorView(), WebView.class);
        PhoneHost.await("report form", () -> "http://localhost:8443/h5/complain.html".equals(shadowOf(form).getLastLoadedUrl()));
        JSONObject info = new JSONObject(((ComplainJsInterface) shadowOf(form)
                .getJavascriptInterface("complainJSInterface")).complainAddInfo());
        assertEquals("3", info.getString("sceneId"));
        assertEquals("9", info.getString("subSceneId"));
        assertEquals("http://localhost:8443/h5/posts/p1002.html",
                info.getJSONObject("additionalContext").getString("postURL"));
    }

    /** The 推荐 card of the post. */
    private static View card(View page) {
        View card = withText(page, "乾崑ADS城区领航体验");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        return card;
    }

    private static String likes(View page) {
        return ((TextView) card(page).findViewById(R.id.tv_like)).getText().toString();
    }

    /** The cell of the shown share dialog ("分享至") at that position. */
    private static View shareItem(int position) {
        PhoneHost.await("share dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.elvatra.qiankun.base.R.id.grid_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(com.elvatra.qiankun.base.R.id.grid_content);
        PhoneHost.await("share items", () -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
