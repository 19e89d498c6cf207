/*
 * Shows a connecting screen with an animated image and a title naming the current device, and
 * reacts to connection status updates while it is attached. On attach it registers a forever
 * observer on the view model's connect status LiveData and starts the animation. On detach it
 * removes that observer, dismisses any open WLAN confirm dialog and stops the animation, so attach
 * and detach must pair up. A status update can open a WLAN confirmation dialog showing the WLAN
 * name, ask the listener set through setListener to connect to WLAN, or do both.
 */
package com.elvatra.qiankun.explore.spacelink.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.core.ClickListenerWrapper2
import app.core.ConnectingClickHandler
import app.core.OperateEventListener as ConnectingListener
import app.core.ConnectingViewInflater
import app.core.Logger2
import app.core.SpaceLinkViewModelProvider3
import app.core.ViewHolderItem
import app.core.WlanConfirmDialog
import app.core.WlanConnectCallback
import com.elvatra.qiankun.explore.R
import com.elvatra.qiankun.explore.databinding.ExploreWlanConfirmDialogBinding
import com.elvatra.qiankun.model.explore.spacelink.ConnectStatus

class ConnectingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Resolved through the provider object on first access, so the view model is looked up only
     * when the view first needs it.
     */
    private val viewModel by lazy(SpaceLinkViewModelProvider3.INSTANCE)

    /**
     * Inflated on first access; the init block touches it, so inflation happens during
     * construction.
     */
    private val binding by lazy(ConnectingViewInflater(context, this))

    private var wlanConfirmDialog: WlanConfirmDialog? = null

    init {
        binding.cancel.setOnClickListener(ClickListenerWrapper2(ConnectingClickHandler(this), 1))
    }

    private fun startAnimation() {
        Logger2.log("ConnectingView", "startAnimation")
        // The cast assumes the layout gives this image an AnimationDrawable background; any other
        // drawable throws ClassCastException here and in stopAnimation.
        val anim = binding.ivConnecting.background as AnimationDrawable
        anim.start()
    }

    private fun stopAnimation() {
        Logger2.log("ConnectingView", "stopAnimation")
        val anim = binding.ivConnecting.background as AnimationDrawable
        anim.stop()
    }

    /**
     * Non-null only between attach and detach; the null check in onAttachedToWindow keeps a
     * repeated attach from registering a second observer.
     */
    private var connectStatusObserver: Observer<ConnectStatus>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger2.log("ConnectingView", "onAttachedToWindow")
        if (connectStatusObserver == null) {
            val observer = Observer<ConnectStatus> {
                onConnectStatusChanged(it)
            }
            connectStatusObserver = observer
            viewModel.connectStatusLiveData.observeForever(observer)
        }

        // Read once per attach from the current LiveData value, with "--" when there is no device
        // info or no name, so a later device change while attached does not update the title.
        binding.tvTitle.text = context.getString(
            R.string.explore_space_link_connecting_title,
            viewModel.currentDeviceInfoLiveData.value?.name ?: "--"
        )
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger2.log("ConnectingView", "onDetachedFromWindow")
        connectStatusObserver?.let {
            viewModel.connectStatusLiveData.removeObserver(it)
        }
        connectStatusObserver = null
        // Dismisses a dialog still on screen so it does not outlive the view; the field itself
        // keeps its reference.
        wlanConfirmDialog?.getDialog()?.dismiss()
        stopAnimation()
    }

    private fun onConnectStatusChanged(data: ConnectStatus?) {
        Logger2.log("ConnectingView", "initConnectStatusListener data: $data, isAppear: false")
        // A null status is ignored.
        data?.let {
            // Each matching status builds a new dialog; the previous one is dismissed first, so the
            // field always holds the only open one, which is dismissed on detach.
            if (it.isShowWlanConfirmDialog) {
                wlanConfirmDialog?.getDialog()?.dismiss()
                val dialog = WlanConfirmDialog(context)
                val binding = dialog.binding
                binding.tvName.text = viewModel.wlanInfo?.wlanName ?: "--"
                dialog.confirmListener = ViewHolderItem(this, dialog, 0)
                dialog.show()
                wlanConfirmDialog = dialog
            }

            // Both flags are checked on their own, so one status can show the dialog and also
            // request the WLAN connection; with no listener set, this request is dropped.
            if (it.isShowSystemWlanDialog) {
                listener?.connectWlan(WlanConnectCallback(this))
            }
        }
    }

    private var listener: ConnectingListener? = null

    fun setListener(listener: ConnectingListener) {
        this.listener = listener
    }

    companion object {
        /** The connect status observer for app.core.ObserverAdapter. */
        @JvmStatic
        fun onConnectStatusChanged(view: ConnectingView, data: ConnectStatus?) = view.onConnectStatusChanged(data)

        /** The view's SpaceLink view model, for the WLAN dialog's disconnect (as OperateView.viewModelOf). */
        @JvmStatic
        fun viewModelOf(view: ConnectingView) = view.viewModel
    }
}
