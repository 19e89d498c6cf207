/*
 * Dialog button listener that runs one of two confirmed actions, chosen by mode. Mode 0 deletes an
 * accessories order through the order API, and any other mode marks a shared flag as confirmed and
 * applies a charge limit. The runtime types of target and owner must match the mode, or the casts
 * fail.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.mine.order.AccessoriesOrdersAdapter;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;
import com.elvatra.qiankun.model.mine.order.OrderAction;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDeleteListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;
    public final Object owner;

    public OrderDeleteListener(Object target, Object owner, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        int position = this.position;
        Object owner = this.owner;
        Object target = this.target;
        switch (mode) {
            case 0: {
                OrderAction orderAction = (OrderAction) target;
                AccessoriesOrdersAdapter adapter = (AccessoriesOrdersAdapter) owner;
                Intrinsics.checkNotNullParameter(orderAction, "$orderAction");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                dialogInterface.dismiss();
                // The dialog is dismissed before the request, and the adapter and position go to
                // OrderDeleteCallback along with the request.
                MineApiFactory.INSTANCE.getOrderApi().deleteAccessoriesOrder(orderAction.getId(), new OrderDeleteCallback(adapter, position));
                return;
            }
            default: {
                SerializableBoolean isConfirmed = (SerializableBoolean) target;
                ChargeLimitHolder holder = (ChargeLimitHolder) owner;
                Intrinsics.checkNotNullParameter(isConfirmed, "$isConfirmed");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                dialogInterface.dismiss();
                // The flag is set before applyLimit, so any code sharing this SerializableBoolean
                // already sees the confirmation while the limit is applied.
                isConfirmed.element = true;
                holder.applyLimit(position);
                return;
            }
        }
    }
}
