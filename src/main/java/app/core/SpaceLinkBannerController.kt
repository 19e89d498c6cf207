/*
 * Drives the space-link area of an explore banner item. updateBanner reads a SpaceLinkData
 * snapshot and sets the banner's titles, margins and visibilities. It then swaps the content of
 * flContainer for a view chosen by state. Content views are built once per layout id and kept in
 * viewCache, so states that share a layout share one view instance. checkPrerequisites and
 * connectWlan work through the same lazily created viewModel: the first posts an error state when
 * a check fails, and the second opens the system add-network screen using the view model's
 * wlanInfo.
 */
package app.core

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.elvatra.qiankun.explore.ExploreFragment
import com.elvatra.qiankun.explore.R
import com.elvatra.qiankun.explore.databinding.ExploreBannerItemBinding
import com.elvatra.qiankun.explore.spacelink.widget.ConnectedErrorView
import com.elvatra.qiankun.explore.spacelink.widget.ConnectedPermissionErrorView
import com.elvatra.qiankun.explore.spacelink.widget.ConnectingView
import com.elvatra.qiankun.explore.spacelink.widget.DefaultView
import com.elvatra.qiankun.explore.spacelink.widget.NoCarView
import com.elvatra.qiankun.explore.spacelink.widget.OperateView
import com.elvatra.qiankun.explore.spacelink.widget.SearchingView
import com.elvatra.qiankun.explore.spacelink.widget.SelectCarListView
import com.elvatra.qiankun.model.explore.ExploreItem
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkData
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel
import java.lang.ref.WeakReference
import java.util.HashMap

class SpaceLinkBannerController(@JvmField val context: Context, @JvmField val fragment: ExploreFragment) {
    /**
     * Keyed by layout id, not by state. INITIAL and INITIAL_ERROR_WLAN therefore reuse one
     * DefaultView.
     */
    private val viewCache = HashMap<Int, ConstraintLayout>()
    /**
     * The content view last added to flContainer; updateSpaceLinkContent uses it to detach the old
     * view before attaching the next.
     */
    private var currentView: View? = null
    /**
     * Set from outside; updateBanner does nothing while this is null.
     */
    var binding: ExploreBannerItemBinding? = null
    /**
     * May be null, in which case titles, subtitles and image URLs are passed as null.
     */
    var exploreItem: ExploreItem? = null

    // 状态与布局的映射
    private val stateLayoutIds = mapOf(
        SpaceLinkState.INITIAL to R.layout.explore_space_default_layout,
        SpaceLinkState.INITIAL_ERROR_LOCATION to R.layout.explore_space_default_layout,
        SpaceLinkState.INITIAL_ERROR_BLUETOOTH to R.layout.explore_space_default_layout,
        SpaceLinkState.INITIAL_ERROR_WLAN to R.layout.explore_space_default_layout,
        SpaceLinkState.INITIAL_ERROR_NEARBY to R.layout.explore_space_default_layout,
        SpaceLinkState.SEARCHING to R.layout.explore_space_search,
        SpaceLinkState.SEARCH_NO_CAR to R.layout.explore_space_search_nocar,
        SpaceLinkState.SELECT_CAR to R.layout.explore_space_car_list,
        SpaceLinkState.CONNECTING to R.layout.explore_space_connecting,
        SpaceLinkState.CONNECTED_ERROR to R.layout.explore_space_connected_error,
        SpaceLinkState.OPERATE to R.layout.explore_space_operate,
        SpaceLinkState.CONNECT_PERMISSION_ERROR_LOCATION to R.layout.explore_space_connected_check_error,
        SpaceLinkState.CONNECT_PERMISSION_ERROR_BLUETOOTH to R.layout.explore_space_connected_check_error,
        SpaceLinkState.CONNECT_PERMISSION_ERROR_WLAN to R.layout.explore_space_connected_check_error,
        SpaceLinkState.CONNECT_PERMISSION_ERROR_DEVICES to R.layout.explore_space_connected_check_error,
    )
    /**
     * Created on first access by the lazy initializer, so every method of this controller uses the
     * same instance.
     */
    val viewModel: SpaceLinkViewModel by lazy(SpaceLinkViewModelProvider3.INSTANCE)

