/*
 * A panel that shows the linked space's state: a navigation summary panel and a two-column grid of
 * ability items, or an empty state when no abilities are supported. The view model, list adapter,
 * grid layout manager and view binding are all created lazily on first use through private
 * getters. Attaching to a window registers six forever-observers on the view model's LiveData and
 * rebuilds the content from the supported abilities. Detaching unregisters them. The static change
 * handlers update the navigation panel, refresh one adapter item, or react to connection status
 * changes.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceOperateBinding;
import com.elvatra.qiankun.explore.databinding.ExploreWlanConfirmDialogBinding;
import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import com.elvatra.qiankun.model.explore.spacelink.AirConditionInfo;
import com.elvatra.qiankun.model.explore.spacelink.ConnectStatus;
import com.elvatra.qiankun.model.explore.spacelink.LightInfo;
import com.elvatra.qiankun.model.explore.spacelink.MusicInfo;
import com.elvatra.qiankun.model.explore.spacelink.NavigationInfo;
import com.elvatra.qiankun.model.explore.spacelink.SeatInfo;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkAbilityEnum;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;
import com.elvatra.qiankun.model.explore.spacelink.WlanInfo;

import app.core.ClickListenerWrapper2;
import app.core.CommonUtils;
import app.core.ViewHolderItem;
import app.core.ConnectState;
import app.core.LazyFactory;
import kotlin.LazyKt;
import app.core.Logger2;
import app.core.NavigationAbilityFilter;
import app.core.OperateAdapterFactory;
import app.core.OperateBindingFactory;
import app.core.OperateEventListener;
import app.core.OperateViewClickHandler;
import app.core.OperateViewObserver;
import app.core.SpaceLinkViewModelProvider;
import app.core.SynchronizedLazy;
import app.core.SystemWlanCallback;
import app.core.WlanConfirmDialog;

import java.util.ArrayList;
import java.util.Collection;

public final class OperateView extends ConstraintLayout {
    public static final int STABLE = 0;
    public final SynchronizedLazy viewModel;
    public final kotlin.Lazy adapter;
    public final SynchronizedLazy layoutManager;
    public final SynchronizedLazy binding;
    /**
     * The six observers are set together in onAttachedToWindow and cleared together in
     * onDetachedFromWindow. They are either all null or all set.
     */
    public OperateViewObserver navigationObserver;
    public OperateViewObserver musicObserver;
    public OperateViewObserver lightObserver;
    public OperateViewObserver airConditionObserver;
    public OperateViewObserver seatObserver;
    public OperateViewObserver connectStatusObserver;
    /**
     * Receives the system WLAN connection request from onConnectStatusChanged. It may be null, and
     * then that request is dropped.
     */
    public OperateEventListener listener;
    public boolean attached;
    /** Set while a model function URL request runs, so repeat clicks send none. */
    public boolean isRunning;

    public OperateView(Context context) {
        this(context, null);
    }

    public OperateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // bit 2 of the mask means the attribute set was not given
    public OperateView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public OperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each lazy only wraps a factory here, so constructing the view runs none of the
        // factories. The adapter and layout manager factories get this view, which is why they
        // cannot be built before the view exists.
        this.viewModel = LazyFactory.lazy(SpaceLinkViewModelProvider.INSTANCE);
        this.adapter = LazyKt.lazy(new OperateAdapterFactory(context, this));
        this.layoutManager = LazyFactory.lazy(new OperateLayoutManagerProvider(context, this));
        this.binding = LazyFactory.lazy(new OperateBindingFactory(context, this));
    }

    /**
     * Shows or hides the navigation panel by the info's closed flag, then fills the destination,
     * remaining distance and remaining time text. The text is written even when the panel is
     * hidden. Null info changes nothing.
     */
    public static void onNavigationInfoChanged(OperateView view, NavigationInfo info) {
        Logger2.INSTANCE.debug("OperateView", "initOperateListener data: " + info);
        if (info != null) {
            ExploreSpaceOperateBinding binding = view.getBinding();
            if (info.isClose()) {
                binding.clNavInfo.setVisibility(View.GONE);
            } else {
                binding.clNavInfo.setVisibility(View.VISIBLE);
            }
            Context context = view.getContext();
            AppCompatTextView tvDestinationInfo = binding.tvDestinationInfo;
            String destinationInfo = view.getContext()
                    .getString(R.string.explore_destination_info, info.getArriveTime(), info.getEndPoiName());
            CommonUtils.highlightTimes(context, tvDestinationInfo, destinationInfo);
            Context context1 = view.getContext();
            AppCompatTextView tvRemainingDis = binding.tvRemainingDis;
            CommonUtils.highlightNumbers(context1, tvRemainingDis, view.formatDistance(info.getRemainDis()));
            Context context2 = view.getContext();
            AppCompatTextView tvRemainingTime = binding.tvRemainingTime;
            CommonUtils.highlightNumbers(context2, tvRemainingTime, info.getRemainTime());
        }
    }

    /**
     * Null info is ignored. Otherwise only the air conditioning item is refreshed, not the whole
     * list.
     */
    public static void onAirConditionInfoChanged(OperateView view, AirConditionInfo info) {
        Logger2.INSTANCE.debug("OperateView", "airConditionInfoLiveData data: " + info);
        if (info != null) {
            view.getAdapter().refreshItem(SpaceLinkAbilityEnum.AIR_CONDITION);
        }
    }

    /**
     * Same pattern as the air conditioning handler, for the music item. The light and seat
     * handlers below follow it too.
     */
    public static void onMusicInfoChanged(OperateView view, MusicInfo info) {
        Logger2.INSTANCE.debug("OperateView", "musicInfoLiveData data: " + info);
        if (info != null) {
            view.getAdapter().refreshItem(SpaceLinkAbilityEnum.MUSIC);
        }
    }

    public static void onLightInfoChanged(OperateView view, LightInfo info) {
        Logger2.INSTANCE.debug("OperateView", "lightInfoLiveData data: " + info);
        if (info != null) {
            view.getAdapter().refreshItem(SpaceLinkAbilityEnum.LIGHT);
        }
    }

    public static void onSeatInfoChanged(OperateView view, SeatInfo info) {
        Logger2.INSTANCE.debug("OperateView", "seatInfoLiveData data: " + info);
        if (info != null) {
            view.getAdapter().refreshItem(SpaceLinkAbilityEnum.SEAT);
        }
    }

    /**
     * The three status flags are checked independently, so one status can trigger a disconnect,
     * the WLAN confirm dialog and the system WLAN request together. A null status does nothing.
     */
    public static void onConnectStatusChanged(OperateView view, ConnectStatus status) {
        Logger2.INSTANCE.debug("OperateView", "initConnectStatusListener data: " + status);
        if (status != null) {
            if (status.isRetryConnect()) {
                // A retry disconnects only when the shared connect count is positive. With a count
                // of zero the retry flag has no effect here.
                if (ConnectState.connectCount > 0) {
                    view.getViewModel().disconnect(true);
                }
            }
            if (status.isShowWlanConfirmDialog()) {
                Context context = view.getContext();
                WlanConfirmDialog dialog = new WlanConfirmDialog(context);
                WlanInfo wlanInfo = view.getViewModel().getWlanInfo();
                String wlanName;
                // Falls back to "--" when no WLAN info is stored or the info carries no name.
                if (wlanInfo == null || (wlanName = wlanInfo.getWlanName()) == null) {
                    wlanName = "--";
                }
                ((ExploreWlanConfirmDialogBinding) dialog.bindingLazy.getValue()).tvName.setText(wlanName);
                // The confirm listener is attached before show, so the dialog has it from its
                // first appearance.
                dialog.confirmListener = new ViewHolderItem(view, dialog, 1);
                dialog.show();
            }
            if (status.isShowSystemWlanDialog()) {
                // Without a listener the system WLAN request is dropped.
                OperateEventListener listener = view.listener;
                if (listener != null) {
                    listener.connectWlan(new SystemWlanCallback(view));
                }
            }
        }
    }

    /**
     * These static accessors let other classes, such as the span size lookup, reach the private
     * lazy getters. The first call resolves the lazy.
     */
    public static final OperateListAdapter adapterOf(OperateView view) {
        return view.getAdapter();
    }

    private final OperateListAdapter getAdapter() {
        return (OperateListAdapter) adapter.getValue();
    }

    private final ExploreSpaceOperateBinding getBinding() {
        return (ExploreSpaceOperateBinding) binding.getValue();
    }

    private final GridLayoutManager getLayoutManager() {
        return (GridLayoutManager) layoutManager.getValue();
    }

    private final SpaceLinkViewModel getViewModel() {
        return (SpaceLinkViewModel) viewModel.getValue();
    }

    public static final GridLayoutManager layoutManagerOf(OperateView view) {
        return view.getLayoutManager();
    }

    public static final SpaceLinkViewModel viewModelOf(OperateView view) {
        return view.getViewModel();
    }

    /**
     * Takes a distance in meters and returns a localized string. Null gives "--", values under
     * 1000 use the meters format, and larger ones use kilometers, truncated rather than rounded.
     * For example, 123456 gives "123". 12345 gives 12 km and tenths 345 / 100 = 3, so "12.3".
     * 12050 gives tenths 0, so just "12". 1999 gives "1.9".
     */
    public final String formatDistance(Long l) {
        if (l == null) {
            return "--";
        }
        String text;
        // Negative values also fall into this branch and are shown as meters.
        if (l < 1000L) {
            text = getContext().getString(R.string.explore_nav_info_remain_dis_meters, l.toString());
        } else {
            // kilometers, with one decimal place below 100 km
            String s;
            if (l >= 100000L) {
                s = String.valueOf(l.longValue() / 1000);
            } else {
                long meters = l;
                long divisor = 1000;
                long kilometers = meters / divisor;
                // l % 1000 keeps the leftover meters below one kilometer, and / 100 keeps their
                // first digit.
                long tenths = l % divisor / 100;
                s = tenths == 0L ? String.valueOf(kilometers) : kilometers + "." + tenths;
            }
            text = getContext().getString(R.string.explore_nav_info_remain_dis_kilometers, s);
        }
        return text;
    }

    /**
     * Runs on every attach: it registers the observers if none exist, then rebuilds the content
     * from the view model's current supported abilities.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.INSTANCE.debug("OperateView", "onAttachedToWindow");
        // The observers are created and registered only when all six are null, so a second attach
        // without a detach in between adds no duplicates. observeForever ties them to no
        // lifecycle, so only onDetachedFromWindow removes them.
        if (this.navigationObserver == null && this.musicObserver == null && this.lightObserver == null
                && this.airConditionObserver == null && this.seatObserver == null
                && this.connectStatusObserver == null) {
            this.navigationObserver = new OperateViewObserver(this, 0);
            this.musicObserver = new OperateViewObserver(this, 1);
            this.lightObserver = new OperateViewObserver(this, 2);
            this.airConditionObserver = new OperateViewObserver(this, 3);
            this.seatObserver = new OperateViewObserver(this, 4);
            this.connectStatusObserver = new OperateViewObserver(this, 5);
            LiveData navigationInfoLiveData = getViewModel().getNavigationInfoLiveData();
            navigationInfoLiveData.observeForever(this.navigationObserver);
            LiveData musicInfoLiveData = getViewModel().getMusicInfoLiveData();
            musicInfoLiveData.observeForever(this.musicObserver);
            LiveData lightInfoLiveData = getViewModel().getLightInfoLiveData();
            lightInfoLiveData.observeForever(this.lightObserver);
            LiveData airConditionInfoLiveData = getViewModel().getAirConditionInfoLiveData();
            airConditionInfoLiveData.observeForever(this.airConditionObserver);
            LiveData seatInfoLiveData = getViewModel().getSeatInfoLiveData();
            seatInfoLiveData.observeForever(this.seatObserver);
            LiveData connectStatusLiveData = getViewModel().getConnectStatusLiveData();
            connectStatusLiveData.observeForever(this.connectStatusObserver);
        }
        ExploreSpaceOperateBinding binding = getBinding();
        // Copies the supported abilities into a new list, so the removal below does not touch the
        // view model's collection.
        ArrayList list = new ArrayList((Collection) getViewModel().getSupportedAbilities());
        if (!list.isEmpty()) {
            binding.ivEmpty.setVisibility(View.GONE);
            binding.tvEmptyTips.setVisibility(View.GONE);
            binding.tvInfo.setVisibility(View.GONE);
            // The panel is made visible here, but each branch below sets its final visibility.
            binding.clNavInfo.setVisibility(View.VISIBLE);
            binding.operateList.setVisibility(View.VISIBLE);
            NavigationAbilityFilter filter = NavigationAbilityFilter.INSTANCE;
            // navigation is shown in its own panel, not in the operate list
            if (list.removeIf(item -> filter.invoke((SpaceLinkAbilityEnum) item))) {
                NavigationInfo value = getViewModel().getNavigationInfoLiveData().getValue();
                if (value != null && !value.isClose()) {
                    binding.clNavInfo.setVisibility(View.VISIBLE);
                    Context context = getContext();
                    AppCompatTextView tvDestinationInfo = binding.tvDestinationInfo;
                    String destinationInfo = getContext()
                            .getString(R.string.explore_destination_info, value.getArriveTime(), value.getEndPoiName());
                    CommonUtils.highlightTimes(context, tvDestinationInfo, destinationInfo);
                    Context context1 = getContext();
                    AppCompatTextView tvRemainingDis = binding.tvRemainingDis;
                    CommonUtils.highlightNumbers(context1, tvRemainingDis, formatDistance(value.getRemainDis()));
                    Context context2 = getContext();
                    AppCompatTextView tvRemainingTime = binding.tvRemainingTime;
                    CommonUtils.highlightNumbers(context2, tvRemainingTime, value.getRemainTime());
                } else {
                    binding.clNavInfo.setVisibility(View.GONE);
                }
            } else {
                binding.clNavInfo.setVisibility(View.GONE);
            }
            // Only the non-navigation abilities reach the adapter.
            getAdapter().replaceItems(list, true);
        } else {
            // No supported abilities: hide the panel and grid, show the empty state, and make the
            // info text clickable through OperateViewClickHandler.
            binding.clNavInfo.setVisibility(View.GONE);
            binding.operateList.setVisibility(View.GONE);
            binding.ivEmpty.setVisibility(View.VISIBLE);
            binding.tvEmptyTips.setVisibility(View.VISIBLE);
            binding.tvInfo.setVisibility(View.VISIBLE);
            View tvInfo = binding.tvInfo;
            OperateViewClickHandler handler = new OperateViewClickHandler(this);
            tvInfo.setOnClickListener(new ClickListenerWrapper2(handler, 1));
        }
    }

    /**
     * Unregisters each observer from its LiveData and clears each field, even one that was already
     * null. This restores the all-null state that lets the next attach register again.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.INSTANCE.debug("OperateView", "onDetachedFromWindow");
        OperateViewObserver navigationObserver = this.navigationObserver;
        if (navigationObserver != null) {
            getViewModel().getNavigationInfoLiveData().removeObserver(navigationObserver);
        }
        this.navigationObserver = null;
        OperateViewObserver musicObserver = this.musicObserver;
        if (musicObserver != null) {
            getViewModel().getMusicInfoLiveData().removeObserver(musicObserver);
        }
        this.musicObserver = null;
        OperateViewObserver lightObserver = this.lightObserver;
        if (lightObserver != null) {
            getViewModel().getLightInfoLiveData().removeObserver(lightObserver);
        }
        this.lightObserver = null;
        OperateViewObserver airConditionObserver = this.airConditionObserver;
        if (airConditionObserver != null) {
            getViewModel().getAirConditionInfoLiveData().removeObserver(airConditionObserver);
        }
        this.airConditionObserver = null;
        OperateViewObserver seatObserver = this.seatObserver;
        if (seatObserver != null) {
            getViewModel().getSeatInfoLiveData().removeObserver(seatObserver);
        }
        this.seatObserver = null;
        OperateViewObserver connectStatusObserver = this.connectStatusObserver;
        if (connectStatusObserver != null) {
            getViewModel().getConnectStatusLiveData().removeObserver(connectStatusObserver);
        }
        this.connectStatusObserver = null;
    }

    /**
     * Replaces any previous listener. Passing null drops later system WLAN requests.
     */
    public final void setListener(OperateEventListener listener) {
        this.listener = listener;
    }
}
