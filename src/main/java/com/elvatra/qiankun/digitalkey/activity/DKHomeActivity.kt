/*
 * Drives the digital key home screen for the current vehicle. It reads key, bond and connection
 * state from DigitalKeyManager into fields, and refreshView redraws most of the screen from those
 * fields. initView registers up to five forever-observers on manager and settings LiveData, and
 * onDestroy must remove them because they are not tied to the lifecycle. Permission handling
 * chains requestNotificationPermission to requestBluetoothPermission, and the result for code 1111
 * leads to checkBluetooth and connectKey, which either connects a bonded engine or starts bonding.
 * The companion applies, deletes and reports errors for the PHONE key, and refreshes the screen
 * after starting a request.
 */
package com.elvatra.qiankun.digitalkey.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.huawei.business.basebiz.IvcsEnv
import com.elvatra.qiankun.base.BaseView.State
import com.elvatra.qiankun.base.R as BaseR
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.digitalkey.R
import com.elvatra.qiankun.digitalkey.activity.view.PopDialog
import com.elvatra.qiankun.digitalkey.databinding.DigitalkeyHomeActivityBinding
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.base.RetrofitUtils
import com.elvatra.qiankun.model.digitalkey.AdvanceCaliDataManager
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager
import com.elvatra.qiankun.model.digitalkey.utils.DigitalKeyUtils
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.mine.vehicle.getUIShowName

