/*
 * Screen showing a paged grid of AI photos, started in one of two ways. With an "activityId"
 * extra, initData queries the first page directly. Otherwise it sends a bind request built from
 * the "data" and "id" extras, and the screen closes when either extra is missing. Pages are
 * requested through loadAiPhotos: first with a null token, then by the scroll listener with
 * pageToken. Results go to AiPhotoLoadCallback together with the token used. The grid adapter sits
 * in a lazy holder shared by initView and onConfigurationChanged.
 */
package com.elvatra.qiankun.mine.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.recyclerview.EquallyItemDecoration;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.mine.databinding.MineAiPhotoActivityBinding;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;

import java.util.Objects;

import app.core.AiPhotoCallback;
import core.AiPhotoLoadCallback;
import app.core.AppHelper;
import app.core.CheckBoxClickAction;
import app.core.LazyFactory;
import app.core.Logger2;
import core.RefreshCallback;
import app.core.SynchronizedLazy;

public final class AiPhotoActivity extends BindingActivity<MineAiPhotoActivityBinding> {
    /**
     * Read by loadAiPhotos, which hides loading and closes the screen when it is null or empty.
     */
    public String activityId;

    // Token of the next page, passed on when more photos are loaded
    public String pageToken;

    /**
     * Holds the factory's result lazily; getImageAdapter unwraps and casts it.
     */
    public final SynchronizedLazy imageAdapter = LazyFactory.lazy(new AiPhotoActivity$imageAdapter$2(this));

    @Override
    public final void initData(Bundle savedInstanceState, Intent intent) {
        super.initData(savedInstanceState, intent);

        // Shown before either request; each close path in this class calls hideLoading before
        // finish.
        showLoading(BaseView.State.NONE, "\u6b63\u5728\u52a0\u8f7d...", true, true, false);

        if (intent.hasExtra("activityId")) {
            activityId = intent.getStringExtra("activityId");
            // A null token asks for the first page; loadAiPhotos sends it to the API as an empty
            // string.
            loadAiPhotos(null);
        } else {
            final String activityCode = intent.getStringExtra("data");
            final String aiPhotoRecordId = intent.getStringExtra("id");
            // Both values must be non-empty before the bind call. If either is missing, the error
            // is logged and the screen closes, as a failed bind closes it.
            if (activityCode != null && !activityCode.isEmpty() && aiPhotoRecordId != null && !aiPhotoRecordId.isEmpty()) {
                // This path does not set activityId, so a later loadAiPhotos call closes the
                // screen unless activityId has been assigned by then.
                MineApiFactory.INSTANCE.getActivityApi().bind(activityCode, aiPhotoRecordId, new AiPhotoCallback(this));
            } else {
                Logger2.INSTANCE.e(getLogTag(), "activityCode and aiPhotoRecordId isNullOrEmpty");
                hideLoading();
                finish();
            }
        }
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        MineAiPhotoActivityBinding binding = getViewBinding();
        if (binding != null) {
            binding.toolbar.setNavigationOnClickListener(new CheckBoxClickAction(this, 19));
            binding.refreshLayout.setCallback(new RefreshCallback(this));
            // Endless scrolling feeds the stored pageToken back into loadAiPhotos.
            binding.gridView.addOnScrollListener(new AiPhotoActivity$initListener$1$3(this));
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);

        MineAiPhotoActivityBinding binding = getViewBinding();
        if (binding != null) {
            AppHelper.adjustTopMargin(0, binding.toolbar);
            binding.refreshLayout.setPadding(0, 0, 0, 0);
            binding.refreshLayout.setContentView(binding.gridView);

            // Cells are spaced by 4dp converted to pixels for the current display.
            binding.gridView.addItemDecoration(new EquallyItemDecoration(AppHelper.dpToPxApp(4.0F), true));
            binding.gridView.setAdapter(getImageAdapter());
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        MineAiPhotoActivityBinding binding = getViewBinding();
        if (binding != null) {
            RecyclerView.LayoutManager layoutManager = binding.gridView.getLayoutManager();
            if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) layoutManager;
                // The span count is reread from a resource integer, which can differ per
                // configuration, so the column count follows the new orientation.
                manager.setSpanCount(getResources().getInteger(R.integer.image_span_count));
            }
            // Setting the same adapter again makes the RecyclerView drop and rebind its views
            // under the new span count.
            binding.gridView.setAdapter(getImageAdapter());
        }
    }

    public final LoadMoreAdapter getImageAdapter() {
        // The lazy value is the adapter built by AiPhotoActivity$imageAdapter$2, so the cast
        // holds.
        return (LoadMoreAdapter) imageAdapter.getValue();
    }

    public final void loadAiPhotos(String pageToken) {
        // Copied into a local so the emptiness check and the request use the same value.
        final String activityId = this.activityId;
        if (activityId == null || activityId.isEmpty()) {
            hideLoading();
            finish();
        } else {
            // The API receives "" for a null token, while the callback receives the token as
            // given, so it still sees null for the first page.
            MineApiFactory.INSTANCE.getActivityApi().queryAiPhotos(Objects.requireNonNull(activityId),
                    pageToken == null ? "" : pageToken,
                    new AiPhotoLoadCallback(this, pageToken));
        }
    }
}
