/*
 * Binds vehicle orders to rows of mine_item_order: title, status, creation time, number, cover
 * image, an optional action label, and a countdown when the order has an expire time.
 * buildCountdownText builds the countdown line from the remaining time. The countdown view gets
 * the end time and a CountdownTextListener tied to this adapter, the holder and the description.
 */
package com.elvatra.qiankun.mine.order;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.databinding.MineItemOrderBinding;
import com.elvatra.qiankun.model.mine.order.OrderInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.AppHelper;
import app.core.CountdownTextListener;
import app.core.ImageLoader;
import app.core.ListItemClickListener;

/**
 * Vehicle orders list adapter; rows with an expire time count down to it and ask the fragment
 * (through moreClickListener) to reload the row once it is reached.
 */
public final class OrderAdapter extends BaseAdapter<OrderInfo> {
    /**
     * Set by the fragment after construction; nothing in this class assigns it.
     */
    public ListItemClickListener moreClickListener;

    public OrderAdapter() {
        super(0);
    }

    /** The description, then the remaining time coloured #FF7B00; empty once the time is past. */
    public CharSequence buildCountdownText(Context context, long expireTime, String pre) {
        String remaining = AppHelper.formatRemainingTime(expireTime);
        if (remaining == null) {
            return "";
        }
        // The html_string_color resource is filled with the colour and the remaining time, then
        // joined to pre with one space and parsed with flag 0, the legacy HTML mode.
        return Html.fromHtml(String.format("%s %s", pre, context.getString(R.string.html_string_color, "#FF7B00", remaining)), 0);
    }

    @Override
    public int getLayoutId(int viewType) {
        return com.elvatra.qiankun.mine.R.layout.mine_item_order;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<OrderInfo> holder, int position) {
        MineItemOrderBinding binding = MineItemOrderBinding.bind(holder.itemView);
        OrderInfo item = getItem(position);
        if (item != null) {
            binding.tvTitle.setText(item.getSaleVehicleModelName());
            binding.tvStatus.setText(item.getStatusDesc());
            // Creation time is epoch milliseconds, formatted with Locale.ROOT, independent of the
            // device locale.
            binding.tvDatetime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT).format(new Date(item.getCreateTime())));
            binding.tvNumber.setText(item.getId());
            ImageLoader.loadImageWithDefault(holder.getItemContext(), item.getVehiclePreviewPicture(), binding.ivCover, 0, 24);
            String buttonDesc = item.getButtonDesc();
            binding.tvPay.setText(buttonDesc);
            // The action label hides when empty, so rows without an action show no blank button.
            binding.tvPay.setVisibility(TextUtils.isEmpty(buttonDesc) ? View.GONE : View.VISIBLE);
            Long expireTime = item.getExpireTime();
            if (expireTime != null) {
                String pre = item.getStatusCountDownDesc() != null ? item.getStatusCountDownDesc() : "";
                binding.tvCountdown.setText(buildCountdownText(holder.getItemContext(), expireTime, pre));
                // The holder is the tag so the countdown listener finds the row that ticks.
                binding.tvCountdown.setTag(holder);
                binding.tvCountdown.setVisibility(View.VISIBLE);
                binding.tvCountdown.setEndTime(expireTime, new CountdownTextListener(this, holder, pre));
            } else {
                binding.tvCountdown.setVisibility(View.GONE);
            }
        }
        // The holder handles the whole-row click, set even when the item is null.
        binding.getRoot().setOnClickListener(holder);
    }
}
