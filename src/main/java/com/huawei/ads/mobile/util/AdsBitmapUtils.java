package com.huawei.ads.mobile.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers of the parking SDK: images from drawables or assets, and tinting.
 */
public final class AdsBitmapUtils {
    private AdsBitmapUtils() {
    }

    /**
     * @param context context
     * @param resId drawable id
     * @return the decoded bitmap, or null
     */
    public static Bitmap getBitmapByResId(Context context, int resId) {
        if (context == null) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * @param context context
     * @param name a drawable's name, or else a path in the assets
     * @return the decoded bitmap, or null when neither exists
     */
    public static Bitmap getBaseBitmap(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (resId != 0) {
            return getBitmapByResId(context, resId);
        }
        return getAssetsCarIcon(context, name);
    }

    /**
     * @param context context
     * @param path path of the image in the assets
     * @return the decoded bitmap, or null when it cannot be read
     */
    public static Bitmap getAssetsCarIcon(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * @param bitmap source image
     * @param color colour to paint its opaque pixels with
     * @return a tinted copy, or the source when it is null
     */
    public static Bitmap tInt(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
