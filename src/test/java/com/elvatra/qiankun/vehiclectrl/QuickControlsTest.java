package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The quick controls of the Vehicle tab: a job of the vehicle tab (VehicleJob). */
public class QuickControlsTest extends VehicleJob {

    /**
     * Quick controls: the lock asks for the security code; a short code sends nothing, the whole one locks the doors.
     * The sunroof opens from the grid's second row; the window control opens its popup, whose controls vent and close
     * the windows, after which the sunroof closes.
     */
    @Test
    public void quickControlLocksDoorsAfterSecurityCode() {
        vehicleTab();
        VehicleHost.await("the unlocked doors", () -> unlockedShown());
        VehicleHost.click("车门锁");
        VehicleHost.await("the security-code dialog", () -> VehicleHost.codeField() != null);
        EditText code = VehicleHost.codeField();
        code.setText(CODE.substring(0, 5));
        VehicleHost.await("a moment", () -> true);
        assertEquals(1, cloud("door").get("centerLock").getAsInt());
        assertTrue(code.isShown());

        code.setText(CODE);
        VehicleHost.await("the doors locked in the cloud", () -> cloud("door").get("centerLock").getAsInt() == 0);
        VehicleHost.await("the card without the unlocked doors", () -> !unlockedShown());

        // the sunroof, past the grid's first row
        VehicleHost.click("天窗");
        VehicleHost.awaitWithCode("the sunroof opened", CODE, () -> "天窗已打开".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, cloud("window").get("sunroof").getAsInt());
        // the window control (its word tells the windows' state) opens its popup of window controls
        VehicleHost.click("关窗");
        VehicleHost.await("the windows popup", () -> VehicleHost.shown().contains("车窗透气"));
        // the popup's controls, each once the former command ended (its toast): the windows vented, then closed, then
        // the sunroof closed
        VehicleHost.click("车窗透气");
        VehicleHost.awaitWithCode("the windows vented", CODE, () -> "车窗透气".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, cloud("window").getAsJsonArray("windows").get(0).getAsInt());
        VehicleHost.click("关窗");
        VehicleHost.awaitWithCode("the windows closed", CODE, () -> "车窗已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, cloud("window").getAsJsonArray("windows").get(0).getAsInt());
        VehicleHost.click("天窗");
        VehicleHost.awaitWithCode("the sunroof closed in the cloud", CODE, () -> cloud("window").get("sunroof").getAsInt() == 0);
    }

    /** The status card's reminder of the unlocked doors ("车门未锁", alone or with the other reminders). */
    private static boolean unlockedShown() {
        return VehicleHost.shown().stream().anyMatch(text -> text.contains("车门未锁"));
    }
}
