package com.elvatra.qiankunapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The host set up as a phone is (for the tests and the start), with the stand-in servers running. */
public final class PhoneHost {
    private PhoneHost() {
    }

    /** Call first in each test (a @Before): a phone's time zone and network, the stand-in servers. */
    public static void setUp() {
        System.setProperty("java.vm.name", "Dalvik");
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        StandInServer.start();
    }

    /** Signs the stand-ins' user in as a finished sign-in leaves the app (its tokens saved). */
    public static void signIn(String userId) {
        String token = StandInServer.start().issueToken(userId);
        UnifiedAccountApiFactory.createUnifiedAccountApi().saveLoginData(token, "refresh-" + token, userId);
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
}
