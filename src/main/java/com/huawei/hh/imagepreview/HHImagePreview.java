package com.huawei.hh.imagepreview;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.hh.imagepreview.bean.HHImagePreviewOption;
import com.huawei.hh.imagepreview.interfaces.IHHImagePreviewCallBack;
import com.huawei.hh.imagepreview.manager.HHImagePreviewImpl;

/**
 * The HHImagePreview tools class.
 */
@Keep
public class HHImagePreview {
    private static final String TAG = "hh:imagepreview:HHImagePreview";

    /**
     * Preview images.
     *
     * @param activity the activity
     * @param options The options for viewing images.
     * @param callBack the callBack
     */
    public static void previewImage(Activity activity, HHImagePreviewOption options, IHHImagePreviewCallBack callBack) {
        // All state lives in the singleton returned by getInstance(), so every call from any
        // activity goes through the same implementation object.
        HHImagePreviewImpl.getInstance().previewImage(activity, options, callBack);
    }
}
