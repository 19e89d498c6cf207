/*
 * Runs one of several small UI, push or synchronisation actions, chosen by an integer code fixed
 * at construction. The stored instance is cast to whatever type that code expects, so a mismatched
 * instance throws when run executes. Codes 0 to 12 each map to one action; for example, 0 destroys
 * a WebView and 1 focuses a reply input and raises the keyboard. Any other code counts down a
 * CountDownLatch. Private helpers below raise the soft keyboard, detect Huawei devices by
 * manufacturer and register with JPush.
 */
package app.core

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import cn.jpush.android.ups.JPushUPSManager
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.message.databinding.MessageConvoMsgAcitivityBinding
import cn.jpush.android.ups.TokenResult
import cn.jpush.android.ups.UPSRegisterCallBack
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.LoadingStatus
import com.elvatra.qiankun.model.base.TokenManager
import com.elvatra.qiankun.model.ota.OtaFactory
import com.elvatra.qiankun.model.push.impl.PushApiFactory
import com.elvatra.qiankun.ota.fragment.OtaBaseFragment
import com.elvatra.qiankun.vehicle.PortalFragment
import com.elvatra.qiankun.vehicle_ctrl.R as VehicleCtrlR
import com.elvatra.qiankun.vehiclectrl.charge.widget.ChargeSocImageView
import com.elvatra.qiankunapp.LauncherActivity
import com.elvatra.qiankunapp.home.HomeActivity
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch

class TaskRunnable2 : java.lang.Runnable {

    /**
     * This is the receiver of the action, and its required type depends on target.
     */
    @JvmField
    val instance: Any

    /**
     * This is the action code read by run, and any value outside 0 to 12 selects the latch
     * countdown.
     */
    @JvmField
    val target: Int

    constructor(instance: Any, code: Int) {
        this.target = code
        this.instance = instance
    }

