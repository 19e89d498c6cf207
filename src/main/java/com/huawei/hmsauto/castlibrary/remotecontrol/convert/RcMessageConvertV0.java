/*
 * Encodes and decodes version 0 frames: a two-byte header made of a zero version byte and the
 * event type, followed by either a single-pointer touch payload or the common payload from
 * RcMessageConvert. Malformed or unsupported input yields null rather than an exception. The one
 * exception is a float view event without a location, where the base class's
 * IllegalArgumentException escapes convertToBytes.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.convert;

import com.huawei.hmsauto.castlibrary.remotecontrol.InputBody;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlSwitchEvent;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * v0版本的消息转换器
 *
 */
public class RcMessageConvertV0 extends RcMessageConvert {
    private static final String TAG = "RcMessageConvertV0";

    @Override
    public byte[] convertToBytes(RemoteCtrlSwitchEvent remoteCtrlSwitchEvent) {
        List<Byte> dest = initHead(remoteCtrlSwitchEvent);
        switch (remoteCtrlSwitchEvent.getMsgType()) {
            case RemoteCtrlSwitchEvent.MSG_TYPE_COMMON:
                convertCommonToBytes(dest, remoteCtrlSwitchEvent);
                break;
            case RemoteCtrlSwitchEvent.MSG_TYPE_TOUCH:
                // V0 has room for only one pointer, so any further pointers in the list are
                // dropped.
                InputBody inputBody = remoteCtrlSwitchEvent.getInputBody();
                if (inputBody == null) {
                    LogUtils.error(TAG, "the inputBody is null");
                    return null;
                }
                // Touch payload is one byte, then x, y and action type as ints, giving 2 + 1 + 12
                // = 15 bytes, the length convertToEvent requires.
                dest.add((byte) remoteCtrlSwitchEvent.getEventType());
                addBytesToList(dest, CommonUtil.intToByteArray(inputBody.getX()));
                addBytesToList(dest, CommonUtil.intToByteArray(inputBody.getY()));
                addBytesToList(dest, CommonUtil.intToByteArray(inputBody.getActionType()));
                break;
            default:
                LogUtils.warn(TAG, "not support the type: {} in v0", remoteCtrlSwitchEvent.getMsgType());
                return null;
        }
        return byteListToArray(dest);
    }

    /**
     * header 总共2字节
     * byte0: 00 版本信息
     * byte1: 事件类型
     *
     * @param remoteCtrlSwitchEvent 控接事件
     * @return 构建初始化的list
     */
    private static List<Byte> initHead(RemoteCtrlSwitchEvent remoteCtrlSwitchEvent) {
        return new ArrayList<Byte>() {
            {
                add((byte) 0);
                add((byte) remoteCtrlSwitchEvent.getEventType());
            }
        };
    }

    @Override
    public RemoteCtrlSwitchEvent convertToEvent(byte[] data) {
        // Two header bytes, one type byte and three four-byte ints.
        final int TOUCH_EVENT_BYTES_LENGTH = 15;
        if (data.length < 2) {
            LogUtils.error(TAG, "get length: {} error", data.length);
            return null;
        }
        // Byte 1 is the event type; 4 marks a touch frame, and anything else is decoded as a
        // common event whose payload starts at offset 2.
        byte value = data[1];
        switch (value) {
            case 4:
                if (data.length < TOUCH_EVENT_BYTES_LENGTH) {
                    LogUtils.error(TAG, "the type: {} data.length: {} < length: {}", value, data.length,
                            TOUCH_EVENT_BYTES_LENGTH);
                    return null;
                }
                List<InputBody> inputBody = new ArrayList<>();
                // Offsets are x at 3–6, y at 7–10 and action type at 11–14.
                int actionType = CommonUtil.byteArrayToInt(data, 3 + LENGTH_FOUR * 2, LENGTH_FOUR);
                InputBody body = new InputBody(CommonUtil.byteArrayToInt(data, 3, LENGTH_FOUR),
                        CommonUtil.byteArrayToInt(data, 3 + LENGTH_FOUR, LENGTH_FOUR),
                        actionType);
                // V0 carries no pointer id on the wire and only the primary pointer is sent, so
                // every frame uses pointer id 0.
                body.setPointerId(0);
                inputBody.add(body);
                // Byte 2 becomes the touch type of the rebuilt event.
                return RemoteCtrlSwitchEvent.buildTouchEvent(data[2], inputBody);
            default:
                return convertToCommonEvent(2, value, data);
        }
    }
}
