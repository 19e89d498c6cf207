/*
 * Runs ToastUtils' first getInstance and showText on a thread without a Looper. It then drains the
 * main looper and reads the latest toast's message view, so both building the toast and showing it
 * are checked off the main thread.
 */
package com.elvatra.ivcs.cloudbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToastUtilsTest {
    /** A toast first asked for by a background task (a thread with no Looper) shows its text. */
    @Test
    public void firstToastFromABackgroundThreadIsShown() throws Exception {
        Utils.setApp(RuntimeEnvironment.getApplication());
        // The private static instance is cleared by reflection, so getInstance below builds it on
        // the background thread instead of reusing one made earlier in the JVM.
        Field instance = ToastUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // the first call of the run
        // JUnit fails only on throws of the test thread, so the task's throw is kept here and
        // checked after join.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread task = new Thread(() -> {
            try {
                ToastUtils.getInstance().showText("已保存至手机本地相册");
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        task.start();
        task.join();
        assertNull(failure.get());
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("已保存至手机本地相册", ((TextView) toast.getView().findViewById(R.id.message)).getText().toString());
    }
}
