package com.huawei.businessui.baseui.share;

import java.util.List;

/**
 * Share Application Data Callback.
 *
 */
public interface IShareAppDataCallback {

    /**
     * Invoked if SUCCESS get ShareApp List
     *
     * @param shareAppBeans Share app list
     */
    void onSuccess(List<ShareAppBean> shareAppBeans);

}
