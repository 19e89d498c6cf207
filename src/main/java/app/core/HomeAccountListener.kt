/*
 * Reacts to account login and logout for the home screen. On login it starts the vehicle and
 * digital-key managers, schedules a delayed task, closes any open security-code dialogs, and sets
 * up the charging entry and whitelist. On logout it tears those down, unregisters push according
 * to the device maker, resets the charging entry and whitelist, and restarts HomeActivity.
 */
package app.core

import android.content.Intent
import android.os.Build

import cn.jpush.android.ups.JPushUPSManager
import cn.jpush.android.ups.TokenResult
import cn.jpush.android.ups.UPSRegisterCallBack

import com.huawei.ads.uavp.sdksource.AdsStartManager
import com.elvatra.qiankun.model.account.AccountManager
import com.elvatra.qiankun.model.account.Api
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager
import com.elvatra.qiankun.model.mine.charger.ChargerManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.ota.OtaFactory
import com.elvatra.qiankunapp.home.HomeActivity

import java.util.Locale

internal class HomeAccountListener(private val homeActivity : HomeActivity) : Api.AccountListener {
	override fun onLogin() {
		CmpVehicleManager.initManager()
		CmpVehicleManager.queryMyVehicle()
		DigitalKeyUtil.getInstance().initManager()
		DigitalKeyManager.getInstance().initManager()
		// 延迟1秒执行登录后的任务
		PushInitializer.runOn(TaskRunnable2(homeActivity, 12), true, 1000)
		// Each dialog is dismissed only when it is present, since login may happen with none of
		// them open.
		if (SafeCodeHelper.alertDialog != null) {
			SafeCodeHelper.alertDialog.dismiss()
		}
		if (SafeCodeHelper.securityCodeDialog != null && SafeCodeHelper.securityCodeDialog.dialog != null) {
			SafeCodeHelper.securityCodeDialog.dialog.dismiss()
		}
		if (SafeCodeHelper.retryDialog != null && SafeCodeHelper.retryDialog.create() != null) {
			SafeCodeHelper.retryDialog.create().dismiss()
		}
		ChargerManager.INSTANCE.initChargeEntrance()
		AccountManager.initUserWhiteList()
	}

	override fun onLogout(needLogin : Boolean) {
		Logger.log("HomeActivity", "onLogout")
		Logger.log("VPDApi", "ADSUserService logout")
		AdsStartManager.getInstance().logout()
		DigitalKeyUtil.getInstance().destroy()
		DigitalKeyManager.getInstance().destroy()
		OtaFactory.Companion.getInstance().destroy()
		CmpVehicleManager.destroy()

		val manufacturer = Build.MANUFACTURER
		var isHuaweiDevice = false
		if (manufacturer != null) {
			// Locale.ROOT upper-casing makes the check ignore both letter case and the user's
			// locale, so "huawei" becomes "HUAWEI" and matches.
			val manufacturerIn = manufacturer.uppercase(Locale.ROOT)
			isHuaweiDevice = manufacturerIn.contains("HUAWEI") || manufacturerIn.contains("OCE")
		}
		// Matching devices post EventType(4) to PushInitializer with no delay, while all other
		// devices unregister their JPush token directly.
		if (isHuaweiDevice) {
			PushInitializer.runOn(EventType(4), false, 0)
		} else {
			val application = AppHolder.mApplication
			Logger.log("PushManager", "unRegisterJPushToken")
			JPushUPSManager.unRegisterToken(application, PushUnregisterCallback() as UPSRegisterCallBack<TokenResult>)
		}

		// 重置充电入口
		ChargerManager.INSTANCE.resetChargeEntrance()
		// 重置用户白名单
		AccountManager.resetUserWhiteList()
		// The intent is built from the activity stack's current activity but started from
		// homeActivity, and its "type" extra passes needLogin to the new HomeActivity.
		val homeIntent = Intent(ActivityStack.currentActivity(), HomeActivity::class.java)
		homeIntent.putExtra("type", needLogin)
		homeActivity.startActivity(homeIntent)
	}
}
