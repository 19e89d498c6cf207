/*
 * Map view that adds a facade and shared map state to SdSupportVpdMapView. Nearly every public
 * method forwards to the object returned by MapHolder.get(), which the constructor calls init on
 * with this view after calling stopDraw. The remaining methods act on the view itself: its load
 * flag, its vehicle overlays, its minimum zoom and its view scale. setViewScale is where the
 * view's own scale meets the map's zoom gestures, and restoreNormalScale returns both to normal.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.embed.ImageUtil;
import com.huawei.ads.embed.MapConfig;
import com.huawei.ads.embed.Logger;
import com.huawei.ads.embed.MapLifecycleObserver;
import com.huawei.ads.embed.MapPadding;
import com.huawei.ads.embed.MarkerData;
import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.RouteChangeListener;
import com.huawei.ads.embed.TargetChangedListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.MapViewFacade;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 地图页面，展示定位，规划等效果
 */
public class UAvpMapView extends SdSupportVpdMapView {
    private static final String TAG = "UAvpMapView";

    // 地图加载成功
    private Boolean mapIsLoaded;

    /**
     * Facade returned by getUAvpMap; it is created once per view, with this view passed to it.
     */
    private final MapViewFacade mMap = new MapViewFacade(this);

    public UAvpMapView(Context context) {
        this(context, null);
    }

