/*
 * Captures an activity's window into a Bitmap and joins two bitmaps side by side. The Context
 * overload sends activities to captureAndStitch. That method asks PixelCopy for the whole decor
 * view area into a new ARGB_8888 bitmap. It then waits up to one second for the callback, which
 * arrives on a short-lived background HandlerThread. A separate Activity overload takes the older
 * drawing-cache route instead. Every capture method returns null when it cannot produce an image.
 */
package com.huawei.ads.ddi.dialog.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.log.AdsLogUtil;

import app.core.ListUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ScreenshotUtils {
    private static final String TAG = "ScreenshotUtils";

    /**
     * capture activity full screen
     *
     * @param context context
     * @return full screen image bitmap
     */
    public static Bitmap captureActivityFullScreen(@NonNull Context context) {
        // Guards against null even though the parameter is annotated @NonNull.
        if (context == null) {
            return null;
        }
        Bitmap bitmap;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            AdsLogUtil.i(TAG,"screenshot use "+ Build.VERSION.SDK_INT);
            // Contexts that are activities go through the PixelCopy route, not the drawing-cache
            // overload below.
            bitmap=captureAndStitch(activity);
            return bitmap;
        } else {
            AdsLogUtil.e(TAG,"DDIButton context is not activity");
        }

        return null;
    }

    /**
     * capture activity full screen
     *
     * @param activity activity
     * @return full screen image bitmap
     */
    public static Bitmap captureActivityFullScreen(@NonNull Activity activity) {
        if (activity == null) {
            return null;
        }
        View view = activity.getWindow().getDecorView().getRootView();
        // The cache is built and then copied with createBitmap before it is disabled, because
        // disabling the drawing cache releases the cache bitmap.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static Bitmap captureAndStitch(Activity activity) {
        if (activity == null || activity.getWindow() == null) return null;

        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // A decor view that is not attached has no window surface to copy, so the method stops
        // here.
        if (decor == null || !decor.isAttachedToWindow()) {
           AdsLogUtil.w(TAG,"decorView null or not attached");
            return null;
        }

        final int fullW = decor.getWidth();
        final int fullH = decor.getHeight();
        // Width or height is still 0 before the first layout pass, and createBitmap rejects a zero
        // size.
        if (fullW <= 0 || fullH <= 0) return null;

        Bitmap result = Bitmap.createBitmap(fullW, fullH, Bitmap.Config.ARGB_8888);
        // The latch and the one-element array carry the asynchronous copy result out of the
        // lambda, which may only capture effectively final locals.
        CountDownLatch cdl = new CountDownLatch(1);
        final int[] pixelCopyRet = new int[1];
        // The callback runs on its own thread, so the await below can block the calling thread
        // without also blocking delivery of the result.
        HandlerThread thread = ListUtils.startHandlerThread("PixelCopyHelper");
        Handler bgHandler = new Handler(thread.getLooper());
        try {
            AdsLogUtil.i(TAG,"start screenshot");
            PixelCopy.request(window,
                    new Rect(0, 0, fullW, fullH),
                    result,
                    copyResult -> {
                        pixelCopyRet[0] = copyResult;
                        cdl.countDown();
                    },
                    bgHandler);
            // The wait gives up after one second. Any result other than 0 (PixelCopy.SUCCESS) also
            // counts as a failure.
            boolean success = cdl.await(1, TimeUnit.SECONDS);
            if (!success || pixelCopyRet[0] != 0) {
               AdsLogUtil.e(TAG,"screenshot failed, success=" + success + ", result=" + pixelCopyRet[0]);
                return null;
            } else {
                 AdsLogUtil.i(TAG,"end screenshot");
            }
        } catch (InterruptedException e) {
            LogUtil2.error(TAG, "screenshot failed, e="+e);
            return null;
        } catch (Exception e) {
            LogUtil2.error(TAG, "screenshot exception, e="+e);
            return null;
        }finally{
            // The helper thread is quit on every path, including timeouts and exceptions.
            thread.quitSafely();
        }

        return result;
    }

    /**
     * If one input is null, the other is returned unchanged, so two nulls give null. For a 100x200
     * and a 50x300 bitmap, the result is 150x300 with the second drawn at x=100. Any area below
     * the shorter image stays transparent.
     */
    public static Bitmap mergeBitmapsSideBySide(Bitmap first, Bitmap second) {
        if (first == null) return second;
        if (second == null) return first;

        int width =  first.getWidth();
        int heightMax = Math.max(first.getHeight(), second.getHeight());

        final int totalWidth = width + second.getWidth();

        Bitmap result = Bitmap.createBitmap(totalWidth, heightMax, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, first.getWidth(), 0, null);

        return result;
    }
}
