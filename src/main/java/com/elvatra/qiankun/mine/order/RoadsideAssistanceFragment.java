/*
 * Lists roadside-assistance orders page by page. initView attaches the lazily built adapter, and
 * initListener installs a pull-to-refresh callback and an endless-scroll listener, then shows
 * loading and requests page 1. refreshData takes one page of results: page 1 replaces the list,
 * later pages are appended, and pageIndex keeps the last page shown. When clickPosition holds a
 * row index, the next onResume reloads that one order by its id and swaps it into its row.
 */
package com.elvatra.qiankun.mine.order;

import android.text.TextUtils;
import android.os.Bundle;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.mine.databinding.MineRoadsideAssistanceFragmentBinding;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.order.RoadsideAssistanceInfo;

import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.LoadingHelper;
import app.core.Logger2;
import app.core.RoadsideRefreshCallback;
import app.core.RoadsideRequestCallback;
import core.StringFormatter;

import java.util.List;

public final class RoadsideAssistanceFragment extends BindingFragment<MineRoadsideAssistanceFragmentBinding> {
   /**
    * Row index to reload on the next onResume; null means there is nothing to reload, and onResume
    * clears it after use.
    */
   public Integer clickPosition;
   /**
    * Last page shown. Load-more asks for pageIndex + 1, so a value of 0 after an empty first page
    * makes it ask for page 1 again.
    */
   private int pageIndex;
   private final Lazy adapter = LazyFactory.lazy(new RoadsideAdapterFactory(this));

   public final BaseAdapter<RoadsideAssistanceInfo> getAdapter() {
      return (BaseAdapter)adapter.getValue();
   }

   /**
    * Asynchronous; the callback is given both this fragment and the page number that was
    * requested.
    */
   public final void loadData(int page) {
      MineApiFactory.INSTANCE.getOrderApi().queryRoadsideAssistanceOrders(page, new RoadsideRequestCallback(this, page));
   }

   /**
    * Ignores the result once the view binding is gone.
    */
   public final void refreshData(int pageIndex, List<RoadsideAssistanceInfo> list) {
      MineRoadsideAssistanceFragmentBinding binding = this.getViewBinding();
      if (binding != null) {
         if (pageIndex == 1) {
            int oldSize = this.getAdapter().items.size();
            this.getAdapter().replaceItems(list, false);
            int newSize = this.getAdapter().items.size();
            // The size change is signalled at the tail, then the remaining rows are marked
            // changed. Going from 10 rows to 4 removes positions 4 to 9 and marks 0 to 3 changed.
            if (newSize < oldSize) {
               this.getAdapter().notifyItemRangeRemoved(newSize, oldSize - newSize);
            } else if (newSize > oldSize) {
               this.getAdapter().notifyItemRangeInserted(oldSize, newSize - oldSize);
            }

            if (newSize > 0) {
               binding.empty.setVisibility(8);
               this.getAdapter().notifyItemRangeChanged(0, newSize);
               this.pageIndex = pageIndex;
            } else {
               this.pageIndex = 0;
               binding.empty.setVisibility(0);
            }
         } else if (BaseAdapter.addAllAtEnd(this.getAdapter(), list)) {
            this.pageIndex = pageIndex;
         }
      }

   }

   private final void refreshItem(String id) {
      // A null or empty id, or a missing view binding, skips the request.
      if (id != null && id.length() != 0) {
         MineRoadsideAssistanceFragmentBinding binding = this.getViewBinding();
         if (binding != null) {
            MineApiFactory.INSTANCE.getOrderApi().queryRoadsideAssistanceOrder(id, new Callback<RoadsideAssistanceInfo>() {
                @Override
                public void onSuccess(RoadsideAssistanceInfo data) {
                    // Puts the reloaded order in place of the row with the same id.
                    List<RoadsideAssistanceInfo> items = getAdapter().items;
                    // A null result stops at once. Only the first row with the same id is
                    // replaced, and if no id matches the list stays as it is.
                    for (int i = 0; data != null && i < items.size(); i++) {
                        if (TextUtils.equals(items.get(i).getId(), id)) {
                            getAdapter().updateItemAt(i, data, true);
                            return;
                        }
                    }
                }

                @Override
                public void onSuccess(RoadsideAssistanceInfo data, boolean empty) {
                    onSuccess(data);
                }

                @Override
                public void onSuccessWithHashCode(RoadsideAssistanceInfo data, String hashCode) {
                }

                @Override
                public void onFailure(String resultCode, String message) {
                }
            });
         }
      }

   }

   @Override
   public void initListener(Bundle bundle, Bundle savedState) {
      super.initListener(bundle, savedState);
      MineRoadsideAssistanceFragmentBinding binding = this.getViewBinding();
      if (binding != null) {
         binding.refreshLayout.setCallback(new RoadsideRefreshCallback(this));
         binding.listContainer.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
            @Override
            public void onLoadMore() {
               // Asks for the page after the last one shown.
               RoadsideAssistanceFragment.this.loadData(RoadsideAssistanceFragment.this.pageIndex + 1);
            }
         });
      }

      LoadingHelper.showLoading(this, com.elvatra.qiankun.base.R.string.loading);
      this.loadData(1);
   }

   @Override
   public void initView(Bundle bundle, Bundle savedState) {
      super.initView(bundle, savedState);
      MineRoadsideAssistanceFragmentBinding binding = this.getViewBinding();
      if (binding != null) {
         binding.refreshLayout.setPadding(0, 0, 0, 0);
         binding.refreshLayout.setContentView(binding.listContainer);
         binding.listContainer.setAdapter(this.getAdapter());
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      Integer position = this.clickPosition;
      if (position != null) {
         int index = position;
         Logger2.INSTANCE.log(this.getLogTag(), new String[]{StringFormatter.concat("clickPosition: ", index)});
         // If the adapter has no item at this index, id stays null and refreshItem does nothing.
         RoadsideAssistanceInfo item = this.getAdapter().getItem(index);
         String id = null;
         if (item != null) {
            id = item.getId();
         }

         // Reload the entry that was opened so its state is current after returning.
         this.refreshItem(id);
         // Cleared so that later resumes without a new click do not reload the row again.
         this.clickPosition = null;
      }

   }
}
