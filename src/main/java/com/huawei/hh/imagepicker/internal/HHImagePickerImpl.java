/*
 * Launches the grid picker after copying the option settings into the shared HHImagePickerManager
 * singleton, then turns that activity's result into an HHMediaResult for the caller's callback.
 * selectMedia must run first; its result lambda calls onSelectMediaResult, which clears the
 * manager before anything else. Only result code 1004 with data carries selected items; every
 * other path still reports success, with an empty HHMediaResult, rather than an error.
 */
package com.huawei.hh.imagepicker.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.imagepicker.loader.HHGlideImageLoader;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHImagePickerOption;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.model.HHMediaResult;
import com.huawei.hh.imagepicker.ui.activity.HHImageGridActivity;
import com.huawei.hh.tools.common.activity.HHResultLauncher;
import com.huawei.hh.tools.common.callback.IHHCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 多媒体选择
 *
 */
public class HHImagePickerImpl {
    private static final String TAG = "hh:imagepicker:HHImagePickerImpl";

    /**
     * Holds the list from the latest 1004 result; each such result replaces it rather than merging
     * into it.
     */
    private List<HHMediaItem> selectedItems = new ArrayList<>();

    public static class SingletonHolder {
        private static final HHImagePickerImpl INSTANCE = new HHImagePickerImpl();

        private SingletonHolder() {
        }
    }

    public static HHImagePickerImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The manager is cleared even when callBack is null, so settings from one selectMedia call
     * never carry into the next launch.
     */
    public void onSelectMediaResult(HHImagePickerManager imagePickerManager, IHHCallBack<HHMediaResult> callBack,
        ActivityResult result) {
        HHLogger.i(TAG, "selectMedia result code: " + result.getResultCode());
        imagePickerManager.clear();
        if (callBack == null) {
            HHLogger.w(TAG, "callback is null");
            return;
        }
        if (result.getResultCode() == 1004) {
            Intent data = result.getData();
            if (data == null) {
                callBack.onSuccess(new HHMediaResult());
                return;
            }
            // The cast expects the extra to be an ArrayList of HHMediaItem; if the extra is
            // absent, null is stored and passed on as the media list.
            selectedItems = (ArrayList<HHMediaItem>) data.getSerializableExtra("extra_result_items");
            HHMediaResult imageResult = new HHMediaResult();
            imageResult.setMediaList(selectedItems);
            callBack.onSuccess(imageResult);
        } else {
            callBack.onSuccess(new HHMediaResult());
        }
    }

    /**
     * 选择图片
     *
     * @param activity activity/context
     * @param option 配置
     * @param back 回调
     */
    public void selectMedia(Activity activity, HHImagePickerOption option, IHHCallBack<HHMediaResult> back) {
        // A null option falls back to a default-constructed one, so each setter below still gets a
        // value.
        if (option == null) {
            option = new HHImagePickerOption();
        }
        HHImagePickerManager imagePickerManager = HHImagePickerManager.getInstance();
        imagePickerManager.setShowModel(option.getShowModel());
        imagePickerManager.setSelectLimit(option.getSelectLimit());
        imagePickerManager.setNeedPress(option.isNeedCompress());
        imagePickerManager.setShowCamera(option.isShowCamera());
        imagePickerManager.setImageLoader(new HHGlideImageLoader());
        // The lambda captures this manager and callback; it runs only after the picker activity
        // returns its result.
        HHResultLauncher.startForResult(activity, new Intent(activity, HHImageGridActivity.class),
            result -> onSelectMediaResult(imagePickerManager, back, result));
    }
}
