/*
 * Tests the scan item of Mine's toolbar with account "10001" signed in and the camera allowed.
 * Results are fed straight to processScanResult rather than through the camera. A login link opens
 * LoginConfirmActivity with its authToken as qrCode. Confirming it twice gives a success toast and
 * then a used-code toast. Plain text that is no link gets a dialog and starts no activity.
 */
package com.elvatra.qiankun.scancode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.elvatra.qiankun.mine.MineActivity;
import com.elvatra.qiankun.mine.MineFragment;
import com.elvatra.qiankun.mine.MineJobs;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mine's scan item: a car screen's login code is confirmed on the next screen, and refused once used; a code that is no login or link is refused. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
        // Granting the camera up front keeps the scanner from waiting on a permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    /**
     * Each call opens a new Mine activity, taps its scan item and returns the scan activity
     * started from it.
     */
    private static CodeScanActivity openScanner() {
        MineActivity mine = MineJobs.openMine();
        MineFragment fragment = (MineFragment) mine.getSupportFragmentManager().getFragments().get(0);
        PhoneHost.tap(fragment.getViewBinding().toolbar.findViewById(com.elvatra.qiankun.mine.R.id.scan_code));
        return MineJobs.next(mine, CodeScanActivity.class);
    }

    @Test
    public void carScreenLoginIsConfirmed() {
        CodeScanActivity scanner = openScanner();
        // System.nanoTime makes the token new on every run, so the server has not seen it before
        // the first confirmation.
        String code = "qr-" + System.nanoTime();
        // The authToken query value is what confirm.qrCode must hold; the brand parameter rides
        // along unchanged.
        scanner.processScanResult(new HmsScan(HmsScanBase.QRCODE_SCAN_TYPE, "https://localhost/qrlogin?authToken=" + code + "&brand=mhero"));
        LoginConfirmActivity confirm = MineJobs.next(scanner, LoginConfirmActivity.class);
        assertEquals(code, confirm.qrCode);
        PhoneHost.seen(MineJobs.withText(confirm.getViewBinding().toolbar, "扫码登录"));
        assertEquals("确认登录", confirm.getViewBinding().tvLogin.getText().toString());
        PhoneHost.tap(confirm.getViewBinding().tvLogin);
        // Success is only visible as a toast, so the latest toast text is polled.
        MineJobs.await("login confirmed", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // the same code scanned again: the car cloud refuses it, and the page shows its words
        CodeScanActivity again = openScanner();
        again.processScanResult(new HmsScan(HmsScanBase.QRCODE_SCAN_TYPE, "https://localhost/qrlogin?authToken=" + code + "&brand=mhero"));
        // Confirming the already used token again must bring the server's refusal text as a toast.
        PhoneHost.tap(MineJobs.next(again, LoginConfirmActivity.class).getViewBinding().tvLogin);
        MineJobs.await("used code refused", () -> "二维码已使用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void codeThatIsNoLoginIsRefused() {
        CodeScanActivity scanner = openScanner();
        scanner.processScanResult(new HmsScan(HmsScanBase.QRCODE_SCAN_TYPE, "QK-PARKING-0042"));
        // Idling runs the posted work that shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        TextView title = dialog.findViewById(com.elvatra.qiankun.base.R.id.tv_title);
        assertTrue(title.isShown());
        assertEquals("未识别到二维码", title.getText().toString());
        // Permission-request intents may still be queued, so they are skipped; any other started
        // activity means the text was acted on, and its string becomes the failure message.
        Intent started = shadowOf(scanner).getNextStartedActivity();
        while (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
            started = shadowOf(scanner).getNextStartedActivity();
        }
        assertNull(String.valueOf(started), started);
    }
}
