/*
 * Draws a bubble marker on an AMap map at the car or route point. In driving mode the bubble shows
 * speed and remaining distance; otherwise it shows the total route distance. Data setters store
 * values and call updateInfo, which renders a view into a bitmap and sets the shared mNeedUpdate
 * flag. update() rebuilds the marker only when that flag is set and both a position and a bitmap
 * exist. Map-centre and screen-padding callbacks supply the locked car's pixel position and choose
 * the corner the bubble anchors to, keeping it inside the visible area.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.ads.location.utils.PointProjectionUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.CameraManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.NaviInfoEvasionShowType;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.TotalDistanceInfoView;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.VehicleNaviInfoView;

public class VehicleNaviInfoLayer extends MapLayer implements CameraManager.MapCenterChangedListener, ScreenEvasionListener {
    private static final String TAG = "VehicleNaviInfoLayer";

    /**
     * Chooses both the bubble content and which of the two position setters is accepted.
     */
    private boolean mIsDrivingMode = false;
    /**
     * Each updateInfo call makes the layer visible only when this is true.
     */
    private boolean mHasBindDriveRoute = false;
    private Bitmap mInfoMarkerContentBitmap;
    private int mSpeed;
    private int mDistance;
    private int mRouteTotalDistance;
    /**
     * The marker now on the map; replaced on every redraw and null after destroy.
     */
    private Marker mShowMarker;

    /**
     * 图标显示位置
     */
    private UAvpPoint mPosition;
    /**
     * Null until the first onMapCenterChanged, which counts as not locked to the car.
     */
    private CameraManager.CameraLockMode mLockMode;
    private boolean mIsVisible = true;
    /**
     * Starts at top right; sets the marker anchor and is passed into the rendered view.
     */
    private NaviInfoEvasionShowType mCurEvasionType = NaviInfoEvasionShowType.TOP_RIGHT;
    private Point mScreenCenter;

    public VehicleNaviInfoLayer(@NonNull AMap aMap) {
        // 230 matches the marker zIndex set in update.
        super(aMap, 230, 0f);
        mScreenCenter = CameraManager.getDefaultScreenCenter();
    }


    /**
     * 根据锚点枚举处理bitmap是否需要镜像、上下处理处理
     *
     * @param target bitmap
     * @return 处理后的目标bitmap
     */
    public static Bitmap flipBitMapByShowByEvasion(Bitmap target, NaviInfoEvasionShowType evasionShowType) {
        switch (evasionShowType) {
            case TOP_LEFT:
                return BitMapUtils.flipBitmapHorizontally(target);
            case BOTTOM_LEFT:
                return BitMapUtils.flipBitmapVertically(BitMapUtils.flipBitmapHorizontally(target));
            case BOTTOM_RIGHT:
                return BitMapUtils.flipBitmapVertically(target);
            default:
        }
        return target;

    }

    private void updateInfo() {
        if (mIsDrivingMode) {
            // The bitmap is rebuilt on every call, even when only one value changed; the evasion
            // type goes into the view so the drawing matches the anchor corner.
            mInfoMarkerContentBitmap = ImageUtil.viewToBitmap(new VehicleNaviInfoView(MapConfig.getInstance().getContext(), mSpeed, mDistance, mCurEvasionType));
        } else {
            mInfoMarkerContentBitmap = ImageUtil.viewToBitmap(new TotalDistanceInfoView(MapConfig.getInstance().getContext(), mRouteTotalDistance, mCurEvasionType));
        }
        mNeedUpdate = true;
        // Visibility follows mHasBindDriveRoute, so new data never shows a bubble while no drive
        // route is bound.
        setVisible(mHasBindDriveRoute);
    }

    @Override
    public void destroy() {
        mIsDrivingMode = false;
        mHasBindDriveRoute = false;
        // setVisible raises mNeedUpdate, so it must be cleared afterwards or update() would draw a
        // marker again; position and bitmap are kept.
        setVisible(false);
        mNeedUpdate = false;
        if (mShowMarker != null) {
            LogUtil2.i(TAG, "destroy VehicleNaviInfoLayer mIsDrivingMode=" + mIsDrivingMode);
            mShowMarker.destroy();
            mShowMarker = null;
        }
    }

    public boolean isDrivingMode() {
        return mIsDrivingMode;
    }

    @Override
    public void onMapCenterChanged(Point point, CameraManager.CameraLockMode mode) {
        mScreenCenter = point;
        mLockMode = mode;
        mNeedUpdate = true;
    }

    @Override
    public void onScreenEvasion(MapPadding padding) {
        if (null == mShowMarker || null == padding) {
            return;
        }
        // 判断避让，根据避让情况切换蒙层显示位置（关键，重点看下）
        Rect rect = PointProjectionUtils.getMarkerRect(mAMap, mShowMarker);
        int leftPadding = padding.leftPadding;
        int rightWidth = MapConfig.getInstance().getMapWidth() - padding.rightPadding;
        int topPadding = padding.topPadding;
        int bottomHeight = MapConfig.getInstance().getMapHeight() - padding.bottomPadding;
        boolean rightOverFlow = rect.right > rightWidth;
        boolean leftOverFlow = rect.left < leftPadding;
        boolean topOverFlow = rect.top < topPadding;
        boolean bottomOverFlow = rect.bottom > bottomHeight;

        NaviInfoEvasionShowType newEvasionType;
        float minEvasionScale = 2.1f;
        // 气泡相对可用显示区域过大时不做避让，保持当前位置
        if (rect.width() * minEvasionScale > rightWidth - leftPadding
                || rect.height() * minEvasionScale > bottomHeight - topPadding) {
            newEvasionType = mCurEvasionType;
        } else if (rightOverFlow) {
            // 右侧有遮挡
            if (topOverFlow) {
                // 优先处理顶部遮挡
                newEvasionType = NaviInfoEvasionShowType.BOTTOM_LEFT;
            } else if (bottomOverFlow) {
                // 其次是底部
                newEvasionType = NaviInfoEvasionShowType.TOP_LEFT;
            } else {
                // 最后仅左/右移
                newEvasionType = mCurEvasionType.isRight()
                        ? mCurEvasionType.inverseHorizontal() : mCurEvasionType;
            }
        } else if (leftOverFlow) {
            // Left overflow mirrors the right case: a top clash gives bottom right, a bottom clash
            // top right, and otherwise a left-side type is replaced by its inverseHorizontal.
            if (topOverFlow) {
                newEvasionType = NaviInfoEvasionShowType.BOTTOM_RIGHT;
            } else if (bottomOverFlow) {
                newEvasionType = NaviInfoEvasionShowType.TOP_RIGHT;
            } else {
                newEvasionType = mCurEvasionType.isLeft()
                        ? mCurEvasionType.inverseHorizontal() : mCurEvasionType;
            }
        } else if ((topOverFlow && mCurEvasionType.isTop()) || (bottomOverFlow && mCurEvasionType.isBottom())) {
            // 单独顶部/底部的避让
            newEvasionType = mCurEvasionType.inverseVertical();
        } else {
            // Vertical overflow alone flips only when the bubble sits on the overflowing side;
            // with no overflow the type is kept.
            newEvasionType = mCurEvasionType;
        }

        // Only an actual change re-renders, so repeated padding callbacks with the same outcome do
        // not rebuild the bitmap.
        if (mCurEvasionType != newEvasionType) {
            LogUtil2.i(TAG, "ScreenEvasion newType=" + newEvasionType);
            mCurEvasionType = newEvasionType;
            updateInfo();
        }
    }

    /**
     * 界面上和车有关的数据信息更新
     */
    public void onUpdateDynamicInfo(int speed, int distance) {
        LogUtil2.d(TAG, "[DrawVehicleNaviInfo] onUpdateDynamicInfo  distance=" + distance);
        // Stored in either mode but shown only while driving mode is on.
        mSpeed = speed;
        mDistance = distance;
        updateInfo();
    }


    /**
     * 界面上和车/终点没啥关系的数据信息更新
     */
    public void onUpdateStaticInfo(int routeTotalDistance) {
        LogUtil2.d(TAG, "[DrawVehicleNaviInfo] onUpdateStaticInfo  routeTotalDistance=" + routeTotalDistance);
        // Shown only while driving mode is off.
        mRouteTotalDistance = routeTotalDistance;
        updateInfo();
    }

    /**
     * 设置是否行车模式
     */
    public void setDrivingMode(boolean isDrivingMode) {
        // Does not re-render; the new content appears at the next updateInfo call, for example
        // from onUpdateDynamicInfo.
        mIsDrivingMode = isDrivingMode;
    }

    public void setHasBindDriveRoute(boolean hasBindDriveRoute) {
        LogUtil2.d(TAG, "[DrawVehicleNaviInfo] setHasBindDriveRoute, new hasBindDriveRoute=" + hasBindDriveRoute);
        // Affects visibility only at the next updateInfo call.
        mHasBindDriveRoute = hasBindDriveRoute;
    }

    /**
     * 设置路线显示位置
     */
    public void setRoutePosition(UAvpPoint point) {
        LogUtil2.d(TAG, "[DrawVehicleNaviInfo] setRoutePosition, isDrivingMode=" + mIsDrivingMode);
        // Route points are ignored while driving and vehicle points while not; after a mode switch
        // the old point stays until one of the matching kind arrives.
        if (mIsDrivingMode) {
            return;
        }
        this.mPosition = point;
        mNeedUpdate = true;
    }

    /**
     * 设置车辆显示位置
     */
    public void setVehiclePosition(UAvpPoint point) {
        if (!mIsDrivingMode) {
            return;
        }
        this.mPosition = point;
        mNeedUpdate = true;
    }

    /**
     * 设置是否显示
     */
    public void setVisible(boolean isVisible) {
        // Skipping an unchanged value avoids asking for a redundant redraw.
        if (mIsVisible == isVisible) {
            return;
        }
        LogUtil2.d(TAG, "[DrawVehicleNaviInfo] setVisible, new visible=" + isVisible);
        mIsVisible = isVisible;
        mNeedUpdate = true;
    }

    /**
     * 渲染方法
     */
    @Override
    public void update() {
        // If position or bitmap is missing the flag stays set, so drawing happens on the first
        // update() after both exist.
        if (!mNeedUpdate) {
            return;
        }
        if (mPosition == null) {
            return;
        }
        if (mInfoMarkerContentBitmap == null) {
            return;
        }
        mNeedUpdate = false;
        // A fresh marker is built each time, so anchor, icon and visibility all take their current
        // values.
        MarkerOptions markerOptions = new MarkerOptions()
                .zIndex(230.0f)
                .icon(BitmapDescriptorFactory.fromBitmap(mInfoMarkerContentBitmap))
                .anchor(mCurEvasionType.anchor.x, mCurEvasionType.anchor.y)
                .visible(mIsVisible);
        Marker targetMarker = mAMap.addMarker(markerOptions);
        //行车模式且锁车时，气泡跟着车图标走
        if (mLockMode == CameraManager.CameraLockMode.LOCK_CAR && null != mScreenCenter && mIsDrivingMode) {
            targetMarker.setPositionByPixels(mScreenCenter.x, mScreenCenter.y);
        } else {
            targetMarker.setPosition(mPosition.getGCJ02Point());
        }

        // The old marker is removed only after the new one has been added.
        if (mShowMarker != null) {
            mShowMarker.destroy();
        }
        mShowMarker = targetMarker;
    }
}
