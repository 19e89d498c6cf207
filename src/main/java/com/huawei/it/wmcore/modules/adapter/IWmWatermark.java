/*
 * Declares the watermark module. createWatermarkText takes WmWatermarkTextParams and delivers a
 * WmWatermarkResult through IWmCallBack instead of returning it.
 */
package com.huawei.it.wmcore.modules.adapter;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmWatermarkTextParams;
import com.huawei.it.wmcore.beans.manifest.WmWatermarkResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

@Keep
public interface IWmWatermark extends IWmModule {

    /**
     * 创建带有水印的文字
     *
     * @param watermarkParams 水印参数
     * @param callback        回调
     */
    void createWatermarkText(WmWatermarkTextParams watermarkParams, IWmCallBack<WmWatermarkResult> callback);
}
