package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.hmsauto.spacelink.kit.open.HSExtManager;
import com.elvatra.qiankun.explore.spacelink.widget.SelectCarListView;
import kotlin.Unit;

/**
 * Cancel button of the car's PIN dialog: closes the dialog and withdraws the pending connection
 * confirmation.
 */
public final class ConnectCodeConfirm extends Lambda implements ValueSupplier3 {
    final SelectCarListView view;

    public ConnectCodeConfirm(SelectCarListView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        CarConfirmDialog dialog = this.view.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.view.dialog = null;
        HSExtManager.getInstance().cancelConfirm();
        return Unit.INSTANCE;
    }
}
