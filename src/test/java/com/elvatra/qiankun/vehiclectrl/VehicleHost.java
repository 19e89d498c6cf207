package com.elvatra.qiankun.vehiclectrl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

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
        await("the current vehicle", () -> CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        return home;
    }

    /** A tap on the bottom bar's Vehicle item. */
    public static void openVehicleTab(HomeActivity home) {
        openTab(home, Tab.VEHICLE);
    }

    /** A tap on the bottom bar's item of the tab. */
    public static void openTab(HomeActivity home, Tab tab) {
        HwBottomNavigationView navigation = home.findViewById(R.id.navigation);
        PhoneHost.tap(((ViewGroup) navigation.getChildAt(0)).getChildAt(tab.ordinal()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs out and forgets the vehicles, as a logout does, so the next test starts signed out. */
    public static void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        CmpVehicleManager.INSTANCE.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock moving 100 ms a round as a phone's would (the status polling and the dialogs post
     * their work later), until the condition holds; 15 s of real time at most.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; shown: " + shown());
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The account's remote-control security code, set in the cloud as the Mine page's setting leaves it. */
    public static void setSecurityCode(String userId, String code) {
        try {
            HttpURLConnection post = (HttpURLConnection) new URL(StandInServer.BASE_URL + "vctrl/v2/security-code").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Authorization", "Bearer " + StandInServer.start().issueToken(userId));
            post.setRequestProperty("Content-Type", "application/json");
            post.getOutputStream().write(("{\"safeCode\":\"" + code + "\"}").getBytes(StandardCharsets.UTF_8));
            // 403: the code is set already (a former test of the JVM set it)
            if (post.getResponseCode() != 200 && post.getResponseCode() != 403) {
                throw new AssertionError("security code not set: " + post.getResponseCode());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A tap on the tile by its word; on the Vehicle tab, its list is first dragged up by a finger until the tile is on
     * the screen (the list makes its rows as they come into view): the screen it starts, created and shown.
     */
    public static Activity openTile(HomeActivity home, String label) {
        if (!reach(home, label)) {
            throw new AssertionError("no " + label + " in the Vehicle tab's list: " + texts(home.findViewById(R.id.vehicle_hrv)));
        }
        click(label);
        return openNext(home);
    }

    /**
     * While the Vehicle tab shows, its list dragged up by a finger until the text lies within it; false when the list
     * ends without it.
     */
    public static boolean reach(HomeActivity home, String label) {
        RecyclerView list = home.findViewById(R.id.vehicle_hrv);
        while (list != null && list.isShown() && !within(find(list, label), list)) {
            if (!list.canScrollVertically(1)) {
                return false;
            }
            dragUp(list);
        }
        return true;
    }

    /**
     * The Vehicle tab's list back at its top, its first row shown as a screen scrolls to a view (PhoneHost.seen): by
     * the half list above its first row made, until it is the first.
     */
    public static void backToTop(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.vehicle_hrv);
        for (int scrolls = 0; list.canScrollVertically(-1); scrolls++) {
            if (scrolls == 20) {
                throw new AssertionError("the Vehicle tab's list doesn't come back to its top");
            }
            View first = list.getChildAt(0);
            first.requestRectangleOnScreen(new Rect(0, -list.getHeight() / 2, first.getWidth(), 0), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether the view's centre lies within the list's part of the screen. */
    private static boolean within(View view, View list) {
        if (view == null) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int[] frame = new int[2];
        list.getLocationOnScreen(frame);
        int y = at[1] + view.getHeight() / 2;
        return y > frame[1] && y < frame[1] + list.getHeight();
    }

    /**
     * A finger on the list's window drags from near the list's foot to near its top, in steps, and rests before it
     * lifts (no fling): the list scrolls by the drag.
     */
    private static void dragUp(View list) {
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        View window = list.getRootView();
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        float x = at[0] + list.getWidth() / 2f - origin[0];
        float from = at[1] + list.getHeight() * 0.8f - origin[1];
        float to = at[1] + list.getHeight() * 0.3f - origin[1];
        long down = android.os.SystemClock.uptimeMillis();
        long time = down;
        touch(window, down, time, MotionEvent.ACTION_DOWN, x, from);
        for (int step = 1; step <= 10; step++) {
            time += 16;
            touch(window, down, time, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10);
        }
        time += 300;
        touch(window, down, time, MotionEvent.ACTION_MOVE, x, to);
        touch(window, down, time + 16, MotionEvent.ACTION_UP, x, to);
    }

    private static void touch(View window, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, created and shown. */
    public static Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from + " started no screen");
        }
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the job's result; a security-code dialog that asks for the code on the way gets it. */
    public static void awaitWithCode(String what, String code, BooleanSupplier done) {
        await(what, () -> done.getAsBoolean() || codeField() != null);
        EditText field = codeField();
        if (field != null && !done.getAsBoolean()) {
            field.setText(code);
            await(what, done);
        }
    }

    /** The security-code dialog's code field, while the dialog shows. */
    public static EditText codeField() {
        View field = shownView(com.elvatra.qiankun.safecode.R.id.ll_code_container);
        return field instanceof EditText ? (EditText) field : null;
    }

    /** The shown view of the id in any window (a dialog's button), or null. */
    public static View shownView(int id) {
        for (View root : windows()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The root views of the windows shown (screens, dialogs, popups), the newest last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts all shown windows show. */
    public static List<String> shown() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            texts.addAll(texts(root));
        }
        return texts;
    }

    /** A tap on the shown text (the newest window first), on its nearest clickable view, once the screen has settled. */
    public static void click(String text) {
        // the screen settles first (posted updates drawn), so the control found is the one the user sees
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), text);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                PhoneHost.tap(view);
                return;
            }
        }
        throw new AssertionError("no " + text + " shown: " + shown());
    }

    /** The shown text view of the text in the view tree, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
