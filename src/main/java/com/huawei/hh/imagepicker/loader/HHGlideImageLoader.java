/*
 * Shows images in an ImageView with Glide, applying request options built by createOptions. Both
 * displayImage overloads use center crop. The String overload turns the path into a Uri through
 * HHResourceUtil, and displayImageImpl lets callers choose the scale type. The privacyMode flag
 * set at construction decides the disk cache strategy for every request.
 */
package com.huawei.hh.imagepicker.loader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.huawei.hh.imagepicker.R;
import com.huawei.hh.imagepicker.interfaces.IHHImageLoader;
import com.huawei.hh.tools.common.utils.HHResourceUtil;

import app.core.CacheStrategy;
import app.core.ImageRequestOptions;

/**
 * 图片加载器
 */
public class HHGlideImageLoader implements IHHImageLoader {
    private static final long serialVersionUID = -2017335421660716369L;

    private static final String TAG = "hh:imagepicker:HHImagePickerImpl";

    /**
     *  是否隐私模式
     */
    private boolean privacyMode;

    public HHGlideImageLoader() {
    }

    /**
     * The no-argument constructor leaves privacyMode false, which selects allCache.
     */
    public HHGlideImageLoader(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    @Override
    public void displayImage(Context context, String uriPath, ImageView imageView, int width, int height) {
        displayImageImpl(context, uriPath, imageView, width, height, ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void displayImage(Context context, Uri uri, ImageView imageView, int width, int height) {
        // Same options as the String overload with CENTER_CROP, but the Uri is loaded as given.
        ImageRequestOptions requestOptions = createOptions(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
            .load(uri)
            .apply(requestOptions)
            .into(imageView);
    }

    /**
     * Scale types other than CENTER_CROP, FIT_CENTER and CENTER_INSIDE add no transformation, and
     * every request gets the same placeholder and error image, high priority and RGB_565 decoding.
     */
    private ImageRequestOptions createOptions(ImageView.ScaleType scaleType) {
        ImageRequestOptions requestOptions = new ImageRequestOptions();
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // 设置了此选项，在居中样式包裹中缩小/放大
            requestOptions.centerCrop();
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            // 设置了此选项，缩小/放大
            requestOptions.fitCenter();
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // 设置了此选项，进行向下缩放
            requestOptions.centerInside();
        }
        // 占位图
        requestOptions.placeholder(R.drawable.hh_imagepicker_ic_default_image);
        // 错误占位图
        requestOptions.error(R.drawable.hh_imagepicker_ic_default_image);
        // 设置优先级为高
        requestOptions.priority(Priority.HIGH);
        // RGB_565 has no alpha channel and uses 2 bytes per pixel instead of 4.
        DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
        requestOptions.format(decodeFormat);
        // Privacy mode selects CacheStrategy.dataCache instead of allCache for every request from
        // this loader.
        requestOptions.diskCacheStrategy(privacyMode ? CacheStrategy.dataCache : CacheStrategy.allCache);
        return requestOptions;
    }

    @Override
    public void displayImageImpl(Context context, String uriPath, ImageView imageView, int width, int height, ImageView.ScaleType scaleType) {
        // create an object containing multiple configurations
        ImageRequestOptions requestOptions = createOptions(scaleType);
        // load the image
        Glide.with(context)
            .load(HHResourceUtil.getUriByPath(uriPath))
            .apply(requestOptions)
            .into(imageView);
    }
}
