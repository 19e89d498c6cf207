/*
 * Handles a child click in a topic list adapter. It looks up the row's item by its current binding
 * position and routes to the topic detail page, using the row's context.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.community.topic.TopicInfo;

/** A tap on a topic row opens that topic's page. */
public final class HotItemClickListener implements OnItemChildClickListener2 {
    public final int kind;

    public HotItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemChildClick(BaseAdapter adapter, BaseViewHolder holder, View view) {
        TopicInfo topic = (TopicInfo) adapter.getItem(holder.getBindingAdapterPosition());
        // A null item leaves the click without effect.
        if (topic != null) {
            Router.INSTANCE.startTopicDetail(holder.getItemContext(), topic.getTopicId(), topic.getTopicName());
        }
    }
}
