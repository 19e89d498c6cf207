/*
 * Decodes user key records. parseUserInfoList turns a byte array into hex, cuts it into
 * 72-character (36-byte) records and passes each one to parseUserInfo. parseUserInfo reads four
 * one-byte fields and then a UTF-8 user ID from the remaining bytes.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.utils;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.UserKey;
import com.huawei.core.base.utils.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UserKeyHelper {
    public static UserKey parseUserInfo(String userInfoStr) {
        byte[] data = ByteUtils.hexToByteArr(userInfoStr);
        UserKey userKey = new UserKey();
        // Each byte goes through its two-digit hex form, so it is read as 0–255: 0xFF gives 255,
        // not -1. A record shorter than 4 bytes throws on indexing.
        userKey.setKeyIndex(Integer.parseInt(
                ByteUtils.byteArrToHex(new byte[] {data[0]}), 16));
        userKey.setSenseSwitch(Integer.parseInt(
                ByteUtils.byteArrToHex(new byte[] {data[1]}), 16));
        userKey.setArea(Integer.parseInt(
                ByteUtils.byteArrToHex(new byte[] {data[2]}), 16));
        userKey.setPosition(Integer.parseInt(
                ByteUtils.byteArrToHex(new byte[] {data[3]}), 16));
        // Hex offset 8 skips the four header bytes; the rest, 32 bytes in a full record, is the
        // user ID.
        userKey.setUserId(new String(ByteUtils.hexToByteArr(userInfoStr.substring(8)),
                StandardCharsets.UTF_8));
        return userKey;
    }

    public static List<UserKey> parseUserInfoList(@NonNull byte[] byteArr) {
        String userInfoStrs = ByteUtils.byteArrToHex(byteArr);
        final int len = 72;
        List<String> strList = new ArrayList<>();
        // A tail shorter than 72 characters is dropped. For example, 80 bytes give 160 hex
        // characters: two records and 16 leftover characters. An empty array gives an empty list.
        while (userInfoStrs.length() >= len) {
            strList.add(userInfoStrs.substring(0, len));
            userInfoStrs = userInfoStrs.substring(len);
        }
        List<UserKey> userKeys = new ArrayList<>();
        for (String str : strList) {
            userKeys.add(parseUserInfo(str));
        }
        return userKeys;
    }
}
