/*
 * Runs the charging page under Robolectric, calls its JavaScript bridge the way page script would,
 * and then reads back the permissions the activity asked for. setUp marks the agreement as
 * accepted before any page opens. tearDown closes the opened jobs and sets the singleton flag back
 * to false, so later tests do not start with it set.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.evteren.hwsdk.ui.ChargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChargeBridgeRulesTest {
    private final AdminJobs jobs = new AdminJobs();

    @Before
    public void setUp() {
        AdminJobs.setUp();
        AgreementChecker.INSTANCE.setAgreed(true);
    }

    @After
    public void tearDown() {
        jobs.closeAll();
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    /** The charging page's request to connect to a charger by its code goes on to ask for the Bluetooth permissions. */
    @Test
    public void connectRequestAsksForBluetoothPermissions() {
        jobs.follow("qiankun-charge/gac-sdk?type=chargeStationDetail&stationId=S100");
        ChargeActivity charge = jobs.open(ChargeActivity.class, AdminJobs.started(ChargeActivity.class)).get();
        JsBridge bridge = (JsBridge) shadowOf(charge.getBinding().webview).getJavascriptInterface("NativeBridge");
        // params is itself a JSON string, which is why the escaping is doubled; once unescaped, it
        // holds an object whose data carries the eqCode.
        bridge.invoke("{\"method\":\"connectBluetooth\",\"params\":\"{\\\"data\\\":{\\\"eqCode\\\":\\\"123456789012345\\\"}}\"}");
        // Drains the main looper's queue, so work queued by the bridge call runs before the
        // permission request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(charge).getLastRequestedPermission();
        assertNotNull("no permission asked", asked);
        // Both permissions must come in one request and in this order; assertArrayEquals fails on
        // any other order and on any extra entry.
        assertArrayEquals(new String[] {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, asked.requestedPermissions);
    }
}
