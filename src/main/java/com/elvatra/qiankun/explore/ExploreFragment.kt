package com.elvatra.qiankun.explore

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.GridLayoutManager
import app.core.ActivityCountListener
import app.core.ActivityStack
import app.core.AvatarUpdateAction
import app.core.CameraPermissionHandler
import app.core.CheckBoxClickAction
import app.core.CodeScanLauncher
import app.core.ExploreAdapterFactory
import app.core.ExploreFragmentTask
import app.core.ExploreLoginObserver
import app.core.ExploreMainCallback
import app.core.Logger2
import app.core.ObserverWrapper
import app.core.RefreshListener
import app.core.SpaceLinkCallback
import app.core.StorageHealthCallback
import app.core.loadEnvConfig
import app.core.startVehiclePoll2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.explore.databinding.ExploreFragmentBinding
import com.elvatra.qiankun.explore.databinding.ExploreReconnectDialogBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.explore.ExploreApi
import com.elvatra.qiankun.model.explore.ExploreViewModel
import com.elvatra.qiankun.model.explore.ViewType
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkApi
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

/**
 * The explore tab of the home screen: the default vehicle's quick entries (banner with the
 * space-link card, feature cards, storage health), pulled to refresh, with the vehicle switch and
 * avatar in its toolbar.
 */
class ExploreFragment : BindingFragment<ExploreFragmentBinding>() {

    /** Set while the app has no activity in front, so the return to the foreground is seen once. */
    @JvmField
    var onBackground = false

    /** Space between the list's cards, in pixels. */
    var gap = 0

    val spaceLinkViewModel: SpaceLinkViewModel by lazy { SpaceLinkApi.INSTANCE.api.viewModel }

    val exploreViewModel: ExploreViewModel by lazy { ExploreApi.api.viewModel }

    val exploreAdapter: ExploreAdapter by lazy { ExploreAdapterFactory(this).invoke() }

    override fun initView(savedInstanceState: Bundle?, args: Bundle?) {
        super.initView(savedInstanceState, args)
        gap = resources.getDimensionPixelSize(com.elvatra.qiankun.base.R.dimen.padding_m)
        getViewBinding()?.let { binding ->
            binding.layoutToolbar.updateToolbarPadding()
            // Medium cards stand two in a row; the banner and the large cards take the whole row.
            val layoutManager = GridLayoutManager(requireContext(), 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (exploreAdapter.getItemViewType(position) == ViewType.MEDIUM.value) 1 else 2
            }
            binding.rvFeature.layoutManager = layoutManager
            binding.rvFeature.adapter = exploreAdapter
            binding.exploreRefresh.setOnRefreshListener(RefreshListener(this, binding, 2))
            binding.empty.setOnClickListener(CheckBoxClickAction(this, 10))
        }
    }

    override fun initListener(savedInstanceState: Bundle?, args: Bundle?) {
        super.initListener(savedInstanceState, args)
        exploreViewModel.getMainInfo().observe(bind, ObserverWrapper(ExploreMainCallback(this), 10))
        exploreViewModel.getStorageHealth().observe(bind, ObserverWrapper(StorageHealthCallback(this), 10))
        spaceLinkViewModel.spaceLinkData.observe(bind, ObserverWrapper(SpaceLinkCallback(this), 10))
        val accountViewModel = AccountApi.createAccountViewModel(bind)
        accountViewModel.accountInfo.observe(bind, ObserverWrapper(AvatarUpdateAction(this), 10))
        accountViewModel.loginState().observe(bind, ObserverWrapper(ExploreLoginObserver(this), 10))
        ActivityStack.activityCountLiveData.observe(bind, ObserverWrapper(ActivityCountListener(this), 10))
        CmpVehicleManager.mCurDefaultVehicleLiveData.observe(bind) { vehicle ->
            setTopbar()
            doRefresh(vehicle)
        }
    }

    override fun initData(savedInstanceState: Bundle?, args: Bundle?) {
        super.initData(savedInstanceState, args)
        getHandler().post(ExploreFragmentTask(this, 0))
    }

    /** Opens [intent] and hands its result to [callback]. */
    fun launcher(intent: Intent, callback: (ActivityResult) -> Unit) {
        launcher(intent, ActivityResultCallback<ActivityResult> { callback(it) })
    }

    /** Shows the default vehicle in the toolbar, and the bound vehicles in its switch popup. */
    fun setTopbar() {
        val toolbar = getViewBinding()?.layoutToolbar ?: return
        val vehicles = CmpVehicleManager.getTspVehicleList()
        val vehicle = CmpVehicleManager.mCurDefaultVehicleLiveData.value
        val name = vehicle?.let { it.vehicleAliasName ?: it.modelNameExt } ?: ""
        if (vehicles.size > 1) {
            toolbar.setPopupData(vehicles)
            toolbar.setExpandContentText(name)
            getHandler().post(ExploreFragmentTask(this, 1))
        } else {
            toolbar.setDefaultContent(name)
        }
    }

    /** Makes the vehicle with [vin] the default one; the explore list follows the default vehicle. */
    fun setDefaultVehicle(vin: String) {
        val vehicles = CmpVehicleManager.getTspVehicleList()
        vehicles.forEach { it.isCmpDefault = it.vin == vin }
        CmpVehicleManager.switchVehicle(vehicles.find { it.vin == vin })
    }

    /** Loads the quick entries for [vehicle] and its storage health, or the entries of a user with no vehicle. */
    fun doRefresh(vehicle: TspVehicle?) {
        exploreAdapter.loading = true
        ExploreApi.api.refresh(vehicle, false)
        // the storage card's health, under the vehicle's brand environment; then the default vehicle's status poll
        vehicle?.let { lifecycleScope.launch(Dispatchers.IO) { loadEnvConfig(it); startVehiclePoll2(it) } }
    }

    /** The video export needs the camera to scan the car's code. */
    fun checkScanPermission() {
        checkPermission(arrayOf(Manifest.permission.CAMERA), "相机权限", CodeScanLauncher(this)) {
            CameraPermissionHandler(this).invoke(it)
        }
    }

    /** Offers to connect again to the car the space link was last connected to. */
    fun showReconnectDialog() {
        val context = context ?: return
        val binding = ExploreReconnectDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.tvConnect.setOnClickListener {
            dialog.dismiss()
            spaceLinkViewModel.connectAgain()
        }
        dialog.show()
    }

    companion object {
        private const val TAG = "ExploreFragment"

        /** Loads the explore list for the current default vehicle. */
        @JvmStatic
        fun loadExploreData(fragment: ExploreFragment) {
            Logger2.info(TAG, "loadExploreData")
            fragment.showLoading(BaseView.State.REFRESH, R.string.explore_refresh_tips)
            fragment.doRefresh(CmpVehicleManager.mCurDefaultVehicleLiveData.value)
        }

        /** The empty view was tapped: load the list again. */
        @JvmStatic
        fun onViewClick(fragment: ExploreFragment, v: View) {
            if (v.id == R.id.empty) {
                loadExploreData(fragment)
            }
        }
    }
}
