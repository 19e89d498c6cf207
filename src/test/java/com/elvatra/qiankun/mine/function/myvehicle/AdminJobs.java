package com.elvatra.qiankun.mine.function.myvehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvatra.qiankunapp.LauncherActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The vehicle administration jobs' way in: the app's start on a qiankun:// link, and what the screens show. */
public final class AdminJobs {
    public static void setUp() {
        PhoneHost.setUp();
    }

    /** The owner 10001 signed in, the app's agreement given. */
    public static void setUpOwner() {
        setUp();
        app.core.AgreementChecker.INSTANCE.setAgreed(true);
        PhoneHost.signIn("10001");
    }

    /** The car query ended (while one runs, the next test's start queries none), the screens closed, signed out, the agreement taken back. */
    public void finishOwner() {
        awaitNoQuery();
        closeAll();
        signOut();
        app.core.AgreementChecker.INSTANCE.setAgreed(false);
    }

    /** Screens opened by a test, closed at its end. */
    public final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the app on the link of a route (consent given): launcher, home, which routes it; returns home. */
    public HomeActivity follow(String route) {
        Application app = RuntimeEnvironment.getApplication();
        Uri link = Uri.parse("qiankun://com.elvatra.qiankunapp/?jumpType=1&url=" + Uri.encode(route));
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE).setClass(app, LauncherActivity.class);
        ActivityController<LauncherActivity> launcher = open(LauncherActivity.class, view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity screen = open(HomeActivity.class, home).get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** A tap on the tab's item of home's bottom bar. */
    public static void tab(HomeActivity home, com.elvatra.qiankunapp.home.Tab tab) {
        ViewGroup navigation = home.findViewById(com.elvatra.qiankunapp.R.id.navigation);
        PhoneHost.tap(((ViewGroup) navigation.getChildAt(0)).getChildAt(tab.ordinal()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start a screen of this class, and returns the intent. */
    public static Intent started(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        PhoneHost.await(type.getSimpleName() + " started", () -> {
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && found[0] == null;
                    next = shadowOf(app).getNextStartedActivity()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Builds and shows a screen from its intent. */
    public <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        return controller;
    }

    /** Mine's vehicle list (the link qiankun-mine/vehicle): the car query's privacy question agreed, both cars listed. */
    public com.elvatra.qiankun.mine.base.ContainerActivity openVehicleList() {
        follow("qiankun-mine/vehicle");
        PhoneHost.await("the current vehicle",
                () -> com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        com.elvatra.qiankun.mine.base.ContainerActivity list = open(com.elvatra.qiankun.mine.base.ContainerActivity.class,
                started(com.elvatra.qiankun.mine.base.ContainerActivity.class)).get();
        PhoneHost.tap(needText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        awaitText(list.getWindow().getDecorView(), "LQKTEST0000000002");
        return list;
    }

    /** Signs out and forgets the vehicles, as a logout does, so the next test starts signed out. */
    public static void signOut() {
        com.huawei.qiankun.impl.UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager.INSTANCE.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, the app's clock running on, until no car query runs. */
    public static void awaitNoQuery() {
        awaitClock("no car query running", 45_000, () -> !com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager.INSTANCE.isQueryTspVehicleList().get());
    }

    public void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    /** The texts a view tree shows, in order, joined by "|". */
    public static String shown(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is this one. */
    public static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view whose text holds this one. */
    public static View containing(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = containing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits, the app's clock running on (its status polls and delays are timed), until the screen shows this text. */
    public static View awaitText(View root, String text) {
        View[] found = new View[1];
        awaitClock(text + " in the screen", () -> (found[0] = containing(root, text)) != null);
        return found[0];
    }

    /** Waits, the app's clock running on, until the condition holds. */
    public static void awaitClock(String what, java.util.function.BooleanSupplier condition) {
        awaitClock(what, 15_000, condition);
    }

    /** The same, for up to this many milliseconds (a query of every brand's vehicle cloud takes several seconds). */
    public static void awaitClock(String what, long millis, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the shown dialog with this text (another dialog, a loading one, may be shown after it). */
    public static android.app.Dialog dialogShowing(String text) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        awaitClock("a dialog showing " + text, () -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Scrolls the lists of the screen, item by item, until this text is shown; returns its view. */
    public static View reveal(View root, String text) {
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            for (int i = 0; containing(root, text) == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return needContaining(root, text);
    }

    private static void lists(View view, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            out.add((androidx.recyclerview.widget.RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static View needContaining(View root, String text) {
        View found = containing(root, text);
        assertNotNull("shown: " + text + " in " + shown(root), found);
        return found;
    }

    /** The nearest view at or above this one that listens to clicks (a list item, a card). */
    public static View clickable(View view) {
        View at = view;
        while (!at.hasOnClickListeners()) {
            at = (View) at.getParent();
        }
        return at;
    }

    public static View needText(View root, String text) {
        View found = withText(root, text);
        assertNotNull("shown: " + text + " in " + shown(root), found);
        return found;
    }
}
