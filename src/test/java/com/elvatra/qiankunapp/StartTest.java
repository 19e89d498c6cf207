/*
 * Drives the app's start under Robolectric: the launcher's consent dialog and its "同意" button, the
 * bottom bar's layout and five items, three tabs opened by taps on the bar, and the app name given
 * to the SDK host details. Activities are built by Robolectric, and the paused main looper is
 * idled after each step, so posted work such as a tap's handling or a fragment transaction runs
 * before anything is checked. openHomeTab builds HomeActivity and taps the bar item whose index is
 * the tab's ordinal.
 */
package com.elvatra.qiankunapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.mall.MallFragment;
import com.elvatra.qiankun.vehicle.VehicleFragment;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The app's start: Application, LauncherActivity with its agreement dialog, then HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Runs before each test, so each test starts from PhoneHost's set-up state.
        PhoneHost.setUp();
    }

    @Test
    public void launcherAsksForConsentThenOpensHome() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Advancing the main looper's clock by a second runs work the launcher posts with a delay
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("agreement dialog", dialog);
        assertTrue(dialog.isShowing());
        View agree = findByText(dialog.getWindow().getDecorView(), "同意");
        assertNotNull("agree button", agree);
        PhoneHost.tap(agree);
        // Idling lets the tap's posted handling run, including the launcher's start of the next
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        // This is only the Intent the launcher started. Home is built from it below, so it gets
        // the same extras.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes itself once consent is given.
        assertTrue(launcher.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!home.isFinishing());
        // No tab is tapped, so finding the COMMUNITY fragment by tag shows it is the default.
        assertNotNull("default tab", home.getSupportFragmentManager().findFragmentByTag(Tab.COMMUNITY.getTag()));
    }

    /** The home screen: the bottom bar under the tab's content, five items each with its icon and word. */
    @Test
    public void homeBarSitsBelowContentWithFiveLabelledItems() {
        HomeActivity home = openHomeTab(Tab.COMMUNITY);
        View content = home.findViewById(R.id.fl_content);
        HwBottomNavigationView navigation = home.findViewById(R.id.navigation);
        int[] contentAt = new int[2];
        int[] barAt = new int[2];
        content.getLocationInWindow(contentAt);
        navigation.getLocationInWindow(barAt);
        assertTrue("content shown", content.getHeight() > 0 && content.getWidth() > 0);
        // Window coordinates: the bar's top must lie at or below the content's bottom. For
        // example, content at y=0 with height 1700 needs the bar at y≥1700.
        assertTrue("bar below content", navigation.getHeight() > 0 && barAt[1] >= contentAt[1] + content.getHeight());
        // The span from the content's top to the bar's bottom must equal the parent's height. For
        // example, content at y=0, bar at y=1700 with height 180, and a parent 1880 high.
        assertEquals("bar at the bottom", ((View) navigation.getParent()).getHeight(), barAt[1] - contentAt[1] + navigation.getHeight());
        Menu menu = navigation.getMenu();
        assertEquals(5, menu.size());
        String[] words = {"社区", "智驾", "看车", "探索", "商城"};
        for (int i = 0; i < words.length; i++) {
            // The item order checked here is the order that openHomeTab's tap by ordinal depends
            // on.
            assertEquals(words[i], menu.getItem(i).getTitle().toString());
            assertNotNull("icon " + i, menu.getItem(i).getIcon());
            assertTrue("label shown " + words[i], labelShown(navigation, words[i]));
        }
    }

    @Test
    public void exploreTabOpens() {
        HomeActivity home = openHomeTab(Tab.EXPLORE);
        Fragment explore = home.getSupportFragmentManager().findFragmentByTag(Tab.EXPLORE.getTag());
        assertTrue("explore fragment", explore instanceof ExploreFragment);
        // isHidden being false shows that the tap switched the visible fragment to this one.
        assertTrue("added and resumed", explore.isAdded() && explore.isResumed() && !explore.isHidden());
        assertTrue("view shown", explore.getView() != null && explore.getView().isShown());
    }

    @Test
    public void vehicleTabOpens() {
        HomeActivity home = openHomeTab(Tab.VEHICLE);
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(Tab.VEHICLE.getTag());
        assertTrue("vehicle fragment", fragment instanceof VehicleFragment);
        assertTrue(fragment.isResumed());
        assertTrue(fragment.isVisible());
        ViewGroup content = ((VehicleFragment) fragment).getViewBinding().content;
        assertTrue(content.isShown());
        assertTrue(content.getWidth() > 0 && content.getHeight() > 0);
        // Children in the binding's content mean the fragment filled its area, not just laid out
        // an empty container.
        assertTrue("vehicle content", content.getChildCount() > 0);
    }

    @Test
    public void mallTabOpens() {
        HomeActivity home = openHomeTab(Tab.MALL);
        Fragment mall = home.getSupportFragmentManager().findFragmentByTag(Tab.MALL.getTag());
        assertTrue("mall fragment", mall instanceof MallFragment);
        assertTrue(mall.isAdded());
        assertTrue(mall.isResumed());
        assertTrue(mall.isVisible());
        assertTrue(mall.getView().isShown());
    }

    /** The host details the start hands to the Douyin SDK name the app by its label. */
    @Test
    public void hostInfoNamesTheAppByItsLabel() {
        // The provider's name must be the label resolved from app_name.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                new app.core.OpenHostInfoProvider().getAppName());
    }

    /** HomeActivity as LauncherActivity starts it, then a tap on the tab's item of the bottom bar. */
    private static HomeActivity openHomeTab(Tab tab) {
        // Casting null to Uri picks one putExtra overload; a bare null would be ambiguous and not
        // compile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Lets the home screen's posted setup finish, so the bar has its items before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        HwBottomNavigationView navigation = home.findViewById(R.id.navigation);
        // The bar's first child holds the items. Indexing it by ordinal assumes Tab is declared in
        // the bar's order.
        PhoneHost.tap(((ViewGroup) navigation.getChildAt(0)).getChildAt(tab.ordinal()));
        // Commits the tab's fragment transaction, so callers can find the fragment by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Whether a shown text view under view reads text (a bar item holds its word twice, one shown). */
    private static boolean labelShown(View view, String text) {
        // isShown also checks every ancestor's visibility, so the hidden copy of a word fails
        // here.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (labelShown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View findByText(View view, String text) {
        // Visibility is not checked, and the search goes depth-first in child order, returning the
        // first match. contentEquals compares against styled text without converting it first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; the caller's assertNotNull turns that into a failure.
        return null;
    }
}
