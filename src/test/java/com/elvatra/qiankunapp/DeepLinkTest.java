package com.elvatra.qiankunapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.WebJsBridge;

import com.elvatra.qiankun.community.CommunityScreens;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.fragment.NoDataFragment;
import com.elvatra.qiankun.vehicle.VehicleActivity;
import com.elvatra.qiankun.wecode.WmActivity;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.hh.imagepicker.ui.activity.HHImageGridActivity;
import com.huawei.it.wmbridge.activity.WmActivityH5;
import com.huawei.it.wmbridge.manager.WmApiManager;
import com.huawei.it.wmbridge.view.WmCustomDialogModal;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmruntime.fragment.WmComponent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.AgreementChecker;

/** A qiankun:// link opens the app (consent given) and HomeActivity routes it to the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** Screens this test opened; closed at its end, so none stays observing the app's shared state. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        PhoneHost.setUp();
        AgreementChecker.INSTANCE.setAgreed(true);
    }

    @After
    public void closeAndWithdrawConsent() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    @Test
    public void linkOpensRoutedScreen() {
        // jumpType 1: a native route; signed out, with no vehicle, the OTA screen shows its empty page
        Intent ota = follow("qiankun://com.elvatra.qiankunapp/?jumpType=1&url=qiankun-ota/home");
        assertEquals(OtaActivity.class.getName(), ota.getComponent().getClassName());
        ActivityController<OtaActivity> controller = Robolectric.buildActivity(OtaActivity.class, ota);
        opened.add(controller);
        OtaActivity screen = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!screen.isFinishing());
        assertTrue("empty page", screen.currentFragment instanceof NoDataFragment);
        assertTrue(screen.currentFragment.isResumed());

        // the car portal's route: its toolbar reads the portal's title, not the app's name
        Intent portal = follow("qiankun://com.elvatra.qiankunapp/?jumpType=1&url=qiankun-vehicle/portal");
        ActivityController<VehicleActivity> car = Robolectric.buildActivity(VehicleActivity.class, portal);
        opened.add(car);
        PhoneHost.seen(CommunityScreens.withText(car.setup().get().getViewBinding().toolbar, "看车"));

        // jumpType 2: a web url opens the web page screen on it
        Intent web = follow("qiankun://com.elvatra.qiankunapp/?jumpType=2&url="
                + Uri.encode("https://localhost:8443/h5/help"));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://localhost:8443/h5/help", web.getStringExtra("url"));
    }

    /** A jumpType the app doesn't know: home stays and says the version doesn't support it. */
    @Test
    public void unknownJumpTypeIsNotSupported() {
        HomeActivity home = home("qiankun://com.elvatra.qiankunapp/?jumpType=9&url=qiankun-ota/home");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("当前版本暂不支持，请升级到最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** A mini-program route opens its package (from the app's assets) on the page the link names. */
    @Test
    public void miniProgramLinkOpensItsPage() throws Exception {
        Intent wm = follow("qiankun://com.elvatra.qiankunapp/?jumpType=1&url="
                + Uri.encode("qiankun-wecode/wecode?package=vehicle&page=pages/mine/benefits"));
        assertEquals(WmActivity.class.getName(), wm.getComponent().getClassName());
        ActivityController<WmActivity> controller = Robolectric.buildActivity(WmActivity.class, wm);
        opened.add(controller);
        WmActivity screen = controller.setup().get();
        PhoneHost.await("mini-program page", () -> find(screen.getWindow().getDecorView(), WebView.class) != null
                && shadowOf(find(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl() != null);
        String url = shadowOf(find(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://portal.corp.example/vehicle/index.html?") && url.endsWith("#pages/mine/benefits"));
        assertTrue(!screen.isFinishing());

        // the page reads a file of its own folder by its wmfile:// link; one of the app's files beside it stays unread
        File own = new File(WmPathManager.getRuntimeSandboxFilesDir("vehicle"), "note.txt");
        File other = new File(screen.getFilesDir(), "note.txt");
        own.getParentFile().mkdirs();
        Files.write(own.toPath(), new byte[] {1});
        Files.write(other.toPath(), new byte[] {1});
        assertNotNull(intercept(find(screen.getWindow().getDecorView(), WebView.class), "wmfile://" + own.getPath()));
        assertNull(intercept(find(screen.getWindow().getDecorView(), WebView.class), "wmfile://" + other.getPath()));

        // the page's bridge (window.WM): the package (no navigation in its plugin.json) hides the runtime's title bar until
        // the page shows it with its title
        WmApiManager bridge = (WmApiManager) shadowOf(find(screen.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("WM");
        TextView title = screen.findViewById(com.huawei.it.wmruntime.R.id.wmNavBarTitle);
        assertFalse(title.isShown());
        bridge.callNativeMethod("showNavBar", "{\"option\":{\"status\":true}}", "3");
        bridge.callNativeMethod("setNavigationBarTitle", "{\"option\":{\"title\":\"我的权益\"}}", "4");
        PhoneHost.seen(title);
        assertEquals("我的权益", title.getText().toString());

        // openWebview of the package's own host opens the runtime's web screen on it, under its title
        bridge.callNativeMethod("openWebview", "{\"option\":{\"uri\":\"https://portal.corp.example/vehicle/rights.html\",\"title\":\"权益\"}}", "1");
        Intent h5 = shadowOf(screen).getNextStartedActivity();
        assertEquals(WmActivityH5.class.getName(), h5.getComponent().getClassName());
        ActivityController<WmActivityH5> web = Robolectric.buildActivity(WmActivityH5.class, h5);
        opened.add(web);
        WmActivityH5 webScreen = web.setup().get();
        WebView page = find(webScreen.getWindow().getDecorView(), WebView.class);
        assertEquals("https://portal.corp.example/vehicle/rights.html", shadowOf(page).getLastLoadedUrl());
        TextView webTitle = webScreen.findViewById(com.huawei.it.wmbridge.R.id.wm_h5_title);
        PhoneHost.seen(webTitle);
        assertEquals("权益", webTitle.getText().toString());

        // chooseMedia from the album: the mini-program's storage use allowed in the runtime's dialog, the album opens
        bridge.callNativeMethod("chooseMedia", "{\"option\":{\"count\":1,\"mediaType\":[\"image\"],\"sourceType\":[\"album\"]}}", "2");
        Intent[] album = new Intent[1];
        PhoneHost.await("album", () -> {
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && HHImageGridActivity.class.getName().equals(next.getComponent().getClassName())) {
                    album[0] = next;
                }
            }
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                PhoneHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            }
            return album[0] != null;
        });

        // the page shows the bar's back arrow: on its first page, a tap on it closes the mini-program
        bridge.callNativeMethod("setNavigationBarArrow", "{\"option\":{\"isShow\":true,\"color\":\"#333333\"}}", "5");
        PhoneHost.tap(screen.findViewById(com.huawei.it.wmruntime.R.id.wmNavBarArrowBack));
        assertTrue(screen.isFinishing());
    }

    /** A mini-program's page with the phone turned: the screen is built anew and holds the one mini-program page. */
    @Test
    public void miniProgramPageTurnedHoldsOnePage() {
        Intent wm = follow("qiankun://com.elvatra.qiankunapp/?jumpType=1&url="
                + Uri.encode("qiankun-wecode/wecode?package=vehicle&page=pages/mine/benefits"));
        ActivityController<WmActivity> controller = Robolectric.buildActivity(WmActivity.class, wm);
        opened.add(controller);
        controller.setup();
        PhoneHost.await("mini-program page", () -> find(controller.get().getWindow().getDecorView(), WebView.class) != null);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof WmComponent).count());
    }

    /** A mini-program's modal with an input: the text the user types there reaches the page with the confirm. */
    @Test
    @Config(shadows = ShadowScriptsWebView.class)
    public void miniProgramModalInputReachesPage() {
        Intent wm = follow("qiankun://com.elvatra.qiankunapp/?jumpType=1&url="
                + Uri.encode("qiankun-wecode/wecode?package=vehicle&page=pages/mine/benefits"));
        ActivityController<WmActivity> controller = Robolectric.buildActivity(WmActivity.class, wm);
        opened.add(controller);
        WmActivity screen = controller.setup().get();
        PhoneHost.await("mini-program page", () -> find(screen.getWindow().getDecorView(), WebView.class) != null);
        WebView page = find(screen.getWindow().getDecorView(), WebView.class);
        WmApiManager bridge = (WmApiManager) shadowOf(page).getJavascriptInterface("WM");
        bridge.callNativeMethod("showModal", "{\"option\":{\"title\":\"Note\",\"editable\":true}}", "6");
        PhoneHost.await("modal", () -> ShadowDialog.getLatestDialog() instanceof WmCustomDialogModal
                && ShadowDialog.getLatestDialog().isShowing());
        View modal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(modal, EditText.class).setText("after nine");
        PhoneHost.tap(CommunityScreens.withText(modal, "确定"));
        assertTrue(ShadowScriptsWebView.SCRIPTS.toString(), ShadowScriptsWebView.SCRIPTS.stream()
                .anyMatch(script -> script.matches("(?s).*\"6\".*success.*confirm.*content.*after nine.*")));
    }

    /** Robolectric's WebView keeping every script the app runs in the page (its own shadow keeps only the last). */
    @Implements(WebView.class)
    public static class ShadowScriptsWebView extends ShadowWebView {
        static final List<String> SCRIPTS = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            SCRIPTS.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /** A web page shares an image to WeChat and a video to Douyin through its bridge; neither app is installed here. */
    @Test
    public void shareReachesAppsNotInstalled() throws Exception {
        Intent web = follow("qiankun://com.elvatra.qiankunapp/?jumpType=2&url="
                + Uri.encode("http://localhost:8443/h5/help"));
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, web);
        opened.add(controller);
        WebActivity page = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = find(page.getWindow().getDecorView(), WebView.class);
        WebJsBridge bridge = (WebJsBridge) shadowOf(view).getJavascriptInterface("JsBridge");
        String pixel = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
        assertEquals("true", bridge.postMessage("common_share",
                "{\"platform\":\"wechat_session\",\"type\":\"image\",\"params\":{\"imageBase64\":\"" + pixel + "\"}}"));
        PhoneHost.await("share answer", () -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));

        // a video to Douyin, not installed either: the page gets its answer and no loading stays
        File clip = new File(page.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[64]);
        assertEquals("true", bridge.postMessage("douyin_share", "{\"type\":\"douyin_link\",\"params\":"
                + "{\"mediaType\":\"path\",\"mediaContent\":[\"" + clip.getPath() + "\"]}}"));
        PhoneHost.await("douyin answer", () -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("douyin_share"));
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("未安装抖音"));
        assertEquals("未安装抖音", ShadowToast.getTextOfLatestToast());
        assertFalse("loading closed", ShadowDialog.getLatestDialog().isShowing());
    }

    /** A web page's Weibo link share with no media: the page gets its answer and no loading stays. */
    @Test
    public void weiboLinkShareWithoutMediaAnswers() throws Exception {
        Intent web = follow("qiankun://com.elvatra.qiankunapp/?jumpType=2&url="
                + Uri.encode("http://localhost:8443/h5/help"));
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, web);
        opened.add(controller);
        WebActivity page = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = find(page.getWindow().getDecorView(), WebView.class);
        WebJsBridge bridge = (WebJsBridge) shadowOf(view).getJavascriptInterface("JsBridge");
        assertEquals("true", bridge.postMessage("weibo_share",
                "{\"type\":\"weibo_link\",\"params\":{\"mediaType\":\"url\",\"mediaContent\":[]}}"));
        PhoneHost.await("weibo answer", () -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("weibo_share"));
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("mediaContent isNullOrEmpty"));
        assertFalse("loading closed", ShadowDialog.getLatestDialog().isShowing());

        // an answer holding quotes reaches the page, once its string is read, as the JSON sent
        bridge.sendResponse("say \"hi\"", "weibo_share");
        String script = shadowOf(view).getLastEvaluatedJavascript();
        String read = script.substring(script.indexOf('\'') + 1, script.lastIndexOf('\'')).replaceAll("\\\\(.)", "$1");
        assertEquals("say \"hi\"", new JSONObject(read).getString("message"));
    }

    /** The WeChat mini-program link goes to the WeChat SDK, which answers that WeChat is not installed. */
    @Test
    public void weChatMiniProgramLinkWithoutWeChat() {
        home("qiankun://com.elvatra.qiankunapp/?jumpType=1&url="
                + Uri.encode("qiankun-jump/wxminiprogram?oriId=gh_0001&path=pages/index"));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    private static <T extends View> T find(View view, Class<T> type) {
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

    /** The page's request of a url, as the WebView hands it to its client. */
    private static WebResourceResponse intercept(WebView view, String url) {
        return shadowOf(view).getWebViewClient().shouldInterceptRequest(view, (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (request, method, args) -> Uri.parse(url)));
    }

    /** The link as the system delivers it: resolved through the manifest to the launcher, then home, then the route. */
    private Intent follow(String link) {
        HomeActivity home = home(link);
        Intent routed = shadowOf(home).getNextStartedActivity();
        assertNotNull("routed screen started", routed);
        // the routed screen covers home, which pauses (and drops its pending first-open sign-in prompt)
        opened.get(opened.size() - 1).pause();
        return routed;
    }

    /** The link resolved through the manifest to the launcher, which hands it to home as its "data". */
    private HomeActivity home(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull("link resolves", target);
        assertEquals(LauncherActivity.class.getName(), target.activityInfo.name);
        view.setClassName(app, target.activityInfo.name);
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, view);
        opened.add(launcher);
        launcher.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Uri.parse(link), home.getParcelableExtra("data", Uri.class));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home);
        opened.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
