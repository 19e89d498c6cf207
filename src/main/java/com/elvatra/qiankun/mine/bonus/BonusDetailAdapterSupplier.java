/*
 * Builds the adapter for the bonus detail grid. Each cell shows an account name, its bonus amount,
 * and an expiry reminder when part of that bonus has expired. Each call to invoke creates a new
 * adapter. The activity reference is used only to format the reminder from a string resource.
 */
package com.elvatra.qiankun.mine.bonus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.databinding.MineBonusDetailItemBinding;
import com.elvatra.qiankun.model.mine.bonus.AccountBonus;

import app.core.ValueSupplier3;

public final class BonusDetailAdapterSupplier implements ValueSupplier3 {

    /**
     * The activity is held so the bind code can resolve the localized reminder text through
     * getString.
     */
    final BonusDetailActivity activity;

    public BonusDetailAdapterSupplier(BonusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final BaseAdapter invoke() {
        return (new BaseAdapter(0) {
            @Override
            public final int getLayoutId(int viewType) {
                return R.layout.mine_bonus_detail_item;
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                BaseViewHolder viewHolder = (BaseViewHolder) holder;
                MineBonusDetailItemBinding binding = MineBonusDetailItemBinding.bind(viewHolder.itemView);
                // The item is cast to AccountBonus, so the list given to this adapter must hold
                // that type.
                AccountBonus data = (AccountBonus) getItem(position);
                if (data != null) {
                    binding.tvTitle.setText(data.getAccountName());
                    binding.tvNumber.setText(String.valueOf(data.getBonus()));
                    // The reminder appears only when the expired bonus is non-null and above zero.
                    // For example, 5 shows the reminder built with "5", while null or 0 hides it.
                    // The else branch resets visibility for recycled cells.
                    if (data.getExpiredBonus() != null && data.getExpiredBonus() > 0) {
                        binding.tvExpireTips.setVisibility(View.VISIBLE);
                        binding.tvExpireTips.setText(activity.getString(R.string.my_bonus_expired_remind, String.valueOf(data.getExpiredBonus())));
                    } else {
                        binding.tvExpireTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
