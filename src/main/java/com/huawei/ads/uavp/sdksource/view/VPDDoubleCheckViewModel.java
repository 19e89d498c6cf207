/*
 * Holds whether far-field remote control is permitted for the VPD entry double-check, as an
 * observable boolean that starts as false. Callers set it from an integer code, and observers read
 * it through the read-only getter.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.LogUtil2;

/**
 * 二次确认 VPD 入车 VM
 */
public class VPDDoubleCheckViewModel extends AndroidViewModel {
    private static final String TAG = "VPDDoubleCheckViewModel";

    /**
     * 是否允许远场遥控
     */
    private final MutableLiveData<Boolean> mRemoteControlPermission;

    /**
     * 默认构造器
     *
     * @param application 上下文引用
     */
    public VPDDoubleCheckViewModel(@NonNull Application application) {
        super(application);
        // Starting from false means observers see "not permitted" until a value is set.
        mRemoteControlPermission = new MutableLiveData<>(false);
        LogUtil2.info(TAG, "create");
    }

    /**
     * 初始化操作
     */
    public void init() {

    }

    @Override
    public void onCleared() {
        super.onCleared();
        LogUtil2.info(TAG, "onCleared");
    }

    /**
     * 是否开启遥控权限
     *
     * @param permission 开启或关闭状态
     */
    public void setRemoteControlPermission(int permission) {
        // Only 1 maps to true; 0, negative and any other code give false.
        mRemoteControlPermission.setValue(permission == 1);
    }

    /**
     * 获取是否可远场遥控权限
     *
     * @return 权限
     */
    public LiveData<Boolean> getRemoteControlPermission() {
        return mRemoteControlPermission;
    }
}
