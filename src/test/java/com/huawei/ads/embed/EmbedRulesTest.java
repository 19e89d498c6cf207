package com.huawei.ads.embed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;

import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmbedRulesTest {
    /** Floor ids and names map both ways: negative ids are B floors, id 0 is L1. */
    @Test
    public void floorNamesAndIdsMapBothWays() {
        assertEquals("B2", FloorNameUtils.floorIdToName(-2));
        assertEquals("L1", FloorNameUtils.floorIdToName(0));
        assertEquals(-3, FloorNameUtils.nameToFloorId("B3"));
        assertEquals(1, FloorNameUtils.nameToFloorId("L2"));
        assertEquals(0, FloorNameUtils.nameToFloorId("Bx"));
        assertEquals(0, FloorNameUtils.nameToFloorId(""));
        assertFalse(FloorNameUtils.isExistFloorId(Integer.MAX_VALUE));
    }

    /** Consecutive floors merge into one range, highest first; the caller's list keeps its order. */
    @Test
    public void availableFloorsMergeIntoDescendingRanges() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        List<Integer> floors = Arrays.asList(-1, 0, -3, 1);
        String text = FloorNameUtils.buildAvailableFloorText(floors);
        assertTrue(text, text.endsWith("L2-B1、B3"));
        assertEquals(Arrays.asList(-1, 0, -3, 1), floors);
    }

    /** Names and task ids typed or sent for a parking task are checked before they are used. */
    @Test
    public void inputsAndTaskIdsAreValidated() {
        assertTrue(ValidationUtils.isValidInput("车位_A-1.2"));
        assertFalse(ValidationUtils.isValidInput("slot 1"));
        assertFalse(ValidationUtils.isValidInput(null));
        assertTrue(ValidationUtils.isValidPointInput("{\"x\":1,"));
        assertFalse(ValidationUtils.isValidTaskId(" -1 "));
        assertFalse(ValidationUtils.isValidTaskId("0"));
        assertTrue(ValidationUtils.isValidTaskId("42"));
        assertEquals("12", ValidationUtils.extractContinuousDigits("ab12cd34"));
        assertEquals("0", ValidationUtils.extractContinuousDigits("none"));
        assertTrue(ValidationUtils.isFilePathValid("a/b"));
        assertFalse(ValidationUtils.isFilePathValid("a"));
        assertTrue(ValidationUtils.isVpdSpotType(61));
        assertFalse(ValidationUtils.isVpdSpotType(63));
    }

    /** Route calculation failures: the known codes, and nav.01 codes whose last two digits are 01 or 05 to 14. */
    @Test
    public void calcFailureCodesAreRecognised() {
        assertTrue(ErrorCodeUtils.isCommonVpdCalcFailure(ErrorCode.CALC_FAILED.getCode()));
        assertTrue(ErrorCodeUtils.isCommonVpdCalcFailure("adscs.mobile.avp.nav.0101"));
        assertTrue(ErrorCodeUtils.isCommonVpdCalcFailure("adscs.mobile.avp.nav.0114"));
        assertFalse(ErrorCodeUtils.isCommonVpdCalcFailure("adscs.mobile.avp.nav.0115"));
        assertFalse(ErrorCodeUtils.isCommonVpdCalcFailure("adscs.mobile.avp.nav.0104"));
        assertFalse(ErrorCodeUtils.isCommonVpdCalcFailure(null));
    }

    /** The charging page's url gets the cached operator and task id; an empty value changes nothing. */
    @Test
    public void chargeUrlsTakeTheCachedOperatorAndTask() {
        assertEquals("https://h/operator/p", ChargeUrlUtils.replaceChargeUrlTaskId(
            ChargeUrlUtils.replaceChargeUrlOperator("https://h/operator/p")));
        ChargeUrlUtils.setChargeOperator("op7");
        ChargeUrlUtils.setChargeOperator("");
        ChargeUrlUtils.setChargeTaskId("t9");
        assertEquals("https://h/op7/p?taskId=t9", ChargeUrlUtils.replaceChargeUrlTaskId(
            ChargeUrlUtils.replaceChargeUrlOperator("https://h/operator/p")));
    }

    /** A bitmap turned by no angle comes back usable: the decoded picture is not recycled under the caller. */
    @Test
    public void rotatingByNoAngleKeepsTheBitmapUsable() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Bitmap decoded = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        Bitmap rotated = FileUtil.rotateBitmap(decoded, 0);
        assertFalse(rotated.isRecycled());
        assertEquals(4, rotated.getWidth());
    }

    /** A device fix in China is queued in GCJ-02, as the last known fix is, so both give the same position. */
    @Test
    public void deviceFixesAreQueuedInGcj02() {
        Location fix = new Location("gps");
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        LocationHolder holder = new LocationHolder();
        holder.new DeviceLocationAdapter().onDeviceLocChanged(fix);
        LocationQueue lastKnown = new LocationQueue(5);
        lastKnown.add(fix);
        assertArrayEquals(lastKnown.getGcj02Location(), holder.mLocationQueue.getGcj02Location(), 1e-9);
    }
}
