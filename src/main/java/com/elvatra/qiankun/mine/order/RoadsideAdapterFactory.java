/*
 * Builds the adapter for the roadside-assistance order list; the fragment's lazy adapter field
 * runs it once. Each bind fills a row with the status, the formatted creation time, the address
 * and the order id. It also replaces the copy-icon and row click listeners with new ones bound to
 * the fragment and that row's item.
 */
package com.elvatra.qiankun.mine.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineRoadsideAssistanceItemBinding;
import com.elvatra.qiankun.model.mine.order.RoadsideAssistanceInfo;

import app.core.ClickListenerWrapper2;
import app.core.CopyIdClick;
import kotlin.jvm.internal.Lambda;
import app.core.Logger2;
import app.core.RoadsideAssistanceClickListener;
import app.core.ValueSupplier3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class RoadsideAdapterFactory extends Lambda implements ValueSupplier3 {
   final RoadsideAssistanceFragment fragment;

   RoadsideAdapterFactory(RoadsideAssistanceFragment fragment) {
      // Arity 0 matches invoke, which takes no arguments.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final BaseAdapter<RoadsideAssistanceInfo> invoke() {
      return new BaseAdapter(0) {
         @Override
         public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BaseViewHolder viewHolder = (BaseViewHolder)holder;
            // The row view is bound afresh on every call instead of being cached in the holder.
            MineRoadsideAssistanceItemBinding binding = MineRoadsideAssistanceItemBinding.bind(viewHolder.itemView);
            RoadsideAssistanceInfo item = (RoadsideAssistanceInfo)this.getItem(position);
            // A null item skips all binding, so a recycled row keeps its earlier text and
            // listeners.
            if (item != null) {
               binding.tvStatusDec.setText(item.getStatusDisplay());
               Long createdAt = item.getCreatedAt();
               // Rows without a creation time show an empty time text, so the recycled view's
               // previous time is not left visible.
               if (createdAt != null) {
                  // The value is read as milliseconds since the epoch and is formatted in the
                  // default time zone and locale, with a new formatter for each row.
                  long timestamp = createdAt;
                  TextView tvTime = binding.tvTime;
                  Logger2.INSTANCE.log("TimeUtils", new String[]{"[formatTimestamp]timestamp:" + timestamp});
                  Date date = new Date(timestamp);
                  String formatted = (new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())).format(date);
                  tvTime.setText(formatted);
               } else {
                  binding.tvTime.setText("");
               }

               binding.tvLocationDetail.setText(item.getAddress());
               binding.tvNumberDetail.setText(item.getId());
               View ivCopy = binding.ivCopy;
               RoadsideAssistanceFragment fragment = RoadsideAdapterFactory.this.fragment;
               // Listeners are set on every bind so that each click carries the item now shown in
               // this row, not an item from an earlier use of the view.
               ivCopy.setOnClickListener(new ClickListenerWrapper2(new CopyIdClick(fragment, item), 1));
               View root = binding.getRoot();
               // The position passed is the one at bind time; the holder is passed along with it.
               root.setOnClickListener(new ClickListenerWrapper2(new RoadsideAssistanceClickListener(fragment, position, viewHolder, item), 1));
            }

         }

         @Override
         public int getLayoutId(int viewType) {
            // Every view type uses the same layout.
            return R.layout.mine_roadside_assistance_item;
         }
      };
   }
}
