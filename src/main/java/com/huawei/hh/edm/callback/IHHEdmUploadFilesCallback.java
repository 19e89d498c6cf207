/*
 * Fixes IHHCallBack's result type to HHEdmResult of HHEdmUploadResult and adds onResult for an
 * HHEdmUploadFilesResult, so implementers must handle both.
 */
package com.huawei.hh.edm.callback;

import com.huawei.hh.edm.common.bean.HHEdmResult;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadFilesResult;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadResult;
import com.huawei.hh.tools.common.callback.IHHCallBack;

public interface IHHEdmUploadFilesCallback extends IHHCallBack<HHEdmResult<HHEdmUploadResult>> {
    /**
     * onResult
     *
     * @param uploadResult 上传结果
     */
    void onResult(HHEdmUploadFilesResult uploadResult);
}
