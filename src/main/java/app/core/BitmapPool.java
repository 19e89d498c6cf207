/*
 * Pool contract: trim or clear memory, fetch bitmaps by size and config in two variants, and
 * return them with put.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapPool {
    void trimMemory(int i);

    void clearMemory();

    Bitmap get2(int i, int i2, Bitmap.Config config);

    Bitmap getDirty(int i, int i2, Bitmap.Config config);

    void put(Bitmap bitmap);
}
