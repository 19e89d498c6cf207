/*
 * Holds the forward and back button enable flags as LiveData for the car fragment. Both start
 * unset until initLiveData posts TRUE to each. In STANDBY the fragment overwrites them from the
 * global flags.
 */
package com.huawei.ads.rpacommon.rda.ui.rdacar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * rda View model
 *
 */
public class RdaCarCommonViewModel extends ViewModel {
    private static final String TAG = "RdaCarCommonViewModel";

    private final MutableLiveData<Boolean> forwardEnable = new MutableLiveData<>();

    private final MutableLiveData<Boolean> backwardEnable = new MutableLiveData<>();

    /**
     * 初始化数据
     */
    public void initLiveData() {
        forwardEnable.postValue(Boolean.TRUE);
        backwardEnable.postValue(Boolean.TRUE);
    }

    public MutableLiveData<Boolean> getForwardEnable() {
        return forwardEnable;
    }

    public MutableLiveData<Boolean> getBackwardEnable() {
        return backwardEnable;
    }
}
