/*
 * Sits on the popup content's key events and lets every key but back go on to other handlers.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Key listener of a focusable popup's content: the back key closes the popup.
 */
public final class PopupKeyListener implements View.OnKeyListener {
    public final PopupWindow popup;
    public final int kind;

    public PopupKeyListener(PopupWindow popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Down and up of back are both consumed, but only the up dismisses, so one press closes
        // the popup once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            popup.dismiss();
        }
        return true;
    }
}
