/*
 * Loads the native render library when the class is first used and exposes its controls: render
 * loop start, stop, pause and fps, plus scene lifetime. Three callback interfaces let native code
 * call back into Java to manage surface textures, report draw frames and reattach requests, and
 * emit trace sections. Two helpers upload a bitmap into a new GL texture and return {textureId,
 * width, height}. On failure they return {0, 0, 0}, with the exception that the text helper does
 * not check whether a texture name was generated.
 */
package com.huawei.ads.glrender;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.view.Surface;

import java.io.IOException;
import java.io.InputStream;

public class GLRenderLib {
    static {
        // This runs once, at class initialization, so every native method below can be called
        // afterwards. If the library cannot be loaded, class initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("adsglrender.1");
    }

    public static native void init(Context context);

    public static native void destroy();

    public static native void avmCameraTextureFrameNotify(int textureId);

    public static native void setRenderFps(int fps);

    public static native void setEnableRender(boolean enable);

    // renderDriver control
    public static native void startRender();
    public static native void stopRender();

    public static native void resumeRender();
    public static native void pauseRender();

    public static native void setBackground(boolean isBackground);

    /**
     * glSurfaceTexture
     */
    public interface SurfaceTextureCallback {
        void updateTexImage(int textureId);
        void destroySurface(int textureId);
        Surface getSurface(int textureId);
        Surface createSurface(int textureId, int width, int height);
    }
    public static native void initSurfaceTexture(SurfaceTextureCallback callback);
    public static native void terminateSurfaceTexture();

    /**
     * GLRender Helper
     */
    public interface GLRenderCallback {
        void reqReattachSurface(String surfaceName);
        void onDrawFrame(long timeNs);
    }
    public static native void setRenderHelper(GLRenderCallback callback);

    /**
     * SystemTrace
     */
    public interface SystemTraceCallback {
        void traceBegin(String sectionName);
        void traceEnd();
    }
    public static native void initSystemTrace(SystemTraceCallback callback);
    public static native void terminateSystemTrace();

    // png bitmap
    public static int[] createBitmapTexture(Context context, String assetName) {
        // textureId[0] is still 0 at this point, so each early return yields {0, 0, 0}.
        int[] textureId = new int[1];

        if (context == null || assetName == null) {
            return new int[] {textureId[0], 0, 0};
        }

        Bitmap bitmap = null;
        InputStream is = null;
        try {
            AssetManager assetManager = context.getAssets();
            is = assetManager.open(assetName);
            // decodeStream returns null for data it cannot decode. That case, like a failed open,
            // reaches the null check below.
            bitmap = BitmapFactory.decodeStream(is);

        } catch (IOException e) {
            LogUtils.e("GLRenderLib", "BitmapLoader Failed to load asset: " + assetName, e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

        if (bitmap == null) {
            return new int[]{textureId[0], 0, 0};
        }

        // These GL calls act on whichever GL context is current on the calling thread. If no
        // texture name is produced, textureId[0] stays 0 and the result is {0, 0, 0}.
        GLES20.glGenTextures(1, textureId, 0);
        int width = 0;
        int height = 0;
        if (textureId[0] != 0) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
            // Binding texture 0 afterwards keeps later texture calls from changing the new texture
            // by accident.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        // The pixels now live in the GL texture, so the bitmap is recycled on both the success
        // path and the zero-name path.
        bitmap.recycle();
        return new int[] {textureId[0], width, height};
    }

    public static int[] renderStringToTexture(String text, String fontFamily, int textSize, int color, boolean isBold,
                                              int strokeWidth, int strokeColor) {
        Paint paint = new Paint();
        Typeface typeface = Typeface.create(fontFamily, isBold ? Typeface.BOLD : Typeface.NORMAL);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setAntiAlias(true);
        if (isBold) {
            paint.setFakeBoldText(true); //加粗
        }
        // When stroking, the outline is drawn first in strokeColor. The fill is then drawn over it
        // in color with the same paint.
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);  // 描边宽度
            paint.setColor(strokeColor);  // 描边颜色
        }

        int textWidth = (int) Math.ceil(paint.measureText(text));
        // Height spans ascent to descent. For example, an ascent of -20 and a descent of 5 give a
        // height of 25, and the baseline y below is 20, so glyph tops sit at row 0.
        int textHeight = (int) Math.ceil(paint.descent() - paint.ascent());
        // Empty text measures to width 0, which Bitmap.createBitmap rejects, so it gets the empty
        // result {0, 0, 0}.
        if (textWidth <= 0 || textHeight <= 0) {
            return new int[] {0, 0, 0};
        }
        Bitmap bitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        float x = 0;
        float y = -paint.ascent();
        canvas.drawText(text, x, y, paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawText(text, x, y, paint);
        }

        int[] result = new int[3];
        // 创建纹理
        int[] texture = new int[1];
        // Unlike createBitmapTexture, this path does not check whether the generated texture name
        // is 0.
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        bitmap.recycle();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        result[0] = texture[0];
        result[1] = textWidth;
        result[2] = textHeight;
        return result;
    }
}
