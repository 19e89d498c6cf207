/*
 * Anti-aliased paint (flag 1) that strokes for variant 1 and fills for any other variant.
 */
package app.core;

import android.graphics.Paint;

public final class StyledPaint extends Paint {
    public StyledPaint(int variant) {
        super(1);
        if (variant != 1) {
            setStyle(Paint.Style.FILL);
        } else {
            setStyle(Paint.Style.STROKE);
        }
    }
}
