/*
 * A panel that lists the devices available for linking and can show a connection confirm dialog
 * with an image. The view model, car list adapter and binding are created lazily. Attaching
 * registers two forever-observers, one on connect status and one on the device list. It then loads
 * the current device list into the adapter and, when the view model asks for it, shows the confirm
 * dialog. Detaching unregisters both observers and dismisses any dialog still referenced.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceCarListBinding;
import com.elvatra.qiankun.explore.spacelink.CarListAdapter;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

import app.core.CarConfirmCallback;
import app.core.CarConfirmDialog;
import app.core.CarListAdapterFactory;
import app.core.CarListBindingFactory;
import app.core.SpaceLinkViewModelProvider4;
import app.core.ConnectStatusObserver;
import app.core.LazyFactory;
import app.core.LogUtils2;
import app.core.Logger2;
import app.core.OperateListener;
import app.core.SynchronizedLazy;

import java.util.List;

public final class SelectCarListView extends ConstraintLayout {
    public static final int STABLE = 0;
    public final SynchronizedLazy viewModel;
    public final SynchronizedLazy adapter;
    public final SynchronizedLazy binding;
    /**
     * Both observers are set together on attach and cleared together on detach.
     */
    public ConnectStatusObserver connectStatusObserver;
    public ConnectStatusObserver deviceInfoObserver;
    public OperateListener listener;
    /**
     * Both dialog fields are dismissed on detach when set. confirmDialog holds the dialog shown on
     * attach.
     */
    public CarConfirmDialog dialog;
    public CarConfirmDialog confirmDialog;

    public SelectCarListView(Context context) {
        this(context, null);
    }

    public SelectCarListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // bit 2 of the mask means the attribute set was not given
    public SelectCarListView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public SelectCarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewModel = LazyFactory.lazy(SpaceLinkViewModelProvider4.INSTANCE);
        adapter = LazyFactory.lazy(new CarListAdapterFactory(context, this));
        binding = LazyFactory.lazy(new CarListBindingFactory(context, this));
    }

    /**
     * Replaces the whole adapter content with the new device list. The list is passed to
     * replaceItems as given, null included.
     */
    public static void onDeviceInfoChanged(SelectCarListView selectCarListView, List list) {
        Logger2.INSTANCE.debug("SelectCarListView", LogUtils2.concatListString("initDeviceInfoListener data: ", list));
        selectCarListView.getAdapter().replaceItems(list, true);
    }

    /**
     * These static accessors let other classes reach the private lazy getters.
     */
    public static final CarListAdapter adapterOf(SelectCarListView selectCarListView) {
        return selectCarListView.getAdapter();
    }

    public static final SpaceLinkViewModel viewModelOf(SelectCarListView selectCarListView) {
        return selectCarListView.getViewModel();
    }

    private final CarListAdapter getAdapter() {
        return (CarListAdapter) this.adapter.getValue();
    }

    private final ExploreSpaceCarListBinding getBinding() {
        return (ExploreSpaceCarListBinding) this.binding.getValue();
    }

    private final SpaceLinkViewModel getViewModel() {
        return (SpaceLinkViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.INSTANCE.debug("SelectCarListView", "onAttachedToWindow");
        // Observers are created only when both are null, so repeated attaches without a detach
        // keep one registration each.
        if (this.connectStatusObserver == null && this.deviceInfoObserver == null) {
            this.connectStatusObserver = new ConnectStatusObserver(this, 1);
            this.deviceInfoObserver = new ConnectStatusObserver(this, 0);
            LiveData connectStatusLiveData = this.getViewModel().getConnectStatusLiveData();
            connectStatusLiveData.observeForever(this.connectStatusObserver);
            LiveData deviceInfoLiveData = this.getViewModel().getDeviceInfoLiveData();
            deviceInfoLiveData.observeForever(this.deviceInfoObserver);
        }

        // The result is unused. The call only forces the binding lazy to resolve.
        this.getBinding();
        // Loads whatever device list the view model holds right now, which may be null if none has
        // been set. This fills the list on every attach.
        this.getAdapter().replaceItems((List) this.getViewModel().getDeviceInfoLiveData().getValue(), true);
        if (this.getViewModel().isNeedPopConfirmWindow()) {
            // Any earlier confirm dialog is dismissed first, so confirmDialog only ever refers to
            // the latest one.
            CarConfirmDialog oldDialog = this.confirmDialog;
            if (oldDialog != null) {
                oldDialog.dismiss();
            }

            Context context = this.getContext();
            CarConfirmCallback callback = new CarConfirmCallback(this);
            CarConfirmDialog newDialog = new CarConfirmDialog(context);
            newDialog.setMessage("请在车机屏确认连接");
            int imageRes = R.mipmap.explore_connect_dialog_iv;

            // The image is set through the dialog's binding before the dialog is shown.
            AppCompatImageView ivImage = newDialog.getBinding().ivImage;
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(imageRes);

            // A click in the dialog runs CarConfirmCallback, which holds this view.
            CarConfirmDialog.applyClickListener(newDialog, v -> callback.invoke());
            newDialog.show();
            // Kept so that a later attach or a detach can dismiss it.
            this.confirmDialog = newDialog;
        }

    }

    /**
     * Unregisters both observers and clears them so the next attach registers again. Open dialogs
     * are dismissed, but the dialog fields keep their references.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.INSTANCE.debug("SelectCarListView", "onDetachedFromWindow");
        ConnectStatusObserver connectStatusObserver = this.connectStatusObserver;
        if (connectStatusObserver != null) {
            this.getViewModel().getConnectStatusLiveData().removeObserver(connectStatusObserver);
        }

        this.connectStatusObserver = null;
        ConnectStatusObserver deviceInfoObserver = this.deviceInfoObserver;
        if (deviceInfoObserver != null) {
            this.getViewModel().getDeviceInfoLiveData().removeObserver(deviceInfoObserver);
        }

        this.deviceInfoObserver = null;
        CarConfirmDialog confirmDialog = this.confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        CarConfirmDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Replaces any previous listener.
     */
    public final void setListener(OperateListener listener) {
        this.listener = listener;
    }
}
