/*
 * Blurs a bitmap with RenderScript's intrinsic blur through a lazily created single instance.
 * blurBitmap scales the input to the requested size and copies it into an output bitmap. It runs
 * the blur from an input allocation into an output allocation and frees the RenderScript objects
 * before returning the output.
 */
package com.huawei.businessui.baseui.utils.glide;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * blur bitmap util
 *
 */
public class BlurBitmapUtil {
    private BlurBitmapUtil() {
    }

    /**
     * the holder of single instance.
     *
     */
    public static class BlurBitmapHolder {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * instance() call; JVM class initialisation makes that creation thread-safe.
         */
        private static final BlurBitmapUtil INSTANCE = new BlurBitmapUtil();
    }

    /**
     * instance.
     *
     * @return BlurBitmapUtil instance
     */
    public static BlurBitmapUtil instance() {
        return BlurBitmapHolder.INSTANCE;
    }

    /**
     * blur bitmap.
     *
     * @param context context
     * @param bitmap  bitmap
     * @param radius  blur coefficient
     * @param width   bitmap width
     * @param height  bitmap height
     * @return Bitmap
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int width, int height) {
        // filter false scales with nearest-neighbour sampling; the scaled copy is the blur input
        // and the output copy starts with the same pixels.
        Bitmap blurBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(blurBitmap);
        RenderScript renderScript = RenderScript.create(context);
        // On null the method returns null, so callers must handle a missing result.
        if (renderScript == null) {
            return null;
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript,
                Element.U8_4(renderScript));
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, blurBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.setInput(tmpIn);
        scriptIntrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // The allocations, script and context are destroyed only after copyTo has written the
        // result into outputBitmap.
        tmpIn.destroy();
        tmpOut.destroy();
        scriptIntrinsicBlur.destroy();
        renderScript.destroy();
        return outputBitmap;
    }
}
