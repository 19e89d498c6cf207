package app.core;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Layout listener of a list inside a wrap-content popup: when the list's size changes, the popup
 * is re-measured so that it keeps fitting its content.
 */
public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final PopupWindow popup;
    public final int kind;

    public PopupLayoutListener(PopupWindow popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean resized = right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop;
        if (resized && popup.isShowing()) {
            popup.update();
        }
    }
}
