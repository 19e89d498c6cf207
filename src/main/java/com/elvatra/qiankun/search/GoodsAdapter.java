/*
 * Binds paged goods search results in one of two layouts, chosen once by onlyGoods. One is a
 * goods-only card with a plain title; the other is the shared goods row, which colors each
 * case-insensitive keyword match in the name with themeColor. Both branches set the price the same
 * way: the subtitle replaces the price when showSubtitle is TRUE, and otherwise the price shows
 * with a struck-through reverse price for discounted goods. getLayoutId and bindItem branch on the
 * same final flag, so the inflated layout always matches the binding used.
 */
package com.elvatra.qiankun.search;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.model.search.GoodsResult;
import com.elvatra.qiankun.search.databinding.SearchResultGoodsItemBinding;
import com.elvatra.qiankun.search.databinding.SearchResultOnlyGoodsItemBinding;

import app.core.ClickListenerWrapper2;
import app.core.GoodsClickListener;
import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.core.GoodsClickListener2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GoodsAdapter extends LoadMoreAdapter<GoodsResult> {
    /**
     * Fixed in the constructor, so switching between the two layouts needs a new adapter.
     */
    public final boolean onlyGoods;

    public final int themeColor;

    public GoodsAdapter(FragmentActivity fragmentActivity, boolean onlyGoods) {
        super(0);
        this.onlyGoods = onlyGoods;
        this.themeColor = fragmentActivity.getResources().getColor(com.elvatra.qiankun.base.R.color.theme_blue);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, int i) {
        if (this.onlyGoods) {
            SearchResultOnlyGoodsItemBinding bind = SearchResultOnlyGoodsItemBinding.bind(baseViewHolder.itemView);
            GoodsResult goodsResult = getItem(i);
            if (goodsResult != null) {
                ImageLoader.loadImageWithDefault(baseViewHolder.getItemContext(), goodsResult.getGoodsInfo().getCover(), bind.ivCover, 0, 24);
                bind.tvTitle.setText(goodsResult.getGoodsInfo().getName());
                // Null counts as false here; only Boolean.TRUE shows the subtitle.
                if (Intrinsics.areEqual(goodsResult.getGoodsInfo().getShowSubtitle(), Boolean.TRUE)) {
                    bind.tvDiscountPrice.setVisibility(8);
                    bind.tvPrice.setText(goodsResult.getGoodsInfo().getSubtitle());
                } else {
                    bind.tvPrice.setText(goodsResult.getGoodsInfo().getPriceStr());
                    if (goodsResult.getGoodsInfo().isDisCount()) {
                        bind.tvDiscountPrice.setVisibility(0);
                        bind.tvDiscountPrice.setText(goodsResult.getGoodsInfo().getReversePriceStr());
                        TextView textView = bind.tvDiscountPrice;
                        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, ORed in so the other paint flags
                        // are kept.
                        textView.setPaintFlags(textView.getPaintFlags() | 16);
                    } else {
                        bind.tvDiscountPrice.setVisibility(8);
                    }
                }
                View root = bind.getRoot();
                // A new listener is made on each bind and holds this row's GoodsResult, so a
                // recycled view reports the item last bound to it.
                GoodsClickListener2 onlyGoodsClickListener = new GoodsClickListener2(baseViewHolder, goodsResult);
                root.setOnClickListener(new ClickListenerWrapper2(onlyGoodsClickListener, 1));
            }
        } else {
            SearchResultGoodsItemBinding bind2 = SearchResultGoodsItemBinding.bind(baseViewHolder.itemView);
            GoodsResult goodsResult2 = getItem(i);
            if (goodsResult2 != null) {
                ImageLoader.loadImageWithDefault(baseViewHolder.getItemContext(), goodsResult2.getGoodsInfo().getCover(), bind2.ivImage, com.elvatra.qiankun.base.R.mipmap.ic_placeholder, 16);
                TextView textView2 = bind2.tvName;
                String name = goodsResult2.getGoodsInfo().getName();
                String keyword = goodsResult2.getKeyword();
                // A null or empty name or keyword sets the name uncolored.
                if (name != null && name.length() != 0 && keyword != null && keyword.length() != 0) {
                    // Highlight every case-insensitive occurrence of the keyword
                    Matcher matcher = Pattern.compile(Pattern.quote(keyword), 2).matcher(name);
                    SpannableString spannable = new SpannableString(name);
                    while (matcher.find()) {
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For example, keyword "tea" on "Tea
                        // Set TEA" colors ranges 0–3 and 8–11.
                        spannable.setSpan(new ForegroundColorSpan(this.themeColor), matcher.start(), matcher.end(), 33);
                    }
                    textView2.setText(spannable);
                } else {
                    textView2.setText(name);
                }
                bind2.tvPrice.setText(goodsResult2.getGoodsInfo().getPriceStr());
                // Null or false showSubtitle keeps priceStr, and the reverse price is shown struck
                // through only for discounted goods.
                if (!Intrinsics.areEqual(goodsResult2.getGoodsInfo().getShowSubtitle(), Boolean.TRUE)) {
                    if (goodsResult2.getGoodsInfo().isDisCount()) {
                        bind2.tvDiscountPrice.setVisibility(0);
                        bind2.tvDiscountPrice.setText(goodsResult2.getGoodsInfo().getReversePriceStr());
                        TextView textView3 = bind2.tvDiscountPrice;
                        textView3.setPaintFlags(textView3.getPaintFlags() | 16);
                    } else {
                        bind2.tvDiscountPrice.setVisibility(8);
                    }
                } else {
                    // The subtitle overwrites the priceStr set above, and the discount view is
                    // hidden.
                    bind2.tvDiscountPrice.setVisibility(8);
                    bind2.tvPrice.setText(goodsResult2.getGoodsInfo().getSubtitle());
                }
                View root2 = bind2.getRoot();
                GoodsClickListener goodsClickListener = new GoodsClickListener(baseViewHolder, goodsResult2);
                root2.setOnClickListener(new ClickListenerWrapper2(goodsClickListener, 1));
            }
        }
    }

    @Override
    public final int getLayoutId(int i) {
        // The view type is ignored, so every row uses the layout picked by onlyGoods.
        return this.onlyGoods ? R.layout.search_result_only_goods_item : R.layout.search_result_goods_item;
    }
}
