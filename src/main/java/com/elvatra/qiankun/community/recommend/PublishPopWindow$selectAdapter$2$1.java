/*
 * Binds popup menu rows, all from one layout: each row shows its PopMenuItem's icon and text
 * resources and passes clicks to its holder, which the holder then handles as the row's click
 * listener.
 */
package com.elvatra.qiankun.community.recommend;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityPopLayoutItemBinding;

import kotlin.jvm.internal.Intrinsics;
import app.core.PopMenuItem;

public final class PublishPopWindow$selectAdapter$2$1 extends BaseAdapter {

    public PublishPopWindow$selectAdapter$2$1() {
        super(0);
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.community_pop_layout_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PopMenuItem popMenuItem;
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        CommunityPopLayoutItemBinding communityPopLayoutItemBinding = CommunityPopLayoutItemBinding.bind(viewHolder.itemView);
        Intrinsics.checkNotNullExpressionValue(communityPopLayoutItemBinding, "bind(holder.itemView)");

        Object item = getItem(i);

        // A null item leaves the row's icon and text unchanged, but the click listener below is
        // still attached, so the row stays clickable.
        if (item != null) {
            popMenuItem = (PopMenuItem) item;
            communityPopLayoutItemBinding.icon.setImageDrawable(ContextCompat.getDrawable(viewHolder.getItemContext(), popMenuItem.iconRes));

            communityPopLayoutItemBinding.text1.setText(viewHolder.getItemContext().getString(popMenuItem.textRes));
        }
        communityPopLayoutItemBinding.getRoot().setOnClickListener(viewHolder);
    }
}
