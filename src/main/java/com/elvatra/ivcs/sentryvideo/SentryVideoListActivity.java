/*
 * Lists a vehicle's sentry videos page by page. The vehicle id and environment config come from
 * the launching intent. The first page loads in onCreate and later pages load when a downward
 * scroll reaches the bottom of the list. loadPage and onEvent share currentPage, hasMore and
 * loading, so at most one request runs at a time. Page 1 replaces the adapter items and later
 * pages are merged into them. A tapped item opens the preview screen with the same vehicle and
 * environment.
 */
package com.elvatra.ivcs.sentryvideo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ivcs.sentryvideo.adapter.SentryVideoAdapter;
import com.elvatra.ivcs.sentryvideo.utils.DataConvertUtils;
import com.elvatra.ivcs.sentryvideo.view.PinWithHeaderRecyclerView;
import com.elvatra.ivcs.sentryvideo.viewmodel.EventStatus;
import com.elvatra.ivcs.sentryvideo.viewmodel.EventType;
import com.elvatra.ivcs.sentryvideo.viewmodel.SentryVideoViewModel;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.dashcam.bean.VideoResourceListBean;
import com.huawei.businessui.baseui.activity.BaseActivity;
import com.huawei.core.base.utils.Logger;
import com.huawei.vcloud.ivcs.base.viewmodel.Event;
import com.velleria.sdk.R;

import java.io.Serializable;
import java.util.List;

/**
 * The sentry videos of one vehicle, grouped by day. The first page is loaded when the screen
 * opens and the next one each time the list is scrolled to its end, until a page comes back
 * short.
 */
public class SentryVideoListActivity extends BaseActivity {
    private static final String TAG = "SentryVideoListActivity";

    /**
     * A page that returns fewer than this many items is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    private EnvConfig envConfig;

    private SentryVideoViewModel viewModel;

    private SentryVideoAdapter adapter;

    /**
     * Pages are numbered from 1. The counter advances only after a successful, non-empty page.
     */
    private int currentPage = 1;

    private boolean hasMore = true;

    /**
     * True from sending a request until its event arrives; it stops scroll events from sending
     * duplicate requests.
     */
    private boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The vehicle id stays 0 when there is no intent or no extra; envConfig stays null unless
        // the extra is an EnvConfig.
        long vehicleId = 0;
        if (getIntent() != null) {
            vehicleId = getIntent().getLongExtra("vehicle_id", 0);
            Serializable envConfigSerializable = getIntent().getSerializableExtra("envConfig-key");
            if (envConfigSerializable instanceof EnvConfig) {
                envConfig = (EnvConfig) envConfigSerializable;
            }
        }
        setContentView(R.layout.sv_activity_video_list);
        ((AppToolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> finish());

        PinWithHeaderRecyclerView videoList = findViewById(R.id.sv_video_list);
        videoList.setLayoutManager(new LinearLayoutManager(this));
        // Screens whose smallest width is 600dp or more get the adapter's wide layout.
        adapter = new SentryVideoAdapter(getResources().getConfiguration().smallestScreenWidthDp >= 600);
        // The lambda below needs an effectively final copy, because vehicleId is reassigned above.
        final long previewVehicleId = vehicleId;
        // a tapped recording opens in the preview, with the vehicle and environment of this list
        adapter.setOnItemClickListener(resource -> startActivity(new Intent(this, SentryVideoPreviewActivity.class)
                .putExtra("vehicle_id", previewVehicleId).putExtra("envConfig-key", envConfig)
                .putExtra("video_resource", resource)));
        videoList.setAdapter(adapter);
        videoList.setEmptyView(findViewById(R.id.sv_empty_view));
        videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // True when the user scrolls down and the list cannot move further down. This
                // repeats for every such scroll event, but loadPage drops the repeats.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadPage(EventType.LOAD_MORE_DATA);
                }
            }
        });

        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(SentryVideoViewModel.class);
        viewModel.setVehicleId(vehicleId);
        viewModel.eventLiveData.observe(this, this::onEvent);
        // The first load uses GET_DATA; scroll-triggered loads use LOAD_MORE_DATA.
        loadPage(EventType.GET_DATA);
    }

    private void loadPage(int type) {
        // Nothing is sent while a request is running or after the last page has arrived.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        viewModel.getVideoResources(new Event.Builder().type(type).build(), envConfig, currentPage, PAGE_SIZE);
    }

    private void onEvent(Event event) {
        // The flag is cleared on every event, including failures. A failed page keeps currentPage,
        // so the next scroll to the bottom asks for the same page again.
        loading = false;
        if (event.status != EventStatus.SUCCESS || !(event.returnData instanceof VideoResourceListBean)) {
            Logger.w(TAG, "[onEvent] load failed, status = " + event.status);
            return;
        }
        List<VideoResourceListBean.VideoResourceBean> resources = ((VideoResourceListBean) event.returnData).getItems();
        // An empty or missing item list ends paging without changing the items already shown.
        if (resources == null || resources.isEmpty()) {
            hasMore = false;
            adapter.notifyDataSetChanged();
            return;
        }
        // For example, page 1 with 20 items fills the list and moves currentPage to 2 with hasMore
        // still true. If page 2 then returns 7 items, they are merged and hasMore turns false, so
        // no further page is requested.
        adapter.setItems(currentPage == 1 ? DataConvertUtils.transferVideoData(resources)
                : DataConvertUtils.transferVideoDataWithAdd(adapter.getItems(), resources));
        adapter.notifyDataSetChanged();
        currentPage++;
        hasMore = resources.size() >= PAGE_SIZE;
    }
}
