/*
 * Long-click listener that hands the click, with its holder, adapter and item provider, to the
 * multi-provider adapter's child-view handler.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseProviderMultiAdapter;
import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseViewHolder;

public final class ItemLongClickListener2 implements View.OnLongClickListener {
   public final RecyclerView.ViewHolder holder;
   public final RecyclerView.Adapter adapter;
   public final Object provider;

   public ItemLongClickListener2(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, BaseItemProvider provider) {
      this.holder = holder;
      this.adapter = adapter;
      this.provider = provider;
   }

   @Override
   public final boolean onLongClick(View view) {
      // The casts happen at click time, so a holder or adapter of another type fails here rather
      // than in the constructor. The returned flag tells the view whether the long click was
      // consumed.
      return BaseProviderMultiAdapter.onChildViewLongClick((BaseViewHolder)this.holder, (BaseProviderMultiAdapter)this.adapter, (BaseItemProvider)this.provider, view);
   }
}
