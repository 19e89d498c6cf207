/*
 * Binds each blocked-user row in the list: the avatar with a portrait fallback, the nickname, up
 * to two badge images taken from the user's mark URLs, and a remove control. Every view type uses
 * the same row layout. When the item at a position is null, the row is left untouched.
 */
package com.elvatra.qiankun.mine.blacklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.databinding.MineItemBlacklistBinding;
import com.elvatra.qiankun.model.friends.interaction.UserInfo;

import app.core.ImageLoader;

public final class BlacklistAdapter extends BaseAdapter {

    public BlacklistAdapter() {
        super(0);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.mine_item_blacklist;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        MineItemBlacklistBinding binding = MineItemBlacklistBinding.bind(viewHolder.itemView);
        UserInfo userInfo = (UserInfo) getItem(position);
        if (userInfo != null) {
            ImageLoader.loadImageWithDefault(viewHolder.getItemContext(), userInfo.getAvatarUrl(), binding.ivAvatar, R.drawable.ic_portrait, 16);
            binding.tvNickname.setText(userInfo.getNickname());
            if (userInfo.getMarkUrls() == null || userInfo.getMarkUrls().isEmpty()) {
                // Both badges are hidden explicitly because a recycled row may still show badges
                // from the user it displayed before.
                binding.ivMark.setVisibility(View.GONE);
                binding.ivMark2.setVisibility(View.GONE);
            } else {
                binding.ivMark.setVisibility(View.VISIBLE);
                // The second badge is reset to GONE first and shown again only when a second URL
                // exists; URLs after the second are ignored.
                binding.ivMark2.setVisibility(View.GONE);
                ImageLoader.loadImage(viewHolder.getItemContext(), userInfo.getMarkUrls().get(0), binding.ivMark, R.drawable.ic_theme_bg, false, 16);
                if (userInfo.getMarkUrls().size() > 1) {
                    binding.ivMark2.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(viewHolder.getItemContext(), userInfo.getMarkUrls().get(1), binding.ivMark2, R.drawable.ic_theme_bg, false, 16);
                }
            }
            // The view holder itself is the click listener, so a tap on the remove control is
            // reported through the holder rather than through a listener made here.
            binding.llRemove.setOnClickListener(viewHolder);
        }
    }
}
