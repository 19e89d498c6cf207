/*
 * Checks a watermark request on the calling thread, then renders the text onto a bitmap on a
 * background thread and writes it out as a PNG. The saved path or an error code then goes to the
 * callback on the UI thread. createWatermarkText does the checking and the thread hops, and draw
 * does the rendering and saving. draw raises read and write failures as IOException, which the
 * caller reports as ERROR_IO.
 */
package com.huawei.hh.watermark;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.utils.HHThreadUtil;
import com.huawei.hh.watermark.bean.HHWatermarkResult;
import com.huawei.hh.watermark.bean.HHWatermarkText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws watermark text onto a picture and saves it as a PNG file, off the main thread; the
 * callback hears on the main thread.
 */
public final class HHWatermark {
    /** Failure code for a request without text or save location. */
    public static final int ERROR_INVALID_PARAM = 1;

    /** Failure code for a picture that cannot be read or a file that cannot be written. */
    public static final int ERROR_IO = 2;

    private HHWatermark() {
    }

    public static void createWatermarkText(HHWatermarkText watermark, IHHCallBack<HHWatermarkResult> callBack) {
        // These checks run before anything is posted, so a bad request fails at once on the
        // caller's thread; callBack is used without a null check, so it must be non-null.
        if (watermark == null || TextUtils.isEmpty(watermark.getText()) || TextUtils.isEmpty(watermark.getSavePath())
            || TextUtils.isEmpty(watermark.getSaveFileName())) {
            callBack.onFailure(ERROR_INVALID_PARAM, "watermark text, save path and file name are required");
            return;
        }
        HHThreadUtil.postOnBackground(() -> {
            try {
                String savePath = draw(watermark);
                HHThreadUtil.runOnUiThread(() -> callBack.onSuccess(new HHWatermarkResult(savePath)));
            } catch (IOException e) {
                HHThreadUtil.runOnUiThread(() -> callBack.onFailure(ERROR_IO, e.getMessage()));
            }
        });
    }

    private static String draw(HHWatermarkText watermark) throws IOException {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(watermark.getTextColor());
        paint.setAlpha(watermark.getTextAlpha());
        paint.setTextSize((float) watermark.getTextSize());
        String text = watermark.getText();
        Rect textBounds = new Rect();
        // The measured bounds are the ink box relative to the text origin on the baseline, so top
        // is negative for glyphs above the baseline.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        Bitmap bitmap;
        if (TextUtils.isEmpty(watermark.getBackgroundBitmapPath())) {
            // Without a background the bitmap is just the text's size, at least 1 by 1, because
            // createBitmap rejects a zero width or height.
            bitmap = Bitmap.createBitmap(Math.max(1, textBounds.width()), Math.max(1, textBounds.height()),
                Bitmap.Config.ARGB_8888);
        } else {
            Bitmap background = BitmapFactory.decodeFile(watermark.getBackgroundBitmapPath());
            if (background == null) {
                throw new IOException("cannot read " + watermark.getBackgroundBitmapPath());
            }
            // A decoded bitmap may be immutable, so a mutable ARGB_8888 copy is drawn on and the
            // decoded one is recycled at once.
            bitmap = background.copy(Bitmap.Config.ARGB_8888, true);
            background.recycle();
        }
        Canvas canvas = new Canvas(bitmap);
        // Canvas.rotate turns clockwise for positive degrees, so the angle is negated to give a
        // counter-clockwise turn about the bitmap's centre.
        canvas.rotate(-watermark.getOrientation(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        if (watermark.isTileMode()) {
            // Tiles cover the diagonal so that the turned pattern still fills the corners.
            int stepX = textBounds.width() * 2 + 1;
            int stepY = textBounds.height() * 3 + 1;
            // The grid runs from minus to plus the diagonal on both axes so that it still covers
            // the bitmap after rotation: 300 by 400 gives a reach of 500.
            int reach = (int) Math.hypot(bitmap.getWidth(), bitmap.getHeight());
            for (int y = -reach; y < reach; y += stepY) {
                for (int x = -reach; x < reach; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
        } else {
            // Subtracting left and top turns the centred box into a baseline origin: 40 by 10 text
            // with left 1 and top -8 on a 100 by 50 bitmap is drawn at 29, 28.
            canvas.drawText(text, (bitmap.getWidth() - textBounds.width()) / 2f - textBounds.left,
                (bitmap.getHeight() - textBounds.height()) / 2f - textBounds.top, paint);
        }
        File dir = new File(watermark.getSavePath());
        // An existing directory is used as it is; otherwise mkdirs also creates missing parents.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, watermark.getSaveFileName());
        // An existing file of the same name is overwritten.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            bitmap.recycle();
        }
        // The returned path is the save directory joined with the file name.
        return out.getPath();
    }
}
