package com.elvatra.qiankun.vehiclectrl;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.elvatra.qiankunapp.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.VehicleCloud;
/**
 * A vehicle job from the Vehicle tab of a signed-in owner (10001, whose car V1001 the vehicle cloud stand-in keeps): its
 * command reaches the cloud, and the screen shows the state the cloud then answers. The account's security code is set
 * in the cloud first, as the Mine page leaves it. A phone's screen (the tab's list makes its rows as they show). Each
 * job is a class of its own, so that it starts with the app's singletons and the cloud's store fresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public abstract class VehicleJob {
    static final String CODE = "135790";

    @After
    public void signOut() {
        VehicleHost.signOut();
    }

    static HomeActivity vehicleTab() {
        VehicleHost.setSecurityCode("10001", CODE);
        HomeActivity home = VehicleHost.signedInHome("10001");
        VehicleHost.openVehicleTab(home);
        VehicleHost.await("the status card", () -> VehicleHost.shown().contains("车门锁"));
        return home;
    }

    /** The part of V1001's status in the cloud. */
    static JsonObject cloud(String part) {
        return VehicleCloud.status("1001").getAsJsonObject(part);
    }

    /** A finger's drag of the bar's thumb from where it stands to the progress, in the bar's own scale. */
    static void drag(SeekBar bar, int progress) {
        float[] from = onScreen(bar, thumb(bar, bar.getProgress()));
        float[] to = onScreen(bar, thumb(bar, progress));
        finger(bar, from[0], from[1], (from[0] + to[0]) / 2, from[1], to[0], to[1], to[0], to[1]);
    }

    private static float thumb(SeekBar bar, int progress) {
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        return (bar.getPaddingLeft() + track * progress / bar.getMax()) / bar.getWidth();
    }

    /** The screen point at the fraction of the view's width, half its height, after scrolling it into the screen. */
    private static float[] onScreen(View view, float fraction) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() * fraction;
        float y = at[1] + view.getHeight() / 2f;
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0
                || x < 0 || y < 0 || x >= screen.widthPixels || y >= screen.heightPixels) {
            throw new AssertionError("a finger can't reach " + view + " (shown " + view.isShown() + ", " + view.getWidth()
                    + "x" + view.getHeight() + " at " + at[0] + "," + at[1] + " of a " + screen.widthPixels + "x"
                    + screen.heightPixels + " screen)");
        }
        return new float[] {x, y};
    }

    /**
     * A finger on the view's window: down at the first screen point (x, y pairs), moved through the next ones, up at
     * the last; the window hands each event to whatever its screen shows there, as on a phone.
     */
    private static void finger(View view, float... points) {
        View window = view.getRootView();
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 20L * i, action, points[i] - origin[0], points[i + 1] - origin[1], 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
