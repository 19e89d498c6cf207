/*
 * Shows one network image through a single fixed cache file that is refreshed from the network
 * when it is missing, empty or was not modified today. loadImage decides whether a refresh is due,
 * shows the cached file or the default resource, and then starts a download whose bitmap
 * NetImageTarget writes back to the same file. The static single-thread executor is shared with
 * NetImageTarget, so deletes, saves and download starts run one at a time in the order they were
 * submitted.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import app.core.ImageLoadListener;
import app.core.ImageTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *
 * 本地缓存请求入口
 *
 */
public class GlideImageCache {
    private static final String TAG = "GlideImageCacheUtil";
    private static final String CACHE_DIR = "glide_image_cache";

    private final Context mContext;
    /**
     * Static so that every instance and every NetImageTarget submit to the same queue; only the
     * first instance to be built creates it.
     */
    static ExecutorService mExecutorService;

    //重试次数 下载失败的情况自动重试，超过次数后放弃下载
    private final int MAX_RETRY_COUNT = 3;
    /**
     * Set by each loadImage call and read only when a local-load callback fires, so a later call
     * replaces the download an earlier load triggers; null means no refresh is due.
     */
    Runnable mDownloadRunnable;

    public GlideImageCache(Context context) {
        mContext = context;
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
    }

    static void deleteFile(File file) {
        if(file==null){
            return;
        }
        if (file.exists() && file.isFile() && file.delete()) {
            LogUtil2.info(TAG, "无效缓存文件删除成功：");
        }
    }

    final void downloadAndSaveNetImage(String imgUrl, File netCacheFile, ImageView view, int defaultResId, int retryCount) {
        // Loads into a NetImageTarget rather than the view, so the bitmap is saved to netCacheFile
        // instead of shown.
        com.bumptech.glide.Glide.with(mContext)
            .asBitmap()
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(new NetImageTarget(this,
            retryCount, netCacheFile,
            imgUrl, view,
            defaultResId));
    }

    private static File getLocalCacheFile(Context context, String cacheFileName) {
        File cacheDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir, cacheFileName);
    }

    private boolean isFileToday(File file) {
        // Compares calendar days as yyyyMMdd strings: a file modified at 23:50 gives a different
        // string from 00:10 the next day, so it counts as stale only twenty minutes later.
        DateFormat formatHour = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String dateTo = formatHour.format(new Date(file.lastModified()));
        String dateS = formatHour.format(new Date());
        return dateTo.equals(dateS);
    }

    final void loadDefaultImage(ImageView view, int defaultResId) {
        com.bumptech.glide.Glide.with(mContext)
            .load(defaultResId)
            .error(defaultResId)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view);
    }

    private void loadLocalImage(Context context, ImageView view, File file, int defaultResId) {
        com.bumptech.glide.Glide.with(context)
            .load(file)
            .dontAnimate()
            .error(defaultResId)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(new ImageLoadListener<Drawable>() {
                @Override
                public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, ImageTarget<Drawable> target,
                    @NonNull DataSource dataSource, boolean isFirstResource) {
                    LogUtil2.error(TAG, "loadLocalImage successfully");
                    // The pending refresh is queued only after the cached image is shown;
                    // returning false lets Glide still set the drawable on the view.
                    mExecutorService.submit(() -> {
                        if (mDownloadRunnable != null) {
                            mDownloadRunnable.run();
                        }
                    });
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull ImageTarget<Drawable> target, boolean isFirstResource) {
                    LogUtil2.error(TAG, "loadLocalImage failed");
                    // The unreadable file is deleted first; because the executor runs tasks in
                    // order on one thread, the download queued next starts only after the delete.
                    mExecutorService.submit(() -> {
                        deleteFile(file);
                    });
                    mExecutorService.submit(() -> {
                        if (mDownloadRunnable != null) {
                            mDownloadRunnable.run();
                        }
                    });
                    return false;
                }
            })
            .into(view);
    }

    static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            LogUtil2.error(TAG, "saveBitmapToFile to fail");
            return false;
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // Writes JPEG at quality 90 and returns the compress result; an IOException, including
            // failure to open the file, yields false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
        } catch (IOException e) {
            LogUtil2.error(TAG, "saveBitmapToFile to fail");
        }
        return false;
    }

    public void loadImage(final String imgUrl, final ImageView view, int defaultResId) {
        if (mContext == null || imgUrl == null || view == null) {
            LogUtil2.error(TAG, "loadImage参数为空");
            return;
        }
        //固定的缓存文件，每天从网络更新一次
        final File cacheFile = getLocalCacheFile(mContext, "cache_image.png");
        if (!cacheFile.exists() || cacheFile.length() == 0 || !isFileToday(cacheFile)) {
            LogUtil2.info(TAG, "缓存网络图片：" + imgUrl);
            //保存下载好的图片
            mDownloadRunnable = () -> downloadAndSaveNetImage(imgUrl, cacheFile, view, defaultResId, MAX_RETRY_COUNT);
        } else {
            mDownloadRunnable = null;
        }
        // A file with content is shown even when stale and the refresh waits for the local-load
        // callback; with no content the default image is shown and the download starts at once on
        // the calling thread.
        if (cacheFile.exists() && cacheFile.length() > 0) {
            loadLocalImage(mContext, view, cacheFile, defaultResId);
            LogUtil2.info(TAG, "加载缓存图片：");
        } else {
            loadDefaultImage(view, defaultResId);
            if (mDownloadRunnable != null) {
                mDownloadRunnable.run();
            }
            LogUtil2.info(TAG, "加载默认图");
        }
    }
}
