/*
 * Blurs bitmaps in one of two modes chosen by the constructor flag. In render-effect mode (flag
 * 0), blur records the bitmap into a RenderNode, attaches a mirror-tiled blur RenderEffect and
 * returns the input bitmap. Render later draws that node onto a hardware-accelerated canvas. In
 * RenderScript mode (flag 1), blur downsamples, blurs and upsamples into a new bitmap, which
 * render draws as is. On a software canvas, render-effect mode lazily builds a RenderScript-mode
 * instance as a fallback, so setContext must be called before that path is reached.
 */
package com.huawei.hmsauto.feeler.utils.BlurUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.core.ApiHelper;

@RequiresApi(api = Build.VERSION_CODES.S)
public class RenderBlur implements BlurAlgorithm {


    private final RenderNode renderNode = ApiHelper.createBlurViewNode();

    private final Paint blurPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * Radius of the most recent render-effect blur. The software fallback in render reuses it, and
     * it stays 1.0 until blur runs in flag 0 mode.
     */
    private float lastEffectBlurRadius = 1.0f;

    @Nullable
    public BlurAlgorithm fallbackAlgorithm;

    private final RenderScript BlurRenderScript;

    private final ScriptIntrinsicBlur scriptBlur;

    public static final int RENDER_EFFECT_BLUR = 0;
    public static final int RENDER_SCRIPT_BLUR = 1;

    /**
     * Size of the scaled bitmap the cached allocation was made for. The -1 start value forces
     * creation on the first RenderScript blur.
     */
    private int lastBlurWidth = -1;
    private int lastBlurHeight = -1;

    /**
     * Downsampling divisor: the RenderScript path blurs a bitmap this many times smaller and
     * divides the radius by it too, so only a quarter of the pixels are processed.
     */
    private int scaledFactor = 2;

    /**
     * Output buffer kept across calls while the scaled size is unchanged, and freed in destroy.
     */
    private Allocation allocation;

    private int flag;

    /**
     * Last size given to the render node, so its position is only reset when the bitmap size
     * changes.
     */
    private int width, height;

    private Context mContext;

    public RenderBlur(int flag, @NonNull Context context) {
        this.flag = flag;
        BlurRenderScript = RenderScript.create(context);
        // The intrinsic works on four 8-bit channels per pixel, matching ARGB_8888 bitmaps.
        scriptBlur = ScriptIntrinsicBlur.create(BlurRenderScript, Element.U8_4(BlurRenderScript));

    }

    /**
     * True when the scaled bitmap has the same size as the cached allocation, so that allocation
     * can be reused as blur output.
     */
    private boolean canReuseAllocation(@NonNull Bitmap bitmap) {
        return bitmap.getHeight() == lastBlurHeight && bitmap.getWidth() == lastBlurWidth;
    }

    @Override
    public Bitmap blur(@NonNull Bitmap bitmap, float blurRadius) {
        if (flag == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                lastEffectBlurRadius = blurRadius;
                if (bitmap.getHeight() != height || bitmap.getWidth() != width) {
                    height = bitmap.getHeight();
                    width = bitmap.getWidth();
                    ApiHelper.setNodePosition(renderNode, width, height);
                }
                RecordingCanvas canvas = renderNode.beginRecording();
                canvas.drawBitmap(bitmap, 0, 0, null);
                renderNode.endRecording();
                // The effect is applied when the node is drawn, not here, so the returned bitmap
                // is still sharp and render must draw the node to show the blur.
                renderNode.setRenderEffect(RenderEffect.createBlurEffect(
                        blurRadius, blurRadius, Shader.TileMode.MIRROR));
                return bitmap;
            }
        }

        // Example: a 1080x720 bitmap with blurRadius 25 is scaled to 540x360 and blurred with
        // radius 12 (12.5 truncated); blurRadius 1.5 gives 0 before clamping to 1.
        int scaledWidth = bitmap.getWidth() / scaledFactor;
        int scaledHeight = bitmap.getHeight() / scaledFactor;
        int radius = Math.max(1, (int) (blurRadius / scaledFactor)); //防止blurRadius小于1引起的异常

        // Both sides are clamped to 1 because createScaledBitmap rejects zero sizes, as a
        // 1-pixel-wide input would give.
        Bitmap scaledAlphaBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, scaledWidth), Math.max(1, scaledHeight), true);

        Allocation source = Allocation.createFromBitmap(BlurRenderScript, scaledAlphaBitmap);

        if (!canReuseAllocation(scaledAlphaBitmap)) {
            if (allocation != null) {
                allocation.destroy();
            }

            // The output allocation takes its type (size and element) from the source, and the
            // cached size is then updated to match.
            allocation = Allocation.createTyped(BlurRenderScript, source.getType());
            lastBlurWidth = scaledWidth;
            lastBlurHeight = scaledHeight;
        }

        scriptBlur.setRadius(radius);
        scriptBlur.setInput(source);

        scriptBlur.forEach(allocation);

        // Writes the blurred pixels back over the scaled bitmap, which is then upscaled to the
        // input size for the result.
        allocation.copyTo(scaledAlphaBitmap);

        Bitmap result = Bitmap.createScaledBitmap(scaledAlphaBitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        // Only the per-call input allocation is released here; the output allocation stays cached.
        source.destroy();

        return result;
    }

    @Override
    public void destroy() {
        // Releases each resource held here, including the fallback instance if render created one.
        renderNode.discardDisplayList();
        if (fallbackAlgorithm != null) {
            fallbackAlgorithm.destroy();
        }
        if (scriptBlur != null) {
            scriptBlur.destroy();
        }
        if (BlurRenderScript != null) {
            BlurRenderScript.destroy();
        }
        if (allocation != null) {
            allocation.destroy();
        }
    }

    @Override
    public void render(@NonNull Canvas canvas, @NonNull Bitmap bitmap) {
        if (flag == 1) {
            canvas.drawBitmap(bitmap, 0, 0, blurPaint);
        } else if (canvas.isHardwareAccelerated()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                canvas.drawRenderNode(renderNode);
            }
        } else {
            // Software canvases cannot draw render nodes, so the blur is redone on the CPU-side
            // bitmap with a RenderScript-mode instance built from mContext.
            if (fallbackAlgorithm == null) {
                fallbackAlgorithm = new RenderBlur(1, mContext);
            }
            Bitmap blurred = fallbackAlgorithm.blur(bitmap, lastEffectBlurRadius);
            fallbackAlgorithm.render(canvas, blurred);
        }
    }

    @Override
    public float scaleFactorValue() {
        return 6.0f;
    }

    public void setContext(@NonNull Context context) {
        mContext = context;
    }
}
