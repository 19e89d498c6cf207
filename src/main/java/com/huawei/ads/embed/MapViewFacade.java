package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.huawei.ads.location.bean.MapScaleViewData;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public class MapViewFacade {
    /**
     * Not referenced in this file.
     */
    public static final float MAX_SCALE_UP_FACTOR = 1.6f;

    private final UAvpMapView mMapView;

    public MapViewFacade(@NonNull UAvpMapView mapView) {
        mMapView = mapView;
    }

    /**
     * Adds the given observer to the observers list. A Map observer can be unregistered via the
     * {@link #removeMapLifecycleObserver(MapLifecycleObserver)}.
     *
     * @param observer the given observer to registered.
     */
    public void addMapLifecycleObserver(MapLifecycleObserver observer) {
        mMapView.addMapLifecycleObserver(observer);
    }

    /**
     * Remove all of the point tags.
     *
     * @return this instance itself.
     */
    public MapViewFacade clearAllPointTag() {
        mMapView.clearAllPointTag();
        return this;
    }

    /**
     * get src target info.
     *
     * @return TargetData src target info
     */
    public TargetData getLastTargetData() {
        return mMapView.getLastTargetData();
    }

    /**
     * get my car location info.
     *
     * @return UAvpPoint my car location info
     */
    public UAvpPoint getMyCarPoint() {
        return mMapView.getMyCarPoint();
    }

    /**
     * Gets the view map data.
     *
     * @return the view of the ViweMapData.
     */
    public LiveData<MapScaleViewData> getScaleViewMapData() {
        // Reads from the MapHolder singleton, not from the wrapped view, so the data does not
        // depend on which view this facade wraps.
        return MapHolder.get().getScaleViewMapData();
    }

    /**
     * hidden the an exist tag.  If the tag is not shown before, we will create it in first. The tag's content was
     * defined by {@code targetData}.
     *
     * @param targetData the specification of tag to be shown. the poi is {@code targetData.coords());
     * @param hidden     is hidden.
     * @return this instance itself.
     */
    @NonNull
    public MapViewFacade hidePointTag(TargetData targetData, boolean hidden) {
        mMapView.hidePointTag(targetData, hidden);
        return this;
    }

    /**
     * remove map life cycle listener.
     *
     * @param observer map life cycle listener
     */
    public void removeMapLifecycleObserver(MapLifecycleObserver observer) {
        mMapView.removeMapLifecycleObserver(observer);
    }

    /**
     * set clickable state of all map elements.
     */
    public void setAllElementClickable(boolean clickable) {
        // Element types 2, 5 and 3 are toggled together; other types keep their state and need
        // setClickable.
        mMapView.setClickable(2, clickable);
        mMapView.setClickable(5, clickable);
        mMapView.setClickable(3, clickable);
    }

    public void setClickable(int type, boolean clickable) {
        mMapView.setClickable(type, clickable);
    }

    /**
     * Define the style of tag.
     *
     * @param type   the type of point, maybe be {@code MAP_POI_TYPE_AUTO}, {@code MAP_POI_TYPE_PARKING_SPOT}.
     * @param layout the layout id.
     * @param image  the drawables object, may be {@code null}.
     * @param bgMask the background color of tag.
     * @param msg    the text of tag.
     * @param width  the tag width.
     * @param height the tag height.
     * @see #setPointTag
     */
    public void setElementTag(
            int type, long layout, Drawable image, @ColorInt int bgMask, String msg, int width, int height) {
        mMapView.setElementTag(type, layout, image, bgMask, msg, width, height);
    }

    /**
     * The observer of get the center point address info.
     *
     * @param listener the target listener.
     */
    public void setOnDataConvertListener(DataConvertListener listener) {
        mMapView.setOnDataConvertListener(listener);
    }

    /**
     * set route change listener.
     *
     * @param listener the route listener.
     */
    public void setOnRouteChangedListener(RouteChangeListener listener) {
        mMapView.setOnRouteChangedListener(listener);
    }

    /**
     * set target change listener.
     */
    public void setOnTargetChangedListener(TargetChangedListener listener) {
        mMapView.setOnTargetChangedListener(listener);
    }

    public void setOpenSelectSpotNearestMapRoad(boolean open) {
        mMapView.setOpenSelectSpotNearestMapRoad(open);
    }

    /**
     * Defines the tag specified a UAvpPoint target poi. If the tag is already for the point, the new specification will
     * replace the old one.
     *
     * @param point   the point
     * @param image   the drawables object, may be {@code null}.
     * @param content the text of tag.
     * @param width   the tag width.
     * @param height  the tag height.
     * @see #showPointTag
     * @see #hidePointTag
     */
    public void setPointTag(UAvpPoint point, Drawable image, String content, @ColorInt int color, int width,
                            int height) {
        mMapView.setPointTag(point, image, content, color, width, height);
    }

    /**
     * show the tag. If the tag is not shown before, we will create it in first. The tag's content was
     * defined by {@code targetData}.
     *
     * @param targetData the specification of tag to be shown. the poi is {@code targetData.coords());
     * @return this instance itself.
     */
    @NonNull
    public MapViewFacade showPointTag(TargetData targetData) {
        mMapView.showPointTag(targetData);
        return this;
    }

    /**
     * Updates the marker position to specified point.
     * <p>
     * If the {@code targetPoint} is equal to the previous point, nothing changed; If the target point not specified and
     * {@code markerData.poi()} different with previous point, the marker move to the new point; if the target point was
     * specified explicated, the marker move to the new point.If the {@code targetPoint} is no longer change to the
     * {@code null}, the marker move to the current center of the map. If the second parameter {@code markerData} is
     * {@code null}, demand to update the specified poi marker's position only. otherwise, the marker about the poi will
     * be constructed in firstly.
     *
     * @param point      the point of marker to be move. Can be no longer change to the null.
     * @param markerData the specification of marker to be updated. the poi is {@code markerData.poi()}.
     * @return this instance itself.
     * @see #upsertMarker(UAvpPoint, MarkerData)
     */
    public MapViewFacade updateMarkerPosition(UAvpPoint point, MarkerData markerData) {
        mMapView.updateMarkerPosition(point, markerData);
        return this;
    }

    /**
     * Updates the marker specified a UAvpPoint target poi. If the marker is already for the poi, the new specification
     * will replace the old one.
     *
     * @param poi        the poi of marker.. If target point you have specified explicated, the marker will update
     *                   automatic. Can be no longer change to the null. demand to move the them to {@code null}
     * @param markerData the specification of marker to be updated.
     * @return this instance itself.
     * @see #updateMarkerPosition(UAvpPoint, MarkerData)
     */
    public MapViewFacade upsertMarker(UAvpPoint poi, MarkerData markerData) {
        mMapView.upsertMarker(poi, markerData);
        return this;
    }

    /**
     * Remove the exist tag for the point.
     *
     * @param point the point to been exclude.
     * @return this instance itself.
     */
    @NonNull
    public MapViewFacade removeMarker(UAvpPoint point) {
        mMapView.removeMarker(point);
        return this;
    }

    /**
     * Remove the exist Marker for the point.
     *
     * @param resId the point to been exclude.
     * @return this instance itself.
     */
    @NonNull
    public MapViewFacade removeMarker(int resId) {
        mMapView.removeMarker(resId);
        return this;
    }


    /**
     * This method updates the default style of the marker.
     *
     * @param markType     The type of the marker.
     * @param defaultResId The drawable id which will indicate the marker.
     */
    public void setDefaultResource(int markType, @DrawableRes int defaultResId) {
        mMapView.setDefaultResource(markType, defaultResId);
    }

    /**
     * This method updates the default style of the marker.
     *
     * @param markType The type of the marker.
     * @param bitmap   The bitmap which will indicate the marker.
     */
    public void setDefaultResource(int markType, Bitmap bitmap) {
        mMapView.setDefaultResource(markType, bitmap);
    }
}
