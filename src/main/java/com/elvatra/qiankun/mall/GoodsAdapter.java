/*
 * Load-more adapter that binds each Goods to a mall_goods_grid_item view: the cover, name and
 * price, a discount price when the item is discounted, and a subtitle in place of the prices when
 * showSubtitle is true. Each item root gets a click listener built from the holder and the goods.
 */
package com.elvatra.qiankun.mall;

import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.mall.R;
import com.elvatra.qiankun.mall.databinding.MallGoodsGridItemBinding;
import com.elvatra.qiankun.model.mall.Goods;

import app.core.GoodsItemClick;
import kotlin.jvm.internal.Intrinsics;
import app.core.ClickListenerWrapper2;
import app.core.ImageLoader;

public final class GoodsAdapter extends LoadMoreAdapter<Goods> {
    public GoodsAdapter() {
        super(0);
    }

    @Override
    public final int getLayoutId(int i) {
        // Same layout for every view type, since i is ignored.
        return R.layout.mall_goods_grid_item;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, int i) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Goods goods = getItem(i);
        // A null item binds nothing and gets no click listener.
        if (goods != null) {
            MallGoodsGridItemBinding bind = MallGoodsGridItemBinding.bind(baseViewHolder.itemView);
            ImageLoader.loadImageWithDefault$default(baseViewHolder.getItemContext(), goods.getCover(), bind.ivCover, 0, 24);
            bind.tvTitle.setText(goods.getName());
            bind.tvPrice.setText(goods.getPriceStr());
            if (goods.isDisCount()) {
                bind.tvDiscountPrice.setVisibility(0);
                bind.tvDiscountPrice.setText(goods.getDiscountPriceStr());
                TextView textView = bind.tvDiscountPrice;
                // Strike through the discount price
                textView.setPaintFlags(textView.getPaintFlags() | 16);
            } else {
                bind.tvDiscountPrice.setVisibility(8);
            }
            // Checked after the discount branch so it overrides it: a discounted item with
            // showSubtitle true ends with the discount price hidden and tvPrice showing the
            // subtitle. A null showSubtitle counts as false.
            if (Intrinsics.areEqual(goods.getShowSubtitle(), Boolean.TRUE)) {
                bind.tvDiscountPrice.setVisibility(8);
                bind.tvPrice.setText(goods.getSubtitle());
            }
            View root = bind.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            root.setOnClickListener(new ClickListenerWrapper2(new GoodsItemClick(baseViewHolder, goods), 1));
        }
    }
}
