package com.huawei.ads.location.listener;

import androidx.annotation.NonNull;

import com.huawei.ads.location.model.AvpSDData;

/**
 * AvpSDDataResponseListener
 */
public interface AvpSDDataResponseListener {
    /**
     * 查询自动泊车数据响应
     *
     * @param avpSDData AvpSDData
     */
    void onAvpSDDataResponse(@NonNull AvpSDData avpSDData);
}
