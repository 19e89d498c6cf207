/*
 * Binds TopicInfo items to list rows showing the topic name, the hot and activity flags, and one
 * count line. The showParticipation flag, fixed at construction, decides whether that line shows
 * the participation count or the browse count. Both counts use the same formatting. Each row's
 * root view sends its clicks to the view holder.
 */
package com.elvatra.qiankun.community.topic;

import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityTopicListItemBinding;
import com.elvatra.qiankun.model.community.topic.TopicInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class TopicAdapter extends LoadMoreAdapter<TopicInfo> {

    /**
     * Read on every bind to choose which count and which string resource a row uses.
     */
    public final boolean showParticipation;

    public TopicAdapter() {
        this(false);
    }

    public TopicAdapter(boolean showParticipation) {
        super(0);
        this.showParticipation = showParticipation;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.community_topic_list_item;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        TopicInfo item = getItem(position);
        // A null item leaves the row unbound, so it keeps whatever a recycled view last showed.
        if (item != null) {
            CommunityTopicListItemBinding b = CommunityTopicListItemBinding.bind(holder.itemView);
            b.tvName.setText(item.getTopicName());
            b.flagHot.setVisibility(item.getHotFlag() ? View.VISIBLE : View.GONE);
            b.flagActivity.setVisibility(item.getActivityFlag() ? View.VISIBLE : View.GONE);


            // counts of 10000 and more are shown in units of \u4e07 with one decimal
            TextView textView = b.tvBrowseCount;
            String content;
            // Example: 12345 divided by 10000 to one decimal gives 1.2, and 12500 also gives 1.2
            // because HALF_DOWN drops the exact half; 10000 shows as 1.0 through doubleValue, and
            // 9999 is printed unchanged.
            if (this.showParticipation) {
                int participateCount = item.getTopicParticipateCnt();
                content = holder.getItemContext().getString(
                        com.elvatra.qiankun.base.R.string.topic_participation_count,
                        participateCount >= 10000
                                ? new BigDecimal(participateCount).divide(new BigDecimal(10000), 1, RoundingMode.HALF_DOWN)
                                .doubleValue() + "\u4e07" : String.valueOf(participateCount)
                );
            } else {
                int previewCount = item.getPreviewCount();
                content = holder.getItemContext().getString(
                        com.elvatra.qiankun.base.R.string.topic_browse_count,
                        previewCount >= 10000
                                ? new BigDecimal(previewCount).divide(new BigDecimal(10000), 1, RoundingMode.HALF_DOWN)
                                .doubleValue() + "\u4e07" : String.valueOf(previewCount)
                );
            }
            textView.setText(content);

            // The name is laid out again only when the holder was last bound at a different
            // position.
            if (holder.getOldPosition() != position) {
                b.tvName.requestLayout();
            }
            // The holder itself is the click listener, so row clicks go through BaseViewHolder.
            b.getRoot().setOnClickListener(holder);
        }
    }

}
