/*
 * Fills each row of a load-more list of activity posts from an ActivityPostVo. getLayoutId returns
 * one layout for every view type, and bindItem rebinds that row's views on every call. It sets the
 * cover image, an optional title tag, the type and date, up to three enrollment avatars with a
 * more marker, and the enrollment count. It also sets a status whose color and background follow
 * the activity state, the city, and a click action built from the adapter, item and holder.
 */
package com.elvatra.qiankun.community.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import app.core.ActivityPostClickAction;
import app.core.ClickListenerWrapper2;
import app.core.ImageLoader;
import app.core.StringFormatter;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.community.databinding.CommunityActivityPostItemBinding;
import com.elvatra.qiankun.model.community.activity.ActivityPostVo;

import java.util.List;

public final class ActivityPostAdapter extends LoadMoreAdapter<ActivityPostVo> {
    public ActivityPostAdapter() {
        super(0);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return R.layout.community_activity_post_item;
    }

    public ActivityPostVo item;

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        // A null item returns before any view is touched.
        ActivityPostVo item = getItem(position);
        if (item == null) {
            return;
        }
        // The binding is recreated from itemView on each call rather than kept on the holder.
        CommunityActivityPostItemBinding binding =
                CommunityActivityPostItemBinding.bind(holder.itemView);

        ImageLoader.loadImageWithDefault(
                holder.getItemContext(),
                item.getThumbnailUrl(),
                binding.ivPostCover,
                0, 24
        );

        String title = item.getName();

        String tagUrl = item.getTagUrl();
        // Both null and empty tag URLs count as no tag. For example, tagUrl "" hides ivTitleTag
        // and leaves the title as getName(), while any non-empty URL shows the tag and pads the
        // title.
        if (tagUrl != null && tagUrl.length() != 0) {
            binding.ivTitleTag.setVisibility(VISIBLE);
            // leading spaces leave room for the tag image drawn over the title
            title = StringFormatter.concat("    ", item.getName());
            ImageLoader.loadBigImageWithDefault(
                    holder.getItemContext(),
                    item.getTagUrl(),
                    binding.ivTitleTag,
                    0,
                    false, 24
            );
        } else {
            binding.ivTitleTag.setVisibility(GONE);
        }


        binding.tvActivityType.setText(item.getDisplayType());
        binding.tvTitle.setText(title);
        // The date string's format arguments are filled with the start time and then the end time,
        // in that order.
        binding.tvDate.setText(holder.getItemContext().getString(
                R.string.community_activity_date,
                item.getStartTime(),
                item.getEndTime()
        ));

        // All three avatar cards are hidden first, and the loop re-shows only as many as there are
        // URLs. With two URLs, cards 1 and 2 show and card 3 stays hidden.
        binding.cvAvatar1.setVisibility(GONE);
        binding.cvAvatar2.setVisibility(GONE);
        binding.cvAvatar3.setVisibility(GONE);
        if (item.getEnrollmentAvatarUrls() == null || item.getEnrollmentAvatarUrls().isEmpty()) {
            binding.headerSpace.setVisibility(GONE);
            binding.ivAvatarIcon.setVisibility(GONE);
            binding.tvNumber.setVisibility(GONE);
        } else {
            binding.headerSpace.setVisibility(VISIBLE);
            binding.ivAvatarIcon.setVisibility(VISIBLE);
            binding.tvNumber.setVisibility(VISIBLE);
            List<String> list = item.getEnrollmentAvatarUrls();
            // size is capped at 3, so with five URLs only indices 0 to 2 are read, and case 2 sees
            // list.size() 5 > 3 and shows the more marker.
            for (int i = 0, size = Math.min(list != null ? list.size() : 0, 3); i < size; i++) {
                String avatarUrl = list.get(i);
                switch (i) {
                    case 0:
                        binding.cvAvatar1.setVisibility(VISIBLE);
                        ImageLoader.loadImage(
                                holder.getItemContext(),
                                avatarUrl,
                                binding.ivAvatar1,
                                R.drawable.ic_portrait,
                                true
                        );
                        break;
                    case 1:
                        binding.cvAvatar2.setVisibility(VISIBLE);
                        ImageLoader.loadImage(
                                holder.getItemContext(),
                                avatarUrl,
                                binding.ivAvatar2,
                                R.drawable.ic_portrait,
                                true
                        );
                        break;
                    case 2:
                        binding.cvAvatar3.setVisibility(VISIBLE);
                        ImageLoader.loadImage(
                                holder.getItemContext(),
                                avatarUrl,
                                binding.ivAvatar3,
                                R.drawable.ic_portrait,
                                true
                        );
                        if (list.size() > 3) {
                            binding.maskAvatarMore.setVisibility(VISIBLE);
                            binding.ivAvatarMore.setVisibility(VISIBLE);
                        } else {
                            binding.maskAvatarMore.setVisibility(GONE);
                            binding.ivAvatarMore.setVisibility(GONE);
                        }
                        break;
                }
            }
        }
        // The count text comes from getActivityEnrollmentCount, not from the number of avatar
        // URLs, and it is set even when tvNumber is hidden.
        binding.tvNumber.setText(holder.getItemContext().getString(
                R.string.community_activity_register_number,
                item.getActivityEnrollmentCount()
        ));


        // theme_blue is the fallback for every state that the switch does not name.
        @ColorRes int color = R.color.theme_blue;
        // Switching on an enum throws NullPointerException if getActivityState returns null; the
        // same value is read again below for the background level.
        switch (item.getActivityState()) {
            case REGISTER_CLOSED:
            case ACTIVITY_CLOSED:
                color = R.color.black_32;
                break;
            case REGISTERED:
                color = R.color.color_64BB5C;
                break;
        }
        binding.tvStatus.setText(item.getDisplayStatus());

        binding.tvStatus.setTextColor(
                ContextCompat.getColor(holder.getItemContext(), color)
        );
        // setLevel hands the state's number to the background drawable, which a level-based
        // drawable uses to choose how it looks.
        binding.tvStatus.getBackground().setLevel(item.getActivityState().getState());
        binding.tvCity.setText(item.getAreaName());
        // The listener is set on every bind, replacing the one left from the row's previous item.
        binding.getRoot().setOnClickListener(new ClickListenerWrapper2(
                new ActivityPostClickAction(this, item, holder),
                1
        ));
    }
}
