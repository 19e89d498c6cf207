/*
 * Binds one bonus record per row: the action description, the creation time, and the signed
 * amount. The whole row is made clickable through its holder. Rows whose item is null are left
 * untouched.
 */
package com.elvatra.qiankun.mine.bonus;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineBonusItemBinding;
import com.elvatra.qiankun.model.mine.bonus.UserBonusDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BonusListAdapter extends LoadMoreAdapter<UserBonusDetail> {
    public BonusListAdapter() {
        super(0);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.mine_bonus_item;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        UserBonusDetail bonus = getItem(position);
        if (bonus != null) {
            MineBonusItemBinding binding = MineBonusItemBinding.bind(holder.itemView);
            binding.tvTitle.setText(bonus.getActionDesc());
            Long createTime = bonus.getCreateTime();
            // Locale.ROOT keeps the digits and format independent of the device language; the
            // formatter still uses the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ROOT);
            // A missing createTime falls back to epoch 0, which shows as 1970/01/01 00:00:00 in a
            // UTC time zone.
            String date = sdf.format(new Date(createTime != null ? createTime : 0L));
            binding.tvRecordTime.setText(date);
            // The sign is written directly before the amount with no separator, for example "+20".
            binding.tvNumber.setText(bonus.getSign() + bonus.getBonus());
            // The holder handles the row click, so a tap on any part of the row is reported
            // through it.
            binding.getRoot().setOnClickListener(holder);
        }
    }
}
