/*
 * Click handler for the edit screen's publish button. With no adapter items it does nothing. When
 * allUploaded() is false it shows a toast and stops. When hasPendingItem() is false it resets
 * every FAILED image to DEFAULT and refreshes those rows without publishing. Otherwise it shows a
 * loading state and sends the activity's postReq through PostApi, with PostPublishCallback
 * receiving the result.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.view.View;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.publish.EditActivity;
import com.elvatra.qiankun.model.community.post.PostApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PublishClickListener extends Lambda implements Function1 {
    final EditActivity activity;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        int i = EditActivity.DEFAULT_INDEX;
        if (this.activity.getAdapter().items.size() <= 0) {
            return;
        }
        if (!this.activity.getAdapter().allUploaded()) {
            this.activity.toast("请等待上传结束", 0);
            return;
        }
        // Publishing happens only when hasPendingItem() is true; this branch retries nothing
        // itself and only resets failed items.
        if (!this.activity.getAdapter().hasPendingItem()) {
            Iterable iterable = this.activity.getAdapter().items;
            EditActivity editActivity = this.activity;
            int i2 = 0;
            for (Object obj : iterable) {
                int i3 = i2 + 1;
                // Fires only after the int index overflows, which would take more than
                // Integer.MAX_VALUE items.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (((Image) obj).getStatus() == Image.Status.FAILED) {
                    // Re-fetches the item by index from the adapter; a null result skips the
                    // status change, but the row is still notified.
                    Image image = (Image) editActivity.getAdapter().getItem(i2);
                    if (image != null) {
                        image.setStatus(Image.Status.DEFAULT);
                    }
                    editActivity.getAdapter().notifyItemChanged(i2);
                }
                i2 = i3;
            }
            return;
        }
        // Loading is shown only on the path that publishes.
        LoadingHelper.showLoadingWithState(this.activity, BaseView.State.REFRESH, "发布中", 28);
        EditActivity editActivity2 = this.activity;
        PostApi api = PostApi.Companion.getApi();
        PostPublishCallback postPublishCallback = new PostPublishCallback(this.activity);
        api.publish(editActivity2.postReq, postPublishCallback);
    }

    /**
     * Function1 entry point: casts the argument to View and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public PublishClickListener(EditActivity editActivity) {
        super(1);
        this.activity = editActivity;
    }
}
