/*
 * Binds each charging order row: its status text, its order time formatted as "yyyy/MM/dd HH:mm",
 * its station name, and a price and energy line built by the owning fragment. A row is clickable
 * only when it has an order number, and the click handler receives the fragment, the position, the
 * holder and that number.
 */
package com.elvatra.qiankun.mine.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineChargingOrderItemBinding;
import com.elvatra.qiankun.model.mine.order.ChargingOrderInfo;

import app.core.Logger2;
import app.core.ChargingOrderClickHandler;
import app.core.ClickListenerWrapper2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the fragment so that rows can use its formatPricePower and pass it to the click handler.
 */
public final class ChargingOrderAdapter extends BaseAdapter<ChargingOrderInfo> {
    public final ChargingOrderFragment fragment;

    public ChargingOrderAdapter(ChargingOrderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.mine_charging_order_item;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ChargingOrderInfo> viewHolder, int i) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // Binds the existing item view on each call instead of caching a binding in the holder.
        MineChargingOrderItemBinding bind = MineChargingOrderItemBinding.bind(holder.itemView);
        ChargingOrderInfo item = getItem(i);
        if (item != null) {
            TextView textView = bind.tvStatusDec;
            String statusShow = item.getStatusShow();
            // An empty string replaces null status text and a null station name.
            String str = "";
            if (statusShow == null) {
                statusShow = str;
            }
            textView.setText(statusShow);
            TextView textView2 = bind.tvTime;
            Long orderTime = item.getOrderTime();
            Logger2.INSTANCE.log("TimeUtils", "[formatTimestamp]timestamp:" + orderTime);
            String timestampToDate;
            if (orderTime == null) {
                timestampToDate = "";
            } else {
                // orderTime is read as milliseconds since the epoch and formatted in the default
                // locale and time zone. For example, 0 gives 1970/01/01 00:00 in UTC.
                Date date = new Date(orderTime.longValue());
                timestampToDate = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date);
            }
            textView2.setText(timestampToDate);
            String stationName = item.getStationName();
            bind.tvLocation.setText(stationName != null ? stationName : str);
            // Fee and energy are joined by formatPricePower. For example, fee "12.5" and energy
            // "30" give "￥12.5 / 30度".
            bind.tvRecord.setText(this.fragment.formatPricePower(item.getTotalFee(), item.getChargingElectricity()));
            String orderNo = item.getOrderNo();
            // Rows without an order number get no click listener; any listener set on an
            // earlier bind of a recycled view is cleared.
            if (orderNo != null) {
                View root = bind.getRoot();
                root.setOnClickListener(new ClickListenerWrapper2(new ChargingOrderClickHandler(this.fragment, i, holder, orderNo), 1));
            } else {
                bind.getRoot().setOnClickListener(null);
            }
        }
    }
}
