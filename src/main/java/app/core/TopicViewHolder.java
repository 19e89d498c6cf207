/*
 * Holds a publish dialog for one community topic and creates its view binding and its AlertDialog
 * lazily, each on first access. The dialog factory receives the full-screen dialog style and this
 * holder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.common.activity.BaseActivity;
import com.elvatra.qiankun.community.databinding.CommunityPublishDialogBinding;
import com.elvatra.qiankun.model.community.post.TopicVO;

public final class TopicViewHolder {

  public final BaseActivity context;
  public final TopicVO topic;
  public final SynchronizedLazy dialogLazy;
  public final SynchronizedLazy contentLazy;

  public TopicViewHolder(
      BaseSupportActivity baseSupportActivity, TopicVO topicVO) {
    // Style resource handed to TopicDialogFactory along with this holder.
    Integer num = R.style.AlertDialog_Fullscreen_a50;
    // A null context or topic throws before any field is set.
    Intrinsics.checkNotNullParameter(baseSupportActivity, "context");
    Intrinsics.checkNotNullParameter(topicVO, "topic");
    this.context = baseSupportActivity;
    this.topic = topicVO;
    this.contentLazy =
        LazyFactory.lazy(
            new CommunityPublishDialogProvider(
                this));
    this.dialogLazy =
        LazyFactory.lazy(
            new TopicDialogFactory(
                num, this));
  }

  /**
   * The first call builds the binding through CommunityPublishDialogProvider, and later calls
   * return that same instance.
   */
  public final CommunityPublishDialogBinding getBinding() {
    return (CommunityPublishDialogBinding) this.contentLazy.getValue();
  }

  public final AlertDialog getDialog() {
    return (AlertDialog) this.dialogLazy.getValue();
  }
}
