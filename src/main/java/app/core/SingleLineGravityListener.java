/*
 * One-shot layout listener for a text view. After the first global layout pass, it aligns the text
 * to start and vertical center if the text wraps onto more than one line.
 */
package app.core;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

public final class SingleLineGravityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AppCompatTextView textView;

    public SingleLineGravityListener(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener is removed first, so it runs once; later text changes are not checked
        // again.
        this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.textView.getLineCount() > 1) {
            // start | center_vertical
            this.textView.setGravity(8388627);
        }
    }
}
