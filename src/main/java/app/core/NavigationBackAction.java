package app.core;

import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigReserveActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Toolbar back button of the reserve plan editor: leaves through the unsaved-changes check, like system back. */
public final class NavigationBackAction extends LambdaBase implements Function1 {
    final ConfigReserveActivity activity;

    public NavigationBackAction(ConfigReserveActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        this.activity.checkPlanChanged();
        return Unit.INSTANCE;
    }
}
