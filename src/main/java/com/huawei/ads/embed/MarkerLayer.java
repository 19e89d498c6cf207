/*
 * Keeps a clickable AMap marker layer as a list of MarkerItem entries. upsert, remove and
 * updateMarkerPosition only destroy or append entries. update() then refreshes each entry on the
 * map and drops those that report isDestroy(), so destroyed entries stay in the list until the
 * next update(). upsert and remove(UAvpPoint) match entries by lat/lng, updateMarkerPosition by
 * bitmap identity, and setMarkerVisible and remove(int) by mark type.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Marker图层。
 */
public class MarkerLayer extends MapLayer {
    private static final String TAG = "MarkerLayer";
    private final List<MarkerItem> mMarkerList = new ArrayList<>();

    /**
     * MarkerMap图层
     *
     * @param aMap 地图。
     */
    public MarkerLayer(@NonNull AMap aMap) {
        super(aMap, 320, 0);
        setClickable(true);
    }

    @Override
    public void destroy() {
        LogUtil2.i(TAG, "MarkerLayer destroy");
        // Destroys each non-null entry with true but leaves it in mMarkerList.
        for (MarkerItem marker : mMarkerList) {
            if (marker == null) {
                continue;
            }
            marker.destroy(true);
        }
    }

    @Override
    public boolean isInRegionSelf(int x, float y, float deg, boolean s) {
        // Never reports a point as inside this layer, whatever the arguments.
        return false;
    }

    /**
     * 设置标记可见。
     */
    public void setMarkerVisible(int markType, boolean visible) {
        int i = 0;
        // Applies to every entry of the type, including destroyed ones that update() has not yet
        // pruned.
        while (i < mMarkerList.size()) {
            MarkerItem marker = mMarkerList.get(i);
            if (marker.getMarkerData().getMarkType() == markType) {
                LogUtil2.i(TAG, "[DrawMarker] set marker visible=" + visible + ", markerData=" + marker.getMarkerData());
                marker.setVisible(visible);
            }
            i++;
        }
    }

    @Override
    public void update() {
        // The Iterator lets entries be removed in the loop without a
        // ConcurrentModificationException; each entry is updated before its destroyed state is
        // checked.
        Iterator<MarkerItem> iterator = mMarkerList.iterator();
        while (iterator.hasNext()) {
            MarkerItem markerItem = iterator.next();
            markerItem.update(mAMap);
            if (markerItem.isDestroy()) {
                iterator.remove();
            }
        }
    }

    /**
     * 修改MarkerData的位置。
     *
     * @param position Marker位置信息
     * @param data     Marker数据
     */
    public void updateMarkerPosition(UAvpPoint position, MarkerData data) {
        if (position == null) {
            return;
        }
        int i = 0;
        while (i < mMarkerList.size()) {
            MarkerItem markerItem = mMarkerList.get(i);
            // Bitmaps are compared by reference, so only an entry built with the same bitmap
            // object moves, and the first live match wins. With no match a new entry is added;
            // null data adds nothing.
            if (data != null && !markerItem.isDestroy() && markerItem.getMarkerData().getBitmap() == data.getBitmap()) {
                markerItem.setPosition(position);
                return;
            }
            i = i + 1;
        }
        if (data != null) {
            LogUtil2.i(TAG, "[DrawMarker] upsert marker, markerData=" + data);
            mMarkerList.add(new MarkerItem(position, data));
        }
    }

    /**
     * 添加MarkerData数据。
     *
     * @param position marker点。
     * @param data     软件数据。
     */
    public void upsert(UAvpPoint position, MarkerData data) {
        if (position == null) {
            return;
        }
        LogUtil2.d(TAG,"[DrawMarker] upsert marker begin =>");
        // 删除同一位置已存在的marker
        int i = 0;
        // Every entry at the same lat/lng is destroyed, already destroyed ones included, so after
        // the append only the new entry is live there; null data makes this a pure removal.
        while (i < mMarkerList.size()) {
            MarkerItem markerItem = mMarkerList.get(i);
            if (markerItem.getPosition().equalsByLatLng(position)) {
                LogUtil2.d(TAG, "[DrawMarker] upsert marker, find same marker exists markerData=" + markerItem.getMarkerData());
                markerItem.destroy(false);
            }
            i++;
        }

        if (data != null) {
            LogUtil2.i(TAG, "[DrawMarker] upsert marker, markerData=" + data);
            mMarkerList.add(new MarkerItem(position, data));
        }
        LogUtil2.d(TAG,"[DrawMarker] upsert marker end <=");
    }

    /**
     * 根据latLng 删除一个marker
     *
     * @param position marker位置
     */
    public void remove(UAvpPoint position) {
        if (position == null) {
            return;
        }
        int i = 0;
        while (i < mMarkerList.size()) {
            MarkerItem markerItem = mMarkerList.get(i);
            // Only the first live entry at this position is destroyed; others at the same point
            // stay.
            if (markerItem.getPosition().equalsByLatLng(position) && !markerItem.isDestroy()) {
                markerItem.destroy(false);
                LogUtil2.i(TAG, "[DrawMarker] remove marker by point, markerData=" + markerItem.getMarkerData());
                break;
            }
            i++;
        }
    }


    /**
     * 根据markType删除一个marker
     *
     * @param markType marker类型
     */
    public void remove(int markType) {
        int i = 0;
        while (i < mMarkerList.size()) {
            MarkerItem markerItem = mMarkerList.get(i);
            // Only the first live marker of that type is destroyed; markers already destroyed are
            // skipped.
            if (markerItem.getMarkerData().getMarkType() == markType && !markerItem.isDestroy()) {
                // The entry stays in mMarkerList until update() prunes it.
                markerItem.destroy(false);
                LogUtil2.i(TAG, "[DrawMarker] remove marker by markerType, markerData=" + markerItem.getMarkerData());
                break;
            }
            i++;
        }
    }
}