    override fun run() {
        when (target) {
            0 -> {
                (instance as WebView).destroy()
                return
            }
            1 -> {
                val binding = instance as MessageConvoMsgAcitivityBinding
                binding.idInputReply.requestFocus()
                bringKeyboard(binding.idInputReply)
                return
            }
            // Reports a timeout through onError, with a message that includes the status's own
            // timeoutMs value.
            2 -> {
                (instance as LoadingStatus).let { it.onError("请求超时，${it.timeoutMs} 毫秒未响应") }
                return
            }
            3 -> {
                (instance as TokenManager.Proxy).onLogout()
                return
            }
            4 -> {
                (instance as OtaFactory).destroy()
                return
            }
            5 -> {
                OtaBaseFragment.resumeOtaProcessingStatus(instance as OtaBaseFragment<*>)
                return
            }
            6 -> {
                val dialog = instance as SecurityCodeDialog
                // The keyboard is raised on the code container view as a whole rather than on a
                // single input.
                bringKeyboard(dialog.binding.llCodeContainer)
                return
            }
            7 -> {
                (instance as PortalFragment).runnable.run()
                return
            }
            // Loads the charging animation at most once per view and reuses it afterwards. An
            // animation that is already running is left alone, so it does not restart.
            8 -> {
                val view = instance as ChargeSocImageView
                val tag = view.logTag
                Logger2.log(tag, "loadChargingAnimation")
                val current = view.chargingAnimation
                if (current != null && current.isRunning) {
                    Logger2.log(tag, "animation is already running")
                } else {
                    if (view.chargingAnimation == null) {
                        val drawable = ContextCompat.getDrawable(
                            view.context,
                            VehicleCtrlR.drawable.vehicle_ctrl_charging_particle_animation
                        )
                        // If the drawable is not an AnimationDrawable, as? leaves the field null,
                        // so nothing is set or started below and the next run tries loading again.
                        view.chargingAnimation = drawable as? AnimationDrawable
                    }
                    val animation = view.chargingAnimation
                    if (animation != null) {
                        view.particleImage.setImageDrawable(animation)
                        if (!animation.isRunning) {
                            animation.start()
                            Logger2.log(tag, "animation start")
                        }
                    }
                }
                return
            }
            9 -> {
                AirConditionerStateObserver.perform(instance as TaskLauncher)
                return
            }
            10 -> {
                val controller = instance as QuickPopupController
                // Nothing happens until the controller has created its popup window.
                if (controller.popupWindow != null) {
                    val qRecycler = controller.binding.recyclerQuickRc
                    // showAsDropDown places the popup below its anchor. The negative y offset
                    // equal to the recycler's height moves it back up to start at the recycler's
                    // top; for example, a 300 px recycler gives an offset of -300.
                    controller.popupWindow?.showAsDropDown(qRecycler, 0, -qRecycler.height)
                }
                return
            }
            11 -> {
                val activity = instance as LauncherActivity
                // The dialog appears only when the agreement is not accepted and "already_remind"
                // is unset; otherwise home opens at once.
                if (!AgreementChecker.isAgreed()) {
                    val context = AppHolder.mApplication
                    val sp = context.getSharedPreferences("sp_user_agreement", Context.MODE_PRIVATE)
                    if (!sp.getBoolean("already_remind", false)) {
                        UserAgreementDialog.create(
                            activity.bind,
                            AgreementPositiveAction(activity),
                            AgreementRemindLambda(activity)
                        ).show()
                        return
                    }
                }
                activity.openHome()
                return
            }
            12 -> {
                val activity = instance as HomeActivity
                val context = AppHolder.mApplication
                val sp = context.getSharedPreferences("sp_count", Context.MODE_PRIVATE)
                // The preference defaults to true, so the permission check runs on the first
                // execution and is then switched off by the write below. Later runs only log.
                val first = sp.getBoolean("is_first_permission_check", true)
                if (!first) {
                    Logger2.log("HomeActivity", "非第一次登录，不校验权限")
                } else {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From Android 13, notifications need a runtime permission, so they are
                    // requested here with the dialog as the denial path. Below 13, the app's
                    // notification importance is checked instead.
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        Logger2.log("HomeActivity", "checkNotificationPermission")
                        activity.checkPermission(
                            activity.permissions(),
                            activity.getString(R.string.permission_notification),
                            {},
                            { activity.showNotificationPermissionDialog() }
                        )
                    }

                    val nms = NotificationManagerCompat.from(activity)
                    val importance = nms.importance
                    // IMPORTANCE_NONE means notifications are blocked for this app.
                    if (importance == NotificationManagerCompat.IMPORTANCE_NONE && sdkInt < Build.VERSION_CODES.TIRAMISU) {
                        Logger2.log("HomeActivity", "未开启通知权限，打开跳转弹框")
                        activity.showNotificationPermissionDialog()
                    }
                    val context2 = AppHolder.mApplication
                    val sp2 = context2.getSharedPreferences("sp_count", Context.MODE_PRIVATE)
                    // The flag is cleared whether or not any permission was granted, and apply
                    // writes it asynchronously.
                    sp2.edit().putBoolean("is_first_permission_check", false).apply()
                }
                // Push setup runs on every execution of this code, not only on the first.
                val isHwDevice = isHuaweiDevice(Build.MANUFACTURER)
                if (isHwDevice) {
                    Logger2.log("PushManager", "华为手机初始化")
                    val appContext = AppHolder.mApplication
                    PushInitializer.runOn(PushTokenTask(appContext), false, 0L)
                } else {
                    // Other devices send a freshly generated random token string to the server on
                    // each run and then register with JPush.
                    val pushToken = "invalidtoken" + UUID.randomUUID()
                    Logger2.log("PushManager", "sending token to server.")
                    PushApiFactory.INSTANCE.getApi().registerPushToken(pushToken, TypedCallback(2) as Callback<Unit>)
                    Logger2.log("PushManager", "sending token to server end.")

                    Logger2.log("PushManager", "其他手机初始化极光SDK")
                    val context3 = AppHolder.mApplication
                    registerJPushToken(context3)
                }
                return
            }
            else -> {
                (instance as CountDownLatch).countDown()
                return
            }
        }
    }
}

// Focuses the view and shows the soft keyboard for it.
private fun bringKeyboard(view: View?) {
    // A null view is ignored.
    if (view != null) {
        val manager = AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        // SHOW_IMPLICIT makes an implicit request, so the input method may decline to show the
        // keyboard.
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

// Huawei devices use their own push channel instead of JPush.
private fun isHuaweiDevice(manufacturer: String?): Boolean {
    if (manufacturer == null) {
        return false
    }
    // Locale.ROOT keeps the upper-casing independent of the device language; for example, "Huawei"
    // becomes "HUAWEI" under any locale before the substring checks.
    val upper = manufacturer.uppercase(Locale.ROOT)
    return upper.contains("HUAWEI") || upper.contains("OCE")
}

private fun registerJPushToken(context: Context) {
    Logger2.log("PushManager", "registerJPushToken")
    // Registers through JPush's UPS manager, and the token result is delivered to a
    // JPushTokenCallback.
    JPushUPSManager.registerToken(context, "YOUR_JPUSH_APP_KEY", null, "", JPushTokenCallback() as UPSRegisterCallBack<TokenResult>)
}
