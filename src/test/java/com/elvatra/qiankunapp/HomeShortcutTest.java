/*
 * Drives HomeActivity, CodeScanActivity and DeepUninstallActivity through Robolectric controllers,
 * checking which screen or tab each entry point reaches. Each test first starts home; shortcut()
 * then reads the intents of the dynamic shortcuts from the ShortcutManager, so the tests rely on
 * that start publishing them. Every screen is opened through open(), which records its controller
 * so the @After method destroys it. assertOnlyTab inspects the fragment manager and currentIndex
 * to check that exactly one tab is visible.
 */
package com.elvatra.qiankunapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.media.AlbumActivity;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.other.ui.DeepUninstallActivity;
import com.elvatra.qiankun.scancode.CodeScanActivity;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The home screen's shortcuts (as the launcher shows them) and the deep-uninstall page one of them opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeShortcutTest {

    /** Screens this test opened; closed at its end, so none stays observing the app's shared state. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs PhoneHost's shared preparation before every test.
        PhoneHost.setUp();
    }

    @After
    public void close() {
        // Destroys each recorded controller in opening order, including those whose screen has
        // already finished.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
    }

    /** Signed out, the home screen publishes scan, gift, car and uninstall; each opens its screen, a tab alone. */
    @Test
    public void shortcutsOpenTheirTabAlone() {
        // This first start of home is what the shortcut lookups below depend on; without it,
        // shortcut() finds no id and throws an AssertionError.
        open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Each shortcut intent is started as a new HomeActivity instance, and assertOnlyTab checks
        // that instance's tabs.
        assertOnlyTab(open(HomeActivity.class, shortcut("shortcut_car")), Tab.VEHICLE);
        assertOnlyTab(open(HomeActivity.class, shortcut("shortcut_gift")), Tab.COMMUNITY);
        // The scan and uninstall shortcuts are checked only by the class their intent targets.
        assertEquals(CodeScanActivity.class.getName(), shortcut("shortcut_scan").getComponent().getClassName());
        assertEquals(DeepUninstallActivity.class.getName(), shortcut("shortcut_uninstall").getComponent().getClassName());
    }

    /** The scan shortcut's screen: its album button, a picked picture whose code is a web link, the link's page. */
    @Test
    public void scanReadsAlbumPicture() throws IOException {
        open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Granted before the scan screen is built, so the permission is already held when the
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CodeScanActivity scan = open(CodeScanActivity.class, shortcut("shortcut_scan"));
        View album = findByText(scan.getWindow().getDecorView(), "相册");
        // A non-zero size shows that setup() laid the button out, not merely that it sits in the
        // view tree.
        assertTrue("album button laid out", album.getWidth() > 0 && album.getHeight() > 0);
        PhoneHost.tap(album);
        // The tap's start request is read from the shadow; Robolectric does not launch the album
        // screen itself.
        Intent picker = shadowOf(scan).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), picker.getComponent().getClassName());
        File file = new File(scan.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Image image = new Image(-1L, file.getName(), file.getPath(), file.length(), "image/png", 0L, 0, 64, 64, 0L);
        // the code the decoder reads in the picture
        ScanUtil.feed(new HmsScan(HmsScanBase.QRCODE_SCAN_TYPE, "http://localhost:8443/h5/help"));
        // Answers the album request as a picker would: RESULT_OK with a "data" extra holding a
        // Gson JSON list of one Image that points at the PNG just written.
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", new Gson().toJson(Collections.singletonList(image))));
        // Runs the work posted while the result was handled, before the next started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost:8443/h5/help", web.getStringExtra("url"));
        // After handing the link to the web screen, the scan screen finishes.
        assertTrue(scan.isFinishing());
    }

    /** A home_position no tab has: the default tab, and no vehicle operation is left pending. */
    @Test
    public void unknownHomePositionOpensDefaultTab() {
        // Set to -1 first, so the later check shows that the intent's operate value of 1 was not
        // stored.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getOnceOperation().set(-1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("home_position", "GARAGE").putExtra("shortcuts_vehicle_operate", 1);
        // "GARAGE" names no tab, so home falls back to COMMUNITY.
        assertOnlyTab(open(HomeActivity.class, intent), Tab.COMMUNITY);
        assertEquals(-1, VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getOnceOperation().get());
    }

    /** The uninstall shortcut's page lists its three rows; a row's tap opens its tab of home and closes the page. */
    @Test
    public void deepUninstallRowsOpenTheirTabs() {
        open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // rows[i] pairs with tabs[i]; for example, row 1 (看车购车 / 去看看) should open Tab.VEHICLE.
        String[][] rows = {{"车主福利", "去领取"}, {"看车购车", "去看看"}, {"探索更多", "去探索"}};
        Tab[] tabs = {Tab.COMMUNITY, Tab.VEHICLE, Tab.EXPLORE};
        for (int i = 0; i < rows.length; i++) {
            // A fresh page is opened on each pass, because the tap on a row finishes the previous
            // page.
            DeepUninstallActivity page = open(DeepUninstallActivity.class, shortcut("shortcut_uninstall"));
            assertNotNull("title", findByText(page.getWindow().getDecorView(), "真的要离开吗？"));
            RecyclerView list = page.findViewById(com.elvatra.qiankun.other.R.id.rv_list);
            // getChildCount counts only the rows laid out, so this also shows that all three fit
            // on screen.
            assertEquals(3, list.getChildCount());
            View row = list.getChildAt(i);
            assertNotNull(rows[i][0], findByText(row, rows[i][0]));
            assertNotNull(rows[i][1], findByText(row, rows[i][1]));
            PhoneHost.tap(row);
            // Runs the work posted by the tap before the page's finishing state and next intent
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page.isFinishing());
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertOnlyTab(open(HomeActivity.class, next), tabs[i]);
        }
    }

    /**
     * Looks up a dynamic shortcut by id; a missing id throws an AssertionError that names it,
     * which fails the test.
     */
    private Intent shortcut(String id) {
        ShortcutManager manager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        for (ShortcutInfo info : manager.getDynamicShortcuts()) {
            if (info.getId().equals(id)) {
                return info.getIntent();
            }
        }
        throw new AssertionError("no shortcut " + id);
    }

    /**
     * setup() takes the screen through create, start and resume; the idle then runs main-looper
     * work posted during that start.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The tab's fragment is the only one shown, and the bar has its item checked. */
    private static void assertOnlyTab(HomeActivity home, Tab tab) {
        // Only visible fragments are counted; hidden tab fragments stay in the manager without
        // being counted.
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment);
            }
        }
        assertEquals(1, shown.size());
        // The tag links the shown fragment to the tab, and currentIndex must equal the tab's enum
        // ordinal.
        assertEquals(tab.getTag(), shown.get(0).getTag());
        assertEquals(tab.ordinal(), home.currentIndex);
    }

    private static View findByText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches; the
        // search is depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view in the subtree shows exactly this text.
        return null;
    }
}
