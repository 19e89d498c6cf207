/*
 * Receives the result of one page request for the AI photo list and updates AiPhotoActivity. A
 * null or empty query marks a first-page load: success replaces the adapter items and toggles the
 * empty view, failure shows the empty view only when nothing is loaded, and both end the
 * pull-to-refresh. A non-empty query marks a follow-up page that is appended at the end. onMarker
 * stores the marker given with a page in the activity's pageToken.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.mine.activities.AiPhotoActivity;
import com.elvatra.qiankun.mine.databinding.MineAiPhotoActivityBinding;
import com.elvatra.qiankun.model.base.MarkerCallback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoListCallback implements MarkerCallback {
    public final AiPhotoActivity activity;
    /**
     * Only whether this is null or empty matters below; it picks the first-page or appended-page
     * path.
     */
    public final String query;

    @Override  // com.elvatra.qiankun.model.base.MarkerCallback
    public final void onFailure(String resultCode, String msg) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        AiPhotoActivity aiPhotoActivity = this.activity;
        MineAiPhotoActivityBinding binding = aiPhotoActivity.getViewBinding();
        // Nothing is updated when the view binding is gone, not even hideLoading.
        if (binding != null) {
            // The network toast is extra; the rest of the failure handling runs whether or not the
            // device is connected.
            if (!NetworkUtils2.isConnected()) {
                aiPhotoActivity.toast(R.string.network_error, 0);
            }
            String str = this.query;
            if (str == null || str.length() == 0) {
                if (aiPhotoActivity.getImageAdapter().items.isEmpty()) {
                    // 0 is View.VISIBLE, so a failed first load with no items already shown
                    // reveals the empty view and its tips.
                    binding.emptyView.setVisibility(0);
                    binding.emptyTips.setVisibility(0);
                }
                binding.refreshLayout.notifyRefreshStatusEnd();
            }
            // Load-more state and the loading indicator are reset after every failure that has a
            // binding, first page or not.
            aiPhotoActivity.getImageAdapter().notifyLoadMoreChanged();
            aiPhotoActivity.hideLoading();
        }
    }

    @Override  // com.elvatra.qiankun.model.base.MarkerCallback
    public final void onSuccess(Object result, boolean needAuth) {
        // Delegates to MarkerCallback.DefaultImpls with the result cast to List.
        MarkerCallback.DefaultImpls.onSuccess(this, (List) result, needAuth);
    }

    @Override  // com.elvatra.qiankun.model.base.MarkerCallback
    public final void onSuccess(Object result) {
        List list = (List) result;
        AiPhotoActivity aiPhotoActivity = this.activity;
        MineAiPhotoActivityBinding binding = aiPhotoActivity.getViewBinding();
        if (binding != null) {
            String str = this.query;
            if (str != null && str.length() != 0) {
                // a follow-up page is appended to the items already shown
                BaseAdapter.addAllAtEnd(aiPhotoActivity.getImageAdapter(), list);
            } else {
                aiPhotoActivity.getImageAdapter().replaceItems(list, true);
                // 0 is View.VISIBLE and 8 is View.GONE: an empty list after replacement shows the
                // empty view and tips, and any items hide them.
                int visibility;
                if (aiPhotoActivity.getImageAdapter().items.isEmpty()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                binding.emptyView.setVisibility(visibility);
                binding.emptyTips.setVisibility(visibility);
                binding.refreshLayout.notifyRefreshStatusEnd();
            }
            aiPhotoActivity.getImageAdapter().notifyLoadMoreChanged();
            aiPhotoActivity.hideLoading();
        }
    }

    @Override  // com.elvatra.qiankun.model.base.MarkerCallback
    public final void onSuccessWithHashCode(Object result, String str) {
        MarkerCallback.DefaultImpls.onSuccessWithHashCode(this, (List) result, str);
    }

    @Override  // com.elvatra.qiankun.model.base.MarkerCallback
    public final void onMarker(String mayMarker) {
        // Overwrites any earlier token, including with null, each time a marker arrives.
        this.activity.pageToken = mayMarker;
    }

    public PhotoListCallback(AiPhotoActivity aiPhotoActivity, String str) {
        this.activity = aiPhotoActivity;
        this.query = str;
    }
}
