/*
 * Grid adapter for recommended posts. Binding a card sizes its cover from the post's cover
 * resolution relative to gridWidth and loads the cover image. It also shows or hides the title and
 * the video mark, and fills the author block with avatar, name, marks, like state and like count.
 * gridWidth must be set before binding, because at 0 every cover gets height 0.
 */
package com.elvatra.qiankun.community.post;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityPostGridItemBinding;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;

import app.core.AppHolder;
import kotlin.collections.ArraysKt;
import app.core.ImageLoader;
import app.core.PostLikeListener2;

public class PostAdapter extends LoadMoreAdapter<RandomRecommendPostVo> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.community_post_grid_item;
    }

    /**
     * Reference width for cover heights; the clamp bounds are 2/3 and 4/3 of it.
     */
    public int gridWidth;
    public Integer pendingCount;

    public String cachedTag;

    public PostAdapter() {
        super(0);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        CommunityPostGridItemBinding binding = CommunityPostGridItemBinding.bind(holder.itemView);
        RandomRecommendPostVo item = getItem(position);
        if (item != null) {
            binding.ivVideo.setVisibility(item.getPost().isVideo() ? View.VISIBLE : View.GONE);
            // cover height follows the aspect ratio, clamped to 2/3..4/3 of the grid width
            ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
            int[] resolution = item.getPost().getCoverResolution();
            int height;
            // A usable resolution needs a positive width and a height, with a positive sum; otherwise
            // the midpoint of the clamp range is used. With gridWidth 300 that midpoint is (200 + 400)
            // / 2 = 300.
            if (resolution.length > 1 && ArraysKt.sum(resolution) > 0 && resolution[0] > 0) {
                // Width times the aspect ratio in integer math; with a 1080x1920 resolution and
                // gridWidth 300, 1920 * 300 / 1080 = 533, which the upper bound lowers to 400.
                height = resolution[1] * gridWidth / resolution[0];
                // A wide 1920x1080 cover gives 1080 * 300 / 1920 = 168, raised to 200.
                if (height < gridWidth * 2 / 3) {
                    height = gridWidth * 2 / 3;
                } else if (height > gridWidth * 4 / 3) {
                    height = gridWidth * 4 / 3;
                }
            } else {
                height = (gridWidth * 2 / 3 + gridWidth * 4 / 3) / 2;
            }
            layoutParams.height = height;
            binding.ivCover.setLayoutParams(layoutParams);

            Context ctx = holder.getItemContext();

            // 164dp in pixels
            Context application = AppHolder.application;
            // Adding 0.5 before the int cast rounds to nearest; at density 3 this gives 492. When
            // resources are null, 0 is passed.
            String cover = item.getPost().getCover(application.getResources() == null ? 0 : (int) (164f * application.getResources().getDisplayMetrics().density + 0.5f));
            ImageLoader.loadBigImageWithDefault(ctx, cover, binding.ivCover, 0, true, 8);

            String title = item.getPost().getPostTitle();
            // A null or empty title hides the title view entirely instead of leaving a blank line.
            if (title == null || title.length() == 0) {
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(item.getPost().getPostTitle());
            }
            binding.userInfo.setAvatarUrl(item.getPost().getCreatorAvatar());
            binding.userInfo.setNickname(item.getPost().getCreatorName());
            binding.userInfo.setLike(item.isLike());
            binding.userInfo.setLikeCount(item.getLikeCount());

            binding.userInfo.setMarks(item.getPost().getMarkUrls());
            // The like listener gets the item, the row binding and this adapter, so a like toggle
            // can update the row.
            binding.userInfo.setOnLikeListener(item.getPost().getPostContentId(), new PostLikeListener2(item, binding, this));
            // The view holder receives card clicks.
            binding.getRoot().setOnClickListener(holder);
        }
    }
}
