/*
 * Gates a remote parking action behind three checks in a fixed order: digital key opened, key
 * connected, beginner exam passed. startRpaCheck reads a cached pass from shared preferences under
 * the key from buildAdsExamCacheKey. On a cache hit it goes straight to handleRpaCheckResult. On a
 * miss it asks the server, through a callback that carries the key state read at the start.
 * handleRpaCheckResult shows a blocking dialog for the first failed check and calls onPassed only
 * when all three hold.
 */
package app.core

import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.resp.AdsExamResultDTO
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import com.huawei.core.base.utils.SHAUtil
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlin.jvm.internal.Ref

/**
 * RPA 场景 前置条件判断 统一逻辑
 */
object RpaHelper {

    private const val TAG = "RpaHelper"

    /**
     * RPA场景下构建 cacheKey
     *
     * @return 构建好的 cachedKey
     */
    fun buildAdsExamCacheKey(): String {
        Logger2.info(TAG, "getAdsExamResultCacheKey")
        // Without a logged-in account the prefix is empty. Without a selected vehicle the brand is
        // empty. Neither case throws.
        val prefix = AccountApi.getAccountInfo()?.accountId ?: ""
        val currentTspVehicle = CmpVehicleManager.mCurVehicleLiveData.value
        val brand = currentTspVehicle?.brand ?: ""
        // Example: account id A and brand B give SHA256(A)_B_RPA. A pass cached for one account or
        // brand is therefore not read for another.
        return SHAUtil.getSHA256(prefix) + "_" + brand + "_RPA"
    }

    /**
     * RPA结果判断
     *
     * @param context context
     * @param isPassed 是否 通过 RPA 考试
     * @param isDkOpened 是否 开通 数字车钥匙
     * @param isDkConnected 是否 连接 数字车钥匙
     * @param onPassed 如 rpa 检测通过了 执行的回调
     */
    fun handleRpaCheckResult(
        context: Context,
        isPassed: Boolean,
        isDkOpened: Boolean,
        isDkConnected: Boolean,
        onPassed: () -> Unit
    ) {
        Logger2.info(TAG,"[handleRpaCheckResult] isPassed: $isPassed, isDkOpened: $isDkOpened, isDkConnected: $isDkConnected")
        // Only the first failed check shows a dialog. A user whose key is not opened hears only
        // about the key, even if the exam also failed.
        if (!isDkOpened) {
            Logger2.info(TAG,"showCheckRpaKeyStateDialog")
            val mDialog = CommonDialog2(context, R.style.AlertDialog_Fullscreen_a50)
            // Tapping outside cannot dismiss the dialog, so the user must choose a button.
            mDialog.disableCancelOnTouchOutside()
            mDialog.setCenteredTitle("温馨提示")
            mDialog.setContent("钥匙未开通不可使用遥控泊车，请先开通数字车钥匙。")
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", DialogClickListener6(19))
            // Each dialog passes its own integer to its negative and positive listeners.
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去开通", DialogOptionClickListener(context, 2))
            mDialog.show5()
        } else if (!isDkConnected) {
            Logger2.info(TAG,"showCheckRpaKeyConnectStateDialog")
            val mDialog = CommonDialog2(context, R.style.AlertDialog_Fullscreen_a50)
            mDialog.disableCancelOnTouchOutside()
            mDialog.setCenteredTitle("温馨提示")
            mDialog.setContent("钥匙未连接不可使用遥控泊车，请先连接数字车钥匙。")
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", DialogClickListener6(21))
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去连接", DialogOptionClickListener(context, 4))
            mDialog.show5()
        } else if (!isPassed) {
            Logger2.info(TAG,"showCheckAdsExamDialog")
            val mDialog = CommonDialog2(context, R.style.AlertDialog_Fullscreen_a50)
            mDialog.disableCancelOnTouchOutside()
            mDialog.setCenteredTitle("温馨提示")
            // Unlike the other two dialogs, this one sets its content through the static overload
            // with centered gravity.
            CommonDialog2.setContent(mDialog, "新手考试未通过，请先考试。", null, Gravity.CENTER, null, 10)
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", DialogClickListener6(20))
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去考试", DialogOptionClickListener(context, 3))
            mDialog.show5()
        } else {
            // This is reached only when the key is opened, the key is connected and the exam is
            // passed.
            onPassed()
        }
    }

    /**
     * 发起 rpa 判断（执行当前 rpa 检测逻辑）
     * @param context context
     * @param onPassed 如 rpa 检测通过了 执行的回调
     */
    fun startRpaCheck(context: Context, onPassed: () -> Unit) {
        Logger2.info(TAG, "startRpaCheck")
        // 缓存key
        val cacheKey = buildAdsExamCacheKey()
        // 当前选中的车辆 vin
        val vin = CmpVehicleManager.curVehicle?.vin.orEmpty()
        // 当前 save 内是否 已经通过 RPA
        val isPassedCache = PreferenceHelper.getSharedPreferences(AppContext.getApplication(), "ads_exam", "sharedPreferences").getBoolean(cacheKey, false)
        // 当前车辆 是否 开通数字车钥匙
        val isDkOpened = DigitalKeyManager.getInstance().getKeyState(vin, "PHONE") == 1
        // 当前车辆 是否 连接 数字车钥匙
        val isDkConnected = DigitalKeyManager.getInstance().getConnectState(vin) == 2
        Logger2.info(TAG,"[startRpaCheck] cacheKey: $cacheKey, isPassedCache: $isPassedCache, isDkOpened: $isDkOpened, isDkConnected: $isDkConnected")
        // A cached false and a missing entry both read as false, so in either case the result is
        // fetched again.
        if (!isPassedCache) { // 当前车辆 缓存中 未经过 rpa 检测
            // The key state captured above travels with onPassed into the result callback.
            val callback = RpaResultCallback(context = context, isDkOpened = isDkOpened, isDkConnected = isDkConnected, onFinishCallback = onPassed)
            Logger2.info(TAG, "queryAdsExamResult")
            // This holder is handed to the query callback alongside the cache key.
            val isPassed = SerializableBoolean()
            // 只有 登录且有车的情况下 才查询
            if (AccountApi.havaLogin() && CmpVehicleManager.mCurVehicleLiveData.value != null) {
                // If the context is not a BindingActivity, this is null. No loading indicator
                // appears, but the query still runs.
                val activity = context as? BindingActivity<*>
                val cacheKey = buildAdsExamCacheKey()
                activity?.showLoading(BaseView.State.REFRESH, "正在加载...", false, false, false)
                // The brand is read again from the live data, and an unset brand becomes an empty
                // string.
                MineApiFactory.INSTANCE.getApi().queryAdsExamResult(CmpVehicleManager.mCurVehicleLiveData.value?.brand.orEmpty(),
                    AdsExamQueryCallback(activity, cacheKey, callback, isPassed) as Callback<List<AdsExamResultDTO>>
                )
            } else {
                Logger2.info(TAG,"[queryAdsExamResult] error, no login or no car")
                // Without login or a selected vehicle, the callback gets false directly and no
                // request is made.
                callback(false)
                isPassed.element = false
            }
        } else {
            // A cached pass skips the network, but the key state is still checked live.
            handleRpaCheckResult(context = context,isPassed = true,isDkOpened = isDkOpened,isDkConnected = isDkConnected,onPassed = onPassed)
        }
    }
}
