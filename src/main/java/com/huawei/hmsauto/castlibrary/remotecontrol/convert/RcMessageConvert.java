/*
 * Holds the helpers shared by the versioned remote-control byte converters: byte list and array
 * utilities, plus encoding and decoding of the common, non-touch event payload that V0 and V1 both
 * place after their own header. convertToCommonEvent reads the payload from an offset given by the
 * caller and returns null when the array is too short. convertCommonToBytes appends the same
 * layout to a list that already holds the header. Subclasses build the whole frame through
 * convertToBytes and convertToEvent.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.convert;

import com.huawei.hmsauto.castlibrary.remotecontrol.FloatViewLocationBody;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlSwitchEvent;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 远程控制信息转换
 *
 */
public abstract class RcMessageConvert {
    public static final int VERSION_ZERO = 0;

    public static final int VERSION_ONE = 1;

    private static final String TAG = "RcMessageConvert";

    /**
     * One origin byte plus two four-byte ints for width and height: 1 + 4 + 4 = 9.
     */
    protected static final int ORIGIN_COORDINATE_POSITION_EXTRA_DATA_LENGTH = 9;

    /**
     * Type and position bytes plus x, y, width and height ints: 2 + 4 × 4 = 18.
     */
    protected static final int FLOAT_VIEW_LOCATION_EXTRA_DATA_LENGTH = 18;

    /**
     * Width of each int field that CommonUtil.byteArrayToInt reads.
     */
    protected static final int LENGTH_FOUR = 4;

    /**
     * 将字节数组中的字节逐个加入list
     *
     * @param src   list
     * @param extra 要加入的字节
     */
    public static void addBytesToList(List<Byte> src, byte[] extra) {
        // A null list or a null array makes this a no-op, so callers can pass converter output
        // straight in.
        if (src == null || extra == null) {
            return;
        }
        for (byte b : extra) {
            src.add(b);
        }
    }

