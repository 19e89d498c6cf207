/*
 * Recycler adapter for reminder rows. Every row uses one layout, shows the item's message, and
 * picks an icon by the item's reminder type. A row whose item is null is left with whatever it was
 * bound to before.
 */
package com.elvatra.qiankun.vehiclectrl.status.fragment;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusItemRemindItemBinding;

import kotlin.NoWhenBranchMatchedException;
import app.core.RemindItem;

public final class RemindFragment$remindAdapter$2$1 extends BaseAdapter<RemindItem> {

    public RemindFragment$remindAdapter$2$1() {
        super(0);
    }

    @Override
    public int getLayoutId(int position) {
        // Every position uses the same layout, so the position argument is ignored.
        return R.layout.vehicle_ctrl_layout_status_item_remind_item;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RemindItem> holder, int position) {

        // The raw cast only drops the generic type, because itemView is all that is read from it.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        RemindItem item = getItem(position);
        if (item != null) {

            // The row binding is recreated from the item view on each bind rather than being kept
            // in the holder.
            VehicleCtrlLayoutStatusItemRemindItemBinding binding = VehicleCtrlLayoutStatusItemRemindItemBinding.bind(baseViewHolder.itemView);
            binding.remindItem.getBinding().text1.setText(item.message);

            Drawable icon;
            // Each of the three reminder types maps to its own icon. The default branch fires only
            // for a value outside those three. A null type fails at the switch itself with a
            // NullPointerException.
            switch (item.remindType) {
                case REMIND:
                    icon = ContextCompat.getDrawable(baseViewHolder.itemView.getContext(), R.mipmap.vehicle_ctrl_ic_remind);
                    break;

                case ALERT:
                    icon = ContextCompat.getDrawable(baseViewHolder.itemView.getContext(), R.mipmap.vehicle_ctrl_ic_alert);
                    break;

                case WARNING:
                    icon = ContextCompat.getDrawable(baseViewHolder.itemView.getContext(), R.mipmap.vehicle_ctrl_ic_warning);
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The icon is set only after a branch assigned it, so the drawable always matches the
            // current item's type.
            binding.remindItem.getBinding().icon.setImageDrawable(icon);
        }
    }
}
