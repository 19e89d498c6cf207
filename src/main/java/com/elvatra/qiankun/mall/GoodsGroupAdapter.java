/*
 * Lists goods groups, each row showing the group's name above a nested grid that owns its own
 * GoodsAdapter. maxVisibleGoods caps how many goods a row shows: a larger group is cut to its
 * first maxVisibleGoods items and gets the icon1 button, whose click goes to
 * GoodsGroupClickListener with the holder and group. Nested grids are set up once per view holder
 * and only refilled on bind.
 */
package com.elvatra.qiankun.mall;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.EquallyItemDecoration;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.mall.databinding.MallGoodsListGroupBinding;
import com.elvatra.qiankun.model.mall.GoodsGroup;

import app.core.AppHelper;
import app.core.ClickListenerWrapper2;
import app.core.GoodsGroupClickListener;

public final class GoodsGroupAdapter extends BaseAdapter {
   /**
    * Strict limit: a group must hold more than this many goods to be cut, so a group of exactly
    * this size shows in full.
    */
   public final int maxVisibleGoods;

   // By default every item of a group is shown
   public GoodsGroupAdapter() {
      this(Integer.MAX_VALUE);
   }

   public GoodsGroupAdapter(int maxVisibleGoods) {
      super(0);
      this.maxVisibleGoods = maxVisibleGoods;
   }

   @Override
   public final int getLayoutId(int viewType) {
      return R.layout.mall_goods_list_group;
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
      RecyclerView list = MallGoodsListGroupBinding.bind(holder.itemView).list;
      // Decoration, column count and nested adapter are set when the holder is created, not on
      // bind, so recycled rows don't stack decorations.
      list.addItemDecoration(new EquallyItemDecoration(list.getResources().getDimensionPixelSize(R.dimen.content_spacing), false));
      RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
      GridLayoutManager manager;
      if (layoutManager instanceof GridLayoutManager) {
         manager = (GridLayoutManager)layoutManager;
      } else {
         manager = null;
      }

      if (manager != null) {
         byte spanCount;
         // Four columns on foldables and tablets, two otherwise, fixed when the holder is made.
         if (AppHelper.spareInstance.isFoldOrTablet()) {
            spanCount = 4;
         } else {
            spanCount = 2;
         }

         manager.setSpanCount(spanCount);
      }

      list.setAdapter(new GoodsAdapter());
      return holder;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BaseViewHolder holder = (BaseViewHolder)viewHolder;
      GoodsGroup group = (GoodsGroup)this.getItem(position);
      // Positions without an item leave the row as it was last bound.
      if (group != null) {
         MallGoodsListGroupBinding binding = MallGoodsListGroupBinding.bind(holder.itemView);
         binding.title.setText(group.getName());
         LoadMoreAdapter adapter = null;
         // Groups above the limit show only their first items and the icon1 button
         if (group.getGoods().size() > this.maxVisibleGoods) {
            RecyclerView.Adapter listAdapter = binding.list.getAdapter();
            if (listAdapter instanceof GoodsAdapter) {
               adapter = (GoodsAdapter)listAdapter;
            }

            if (adapter != null) {
               // Example: with a limit of 4 and a group of 6 goods, items 0 to 3 are shown;
               // subList is a view backed by the group's own list.
               adapter.replaceItems(group.getGoods().subList(0, this.maxVisibleGoods), true);
            }

            // 0 is View.VISIBLE; a new click listener is set on each bind so it refers to this
            // row's group.
            binding.icon1.setVisibility(0);
            View icon1 = binding.icon1;
            GoodsGroupClickListener clickListener = new GoodsGroupClickListener(holder, group);
            icon1.setOnClickListener(new ClickListenerWrapper2(clickListener, 1));
         } else {
            RecyclerView.Adapter listAdapter = binding.list.getAdapter();
            if (listAdapter instanceof GoodsAdapter) {
               adapter = (GoodsAdapter)listAdapter;
            }

            if (adapter != null) {
               adapter.replaceItems(group.getGoods(), true);
            }

            // 8 is View.GONE, hiding the button for groups within the limit.
            binding.icon1.setVisibility(8);
         }
      }

   }
}
