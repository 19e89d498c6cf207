/*
 * Receives one download attempt for GlideImageCache as a Bitmap and writes it to the cache file on
 * the shared executor instead of showing it. A failed download or a failed save calls onRetry,
 * which queues a new attempt with one fewer retry or, at zero, deletes the file and shows the
 * default resource.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.core.StringConcat;
import app.core.StringFormatter;

import java.io.File;

public class NetImageTarget extends CustomTarget<Bitmap> {
    public final GlideImageCache cache;
    public final int retryCount;
    public final File netCacheFile;
    public final String imgUrl;
    public final ImageView view;
    public final int defaultResId;
    /**
     * Set only on the executor after a successful save and read there in onLoadCleared, so a clear
     * after a good save keeps the file.
     */
    private volatile boolean saved;

    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        GlideImageCache.mExecutorService.submit(() -> {
            LogUtil2.info("GlideImageCacheUtil", StringConcat.g("图片下载成功（剩余重试次数：", retryCount, "），开始保存到本地"));
            if (!GlideImageCache.saveBitmapToFile(bitmap, netCacheFile)) {
                LogUtil2.error("GlideImageCacheUtil", StringConcat.g("图片下载成功但保存失败剩余重试次数：", retryCount, "）"));
                onRetry();
            } else {
                saved = true;
            }
        });
    }

    public NetImageTarget(GlideImageCache cache, int retryCount, File netCacheFile, String imgUrl, ImageView view, int defaultResId) {
        super();
        this.cache = cache;
        this.retryCount = retryCount;
        this.netCacheFile = netCacheFile;
        this.imgUrl = imgUrl;
        this.view = view;
        this.defaultResId = defaultResId;
    }

    private void onRetry() {
        // Example: a request started at 3 retries with 2, 1 and 0; when the attempt holding 0
        // fails, the chain ends instead of starting a fifth attempt.
        if (this.retryCount > 0) {
            int remainingRetries = this.retryCount - 1;
            Object[] logArgs = new Object[]{StringFormatter.h("重试次数：", remainingRetries)};
            LogUtil2.info("GlideImageCacheUtil", logArgs);
            GlideImageCache.mExecutorService.submit(() -> {
                cache.downloadAndSaveNetImage(imgUrl, netCacheFile, view, defaultResId, remainingRetries);
            });
        } else {
            LogUtil2.error("GlideImageCacheUtil", "重试3次,终止图片下载：" + this.imgUrl);
            // The delete is queued before the default image load, so the executor runs them in
            // that order.
            GlideImageCache.mExecutorService.submit(() -> {
                GlideImageCache.deleteFile(netCacheFile);
            });
            GlideImageCache.mExecutorService.submit(() -> {
                cache.loadDefaultImage(view, defaultResId);
            });
        }
    }

    /**
     * Clearing the target deletes the cache file unless it was saved successfully before.
     */
    public void onLoadCleared(@Nullable Drawable placeholder) {
        GlideImageCache.mExecutorService.submit(() -> {
            // Because both tasks run on the same single thread, this check sees any save that was
            // queued earlier.
            if (!saved) {
                GlideImageCache.deleteFile(netCacheFile);
            }
        });
    }

    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        LogUtil2.error("GlideImageCacheUtil", "图片下载失败（剩余重试次数：" + this.retryCount + "图片地址：" + this.imgUrl);
        this.onRetry();
    }
}