    // 检查前置条件
    fun checkPrerequisites(): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one error state is
        // posted per call: location permissions, Bluetooth permissions, adapter present and
        // enabled, then Wi-Fi enabled. For example, with permissions granted but Bluetooth off,
        // the state becomes CONNECT_PERMISSION_ERROR_BLUETOOTH and false is returned.
        if (!SafeCodeHelper.hasAppPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            viewModel.updateSpaceLinkData(SpaceLinkState.CONNECT_PERMISSION_ERROR_LOCATION)
        } else if (!SafeCodeHelper.hasAppPermissions(SafeCodeHelper.getBluetoothPermissions())) {
            // Missing Bluetooth permissions post the DEVICES state; the BLUETOOTH state is used
            // only for an absent or disabled adapter.
            viewModel.updateSpaceLinkData(SpaceLinkState.CONNECT_PERMISSION_ERROR_DEVICES)
        } else {
            // The safe cast turns a missing service into a null adapter, which is handled like
            // Bluetooth being off.
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val bluetoothAdapter = bluetoothManager?.adapter
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                viewModel.updateSpaceLinkData(SpaceLinkState.CONNECT_PERMISSION_ERROR_BLUETOOTH)
            } else {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                if (!wifiManager.isWifiEnabled) {
                    viewModel.updateSpaceLinkData(SpaceLinkState.CONNECT_PERMISSION_ERROR_WLAN)
                } else {
                    return true
                }
            }
        }
        // Every failing branch reaches this line after posting its state.
        return false
    }

    fun connectWlan(callback: ((Boolean) -> Unit)) {
        // The callback runs only when wlanInfo is non-null; if it is null, nothing happens and the
        // callback is never called.
        viewModel.wlanInfo?.let { info ->
            val wlanName = info.wlanName
            val wlanKey = info.wlanKey
            if (!wlanName.isNullOrEmpty() && !wlanKey.isNullOrEmpty()) {
                // Both name and key must be non-empty. The network is offered as a single WPA2
                // suggestion through the system add-networks settings screen.
                val suggestion = WifiNetworkSuggestion.Builder()
                    .setSsid(wlanName)
                    .setWpa2Passphrase(wlanKey)
                    .build()
                val bundle = Bundle()
                val suggestionsList = arrayListOf(suggestion)
                bundle.putParcelableArrayList(Settings.EXTRA_WIFI_NETWORK_LIST, suggestionsList)
                val intent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS)
                intent.putExtras(bundle)
                // The callback gets true only when the launched screen returns RESULT_OK.
                fragment.launcher(intent) { callback(it.resultCode == Activity.RESULT_OK) }
                // Returning here skips the log line and the false callback below.
                return
            }
            // Reached when the name or key is null or empty; the caller gets false at once.
            Logger2.info("DynamicLayoutManager", "onConnectWlan info: $info")
            callback.invoke(false)
        }
    }

    fun updateBanner(spaceLinkData: SpaceLinkData) {
        // Every visibility is set again on each call, so moving from one state to another does not
        // leave parts shown from the last state.
        binding?.let { currentBinding ->
            val horizontalSpace =
                AppHelper.dpToPxApp(if (AppHelper.isFoldOrTablet()) 24f else 16f)
            currentBinding.apply {
                tvBannerTitle.text = exploreItem?.title
                tvSubtitle.text = exploreItem?.subTitle
                (tvBannerTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = horizontalSpace
                    // The layout params are changed in place, and requestLayout makes the new
                    // margin take effect.
                    tvBannerTitle.requestLayout()
                }
                (tvSubtitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = horizontalSpace
                    tvSubtitle.requestLayout()
                }
                // 加载背景图片
                context.loadBigImageWithDefault(exploreItem?.iconUrl, ivBackground)

                // A false result, or a null exploreItem, hides the whole space-link area and shows
                // the plain banner.
                if (exploreItem?.isShowSpaceLink() == true) {
                    spaceLink.root.visibility = View.VISIBLE
                    val constrains =
                        (spaceLink.spaceLinkContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = horizontalSpace
                            marginEnd = horizontalSpace
                        }
                    // 处理空间链接
                    if (spaceLinkData.isInitial) {
                        // Each call with initial data starts a background scan again, not just the
                        // first one.
                        viewModel.scanBackground()
                    }
                    // Banner mode shows the banner and both titles with no top margin. The other
                    // mode hides them and shows a card with its own icon, title, background and a
                    // top margin from a dimension resource.
                    if (spaceLinkData.isNeedBanner) {
                        banner.visibility = View.VISIBLE
                        spaceLink.cvImage.visibility = View.GONE
                        tvBannerTitle.visibility = View.VISIBLE
                        tvSubtitle.visibility = View.VISIBLE
                        spaceLink.spaceLinkBg.visibility = View.GONE
                        constrains.topMargin = 0
                    } else {
                        banner.visibility = View.GONE
                        spaceLink.cvImage.visibility = View.VISIBLE
                        tvBannerTitle.visibility = View.GONE
                        tvSubtitle.visibility = View.GONE
                        spaceLink.spaceLinkBg.visibility = View.VISIBLE
                        constrains.topMargin =
                            context.resources.getDimensionPixelSize(R.dimen.explore_not_initial_margin_top)
                        context.loadImageWithDefault(
                            exploreItem?.spaceLinkIconUrl,
                            spaceLink.ivIcon
                        )
                        spaceLink.tvTitle.text = exploreItem?.spaceLinkTitle
                    }
                    if (spaceLinkData.isOperate) {
                        // In the operate state, the current-car label is updated only when the
                        // live data has a value; otherwise its visibility is left as it was.
                        binding?.let { binding ->
                            viewModel.currentDeviceInfoLiveData.value?.let { value ->
                                binding.spaceLink.tvCurrentCar.visibility = View.VISIBLE
                                binding.spaceLink.tvCurrentCar.setText(value.name)
                                // A click is sent to SpaceLinkPopupInvoker with this controller
                                // and the current binding.
                                binding.spaceLink.tvCurrentCar.setOnClickListener(
                                    ClickListenerWrapper2(SpaceLinkPopupInvoker(this@SpaceLinkBannerController, binding), 1)
                                )
                            }
                        }
                    } else {
                        spaceLink.tvCurrentCar.visibility = View.GONE
                    }
                    if (spaceLinkData.isSelectCar) {
                        // The device-list refresh icon and its click handler exist only in the
                        // select-car state.
                        spaceLink.ivDevicesListRefresh.also {
                            it.visibility = View.VISIBLE
                            it.setOnClickListener(ClickListenerWrapper2(RefreshDeviceListClickAction(this@SpaceLinkBannerController), 1))
                        }
                    } else {
                        spaceLink.ivDevicesListRefresh.visibility = View.GONE
                    }
                    if (spaceLinkData.isNeedShowClose) {
                        spaceLink.ivClose.also {
                            it.visibility = View.VISIBLE
                            // Closing stops any scan and disconnects the car.
                            it.setOnClickListener { viewModel.viewModelScope.launch { viewModel.close() } }
                        }
                    } else {
                        spaceLink.ivClose.visibility = View.GONE
                    }

                    // The content is swapped last, after the surrounding views are set up for this
                    // state.
                    updateSpaceLinkContent(spaceLink.flContainer, spaceLinkData.state)
                } else {
                    // Without space link the banner and both titles are always shown, whatever the
                    // state.
                    spaceLink.root.visibility = View.GONE
                    banner.visibility = View.VISIBLE
                    tvBannerTitle.visibility = View.VISIBLE
                    tvSubtitle.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateSpaceLinkContent(frameLayout: ViewGroup, state: SpaceLinkState) {
        // A state missing from stateLayoutIds leaves the current content view unchanged.
        val layoutId = stateLayoutIds[state] ?: return
        val contentView = create(WeakReference(frameLayout), layoutId)
        contentView?.let {
            // 移除之前添加的view
            if (currentView?.parent == frameLayout) {
                frameLayout.removeView(currentView)
            }
            frameLayout.addView(it)
            currentView = it
        }
    }

    private fun create(frameLayout: WeakReference<ViewGroup>, layoutId: Int): ConstraintLayout? {
        // A cache hit returns the existing view, so setup in the branches below runs once per
        // layout id.
        return viewCache[layoutId] ?: run {
            val constraintLayout = when (layoutId) {
                R.layout.explore_space_default_layout -> {
                    DefaultView(context).apply {
                        // Title and subtitle are read only when the view is built; later changes
                        // to exploreItem do not reach the cached DefaultView.
                        setTitle(exploreItem?.spaceLinkTitle)
                        setSubtitle(exploreItem?.spaceLinkSubtitle)
                        setListener(ViewActionListener(this@SpaceLinkBannerController, this))
                    }
                }

                R.layout.explore_space_search -> {
                    SearchingView(context).apply {
                        // Searching and connecting both use argument 0, select-car and operate use
                        // 1, and connected-error uses 2.
                        setListener(ViewTypeListener(this@SpaceLinkBannerController, 0))
                    }
                }

                R.layout.explore_space_search_nocar -> {
                    // NoCarView gets no listener.
                    NoCarView(context)
                }

                R.layout.explore_space_car_list -> {
                    SelectCarListView(context).apply {
                        setListener(ViewTypeListener(this@SpaceLinkBannerController, 1))
                    }
                }

                R.layout.explore_space_connecting -> {
                    ConnectingView(context).apply {
                        setListener(ViewTypeListener(this@SpaceLinkBannerController, 0))
                    }
                }

                R.layout.explore_space_connected_error -> {
                    ConnectedErrorView(context).apply {
                        setListener(ViewTypeListener(this@SpaceLinkBannerController, 2))
                    }
                }

                R.layout.explore_space_operate -> {
                    OperateView(context).apply {
                        setListener(ViewTypeListener(this@SpaceLinkBannerController, 1))
                    }
                }

                R.layout.explore_space_connected_check_error -> {
                    ConnectedPermissionErrorView(context).apply {
                        setListener(ViewActionListener(this, this@SpaceLinkBannerController))
                    }
                }

                else -> null
            }

            // Only a view that was built is cached; an unknown id returns null and is tried again
            // on the next call.
            constraintLayout?.apply {
                viewCache[layoutId] = this
            }
        }
    }
}
