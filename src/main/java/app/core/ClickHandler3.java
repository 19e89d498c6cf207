/*
 * Routes a click to one of two fragment types by action code: 0 is add and 1 is back on a
 * ChargeLicensePlateEditingFragment, and any other code is a parking-area retry on a
 * ChargeOrdersFragment. The stored fragment must match the code's type, or the cast throws
 * ClassCastException.
 */
package app.core;

import android.view.View;

import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeLicensePlateEditingFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeOrdersFragment;

public final class ClickHandler3 implements View.OnClickListener {
    public final int action;
    public final BaseBindingFragment fragment;

    public ClickHandler3(BaseBindingFragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChargeLicensePlateEditingFragment.onAddClick((ChargeLicensePlateEditingFragment) this.fragment, view);
                return;
            case 1:
                ChargeLicensePlateEditingFragment.onBackClick((ChargeLicensePlateEditingFragment) this.fragment, view);
                return;
            default:
                ((ChargeOrdersFragment) this.fragment).onRetryParkingAreaClick(view);
                return;
        }
    }
}
