/*
 * Tracks send and receive counters for a session, plus a mutable string attribute map. Counters
 * are read as ints or as bytes from their width-8 hex form. The send counter changes only by
 * increment, while the receive counter can also be set directly. getAttributes returns the live
 * map, so changes made through it are kept.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth;

import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import java.util.HashMap;
import java.util.Map;

public class SessionCounters {

    private int sendCount = 0;
    private int recvCount = 0;
    private final Map<String, String> attributes = new HashMap<>();

    public byte[] getSendCountBytes() {
        return ByteUtils.hexToByteArr(HexUtils.int2HexString(8, sendCount));
    }

    public void setRecvCount(int count) {
        this.recvCount = count;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void incrementSendCount() {
        sendCount++;
    }

    public byte[] getRecvCountBytes() {
        return ByteUtils.hexToByteArr(HexUtils.int2HexString(8, recvCount));
    }

    public void incrementRecvCount() {
        recvCount++;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
