package com.huawei.hh.imagepicker.interfaces.listener;

import com.huawei.hh.imagepicker.model.HHMediaItem;

import java.util.List;

/**
 * Callback contract for compression: onStart first, then exactly one of onSuccess with the
 * resulting items or onError.
 */
public interface IHHOnCompressListener {
    /**
     * 开始压缩
     */
    void onStart();

    /**
     * 压缩成功
     *
     * @param files 图片集合
     */
    void onSuccess(List<HHMediaItem> files);

    /**
     * 压缩失败
     *
     * @param e 异常
     */
    void onError(Throwable e);
}
