/*
 * Cuts a sprite-sheet resource into a grid of frames and plays every other frame as an
 * AnimationDrawable. The constructor reads the grid size from resources and decodes the sheet
 * down-sampled so neither side exceeds MAX_DRAWABLE_SIZE. It then crops and tints each cell and
 * adds the kept frames with a fixed duration.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.huawei.releaseadssdk.R;

import app.core.StringFormatter;

/**
 * 加载动画：将精灵图切分为若干帧后逐帧播放
 */
public class SpriteAnimationDrawable extends AnimationDrawable {

    private static final int MAX_DRAWABLE_SIZE = 2048;

    /**
     * With a 9×8 grid, 36 frames are kept, so one pass lasts 36 × 34 = 1224 ms.
     */
    private static final int DURATION = 32 + 2; // 每帧持续时间(单位:毫秒)

    /**
     * Defaults only; init overwrites both from integer resources before any frame is cut.
     */
    private int mCol = 9;

    private int mRow = 8;

    private BitmapDrawable[] mBitmapDrawables;

    public SpriteAnimationDrawable(Context context) {
        // Any failure during loading is logged and swallowed, leaving the drawable with whatever
        // frames were added so far, possibly none.
        try {
            init(context);
        } catch (Exception e) {
            LogUtil2.ex("IASService", e,
                    StringFormatter.appendMessage(e, new StringBuilder("HwAnimationDrawable init error")));
        }
    }

    /**
     * Returns the smallest power of two that brings both sides to at most MAX_DRAWABLE_SIZE, so a
     * 5000x3000 sheet gives 4; 4096x4096 gives 2.
     */
    private int getFitSampleSize(@NonNull BitmapFactory.Options options) {
        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_DRAWABLE_SIZE || options.outHeight / sampleSize > MAX_DRAWABLE_SIZE) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    private void init(Context context) throws Exception {
        mCol = context.getResources().getInteger(R.integer.cl_loading_webp_column);
        mRow = context.getResources().getInteger(R.integer.cl_loading_webp_row);

        if (mBitmapDrawables == null || mBitmapDrawables.length == 0) {
            initFrames(context);
        }

        if (mBitmapDrawables == null) {
            return;
        }
        for (BitmapDrawable frame : mBitmapDrawables) {
            addFrame(frame, DURATION);
        }
    }

    private void initFrames(@NonNull Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the sheet's size, so the sample size can be chosen before
        // any pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.theme_base_loading, options);
        options.inSampleSize = getFitSampleSize(options);
        final float density = 1.0F;
        // Frame size is rounded down, e.g. a 1800 px wide sheet with 9 columns and sample size 1
        // gives 200 px frames; rounding down keeps the last column inside the bitmap edge when the
        // width is not a multiple.
        int frameWidth = (int) Math.floor(options.outWidth * density / (mCol * options.inSampleSize));
        int frameHeight = (int) Math.floor(options.outHeight * density / (mRow * options.inSampleSize));
        options.inJustDecodeBounds = false;
        // Disables density scaling so the decoded bitmap matches the pixel sizes computed above.
        options.inScaled = false;
        Bitmap bigBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.theme_base_loading,
                options);

        BitmapDrawable[] allDrawables = new BitmapDrawable[mRow * mCol];
        int bitmapCount = 0;
        for (int i = 0; i < mRow; i++) {
            for (int j = 0; j < mCol; j++) {
                Bitmap bitmap = Bitmap.createBitmap(bigBitmap, j * frameWidth, i * frameHeight, frameWidth, frameHeight);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                bitmapDrawable.setTint(ResourceUtils.getColor(R.color.cl_loading_webp_tint_color));
                allDrawables[bitmapCount++] = bitmapDrawable;
            }
        }

        // 每隔一帧取一帧
        mBitmapDrawables = new BitmapDrawable[mRow * mCol / 2];
        // Keeps indices 0, 2, 4 and so on; an odd total drops the last frame, so 9×7 = 63 frames
        // keeps 31, indices 0 to 60.
        for (int index = 0; index / 2 < mBitmapDrawables.length; index += 2) {
            mBitmapDrawables[index / 2] = allDrawables[index];
        }
        // The full sheet is recycled after all cells have been cropped from it.
        bigBitmap.recycle();
    }
}
