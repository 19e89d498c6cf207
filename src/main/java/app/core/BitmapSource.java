/*
 * Declares one operation that produces a Bitmap for a given BitmapEntry.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapSource {
   Bitmap loadBitmap(BitmapEntry entry);
}
