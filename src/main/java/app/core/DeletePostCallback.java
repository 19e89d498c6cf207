/*
 * Handles a post deletion result for a web activity: on failure it shows a short failure toast,
 * and on success it shows a success toast, deletes the post id through the user data view model
 * and finishes the activity.
 */
package app.core;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.post.PostApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeletePostCallback implements Callback {
    public final WebActivity activity;
    public final String postId;

    public DeletePostCallback(WebActivity webActivity, String str) {
        this.activity = webActivity;
        this.postId = str;
    }

    @Override
    public final void onFailure(String resultCode, String msg) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        // Both outcomes act only while the activity still has a view binding, so a result that
        // arrives after the view is gone does nothing.
        if (this.activity.getViewBinding() != null) {
            this.activity.toast("删除失败", 0);
        }
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        // The two-argument success forms cast the payload to Unit and defer to the interface's
        // default implementations.
        Callback.DefaultImpls.onSuccess(this, (Unit) obj, z);
    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.activity.getViewBinding() != null) {
            this.activity.toast("删除成功", 0);
            // The stored post id is removed only on the success path, before the activity closes.
            PostApi.Companion.getApi().createUserDataViewModel(this.activity.getBind_2()).delete(this.postId);
            this.activity.finish();
        }
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (Unit) obj, str);
    }
}