    /**
     * list到byte数组的转换
     *
     * @param src list
     * @return 转换后的byte数组
     */
    public static byte[] byteListToArray(List<Byte> src) {
        // The array is sized from the list first, then the iterator fills each slot in list order,
        // so header bytes added first stay first.
        byte[] dest = new byte[src.size()];
        Iterator<Byte> iterator = src.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            dest[i++] = iterator.next();
        }
        return dest;
    }

    /**
     * position is the offset where the payload starts (2 in V0, 5 in V1); each case checks that
     * the array holds the whole payload before reading, and logs and returns null otherwise.
     */
    public static RemoteCtrlSwitchEvent convertToCommonEvent(int position, int eventType, byte[] data) {
        switch (eventType) {
            case 1:
                // 屏幕方向改变
                if (data.length < position + 1) {
                    LogUtils.error(TAG, "the type: {} data.length: {} < length: {}", eventType, data.length,
                            position + 1);
                    return null;
                }
                // The orientation byte is widened to int with its sign kept, so 0xFF becomes -1.
                return RemoteCtrlSwitchEvent.buildScreenRotationChangeEvent(data[position]);
            case 2:
                // 原点改变
                if (data.length < position + ORIGIN_COORDINATE_POSITION_EXTRA_DATA_LENGTH) {
                    LogUtils.error(TAG, "the type: {} data.length: {} < length: {}", eventType, data.length,
                            position + ORIGIN_COORDINATE_POSITION_EXTRA_DATA_LENGTH);
                    return null;
                }
                // With position 5 (V1) the origin byte is at 5, width at 6–9 and height at 10–13,
                // so at least 14 bytes are needed.
                return RemoteCtrlSwitchEvent.buildOriginPositionChangeEvent(data[position],
                        CommonUtil.byteArrayToInt(data, position + 1, LENGTH_FOUR),
                        CommonUtil.byteArrayToInt(data, position + 5, LENGTH_FOUR));
            case 14:
                // 悬浮窗位置改变
                if (data.length < position + FLOAT_VIEW_LOCATION_EXTRA_DATA_LENGTH) {
                    LogUtils.error(TAG, "the type: {} data.length: {} < length: {}", eventType, data.length,
                            position + FLOAT_VIEW_LOCATION_EXTRA_DATA_LENGTH);
                    return null;
                }
                // Fields are read in the same order convertFloatViewToBytes writes them: type,
                // position, then x, y, width and height at offsets +2, +6, +10 and +14.
                FloatViewLocationBody floatViewLocationBody = new FloatViewLocationBody();
                floatViewLocationBody.setType(data[position]);
                floatViewLocationBody.setPosition(data[position + 1]);
                floatViewLocationBody.setX(CommonUtil.byteArrayToInt(data, position + 2, LENGTH_FOUR));
                floatViewLocationBody.setY(CommonUtil.byteArrayToInt(data, position + 6, LENGTH_FOUR));
                floatViewLocationBody.setWidth(CommonUtil.byteArrayToInt(data, position + 10, LENGTH_FOUR));
                floatViewLocationBody.setHeight(CommonUtil.byteArrayToInt(data, position + 14, LENGTH_FOUR));
                return RemoteCtrlSwitchEvent.buildFloatViewChangeEvent(floatViewLocationBody);
            default:
                // Any other event type, including one with no payload decoder here, yields a
                // common event that carries only the id and no payload fields.
                return RemoteCtrlSwitchEvent.buildCommonEvent(eventType);
        }
    }

    /**
     * Appends the payload after the header already in dest, mirroring convertToCommonEvent for
     * event types 1, 2 and 14; other event types add no bytes. An IllegalArgumentException from
     * the float view case passes to the caller.
     */
    public static void convertCommonToBytes(List<Byte> dest, RemoteCtrlSwitchEvent remoteCtrlSwitchEvent)
            throws IllegalArgumentException {
        switch (remoteCtrlSwitchEvent.getEventType()) {
            case 1:
                dest.add((byte) remoteCtrlSwitchEvent.getOrientation());
                break;
            case 2:
                convertOriginPositionToBytes(dest, remoteCtrlSwitchEvent);
                break;
            case 14:
                convertFloatViewToBytes(dest, remoteCtrlSwitchEvent);
                break;
            default:
                break;
        }
    }

    private static void convertOriginPositionToBytes(List<Byte> dest, RemoteCtrlSwitchEvent remoteCtrlSwitchEvent) {
        dest.add((byte) remoteCtrlSwitchEvent.getOriginPosition());
        addBytesToList(dest, CommonUtil.intToByteArray(remoteCtrlSwitchEvent.getOriginPositionWidth()));
        addBytesToList(dest, CommonUtil.intToByteArray(remoteCtrlSwitchEvent.getOriginPositionHeight()));
    }

    private static void convertFloatViewToBytes(List<Byte> dest, RemoteCtrlSwitchEvent remoteCtrlSwitchEvent) {
        FloatViewLocationBody floatViewLocation = remoteCtrlSwitchEvent.getFloatViewLocation();
        // Without a location there is no payload to write, so encoding stops by throwing rather
        // than emitting a frame shorter than the 18 bytes the decoder checks for.
        if (floatViewLocation == null) {
            LogUtils.error(TAG, "the float view location is null");
            throw new IllegalArgumentException("the float view location is null");
        }
        dest.add((byte) floatViewLocation.getType());
        dest.add((byte) floatViewLocation.getPosition());
        addBytesToList(dest, CommonUtil.intToByteArray(floatViewLocation.getX()));
        addBytesToList(dest, CommonUtil.intToByteArray(floatViewLocation.getY()));
        addBytesToList(dest, CommonUtil.intToByteArray(floatViewLocation.getWidth()));
        addBytesToList(dest, CommonUtil.intToByteArray(floatViewLocation.getHeight()));
    }

    /**
     * 将控接事件转换成字节数组
     *
     * @param remoteCtrlSwitchEvent 控接事件
     * @return 转换后的数组
     */
    public abstract byte[] convertToBytes(RemoteCtrlSwitchEvent remoteCtrlSwitchEvent);

    /**
     * 将字节数组转换成控接事件
     *
     * @param data 字节数组
     * @return 转换输出的控接事件
     */
    public abstract RemoteCtrlSwitchEvent convertToEvent(byte[] data);
}
