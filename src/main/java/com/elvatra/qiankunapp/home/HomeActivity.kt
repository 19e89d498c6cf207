/*
 * Hosts the app's bottom-tab home screen: it picks the starting tab from saved state, the launch
 * intent or a default, routes deep links and shortcut launches, and watches the current and
 * default vehicle through observers registered in initListener and removed in onDestroy. The first
 * init on API 25 and up publishes the app-shortcut set once, recording that in preferences.
 * Shortcuts that open this activity carry a tab tag, an event type and parameter, and optionally a
 * vehicle operation, which onCreate reads back to select the tab, set the one-time operation and
 * log a click event. The first resume after installation schedules a delayed message whose
 * handleMessage sends a logged-out user to login, and onPause cancels it.
 */
package com.elvatra.qiankunapp.home

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.huawei.ads.uavp.sdksource.view.BaseUAvpFragment
import com.huawei.hms.common.util.Logger
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.base.DeepLink
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager
import com.elvatra.qiankun.other.ui.DeepUninstallActivity
import com.elvatra.qiankun.scancode.CodeScanActivity
import com.elvatra.qiankunapp.databinding.ActivityHomeBinding
import app.core.ActivityStack
import app.core.AgreementChecker
import app.core.AppHelper
import app.core.AppHolder
import app.core.BusinessCallback
import app.core.CommonDialog2
import app.core.ConfigStore
import app.core.NotifyVehicleChangeObserver as DefaultVehicleObserverFactory
import app.core.HomeAccountListener
import app.core.HomeBottomNavListener
import app.core.HomeTripleResultHandler
import app.core.HomeVehicleObserverFactory
import app.core.DialogBuilder as HspaceLinkManager
import app.core.Logger as LogUtils
import app.core.NotificationSettingsClickListener
import app.core.PreloadIdleHandler
import app.core.PrivacyRejectAction
import app.core.DetectUpgradeManager
import app.core.SharedPrefsInit
import java.io.File
import java.lang.ref.WeakReference

class HomeActivity : BindingActivity<ActivityHomeBinding>(), Handler.Callback {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built from the enum order, so a tab's position here is the index passed to setItemChecked
     * and saved as selectedIndex.
     */
    val tabs: Array<Tab> by lazy {
        Tab.values()
    }

    /**
     * -1 means no tab is selected yet; getOrNull in the back handler turns it into null instead of
     * throwing.
     */
    @JvmField var currentIndex = -1

    /**
     * Both observers are created lazily through their factories' invoke, so the same instance is
     * passed to observeForever and later to removeObserver.
     */
    private val defaultVehicleObserver: Observer<TspVehicle?> by lazy(DefaultVehicleObserverFactory(this)::invoke)

    private val vehicleObserver: Observer<TspVehicle?> by lazy(HomeVehicleObserverFactory(this)::invoke)

    private var firstOpen = true

