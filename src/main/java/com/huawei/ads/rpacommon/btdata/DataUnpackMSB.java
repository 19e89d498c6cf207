/*
 * Decodes signals stored MSB-first in frame bytes and forwards accepted frames. getFloat and
 * getInteger take raw bits from getSignalBuffer and scale them in getSignal by precision and
 * offset. setBluetoothData gates a frame with the subclass's checkDataAvailable and decodes it
 * with unpackFrame. It then notifies DataProcessor for the given feature and sets BluetoothManager
 * to CONNECTED.
 */
package com.huawei.ads.rpacommon.btdata;

import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 大端对齐的帧数据解析
 */
public abstract class DataUnpackMSB {
    private static final String TAG = "DataUnpackMSB";

    // byte转十六进制String类型
    public String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF keeps negative bytes in 0..255, and a one-digit result gets a
            // leading 0, so -1 gives "ff", 10 gives "0a" and an empty array gives an empty string.
            String str = Integer.toHexString(bytes[i] & 0xFF);
            if (str.length() < 2) {
                sb.append(0);
            }
            sb.append(str);
        }
        return (sb.toString());
    }

    /**
     * DESC : 获取动力数据存储的字节序
     *
     * @param bit 数据存储的起始位
     * @return 起始字节
     */
    public int getByteOrder(int bit) {
        // For example, bit 13 lies in byte 1.
        return bit / 8;
    }

    /**
     * DESC : 获取有精度float值
     *
     * @param buf    byte帧数据
     * @param send   数据起始位
     * @param end    数据结束位
     * @param p      精度
     * @param offset 偏移量
     * @return 有精度的float值信号
     */
    public float getFloat(byte[] buf, int send, int end, float p, float offset) {
        long s = getSignalBuffer(buf, send, end);
        return getSignal(s, p, offset);
    }

    /**
     * DESC : 获取整型信号值，无精度
     *
     * @param buf    byte帧数据
     * @param send   数据起始位
     * @param end    数据结束位
     * @param p      精度
     * @param offset 偏移量
     * @return 无精度的整型数据
     */
    public int getInteger(byte[] buf, int send, int end, float p, float offset) {
        // The cast drops the fraction toward zero, so 2.7 gives 2 and -2.7 gives -2.
        return (int) getFloat(buf, send, end, p, offset);
    }

    //大端对齐
    public long getSignalBuffer(byte[] buf, int send, int end) {
        // send is the signal's top bit and end its bottom bit, each numbered 0..7 from the least
        // significant bit of its byte; the byte holding send is the most significant, and the
        // result is unsigned.
        int start = getByteOrder(send);
        int stop = getByteOrder(end);

        long s = 0;
        if (stop < start) {
            return 0;
        }
        // 按字节顺序拼接信号所在的字节，超过64位或数据长度不足时保持为0
        if ((stop - start + 1) * 8 <= 64 && buf.length > stop) {
            for (int i = start; i <= stop; i++) {
                s = s << 8 | buf[i] & 0xFF;
            }
        }
        // The left shift drops bits above send and the unsigned right shift drops bits below end.
        // Example: send=3, end=12 gives bit=53; shifting left 52 moves byte 0's bit 3 to bit 63,
        // and shifting right 56 leaves byte 0 bits 3..0 followed by byte 1 bits 7..4.
        int bit = 64 - send % 8 - (stop - start) * 8;
        //最高位,左移,清空高位
        s = s << (bit - 1);
        //最低位,右移,清空底位
        s = s >>> (bit - 1 + end % 8);

        return s;
    }

    private float getSignal(long src, float p, float offset) {
        // Float arguments widen to double here, so 0.1f enters as 0.10000000149011612 and only
        // floatValue rounds. Raw 200 with p 0.5 and offset -40 gives 60.0.
        BigDecimal bigSrc = BigDecimal.valueOf(src);
        BigDecimal bigP = BigDecimal.valueOf(p);
        BigDecimal mul = bigSrc.multiply(bigP);//multiply乘法
        BigDecimal bigCal = mul.add(BigDecimal.valueOf(offset));
        return bigCal.floatValue();
    }

    /**
     * DESC : 传入经判断后的帧数据，开始解析信号
     *
     * @param buf byte数组
     */
    public abstract void unpackFrame(byte[] buf);

    /**
     * DESC : 判断数据是否可用
     */
    public abstract boolean checkDataAvailable(byte[] buf);

    /**
     * 解析数据并通知对应Feature的帧数据已更新
     *
     * @param date 数据源
     * @param type 当前需要初始化数据的Feature
     */
    public void setBluetoothData(byte[] date, FeatureType type) {
        // A frame that fails the check changes nothing: there is no decode, no notification and no
        // status update. Decoding comes before notifying so listeners read the new values.
        if (checkDataAvailable(date)) {
            unpackFrame(date);

            switch (type) {
                case RPA:
                    DataProcessor.getInstance().notifyRpaFrame();
                    break;

                case RDA:
                    DataProcessor.getInstance().notifyRdaFrame();
                    break;
            }

            BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED);
        }
    }

    /**
     * Index i holding 1 adds the enum with code i+1, so [0,1,1] gives codes 2 and 3; other values
     * are skipped and an empty list gives an empty result. The two methods below work the same
     * way.
     */
    public List<RpaCncl> setRpaCnclMsgs(List<Integer> rpaCnclList) {
        List<RpaCncl> cnclMsgs = new ArrayList<>();
        for (int i = 0; i < rpaCnclList.size(); i++) {
            if (rpaCnclList.get(i) == 1) {
                cnclMsgs.add(RpaCncl.getEnum(i + 1));
            }
        }

        return cnclMsgs;
    }

    public List<FctUnavl> setRpaFctUnavlMsgs(List<Integer> rpaFctUnavlList) {
        List<FctUnavl> fctUnavlMsgs = new ArrayList<>();
        for (int i = 0; i < rpaFctUnavlList.size(); i++) {
            if (rpaFctUnavlList.get(i) == 1) {
                fctUnavlMsgs.add(FctUnavl.getEnum(i + 1));
            }
        }

        return fctUnavlMsgs;
    }

    public List<RpaPause> setRpaPauseMsgs(List<Integer> rpaPauseList) {
        List<RpaPause> pauseMsgs = new ArrayList<>();
        for (int i = 0; i < rpaPauseList.size(); i++) {
            if (rpaPauseList.get(i) == 1) {
                pauseMsgs.add(RpaPause.getEnum(i + 1));
            }
        }

        return pauseMsgs;
    }
}
