package com.elvatra.qiankun.ota;


import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.fragment.CountdownFragment;
import com.elvatra.qiankun.ota.fragment.FinallyFragment;
import com.elvatra.qiankun.ota.fragment.ReserveFragment;
import com.elvatra.qiankun.ota.fragment.VersionFragment;
import com.elvatra.qiankunapp.PhoneHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;


/**
 * OTA update: the link qiankun-ota/home of a signed-in owner; the task moves through version, reserve and install.
 * Native graphics: the time picker's NumberPicker runs its own code (the legacy shadow only stores its labels).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtaUpdateTest {
    private final AdminJobs jobs = new AdminJobs();

    @Before
    public void setUp() {
        AdminJobs.setUpOwner();
    }

    @After
    public void tearDown() {
        jobs.finishOwner();
    }

    @Test
    public void updateMovesThroughVersionReserveAndInstall() {
        jobs.follow("qiankun-ota/home");
        PhoneHost.await("the current vehicle", () -> CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        OtaActivity ota = jobs.open(OtaActivity.class, AdminJobs.started(OtaActivity.class)).get();
        View screen = ota.getWindow().getDecorView();
        PhoneHost.seen(ota.getViewBinding().navToolBar.getBinding().title);

        // the new version, its size and notes
        awaitFragment(ota, VersionFragment.class, "QK 1.3.0");
        AdminJobs.awaitText(screen, "2.00G");
        PhoneHost.seen(AdminJobs.awaitText(screen, "新版本：新增泊车辅助，提升语音响应"));
        PhoneHost.tap(AdminJobs.awaitText(screen, ota.getString(R.string.ota_download_latest_version)));

        // downloaded (and the download's own request answered): reserve the install at a time of the picker
        awaitFragment(ota, ReserveFragment.class, ota.getString(R.string.ota_reserve_install_time));
        awaitIdle(ota);
        PhoneHost.tap(AdminJobs.awaitText(screen, ota.getString(R.string.ota_reserve_install_time)));
        Dialog picker = AdminJobs.dialogShowing(ota.getString(R.string.ota_reserve_update_time));
        // 03:35: the minute wheel's labels step by 5, 35 is its eighth
        ((NumberPicker) picker.findViewById(R.id.hour_picker)).setValue(3);
        ((NumberPicker) picker.findViewById(R.id.minute_picker)).setValue(7);
        PhoneHost.tap(picker.findViewById(R.id.confirm_button_text_view));
        awaitFragment(ota, ReserveFragment.class, ota.getString(R.string.ota_modify_reserve_time));
        PhoneHost.seen(AdminJobs.awaitText(screen, "03:35"));
        awaitIdle(ota);

        // install now: the countdown, then the car installs
        PhoneHost.tap(AdminJobs.awaitText(screen, ota.getString(R.string.ota_install_now)));
        Dialog install = AdminJobs.dialogShowing(ota.getString(R.string.ota_install_tip));
        PhoneHost.tap(AdminJobs.needText(install.getWindow().getDecorView(), "确定"));
        awaitFragment(ota, CountdownFragment.class, null);
        awaitFragment(ota, FinallyFragment.class, ota.getString(R.string.ota_installed_success));
        // done: the installed version is the car's current one
        PhoneHost.tap(AdminJobs.needText(screen, ota.getString(R.string.ota_done)));
        awaitFragment(ota, VersionFragment.class, ota.getString(R.string.ota_is_latest_version));
        AdminJobs.awaitText(screen, "QK 1.3.0"); // the car's current version, queried anew
    }

    /** Waits until no action of the car runs (the app refuses another while one does: "is executing"). */
    private static void awaitIdle(OtaActivity ota) {
        AdminJobs.awaitClock("no OTA action running", () -> !com.elvatra.qiankun.model.ota.OtaFactory.Companion.getInstance()
                .executing(ota.vehicle.getVehicleId()));
    }

    private static void awaitFragment(OtaActivity ota, Class<?> type, String text) {
        long end = System.currentTimeMillis() + 15_000;
        while (!type.isInstance(ota.currentFragment) || text != null && AdminJobs.containing(ota.getWindow().getDecorView(), text) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + type.getSimpleName() + " showing " + text + ": "
                        + ota.currentFragment + " " + AdminJobs.shown(ota.getWindow().getDecorView()));
            }
        }
    }
}
