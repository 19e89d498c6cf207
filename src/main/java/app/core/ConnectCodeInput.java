package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.hmsauto.spacelink.kit.open.HSExtManager;
import com.elvatra.qiankun.explore.spacelink.widget.SelectCarListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A complete connection code typed into the car's PIN dialog: it is handed to the space-link
 * connection, which answers with a connect or a PIN error event.
 */
public final class ConnectCodeInput extends Lambda implements Function1 {
    final SelectCarListView view;

    public ConnectCodeInput(SelectCarListView view) {
        super(1);
        this.view = view;
    }

    public final void invoke(String code) {
        boolean accepted = HSExtManager.getInstance().setPin(code);
        Logger2.INSTANCE.log("SelectCarListView", "setPin accepted: " + accepted);
    }

    @Override
    public Object invoke(Object code) {
        invoke((String) code);
        return Unit.INSTANCE;
    }
}
