/*
 * Click action for a vehicle pick-up to-do row. When DeepLink accepts the item's jump page URL, it
 * opens that URL as a deep link in the row's context; otherwise it only logs under the
 * PickUpToDoView tag.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.base.DeepLink;
import com.elvatra.qiankun.model.vehicle.order.VehiclePickUpToDo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickUpToDoClickHandler extends Lambda implements Function1 {
    final VehiclePickUpToDo item;
    final BaseViewHolder<VehiclePickUpToDo> holder;

    public PickUpToDoClickHandler(VehiclePickUpToDo vehiclePickUpToDo, BaseViewHolder<VehiclePickUpToDo> baseViewHolder) {
        super(1);
        this.item = vehiclePickUpToDo;
        this.holder = baseViewHolder;
    }

    public final void invoke(View view) {
        // A null view throws here, before the URL is checked, even though the view is not used
        // afterwards.
        Intrinsics.checkNotNullParameter(view, "it");
        DeepLink deepLink = DeepLink.INSTANCE;
        if (deepLink.isValid(this.item.getJumpPageUrl())) {
            deepLink.handleDeeplink(this.holder.getItemContext(), this.item.getJumpPageUrl());
        } else {
            Logger2.instance.log("PickUpToDoView", "jumpPageUrl is invalid.");
        }
    }

    @Override
    public Object invoke(Object obj) {
        // A non-View argument fails with ClassCastException before the typed invoke runs.
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
