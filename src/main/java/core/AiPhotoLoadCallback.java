/*
 * Handles the reply to one page request for AI photos and writes the result back into the owning
 * activity's adapter and views. onMarker stores the server's marker on the activity as the token
 * for the next request. onSuccess and onFailure both hide loading, skip view updates when the
 * binding is gone, and otherwise end the refresh state. The two extra overloads forward to the
 * interface's default implementations.
 */
package core;

import android.view.View;

import com.elvatra.qiankun.mine.activities.AiPhotoActivity;
import com.elvatra.qiankun.mine.databinding.MineAiPhotoActivityBinding;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.MarkerCallback;
import com.elvatra.qiankun.model.mine.resp.AiPhoto;

import java.util.List;

/**
 * One page of an activity's AI photos: the first page (no token) replaces the grid, later pages
 * are appended; the marker the server returns is the token of the next page. The empty view
 * shows while the grid has no photos.
 */
public final class AiPhotoLoadCallback implements MarkerCallback<List<AiPhoto>> {
    public final AiPhotoActivity activity;
    public final String pageToken;

    public AiPhotoLoadCallback(AiPhotoActivity activity, String pageToken) {
        this.activity = activity;
        this.pageToken = pageToken;
    }

    @Override
    public void onMarker(String marker) {
        activity.pageToken = marker;
    }

    @Override
    public void onSuccess(List<AiPhoto> data) {
        activity.hideLoading();
        MineAiPhotoActivityBinding binding = activity.getViewBinding();
        if (binding == null) {
            // With no binding the result is dropped: the adapter is left unchanged and hasMore is
            // not updated.
            return;
        }
        if (pageToken == null) {
            activity.getImageAdapter().replaceItems(data, true);
        } else if (data != null) {
            activity.getImageAdapter().addItemsAt(activity.getImageAdapter().items.size(), data, false);
        }
        // A page shorter than pageSize ends paging. With a pageSize of 20, a page of 20 keeps
        // hasMore true, while a page of 12 or a null page sets it false.
        activity.getImageAdapter().hasMore = data != null && data.size() >= activity.getImageAdapter().pageSize;
        activity.getImageAdapter().notifyLoadMoreChanged();
        binding.emptyView.setVisibility(activity.getImageAdapter().items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.refreshLayout.notifyRefreshStatusEnd();
    }

    @Override
    public void onSuccess(List<AiPhoto> data, boolean empty) {
        Callback.DefaultImpls.onSuccess(this, data, empty);
    }

    @Override
    public void onSuccessWithHashCode(List<AiPhoto> data, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, data, hashCode);
    }

    @Override
    public void onFailure(String resultCode, String message) {
        activity.hideLoading();
        MineAiPhotoActivityBinding binding = activity.getViewBinding();
        if (binding != null) {
            // Toasts only while the binding exists. The existing items stay in place, so a later
            // page that fails keeps the grid as it was.
            activity.toast(message, 0);
            binding.emptyView.setVisibility(activity.getImageAdapter().items.isEmpty() ? View.VISIBLE : View.GONE);
            binding.refreshLayout.notifyRefreshStatusEnd();
        }
    }
}
