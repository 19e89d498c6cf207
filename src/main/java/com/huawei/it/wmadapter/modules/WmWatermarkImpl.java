/*
 * Turns a WmWatermarkTextParams request into an HHWatermarkText job and hands it to
 * HHWatermark.createWatermarkText. It then maps the library's result or error code back onto the
 * caller's IWmCallBack. The class keeps no state, so destroy has nothing to release.
 */
package com.huawei.it.wmadapter.modules;

import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.watermark.HHWatermark;
import com.huawei.hh.watermark.bean.HHWatermarkResult;
import com.huawei.hh.watermark.bean.HHWatermarkText;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmWatermarkTextParams;
import com.huawei.it.wmcore.beans.manifest.WmWatermarkResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modules.adapter.IWmWatermark;

public class WmWatermarkImpl implements IWmWatermark {
    @Override
    public void createWatermarkText(WmWatermarkTextParams wmWatermarkTextParams, final IWmCallBack<WmWatermarkResult> iWmCallBack) {
        // A null request is reported through the callback with a fixed error code and never
        // reaches HHWatermark, so the caller hears back through the callback rather than through
        // an exception.
        if (wmWatermarkTextParams == null) {
            iWmCallBack.onFailure(WmError.create(6606521, "WmWatermarkTextParams failed, params is null"));
            return;
        }
        // Text, background image path, output file name and folder, size, colour and tiling come
        // from the request, while orientation and alpha are fixed here and callers cannot change
        // them.
        HHWatermark.createWatermarkText(new HHWatermarkText(wmWatermarkTextParams.getText())
                        .setBackgroundBitmapPath(wmWatermarkTextParams.getTempFile())
                        .setSaveFileName(wmWatermarkTextParams.getTempFileName())
                        .setSavePath(wmWatermarkTextParams.getTempFilePath())
                        .setTextSize(wmWatermarkTextParams.getSize())
                        .setTextColor(wmWatermarkTextParams.getColor())
                        .setTileMode(wmWatermarkTextParams.isTileMode())
                        .setOrientation(33)
                        .setTextAlpha(255),
                new IHHCallBack<HHWatermarkResult>() {
                    @Override
                    public void onSuccess(HHWatermarkResult hhWatermarkResult) {
                        // Only the saved file path is copied into the core result type.
                        WmWatermarkResult result = new WmWatermarkResult();
                        result.setSavePath(hhWatermarkResult.getSavePath());
                        iWmCallBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        // The library's int code and message are wrapped unchanged in a WmError.
                        iWmCallBack.onFailure(WmError.create(i, s));
                    }
                });
    }

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {

    }
}
