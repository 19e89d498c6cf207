package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmOptions;

/**
 * WM 的代理抽象对象。
 */
@Keep
public interface IWmProxy {
    /**
     * 当前加载的 H5 相关信息。
     *
     * @return WmInfo
     */
    WmAppInfo getWmInfo();

    /**
     * 获取当前 H5 的启动、运行参数。
     *
     * @return WmOptions
     */
    WmOptions getOptions();
}