import app.core.AlertDialogBuilder
import app.core.AppHelper
import app.core.AppHolder
import app.core.CancelClickListener
import app.core.ChargeSdkConfig
import app.core.CommonDialog2
import app.core.DKDialogClickListener
import app.core.DKHomeActivityObserver
import app.core.CommonCallback
import app.core.DKHomeCallback3
import app.core.DeleteCallback
import app.core.Desensitizer
import app.core.DialogDismissListener
import app.core.DigitalKeySettingsViewModel
import app.core.DigitalKeyUtil
import app.core.DispatchCallbacks
import app.core.IASSDKManager as EnvConfig
import app.core.HomeClickListener
import app.core.LoadingHelper
import app.core.Logger2
import app.core.NetworkUtils2
import app.core.SafeCodeHelper
import app.core.SafeCodeQueryFn
import app.core.SettingsHolder
import app.core.SettingSwitchListener

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class DKHomeActivity : BindingActivity<DigitalkeyHomeActivityBinding>() {
    /**
     * Taken once from CmpVehicleManager.curVehicle in initView. Every manager lookup below uses
     * its VIN, or an empty string when it is null.
     */
    @JvmField var vehicle: TspVehicle? = null

    var keyStateObserver: DKHomeActivityObserver? = null
    var bondStateObserver: DKHomeActivityObserver? = null
    var connectStateObserver: DKHomeActivityObserver? = null
    var settingObserver: DKHomeActivityObserver? = null
    /**
     * Read by refreshView and updateKeyState to choose the has-key layout (1) or the empty layout
     * (any other value). onConfigurationChanged passes it back to updateKeyState.
     */
    @JvmField var displayState: Int = 0 // 1: 已有钥匙
    /**
     * connectKey sets this to 1 before connecting and ignores further calls while it stays 1.
     * refreshView maps it to the subtitle and the bottom bar.
     */
    var connectState: Int = 0 // 0: 断开 1: 连接中 2: 已连接

    /**
     * Starts at 10 and is overwritten from the manager in initView. connectKey sets it to 11
     * before createBond; while it is 11, connectKey refuses another bond attempt and the bottom
     * bar shows the pairing text.
     */
    var bondState: Int = 10 // 11: 配对中
    /**
     * Set once showBlePairFailDialog has shown a dialog. While it is non-null, later calls return
     * early, so at most one such dialog is stored.
     */
    var connectFailDialog: CommonDialog2? = null
    /**
     * Set once showInsensibleSettingDialog has shown its prompt. While it is non-null, that method
     * returns at once.
     */
    var insensibleSettingDialog: AlertDialogBuilder? = null
    var keyView: PopDialog? = null
    /**
     * Compared with the settings item count in showInsensibleSettingDialog, which skips the prompt
     * when the two are equal.
     */
    var lastListSize: Int = 0

    var pairCodeObserver: DKHomeActivityObserver? = null
    var pairCodeFragment: DKPairCodeFragment? = null

    /**
     * Sets the screen up once. A recreated instance (non-null savedInstanceState) finishes instead
     * of restoring, so no observers are registered and onDestroy's null checks skip their removal.
     * Each observer is built with this activity and a distinct number, and uses observeForever, so
     * it must be paired with a removal in onDestroy. Bond and connect states are seeded before
     * refreshView so the first draw matches the manager.
     */
    @Suppress("LongMethod", "NestedBlockDepth")
    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        if (savedInstanceState != null) {
            finish()
            return
        }
        vehicle = CmpVehicleManager.curVehicle
        Logger2.info("DKHomeActivity", "${Desensitizer.desensitizeText(vehicle?.vin ?: "")} initView")

        val viewModel = ChargeSdkConfig.getSettingViewModel()
        viewModel.bindActivity(this)

        this.keyStateObserver = DKHomeActivityObserver(this, 0)
        DigitalKeyManager.getInstance().keyStateLiveData
            .observeForever(this.keyStateObserver!!)

        this.bondStateObserver = DKHomeActivityObserver(this, 1)
        DigitalKeyManager.getInstance().bondStateLiveData
            .observeForever(this.bondStateObserver!!)

        this.connectState = DigitalKeyManager.getInstance()
            .getConnectState(this.vehicle?.vin ?: "")
        this.connectStateObserver = DKHomeActivityObserver(this, 2)
        DigitalKeyManager.getInstance().connectStateLiveData
            .observeForever(this.connectStateObserver!!)

        settingObserver = DKHomeActivityObserver(this, 3)
        val viewModel1 = ChargeSdkConfig.getSettingViewModel()
        // Registered only when the view model currently has a dialog exposing settings LiveData;
        // otherwise the safe calls skip it, and the removal in onDestroy also does nothing.
        viewModel1.dialog?.settingsLiveData?.observeForever(settingObserver!!)

        this.bondState = DigitalKeyManager.getInstance().getBondState(this.vehicle?.vin ?: "")
        Logger2.info("DKHomeActivity", "currentBondState vin:${Desensitizer.desensitizeText(this.vehicle?.vin ?: "")}, state:$bondState")

        // Beyond showing the screen as disconnected, resetting 1 to 0 matters because connectKey
        // returns early while connectState is 1, which would otherwise block the first connect
        // attempt.
        this.connectState = DigitalKeyManager.getInstance().getConnectState(this.vehicle?.vin ?: "")
        // 进入页面时的“连接中”按未连接处理
        if (this.connectState == 1) {
            this.connectState = 0
        }
        Logger2.info("DKHomeActivity", "currentConnectState vin:${Desensitizer.desensitizeText(this.vehicle?.vin ?: "")}, state:$connectState")

        DigitalKeyUtils.INSTANCE.queryAppParams(DKHomeCallback3(this) as Callback<Unit>)

        pairCodeObserver = DKHomeActivityObserver(this, 4)
        DigitalKeyManager.getInstance().pairCodeManager.pairCodeLiveData
            .observeForever(pairCodeObserver!!)


        // Runs before the click listeners are attached, using the states read above.
        refreshView()

        // Each HomeClickListener gets this activity and a distinct index for the view it is
        // attached to.
        viewBinding?.apply {
            with(navToolBar.binding) {
                ivNavigation.setOnClickListener(HomeClickListener(this@DKHomeActivity, 0))
            }

            rightNavButton.setOnClickListener(HomeClickListener(this@DKHomeActivity, 1))
            rightNavIconButton.setOnClickListener(HomeClickListener(this@DKHomeActivity, 2))
            settingTextView.setOnClickListener(HomeClickListener(this@DKHomeActivity, 3))
            bottomActionLayout.setOnClickListener(HomeClickListener(this@DKHomeActivity, 4))
        }
    }

    override fun launcherEnable(): Boolean {
        return true
    }

    /**
     * Margins are in dp and the card width depends on screen width, so both are recomputed after a
     * configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateKeyState(this.displayState)
    }

    /**
     * Removes each forever-observer registered in initView; without this, the LiveData keep
     * holding observers that reference this destroyed activity. The settings view model's dialog
     * is then set to null whether or not one was present.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger2.info("DKHomeActivity", "${Desensitizer.desensitizeText(vehicle?.vin ?: "")} onDestroy")
        if (this.keyStateObserver != null) {
            DigitalKeyManager.getInstance().keyStateLiveData
                .removeObserver(this.keyStateObserver!!)
        }

        if (this.bondStateObserver != null) {
            DigitalKeyManager.getInstance().bondStateLiveData
                .removeObserver(this.bondStateObserver!!)
        }

        if (this.connectStateObserver != null) {
            DigitalKeyManager.getInstance().connectStateLiveData
                .removeObserver(this.connectStateObserver!!)
        }

        settingObserver?.let {
            ChargeSdkConfig.getSettingViewModel().dialog?.settingsLiveData?.removeObserver(it)
        }

        pairCodeObserver?.let {
            DigitalKeyManager.getInstance().pairCodeManager.pairCodeLiveData
                .removeObserver(it)
        }
        val settingViewModel = ChargeSdkConfig.getSettingViewModel()
        if (settingViewModel.dialog != null) {
            Logger2.info("SettingViewModel", "destroy")
        }
        settingViewModel.dialog = null
    }

    /**
     * Handles the two request codes used in this class: 1111 from requestBluetoothPermission and
     * 1112 from requestNotificationPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1111 -> {
                // The first denied permission shows the explanation dialog and stops the flow.
                // checkBluetooth runs only when no result is denied. An empty result array, as
                // when the request is interrupted, passes the loop and also reaches
                // checkBluetooth.
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        val builder = AlertDialogBuilder(context, BaseR.style.AlertDialog_Fullscreen_a50).apply {
                                setMessage(getString(R.string.digitalkey_ask_permisssion), Gravity.CENTER)
                                setButton(
                                    DialogInterface.BUTTON_NEGATIVE,
                                    getString(R.string.digitalkey_ask_permisssion_not_yet),
                                    CancelClickListener(18)
                                )
                                setButton(
                                    DialogInterface.BUTTON_POSITIVE,
                                    getString(R.string.digitalkey_ask_permisssion_to_open),
                                    DKDialogClickListener(this@DKHomeActivity, 0)
                                )
                        }
                        builder.show()
                        return
                    }
                }
                checkBluetooth()
            }

            // The notification result is not inspected: whether it was granted or denied, the flow
            // moves on to the Bluetooth permissions.
            1112 -> {
                requestBluetoothPermission()
            }
        }
    }

    /**
     * Binding happens on each resume, not only in initView, so the view model points at this
     * activity whenever it is in front. The safe-code query is skipped when no current vehicle
     * exists.
     */
    override fun onResume() {
        super.onResume()
        Logger2.info("DKHomeActivity", "${Desensitizer.desensitizeText(vehicle?.vin ?: "")} onResume")

        ChargeSdkConfig.getSettingViewModel().bindActivity(this)
        ChargeSdkConfig.getSettingViewModel().dialog?.scheduleRefresh()

        Logger2.info("SafeCodeHelper", "querySafeCode")
        if (CmpVehicleManager.curVehicle != null) {
            SafeCodeHelper.fetchSafeCodeState(true, SafeCodeQueryFn.INSTANCE)
        }

    }

    /**
     * Opens DKSettingActivity. The action extra is added only for a non-null action, and the
     * result goes to DispatchCallbacks with tag 17.
     */
    fun openCheckSetting(action: String?) {
        Logger2.info("DKHomeActivity", "${Desensitizer.desensitizeText(vehicle?.vin ?: "")}PHONE clickCheckSettingAction")
        val intent = Intent(context, DKSettingActivity::class.java).apply {
            action?.let { putExtra("action", action) }
        }
        launcher(intent, DispatchCallbacks(this, 17) as ActivityResultCallback<ActivityResult>)
    }


    /**
     * Builds the page URL as RetrofitUtils.baseUrl plus an environment-specific path string: the
     * commercial path for IvcsEnv.COMMERCIAL and the product path for any other environment.
     */
    fun showUserDescription() {
        val baseUrl = RetrofitUtils.baseUrl
        when (EnvConfig.ivcsEnv) {
            // 商用
            IvcsEnv.COMMERCIAL -> AppHelper.openWebPage(context, baseUrl + getString(R.string.digitalkey_user_description_commercial), "详情")
            // 产品
            else -> AppHelper.openWebPage(context, baseUrl + getString(R.string.digitalkey_user_description_product), "详情")
        }
    }


    /**
     * Has three outcomes. With Bluetooth off, it opens the system enable request. With Bluetooth
     * on but the key disabled for this VIN, it asks to enable the key. Otherwise connectKey runs.
     * This method does not continue after the enable request, so a later call is needed to
     * connect.
     */
    fun checkBluetooth() {
        if (DigitalKeyManager.checkBluetoothState()) {
            if (DigitalKeyManager.getInstance().getDKEnable(this.vehicle?.vin ?: ""))
                connectKey();
            else {
                AlertDialogBuilder(this, BaseR.style.AlertDialog_Fullscreen_a50).apply {
                    setMessage(getString(R.string.digitalkey_disabled_dialog), Gravity.START)
                    setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        getString(R.string.digitalkey_cancel),
                        CancelClickListener(19)
                    )
                    setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        getString(R.string.digitalkey_enable1),
                        DKDialogClickListener(this@DKHomeActivity, 1)
                    )
                }.show()
            }
        } else {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivity(intent)
        }
    }

    /**
     * Connects a bonded engine or bonds an unbonded one. Each branch sets its in-progress state
     * (connectState 1 or bondState 11) and redraws before the engine call, and a second call while
     * that state holds returns at once, so two quick taps start only one connectDevice. Bonding
     * first requires a network; offline, only a toast appears and bondState is unchanged.
     */
    fun connectKey() {
        val engine = DigitalKeyManager.getInstance().getEngine(this.vehicle?.vin ?: "")
        // Without an engine for this VIN nothing starts, and the UI keeps its current state.
        if (engine == null) {
            Logger2.error("DKHomeActivity", "${Desensitizer.desensitizeText(this.vehicle?.vin ?: "")}PHONE no engine")
            return
        }

        val isBond = engine.isBonded()

        if (isBond) {
            if (connectState == 1) {
                return
            }
            connectState = 1
            refreshView()
            engine.connectDevice()
        } else {
            if (!NetworkUtils2.isNetworkConnected(context)) {
                toast(getString(R.string.digitalkey_pair_no_network), 0)
                return
            }
            if (bondState == 11) {
                return
            }
            bondState = 11
            refreshView()
            engine.createBond()
        }
    }

    /**
     * Shows the loading image with the given text. The animation starts only when the drawable is
     * an AnimationDrawable that is not already running, so repeated calls do not restart it.
     */
    fun showBottomAction(str: String?) {
        viewBinding?.apply {

            bottomActionLoadingImageView.also { imgView ->
                imgView.visibility = View.VISIBLE
                val anim = imgView.drawable
                if (anim is AnimationDrawable && !anim.isRunning) {
                    anim.start()
                }
            }
            bottomActionTextView.text = str
        }
    }

    /**
     * Lays out the key name and validity for a display state. State 1 shows the vehicle's display
     * name and, when the key has a positive endTime, its expiry; any other value shows the no-key
     * text.
     */
    fun updateKeyState(state: Int) {
        viewBinding?.apply {
            keyStateTextView.let {
                @Suppress("MagicNumber")
                val left = if (state == 1) 80f else 32f
                val params = it.layoutParams as? ConstraintLayout.LayoutParams
                params?.apply {
                    val viewContext = it.context
                    marginStart = if (viewContext?.resources != null) {
                        (left * viewContext.resources.displayMetrics.density + 0.5f).toInt()
                    } else {
                        0
                    }
                }
                it.layoutParams = params
                it.text =
                    if (state == 1) vehicle.getUIShowName()
                    else getString(R.string.digitalkey_none)
            }

            cardLayout.also {
                var params = it.layoutParams
                params = if (params is LinearLayout.LayoutParams) params else null
                // Fold or tablet devices get a fixed 360dp card; other devices use the full screen
                // width.
                if (AppHelper.spareInstance.isFoldOrTablet()) {
                    params?.width = AppHelper.dpToPx(it.context, 360f)
                } else {
                    params?.width = AppHelper.getScreenWidth(it.context)
                }
                it.layoutParams = params
            }

            // The expiry comes from the PHONE key manager for this VIN. A missing manager, missing
            // info or null endTime yields 0, which hides both expiry views.
            val manager = DigitalKeyManager.getInstance().getManager(this@DKHomeActivity.vehicle?.vin ?: "", "PHONE")
            val infoBean = manager?.digitalKeyInfo
            val endTime = infoBean?.endTime ?: 0L
            if (state == 1 && endTime > 0) {
                invalidTitleTextView.visibility = View.VISIBLE
                invalidTextView.visibility = View.VISIBLE
                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                // endTime is passed to Date as epoch milliseconds and is formatted with the
                // default locale and time zone.
                invalidTextView.text = dateFormat.format(Date(endTime))
            } else {
                invalidTitleTextView.visibility = View.GONE
                invalidTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the prompt only while no prompt is stored, and skips it when the settings list has
     * exactly lastListSize items: 3 items with lastListSize 3 returns, while 4 items continues. A
     * null settings value or null items list does not block it. Before the dialog shows, today's
     * date is saved in yyyy-MM-dd form.
     */
    fun showInsensibleSettingDialog() {
        if (insensibleSettingDialog != null) return

        val viewModel = ChargeSdkConfig.getSettingViewModel()
        val value = viewModel.dialog?.settingsLiveData?.value as SettingsHolder?
        if (value != null && value.items != null && lastListSize == value?.items!!.size) {
            return
        }

        val dateInfo = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val editor = AppHolder.mApplication
            .getSharedPreferences("com.qiankun.digitalkey", Context.MODE_PRIVATE).edit()
        // apply writes asynchronously, and the date is saved even if the user then cancels the
        // dialog.
        editor.putString("cache_dialog_show", dateInfo).apply()

        val dialog = AlertDialogBuilder(context, BaseR.style.AlertDialog_Fullscreen_a50).apply {
            setMessage(getString(R.string.digitalkey_dialog_insensible_setting), Gravity.CENTER)
            setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.digitalkey_cancel),
                CancelClickListener(22)
            )
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.digitalkey_to_set),
                DKDialogClickListener(this@DKHomeActivity, 4)
            )
            dismissListener = DialogDismissListener(this@DKHomeActivity, 0)
        }
        dialog.show()
        // Stored only after show, so the early-return check at the top blocks later duplicates.
        insensibleSettingDialog = dialog
    }

    /**
     * Shows one connection-failure dialog with a single acknowledge button. The stored reference
     * blocks a second dialog while it is set.
     */
    fun showBlePairFailDialog() {
        if (connectFailDialog != null) return

        val newConn: CommonDialog2 = CommonDialog2(context)
        newConn.setTitle(getString(R.string.digitalkey_ble_pair_connect_fail_dialog_title), null)
        newConn.setContent(getString(R.string.digitalkey_ble_pair_connect_fail_dialog_context))
        newConn.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.digitalkey_understood),
            CancelClickListener(23)
        )
        newConn.setOnDismissListener2(DialogDismissListener(this, 1))
        newConn.show()

        this.connectFailDialog = newConn
    }

    /**
     * Redraws from displayState, connectState and bondState, so callers change those fields first
     * and call this afterwards. updateKeyState and updateAutoCaliData run as part of the redraw.
     */
    fun refreshView() {
        val state = this.displayState

        // logo
        viewBinding?.apply {
            // Only the brands listed below set a logo. For any other brand, the view becomes
            // visible with whatever image it already holds.
            logoImageView.takeIf { it != null }?.apply {
                if (state != 1) {
                    logoImageView.visibility = View.GONE
                } else {
                    logoImageView.visibility = View.VISIBLE
                    when (CmpVehicleManager.getCurBrand()) {
                        Brand.AVATA -> logoImageView.setImageResource(R.mipmap.dk_logo_avatr)
                        Brand.AITO -> logoImageView.setImageResource(R.mipmap.dk_logo_aito)
                        Brand.LUXEED -> logoImageView.setImageResource(R.mipmap.dk_logo_luxeed)
                        Brand.STELATO -> logoImageView.setImageResource(R.mipmap.dk_logo_stelato)
                        Brand.MAEXTRO -> logoImageView.setImageResource(R.mipmap.dk_logo_maextro)
                        Brand.MHERO -> logoImageView.setImageResource(R.mipmap.dk_logo_mhero)
                        Brand.SGMW -> logoImageView.setImageResource(R.mipmap.dk_logo_sgmw)
                        else -> {}
                    }
                }
            }
        }

        // 状态
        updateKeyState(state)

        // 副标题
        viewBinding?.apply {
            subTitleTextView.takeIf { it != null }?.apply {
                if (state != 1) {
                    subTitleTextView.text = getString(R.string.digitalkey_ability_ble)
                } else {
                    // Only states 1 and 2 have their own text. 0 and any unknown value show the
                    // disconnected text.
                    subTitleTextView.text = when (connectState) {
                        1 -> {
                            getString(R.string.digitalkey_ble_connecting)
                        }
                        2 -> {
                            getString(R.string.digitalkey_ble_connected)
                        }
                        else -> {
                            getString(R.string.digitalkey_ble_disconnect)
                        }
                    }
                }
            }
        }

        // 顶部Menu
        viewBinding?.apply {
            if (state != 1) {
                rightNavButton.visibility = View.VISIBLE
                rightNavIconButton.visibility = View.GONE
            } else {
                rightNavButton.visibility = View.GONE
                rightNavIconButton.visibility = View.VISIBLE
            }
        }

        viewBinding?.apply {
            enableLayout.visibility =
                if (this@DKHomeActivity.displayState == 1) View.VISIBLE else View.GONE
            // The listener is removed before isChecked is set, so the programmatic update does not
            // reach SettingSwitchListener. It is then reattached for changes made by the user.
            enableSwitch.setOnCheckedChangeListener(null)
            enableSwitch.isChecked = DigitalKeyManager.getInstance().getDKEnable(this@DKHomeActivity.vehicle?.vin ?: "")
            enableSwitch.setOnCheckedChangeListener(SettingSwitchListener(this@DKHomeActivity, 0))
        }
        updateAutoCaliData()

        // 底部Menu
        viewBinding?.apply {
            // The bottom bar checks cases in order: an application in progress, then no key,
            // pairing, connecting, connected (bar hidden), and finally disconnected. For example,
            // displayState 1 with bondState 11 and connectState 2 shows the pairing text, because
            // bondState is checked first.
            bottomActionLayout?.visibility = View.VISIBLE
            if (DigitalKeyManager.getInstance()
                    .isApplying(this@DKHomeActivity.vehicle?.vin ?: "", "PHONE")
            ) {
                showBottomAction(getString(R.string.digitalkey_applying))
            } else if (state != 1) {
                bottomActionLoadingImageView?.visibility = View.GONE
                bottomActionTextView?.text = getString(R.string.digitalkey_apply_key)
            } else {
                // 正在配对
                if (this@DKHomeActivity.bondState == 11) {
                    showBottomAction(getString(R.string.digitalkey_pairing))
                    // 正在连接
                } else if (this@DKHomeActivity.connectState == 1) {
                    showBottomAction(getString(R.string.digitalkey_connecting))
                } else if (this@DKHomeActivity.connectState == 2) {
                    bottomActionLayout?.visibility = View.GONE
                    // 未连接
                } else {
                    bottomActionLoadingImageView?.visibility = View.GONE
                    bottomActionTextView?.text = getString(R.string.digitalkey_ble_pair_connect)
                }
            }
        }
    }

    /**
     * If the permissions are already held, goes straight to checkBluetooth. Otherwise it requests
     * the version-specific set under code 1111, whose result handler calls checkBluetooth once
     * none is denied.
     */
    fun requestBluetoothPermission() {
        if (DigitalKeyManager.checkBluetoothPermission()) {
            checkBluetooth()
            return
        }
        val permissionList: MutableList<String> = ArrayList()
        // Before Android 12, Bluetooth scanning depends on location permissions; from Android 12
        // on, Bluetooth has its own runtime permissions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), 1111)
    }

    /**
     * Notification permission is a runtime permission only from Android 13. Below that, or when it
     * is already granted, the flow moves straight to the Bluetooth permissions. Otherwise the
     * request under 1112 resumes the same flow from onRequestPermissionsResult.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestBluetoothPermission()
            return
        }
        val permission = Manifest.permission.POST_NOTIFICATIONS
        val checkResult = ContextCompat.checkSelfPermission(this, permission)
        if (checkResult == PackageManager.PERMISSION_GRANTED) {
            requestBluetoothPermission()
            return
        }
        val permissionsList: MutableList<String> = arrayOf(permission).toList<String>().toMutableList()
        ActivityCompat.requestPermissions(this, permissionsList.toTypedArray(), 1112)
    }

    /**
     * Shows the calibration switch only for brands with advanced calibration support, and a null
     * support answer counts as unsupported. For an unsupported brand, a stored enabled flag is
     * turned off and the engine's calibration data is reset with nulls, so the switch below then
     * reads false.
     */
    fun updateAutoCaliData() {
        viewBinding?.apply {
            val supportAdvance = AdvanceCaliDataManager.Companion.getInstance().getAdvanceCaliDataSupport(this@DKHomeActivity.vehicle?.brand ?: "") ?: false
            if (supportAdvance) {
                autoCaliDataLayout.visibility = View.VISIBLE
            } else {
                autoCaliDataLayout.visibility = View.GONE
                if (AdvanceCaliDataManager.Companion.getInstance().getAdvanceCaliDataEnable()) {
                    AdvanceCaliDataManager.Companion.getInstance().saveAdvanceCaliDataEnable(false)
                    val engine = DigitalKeyManager.getInstance().getEngine(this@DKHomeActivity.vehicle?.vin ?: "")
                    engine?.setCaliData(null, null)
                }
            }
            autoCaliDataSwitch.setOnCheckedChangeListener(null)
            autoCaliDataSwitch.isChecked = AdvanceCaliDataManager.Companion.getInstance().getAdvanceCaliDataEnable()
            autoCaliDataSwitch.setOnCheckedChangeListener(SettingSwitchListener(this@DKHomeActivity, 1))
        }
    }

    companion object {
        const val ZERO = 0

        /**
         * Requests a PHONE key for the activity's vehicle. A missing manager or an application
         * already in progress only causes a redraw. Role 0 asks for OWNER_KEY; any other role,
         * including a null vehicle, asks for SHARER_KEY. The redraw after the request lets the
         * bottom bar reflect isApplying.
         */
        @JvmStatic
        fun applyDigitalKey(context: DKHomeActivity) {
            Logger2.info("DKHomeActivity", "${Desensitizer.desensitizeText(context.vehicle?.vin ?: "")}PHONE applyDigitalKeyAction")
            val manager =
                DigitalKeyManager.getInstance().getManager(
                    context.vehicle?.vin ?: "",
                    "PHONE",
                )
            if (manager == null || manager.applying()) {
                context.refreshView()
                return
            }
            val userType =
                if (context.vehicle?.accountRole == 0) {
                    "OWNER_KEY"
                } else {
                    "SHARER_KEY"
                }
            manager.applyDigitalKey(
                DigitalKeyUtil.getRemoteCtrlToken3(),
                userType,
                null,
                CommonCallback(context),
            )
            context.refreshView()
        }

        /**
         * Shows the deleting loading state first, then starts the delete through the PHONE
         * manager, with DeleteCallback bound to the activity.
         */
        @JvmStatic
        fun deleteDigitalKey(context: DKHomeActivity) {
            context.showLoading(State.REFRESH, context.getString(R.string.digitalkey_deleting))
            Logger2.info("DKHomeActivity", "${Desensitizer.desensitizeText(context.vehicle?.vin ?: "")}PHONE deleteDigitalKeyAction")
            val manager =
                DigitalKeyManager.getInstance().getManager(
                    context.vehicle?.vin ?: "",
                    "PHONE",
                ) ?: return
            manager.deleteDigitalKey(DigitalKeyUtil.getRemoteCtrlToken3(), DeleteCallback(context))
        }

        /**
         * Maps a known error code to a toast and returns true; any other code returns false so the
         * caller can handle it. For example, 230502 toasts the key-exists text, while 500 returns
         * false. Because also is inline, the return inside it exits the whole function.
         */
        @JvmStatic
        fun showApplyError(
            context: DKHomeActivity,
            errorCode: Int,
        ): Boolean {
            mapOf(
                400 to R.string.digitalkey_pair_no_network,
                230458 to R.string.digitalkey_apply_error_no_bind_bluetooth,
                230482 to R.string.digitalkey_apply_error_project_not_exist,
                230467 to R.string.digitalkey_apply_error_no_permission,
                230501 to R.string.digitalkey_apply_error_operating,
                230502 to R.string.digitalkey_apply_error_key_exist,
                230503 to R.string.digitalkey_apply_error_key_not_exist,
            )[errorCode]?.also {
                context.toast(context.getString(it), 0)
                return true
            }
            return false
        }
    }
}
