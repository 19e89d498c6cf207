/*
 * Splits messages into packets for a BLE GATT characteristic and rebuilds them. splitMessage cuts
 * a byte array into packets whose first byte is a flag saying whether more packets follow.
 * checkValue validates one received packet against the negotiated maximum length, and
 * assemblePayload strips each flag byte and joins a list of packets back into one message. The
 * class also checks for BLE hardware and for the runtime permissions BLE needs, which differ
 * before and after API 31.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * GattUtil
 *
 */
public class GattUtil {
    private static final String TAG = "HScom_gatt_GattUtil";

    /**
     * Flag for a packet that is not the last one. checkValue accepts it only on a packet exactly
     * maxValueLength long, which splitMessage produces for every packet except the last.
     */
    private static final byte HAS_NEXT = 0x01;

    /**
     * Flag for the last or only packet of a message. checkValue accepts it at any length from 2 up
     * to maxValueLength.
     */
    public static final byte NO_NEXT = 0x00;

    /**
     * Size of the flag at byte 0 of each packet. Every packet needs at least one data byte after
     * it, so packet and maximum lengths of 0 or 1 are rejected.
     */
    private static final int BLE_PAYLOAD_FLAG_LENGTH = 1;

    public static final int BLE_PAYLOAD_HEADER_LENGTH = 5;

    /**
     * Upper bound for both maxValueLength and any single packet, equal to the 512-byte maximum
     * length of a GATT attribute value.
     */
    public static final int BLE_PAYLOAD_MAX_LENGTH = 512;

    public static final int WAITING_QUEUE_MAX_SIZE = 50;

    public static final UUID UUID_SPACE_LINK_CHARA_WRITE = UUID.fromString("ce620558-56e8-794c-e1d4-40537b656119");

    public static final int GATT_TIMEOUT = 5000;

    /**
     * 组装数据
     *
     * @param payloadList payloadList
     * @return data
     */
    public static byte[] assemblePayload(List<byte[]> payloadList) {
        // Null or empty input returns null rather than an empty array, so callers must check for
        // null.
        if (null == payloadList || payloadList.isEmpty()) {
            HSLog.error(TAG, "assemblePayload failed: payloadList is null");
            return null;
        }
        int fullLength = 0;
        for (byte[] payload : payloadList) {
            // Every packet is checked before anything is copied, so one bad packet makes the whole
            // call return null with no partial result.
            if (payload.length <= BLE_PAYLOAD_FLAG_LENGTH || payload.length > BLE_PAYLOAD_MAX_LENGTH) {
                HSLog.error(TAG, "assemblePayload failed: payload.length is illegal");
                return null;
            }
            fullLength += payload.length;
        }
        // The output loses one flag byte per packet: packets of 4, 4, 4 and 2 bytes give 14 - 4 =
        // 10 bytes.
        byte[] realData = new byte[fullLength - payloadList.size()];
        int index = 0;
        for (int num = 0; num < payloadList.size(); num++) {
            byte[] payload = payloadList.get(num);
            int payloadLength = payload.length - BLE_PAYLOAD_FLAG_LENGTH;
            // Flags are skipped without being read, so the order of the list alone decides the
            // byte order of the result.
            System.arraycopy(payload, BLE_PAYLOAD_FLAG_LENGTH, realData, index, payloadLength);
            index += payloadLength;
        }
        return realData;
    }

    /**
     * 拆分数据
     *
     * @param value value
     * @param maxValueLength maxValueLength
     * @return list
     */
    public static List<byte[]> splitMessage(byte[] value, int maxValueLength) {
        if (null == value || value.length <= 0 || maxValueLength <= BLE_PAYLOAD_FLAG_LENGTH
            || maxValueLength > BLE_PAYLOAD_MAX_LENGTH) {
            HSLog.error(TAG, "splitMessage failed: bad param");
            return null;
        }

        int payloadMessageLength = maxValueLength - BLE_PAYLOAD_FLAG_LENGTH;
        List<byte[]> payloadList = new ArrayList<>();
        int length;
        int payloadLength;
        // length counts the bytes still to send, and value.length - length is the read offset into
        // value.
        for (length = value.length; length > 0; length -= payloadLength) {
            payloadLength = Math.min(length, payloadMessageLength);
            byte[] payload = new byte[payloadLength + BLE_PAYLOAD_FLAG_LENGTH];
            // A packet is the last one once the remaining bytes fit, that is length <=
            // maxValueLength - 1. With 10 bytes and a maximum of 4, the remaining counts 10, 7 and
            // 4 each get HAS_NEXT and 3 data bytes, and 1 gets NO_NEXT, giving packets of 4, 4, 4
            // and 2 bytes.
            payload[0] = length < maxValueLength ? NO_NEXT : HAS_NEXT;
            System.arraycopy(value, value.length - length, payload, BLE_PAYLOAD_FLAG_LENGTH, payloadLength);
            payloadList.add(payload);
        }
        return payloadList;
    }

    /**
     * 检查数据是否合法
     *
     * @param value value
     * @param maxValueLength maxValueLength
     * @return true or false
     */
    public static boolean checkValue(byte[] value, int maxValueLength) {
        if (maxValueLength <= BLE_PAYLOAD_FLAG_LENGTH || maxValueLength > BLE_PAYLOAD_MAX_LENGTH) {
            HSLog.error(TAG, "checkValue failed: specifiedLength is illegal");
            return false;
        }
        if (null == value || value.length <= BLE_PAYLOAD_FLAG_LENGTH || value.length > maxValueLength) {
            HSLog.error(TAG, "checkValue failed: bad value");
            return false;
        }
        // A packet passes if its flag is NO_NEXT, or if it is HAS_NEXT on a full-length packet. A
        // short HAS_NEXT packet fails, and so does any other flag byte.
        if ((value[0] != HAS_NEXT || value.length != maxValueLength) && value[0] != NO_NEXT) {
            HSLog.error(TAG, "checkValue failed: invalid payload flag");
            return false;
        }
        return true;
    }

    /**
     * 检查是否支持蓝牙功能
     *
     * @param context context
     * @return true or false
     */
    public static boolean isBleSupported(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Reports only whether the device declares the BLE feature, not whether Bluetooth is
        // switched on.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 检查应用权限
     *
     * @param context context
     * @return true or false
     */
    public static boolean checkPermissions(Context context) {
        // Up to API 30 only fine location is required. From API 31 BLUETOOTH_CONNECT must also be
        // granted, and both checks must pass.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
            == PackageManager.PERMISSION_GRANTED;
    }
}
