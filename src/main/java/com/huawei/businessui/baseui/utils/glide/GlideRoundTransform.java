/*
 * Glide transformation that center-crops an image and then draws it into a rounded-corner bitmap.
 * The radius is given in dp, converted with the system density and fixed per instance. equals,
 * hashCode and the disk cache key all derive from the radius, so Glide treats two instances with
 * the same radius as the same transformation.
 */
package com.huawei.businessui.baseui.utils.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * glide round transform
 *
 */
public class GlideRoundTransform extends CenterCrop {
    /**
     * The corner radius in pixels used by this instance.
     */
    private float radius = 0f;

    public GlideRoundTransform() {
        // Defaults to an 8dp corner radius.
        this(8);
    }

    public GlideRoundTransform(int dp) {
        super();
        // Uses the system density, not the app's; for example 8dp at density 2.0 gives a 16px
        // radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        // Center-crop runs first, so the rounded corners sit on a bitmap already sized to width
        // and height.
        final Bitmap bitmap = super.transform(pool, toTransform, width, height);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool bitmapPool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A bitmap of the same size is taken from Glide's pool when one is free, and a new one is
        // created otherwise.
        Bitmap result = bitmapPool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // The shader paints the source's pixels inside the rounded rectangle; CLAMP only matters
        // outside the bitmap, which the rectangle never reaches because it matches the source
        // size.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundTransform) {
            // Equality rests on the radius alone, matching hashCode and updateDiskCacheKey.
            return radius == ((GlideRoundTransform) o).radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return GlideRoundTransform.class.getName().hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key combines the class name and radius, so cached results differ per radius.
        messageDigest.update((GlideRoundTransform.class.getName() + radius).getBytes(CHARSET));
    }
}
