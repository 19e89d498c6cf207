package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;

/**
 * 加载过程回调
 */
@Keep
public interface IWmLoadCallback extends IWmProgressCallBack<WmAppInfo> {
    /**
     * 获取到WM的详细信息
     *
     * @param appInfo WM核心信息封装
     */
    void onFetchWmAppDetail(WmAppInfo appInfo);

    /**
     * 检查WM是否有更新
     *
     * @param res 检查结果
     */
    void onCheckForUpdate(WmCheckResult res);

    /**
     * 提示用户已下载完更新版本，等待重启
     */
    void onUpdateReady();

    /**
     * 提示用户更新失败
     */
    void onUpdateFailed();
}
