/*
 * Renders the full WebView content into one bitmap and writes it as a PNG with a fixed file name
 * under the app's external pictures directory, replacing the previous file. Two static fields
 * share state across calls: sReusableBitmap keeps the last bitmap until recycleReusableBitmap
 * releases it, and bitmapFile keeps the last saved file or null. captureWebViewLongScreenshot
 * drives the flow and calls saveBitmapToPrivateDir.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WebViewScreenshotUtils {

    private static final String TAG = "WebScreenshotUtils";

    private static Bitmap sReusableBitmap; // 复用 Bitmap 缓存

    private static final String SCREENSHOT_DIR = "webview_screenshots";

    public static File bitmapFile;

    /**
     * WebView长截图
     * @param context context
     * @param webView webView
     * @return 截图
     */
    public static File captureWebViewLongScreenshot(Context context, WebView webView) {
        LogUtil2.info(TAG, "captureWebViewLongScreenshot");
        if (webView == null) {
            return null;
        }
        try {
            // The content height is multiplied by the scale; for example, a content height of 2000
            // at scale 1.5 gives a bitmap 3000 pixels high.
            float scale = webView.getScale(); // 按缩放比例计算内容真实高度
            int width = webView.getWidth();
            int height = (int) (webView.getContentHeight() * scale);
            // A view that has not been laid out yet has width 0, so no capture is attempted.
            if (width <= 0 || height <= 0) {
                return null;
            }
            // ARGB_8888 takes 4 bytes per pixel, so 1080 by 3000 needs about 13 MB;
            // OutOfMemoryError, being an Error and not an Exception, gets its own catch.
            sReusableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(sReusableBitmap);
            webView.draw(canvas);
            bitmapFile = saveBitmapToPrivateDir(context, sReusableBitmap);
            return bitmapFile;
        } catch (Exception e) {
            LogUtil2.error(TAG, "WebView 截图失败：", e);
            return null;
        } catch (OutOfMemoryError e) {
            LogUtil2.error(TAG, "WebView 截图失败：out of memory");
            return null;
        } finally {
            // Runs after every path inside the try, including the size check; the null-view return
            // happens before the try and skips it.
            webView.destroyDrawingCache();
        }
    }

    /**
     * 判断Bitmap是否可复用
     * @param bitmap bitmap
     * @param width width
     * @param height height
     * @return true or false
     */
    private static boolean isBitmapReusables(Bitmap bitmap, int width, int height) {
        if (bitmap == null) return false;
        // 可复用条件：尺寸相同、未回收、配置为 ARGB_8888
        return bitmap.getWidth() == width
                && bitmap.getHeight() == height
                && !bitmap.isRecycled()
                && bitmap.getConfig() == Bitmap.Config.ARGB_8888;
    }

    /**
     * 回收复用Bitmap缓存
     */
    public static void recycleReusableBitmap() {
        if (sReusableBitmap != null && !sReusableBitmap.isRecycled()) {
            sReusableBitmap.recycle();
            // Clearing the reference makes a second call do nothing.
            sReusableBitmap = null;
            LogUtil2.debug(TAG, "复用 Bitmap 已回收");
        }
    }

    /**
     * 保存 Bitmap 到应用私有目录
     * @param context context
     * @param bitmap Bitmap
     * @return File
     */
    public static File saveBitmapToPrivateDir(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            LogUtil2.error(TAG, "saveBitmapToPrivateDir failed");
            return null;
        }
        // 获取私有目录
        File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, which ends the
        // save.
        if (picturesDir == null) return null;

        // 创建截图子目录
        File screenshotDir = new File(picturesDir, SCREENSHOT_DIR);
        if (!screenshotDir.exists() && !screenshotDir.mkdirs()) {
            return null;
        }

        // 删除旧文件
        IOUtil.deleteFile(screenshotDir.getPath(), "乙巳蛇年 ADS 专属出行报告.png");
        // If the old file survives deletion, the save stops instead of writing over it.
        if (IOUtil.fileIsExists(screenshotDir.getPath(), "乙巳蛇年 ADS 专属出行报告.png")) {
            LogUtil2.error(TAG, "cannot delete file");
            return null;
        }
        // 生成文件路径
        File screenshotFile = new File(screenshotDir, "乙巳蛇年 ADS 专属出行报告.png");
        try (FileOutputStream fos = new FileOutputStream(screenshotFile)) {
            // PNG is lossless, so Bitmap.compress ignores the quality value 80; try-with-resources
            // closes the stream, and an IOException returns null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            LogUtil2.debug(TAG, "WebScreenshot save:" + screenshotFile.getCanonicalPath());
        } catch (IOException e) {
            LogUtil2.error(TAG, "WebScreenshot failed: ", e);
            return null;
        }
        return screenshotFile;
    }
}
