/*
 * Static helpers turn drawables and views into bitmaps, resize bitmaps and drawables, paste a
 * scaled overlay onto the centre of a background image, and convert a YUV_420_888 camera Image
 * into an NV21 byte array. When a Context is available, drawables are rendered through
 * viewToBitmap; otherwise they are painted onto a fresh Canvas. The resizing helpers treat their
 * source differently: scale recycles it by default, zoomBitmap leaves it alone, and the
 * compositing path recycles the overlay it is given. The class holds no state between calls; its
 * fields are constants.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.MarkerBubbleImageView;
import com.huawei.releaseadssdk.R;

import java.nio.ByteBuffer;

/**
 * 图像切图工具类
 */
public class ImageUtil {
    private static final String TAG = "ImageUtil";

    /**
     * Height of the pasted overlay as a fraction of the background height, e.g. a 400 px tall
     * background gives a 112 px tall overlay.
     */
    private static final float Car_Scale = 0.28f;

    /**
     * drawable转bitmap
     *
     * @param context 上下文
     * @param drawableId 图片ID
     * @return bitmap
     */
    @Nullable
    public static Bitmap drawableToBitmap(Context context, @DrawableRes int drawableId) {
        // Returns null when the resource lookup yields no drawable, so callers must handle a null
        // bitmap.
        Drawable drawable = ContextResources.getDrawable(context, drawableId);
        if (drawable == null) {
            LogUtil2.error(TAG, "drawableToBitmap => No such drawableId exists!");
            return null;
        }
        return drawableToBitmap(context, drawable);
    }

