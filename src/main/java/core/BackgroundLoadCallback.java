package core;

import android.graphics.Bitmap;

import com.elvatra.qiankun.mine.widget.header.popupview.VehicleSwitchPopupWindow;

import kotlin.jvm.internal.Lambda;
import app.core.LazyFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The loaded vehicle switch background: it is sized to the area below the header and shown
 * behind the popup's list; a failed load (no bitmap) keeps the default background.
 */
public final class BackgroundLoadCallback extends Lambda implements Function1 {
    final VehicleSwitchPopupWindow popup;
    final float parentToTopHeight;
    final float screenWidth;

    public final void invoke(Bitmap bitmap) {
        if (bitmap == null) {
            this.popup.setDefaultBackground();
            return;
        }
        this.popup.getBinding().ivBackground.setBackgroundDrawable(
                LazyFactory.resizeDrawableByParent(this.popup.getContext(), bitmap, this.parentToTopHeight, this.screenWidth));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Bitmap) p1);
        return Unit.INSTANCE;
    }

    public BackgroundLoadCallback(VehicleSwitchPopupWindow popup, float parentToTopHeight, float screenWidth) {
        super(1);
        this.popup = popup;
        this.parentToTopHeight = parentToTopHeight;
        this.screenWidth = screenWidth;
    }
}
