/*
 * Static entry point that passes the caller's activity, picker options and result callback
 * unchanged to the shared HHImagePickerImpl instance's selectMedia, keeping the public API
 * separate from the implementation.
 */
package com.huawei.hh.imagepicker;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.hh.imagepicker.internal.HHImagePickerImpl;
import com.huawei.hh.imagepicker.model.HHImagePickerOption;
import com.huawei.hh.imagepicker.model.HHMediaResult;
import com.huawei.hh.tools.common.callback.IHHCallBack;

@Keep
public class HHImagePicker {
    private static final String TAG = "hh:imagepicker:HHImagePicker";

    public static void selectMedia(Activity activity, HHImagePickerOption option, IHHCallBack<HHMediaResult> callBack) {
        HHImagePickerImpl.getInstance().selectMedia(activity, option, callBack);
    }
}