    /**
     * 拉伸Bitmap
     *
     * @param bitmap bitmap
     * @param width width
     * @param height height
     * @return bitmap
     */
    @Nullable
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return scale(bitmap, width, height, true);
    }

    /**
     * 拉伸Bitmap
     *
     * @param bitmap bitmap
     * @param width width
     * @param height height
     * @param recycle recycle
     * @return bitmap
     */
    @Nullable
    public static Bitmap scale(Bitmap bitmap, int width, int height, boolean recycle) {
        if (isEmptyBitmap(bitmap)) {
            return null;
        }

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap can hand back the same instance when the size is unchanged, so the
        // source is recycled only when a distinct bitmap came back; otherwise the returned bitmap
        // itself would be destroyed.
        if (recycle && !bitmap.isRecycled() && bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * drawable转bitmap
     *
     * @param context 上下文
     * @param drawable 原始drawable
     * @return 结果bitmap
     */
    public static Bitmap drawableToBitmap(Context context, @NonNull Drawable drawable) {
        Bitmap bitmap;
        // Without a Context no ImageView can be built, so the drawable is painted directly at its
        // intrinsic size.
        if (context == null) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                // A live backing bitmap is returned as is, so the caller shares it with the
                // drawable instead of getting a separate image.
                if (bitmapDrawable.getBitmap() != null && !bitmapDrawable.getBitmap().isRecycled()) {
                    return bitmapDrawable.getBitmap();
                }
            }
            bitmap = createBlankSpaceBitmap(drawable);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            ImageView view = new ImageView(context);
            view.setImageDrawable(drawable);
            bitmap = ImageUtil.viewToBitmap(view);
        }
        return bitmap;
    }

    /**
     * 创建空白Bitmap
     *
     * @param drawable drawable
     * @return 空白Bitmap
     */
    public static Bitmap createBlankSpaceBitmap(@NonNull Drawable drawable) {
        Bitmap bitmap;
        // Drawables with no intrinsic size report -1, such as plain colour fills; they get a 1x1
        // bitmap so createBitmap never receives a non-positive size.
        if ((drawable.getIntrinsicWidth() > 0) && (drawable.getIntrinsicHeight()) > 0) {
            // Opaque drawables need no alpha channel, so the cheaper RGB_565 format is used;
            // anything else gets ARGB_8888.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, drawable.getOpacity() != PixelFormat.OPAQUE
                    ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        }
        return bitmap;
    }

    /**
     * 获取合成后的泊车气泡环视
     *
     * @param surroundBitmap 环视bitmap
     * @param carBitmap 气泡bitmap
     * @return 组合Bitmap
     */
    public static Bitmap getConformBitmap(Bitmap surroundBitmap, Bitmap carBitmap) {
        if (surroundBitmap == null) {
            LogUtil2.info(TAG, " getConformBitmap() 泊车气泡的环视图是空的 ");
            return null;
        }

        int surroundHeight = surroundBitmap.getHeight();
        int carWidth = carBitmap.getWidth();
        int carHeight = carBitmap.getHeight();

        // Keeps the overlay's aspect ratio: a 100x50 car under a 400 px background becomes 112
        // high and 100*112/50 = 224 wide.
        float newCarBitmapHeight = surroundHeight * Car_Scale;
        float newCarBitmapWidth = carWidth * newCarBitmapHeight / carHeight;
        // scale recycles carBitmap when it returns a new bitmap, and toConformBitmap recycles
        // whatever it receives, so the caller's carBitmap is unusable after this call on either
        // path.
        Bitmap newCarBitmap = scale(carBitmap, (int) newCarBitmapWidth,
                (int) newCarBitmapHeight);

        if (newCarBitmap == null) {
            LogUtil2.error(TAG, "cannot getConformBitmap");
            return null;
        }

        return toConformBitmap(surroundBitmap, newCarBitmap);
    }

    /**
     * 获取缩放后的车标
     *
     * @return 缩放后的车标
     */
    public static Bitmap getScaledSvsMarkerDrawable() {
        View view = new MarkerBubbleImageView(MapConfig.getInstance().getContext(),
                MapConfig.getInstance().getSpotMarker(2),
                ContextResources.getString(R.string.vpd_my_location_text));
        Bitmap bitmap = viewToBitmap(view);
        // The rendered marker is halved, e.g. 120x80 becomes 60x40.
        return zoomBitmap(bitmap, 0.5f);
    }

    private static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * 缩放Drawable
     *
     * @param drawable drawable
     * @param factor factor
     * @return BitmapDrawable
     */
    public static BitmapDrawable scaleDrawable(Drawable drawable, float factor) {
        if (drawable == null) {
            LogUtil2.error(TAG, "scaleDrawable failed");
            return null;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        int width = (int) (drawableWidth * factor);
        int height = (int) (drawableHeight * factor);
        // Bounds are set to the scaled size before drawing, so the whole drawable is squeezed into
        // the new bitmap; note this changes the bounds of the caller's drawable.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(AppContextHolder.getApp().getResources(), bitmap);
    }

    private static Bitmap toConformBitmap(Bitmap background, Bitmap foreground) {
        // Canvas needs a mutable bitmap, so an immutable background is replaced by an RGB_565
        // copy; a mutable one is drawn on and returned directly.
        if (!background.isMutable()) {
            background = background.copy(Bitmap.Config.RGB_565, true);
        }

        int bgHeight = background.getHeight();
        int bgWidth = background.getWidth();

        int fgHeight = foreground.getHeight();
        int fgWidth = foreground.getWidth();
        Canvas canvas = new Canvas(background);

        Paint paint = new Paint();
        // Paint alpha runs from 0 to 255, so the overlay is drawn partly transparent over the
        // background.
        paint.setAlpha(76);

        // Centres the overlay by integer arithmetic: a 224x112 overlay on a 300x400 background
        // lands at left 38, top 144, right 262, bottom 256.
        canvas.drawBitmap(foreground, null, new RectF(bgWidth / 2 - fgWidth / 2, bgHeight / 2 - fgHeight / 2,
                bgWidth / 2 + fgWidth / 2, bgHeight / 2 + fgHeight / 2), paint);

        canvas.save();
        canvas.restore();
        foreground.recycle();
        return background;
    }

    /**
     * 将View转为bitmap
     *
     * @param view View
     * @return bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        // The view's caching flags are saved here and restored before the normal return, so the
        // caller's view keeps its own caching settings.
        boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
        boolean willNotCacheDrawing = view.willNotCacheDrawing();
        boolean hasBitmap = true;

        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);
        Bitmap bitmap = view.getDrawingCache();
        Bitmap bitmap2 = null;
        if (bitmap == null || bitmap.isRecycled()) {
            // An unattached view has no size yet, so it is measured with no constraints and laid
            // out at its wanted size before the cache is built.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            Bitmap cacheBitmap = view.getDrawingCache();
            if (cacheBitmap == null || cacheBitmap.isRecycled()) {
                // A zero-sized view cannot be drawn into a bitmap, so a 1x1 placeholder is
                // returned instead.
                if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
                    LogUtil2.error(TAG, "view.measuredWidth: ",
                            view.getMeasuredWidth(), " | view.measuredHeight: ", view.getMeasuredHeight());
                    return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                }
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                        Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                // hasBitmap false marks a bitmap this method drew itself, which can be returned
                // directly.
                hasBitmap = false;
            } else {
                bitmap = cacheBitmap;
            }
        }
        if (hasBitmap) {
            // The drawing-cache bitmap belongs to the view and may be dropped when caching is
            // switched back off, so the result of Bitmap.createBitmap on it is returned instead of
            // the cache itself.
            bitmap2 = Bitmap.createBitmap(bitmap);
        } else {
            bitmap2 = bitmap;
        }
        view.setWillNotCacheDrawing(willNotCacheDrawing);
        view.setDrawingCacheEnabled(drawingCacheEnabled);
        return bitmap2;
    }

    /**
     * Image Format Yuv转Nv21
     *
     * @param image Yuv数据
     * @return Nv21数据
     */
    public static byte[] yuv420ToNv21(Image image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int size = w * h;
        Image.Plane[] planes = image.getPlanes();
        // NV21 holds a full Y plane plus one interleaved V/U pair per 2x2 block, so 640x480 needs
        // 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[size * 3 / 2];

        // y
        ByteBuffer buffer = planes[0].getBuffer();
        int rowStride = planes[0].getRowStride();
        int k1 = 0;
        // When rows carry no padding the Y plane is copied in one read; otherwise each row is read
        // from its stride offset so that padding bytes are skipped.
        if (rowStride == w) {
            buffer.get(data, k1, size);
            k1 += size;
        } else {
            for (int i = 0; i < h; i++) {
                buffer.position(i * rowStride);
                buffer.get(data, k1, w);
                k1 += w;
            }
        }

        // u,v interleaved after the y plane
        int k2 = size;
        // In YUV_420_888 planes are ordered Y, U, V, so plane 2 supplies V and plane 1 supplies U,
        // matching NV21's V-first order.
        buffer = planes[2].getBuffer();
        int rowStride2 = planes[2].getRowStride();
        int pixelStride2 = planes[2].getPixelStride();

        ByteBuffer buffer2 = planes[1].getBuffer();
        int rowStride3 = planes[1].getRowStride();
        int pixelStride3 = planes[1].getPixelStride();

        byte[] byteTmpV = new byte[rowStride2];
        byte[] byteTmpU = new byte[rowStride3];
        for (int i = 0; i < h / 2; i++) {
            buffer.position(i * rowStride2);
            // The final row of a chroma plane can be shorter than the row stride, so each read is
            // limited to the bytes remaining.
            buffer.get(byteTmpV, 0, Math.min(rowStride2, buffer.remaining()));

            buffer2.position(i * rowStride3);
            buffer2.get(byteTmpU, 0, Math.min(rowStride3, buffer2.remaining()));

            // Samples are taken every pixelStride bytes, which handles both planar (stride 1) and
            // semi-planar (stride 2) layouts; 640 wide gives 320 V/U pairs per row.
            for (int j = 0; j < w / 2; j++) {
                data[k2++] = byteTmpV[j * pixelStride2]; // v
                data[k2++] = byteTmpU[j * pixelStride3]; // u
            }
        }
        return data;
    }

    /**
     * 缩放图片
     *
     * @param bitmap bitmap
     * @param factor 缩放系数
     * @return 新的bitmap
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, float factor) {
        if (isEmptyBitmap(bitmap)) {
            return null;
        }

        // Sizes are truncated toward zero, e.g. 101 px at 0.5 becomes 50; unlike scale, the source
        // bitmap is not recycled.
        int width = (int) (bitmap.getWidth() * factor);
        int height = (int) (bitmap.getHeight() * factor);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Holds only static helpers, so no instances are created.
     */
    private ImageUtil() {
    }
}
