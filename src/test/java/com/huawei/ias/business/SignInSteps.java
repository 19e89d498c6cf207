package com.huawei.ias.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.ias.business.login.activity.OneClickLoginActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The steps the sign-in tests share: the app's start signed out, its screens, what they show. */
public final class SignInSteps {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Signed out, the home screen, the ADS tab, the agreement's "同意": the sign-in's first screen. */
    public ActivityController<OneClickLoginActivity> startSignIn() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, start).setup();
        opened.add(home);
        idle();
        HwBottomNavigationView navigation = home.get().findViewById(R.id.navigation);
        PhoneHost.tap(((ViewGroup) navigation.getChildAt(0)).getChildAt(Tab.ADS.ordinal()));
        idle();
        clickInDialog("同意");
        return next(home.get(), OneClickLoginActivity.class);
    }

    /** The screen that `from` started, created. */
    public <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The screen that something started through the application (a new task), created. */
    public <T extends Activity> ActivityController<T> nextOfApp(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    public <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> activity = Robolectric.buildActivity(type, intent).setup();
        opened.add(activity);
        idle();
        return activity;
    }

    /** Taps the word on the latest dialog. */
    public void clickInDialog(String word) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        View button = find(dialog.getWindow().getDecorView(), word);
        assertNotNull("\"" + word + "\" on the dialog", button);
        PhoneHost.tap(button);
        idle();
    }

    /** Waits for a toast and gives its words. */
    public String awaitToast() {
        PhoneHost.await("a toast", () -> ShadowToast.getLatestToast() != null);
        View view = ShadowToast.getLatestToast().getView();
        TextView message = view == null ? null : view.findViewById(com.velleria.sdk.R.id.message);
        String text = message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** The user whose access token the app now keeps (null when signed out). */
    public static String signedInUser() {
        return StandInServer.start().userOf(UnifiedAccountApiFactory.createUnifiedAccountApi().getAccessToken());
    }

    /** Closes the screens opened and signs out, so nothing reaches the next test. */
    public void finish() {
        IASUnifiedSDK.INSTANCE.setTextInput(null);
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the control of the screen that shows the word (the word's view, or the clickable row that holds it). */
    public static void tap(Activity screen, String word) {
        View control = find(screen.getWindow().getDecorView(), word);
        assertNotNull("\"" + word + "\" on " + screen.getClass().getSimpleName(), control);
        while (!control.isClickable() && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        PhoneHost.tap(control);
    }

    /** The first view under root showing the text. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
