/*
 * Turns vehicle messages into map-id updates for a listener, from two sources. AVP messages are
 * parsed into a map-string object and passed through unchanged. Vehicle location notifications
 * supply a map path string, which is reduced to its third path segment. For location input,
 * missing values are debounced: an empty id is reported only after more than five consecutive
 * empty readings, or when the previous reading was also empty and came more than twenty seconds
 * earlier. The counters and timestamps are plain instance fields with no synchronization.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.VehicleLocationV2OuterClass;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapStringDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

/**
 * 场景：根据mapId更新
 */
public class MapIdStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "MapIdStrategy";

    /**
     * 避免频繁打印日志，过滤频率
     */
    private long mMapIdCount;

    /**
     * 20秒
     */
    private static final long MAX_DELTA_TIME = 20 * 1000L;

    /**
     * mapId连续缺失5次以上，才会更新为空
     */
    private static final long MAX_NULL_MAP_COUNT = 5;
    /**
     * Count of empty map strings since an id was last reported; reset whenever any id, empty or
     * not, is reported.
     */
    private long noneMapId = 0;
    /**
     * Time of the latest empty reading or reported id from location input; zero means no location
     * message has been handled yet.
     */
    private long lastMapTime = 0;
    /**
     * Previous map string from location input; empty after an empty reading.
     */
    private String lastMapStr;

    @Override
    public void dispatch(AvpMsgDto msg, AvpMsgDispatcher.MsgListener msgListener) {
        // While VpdUtils.useRtcV2 is set, this path is skipped and map ids come from location
        // notifications alone.
        if (msg == null || msgListener == null || VpdUtils.useRtcV2) {
            LogUtil2.warn(TAG, "onMessage avpMsg null", msg == null, ", msgListener null", msgListener == null);
            return;
        }
        mMapIdCount++;
        LogUtil2.filterCount("i", mMapIdCount, TAG, "onMessage MAP_ID");
        final AvpMapStringDto avpMapString = GsonUtil.parseAvpMsg(msg, AvpMapStringDto.class);
        if (avpMapString == null) {
            LogUtil2.warn(TAG, "onMessage avpMapString null");
            return;
        }
        LogUtil2.info(TAG, "onMessage mapId = ", avpMapString.getMapId());
        msgListener.onUpdateMapString(avpMapString);
    }

    @Override
    public void dispatch(VehicleDataNotify notify, AvpMsgDispatcher.MsgListener msgListener) {
        if (notify == null || msgListener == null) {
            LogUtil2.warn(TAG, "onMessage MapIdStrategy null");
            return;
        }

        mMapIdCount++;
        LogUtil2.filterCount("i", mMapIdCount, TAG, "onMessage MAP_ID");
        final VehicleLocationV2OuterClass.VehicleLocationV2 location = notify.getVehicleLocationV2();
        // Only pose work states 2 and 3 are accepted; any other state drops the message without
        // touching the empty-reading counters.
        if (location == null || (location.getPoseLlaWorkState() != 2 && location.getPoseLlaWorkState() != 3)) {
            LogUtil2.warn(TAG, "onMessage getPoseLlaWorkState is not work");
            return;
        }
        final String avpmapString = location.getAvpmapstring();
        if (ValidationUtils.isEmpty(avpmapString)) {
            // Example: six empty readings in a row within twenty seconds bring noneMapId to 6,
            // which exceeds 5, so an empty id is reported and the count restarts; an empty reading
            // more than twenty seconds after a previous empty one reports at once.
            noneMapId++;
            // 第一次，只初始化，不处理
            if (lastMapTime != 0
                    &&
                    // 和上次距离时间过长
                    System.currentTimeMillis() - lastMapTime > MAX_DELTA_TIME
                    &&
                    // 并且上次mapId为空
                    ValidationUtils.isEmpty(lastMapStr)) {
                noneMapId = 0;
                updateMapString("", msgListener);
            } else if (noneMapId > MAX_NULL_MAP_COUNT) {
                noneMapId = 0;
                updateMapString("", msgListener);
            }
            // Set even when nothing is reported, so the twenty-second check is measured from the
            // latest empty reading.
            lastMapStr = "";
            lastMapTime = System.currentTimeMillis();
            return;
        }

        // 有数据，清理为空状态
        noneMapId = 0;
        // A non-empty string is reported on every message, even when it is unchanged.
        updateMapString(avpmapString, msgListener);
        lastMapStr = avpmapString;
    }

    private void updateMapString(String mapString, AvpMsgDispatcher.MsgListener msgListener) {
        // For non-empty strings this is the only place the timestamp advances.
        lastMapTime = System.currentTimeMillis();
        // 路径形式时取第三段作为mapId
        final String[] strings = mapString.split("/");
        final String mapId;
        // Example: "a/b/c/d" splits into four parts and yields "c"; "abc" has one part and is
        // passed whole; an empty string also yields an empty id.
        if (strings.length >= 3) {
            mapId = strings[2];
        } else {
            mapId = mapString;
        }
        LogUtil2.info(TAG, "onRtsaMessage mapId = ", mapId);
        msgListener.onUpdateMapString(new AvpMapStringDto(mapId));
    }
}
