package com.huawei.hh.imagepicker.interfaces;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.Serializable;

/**
 *  加载图片接口
 *
 */
public interface IHHImageLoader extends Serializable {
    /**
     * 显示图片
     *
     * @param context 上下文
     * @param uri 显示的图片地址
     * @param imageView 显示的图片控件
     * @param targetWidth View宽
     * @param targetHeight View高
     */
    void displayImage(Context context, Uri uri, ImageView imageView, int targetWidth, int targetHeight);

    /**
     * Same as the Uri overload, but takes a file path or thumbnail path as a string.
     */
    void displayImage(Context context, String path, ImageView imageView, int targetWidth, int targetHeight);

    /**
     * 显示图片
     *
     * @param context 上下文
     * @param path 显示的图片地址
     * @param imageView 显示的图片控件
     * @param targetWidth View宽
     * @param targetHeight View高
     * @param scaleType 显示类型
     */
    void displayImageImpl(Context context, String path, ImageView imageView,
        int targetWidth, int targetHeight, ImageView.ScaleType scaleType);
}
