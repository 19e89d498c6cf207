/*
 * Handles the result of an op-code request from the SMS code fragment. On success it hides
 * loading, caches the phone number in encrypted preferences, finishes the vehicle activity stack
 * and hides the keyboard. It then opens the my-vehicles container page with the phone number and
 * op code, or starts a login flow when that menu needs login and the user is not logged in. On
 * failure it hides loading and shows a toast.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.huawei.business.basebiz.storage.EncryptedSPManager
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.databinding.MineVehicleGetSmsBinding
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehicleGetSmsCodeFragment
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.resp.ApplyOpCodeResp

/**
 * 车辆验证码请求回调，用于处理验证码相关的异步请求结果。
 *
 * @property fragment 所属 Fragment
 * @property binding 控件绑定对象
 */
class VehicleSmsCodeCallback(
    private val fragment: MineVehicleGetSmsCodeFragment,
    private val binding: MineVehicleGetSmsBinding
) : Callback<ApplyOpCodeResp> {

    /**
     * 请求成功回调，执行成功后续逻辑。
     *
     * @param result 验证码请求结果对象
     */
    override fun onSuccess(result: ApplyOpCodeResp?) {
        fragment.hideLoading()
        val phoneNum = fragment.phoneNum
        // cache the phone number under the current account
        Logger2.info("CachePhoneHelper", "[cachePhoneNum] cache PhoneNum info")
        if (TextUtils.isEmpty(phoneNum)) {
            Logger2.warn("CachePhoneHelper", "[cachePhoneNum] num is null or blank, skip caching")
        } else {
            // The cached list is loaded before appending, so existing numbers are kept; a null
            // load starts a new list.
            val phoneList = ViewUtils2.loadPhoneCache() ?: ArrayList()
            // Duplicates are neither added nor rewritten.
            if (!phoneList.contains(phoneNum)) {
                phoneList.add(phoneNum)
                // The whole list is written back as JSON under a key joined from the prefix and
                // the logged-in account's phone.
                EncryptedSPManager.getInstance().putString(
                    CommonUtils2.concatTwo("cmp_cache_PHONE", AccountApi.accountInfo?.phone),
                    Gson().toJson(phoneList)
                )
                Logger2.info("CachePhoneHelper", "[cachePhoneNum] successfully cached new phone number")
            } else {
                Logger2.info("CachePhoneHelper", "[cachePhoneNum] phone number already exists")
            }
        }
        // finish every activity on the vehicle activity stack
        try {
            // Popping until the stack is empty finishes each activity; any exception stops the
            // loop and is logged, which leaves the remaining activities on the stack.
            while (VehicleActivityManager.activityStack.size > 0) {
                (VehicleActivityManager.activityStack.pop() as Activity?)?.finish()
            }
        } catch (e: Exception) {
            Logger2.error("VehicleActivityManager", "closeAll()", e, false)
        }
        val windowToken = binding.llCodeContainer.windowToken
        if (windowToken != null) {
            val mApplication = AppHolder.mApplication
            val service = mApplication.getSystemService(Context.INPUT_METHOD_SERVICE)
            val inputMethodManager = service as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        val activity = fragment.activity
        if (activity != null) {
            // The page param carries a single my-vehicles menu, and its isNeedLogin flag decides
            // between the login flow and navigation.
            val pageParam = MenuBuilder().setMenu(MenuItem2(R.string.my_vehicles, 0, "type_my_vehicles")).build()
            val menu = pageParam.menu
            if (menu != null && menu.isNeedLogin && !AccountApi.havaLogin()) {
                // Otherwise a UserAgreementDialog is shown, given a StartLoginAction for the
                // activity.
                if (AgreementChecker.isAgreed()) {
                    IASUnifiedSDK.startLoginAct(activity)
                } else {
                    UserAgreementDialog.create(activity, StartLoginAction(activity), LoginDialogListener.INSTANCE).show()
                }
            } else {
                val intent = CommonUtils2.buildIntentWithExtra(activity, ContainerActivity::class.java, "param", pageParam)
                val phoneNum = fragment.phoneNum
                intent.putExtra("phone_num", phoneNum)
                // The op code from the response goes in "data"; a null result leaves it null.
                intent.putExtra("data", result?.opCode)
                if ((activity as Context) is Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * 请求失败回调，根据网络情况提示错误信息。
     *
     * @param resultCode 状态码
     * @param msg 错误信息
     */
    override fun onFailure(resultCode: String, msg: String?) {
        fragment.hideLoading()
        // Network availability picks the message: a network error string when offline, otherwise a
        // fixed verification-failure text.
        if (!NetworkUtils2.isNetworkAvailable()) {
            fragment.toast(R.string.network_error, 0)
        } else {
            fragment.toast("验证码校验失败", 0)
        }
    }
}
