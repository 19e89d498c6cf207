/*
 * Runs the vehicle-control home screen: it watches the current vehicle, its combined status and
 * its control-mode state, and pushes each change into a RecyclerView adapter plus view holders for
 * the vehicle model and the repair-mode reminder. A vehicle switch stops the per-vehicle work (OTA
 * manager, status poll, model download) for the old id and restarts it for the new one. Location
 * fixes are compared with a shared last position in CommonUtils, and the distance to the vehicle
 * is cached there. Visibility and lifecycle callbacks start and stop location and OTA managers.
 * The background image is shown from a SharedPreferences cache first and then refreshed by a
 * network query.
 */
package com.elvatra.qiankun.vehiclectrl

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.huawei.business.account.api.impl.AccountApiFactory
import com.huawei.business.basebiz.event.LiveDataBus
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.remotecontrol.api.ApiFactory
import com.huawei.core.base.utils.Utils
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager
import com.elvatra.qiankun.model.digitalkey.utils.DigitalKeyUtils
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.map.MapSdk
import com.elvatra.qiankun.model.map.location.Location
import com.elvatra.qiankun.model.map.location.LocationClient
import com.elvatra.qiankun.model.map.location.LocationListener
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.ota.OtaFactory
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigViewModel
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager
import com.elvatra.qiankun.model.vehiclecontrol.impl.VehicleControlApiFactory
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleBackgroundReq
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleModelReq
import com.elvatra.qiankun.model.vehiclecontrol.resp.QueryVehicleBackgroundResp
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlMode
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlModeState
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutMainBinding
import com.elvatra.qiankun.vehiclectrl.adapter.MainAdapter
import app.core.AppHelper
import app.core.AppHolder
import app.core.AppState
import app.core.BusinessCallback
import app.core.CommonUtils
import app.core.LogUtil
import app.core.MixFragmentHolder
import app.core.ModelState
import app.core.MultiCallbackHandler
import app.core.PermissionDeniedCallback
import app.core.PermissionGrantedCallback
import app.core.RefreshCallback3
import app.core.RepairModeController
import app.core.RepairModeManager
import app.core.TaskRunnable2
import app.core.TarGzipUtils
import app.core.VehicleBackgroundCallback
import app.core.VehicleControlMainListener
import app.core.VehicleEnvConfigHelper
import app.core.VehicleModelFactory
import app.core.VehicleModelViewHolder
import app.core.VehicleMoveStatusData
import app.core.loadBigImageWithDefault
import app.core.setVisibleOrGone
import app.core.sharedPreferences
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as the LocationListener it registers with LocationClient, so onLocationChanged receives
 * fixes only between initLocationClient and the next onPause or hide.
 */
class VehicleControlMainFragment : BindingFragment<VehicleCtrlLayoutMainBinding>(), LocationListener {
    @JvmField val TAG = logTag

    /**
     * Cleared by resetRefreshState once two refresh completions have been counted.
     */
    @JvmField var isPullRefreshing = false

    /**
     * Counts completions toward ending a pull-to-refresh; resetRefreshState ends the refresh only
     * when this reaches exactly 2.
     */
    @JvmField var refreshCompletionCount: Int = 0

    /**
     * Id whose OTA manager and status poll are running; 0 when no vehicle is selected, so
     * onVehicleChanged can detect a real switch.
     */
    private var curVehicleId: Long = 0L

    var onBackground = false

    /**
     * One-shot gate: onStart sets it, checkLocationPermission clears it, so the permission check
     * runs at most once per start.
     */
    var isCheckPermission = true

    val listAdapter: MainAdapter by lazy {
        MainAdapter(this)
    }

    /**
     * Filled by onVehicleInfoChanged and observed in initView, which forwards each value to the
     * adapter.
     */
    val vehicleMoveStatusLiveData = MutableLiveData<VehicleMoveStatusData>()

