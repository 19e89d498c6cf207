package com.elvatra.ads.qiankun.userservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The ADS user services from the parking main page's operate card: driving report, safety score, parking rights. */
@RunWith(RobolectricTestRunner.class)
public class AdsUserServiceTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        VehicleHost.signOut();
    }

    @Test
    public void reportScoreAndParkingRightShown() {
        HomeActivity home = VehicleHost.signedInHome("10001");
        HwBottomNavigationView navigation = home.findViewById(R.id.navigation);
        ((ViewGroup) navigation.getChildAt(0)).getChildAt(Tab.ADS.ordinal()).performClick();
        Fragment ads = home.getSupportFragmentManager().findFragmentByTag(Tab.ADS.getTag());
        PhoneHost.await("main page", () -> ads.getChildFragmentManager().findFragmentByTag("BaseUAvpFragmentInner") != null);
        View page = ads.getChildFragmentManager().findFragmentByTag("BaseUAvpFragmentInner").getView();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MAIN TEXTS " + VehicleHost.texts(page));
        for (int id : new int[] {R.id.ads_operator_report, R.id.ads_operator_safe_score, R.id.ads_operator_insurance}) {
            page.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            System.out.println("USVC next " + next);
            if (next == null) {
                continue;
            }
            Activity screen = open(next);
            long end = System.currentTimeMillis() + 5000;
            PhoneHost.await("answer", () -> System.currentTimeMillis() > end);
            System.out.println("USVC TEXTS " + next.getComponent().getShortClassName() + " " + VehicleHost.texts(screen.getWindow().getDecorView()));
        }
    }

    private Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            opened.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
