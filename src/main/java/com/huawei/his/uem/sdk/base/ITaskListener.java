package com.huawei.his.uem.sdk.base;

import android.os.Handler;

/**
 * A periodic task started by CtrlUploadTask on its handler when uploading begins.
 */
public interface ITaskListener {
    void onTaskStart(Handler handler);
}
