package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's security-code row follows the current vehicle: it shows while a vehicle
 * is selected, since the security code belongs to a vehicle, and hides when there is none.
 */
public final class SecurityItemUpdater extends Lambda<Unit> implements Function1<TspVehicle, Unit> {
    public final CommonShowItemLayout itemSecurity;

    public SecurityItemUpdater(CommonShowItemLayout itemSecurity) {
        super(1);
        this.itemSecurity = itemSecurity;
    }

    @Override
    public Unit invoke(TspVehicle vehicle) {
        itemSecurity.setVisibility(vehicle != null ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
