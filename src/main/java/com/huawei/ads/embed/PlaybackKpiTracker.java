/*
 * Collects playback statistics by counting samples per frame rate and per bitrate bucket, and
 * holds a frozen time and a dropped-frame number that are set from outside. The two KPI string
 * methods turn the counts into shares of the total, formatted as key:fraction; pairs. No method
 * clears the maps, and they are plain HashMaps with no locking.
 */
package com.huawei.ads.embed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * 埋点变量
 *
 */
public class PlaybackKpiTracker extends PlaceholderHolder {
    private static final String BIT1 = "码率1";
    private static final String BIT2 = "码率2";
    private static final String BIT3 = "码率3";
    private static final String BIT4 = "码率4";
    private static final String BIT5 = "码率5";
    /**
     * Fixes the order in which the bucket shares appear in the bitrate string.
     */
    private static final String[] BITS = new String[]{BIT1, BIT2, BIT3, BIT4, BIT5};

    private final Map<String, Integer> mNetworkBitrateStore = new HashMap<>();
    /**
     * The key is a traced frame rate and the value is how many times it was traced.
     */
    private final Map<Integer, Integer> mFrameRateStore = new HashMap<>();
    private int mTotalFrozenTime = 0;
    private int mDropDeltaFrameNum = 0;

    public int getDropDeltaFrameNum() {
        return mDropDeltaFrameNum;
    }

    /**
     * 帧率 KPI String计算
     *
     * @return String
     */
    public String getFrameRateKPIStr() {
        StringBuilder frameRateKPI = new StringBuilder();
        float total = 0f;
        // Summed into a float so the division below is floating point; with no samples the loops
        // do nothing and the result is an empty string.
        for (Map.Entry<Integer, Integer> frameRate : mFrameRateStore.entrySet()) {
            total += frameRate.getValue();
        }
        Iterator<Map.Entry<Integer, Integer>> iterator = mFrameRateStore.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> frameRate = iterator.next();
            // Locale.ROOT keeps '.' as the decimal separator. For example, 30 traced three times
            // and 25 once gives 30:0.7500 and 25:0.2500, in HashMap order rather than sorted.
            frameRateKPI.append(String.format(Locale.ROOT, "%s:%.4f;", frameRate.getKey(), frameRate.getValue() / total));
        }
        return frameRateKPI.toString();
    }

    /**
     * 码率 KPI String计算
     *
     * @return String
     */
    public String getNetworkBitrateKPIStr() {
        StringBuilder bitrateKPI = new StringBuilder();
        float total = 0f;
        for (Map.Entry<String, Integer> bit : mNetworkBitrateStore.entrySet()) {
            total += bit.getValue();
        }
        // Walks BITS rather than the map, so shares come out in bucket order and buckets never hit
        // are skipped.
        for (String bitstr : BITS) {
            Integer frameRate = mNetworkBitrateStore.get(bitstr);
            if (frameRate != null) {
                bitrateKPI.append(String.format(Locale.ROOT, "%s:%.4f;", bitstr, frameRate / total));
            }
        }
        return bitrateKPI.toString();
    }

    /**
     * 获取最终的卡顿时长
     *
     * @return int
     */
    public int getTotalFrozenTime() {
        return mTotalFrozenTime;
    }

    /**
     * 设置丢帧数量
     *
     * @param dropDeltaFrameNum 丢帧数量
     */
    public void setDropDeltaFrameNum(int dropDeltaFrameNum) {
        this.mDropDeltaFrameNum = dropDeltaFrameNum;
    }

    /**
     * 设置最终的卡顿时长
     *
     * @param totalFrozenTime 卡顿时长
     */
    public void setTotalFrozenTime(int totalFrozenTime) {
        this.mTotalFrozenTime = totalFrozenTime;
    }

    /**
     * 跟踪帧率
     *
     * @param frameRate 帧率
     */
    public void traceFrameRate(int frameRate) {
        // The first sighting stores 1, and each later one adds one to the stored count.
        Integer count = mFrameRateStore.get(frameRate);
        if (count == null) {
            mFrameRateStore.put(frameRate, 1);
        } else {
            Integer cnt = count + 1;
            mFrameRateStore.put(frameRate, cnt);
        }
    }

    /**
     * 跟踪码率
     *
     * @param bitrate 带宽码率
     */
    public void traceNetworkBitrate(int bitrate) {
        String key;
        // The buckets are: below 128, 128 to 255, 256 to 511, 512 to 1023, and 1024 or more. A
        // value of 300 lands in the third bucket, and negative values land in the first.
        if (bitrate < 128) {
            key = BIT1;
        } else if (bitrate < 256) {
            key = BIT2;
        } else if (bitrate < 512) {
            key = BIT3;
        } else if (bitrate < 1024) {
            key = BIT4;
        } else {
            key = BIT5;
        }

        Integer bit = mNetworkBitrateStore.get(key);
        if (bit == null) {
            mNetworkBitrateStore.put(key, 1);
        } else {
            Integer cnt = bit + 1;
            mNetworkBitrateStore.put(key, cnt);
        }
    }
}
