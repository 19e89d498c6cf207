/*
 * Encodes and decodes version 1 frames, whose five-byte header is three zero bytes, the message
 * type and the event type. The message type byte selects the payload. Touch frames carry a pointer
 * count followed by one 13-byte block per pointer, and common frames reuse the RcMessageConvert
 * payload layout starting at offset 5. Unlike V0, every pointer in the list is sent with its own
 * pointer id, and an IllegalArgumentException during encoding is turned into a null result.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.convert;

import com.huawei.hmsauto.castlibrary.remotecontrol.InputBody;
import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlSwitchEvent;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * v1版本的消息转换器
 *
 */
public class RcMessageConvertV1 extends RcMessageConvert {
    private static final String TAG = "RcMessageConvertV1";

    /**
     * Five header bytes plus the pointer count byte.
     */
    private static final int TOUCH_EVENT_MIN_BYTES_LENGTH = 6;

    @Override
    public byte[] convertToBytes(RemoteCtrlSwitchEvent remoteCtrlSwitchEvent) {
        List<Byte> dest = initHead(remoteCtrlSwitchEvent);
        // Catches the IllegalArgumentException that convertCommonToBytes throws for a float view
        // event with no location, and reports it as null.
        try {
            switch (remoteCtrlSwitchEvent.getMsgType()) {
                case RemoteCtrlSwitchEvent.MSG_TYPE_COMMON:
                    convertCommonToBytes(dest, remoteCtrlSwitchEvent);
                    break;
                case RemoteCtrlSwitchEvent.MSG_TYPE_TOUCH:
                    // 根据inputBody的数量进行转换
                    List<InputBody> inputBodyList = remoteCtrlSwitchEvent.getInputBodyList();
                    if (inputBodyList == null || inputBodyList.isEmpty()) {
                        LogUtils.error(TAG, "the input body is null");
                        return null;
                    }
                    // The count byte lets the decoder check the frame length before it reads any
                    // block.
                    dest.add((byte) inputBodyList.size());
                    for (InputBody inputBody : inputBodyList) {
                        dest.add((byte) inputBody.getPointerId());
                        addBytesToList(dest, CommonUtil.intToByteArray(inputBody.getX()));
                        addBytesToList(dest, CommonUtil.intToByteArray(inputBody.getY()));
                        addBytesToList(dest, CommonUtil.intToByteArray(inputBody.getActionType()));
                    }
                    break;
                default:
                    // Unknown message types are logged but still produce the five-byte header with
                    // no payload, rather than null.
                    LogUtils.warn(TAG, "not support the type: {} in v1", remoteCtrlSwitchEvent.getMsgType());
                    break;
            }
        } catch (IllegalArgumentException e) {
            LogUtils.error(TAG, "convertToBytes with error: {}", e.getMessage());
            return null;
        }
        return byteListToArray(dest);
    }

    /**
     * header 00 00 00 msgType 事件类别
     *
     * @param remoteCtrlSwitchEvent 事件
     * @return 构建初始化的list
     */
    private static List<Byte> initHead(RemoteCtrlSwitchEvent remoteCtrlSwitchEvent) {
        return new ArrayList<Byte>() {
            {
                add((byte) 0);
                add((byte) 0);
                add((byte) 0);
                add((byte) remoteCtrlSwitchEvent.getMsgType());
                add((byte) remoteCtrlSwitchEvent.getEventType());
            }
        };
    }

    @Override
    public RemoteCtrlSwitchEvent convertToEvent(byte[] data) {
        // Fewer than five bytes cannot hold the header.
        if (data.length < 5) {
            LogUtils.error(TAG, "get length: {} error", data.length);
            return null;
        }
        byte msgType = data[3];
        byte value = data[4];
        switch (msgType) {
            case RemoteCtrlSwitchEvent.MSG_TYPE_TOUCH:
                return convertToTouchEvent(value, data);
            case RemoteCtrlSwitchEvent.MSG_TYPE_COMMON:
                // The common payload begins right after the five header bytes.
                return convertToCommonEvent(5, value, data);
            default:
                LogUtils.error(TAG, "not support the msgType: {}", msgType);
                return null;
        }
    }

    private static RemoteCtrlSwitchEvent convertToTouchEvent(int type, byte[] data) {
        // One pointer id byte plus x, y and action type ints: 1 + 3 × 4 = 13.
        final int blockLength = 13;
        if (data.length < TOUCH_EVENT_MIN_BYTES_LENGTH) {
            LogUtils.error(TAG, "get touch length error: {}", data.length);
            return null;
        }
        byte size = data[5];
        // Each pointer needs a full block; for example, two pointers need 6 + 2 × 13 = 32 bytes.
        if (data.length < TOUCH_EVENT_MIN_BYTES_LENGTH + blockLength * size) {
            LogUtils.error(TAG, "pointerCount is not enough, the data length: {}, the pointerCount: {}",
                    data.length, size);
            return null;
        }
        List<InputBody> inputBodyList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Block i starts at 6 + 13 × i, so the second pointer starts at 19, with x at 20–23, y
            // at 24–27 and action type at 28–31.
            int currentLocation = 6 + blockLength * i;
            byte pointerId = data[currentLocation++];
            int x = CommonUtil.byteArrayToInt(data, currentLocation, LENGTH_FOUR);
            currentLocation += LENGTH_FOUR;
            int y = CommonUtil.byteArrayToInt(data, currentLocation, LENGTH_FOUR);
            currentLocation += LENGTH_FOUR;
            int actionType = CommonUtil.byteArrayToInt(data, currentLocation, LENGTH_FOUR);
            InputBody body = new InputBody(x, y, actionType);
            body.setPointerId(pointerId);
            inputBodyList.add(body);
        }
        // The event type byte from the header becomes the touch type, while buildTouchEvent sets
        // the event type itself to 4.
        return RemoteCtrlSwitchEvent.buildTouchEvent(type, inputBodyList);
    }
}
