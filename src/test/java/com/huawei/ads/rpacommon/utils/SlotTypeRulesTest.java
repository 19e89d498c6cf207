/*
 * Checks which LottieAniCreator animation SlotTypeUtil picks for a park-out from a perpendicular
 * slot. Before each pick, the confirmed park-out direction is written into DataProcessor's shared
 * raw data.
 */
package com.huawei.ads.rpacommon.utils;

import static org.junit.Assert.assertEquals;

import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.Slot;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The car animation chosen for the target slot of a remote parking frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SlotTypeRulesTest {
    /** Leaving a perpendicular slot shows the exit on the side the user confirmed, forward as backward. */
    @Test
    public void perpendicularParkOutShowsTheConfirmedSide() {
        // The value returned is dropped. The call runs before any pick, so whatever state it sets
        // is in place when SlotTypeUtil reads it.
        RpaState.getEnum(9, 2, 0, 0);
        Slot slot = new Slot();
        // The same slot serves all four cases, so only the confirmed direction differs between
        // them.
        slot.setAdsParkRelPos1x2(500);
        slot.setAdsParkRelPos1y4(250);
        assertEquals(LottieAniCreator.V_SINGLE_OUT_L, slotFor(slot, SummonDir.PERPENDICULAR_LEFT));
        assertEquals(LottieAniCreator.V_SINGLE_OUT_R, slotFor(slot, SummonDir.PERPENDICULAR_RIGHT));
        assertEquals(LottieAniCreator.V_SINGLE_BACK_OUT_L, slotFor(slot, SummonDir.PERPENDICULAR_LEFT_BACK));
        assertEquals(LottieAniCreator.V_SINGLE_BACK_OUT_R, slotFor(slot, SummonDir.PERPENDICULAR_RIGHT_BACK));
    }

    private static LottieAniCreator slotFor(Slot slot, SummonDir dir) {
        // The direction is written into the singleton's raw data, where it stays after the test.
        // Each call overwrites the value set by the previous one.
        DataProcessor.getInstance().getBtRawData().getRpaData().parkOutDirConfirm = dir.getValue();
        return SlotTypeUtil.getSlotType(slot);
    }
}
