package com.huawei.hh.imagepreview.interfaces;

/**
 * Outcome of one image preview.
 */
public interface IHHImagePreviewCallBack {
    void onFailure(int code, String message);

    void onFinish();
}
