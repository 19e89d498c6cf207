/*
 * Kotlin no-argument lambda that closes the confirm dialog of a SelectCarListView, returning Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.spacelink.widget.SelectCarListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The confirm dialog's button: it closes the view's confirm dialog. */
public final class CarConfirmCallback extends Lambda implements Function0 {
    final SelectCarListView view;

    @Override
    public final Object invoke() {
        CarConfirmDialog dialog = this.view.confirmDialog;
        // The view may hold no dialog yet; then the call does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public CarConfirmCallback(SelectCarListView view) {
        super(0);
        this.view = view;
    }
}
