package com.huawei.hh.imagepicker.interfaces.listener;

import android.view.View;

import com.huawei.hh.imagepicker.model.HHMediaItem;

/**
 * 预览回调接口
 *
 */
public interface IHHPreViewActionListener {
    /**
     * 点击当前照片,收起或显示
     *
     * @param view 按下的控制条
     * @param x 当前按下的头坐标
     * @param y 当前按下的頭坐标
     */
    void onPhotoTapListener(View view, float x, float y);

    /**
     * 播放video
     *
     * @param item 当前media
     */
    void onVideoPlayListener(HHMediaItem item);
}
