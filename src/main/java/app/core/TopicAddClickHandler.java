package app.core;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.elvatra.qiankun.common.activity.BaseActivity;
import com.elvatra.qiankun.community.publish.EditActivity;
import com.elvatra.qiankun.community.topic.SelectActivity;
import com.elvatra.qiankun.model.community.topic.TopicInfo;
import com.elvatra.qiankun.model.community.topic.TopicVO;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for adding a topic to a post. When the post already has three topics, it shows a
 * limit toast and stops. Otherwise it opens SelectActivity through the activity's launcher,
 * passing a copy of the current topics and a MediaPickResultCallback as the result handler.
 * onSelectResult reads a TopicInfo from the returned intent and, if one is present, adds it to the
 * editor as a TopicVO.
 */
public final class TopicAddClickHandler extends Lambda implements Function1 {
    final EditActivity $activity;

    public TopicAddClickHandler(EditActivity editActivity) {
        super(1);
        this.$activity = editActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // For example, with 3 topics the toast appears and nothing is launched; with 2 topics the
        // picker opens.
        if (this.$activity.postReq.getTopicList().size() >= 3) {
            this.$activity.toast("最多添加3个话题", 0);
            return;
        }
        BaseActivity activity = this.$activity.getBind();
        EditActivity editActivity = this.$activity;
        MediaPickResultCallback resultLauncher = new MediaPickResultCallback(editActivity, 1);
        ArrayList<TopicVO> topicList = editActivity.postReq.getTopicList();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, SelectActivity.class);
        // The picker receives a new ArrayList built from the post's topics; a null topic list
        // sends a null extra.
        intent.putParcelableArrayListExtra("data", topicList != null ? new ArrayList(topicList) : null);
        activity.launcher(intent, resultLauncher);
    }

    /**
     * Static entry point that delegates to the private result handler.
     */
    public static void onSelectResult(EditActivity activity, ActivityResult result) {
        invoke$lambda$2(activity, result);
    }

    private static final void invoke$lambda$2(EditActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        int sdkInt = Build.VERSION.SDK_INT;
        TopicInfo info = null;
        // The extra is read through IntentExtras on SDK 33 and above, and with getParcelableExtra
        // below that. A result without data leaves info null, so no topic is added.
        if (sdkInt >= 33) {
            if (data != null) {
                info = (TopicInfo) IntentExtras.getTopicInfo(data);
            }
        } else if (data != null) {
            info = (TopicInfo) data.getParcelableExtra("data");
        }
        if (info != null) {
            TopicVO vo = new TopicVO(info.getTopicId(), info.getTopicName(), info.getTopicSubName());
            int classInit = EditActivity.DEFAULT_INDEX;
            activity.addTopicView(vo);
        }
    }
}
