package com.huawei.ads.rpacommon.rpa.ui.rpabase;

import androidx.lifecycle.ViewModel;

/**
 * 泊车基础视图模型类
 *

 *
 */
public class RpaBaseCommonViewModel extends ViewModel {
    /**
     * TAG
     */
    private static final String TAG = "RpaBaseCommonViewModel";
}
