package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;

/** The quick controls of the Vehicle tab: a job of the vehicle tab (VehicleJob). */
public class QuickControlsTest extends VehicleJob {

    /**
     * Quick controls: the lock asks for the security code; a short code sends nothing, the whole one locks the doors.
     * The sunroof opens from the grid's second row; the window control opens its popup.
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
        VehicleHost.awaitWithCode("the sunroof open in the cloud", CODE, () -> cloud("window").get("sunroof").getAsInt() == 1);
        // the window control (its word tells the windows' state) opens its popup of window controls
        VehicleHost.click("关窗");
        VehicleHost.await("the windows popup", () -> VehicleHost.shown().contains("车窗透气"));
    }

    /** The status card's reminder of the unlocked doors ("车门未锁", alone or with the other reminders). */
    private static boolean unlockedShown() {
        return VehicleHost.shown().stream().anyMatch(text -> text.contains("车门未锁"));
    }
}
