package app.core;

import android.graphics.Bitmap;

/**
 * One entry of a bitmap cache: the bitmap that its key currently maps to.
 */
public final class BitmapEntry {
    public Bitmap bitmap;
}
