/*
 * Glide bitmap transformation that scales an image down to fit inside the target size and returns
 * images that already fit unchanged. Equality, the hash code and the disk cache key are all
 * constant, so every instance shares one cache identity.
 */
package app.core;

import com.bumptech.glide.load.Key;
import android.graphics.Bitmap;
import android.util.Log;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class CenterInsideTransformation extends BitmapTransformation {
  /**
   * Fixed bytes fed into the disk cache key. Changing them makes earlier cached results no longer
   * match.
   */
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

  @Override
  public final boolean equals(Object o) {
    return o instanceof CenterInsideTransformation;
  }

  @Override
  public final int hashCode() {
    // A constant value, because equals treats any two instances as equal.
    return -670243078;
  }

  @Override
  public final Bitmap transform(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    // Both sides must fit. For example, 400x300 into 500x500 is returned as is, while 600x300 into
    // 500x500 goes to centerInside.
    if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
      Log.isLoggable("TransformationUtils", 2);
    } else {
      Log.isLoggable("TransformationUtils", 2);
      toTransform = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }
    return toTransform;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
