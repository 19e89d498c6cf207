/*
 * Binds each row of a pop-up selection list from an IconNamePair, whose icon and name are resource
 * ids turned into a drawable and a string. Every view type uses the same row layout, and row taps
 * are routed to the view holder itself.
 */
package com.elvatra.qiankun.digitalkey.activity.view;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.digitalkey.R;
import com.elvatra.qiankun.digitalkey.databinding.DigitalkeyPopDialogItemBinding;

import app.core.IconNamePair;

public final class PopDialog$selectAdapter$2$1 extends BaseAdapter {
    public PopDialog$selectAdapter$2$1() {
        super(0);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.digitalkey_pop_dialog_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var vh = (BaseViewHolder) holder;
        // The binding is rebuilt from the holder's itemView on every bind, not cached.
        var binding = DigitalkeyPopDialogItemBinding.bind(vh.itemView);

        // A null item skips the icon and text but still gets a click listener.
        var data = (IconNamePair) getItem(position);
        if (data != null) {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(vh.getItemContext(), data.icon)
            );

            binding.text1.setText(vh.getItemContext().getString(data.name));
        }

        // The holder itself is set as the click listener, so it handles taps on the whole row.
        binding.getRoot().setOnClickListener(vh);
    }
}
