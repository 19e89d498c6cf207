/*
 * Builds the adapter for the quick-entry grid. It holds the Context given at construction and
 * passes it to each item's click handler. invoke returns a BaseAdapter that uses the entry item
 * layout for every view type. That adapter binds each item's name and image and sets a click
 * listener on the row.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.vehicle.poster.EntryData;
import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewEntryItemBinding;

import app.core.ClickListenerWrapper2;
import app.core.EntryItemClick;
import app.core.ImageLoader;
import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class EntryResourceView$entryAdapter$2 extends Lambda implements ValueSupplier3 {
  final Context context;
  
  public EntryResourceView$entryAdapter$2(Context context) {
    super(0);
    // Kept so every item click gets the view's own context rather than the holder's.
    this.context = context;
  }
  
   @Override
   public final BaseAdapter invoke() {
    final Context viewContext = this.context;
    return new BaseAdapter(0) {
      @Override
      public final int getLayoutId(int viewType) {
        return R.layout.vehicle_resource_view_entry_item;
      }
      
      @Override
      public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder itemHolder = (BaseViewHolder) holder;
        EntryData item = (EntryData) this.getItem(position);
        // A null item skips binding, so a recycled row keeps its earlier text, image and listener.
        if (item != null) {
          // The item binding is created again from itemView on each bind rather than cached in the
          // holder.
          VehicleResourceViewEntryItemBinding viewBinding = VehicleResourceViewEntryItemBinding.bind(itemHolder.itemView);
          viewBinding.text1.setText(item.getEntryName());
          Context itemContext = itemHolder.getItemContext();
          String imageUrl = item.getEntryImageUrl();
          AppCompatImageView icon1 = viewBinding.icon1;
          ImageLoader.loadImageWithDefault(itemContext, imageUrl, icon1, 0, 24);
          View root = viewBinding.getRoot();
          // The listener wraps the holder, the outer context and this exact item, so each row
          // reports its own entry.
          root.setOnClickListener(new ClickListenerWrapper2(new EntryItemClick(itemHolder, viewContext, item), 1));
        }
      
      }
    };
  }
}
