package com.elvatra.qiankunapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import standin.AndroidKeyStoreProvider;
import standin.StandInServer;

/**
 * The host set up as a phone is, for the tests and the start. Robolectric calls onSetupApplicationState (registered in
 * META-INF/services) before it creates the app's Application, in every test: Retrofit/OkHttp see java.vm.name
 * "Dalvik" (callbacks on the main thread), the zone is GMT+08:00, the "AndroidKeyStore" provider is installed, the
 * active network is a validated Wi-Fi network with internet and the phone has Bluetooth LE; its Wi-Fi P2P service is
 * the shadow registered in robolectric.properties (ShadowPhoneWifiP2pManager); the stand-in servers are running.
 */
public final class PhoneHost implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        System.setProperty("java.vm.name", "Dalvik");
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        AndroidKeyStoreProvider.install();
        // the connectivity shadow keeps its networks in static fields (reset after each test)
        ShadowConnectivityManager connectivity = new ShadowConnectivityManager();
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        connectivity.setNetworkCapabilities(ShadowNetwork.newInstance(ConnectivityManager.TYPE_WIFI), capabilities);
        // the phone's shared storage: its primary volume, mounted, and the user's external directory (Robolectric's host
        // lists no volume and no directory)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated/0").toPath());
        new org.robolectric.shadows.ShadowStorageManager().addStorageVolume(
                new org.robolectric.shadows.StorageVolumeBuilder("emulated",
                        android.os.Environment.getExternalStorageDirectory(), "shared", android.os.Process.myUserHandle(),
                        android.os.Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // a phone with Bluetooth Low Energy (the package manager's features are static fields too)
        new ShadowPackageManager().setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // a phone starts each Application in a process of its own: the digital key's Bluetooth receiver, registered
        // with a former test's Application, goes with that process (a sign-out would unregister it from this one)
        try {
            Field instance = BluetoothStateManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // the servers are up before the app starts: the start's own requests (the upgrade check...) reach them
        StandInServer.start();
    }

    /** Call first in each test (a @Before): the app's install-time permissions (the rest of the phone's set-up, the stand-in servers included, is done before the app starts). */
    public static void setUp() {
        // the permissions a phone grants the app at install (normal ones of its manifest)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
    }

    /** Signs the stand-ins' user in as a finished sign-in leaves the app (its tokens saved). */
    public static void signIn(String userId) {
        String token = StandInServer.start().issueToken(userId);
        UnifiedAccountApiFactory.createUnifiedAccountApi().saveLoginData(token, "refresh-" + token, userId);
    }

    /**
     * A user's pace between two taps: the app drops a tap within 250 ms of the last one, some of its listeners by the
     * app's clock (which only moves when the looper is told), ViewUtils2's by the real one.
     */
    public static void pace() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (answers of the stand-in servers come on other threads). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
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

    /**
     * What a user reads or taps: scrolled to as a user scrolls, the view is shown, has a size and has its centre on the
     * screen. Gives that centre.
     */
    public static int[] seen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0
                || x < 0 || y < 0 || x >= screen.widthPixels || y >= screen.heightPixels) {
            throw new AssertionError("a user can't see " + view + (view instanceof TextView
                    ? " \"" + ((TextView) view).getText() + "\"" : "") + " (shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1] + " of a "
                    + screen.widthPixels + "x" + screen.heightPixels + " screen)");
        }
        return new int[] {x, y};
    }

    /**
     * A finger's tap on the view: it must be seen (above) and be enabled; then a touch (down, then up) goes to its
     * window at its centre, as a phone hands it on, and the touch must reach the view (not another one laid over it).
     */
    public static void tap(View view) {
        int[] centre = seen(view);
        int x = centre[0];
        int y = centre[1];
        // a finger's tap on a disabled view does nothing (a click would still run its listener)
        if (!view.isEnabled()) {
            throw new AssertionError("a finger's tap does nothing on the disabled " + view + (view instanceof TextView
                    ? " \"" + ((TextView) view).getText() + "\"" : ""));
        }
        View window = view.getRootView();
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        long now = SystemClock.uptimeMillis();
        boolean taken = window.dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - origin[0], y - origin[1], 0));
        // the views that took the touch, from the window down (each group's first touch target, kept until the up)
        List<View> took = new ArrayList<>();
        for (View v = window; v != null; v = touchTarget(v)) {
            took.add(v);
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - origin[0], y - origin[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
        // the view, a view inside it or the row it lies in takes a finger's touch; not a view laid over it
        View last = took.get(took.size() - 1);
        boolean under = false;
        for (Object v = view; v instanceof View && !under; v = ((View) v).getParent()) {
            under = v == last;
        }
        if (!taken || !(took.contains(view) || under)) {
            throw new AssertionError("a finger's tap on " + view + (taken ? " reached " + last + " laid over it"
                    : " was taken by no view"));
        }
    }

    private static View touchTarget(View group) {
        if (!(group instanceof ViewGroup)) {
            return null;
        }
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Object target = first.get(group);
            if (target == null) {
                return null;
            }
            Field child = target.getClass().getDeclaredField("child");
            child.setAccessible(true);
            return (View) child.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
