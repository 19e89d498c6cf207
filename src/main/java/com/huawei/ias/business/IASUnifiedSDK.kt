/*
 * Process-wide holder for the unified account session: the listener, cached agreement query
 * results, the list of agreements still to sign, and account info. init stores the listener and
 * registers a receiver for token invalidation. On that signal the receiver clears the login data,
 * opens the login screen in a new task, calls onLogOut and wipes the caches. init also makes sure
 * an RSA-PSS root key exists in the Android keystore, on a pool thread. clearPrivacy resets every
 * cached field together with PrivacyAgtHelper.
 */
package com.huawei.ias.business

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.business.basebiz.IvcsEnv
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.HttpUtil
import com.huawei.businessui.baseui.utils.ResUtils
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.helper.PrivacyAgtHelper
import com.huawei.ias.business.login.activity.OneClickLoginActivity
import com.huawei.ias.business.mine.activity.MyAccountActivity
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.impl.UnifiedAccountApiFactory

object IASUnifiedSDK {
    /**
     * Set by init. Every call on it is null-safe, so before init the events are dropped.
     */
    var onUnifiedAccountListener: OnUnifiedAccountListener? = null

    fun setPrivacyAgtResp(privacyAgtResp: PrivacyQueryRsp?) {
        this.privacyAgtResp = privacyAgtResp
    }

    fun getPrivacyAgtResp(): PrivacyQueryRsp? {
        return this.privacyAgtResp
    }

    fun setUserAgtResp(userAgtResp: PrivacyQueryRsp?) {
        this.userAgtResp = userAgtResp
    }

    fun getUserAgtResp(): PrivacyQueryRsp? {
        return this.userAgtResp
    }

    fun setAccountUserAgtResp(accountUserAgtResp: PrivacyQueryRsp?) {
        this.accountUserAgtResp = accountUserAgtResp
    }

    fun getAccountUserAgtResp(): PrivacyQueryRsp? {
        return this.accountUserAgtResp
    }

    fun setAccountPrivacyAgtResp(accountPrivacyAgtResp: PrivacyQueryRsp?) {
        this.accountPrivacyAgtResp = accountPrivacyAgtResp
    }

    fun getAccountPrivacyAgtResp(): PrivacyQueryRsp? {
        return this.accountPrivacyAgtResp
    }

    fun setUnSignList(unSignList: MutableList<String>) {
        this.unSignList = unSignList
    }

    /**
     * Returns the live list. clearPrivacy empties this same object in place, including a list that
     * a caller passed to setUnSignList.
     */
    fun getUnSignList(): MutableList<String> {
        return this.unSignList
    }

    /**
     * Evaluated once, when the object is first initialized, from the environment HttpUtil reports
     * at that moment. Because this when is used as an expression with no else, it must cover every
     * IvcsEnv value to compile.
     */
    val targetUrl = when(HttpUtil.getEnv()) {
        IvcsEnv.GAMMA -> {
            ""
        }
        IvcsEnv.PRODUCT -> {
            ResUtils.getString(com.velleria.sdk.R.string.ias_str_event_pre_unified_target_url)
        }
        IvcsEnv.COMMERCIAL -> {
            ResUtils.getString(com.velleria.sdk.R.string.ias_str_event_pro_unified_target_url)
        }
    }

    var textInput: CharSequence? = null
    // 已签署的隐私声明协议
    private var privacyAgtResp: PrivacyQueryRsp? = null
    // 已签署的用户协议
    private var userAgtResp: PrivacyQueryRsp? = null
    // 已签署的账号用户协议
    private var accountUserAgtResp: PrivacyQueryRsp? = null
    // 已签署的账号隐私声明
    private var accountPrivacyAgtResp: PrivacyQueryRsp? = null
    // 需要签署的协议列表
    private var unSignList = mutableListOf<String>()
    // 统一登录账号相关数据
    var unifiedAccountInfo: UnifiedAccountInfo? = null

