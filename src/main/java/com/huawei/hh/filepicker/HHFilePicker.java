/*
 * Single public entry point for choosing files. The static call passes the activity, the option
 * and the callback unchanged to the object returned by HHFilePickerImpl.getInstance().
 */
package com.huawei.hh.filepicker;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.hh.filepicker.interfaces.HHFilePickerImpl;
import com.huawei.hh.filepicker.model.HHFilePickerOption;
import com.huawei.hh.filepicker.model.HHFilePickerResult;
import com.huawei.hh.tools.common.callback.IHHCallBack;

/**
 * hh框架-文件选择器模块对外统一接口
 */
@Keep
public class HHFilePicker {
    /**
     * 选取文件
     *
     * @param activity activity上下文
     * @param param    选取文件所需的信息参数
     * @param callBack 选取结果回调
     */
    public static void selectFile(Activity activity, HHFilePickerOption param,
            IHHCallBack<HHFilePickerResult> callBack) {
        HHFilePickerImpl.getInstance().selectFile(activity, param, callBack);
    }
}
