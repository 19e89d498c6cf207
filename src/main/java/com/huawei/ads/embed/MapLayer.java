package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 地图层
 * 负责定义有某一需求类型的所有物体的添加、更新、删除
 * 以及点击、拖动等事件时，层内所有物体的统一事件处理
 */
public abstract class MapLayer {
    /**
     * 地图对象
     */
    public final AMap mAMap;

    /**
     * 地图层固定的z值，表示地图的显示层级
     */
    public final int mLayerZIndex;

    /**
     * 缩放显示规则
     * 该显示规则依赖于AMap的显示规则为“当缩放大于某值时才显示”
     * 用于每次地图显示状态改变后进行判断，记录当前层能否显示
     */
    public final float mShowZoomThreshold;

    /**
     * 是否允许被点击
     * 只有该值为true时{@link MapLayer#isInRegionSelf(int, float, float, boolean)}才会被调用
     */
    private boolean mIsClickable = false;

    /**
     * 地图层是否可显示
     * 可显示 != 显示，还具体看所在层、层内所有要素的类型
     */
    public volatile boolean mCanShowByZoom = false;

    /**
     * 标识是否需要update地图层
     */
    public volatile boolean mNeedUpdate = true;

    /**
     * 构造地图层，为层创建时固定的属性赋值
     *
     * @param aMap            地图对象
     * @param zIndex          地图层z值
     * @param showZoomThreshold 该值表示该层可以显示时地图的缩放值的最小（下限），而上限由AMap本身决定
     */
    public MapLayer(AMap aMap, int zIndex, float showZoomThreshold) {
        // Fields are final: map, z-order and zoom threshold are fixed for the layer's lifetime.
        this.mAMap = aMap;
        this.mLayerZIndex = zIndex;
        this.mShowZoomThreshold = showZoomThreshold;
    }

    public int getLayerZIndex() {
        return mLayerZIndex;
    }

    /**
     * 设置当前层是否能被点击
     *
     * @param clickable 当前层能否被点击
     */
    public final void setClickable(boolean clickable) {
        this.mIsClickable = clickable;
    }

    /**
     * @return 当前层是否可被点击
     */
    public final boolean isClickable() {
        return this.mIsClickable;
    }

    /**
     * 更新该层物体
     * 通常用于需要重新渲染该层物体时
     */
    public abstract void update();

    /**
     * 地图显示状态改变后调用，用于改变地图物体显示状态
     *
     * @param mapVisualData 地图视图状态数据
     */
    public void onShowChange(@NonNull MapVisualData mapVisualData) {

    }

    /**
     * 地图缩放时调用，用于改变地图物体显示状态
     *
     * @param mapVisualData 地图视图状态数据
     */
    public void scale(@NonNull MapVisualData mapVisualData) {

    }

    /**
     * 判断x,y是否在该层区域内，仅在当前层可被点击时判断
     *
     * @param x           x
     * @param y           y
     * @param isAllTarget 是否只要在区域内就算触发layer点击
     * @return true-在区域内，当前线层会触发click事件
     */
    public final boolean isInRegion(int poiId, float x, float y, boolean isAllTarget) {
        // Non-clickable layers never reach isInRegionSelf, so subclasses need not check
        // clickability themselves.
        if (!mIsClickable) {
            return false;
        }
        return isInRegionSelf(poiId, x, y, isAllTarget);
    }

    /**
     * 判断x,y是否在该层区域内
     *
     * @param x           x
     * @param y           y
     * @param isAllTarget 是否只要在区域内就算触发layer点击
     * @return true-在区域内，当前线层会触发click事件
     */
    public boolean isInRegionSelf(int poiId, float x, float y, boolean isAllTarget) {
        // Default: the layer claims no region, so clicks pass to other layers.
        return false;
    }

    /**
     * 处理在这一层内的点击事件
     *
     * @param poiId   poi id
     * @param selLatLng 单点点击的地图坐标
     * @param targetUid 被点击后才会被回调的目标标记
     * @return true-单点点击事件被处理,中断其他层的处理
     */
    public boolean selectedTarget(long poiId, UAvpPoint selLatLng, String targetUid) {
        // Default false lets the event continue to other layers.
        return false;
    }

    /**
     * 处理在这一层内的长按事件
     *
     * @param poiId   poi id
     * @param selLatLng 单点点击的地图坐标
     * @param targetUid 被点击后才会被回调的目标标记
     * @param x         当前长按的x坐标在屏幕的像素
     * @param y         当前长按的y坐标在屏幕的像素
     * @return true-单点点击事件被处理,中断其他层的处理
     */
    public boolean selectedTarget(long poiId, UAvpPoint selLatLng, String targetUid, float x, float y) {
        // Long-press defaults to the tap handling, ignoring the screen coordinates.
        return selectedTarget(poiId, selLatLng, targetUid);
    }

    /**
     * 每一层都要处理销毁方法
     */
    public abstract void destroy();
}
