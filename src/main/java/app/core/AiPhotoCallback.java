/*
 * Receives the outcome of a request made for AiPhotoActivity. On success it stores the returned
 * string as the activity's activityId and loads the photos. On failure it shows a toast, hides the
 * loading indicator and finishes the activity. The remaining two overrides cast the value to
 * String and defer to Callback.DefaultImpls.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.activities.AiPhotoActivity;
import com.elvatra.qiankun.mine.databinding.MineAiPhotoActivityBinding;
import com.elvatra.qiankun.model.base.Callback;

public final class AiPhotoCallback implements Callback {
    public final AiPhotoActivity activity;

    public AiPhotoCallback(AiPhotoActivity aiPhotoActivity) {
        this.activity = aiPhotoActivity;
    }

    @Override
    public final void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");
        AiPhotoActivity aiPhotoActivity = this.activity;
        // If the view binding is null, the failure is ignored: no toast, and the activity is not
        // finished.
        if (aiPhotoActivity.getViewBinding() != null) {
            // With no connection, the generic network error string replaces the server message in
            // str2.
            if (!NetworkUtils2.isConnected()) {
                aiPhotoActivity.toast(R.string.network_error, 0);
            } else {
                aiPhotoActivity.toast(str2, 0);
            }
            aiPhotoActivity.hideLoading();
            aiPhotoActivity.finish();
        }
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (String) obj, z);
    }

    @Override
    public final void onSuccess(Object obj) {
        AiPhotoActivity aiPhotoActivity = this.activity;
        // activityId is stored even when the binding is null; only the photo load is skipped.
        aiPhotoActivity.activityId = (String) obj;
        if (aiPhotoActivity.getViewBinding() != null) {
            aiPhotoActivity.loadAiPhotos(null);
        }
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str2) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) obj, str2);
    }
}
