package com.huawei.hh.imagepreview.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.huawei.hh.imagepreview.activity.HHImagePreviewActivity;
import com.huawei.hh.imagepreview.bean.HHImagePreviewOption;
import com.huawei.hh.imagepreview.interfaces.IHHImagePreviewCallBack;
import com.huawei.hh.tools.common.activity.HHResultLauncher;

import app.core.DispatchCallbacks;

/**
 * Opens HHImagePreviewActivity for the given options and reports to the callback when the preview
 * page closes.
 */
public final class HHImagePreviewImpl {
    private static final HHImagePreviewImpl INSTANCE = new HHImagePreviewImpl();

    /** Error code reported when there is nothing to preview. */
    public static final int ERROR_NO_IMAGE = -1;

    private HHImagePreviewImpl() {
    }

    public static HHImagePreviewImpl getInstance() {
        return INSTANCE;
    }

    public void previewImage(Activity activity, HHImagePreviewOption options, IHHImagePreviewCallBack callBack) {
        if (activity == null || options == null || options.getList() == null || options.getList().isEmpty()) {
            if (callBack != null) {
                callBack.onFailure(ERROR_NO_IMAGE, "no image to preview");
            }
            return;
        }
        Intent intent = new Intent(activity, HHImagePreviewActivity.class);
        intent.putExtra("image_preview_options", options);
        HHResultLauncher.dispatchForResult(activity, intent, new DispatchCallbacks(callBack, 4));
    }

    /**
     * The preview page returns no data: closing it finishes the preview.
     */
    public static void handlePreviewResult(IHHImagePreviewCallBack callBack, ActivityResult result) {
        if (callBack != null) {
            callBack.onFinish();
        }
    }
}