    public UAvpMapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UAvpMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The holder's drawing is stopped before init attaches this view to it.
        MapHolder.get().stopDraw();
        MapHolder.get().init(this);
        // Uses the map inherited from the parent class, which is read right after the super
        // constructor returns.
        limitSdZoom();

    }

    private void limitSdZoom() {
        // The minimum zoom limit is applied through CameraManager only after the map reports that
        // it has loaded.
        mAMap.addOnMapLoadedListener(() -> {
            Logger.i(TAG, "MapLoaded");
            CameraManager.limitMinZoom(mAMap);
        });
    }

    public void addMapLifecycleObserver(MapLifecycleObserver observer) {
        MapHolder.get().addMapLifecycleObserver(observer);
    }

    public void clearAllPointTag() {
        MapHolder.get().clearAllPointTag();
    }

    public void drawArCrossLayerErrorOnMap(UAvpPoint currentPos, LatLng tipPos, int tipDirection) {
        MapHolder.get().drawArCrossLayerErrorOnMap(currentPos, tipPos, tipDirection);
    }

    public void drawMovingCarOnMap(TargetData targetData, boolean needMoveCameraIfNeed) {
        MapHolder.get().drawMovingCarOverlay(targetData, needMoveCameraIfNeed);
    }

    public TargetData getLastTargetData() {
        return MapHolder.get().getLastTargetData();
    }

    public UAvpPoint getMyCarPoint() {
        return MapHolder.get().getMyCarPoint();
    }

    @NonNull
    public MapViewFacade getUAvpMap() {
        return this.mMap;
    }

    public void hidePointTag(TargetData targetData, boolean justHideIcon) {
        MapHolder.get().hidePointTag(targetData, justHideIcon);
    }

    @Override
    public boolean isMapLoaded() {
        // A null flag, the state before setMapLoaded is first called, reads as not loaded.
        return Boolean.TRUE.equals(mapIsLoaded);
    }

    /**
     * Switches to the map-only mode: resets the holder's map status, lowers the minimum zoom to 0,
     * then redraws the phone, vehicle and vehicle-state overlays.
     */
    public final void onConvertToOnlySdMap() {
        Logger.i(TAG, "onConvertToOnlySdMap");
        MapHolder.get().resetMapStatus();
        if (mAMap != null) {
            // Minimum zoom 0 removes the lower bound on zooming out.
            mAMap.setMinZoomLevel(0);
        }
        redrawPhoneOverlay();
        redrawVehicleOverlay();
        redrawVehicleStateOverlay();
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public void removeMapLifecycleObserver(MapLifecycleObserver observer) {
        MapHolder.get().removeMapLifecycleObserver(observer);
    }

    /**
     * 移除指定Point的Marker
     *
     * @param point Marker数据
     */
    public void removeMarker(UAvpPoint point) {
        MapHolder.get().removeMarker(point);
    }

    /**
     * Overload that removes a marker by numeric id instead of by point.
     */
    public void removeMarker(int id) {
        MapHolder.get().removeMarker(id);
    }

    // 设置定制化资源文件
    public void setDefaultResource(int customizedId, @DrawableRes int defaultResourceId) {
        // Converts the drawable resource to a Bitmap and stores it under customizedId in the
        // MapConfig instance, the same store that the Bitmap overload writes to.
        MapConfig.getInstance().setDefaultResource(customizedId, ImageUtil.drawableToBitmap(null, defaultResourceId));
    }

    public void setDefaultResource(int customizedId, Bitmap bitmap) {
        MapConfig.getInstance().setDefaultResource(customizedId, bitmap);
    }

    public void restoreNormalScale() {
        // Scale 1 with zoom gestures enabled undoes the view enlargement made by ViewScaleHandler.
        setViewScale(1, true);
    }

    public void setClickable(int designatedId, boolean clickable) {
        MapHolder.get().setClickable(designatedId, clickable);
    }

    public void setElementTag(int designatedId, long poiId, Drawable drawable, @ColorInt int textBgColor, String name, int offsetX, int offsetY) {
        MapHolder.get().setElementTag(designatedId, poiId, drawable, textBgColor, name, offsetX, offsetY);
    }

    public void setIsRoaming(boolean isRoaming) {
        Logger.i(TAG, "setIsRoaming=" + isRoaming);
        MapHolder.get().setIsRoaming(isRoaming);
    }

    public void setMapLoaded(Boolean mapLoaded) {
        Logger.i(TAG, "setMapLoaded " + mapLoaded);
        // The flag is stored as given, so a null stays null and isMapLoaded reports false for it.
        this.mapIsLoaded = mapLoaded;

        // Once the map is loaded the vehicle and vehicle-state overlays are removed; false or null
        // leaves them in place.
        if (Boolean.TRUE.equals(mapLoaded)) {
            Logger.i(TAG, " remove vehicle mode");
            removeVehicleOverlay();
            removeVehicleStateOverlay();
        }
    }

    public void setMapPadding(MapPadding padding) {
        MapHolder.get().setMapPadding(padding);
    }

    public void setOnDataConvertListener(DataConvertListener listener) {
        MapHolder.get().setOnDataConvertListener(listener);
    }

    public void setOnRouteChangedListener(RouteChangeListener onRouteChangedListener) {
        // Despite the set name, this calls addOnRouteChangedListener on the holder.
        MapHolder.get().addOnRouteChangedListener(onRouteChangedListener);
    }

    public void setOnTargetChangedListener(TargetChangedListener onTargetChangedListener) {
        MapHolder.get().setOnTargetChangedListener(onTargetChangedListener);
    }

    public void setOpenSelectSpotNearestMapRoad(boolean openSelectSpotNearestMapRoad) {
        MapHolder.get().setOpenSelectSpotNearestMapRoad(openSelectSpotNearestMapRoad);
    }

    public void setPointTag(UAvpPoint point, Drawable drawable, String name, @ColorInt int textBgColor, int customizedId, int designatedId) {
        MapHolder.get().setPointTag(point, drawable, name, textBgColor, customizedId, designatedId);
    }

    public void setViewScale(float scale, boolean isZoomEnable) {
        // The view is scaled equally in both axes; ViewScaleHandler passes false while the view is
        // enlarged, so the map's own pinch zoom is switched off and pinch gestures then change
        // only the view scale.
        setScaleX(scale);
        setScaleY(scale);
        getMap().getUiSettings().setZoomGesturesEnabled(isZoomEnable);
    }

    public void setVpdDistanceComplianceSatisfied(Boolean vpdDistanceComplianceSatisfied) {
        // Null is treated as false before it reaches the holder.
        MapHolder.get().setVpdDistanceComplianceSatisfied(Boolean.TRUE.equals(vpdDistanceComplianceSatisfied));
    }

    public void showPointTag(TargetData targetData) {
        MapHolder.get().showPointTag(targetData);
    }

    public void updateMarkerPosition(UAvpPoint point, MarkerData markerData) {
        MapHolder.get().updateMarkerPosition(point, markerData);
    }

    /**
     * 在地图上更新指定Point的Marker点
     */
    public void upsertMarker(UAvpPoint point, MarkerData markerData) {
        MapHolder.get().upsertMarker(point, markerData);
    }
}