    var haveVehicle = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A configured preload URL is handed to an idle handler, so it only runs once the main
        // looper's queue has no pending messages.
        val preloadUrl = ConfigStore.get("preload_url")
        if (preloadUrl != null) {
            Looper.myQueue().addIdleHandler(PreloadIdleHandler(this, preloadUrl, 1))
        }
        viewBinding?.apply {
            val position = intent.getStringExtra("home_position")
            val index = tabs.indexOfFirst { it.tag == position }
            // An unknown tag (index -1) selects nothing and leaves the vehicle operation unset.
            if (index >= 0) {
                navigation.setItemChecked(index)
                VehicleControlManager.INSTANCE.vehicleStatusViewModel.onceOperation
                    .set(intent.getIntExtra("shortcuts_vehicle_operate", -1))
            }
        }
        // Shortcut intents carry both extras; a launch missing the type or with parameter -1 logs
        // no event. For example, the gift shortcut sends "shortcut_home" with 1, which is logged
        // as a click event with type 1.
        val eventType = intent.getStringExtra("intent_event_type")
        val eventParameter = intent.getIntExtra("intent_event_parameter", -1)
        if (!eventType.isNullOrEmpty() && eventParameter != -1) {
            EventManager.onEvent("click", eventType, mapOf("type" to eventParameter))
        }
    }

    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        viewBinding?.apply {
            // Registered with bind as the lifecycle owner, so the callback is removed together
            // with that owner.
            onBackPressedDispatcher.addCallback(bind, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentTab = tabs.getOrNull(currentIndex)
                    // On the ads tab the hosted fragment gets the first chance to handle Back;
                    // only when it reports the event unconsumed does the activity fall through to
                    // going home.
                    if (currentTab === Tab.ADS) {
                        val fragment = supportFragmentManager.findFragmentByTag(currentTab.tag)
                        if (fragment is BaseUAvpFragment) {
                            val consume = fragment.onADSSDKBackPressed()
                            LogUtils.i("HomeActivity", "[onBackPressed] exec ads back pressed $consume")
                            if (consume) {
                                return
                            }
                        }
                    }
                    // 回到系统桌面
                    LogUtils.i("ActivityManager", "backHome")
                    // Starting the launcher intent sends the app to the background instead of
                    // finishing this activity, so the home screen and its state stay alive.
                    ActivityStack.getTopActivity()?.startActivity(
                        Intent().apply {
                            action = Intent.ACTION_MAIN
                            addCategory(Intent.CATEGORY_HOME)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            })
            navigation.setBottomNavListener(HomeBottomNavListener(this@HomeActivity, this))
        }

        // observeForever is not tied to a lifecycle, so these two observers stay attached until
        // onDestroy removes them; the upgrade observer below is lifecycle-bound and needs no
        // removal.
        CmpVehicleManager.mCurDefaultVehicleLiveData.observeForever(defaultVehicleObserver)
        CmpVehicleManager.mCurVehicleLiveData.observeForever(vehicleObserver)
        DetectUpgradeManager.upgradeInfo.observe(this, Observer(HomeTripleResultHandler(this)::invoke))
    }

    override fun init(savedInstanceState: Bundle?, intent: Intent) {
        // With no logged-in account, the vehicle and account managers are reset before
        // AccountApi.init so no data from an earlier session remains.
        if (!AccountApi.havaLogin()) {
            CmpVehicleManager.destroy()
            TspAccountManager.destroy()
        }
        AccountApi.init(bind, HomeAccountListener(this))
        super.init(savedInstanceState, intent)

        val sharedPreferences by lazy(SharedPrefsInit(context, "sp_shortcut_is_exist"))

        // ShortcutManager exists only from API 25 (N_MR1); the preference flag makes the shortcut
        // set publish once per installation rather than on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && !sharedPreferences.getBoolean("key_is_exist_shortcut", false)) {
            context.run {
                // The argument is always false here, so the first publish is the set for a user
                // without a vehicle: scan, gift, car and uninstall.
                val shortcuts = createShortcuts(false)
                LogUtils.i("DynamicShortCutUtils", "updateShortCuts, shortcuts: $shortcuts")
                val shortcutPreferences by lazy(SharedPrefsInit(this, "sp_shortcut_is_exist"))
                // The flag is written before the shortcuts are set, so it is already stored even
                // if setting them fails.
                shortcutPreferences.edit().putBoolean("key_is_exist_shortcut", true).apply()
                val shortcutManager = getSystemService(ShortcutManager::class.java)
                // Assigning dynamicShortcuts replaces the whole published list.
                shortcutManager.dynamicShortcuts = shortcuts
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?, intent: Intent) {
        super.initData(savedInstanceState, intent)

        viewBinding?.apply {
            // A restored state reselects the tab saved in onSaveInstanceState; on a fresh start
            // the tab the intent's home_position names is used, else the default tab.
            val position = tabs.indexOfFirst { it.tag == intent.getStringExtra("home_position") }
            // getInt falls back to DEFAULT_INDEX when the restored bundle lacks the key; a tag
            // missing from the intent gives position -1, which also falls back to DEFAULT_INDEX.
            val index = savedInstanceState?.getInt("selectedIndex", DEFAULT_INDEX)
                ?: if (position >= 0) position else DEFAULT_INDEX
            navigation.setItemChecked(index)
        }

        // Only intents with a "data" extra are treated as deep links; handleDeeplinkIntent parses
        // the Uri.
        if (intent.hasExtra("data")) {
            handleDeeplinkIntent(intent)
        }

        // 如果用户的车里有可控车的品牌，替换车辆菜单项
        val loadTspVehicleListCache = CmpVehicleManager.loadTspVehicleListCache()
        // One cached vehicle of a controllable brand is enough to give the vehicle tab the
        // car-control title and vehicle icon at that tab's index.
        if (loadTspVehicleListCache.any { it.brand in Brand.canControlTspBrand }) {
            val title = R.string.app_tab_car_ctr
            viewBinding?.navigation?.replaceMenuItem(
                title,
                ContextCompat.getDrawable(bind, R.drawable.tab_icon_vehicle),
                tabs.indexOf(Tab.VEHICLE),
                false
            )
        }

    }

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        viewBinding?.navigation?.setPortLayout(AppHelper.isFoldOrTablet())

        //增加隐私协议更新弹窗检测
        val updateCallBack = BusinessCallback(this, 6)
        // Checks for an updated privacy agreement; PrivacyRejectAction receives a rejection and
        // BusinessCallback receives the query result.
        IASUnifiedSDK.queryUpdatePrivacy("001", this, PrivacyRejectAction(this), updateCallBack as ICallback<Void, BasicError>)

        // SystemProperties is reached by reflection; any failure there yields null, which skips
        // the ro.secure check and goes straight to the file scan.
        runCatching {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            get.invoke(null, "ro.secure") as? String
        }.getOrNull().let {
            // ro.secure set to "0" marks an insecure build and counts as rooted without probing
            // any paths.
            var hasSU = "0" == it
            if (!hasSU) {
                val paths = arrayOf(
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su"
                )
                // The scan stops at the first su binary found; one present path is enough to show
                // the warning toast.
                for (path in paths) {
                    if (File(path).exists()) {
                        hasSU = true
                        break
                    }
                }
            }
            if (hasSU) {
                toast("你的手机已root，可能存在风险且无法参与活动", Toast.LENGTH_SHORT)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // firstOpen only guards this activity instance, while if_first_open persists across
        // launches; on later launches the preference is false, so this block writes nothing and
        // schedules nothing.
        if (firstOpen) {
            val countPreferences by lazy(SharedPrefsInit(AppHolder.mApplication, "sp_count"))
            if (countPreferences.getBoolean("if_first_open", true)) {
                firstOpen = false
                //存入第一次打开的标识
                val editPreferences by lazy(SharedPrefsInit(AppHolder.mApplication, "sp_count"))
                editPreferences.edit().putBoolean("if_first_open", false).apply()
                // The delayed login check is scheduled only after the user has accepted the
                // agreement; otherwise the first open passes without it.
                if (AgreementChecker.isAgreed()) {
                    //首次打开时延迟检查登录状态
                    handler.callbackRef = WeakReference(this)
                    // A weak reference lets the handler reach this activity without keeping it
                    // alive; handleMessage then runs about 500 ms later.
                    handler.sendEmptyMessageDelayed(10000, 500L)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputed on each configuration change, since a fold or rotation can switch between the
        // fold/tablet layout and the phone layout.
        viewBinding?.navigation?.setPortLayout(AppHelper.isFoldOrTablet())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            LogUtils.i("HomeActivity", "onNewIntent")
            val position = it.getStringExtra("home_position")
            // A launch without a tab tag resets to the default tab and may carry a login redirect
            // or a deep link.
            if (position.isNullOrEmpty()) {
                viewBinding?.navigation?.setItemChecked(DEFAULT_INDEX)
                // The "type" extra defaults to true, so only an explicit false redirects to login,
                // and it returns before any deep link in the same intent is handled.
                if (!it.getBooleanExtra("type", true)) { //是否跳转登录
                    LogUtils.e("HomeActivity", "跳转登录页面")
                    ActivityStack.getTopActivity()?.let { activity -> Router.startLogin(activity) }
                    return
                }
                if (it.hasExtra("data")) {
                    handleDeeplinkIntent(it)
                }
            } else {
                viewBinding?.navigation?.apply {
                    // An unknown tag gives -1 here, which is passed on to setItemChecked
                    // unchanged.
                    setItemChecked(tabs.indexOfFirst { tab -> tab.tag == position })
                }
            }
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        if (null != viewBinding)
            // Read back in initData when the activity is recreated, so the user returns to the
            // same tab.
            outState.putInt("selectedIndex", currentIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the observeForever calls in initListener; without these removals the global
        // LiveData would keep a reference to this destroyed activity.
        CmpVehicleManager.mCurDefaultVehicleLiveData.removeObserver(defaultVehicleObserver)
        CmpVehicleManager.mCurVehicleLiveData.removeObserver(vehicleObserver)
        AccountApi.release()
        // 断开 HSpaceLink 连接
        val extManager = HspaceLinkManager.manager
        // The listener is unregistered and its static reference cleared before deInit; an
        // exception from either step is logged and does not stop destruction.
        if (extManager != null) {
            try {
                val listener = HspaceLinkManager.hsListener
                if (listener != null) {
                    extManager.unregisterListener(listener)
                    HspaceLinkManager.hsListener = null
                }
                HspaceLinkManager.manager?.deInit()
            } catch (e: Exception) {
                Logger.w("HspaceLinkManager", "deInit exception,${e.message}")
            }
        }
    }

    /**
     * Runs for any message delivered through this callback, whatever its what code; in this class
     * only the delayed first-open message is sent. It returns true so the message counts as
     * handled.
     */
    override fun handleMessage(message: Message): Boolean {
        if (!AccountApi.havaLogin()) {
            Router.startLogin(bind)
        }
        return true
    }

    public override fun permissions(): Array<String> {
        // POST_NOTIFICATIONS became a runtime permission in API 33, so earlier versions request
        // nothing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayOf()
        }
    }


    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun createShortcuts(haveVehicle: Boolean): ArrayList<ShortcutInfo> {
        LogUtils.i("HomeActivity", "haveVehicle: $haveVehicle")
        val shortcutInfoList = arrayListOf<ShortcutInfo>()
        // With a vehicle the set is scan plus lock, horn and air conditioning; each control
        // shortcut opens the vehicle tab with an operation code (0, 1 or 2) that onCreate stores
        // as the one-time operation.
        if (haveVehicle) {
            shortcutInfoList.apply {
                // Both sets reuse the "shortcut_scan" id; only the page parameter differs (2 with
                // a vehicle, 1 without).
                add(createScanShortcut(2))
                add(
                    ShortcutInfo.Builder(context, "shortcut_lock")
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_lock))
                        .setShortLabel(getString(R.string.shortcut_label_lock))
                        .setIntent(
                            createShortcutIntent(2, "shortcut_unlock")
                                .putExtra("shortcuts_vehicle_operate", 0)
                        )
                        .build()
                )
                add(
                    ShortcutInfo.Builder(context, "shortcut_trumpet")
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_trumpet))
                        .setShortLabel(getString(R.string.shortcut_label_trumpet))
                        .setIntent(
                            createShortcutIntent(2, "shortcut_flash_ring")
                                .putExtra("shortcuts_vehicle_operate", 1)
                        )
                        .build()
                )
                add(
                    ShortcutInfo.Builder(context, "shortcut_aircondition")
                        .setIcon(
                            Icon.createWithResource(
                                context,
                                R.drawable.ic_shortcut_aircondition
                            )
                        )
                        .setShortLabel(getString(R.string.shortcut_label_aircondition))
                        .setIntent(
                            createShortcutIntent(2, "shortcut_air").putExtra(
                                "shortcuts_vehicle_operate", 2
                            )
                        )
                        .build()
                )
            }
        } else {
            shortcutInfoList.apply {
                add(createScanShortcut(1))
                add(
                    ShortcutInfo.Builder(context, "shortcut_gift")
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_gift))
                        .setShortLabel(getString(R.string.shortcut_label_gift))
                        .setIntent(
                            Intent(context, HomeActivity::class.java).apply {
                                action = Intent.ACTION_VIEW
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                putExtra("intent_event_type", "shortcut_home")//快捷方式的别名
                                putExtra("intent_event_parameter", 1)
                            }
                        )
                        .build()
                )
                add(
                    ShortcutInfo.Builder(context, "shortcut_car")
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_car))
                        .setShortLabel(getString(R.string.shortcut_label_car))
                        .setIntent(
                            createShortcutIntent(
                                1,
                                "shortcut_hall"
                            )
                        )
                        .build()
                )
                // Opens the deep-uninstall screen directly rather than this activity, so its event
                // extras are read there.
                add(
                    ShortcutInfo.Builder(context, "shortcut_uninstall")
                        .setIcon(
                            Icon.createWithResource(
                                context,
                                R.drawable.ic_shortcut_uninstall
                            )
                        )
                        .setShortLabel(getString(R.string.shortcut_label_uninstall))
                        .setIntent(
                            Intent(context, DeepUninstallActivity::class.java).apply {
                                action = Intent.ACTION_VIEW
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                putExtra("intent_event_type", "shortcut_deep_uninstall")//快捷方式的别名
                                putExtra("intent_event_parameter", 1)
                            }
                        )
                        .build()
                )
            }
        }
        return shortcutInfoList
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createScanShortcut(pageId: Int): ShortcutInfo {
        // Opens the code scanner without new-task flags; pageId travels as the event parameter.
        return ShortcutInfo.Builder(context, "shortcut_scan")
            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_scan))
            .setShortLabel(getString(R.string.shortcut_label_scan))
            .setIntent(
                Intent(context, CodeScanActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    putExtra("intent_event_type", "shortcut_scan")//快捷方式的别名
                    putExtra("intent_event_parameter", pageId)
                }
            )
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createShortcutIntent(pageId: Int, label: String): Intent {
        // NEW_TASK with CLEAR_TASK starts a fresh task, so the shortcut reaches onCreate, which
        // reads home_position and the event extras, rather than onNewIntent.
        return Intent(context, HomeActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("home_position", Tab.VEHICLE.tag)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("intent_event_type", label)//快捷方式的别名
            putExtra("intent_event_parameter", pageId)
        }
    }

    private fun handleDeeplinkIntent(intent: Intent) {
        // API 33 adds a typed getParcelableExtra; older versions use the deprecated untyped call.
        // A missing or non-Uri extra gives null, and nothing happens.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Uri>("data")
        }
        uri?.run {
            LogUtils.i("HomeActivity", "deeplink data=$uri")
            // A false result means no handler accepted the link, and the user gets a
            // version-not-supported toast.
            if (!DeepLink.handleDeeplinkCompat(bind, toString())) {
                toast(R.string.version_not_supported, Toast.LENGTH_SHORT)
            }
        }
    }

    fun showNotificationPermissionDialog() {
        val dialog = CommonDialog2(bind).apply {
            setCenteredTitle("系统提示")
            val notificationPermission = "通知权限"
            setContent(notificationPermission + "已被禁用，是否前往系统设置中开启相应权限？")
        }
        // The cancel button's listener does nothing.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ ->

        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "去开启", NotificationSettingsClickListener(this, 20))
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending first-open login check, so it only fires if the activity stays
        // resumed for the 500 ms delay.
        handler.removeMessages(10000)
    }

}
