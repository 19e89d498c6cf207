package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding;
import com.elvatra.qiankun.community.publish.EditActivity;
import com.elvatra.qiankun.model.community.topic.TopicVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The close button of a topic chip: the topic leaves the post and its chip leaves the list, which
 * hides once no topic is left.
 */
public final class TopicRemoveListener extends Lambda implements Function1 {
    final EditActivity activity;
    final TopicVO topic;
    final View chip;

    public final void invoke(View it) {
        this.activity.postReq.removeTopic(this.topic);
        CommunityPublishEditActivityBinding binding = this.activity.getViewBinding();
        if (binding != null) {
            binding.flowLayout.removeView(this.chip);
            if (binding.flowLayout.getChildCount() == 0) {
                binding.flowLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public TopicRemoveListener(EditActivity activity, TopicVO topic, View chip) {
        super(1);
        this.activity = activity;
        this.topic = topic;
        this.chip = chip;
    }
}
