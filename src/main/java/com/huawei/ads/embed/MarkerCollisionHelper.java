/*
 * Switches lower-priority map markers to a smaller collided icon where they overlap
 * higher-priority ones, and switches them back once the overlap is gone. onAddElevatorMarker and
 * onAddTaggingMarkers attach a MarkerMetadata as the marker's object and set its z-index, then run
 * handleCollision. handleCollision collects the visible markers that carry collided resources and
 * projects them to screen points. It then sorts them by descending priority, runs a pairwise
 * rectangle check and re-applies icon, anchor and z-index only where the resource type changed.
 * The resource type stored on each metadata object carries state from one pass to the next.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.huawei.ads.uavp.viewcommon.uavpmap.marker.data.RelativePriority;
import com.huawei.ads.uavp.viewcommon.uavpmap.marker.data.ResourceType;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MarkerCollisionHelper {
    private static final String TAG = "MapUtils";

    /**
     * A marker's z-index is this base plus its priority ordinal, so ordinal 3 gives 203.
     */
    private static final float BASE_Z_INDEX = 200;
    /**
     * Half a step keeps a collided marker above every lower priority: ordinal 3 gives 203 when
     * normal and 202.5 when collided, while ordinal 2 stays at 202.
     */
    private static final float COLLIDED_Z_DIFF = 0.5f;
    /**
     * These four sets map a tagging marker type to a priority group in
     * constructTaggingMarkerMetadata. They share no value, and a type in none of them, such as 0
     * or 13, yields null metadata.
     */
    private static final Set<Integer> STAR_PARK_SET = Set.of(1, 3, 7, 11);
    private static final Set<Integer> STAR_WAYPOINT_SET = Set.of(4, 8, 12);
    private static final Set<Integer> TAG_PARK_SET = Set.of(2, 5, 9);
    private static final Set<Integer> TAG_WAYPOINT_SET = Set.of(6, 10);

    private static RectF calcRect(MarkerMetadata markerMetadata) {
        return calcRect(markerMetadata.getCurResData(), markerMetadata.getScreenPoint());
    }

    /**
     * The anchor fractions scale the icon size to find the pixel under the screen point. For a
     * 24x24 icon anchored at 0.5, 0.5 at point (100, 200), the offset is 12, 12 and the rectangle
     * is 88, 188 to 112, 212. A missing input gives an empty rectangle at the origin.
     */
    private static RectF calcRect(MarkerResourceData markerResourceData, ScreenPoint screenPoint) {
        if (markerResourceData == null || markerResourceData.getAnchorInfo() == null
                || markerResourceData.getResSize() == null || screenPoint == null) {
            LogUtil2.e(TAG, "calcRect: unexpected null");
            return new RectF(0, 0, 0, 0);
        }
        float anchorX = markerResourceData.getResSize().width * markerResourceData.getAnchorInfo().uCoord;
        float anchorY = markerResourceData.getResSize().height * markerResourceData.getAnchorInfo().vCoord;
        float left = screenPoint.xCoord - anchorX;
        float top = screenPoint.yCoord - anchorY;
        float right = left + markerResourceData.getResSize().width;
        float bottom = top + markerResourceData.getResSize().height;
        return new RectF(left, top, right, bottom);
    }

    private MarkerCollisionHelper() {
    }

    @Nullable
    private static MarkerMetadata constructElevatorMarkerMetadata(Context context) {
        if (context == null) {
            LogUtil2.e(TAG, "constructMarkMetadata: context is null");
            return null;
        }
        MarkerResourceData markerResourceData = new MarkerResourceData(
                new ResourceSize(24, 24), new AnchorInfo(0.5f, 0.5f),
                R.drawable.poi_blue_collided_elevator);

        markerResourceData.setResName("poi_collided_elevator");

        markerResourceData.setBitmap(BitmapCache2.getBitmap(context, markerResourceData));
        MarkerMetadata markerMetadata = new MarkerMetadata()
                .setCollidedResData(markerResourceData)
                .setResType(ResourceType.TYPE_NORMAL)
                .setPriority(RelativePriority.PRIORITY_MARKER_ELEVATOR);

        return markerMetadata;
    }

    @Nullable
    public static MarkerMetadata constructTaggingMarkerMetadata(Context context, int markerType) {
        if (context == null) {
            LogUtil2.e(TAG, "constructMarkMetadata: context is null");
            return null;
        }

        MarkerResourceData markerResourceData = new MarkerResourceData(
                new ResourceSize(24, 24), new AnchorInfo(0.5f, 0.5f),
                R.drawable.poi_collided_star_park);
        markerResourceData.setResName("poi_collided_star_park");
        markerResourceData.setBitmap(BitmapCache2.getBitmap(context, markerResourceData));

        MarkerMetadata markerMetadata = new MarkerMetadata()
                .setCollidedResData(markerResourceData)
                .setResType(ResourceType.TYPE_NORMAL);


        if (isStarPark(markerType)) {
            markerMetadata.setPriority(RelativePriority.PRIORITY_MARKER_STAR_PARK);
        } else if (isStartWaypoint(markerType)) {
            // The branches that leave the star-park icon change the id and name on the same
            // resource object and then fetch the bitmap again, so the bitmap matches the final
            // drawable.
            markerResourceData.setResId(R.drawable.poi_collided_star_waypoint);
            markerResourceData.setResName("poi_collided_star_waypoint");
            markerResourceData.setBitmap(BitmapCache2.getBitmap(context, markerResourceData));
            markerMetadata.setPriority(RelativePriority.PRIORITY_MARKER_STAR_WAYPOINT);
        } else if (isTagPark(markerType)) {
            markerResourceData.setResId(R.drawable.poi_collided_tag);
            markerResourceData.setResName("poi_collided_tag");
            markerResourceData.setBitmap(BitmapCache2.getBitmap(context, markerResourceData));
            markerMetadata.setPriority(RelativePriority.PRIORITY_MARKER_TAG_PARK);
        } else if (isTagWaypoint(markerType)) {
            markerResourceData.setResId(R.drawable.poi_collided_tag);
            markerResourceData.setResName("poi_collided_tag");
            markerResourceData.setBitmap(BitmapCache2.getBitmap(context, markerResourceData));
            markerMetadata.setPriority(RelativePriority.PRIORITY_MARKER_TAG_WAYPOINT);
        } else {
            markerMetadata = null;
        }
        return markerMetadata;
    }

    /**
     * The list must already be sorted by descending priority. Each normal marker at index i marks
     * every later overlapping normal marker as collided, and a collided marker never hides others.
     * With priorities A > B > C, where B overlaps A and C overlaps only B, B is collided and C
     * stays normal.
     */
    private static void doCollisionCheck(List<MarkerMetadata> markerDataList) {
        // 初始化第一轮碰撞检测
        for (int i = 0; i < markerDataList.size(); i++) {
            MarkerMetadata markerData1 = markerDataList.get(i);
            if (markerData1.getResType() == ResourceType.TYPE_COLLIDED) {
                continue;
            }
            RectF rect1 = calcRect(markerData1);
            // 检测其后所有的 marker 与其是否存在碰撞
            for (int j = i + 1; j < markerDataList.size(); j++) {
                MarkerMetadata markerData2 = markerDataList.get(j);
                RectF rect2 = calcRect(markerData2);
                if (markerData2.getResType() == ResourceType.TYPE_COLLIDED) {
                    // A marker that is already collided, from an earlier pass or from a smaller i
                    // in this one, is tested with its normal-size rectangle against indices 0..i.
                    // Later outer rounds can collide it again.
                    handleCollisionRecover(markerDataList, markerData2,
                            calcRect(markerData2.getNormalResData(), markerData2.getScreenPoint()), i);
                    continue;
                }
                if (RectF.intersects(rect1, rect2)) {
                    markerData2.setResType(ResourceType.TYPE_COLLIDED);
                }
            }
        }

    }

    /**
     * A higher ordinal means both a higher z-index and an earlier place in the collision sort.
     */
    public static float getZIndex(RelativePriority type) {
        return BASE_Z_INDEX + type.ordinal();
    }

    /**
     * Only markers whose type differs from the type saved before the check are redrawn. The icon
     * is taken from the marker's own object, so an unchanged marker keeps whatever it currently
     * shows.
     */
    private static void handleChangedMarkers(List<MarkerMetadata> markerDataList,
                                             Map<MarkerMetadata, Marker> markerDataToMarkerMapping,
                                             Map<MarkerMetadata, ResourceType> oldResourceTypeMapping) {
        final List<MarkerMetadata> changedDataList = new ArrayList<>();
        for (MarkerMetadata markerData : markerDataList) {
            if (markerData.getResType() != oldResourceTypeMapping.get(markerData)) {
                changedDataList.add(markerData);
            }
        }
        final List<Marker> changedMarkerList = new ArrayList<>();
        for (MarkerMetadata changedData : changedDataList) {
            changedMarkerList.add(markerDataToMarkerMapping.get(changedData));
        }
        for (Marker marker : changedMarkerList) {
            if (!(marker.getObject() instanceof MarkerMetadata)) {
                continue;
            }
            updateMarker(marker, (MarkerMetadata) marker.getObject());
        }
    }

    /**
     * The order of steps matters. Saving records the old types and fresh screen points, the sort
     * sets the priority order that doCollisionCheck depends on, and the change step compares
     * against the saved types.
     */
    public static void handleCollision(final AMap map) {
        if (map == null) {
            LogUtil2.e(TAG, "handleCollision: map is null");
            return;
        }
        List<Marker> markers = map.getMapScreenMarkers();
        if (markers == null) {
            LogUtil2.e(TAG, "handleCollision: markers is null");
            return;
        }

        // 保留之前每个 MarkerData 对应的 Marker，用于结束时更新 Marker 显示
        final Map<MarkerMetadata, Marker> markerDataToMarkerMapping = new HashMap<>(markers.size());
        final List<MarkerMetadata> markerDataList = new ArrayList<>(markers.size());
        final Map<MarkerMetadata, ResourceType> oldResourceTypeMapping = new HashMap<>(markerDataList.size());

        saveOriginalMarkerInfo(map, markers, markerDataList, markerDataToMarkerMapping, oldResourceTypeMapping);

        // 根据 RelativePriority 降序排序
        Collections.sort(markerDataList, new Comparator<MarkerMetadata>() {
            @Override
            public int compare(MarkerMetadata o1, MarkerMetadata o2) {
                // The arguments are swapped, so ordinal 5 comes before 2. Collections.sort is
                // stable, so equal priorities keep their input order.
                return Integer.compare(o2.getPriority().ordinal(), o1.getPriority().ordinal());
            }
        });

        doCollisionCheck(markerDataList);

        handleChangedMarkers(markerDataList, markerDataToMarkerMapping, oldResourceTypeMapping);
    }

    /**
     * The search runs from currentIndex down to 0 and includes markers that are themselves
     * collided. Any overlap leaves the marker collided; only when none overlap does it return to
     * normal.
     */
    private static void handleCollisionRecover(List<MarkerMetadata> markerDataList, MarkerMetadata collidedMarkerData,
                                               RectF rect, int currentIndex) {
        for (int i = currentIndex; i >= 0; i--) {
            RectF rect1 = calcRect(markerDataList.get(i));
            if (RectF.intersects(rect1, rect)) {
                return;
            }
        }
        collidedMarkerData.setResType(ResourceType.TYPE_NORMAL);
    }

    /**
     * Metadata without a collided resource is not attached, since saveOriginalMarkerInfo would
     * skip it anyway. Each call runs a full pass, so N tagging markers cost N passes.
     */
    private static void handleSingleMarker(AMap map, Marker marker, MarkerMetadata markerMetadata) {
        if (marker == null || markerMetadata == null) {
            LogUtil2.e(TAG, "handleSingleMarker: marker or metadata null");
            return;
        }
        if (markerMetadata.getCollidedResData() == null) {
            return;
        }
        marker.setObject(markerMetadata);
        MarkerCollisionHelper.handleCollision(map);
    }

    private static boolean isStarPark(int markerType) {
        return STAR_PARK_SET.contains(markerType);
    }

    private static boolean isStartWaypoint(int markerType) {
        return STAR_WAYPOINT_SET.contains(markerType);
    }

    private static boolean isTagPark(int markerType) {
        return TAG_PARK_SET.contains(markerType);
    }

    private static boolean isTagWaypoint(int markerType) {
        return TAG_WAYPOINT_SET.contains(markerType);
    }

    /**
     * The normal resource comes from the marker's first icon and its anchor, and the world point
     * from its position. The metadata is attached before handleCollision so the pass includes this
     * marker.
     */
    public static void onAddElevatorMarker(Context context, AMap map, Marker marker) {
        if (context == null || map == null || marker == null) {
            LogUtil2.e(TAG, "onAddElevatorMarker: map or marker null");
            return;
        }
        MarkerMetadata markerMetadata = MarkerCollisionHelper.constructElevatorMarkerMetadata(context);
        if (markerMetadata == null) {
            return;
        }
        if (marker.getIcons().isEmpty()) {
            return;
        }
        BitmapDescriptor descriptor = marker.getIcons().get(0);
        Bitmap bitmap = descriptor.getBitmap();
        int width = descriptor.getWidth();
        int height = descriptor.getHeight();
        if (bitmap == null || width == 0 || height == 0) {
            LogUtil2.e(TAG, "onAddElevatorMarker: invalid normal bitmap");
            return;
        }

        MarkerResourceData markerResourceData = new MarkerResourceData(new ResourceSize(width, height),
                new AnchorInfo(marker.getAnchorU(), marker.getAnchorV()), bitmap);
        markerMetadata.setNormalResData(markerResourceData);
        markerMetadata.setWorldPoint(new GeoPoint2(marker.getPosition().latitude,
                marker.getPosition().longitude));
        marker.setObject(markerMetadata);
        marker.setZIndex(MarkerCollisionHelper.getZIndex(markerMetadata.getPriority()));
        MarkerCollisionHelper.handleCollision(map);
    }

    /**
     * Markers and tagging elements are paired by index, and the loop stops at the shorter list.
     * With 5 markers and 3 elements, only the first 3 markers are handled.
     */
    public static void onAddTaggingMarkers(AMap map, List<Marker> markers, List<MarkerElement> taggingMarkers) {
        if (map == null || markers == null || taggingMarkers == null) {
            LogUtil2.e(TAG, "onAddTaggingMarkers: map, markers or tags null");
            return;
        }
        for (int i = 0; i < markers.size(); i++) {
            if (i >= taggingMarkers.size()) {
                break;
            }
            Marker marker = markers.get(i);
            MarkerElement markerElement = taggingMarkers.get(i);
            MarkerMetadata markerMetadata = markerElement.getMarkerMetadata();
            if (markerMetadata == null) {
                // A missing metadata skips only this marker; later markers are still handled.
                continue;
            }
            // The z-index is set before the pass because the pass changes z-index only on markers
            // whose type changes.
            marker.setZIndex(MarkerCollisionHelper.getZIndex(markerMetadata.getPriority()));
            MarkerCollisionHelper.handleSingleMarker(map, marker, markerMetadata);
        }
    }

    /**
     * Null markers, invisible markers, markers without metadata and markers without a collided
     * resource are left out, so they neither hide others nor get hidden.
     */
    private static void saveOriginalMarkerInfo(AMap map, List<Marker> markers, List<MarkerMetadata> markerDataList, Map<MarkerMetadata, Marker> markerDataToMarkerMapping, Map<MarkerMetadata, ResourceType> oldResourceTypeMapping) {
        for (Marker marker : markers) {
            if (marker == null) {
                continue;
            }
            if (!marker.isVisible()) {
                continue;
            }
            Object object = marker.getObject();
            if (!(object instanceof MarkerMetadata)) {
                continue;
            }
            MarkerMetadata markerMetadata = (MarkerMetadata) object;
            if (markerMetadata.getCollidedResData() == null) {
                continue;
            }
            markerDataList.add(markerMetadata);
            oldResourceTypeMapping.put(markerMetadata, markerMetadata.getResType());
            // Projection turns the stored world point into the current screen pixels that calcRect
            // needs.
            updateScreenPoint(map, markerMetadata);
            markerDataToMarkerMapping.put(markerMetadata, marker);
        }
    }

    private static void updateMarker(Marker marker, MarkerMetadata markerMetadata) {
        MarkerResourceData curResData = markerMetadata.getCurResData();
        if (markerMetadata.getResType() == ResourceType.TYPE_COLLIDED) {
            String coll = "updateMarker: collided, ";
            LogUtil2.w(TAG, coll + markerMetadata);
        } else {
            String coll = "updateMarker: normal, ";
            LogUtil2.w(TAG, coll + markerMetadata);
        }
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(curResData.getBitmap()));
        marker.setAnchor(curResData.getAnchorInfo().uCoord, curResData.getAnchorInfo().vCoord);
        updateZIndex(marker, markerMetadata);
    }

    /**
     * Without a projection or world point, the previous screen point stays. If there is none,
     * calcRect logs and uses an empty rectangle.
     */
    private static void updateScreenPoint(AMap map, MarkerMetadata markerData) {
        if (map == null || map.getProjection() == null || markerData.getWorldPoint() == null) {
            LogUtil2.e(TAG, "updateScreenPoint: input is null");
            return;
        }
        Point result = map.getProjection().toScreenLocation(new LatLng(
                markerData.getWorldPoint().lat, markerData.getWorldPoint().lng));
        ScreenPoint screenPt = new ScreenPoint(result.x, result.y);
        markerData.setScreenPoint(screenPt);
    }

    /**
     * This runs only on a type change, so the z-index set when a marker was added holds until its
     * first transition.
     */
    private static void updateZIndex(Marker marker, MarkerMetadata markerData) {
        if (markerData.getResType() == ResourceType.TYPE_COLLIDED) {
            // 碰撞状态的 Marker 层级略低于同优先级的正常 Marker
            marker.setZIndex(getZIndex(markerData.getPriority())
                    - COLLIDED_Z_DIFF);
        } else {
            marker.setZIndex(getZIndex(markerData.getPriority()));
        }
    }
}
