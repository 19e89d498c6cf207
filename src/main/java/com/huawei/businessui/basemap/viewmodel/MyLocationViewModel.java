package com.huawei.businessui.basemap.viewmodel;

import com.huawei.vcloud.ivcs.base.viewmodel.BaseViewModel;

/**
 * 地图模块定位Viewmodel：定位结果以Event（type为MyLocationEventType）发到eventLiveData
 */
public abstract class MyLocationViewModel extends BaseViewModel {
    /**
     * 获取当前位置的经纬度
     */
    public abstract void getCurrentLocation();

    /**
     * 获取当前位置的地址
     *
     * @param isProvinceCityOnly 是否只要省市
     */
    public abstract void getCurrentLocAddress(boolean isProvinceCityOnly);
}
