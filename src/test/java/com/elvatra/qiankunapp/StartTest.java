package com.elvatra.qiankunapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.mall.MallFragment;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.google.android.material.bottomnavigation.BottomNavigationView;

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

    @Test
    public void launcherAsksForConsentThenOpensHome() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("agreement dialog", dialog);
        assertTrue(dialog.isShowing());
        View agree = findByText(dialog.getWindow().getDecorView(), "同意");
        assertNotNull("agree button", agree);
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!home.isFinishing());
        assertNotNull("default tab", home.getSupportFragmentManager().findFragmentByTag(Tab.COMMUNITY.getTag()));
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

    /** Starts HomeActivity with the intent LauncherActivity gives and taps the tab's item in the bottom bar. */
    private static HomeActivity openHomeTab(Tab tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        ViewGroup items = (ViewGroup) navigation.getChildAt(0);
        items.getChildAt(tab.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static View findByText(View view, String text) {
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
        return null;
    }
}