    /**
     * Stays false until onHiddenChanged first renders a vehicle whose status helper already holds
     * info; onDestroy sets it back to false.
     */
    private var isRenderedUI = AtomicBoolean(false)

    var vehicleExclusiveRemindVH: RepairModeController? = null

    var vehicleModelVH: VehicleModelViewHolder? = null

    private var vehicleControlMainListener: VehicleControlMainListener? = null

    /**
     * Kept so onDestroyView can remove the same receiver from LiveDataBus.
     */
    private var flashReceiver: BroadcastReceiver? = null

    /**
     * Last raw state received, before the hand-closed repair filter; closeRepairModeByHand
     * re-applies it.
     */
    var vehicleCtrlModeState = VehicleCtrlModeState.NORMAL

    val vehicleConfigViewModel: VehicleConfigViewModel by lazy { VehicleConfigViewModel() }

    /**
     * Lazy so the same instance is registered in initListener and unregistered in onDestroy. On
     * token loss it drops all vehicle status helpers, re-queries account info and reloads the
     * background for the current vehicle.
     */
    private val tokenExpiredBroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                LogUtil.i(TAG, "[onReceive]: token has been cancelled")
                ApiFactory.destroyAllVehicleStatusHelpers()
                UnifiedAccountApiFactory.createUnifiedAccountApi().queryAccountInfoV2(BusinessCallback(this@VehicleControlMainFragment, 3) as ICallback<UnifiedAccountInfo, BasicError>)
                queryVehicleBackground(CmpVehicleManager.mCurVehicleLiveData.value)
            }
        }
    }

    /**
     * Uses vehicle id 0 when no vehicle is selected; sc is handed to the MultiCallbackHandler
     * instead of being called here.
     */
    fun getRealtimeStatus(sc: () -> Unit) {
        LogUtil.i(TAG, "wake up vehicle, getRealtimeStatus")
        val vehicleId = CmpVehicleManager.mCurVehicleLiveData.value?.vehicleId ?: 0L
        ApiFactory.getRemoteCtrlMng().getRealtimeStatus(vehicleId, MultiCallbackHandler(5, this, sc) as ICallback<Void, BasicError>)
    }

    fun initLocationClient() {
        // The listener is added before start so fixes delivered once the client starts reach
        // onLocationChanged.
        LocationClient.addLocationListener(this)
        LocationClient.start()
        listAdapter.refreshLocation()
    }

    private fun initRefreshLayout() {
        viewBinding?.apply {
            vehicleSwipe.setContentView(vehicleHrv)
            vehicleSwipe.setPadding(0, 0, 0, 0)
            // RefreshCallback3 holds this fragment, so refresh completions come back through
            // resetRefreshState.
            vehicleSwipe.setCallback(RefreshCallback3(this@VehicleControlMainFragment))
        }
    }

    /**
     * Builds the SharedPreferences key for the cached background, e.g. brand "B", project "P1",
     * model "M2" give "B_P1_M2". queryVehicleBackground and onHiddenChanged both use it so they
     * read the same entry.
     */
    private fun getCacheKey(vehicle: TspVehicle): String {
        LogUtil.i(TAG, "[queryVehicleBackground] getCacheKey")
        return "${vehicle.brand}_${vehicle.projectCodeExt}_${vehicle.modelCodeExt}"
    }

    /**
     * Shows url on the page background with the default background drawable passed alongside, then
     * gives the same url to the toolbar's vehicle-switch background. For that the listener is cast
     * to MixFragmentHolder, and the toolbar step is skipped when no listener is set.
     */
    fun loadVehicleBackground(url: String?) {
        LogUtil.i(TAG, "[queryVehicleBackground] loadVehicleBackground")
        viewBinding?.apply {
            requireActivity().loadBigImageWithDefault(url, vehicleBg, R.drawable.vehicle_ctrl_background_default)
            (vehicleControlMainListener as MixFragmentHolder?)?.fragment?.viewBinding?.layoutToolbar?.let {
                it.setVehicleSwitchBackground(url, it)
            }
        }
    }

    /**
     * Does work only when the vehicle is null or its id differs from curVehicleId. The old id's
     * OTA manager is stopped before curVehicleId is overwritten; e.g. switching 12 to 34 calls
     * stopManager(12), then startManager(34) at the end.
     */
    fun onVehicleChanged(vehicle: TspVehicle?) {
        if (vehicle == null || curVehicleId != vehicle.vehicleId) {
            RepairModeManager.closedByHand = false
            OtaFactory.Companion.getInstance().stopManager(curVehicleId)
            curVehicleId = vehicle?.vehicleId ?: 0L
            VehicleControlManager.vehicleStatusViewModel.destroyPoll()
            vehicleModelVH?.apply {
                // Dropping the resource state and stopping the model download keeps an unfinished
                // download for the previous vehicle from being shown for the new one.
                resourceState = null

                // 取消下载车模任务，防止加载非当前vin的车模
                VehicleModelFactory.getViewModel().apply {
                    LogUtil.i("VehicleModelViewModel", "cancelDownload")
                    resourceDownloader.apply {
                        LogUtil.i(tag, "cancelDownload")
                        pauseDownloads()
                        val downloadDir = File(context.filesDir, "downloads")
                        if (downloadDir.exists()) {
                            // Only the direct entries of the downloads folder are deleted;
                            // listFiles returning null skips the loop.
                            downloadDir.listFiles()?.forEach { it.delete() }
                        }
                        cancelled = true
                        currentRequest = null
                    }
                    setCurrentModel(null)
                    modelStateLiveData.postValue(ModelState.Idle)
                    // Also resets the current model and posts Idle, so the model view starts from
                    // a blank state.
                    AppState.flag = false
                }
            }
            // 位置和距离针对车辆，切换时直接置空
            CommonUtils.huaweiLocation = null
            // Clearing the cached distance makes the next onLocationChanged recompute it through
            // setMDistance.
            CommonUtils.cachedValue = null
            if (vehicle != null) {
                // Old vehicle info is cleared before the new model query and poll start, so the
                // previous vehicle's data is not shown meanwhile.
                VehicleControlManager.vehicleStatusViewModel.vehicleInfoLiveData.value = null
                VehicleModelFactory.getViewModel().queryVehicleModel(QueryVehicleModelReq(vehicle.brand ?: "", vehicle.vin ?: ""))
                listAdapter.updateVehicleInfo(4, null)
                VehicleControlManager.vehicleStatusViewModel.clearVehicleData()
                VehicleEnvConfigHelper.queryVehicleEnvConfig(true) { }
                // The poll starts only after clearVehicleData, so only the new vehicle's data
                // fills the cleared fields.
                VehicleControlManager.vehicleStatusViewModel.startPoll(vehicle)
            }
            // Runs even when vehicle is null, in which case curVehicleId is 0.
            OtaFactory.Companion.getInstance().startManager(curVehicleId, false)
        }
    }

    /**
     * A null info or null vehicleStatus skips the move-status post, but the model holder and
     * adapter slots 1–3 still receive info as given, including null.
     */
    fun onVehicleInfoChanged(info: CombinedVehicleInfo?) {
        info?.vehicleStatus?.let {
            val oa = VehicleMoveStatusData()
            oa.vehicleMoveStatus = it.vehicleMoveStatus
            oa.vehicleConnectStatus = it.connectStatus
            vehicleMoveStatusLiveData.postValue(oa)
        }
        vehicleModelVH?.updateView(info)
        listAdapter.updateVehicleInfo(1, info)
        listAdapter.updateVehicleInfo(2, info)
        listAdapter.updateVehicleInfo(3, info)
    }

    /**
     * Needs brand, projectCodeExt and modelCodeExt; if any is missing the default background is
     * loaded and sc runs at once. Otherwise the cached url is shown immediately and a network
     * query follows, whose callback gets the cached url, the key and sc.
     */
    fun queryVehicleBackground(
        vehicle: TspVehicle?,
        sc: () -> Unit = { }
    ) {
        if (vehicle?.brand == null || vehicle.projectCodeExt == null || vehicle.modelCodeExt == null) {
            LogUtil.i(TAG, "[queryVehicleBackground] vehicle data is null")
            loadVehicleBackground(null)
            sc()
        } else {
            val cacheKey = getCacheKey(vehicle)
            AppHolder.mApplication.sharedPreferences("vehicle_background").apply {
                val cachedUrl = getString(cacheKey, null)
                LogUtil.i(TAG, "[queryVehicleBackground] cacheKey: $cacheKey, cachedUrl: $cachedUrl")
                loadVehicleBackground(cachedUrl)
                // The non-null assertions hold because the first branch has already handled every
                // null among the three fields.
                val reqJson = QueryVehicleBackgroundReq(vehicle.brand!!, vehicle.projectCodeExt!!, vehicle.modelCodeExt!!)
                VehicleControlApiFactory.INSTANCE.getApi().queryVehicleBackground(reqJson, VehicleBackgroundCallback(this@VehicleControlMainFragment, cachedUrl, cacheKey, sc) as Callback<QueryVehicleBackgroundResp>)
            }
        }
    }

    /**
     * Each call counts one finished part of a refresh. Example: two completions give counts 1 and
     * 2, and the second ends the swipe animation. The counter is not reset here, so a third call
     * (count 3) does not end anything.
     */
    fun resetRefreshState() {
        refreshCompletionCount = refreshCompletionCount.inc()

        LogUtil.i(TAG, "resetRefreshState, refreshCompletionCount: $refreshCompletionCount")

        if (refreshCompletionCount == 2) {
            isPullRefreshing = false
            viewBinding?.apply {
                vehicleSwipe?.notifyRefreshStatusEnd()
            }
            LogUtil.i(TAG, "notifyRefreshStatusEnd")
        }
    }

    /**
     * Asks for the location permissions from permissions(), with the granted and denied callbacks
     * receiving this fragment.
     */
    fun checkLocationPermission() {
        if (!isCheckPermission) return
        isCheckPermission = false

        LogUtil.i(TAG, "checkLocationPermission")

        checkPermission(
            permissions(),
            getString(R.string.permission_location),
            PermissionGrantedCallback(this),
            PermissionDeniedCallback(this),
        )
    }

    /**
     * Sets the shared flag first so onVehicleCtrlModeChange, re-run with the last raw state, drops
     * repair mode and keeps only privacy mode.
     */
    fun closeRepairModeByHand() {
        LogUtil.i(TAG, "closeRepairMode")
        RepairModeManager.closedByHand = true
        onVehicleCtrlModeChange(vehicleCtrlModeState) //更新界面为退出维修模式的状态
    }

    override fun initListener(savedState: Bundle?, args: Bundle?) {
        super.initListener(savedState, args)
        // Paired with the unregister call in onDestroy.
        AccountApiFactory.createAccountApi().registerTokenInvalidReceiver(tokenExpiredBroadcastReceiver)
    }

    /**
     * 初始化view
     */
    override fun initView(savedState: Bundle?, args: Bundle?) {
        super.initView(savedState, args)
        // Registered through LiveDataBus for "flash_ctrl_success"; the receiver is kept in
        // flashReceiver for removal in onDestroyView.
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), object : BroadcastReceiver() {
            override fun onReceive(p0: Context?, p1: Intent?) {
                vehicleModelVH?.apply {
                    LogUtil.d("VehicleModelVH", "[updateFlashLight] play sendEmptyMessageDelayed(HANDLER_FLASH_LIGHT_CODE, 10000)")
                    // The current animation is stopped first, so a new success always restarts the
                    // lamp animation.
                    stopFlashLightAnimation()
                    //移除之前的消息
                    handler.removeMessages(0)
                    // 维修模式，不播放闪灯动画
                    if (ctrlModeState.isRepairMode) {
                        LogUtil.i("VehicleModelVH", "[updateFlashLight] is repair mode")
                        return
                    }
                    playAnimation(
                        modelBinding.lottieLamp,
                        "/carmodel/00_lamp/images",
                        "/carmodel/00_lamp/animation.json",
                    )
                    // Posts message 0 after 10000 ms; the removeMessages call above leaves only
                    // the latest such timer pending.
                    handler.sendEmptyMessageDelayed(0, 10000L)
                }
            }
        }.also { flashReceiver = it }, IntentFilter("flash_ctrl_success"))
        viewBinding?.apply {
            // The holders are built before the adapter is attached and before any observer
            // registered below can reach them.
            vehicleModelVH = VehicleModelViewHolder(
                layoutVehicleModel,
                layoutVehicleDownload,
            )
            // 专属提醒
            vehicleExclusiveRemindVH = RepairModeController(requireActivity(), this@VehicleControlMainFragment, layoutExclusive)
            vehicleModelVH?.updateDefaultView()
            vehicleHrv.adapter = listAdapter
            vehicleHrv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstPosition: Int = layoutManager.findFirstVisibleItemPosition()
                    // 只在首项可见时处理
                    if (firstPosition != 0) return
                    val firstVisibleItemView: View? = layoutManager.findViewByPosition(firstPosition)
                    // Example: the first item's top at -120 px shifts the model and download
                    // layouts up by 120 px. When the first item scrolls out, the return above
                    // leaves the last translation in place.
                    val top = (firstVisibleItemView?.top ?: 0) * 1.0f
                    // 滑动时，车模与下载布局跟随首项移动
                    layoutVehicleModel.layoutContainer.translationY = top
                    layoutVehicleDownload.root.translationY = top
                }
            })
        }
        // Called after the view binding block, since it uses vehicleSwipe and vehicleHrv from the
        // same binding.
        initRefreshLayout()
        //==============================viewModel相关数据监听==============================================================
        //当前车辆live data
        val curVehicleChangeHandler = app.core.CurVehicleChangeHandler(this)
        // Each new current vehicle goes to CurVehicleChangeHandler, which holds this fragment.
        CmpVehicleManager.mCurVehicleLiveData.observe(viewLifecycleOwner) { curVehicleChangeHandler(it) }
        // 车辆详情+状态
        VehicleControlManager.vehicleStatusViewModel.combinedVehicleInfoData.observe(viewLifecycleOwner) { onVehicleInfoChanged(it) }

        VehicleControlManager.vehicleStatusViewModel.hvacLiveData.observeForever { }
        VehicleControlManager.vehicleStatusViewModel.locationLiveData.observeForever { listAdapter.changeParkState(it) }
        VehicleControlManager.vehicleStatusViewModel.chargeLiveData.observe(bind) { listAdapter.updateChargeStatus(it) }
        VehicleControlManager.vehicleStatusViewModel.departurePlanLiveData.observe(bind) { listAdapter.onDeparturePlanChanged(it) }
        // Every mode change is routed through onVehicleCtrlModeChange, which applies the
        // hand-closed repair filter.
        VehicleControlManager.vehicleStatusViewModel.vehicleCtrlModeState.observe(bind) { onVehicleCtrlModeChange(it) }
        // Forwards the move and connect statuses posted by onVehicleInfoChanged.
        vehicleMoveStatusLiveData.observe(this) { listAdapter.onVehicleMoveStatusChanged(it) }
        // 数字钥匙连接状态
        DigitalKeyManager.getInstance().connectStateLiveData.observeForever { listAdapter.onConnectStateChanged(it) }
        // 手机蓝牙状态
        DigitalKeyManager.getInstance().bluetoothStateLiveData.observeForever { listAdapter.onBluetoothStateChanged(it) }
        TarGzipUtils.resultLiveData.observeForever { listAdapter.onTaskResult(it) }
        OtaFactory.Companion.getInstance().otaStatusBeanLiveData.observe(this) { listAdapter.showOtaExclamationMark(it) }
        vehicleConfigViewModel.curVehicleConfig.observe(viewLifecycleOwner) { listAdapter.showRemind(it) }
        // the page's rows follow the car's config, and a shortcut's pending operation may run once they are shown
        val vehicleConfigChangeHandler = app.core.VehicleConfigChangeHandler(this)
        vehicleConfigViewModel.curVehicleConfig.observe(viewLifecycleOwner) { vehicleConfigChangeHandler(it) }

        // Called with null on every initView.
        DigitalKeyUtils.INSTANCE.queryAppParams(null)
    }

    /**
     * Reads the flag shared through RepairModeManager, so every screen that reads it sees the same
     * value.
     */
    fun isCloseRepairModeStateByHandle(): Boolean = RepairModeManager.closedByHand

    /**
     * After a configuration change the quick-function and service RecyclerViews get their adapters
     * reassigned, so they rebind their items.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 重置快捷功能recyclerview的adapter
        listAdapter.remoteBinding?.also { qc ->
            qc.binding.recyclerQuickRc.adapter = qc.adapter
            if (qc.popupWindow?.isShowing == true) {
                qc.popupWindow?.dismiss()
                // A quick-function popup still open is dismissed, and TaskRunnable2 is posted with
                // the holder 250 ms later.
                qc.binding.root.postDelayed(TaskRunnable2(qc, 10), 250L)
            }
        }

        // 重置服务列表的adapter
        listAdapter.serverVH?.apply {
            // Prefers newAdapter and falls back to adapter when it is null.
            binding.recyclerServer.adapter = newAdapter ?: adapter
        }
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        MapSdk.init(AppHolder.mApplication)
        // Marks the page as shown; onHiddenChanged then keeps this flag equal to !hidden.
        AppState.flagLiveData.value = true

        LogUtil.i(TAG, "[onCreate] vcm is show")
    }

    override fun onDestroyView() {
        // The flash receiver is removed before super.onDestroyView.
        LiveDataBus.getInstance().removeReceiver(flashReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "onDestroy")
        // Resetting lets onHiddenChanged do its first full render again on the next instance.
        isRenderedUI.getAndSet(false)

        AccountApiFactory.createAccountApi().unregisterTokenInvalidReceiver(tokenExpiredBroadcastReceiver)
    }

    /**
     * 处理车控首页是否在前台更新的逻辑
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        AppState.flagLiveData.value = !hidden
        // 显示在前台时刷新数据
        if (!hidden) {
            val curVehicle = CmpVehicleManager.mCurVehicleLiveData.value
            // A current vehicle alone is not enough; its status helper must already hold vehicle
            // info.
            if (curVehicle != null && ApiFactory.getVehicleStatusHelper(curVehicle.vehicleId).vehicleInfo != null) {
                if (!isRenderedUI.get()) {
                    // onVehicleChanged still does nothing when curVehicleId already equals this
                    // vehicle's id; the combined info is then pushed directly.
                    onVehicleChanged(CmpVehicleManager.mCurVehicleLiveData.value)
                    isRenderedUI.getAndSet(true)
                    LogUtil.i(TAG, "isRenderedUI = true")
                    onVehicleInfoChanged(VehicleControlManager.vehicleStatusViewModel.combinedVehicleInfoData.value)
                }
            }
            checkLocationPermission()
            vehicleModelVH?.showNeedUpdateDialog()
            // Restarted on every show; the hidden branch below stops all OTA managers.
            OtaFactory.Companion.getInstance().startManager(CmpVehicleManager.curVehicle?.vehicleId, false)

            // 处理背景图片加载逻辑
            val vehicle = CmpVehicleManager.mCurVehicleLiveData.value
            if (vehicle != null) {
                val cacheKey = getCacheKey(vehicle)
                // Only the cached url is shown on the toolbar here; no network query is made.
                val cached = AppHolder.mApplication.sharedPreferences("vehicle_background").getString(cacheKey, null)
                (vehicleControlMainListener as MixFragmentHolder?)?.fragment?.viewBinding?.layoutToolbar?.let {
                    it.setVehicleSwitchBackground(cached, it)
                }
            }
        } else {
            LogUtil.i(TAG, "stopLocation")
            // Hiding stops location updates and every OTA manager.
            LocationClient.removeLocationListener(this)
            LocationClient.stop()
            OtaFactory.Companion.getInstance().stopAllManager()
        }
    }

    /**
     * The first fix is stored as is. Later fixes replace it only when they are more than 5 m from
     * the stored position, not from the previous fix, so small moves add up until they cross that
     * limit.
     */
    override fun onLocationChanged(location: Location) {

        // 初次进入，赋值
        if (CommonUtils.location == null) {
            LogUtil.i(TAG, "userPosition changeData")
            CommonUtils.location = location
            setMDistance()
            listAdapter.refreshLocation()
        } else {
            val latitude = CommonUtils.location?.latLon?.latitude!!
            val longitude = CommonUtils.location?.latLon?.longitude!!
            val startLatLng = LatLng(latitude, longitude)

            val endLatLng = LatLng(location.latLon.latitude, location.latLon.longitude)
            // The distance is truncated to whole metres; 5.9 m becomes 5 and does not trigger a
            // refresh.
            val changeDist = AMapUtils.calculateLineDistance(startLatLng, endLatLng).toInt()
            // 距离变化，刷新距离视图
            if (changeDist > 5) {
                LogUtil.i(TAG, "userPosition changeDist $changeDist")
                CommonUtils.location = location
                setMDistance()
                listAdapter.refreshLocation()
            }
        }

        // 距离未计算时重新计算
        if (CommonUtils.cachedValue == null) {
            setMDistance()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.i(TAG, "onPause stopLocation")
        // Location stops on every pause; initLocationClient must run again to resume fixes.
        LocationClient.removeLocationListener(this)
        LocationClient.stop()
    }

    override fun onResume() {
        super.onResume()
        // The config query and permission check run only when a current vehicle is set.
        CmpVehicleManager.mCurVehicleLiveData.value?.also {
            VehicleEnvConfigHelper.queryVehicleEnvConfig(true) { }
            checkLocationPermission()
        }
        // While hidden the OTA manager is left stopped, matching the hidden branch of
        // onHiddenChanged.
        if (!isHidden) {
            OtaFactory.Companion.getInstance().startManager(CmpVehicleManager.curVehicle?.vehicleId, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-arms the one-shot location permission check for this start.
        isCheckPermission = true
    }

    /**
     * Stores the raw state, then pushes a filtered copy to every holder. Example: state {REPAIR,
     * PRIVACY} with closedByHand becomes {PRIVACY}, so isRepairMode is false and the repair-only
     * layouts are hidden.
     */
    fun onVehicleCtrlModeChange(state: VehicleCtrlModeState) {
        vehicleCtrlModeState = state
        // 手动关闭维修模式后，只保留隐私模式
        val updatedState = if (RepairModeManager.closedByHand) {
            // The rebuilt state holds PRIVACY only if the incoming state had it; otherwise it is
            // empty.
            VehicleCtrlModeState(buildSet {
                if (state.isPrivacyMode) {
                    add(VehicleCtrlMode.PRIVACY)
                }
            })
        } else {
            state
        }
        val mainAdapter = listAdapter
        mainAdapter.ctrlModeState = updatedState
        mainAdapter.remoteBinding?.apply {
            ctrlModeState = updatedState
            val quickAdapter = adapter
            quickAdapter.ctrlModeState = updatedState
            LogUtil.i(quickAdapter.tag, "onVehicleCtrlModeChange")
            // A full notifyDataSetChanged is used, so every quick-function item re-reads
            // ctrlModeState.
            quickAdapter.notifyDataSetChanged()
        }
        mainAdapter.mainBoardBinding?.apply {
            ctrlModeState = updatedState
            val repairMode = updatedState.isRepairMode
            mainBinding.layoutEndurance.root.visibility = if (repairMode) View.GONE else View.VISIBLE
            mainBinding.layoutStatusDescription.root.visibility = if (repairMode) View.GONE else View.VISIBLE
            // Repair mode hides the tip entirely; otherwise it shows when hasRemind is set and
            // stays INVISIBLE, still keeping its space, when not.
            mainBinding.layoutAbnormalTip.root.visibility =
                if (repairMode) View.GONE else if (hasRemind) View.VISIBLE else View.INVISIBLE
        }
        mainAdapter.functionBinding?.apply {
            ctrlModeState = updatedState
            val functionAdapter = adapter
            functionAdapter.ctrlModeState = updatedState
            functionAdapter.notifyDataSetChanged()
        }
        mainAdapter.serverVH?.ctrlModeState = updatedState
        vehicleModelVH?.apply {
            ctrlModeState = updatedState
            // Re-applies the current model download state so the model view follows the new mode.
            setResourceState(VehicleModelFactory.getViewModel().modelStateLiveData.value as ModelState?)
            modelBinding.flVehModel.setVisibleOrGone(!updatedState.isRepairMode)
            if (updatedState.isRepairMode) {
                // In repair mode the download layout and update tip are also hidden together with
                // the model.
                showDownloadLayout(false)
                showUpdateTip(false)
            }
        }
        vehicleExclusiveRemindVH?.apply {
            ctrlModeState = updatedState
            val repairMode = updatedState.isRepairMode
            val remindBinding = binding
            // The reminder is visible only in repair mode, with its guide icon opening the
            // repair-mode guide.
            if (repairMode) {
                remindBinding.root.visibility = View.VISIBLE
                remindBinding.ivGuide.setOnClickListener { showRepairModeGuide() }
                remindBinding.ivText.text = activity.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_exclusive_remind_text_repair_mode)
            } else {
                remindBinding.root.visibility = View.GONE
            }
        }
    }

    /**
     * Both fine and coarse location are requested by checkLocationPermission.
     */
    override fun permissions(): Array<String> {
        return arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    fun setCloseRepairModeStateByHandle(isCloseRepairModeStateByHandle: Boolean) {
        // Writes the same shared flag that closeRepairModeByHand sets and onVehicleChanged clears.
        RepairModeManager.closedByHand = isCloseRepairModeStateByHandle
    }

    /**
     * Stores the straight-line distance, in whole metres, between the user's stored position and
     * the vehicle's position in CommonUtils.cachedValue.
     */
    fun setMDistance() {
        if (CommonUtils.location != null) {
            /**
             * 空指针判定
             * */
            if (CommonUtils.huaweiLocation?.location != null && (CommonUtils.huaweiLocation?.location?.latitude != null && !AppHelper.isZero(CommonUtils.huaweiLocation?.location?.latitude!!) || (CommonUtils.huaweiLocation?.location?.longitude != null && !AppHelper.isZero(
                    CommonUtils.huaweiLocation?.location?.longitude!!
                )))
            ) {
                val fromLatLng =
                    LatLng(
                        CommonUtils.huaweiLocation?.location?.latitude!!,
                        CommonUtils.huaweiLocation?.location?.longitude!!
                    )

                val endLatLng =
                    LatLng(
                        CommonUtils.location?.latLon?.latitude!!,
                        CommonUtils.location?.latLon?.longitude!!
                    )

                //单位m
                val distance = AMapUtils.calculateLineDistance(endLatLng, fromLatLng).toInt()
                CommonUtils.cachedValue = distance
            }
        }
    }

    /**
     * The listener stored here is cast to MixFragmentHolder by loadVehicleBackground and
     * onHiddenChanged to reach the toolbar.
     */
    fun setVehicleControlMainListener(listener: VehicleControlMainListener) {
        this.vehicleControlMainListener = listener
    }
}
