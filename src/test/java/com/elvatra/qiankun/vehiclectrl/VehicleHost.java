package com.elvatra.qiankun.vehiclectrl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The vehicle jobs' start: a signed-in user's app, its Vehicle tab, and what a screen shows. */
public final class VehicleHost {
    private VehicleHost() {
    }

    /** The user signs in and the app starts (HomeActivity as LauncherActivity starts it); his cars are fetched. */
    public static HomeActivity signedInHome(String userId) {
        PhoneHost.setUp();
        PhoneHost.signIn(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        PhoneHost.await("the current vehicle", () -> CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        return home;
    }

    /** A tap on the bottom bar's Vehicle item. */
    public static void openVehicleTab(HomeActivity home) {
        HwBottomNavigationView navigation = home.findViewById(R.id.navigation);
        ((ViewGroup) navigation.getChildAt(0)).getChildAt(Tab.VEHICLE.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs out and forgets the vehicles, as a logout does, so the next test starts signed out. */
    public static void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        CmpVehicleManager.INSTANCE.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the view tree shows. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
