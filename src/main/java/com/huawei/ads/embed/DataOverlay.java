package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;

import java.util.List;

/**
 * 带数据列表的地图图层基类。
 */
public abstract class DataOverlay<T extends BaseElementMap> extends MapLayer {
    /** 数据列表 */
    public final List<T> mData;

    /**
     * 构造函数
     *
     * @param map 2d地图
     * @param data 数据列表
     * @param zIndex z轴
     * @param opacity 透明度
     */
    public DataOverlay(
            @NonNull final AMap map,
            @NonNull final List<T> data,
            final int zIndex,
            final float opacity) {
        super(map, zIndex, opacity);
        mData = data;
    }

    /**
     * 获取数据对象
     *
     * @return 数据对象
     */
    public List<T> getData() {
        return mData;
    }
}
