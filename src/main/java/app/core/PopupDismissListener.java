package app.core;

import android.widget.PopupWindow;

import com.elvatra.qiankun.media.databinding.MediaAlbumActivityBinding;
import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;

/**
 * Dismiss listener shared by the app's popups; kind tells what the popup's owner resets when it
 * closes: 0 the space link device popup, 1 the album popup's expand icon, 2 the header toolbar's
 * expand icon.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public PopupDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                // The device popup is made anew on each click, so the closed one lets go of this
                // listener.
                ((PopupWindow) target).setOnDismissListener(null);
                return;
            case 1:
                AlbumToolbarClickHandler.onPopupDismissed((MediaAlbumActivityBinding) target);
                return;
            default:
                CommonHeaderToolbarLayout.resetExpandIcon((CommonHeaderToolbarLayout) target);
        }
    }
}
