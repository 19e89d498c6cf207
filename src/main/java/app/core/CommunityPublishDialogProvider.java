/*
 * Builds the community publish dialog's view binding when invoked. It inflates the layout from the
 * holder's context with no parent, binds it, and throws through the null check if bind returns
 * null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityPublishDialogBinding;

public final class CommunityPublishDialogProvider extends Lambda implements Func0 {
    final TopicViewHolder holder;

    public CommunityPublishDialogProvider(TopicViewHolder topicViewHolder) {
        super(0);
        this.holder = topicViewHolder;
    }

    @Override
    public final CommunityPublishDialogBinding invoke() {
        // With a null root, the layout root's XML layout params are not resolved until the view is
        // added to a parent. Each call inflates a new view.
        CommunityPublishDialogBinding bind = CommunityPublishDialogBinding.bind(LayoutInflater.from(this.holder.context).inflate(R.layout.community_publish_dialog, null));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
