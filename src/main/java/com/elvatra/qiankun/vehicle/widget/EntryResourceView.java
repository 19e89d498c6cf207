/*
 * Shows an entry resource as a titled grid of quick entries. The three-argument constructor
 * creates the lazy adapter and, when a binding exists, adds spacing and attaches the adapter once.
 * setResource sets the title, replaces the adapter's items and reapplies the span count from
 * resources. The other constructors reduce to that one by the same bit mask used by the banner
 * view.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.EquallyItemDecoration;
import com.elvatra.qiankun.model.vehicle.poster.EntryContent;
import com.elvatra.qiankun.model.vehicle.poster.EntryData;
import com.elvatra.qiankun.model.vehicle.poster.EntryResource;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewEntryBinding;

import app.core.ArrayUtils2;
import kotlin.Lazy;

import java.util.List;

public final class EntryResourceView extends PosterResourceView<EntryResource, VehicleResourceViewEntryBinding> {
   /**
    * Lazy holder for the grid adapter; getEntryAdapter forces its creation.
    */
   public final Lazy entryAdapter$delegate;
  
   @Override
   public final int getLayoutId() {
    return R.layout.vehicle_resource_view_entry;
  }
  
   private final BaseAdapter<EntryData> getEntryAdapter() {
    return (BaseAdapter<EntryData>) entryAdapter$delegate.getValue();
  }
  
   public EntryResourceView(Context ctx) {
    this(ctx, (AttributeSet) null, 6, 0);
  }
  
   public EntryResourceView(Context ctx, AttributeSet attrs) {
    this(ctx, attrs, 4, 0);
  }
  
   // The third argument is a mask: bit 2 replaces the attribute set with null.
   public EntryResourceView(Context ctx, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Passing 6 sets bit 2 and drops attrs, while 4 keeps them; defStyleAttr becomes 0 in both
    // cases.
    this(ctx, (defStyleAttr & 2) != 0 ? null : attrs, 0);
  }
  
   @Override
   public void setResource(EntryResource resource) {
    // Without a binding nothing is updated, matching the constructor, which then attached no
    // adapter either.
    VehicleResourceViewEntryBinding binding = this.getViewBinding();
    if (binding != null) {
      TextView tvTitle = binding.tvTitle;
      String name = null;
      if (resource != null) {
        name = resource.getName();
      }
      
      tvTitle.setText(name);
      BaseAdapter<EntryData> adapter = this.getEntryAdapter();
      // Null content leaves entries null, which goes to replaceItems unchanged.
      EntryContent content = resource != null ? resource.getContent() : null;
      List<EntryData> entries = null;
      if (content != null) {
        entries = content.getQuickEntries();
      }
      
      adapter.replaceItems(entries, true);
      // The span count is read from resources on each call, so it follows the current
      // configuration. It is applied only when the grid uses a GridLayoutManager.
      RecyclerView.LayoutManager layoutManager = binding.gridView.getLayoutManager();
      if (layoutManager instanceof GridLayoutManager) {
        ((GridLayoutManager) layoutManager).setSpanCount(this.getResources().getInteger(R.integer.guide_span_count));
      }
    
    }
  }
  
   public EntryResourceView(Context ctx, AttributeSet attrs, int defStyleAttr) {
    super(ctx, attrs, defStyleAttr);
    this.entryAdapter$delegate = ArrayUtils2.lazy(new EntryResourceView$entryAdapter$2(ctx));
    // The adapter must exist before it is attached, so the delegate is assigned first.
    VehicleResourceViewEntryBinding viewBinding = this.getViewBinding();
    if (viewBinding != null) {
      RecyclerView list = viewBinding.gridView;
      if (list != null) {
        // The decoration is added only here, once per view. Adding it in setResource would stack a
        // new decoration on each call.
        list.addItemDecoration(new EquallyItemDecoration(list.getResources().getDimensionPixelSize(R.dimen.margin), false));
        list.setAdapter(this.getEntryAdapter());
      }
    }
  
  }
}
