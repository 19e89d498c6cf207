/*
 * Binds one ActivityInfo per row of the user's activity list. Each row shows a cover image, an
 * optional tag image before the title, an optional type label, a date range, and a status label.
 * The status label's text color and background level follow the activity state. Clicking a row
 * goes to ActivityClickListener with the holder and item. A null item leaves the recycled row as
 * it was, with no new listener.
 */
package com.elvatra.qiankun.mine.activities;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineActivityPostItemBinding;
import com.elvatra.qiankun.model.mine.resp.ActivityInfo;

import app.core.ActivityClickListener;
import app.core.ClickListenerWrapper2;
import app.core.ImageLoader;
import core.StringFormatter;

public final class MineActivity$activityAdapter$2$1 extends LoadMoreAdapter<ActivityInfo> {

    public MineActivity$activityAdapter$2$1() {
        super(0);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.mine_activity_post_item;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        ActivityInfo activityInfo = getItem(position);
        if (activityInfo != null) {
            MineActivityPostItemBinding binding = MineActivityPostItemBinding.bind(holder.itemView);
            final Context context = holder.getItemContext();

            String image = activityInfo.getImage();
            ImageLoader.loadImageWithDefault(context, image, binding.ivPostCover, 0, 24);

            String title = activityInfo.getTitle();
            String titleTag = activityInfo.getTagUrl();
            // A null or empty tag URL hides the tag view, and the title is shown exactly as
            // returned.
            if (titleTag == null || titleTag.isEmpty()) {
                binding.ivTitleTag.setVisibility(View.GONE);
            } else {
                binding.ivTitleTag.setVisibility(View.VISIBLE);
                // With a tag, the title text is rebuilt by StringFormatter.format from a
                // four-space string and the title, instead of the plain title.
                title = StringFormatter.format("    ", activityInfo.getTitle());

                String tagImageUrl = activityInfo.getTagUrl();
                ImageLoader.loadImageWithDefault(holder.getItemContext(), tagImageUrl, binding.ivTitleTag, 0, 24);
            }

            String displayType = activityInfo.getDisplayType();
            // Same rule as the tag: a missing or empty display type hides the label instead of
            // showing blank text.
            if (displayType == null || displayType.isEmpty()) {
                binding.tvActivityType.setVisibility(View.GONE);
            } else {
                binding.tvActivityType.setVisibility(View.VISIBLE);
                binding.tvActivityType.setText(activityInfo.getDisplayType());
            }

            binding.tvTitle.setText(title);

            String start_2 = activityInfo.getStartTimeText();
            String end_2 = activityInfo.getEndTimeText();
            // The date string resource comes from the community module; it takes the start text,
            // then the end text, as its two format arguments.
            binding.tvDate.setText(holder.getItemContext().getString(com.elvatra.qiankun.community.R.string.community_activity_date, start_2, end_2));

            // The default color covers every state not listed in the switch.
            int color = com.elvatra.qiankun.base.R.color.theme_blue;

            switch (activityInfo.getActivityState()) {
                case REGISTERED:
                    color = com.elvatra.qiankun.base.R.color.color_64BB5C;
                    break;

                // Both closed states fall through to one shared color.
                case REGISTER_CLOSED:
                case ACTIVITY_CLOSED:
                    color = com.elvatra.qiankun.base.R.color.black_32;
                    break;
            }

            binding.tvStatus.setText(activityInfo.getDisplayStatus());
            binding.tvStatus.setTextColor(ContextCompat.getColor(holder.getItemContext(), color));
            // The state's numeric code becomes the drawable level, so the background defined in
            // the layout decides how each code looks.
            binding.tvStatus.getBackground().setLevel(activityInfo.getActivityState().getState());

            binding.getRoot().setOnClickListener(new ClickListenerWrapper2(new ActivityClickListener(holder, activityInfo), 1));
        }
    }
}
