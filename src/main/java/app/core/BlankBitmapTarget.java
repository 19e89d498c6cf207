/*
 * An AppHelper whose put ignores every bitmap it receives.
 */
package app.core;

import android.graphics.Bitmap;

public final class BlankBitmapTarget extends AppHelper {
    public BlankBitmapTarget() {
    }

    @Override // AppHelper
    public final void put(Bitmap bitmap) {
    }
}
