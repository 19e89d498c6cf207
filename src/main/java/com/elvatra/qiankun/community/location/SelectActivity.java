/*
 * Place-picking screen that lists places near the current location or matching typed text. On
 * start it registers for location updates and searches at once if a location is already known.
 * Otherwise it asks for location permission when GPS is on, or shows a single prompt to turn GPS
 * on. The first location update triggers one search, and a search-text watcher and an end-of-list
 * scroll listener are attached in initListener. All searches go through searchPoi, whose results
 * arrive in PoiQueryCallback.
 */
package com.elvatra.qiankun.community.location;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.community.databinding.CommunityLocationSelectActivityBinding;
import com.elvatra.qiankun.model.base.Page;
import com.elvatra.qiankun.model.map.location.Location;
import com.elvatra.qiankun.model.map.location.LocationClient;
import com.elvatra.qiankun.model.map.location.LocationListener;
import com.elvatra.qiankun.model.map.search.PoiItem;
import com.elvatra.qiankun.model.map.search.PoiSearch;

import app.core.ButtonClickListener;
import app.core.ClickListenerWrapper2;
import app.core.CommonDialog2;
import app.core.DialogClickListener6;
import app.core.ItemClickHandler;
import app.core.LazyFactory;
import app.core.LocationPermissionAction;
import app.core.LocationSearchWatcher;
import app.core.LocationStartAction2;
import app.core.NavigationClickAction;
import app.core.PoiQueryCallback;
import app.core.SynchronizedLazy;

public final class SelectActivity extends BindingActivity<CommunityLocationSelectActivityBinding> implements LocationListener {

    public static final int INITIAL_INDEX = 0;

    /**
     * Created on first getPoiAdapter call, so initView and initListener share one adapter.
     */
    public final SynchronizedLazy poiAdapter = LazyFactory.lazy(SelectActivity$poiAdapter$2.INSTANCE);

    /**
     * True until the GPS dialog has been shown; it is cleared before showing, so the dialog
     * appears at most once per activity instance across repeated onStart calls.
     */
    public boolean gpsPromptShown = true;
    /**
     * Cleared by onLocationChanged and by every searchPoi call that passes its guard, so once any
     * search has run, later location updates start no search.
     */
    public boolean firstLocation = true;
    /**
     * Page number passed to each search; set back to 1 before the searches started from onStart
     * and onLocationChanged.
     */
    public int pageNumber = 1;

    @Override
    public final String[] permissions() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        CommunityLocationSelectActivityBinding binding = getViewBinding();
        // Without a view binding, neither the list nor its listeners are set up.
        if (binding != null) {
            binding.list.setAdapter(getPoiAdapter());
        }
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        CommunityLocationSelectActivityBinding binding = getViewBinding();
        if (binding != null) {
            View ivNavigation = binding.toolbar.getBinding().ivNavigation;
            ivNavigation.setOnClickListener(new ClickListenerWrapper2(new NavigationClickAction(this), 1));
            // Row clicks delivered by the adapter go to this activity's handler.
            getPoiAdapter().onItemClickListener = new ItemClickHandler(this, 1);
            binding.list.addOnScrollListener(new SelectActivity$initListener$1$3(this, binding));
            binding.search.setTextChangeListener(new LocationSearchWatcher(this));
        }
    }

    public final LoadMoreAdapter<PoiItem> getPoiAdapter() {
        return (LoadMoreAdapter<PoiItem>) poiAdapter.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();

        LocationClient instance = LocationClient.INSTANCE;
        // The listener is registered before reading the location, so a fix arriving after this
        // point still reaches onLocationChanged.
        instance.addLocationListener(this);
        Location location = instance.getCurrentLocation();
        if (location != null) {
            pageNumber = 1;
            searchPoi(null, location);
        } else {
            // With GPS on but no location yet, the permission request comes first.
            if (instance.checkOpenGps()) {
                checkPermission(permissions(), getString(R.string.permission_location), LocationStartAction2.INSTANCE, new LocationPermissionAction(this));
            } else if (gpsPromptShown) {
                // GPS is off: ask once whether to turn it on
                gpsPromptShown = false;
                CommonDialog2 dialog = new CommonDialog2(getBind());
                CommonDialog2.setContent(dialog, "是否需要开启GPS定位，以当前位置搜索？", null, null, null, 14);
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogClickListener6(13));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "开启", new ButtonClickListener(this, 7));
                dialog.show();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        LocationClient instance = LocationClient.INSTANCE;
        // Unregistering and stopping the client pair up with onStart, so no updates reach this
        // activity while it is stopped.
        instance.removeLocationListener(this);
        instance.stop();
    }

    @Override
    public final void onLocationChanged(Location location) {
        // 首次获取位置后自动更新
        if (firstLocation) {
            firstLocation = false;
            pageNumber = 1;
            searchPoi(null, location);
        }
    }

    public final void searchPoi(String query, Location location) {
        // Skips the search when there is neither text nor location, such as an empty box before
        // any fix.
        if ((query == null || query.length() == 0) && location == null) return;
        firstLocation = false;
        // Without a location, both coordinates and city code are null, so the query relies on the
        // text alone.
        PoiSearch.INSTANCE.queryPoi(query, (location != null) ? (location.getLatLon()) : null, location != null ? location.getCityCode() : null, new Page(pageNumber, 0, null, 6, null), new PoiQueryCallback(this));
    }
}
