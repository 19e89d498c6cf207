/*
 * Reacts to a new list of conversations by summing their unread counts and showing the total on
 * the toolbar's message action provider in VehicleMixFragment. Nothing is updated when the
 * fragment has no view binding or the message item's provider is not a MessageActionProvider.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

import com.elvatra.qiankun.base.widget.MessageActionProvider;
import com.elvatra.qiankun.model.sqlite.entity.Convo;
import com.elvatra.qiankun.vehicle.VehicleMixFragment;
import com.elvatra.qiankun.vehicle.databinding.VehicleMixFragmentBinding;
import com.elvatra.qiankun.vehicle_ctrl.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnreadCountObserver extends Lambda implements Function1 {

    final VehicleMixFragment fragment;

    public final void invoke(List<Convo> list) {
        Logger2.INSTANCE.info("VehicleMixFragment", "Message onChanged");
        VehicleMixFragmentBinding viewBinding = fragment.getViewBinding();
        if (viewBinding != null) {
            ActionProvider actionProvider = MenuItemCompat.getActionProvider(viewBinding.layoutToolbar.getMenu().findItem(R.id.message));
            MessageActionProvider provider = actionProvider instanceof MessageActionProvider ? (MessageActionProvider) actionProvider : null;
            if (provider != null) {
                // A null list throws NullPointerException here, before any summing.
                Intrinsics.checkNotNullExpressionValue(list, "conversations");
                int unread = 0;
                // Totals every conversation: unread counts of 2, 0 and 5 give 7, and an empty list
                // sets 0.
                for (Convo convo : list) {
                    unread += convo.getUnread();
                }
                provider.setUnreadCount(unread);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry: casts the argument to a conversation list and returns Unit.
        invoke((List<Convo>) obj);
        return Unit.INSTANCE;
    }

    public UnreadCountObserver(VehicleMixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
