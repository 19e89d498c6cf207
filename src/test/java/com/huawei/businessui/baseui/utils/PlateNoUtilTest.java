package com.huawei.businessui.baseui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlateNoUtilTest {
    /** A vehicle's plate is shown with a dot after its region and masked in the middle where it is hidden. */
    @Test
    public void platesAreCheckedShownAndMasked() {
        assertTrue(PlateNoUtil.checkPlateNoIsLegal("粤B12345"));
        assertFalse(PlateNoUtil.checkPlateNoIsLegal("粤B1234"));
        assertFalse(PlateNoUtil.checkPlateNoIsLegal(null));
        assertEquals("粤B·12345", PlateNoUtil.getDisplayPlatNo("粤B12345"));
        assertEquals("粤B", PlateNoUtil.getDisplayPlatNo("粤B"));
        assertEquals("粤B·***45", PlateNoUtil.getEncryptedPlateNo("粤B12345"));
        assertEquals("", PlateNoUtil.getEncryptedPlateNo(""));
    }
}