    public fun init(context: Context?, onUnifiedAccountListener: OnUnifiedAccountListener?) {
        this.onUnifiedAccountListener = onUnifiedAccountListener
        UnifiedAccountApiFactory.createUnifiedAccountApi().registerTokenInvalidReceiver(object : BroadcastReceiver() {
            // Uses the receiver's context with newTask true, because a broadcast context is not an
            // Activity and Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a
            // non-Activity context.
            public override fun onReceive(context: Context?, intent: Intent?) {
                UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData()
                startLoginAct(context, true)
                onUnifiedAccountListener?.onLogOut()
                clearPrivacy()
            }
        })
        // 后台初始化根密钥
        ThreadPool.getInstance().execute {
            Logger.i(TAG, "init root key")
            // The key is generated only when the alias is missing, so repeated init calls reuse
            // the existing key. The timestamps around generation show how long it took.
            val exist = AndroidKeyStoreHelper.getInstance().isKeyExist("unified_RSA_PSS_root_key_alias")
            if (!exist) {
                Logger.i(TAG, "init generateRSAPSSKeyPair begin :${System.currentTimeMillis()}")
                AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair("unified_RSA_PSS_root_key_alias")
                Logger.i(TAG, "init generateRSAPSSKeyPair end :${System.currentTimeMillis()}")
            }
        }
    }

    // 退出清除缓存数据
    public fun clearPrivacy() {
        unifiedAccountInfo = null
        privacyAgtResp = null
        userAgtResp = null
        accountUserAgtResp = null
        accountPrivacyAgtResp = null
        // Cleared in place rather than replaced, so every holder of the list reference sees it
        // empty.
        unSignList.clear()
        PrivacyAgtHelper.clear()
    }

    /**
     * Does nothing for a null context. With the default newTask false, the context should be an
     * Activity.
     */
    public fun startLoginAct(context: Context?, newTask: Boolean = false) {
        context?.let {
            val intent = Intent(it, OneClickLoginActivity::class.java)
                if (newTask) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                it.startActivity(intent)
        }
    }

    public fun queryUpdatePrivacy(content: String?, activity: Activity?, onReject: () -> Unit, onAgreeCallback: ICallback<Void, BasicError>) {
        PrivacyAgtHelper.handleUpdatePrivacy(content, activity, onReject, onAgreeCallback)
    }

    // 跳转到登录页，回调登录成功
    public fun finishAllAct(context: Context?) {
        startLoginAct(context)
        // onLoginSuccess is called as soon as startActivity returns. It does not wait for anything
        // on the login screen.
        onUnifiedAccountListener?.onLoginSuccess()
    }

    public fun startAccount(context: Context?) {
        context?.let { it.startActivity(Intent(it, MyAccountActivity::class.java)) }
    }

    /**
     * Requests the agreement of the given type for BASIC_SERVICE and hands the callback either a
     * file URL or null. Each response path calls the callback once.
     */
    private fun queryAgreementUrl(agreementType: AgreementTypeEnum, callback: (String?) -> Unit) {
        val req = PrivacyQueryReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE,
            agreementType
        )
        req.appId = "YOUR_APP_ID"

        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .queryPrivacy(req, object :
                ICallback<PrivacyQueryRsp, BasicError> {
                override fun onSuccess(result: PrivacyQueryRsp?) {
                    // Plain let after a safe call still runs the callback when result is null,
                    // passing null. For example, a null result gives callback(null).
                    result?.fileURL.let {
                        callback(it)
                    }
                }

                // Business and network errors both map to null, so the caller sees the same value
                // for a failure as for a missing URL.
                override fun onBusinessError(error: BasicError?) {
                    callback(null)
                }

                override fun onNetworkError(ex: Throwable?) {
                    callback(null)
                }
            })
    }

    private const val TAG = "IASUnifiedSDK"

    /**
     * Callbacks the host app supplies through init. The host also provides the privacy version and
     * the login background URL.
     */
    public interface OnUnifiedAccountListener {
        /**
         * 账号退出
         */
        fun onLogOut()

        /**
         * 统一登账号注销成功
         */
        fun onDeregister()

        /**
         * 获取隐私声明，外部实现
         */
        fun getAccountPrivacyVersion():String

        // 自定义事件回调
        public fun onLoginEvent(eventType:String,eventId:String,extra: Map<String?,Any?>? = null)

        /**
         * 获取登录背景
         */
        fun getLoginBackgroundUrl(callBack: (String?) -> Unit)

        /**
         * 用户登录成功
         */
        fun onLoginSuccess()
    }
}
