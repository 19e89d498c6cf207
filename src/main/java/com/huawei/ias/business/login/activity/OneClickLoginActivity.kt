/*
 * Runs a one-tap phone-number login. onCreate registers this object for activity lifecycle
 * callbacks, takes the auth helper and starts a number pre-fetch. A 103000 pre-fetch result builds
 * the themed auth page in initSDK and opens it with displayLogin; any other code opens
 * WelcomeLoginActivity. The auth result stores a carrier token, which the login-button callback
 * passes to the presenter, and onUnifiedLoginSuccess and onUnifiedLoginFailed close the flow or
 * show the message. The companion's static handlers route the auth page's clicks, back press,
 * checkbox and agreement check back into this activity. A stack filled by the lifecycle callbacks
 * supplies the top activity for the shared loading dialog and for finishing after success.
 */
package com.huawei.ias.business.login.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import app.core.LoginActivityListener
import app.core.LoginClickListener
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.view.AuthLoginCallBack
import com.cmic.gen.sdk.view.GenAuthThemeConfig
import com.cmic.gen.sdk.view.GenLoginClickListener
import com.huawei.businessui.baseui.utils.glide.GlideBitmapUtil
import com.huawei.core.base.utils.Logger
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.dialog.IASLoadingDialog
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.login.contact.IOneClickLoginContact
import com.huawei.ias.business.login.presenter.OneClickLoginPresenter
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.ias.constant.CMCCSDKConstant
import com.huawei.ias.widget.IASCommonDialog
import com.huawei.ias.widget.SuperLinkSpan
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R

import java.util.Stack

import kotlin.properties.Delegates

import org.json.JSONException
import org.json.JSONObject
import app.core.TokenCompleteListener

/**
 * Being both an activity and a lifecycle callback, one instance shows the login flow and also
 * tracks each activity created in the process between register in onCreate and unregister in
 * onDestroy.
 */
class OneClickLoginActivity : IASBaseActivity<IOneClickLoginContact.IPresenterOneClickLogin>(), IOneClickLoginContact.IViewOneClickLogin, Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * The width thresholds compare against smallestScreenWidthDp and pick the base value of
         * marginBottom1 in initSDK: below 600, below 800, or otherwise a base scaled by font size.
         */
        private const val SCREEN_WIDTH_SMALL = 600
        private const val SCREEN_WIDTH_MEDIUM = 800
        private const val MARGIN_SMALL_SCREEN_DP = 108.0f
        private const val MARGIN_MEDIUM_SCREEN_DP = 96.0f
        private const val MARGIN_LARGE_SCREEN_DP_BASE = 72.0f
        /**
         * A font scale above 1.4 adds 72 to the margin, and a scale from 1.25 up to 1.4 adds 24;
         * anything lower adds nothing.
         */
        private const val FONT_SCALE_LARGE_THESHOLD = 1.4f
        private const val FONT_SCALE_MEDIUM_THRESHOLD = 1.25f
        private const val MARGIN_FOR_LARGE_SCALE = 72.0f
        private const val MARGIN_FOR_MEDIUM_SCALE = 24.0f
        private const val TAG = "OneClickLoginActivity"

        /** The login page's click, back and agreement handlers (app.core.LoginClickListener, LoginActivityListener). */
        @JvmStatic
        fun handleOtherLoginClick(activity: OneClickLoginActivity, view: View?) {
            IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                "click",
                "login_in_other"
            )
            // The extra marks that the welcome page was opened from here; this activity is not
            // finished at this point.
            val intent = Intent(activity, WelcomeLoginActivity::class.java)
            intent.putExtra("OneClickLogin", true)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun handleQuitClick(activity: OneClickLoginActivity, view: View?) {
            IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                "click",
                "login_x_out"
            )
            // The click event is reported before the auth page is closed.
            activity.mGenAuthnHelper.quitAuthActivity()
        }

        @JvmStatic
        fun handleBackPress(activity: OneClickLoginActivity) {
            Logger.i(TAG, "onBackPressed")
            IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                "click", "login_swipe_out"
            )
            activity.mGenAuthnHelper.quitAuthActivity()
        }

        @JvmStatic
        fun handleAuthLogin(activity: OneClickLoginActivity, context: Context, back: AuthLoginCallBack) {
            // isChecked is a notNull delegate that is first set in initSDK, so reading it earlier
            // throws IllegalStateException.
            Logger.i(TAG, "GenAuthLoginListener:isChecked=${activity.isChecked}")
            // An unchecked box holds the login until the user agrees in the dialog; when the box
            // is already checked, this method neither calls back nor shows anything.
            if (!activity.isChecked) {
                val iasCommonDialog =
                    IASCommonDialog(context)
                iasCommonDialog.apply {
                    setTitle("用户协议和隐私条款")
                    // linkText is lazy, so the first dialog works out the operator and the link
                    // spans, and later dialogs reuse that text.
                    setContentText(
                        activity.linkText
                    )
                    setLoginSureText("同意")
                    // Agreeing shows the loading dialog, resumes the login through
                    // onAuthLoginCallBack(true), then marks the box checked so the next attempt
                    // skips the dialog.
                    setLoginSureClickListener {
                        activity.showLoading()
                        back.onAuthLoginCallBack(true)
                        dismiss()
                        IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                            "click", "login_agree"
                        )
                        activity.isChecked = true
                    }
                    showDialog()
                }
            }
        }

        @JvmStatic
        fun handleCheckedChange(activity: OneClickLoginActivity, checked: Boolean) {
            // Only checking the box reports the agree event; unchecking it just stores false.
            if (checked) {
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                    "click", "login_agree"
                )
            }
            activity.isChecked = checked
        }
    }

    private var mNetworkType: String? = null
    private var mOperatorType: String? = null
    /**
     * Holds the raw JSON of the latest pre-fetch or auth result; each callback overwrites it.
     */
    var mResultString: String? = null
    /**
     * Comes from the auth result's token and is read in onLoginClickComplete, where null means no
     * usable token; the 200002/200010 result clears it.
     */
    private var mCarrierToken: String? = null
    private var mSDKVersion: String? = null
    /**
     * The shared loading dialog and the activity it was built on are always set together and
     * cleared together, when that activity is destroyed.
     */
    private var iasLoadingDialog: IASLoadingDialog? = null
    private var loadingHost: Activity? = null
    /**
     * Assigned in onCreate before PGWGetMobile runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGenAuthnHelper: GenAuthnHelper
    var themeConfigBuilder: GenAuthThemeConfig.Builder? = null
    private var isChecked: Boolean by Delegates.notNull()
    /**
     * Filled by linkText for operator types "1", "2" and "3"; for any other type both stay empty.
     */
    var carrierPrivacyName = ""
    var carrierPrivacyUrl = ""
    /**
     * Lets the first onStart pass and makes every later onStart finish the activity, unless the
     * 103902 path sets it back to true.
     */
    private var isFirstLoad = true
    /**
     * Set by register; initSDK reads the font scale and screen width from it and falls back to 1.0
     * and 0 when it is null.
     */
    private var context: Application? = null

    override fun loadPresenter(): IOneClickLoginContact.IPresenterOneClickLogin {
        return OneClickLoginPresenter()
    }

    override fun initUI() {
    }


    /**
     * Runs from onCreate and again after a 103902 auth result, and needs mGenAuthnHelper to be
     * assigned.
     */
    fun PGWGetMobile() {
        showLoading("加载中")
        //设置超时时间
        mGenAuthnHelper.setOverTime(8000)
        mGenAuthnHelper.getPhoneInfo(CMCCSDKConstant.CMCC_APP_ID, CMCCSDKConstant.CMCC_APP_KEY, TokenCompleteListener(this, 0))
    }

    /** The answer of the number pre-fetch that PGWGetMobile starts. */
    fun handleTokenResult(i: Int, jsonObject: JSONObject?) {
            // A null object, or one without resultCode, does nothing further here and leaves the
            // loading indicator as it is.
            if (jsonObject != null) {
                try {
                    mResultString = jsonObject.toString()
                    if (jsonObject.has("resultCode")) {
                        val resultCode = jsonObject.optString("resultCode")
                        Logger.d(TAG, "PGWGetMobile:resultCode=$resultCode")
                        // For 103000, initSDK runs before displayLogin so the helper already holds
                        // the theme config and page-in listener when loginAuth starts. Any other
                        // code dismisses loading and opens the welcome page without finishing this
                        // one.
                        when (resultCode) {
                            "103000" -> {
                                dismissLoading()
                                initSDK()
                                displayLogin()
                            }
                            else -> {
                                dismissLoading()
                                val intent = Intent(this@OneClickLoginActivity, WelcomeLoginActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Used on the 103902 and 200002/200010 paths of handleAuthTokenResult.
     */
    private fun deleteScrip() {
        mGenAuthnHelper.delScrip()
    }

    private fun displayLogin() {
        // Reached only from the 103000 branch of handleTokenResult, after initSDK has applied the
        // theme.
        mGenAuthnHelper.loginAuth(CMCCSDKConstant.CMCC_APP_ID, CMCCSDKConstant.CMCC_APP_KEY, TokenCompleteListener(this, 1))
    }

    /** The answer of the login authorisation that displayLogin starts. */
    fun handleAuthTokenResult(i: Int, jsonObject: JSONObject?) {
            if (jsonObject != null) {
                try {
                    mResultString = jsonObject.toString()
                    if (jsonObject.has("resultCode")) {
                        val resultCode = jsonObject.optString("resultCode")
                        Logger.i(TAG, "displayLogin:resultCode=$resultCode")
                        // Only 103902 falls through without returning, so its JSON still reaches
                        // the operatorType and token reads below. Any code not listed here also
                        // stores operatorType and token.
                        when (resultCode) {
                            "103902" -> {
                                // 登录信息失效：关闭授权页并重新预取号
                                loadingDismiss()
                                Logger.i(TAG, "displayLogin close page!")
                                toast("当前登录信息已失效，请重试", false)
                                deleteScrip()
                                // Setting the flag back to true stops the next onStart from
                                // finishing this activity. PGWGetMobile then restarts the cycle,
                                // so a 103000 answer rebuilds the theme through initSDK.
                                isFirstLoad = true
                                mGenAuthnHelper.quitAuthActivity()
                                mGenAuthnHelper.deleteAuthThemeConfig()
                                PGWGetMobile()
                            }
                            "200002", "200010" -> {
                                // Dropping the token makes a later login click show 登录超时 instead
                                // of using it; the toast text comes from desc.
                                deleteScrip()
                                mCarrierToken = null
                                val desc = jsonObject.optString("desc")
                                toast(desc, false)
                                return
                            }
                            "200022", "102102", "102101", "200028" -> {
                                // On this path the loading dialog is closed, while the token and
                                // operator keep their previous values.
                                loadingDismiss()
                                toast("网络异常，请稍后再试", false)
                                return
                            }
                        }
                    }
                    // Reached for 103902 and for every code not listed above; the key is
                    // camel-cased here, whereas getNetAndOperator reads "operatortype".
                    if (jsonObject.has("operatorType")) {
                        mOperatorType = jsonObject.optString("operatorType")
                    }
                    if (jsonObject.has("token")) {
                        mCarrierToken = jsonObject.optString("token")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
    }


    private fun initSDK() {
        // 获取字体缩放
        val fontScale = context?.resources?.configuration?.fontScale ?: 1.0F
        Logger.i(TAG, "fontScale = $fontScale")
        // 基于屏幕尺寸设置基础边距
        val screenWidth = context?.resources?.configuration?.smallestScreenWidthDp
            ?: 0
        // Worked values: smallestScreenWidthDp 700 with fontScale 1.3 gives 96 + 24 = 120. Width
        // 900 with fontScale 1.5 gives 72 × 1.5 + 72 = 180. A null context gives width 0 and scale
        // 1.0, so 108 + 0.
        var marginBottom1 = when {
            screenWidth < SCREEN_WIDTH_SMALL -> MARGIN_SMALL_SCREEN_DP   // 小屏
            screenWidth < SCREEN_WIDTH_MEDIUM -> MARGIN_MEDIUM_SCREEN_DP // 中等屏幕
            else -> {
                // 大屏/超大屏：基于字体缩放调整基础间距
                MARGIN_LARGE_SCREEN_DP_BASE * fontScale
            }
        }
        // 字体缩放微调
        marginBottom1 += when {
            fontScale > FONT_SCALE_LARGE_THESHOLD -> MARGIN_FOR_LARGE_SCALE
            fontScale >= FONT_SCALE_MEDIUM_THRESHOLD -> MARGIN_FOR_MEDIUM_SCALE
            else -> 0f
        }
        // Resets the agreement state each time the page is built, which is also the first write to
        // the notNull delegate.
        isChecked = false
        // Only "200087" reports the page-view event; any other value is just logged.
        mGenAuthnHelper.setPageInListener { s ->
            if (s == "200087") {
                Logger.d("initSDK", "page in---------------")
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("page_view", "view_login_one")
            } else {
                Logger.d("initSDK", "拉取失败！$s")
            }
        }
        // The three views found below must exist in ias_custom_layout, since they are used without
        // null checks.
        val rootLayout = RelativeLayout(this)
        rootLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        LayoutInflater.from(this).inflate(R.layout.ias_custom_layout, rootLayout, true)

        //背景
        val imageView = rootLayout.findViewById<AppCompatImageView>(R.id.image_view)
        //其他登录
        val tvBtnOthers = rootLayout.findViewById<TextView>(R.id.tv_btn_others)
        //退出
        val returnView = rootLayout.findViewById<TextView>(R.id.return_id)
        // The background is loaded only when a listener is set; on failure the bundled background
        // is used.
        IASUnifiedSDK.onUnifiedAccountListener?.getLoginBackgroundUrl { url ->
            GlideBitmapUtil.loadBigImage(
                applicationContext, imageView, url,
                object : GlideBitmapUtil.OnImageLoadListener {

                    override fun onFailure() {
                        Logger.i(TAG, "loadBigImage failure")
                        imageView.setImageResource(R.mipmap.ias_ic_login_background)
                    }

                    override fun onSuccess() {
                        Logger.i(TAG, "loadBigImage success")
                    }
                })
        }
        // Both click listeners carry this activity, so the companion's handlers act on it.
        tvBtnOthers.setOnClickListener(LoginClickListener(this, 0))
        returnView.setOnClickListener(LoginClickListener(this, 1))
        // The number field is offset 68 + marginBottom1 and the login button marginBottom1 + 8;
        // toInt truncates both, so for 120 they are 188 and 128 and the number sits 60 above the
        // button. The checkbox starts unchecked, matching isChecked. In the privacy text, \$\$
        // gives literal $$ markers around the carrier clause, and the last four name/url arguments
        // are passed empty. The back, auth-login and checked-change listeners all wrap this
        // activity.
        val genAuthThemeConfig =
            GenAuthThemeConfig.Builder()
//              设置授权页全屏样式
                .setAuthPageWindowMode(0, 0)
                .setAppLanguageType(0)
//              状态栏是否透明(沉浸式)
                .setStatusBar(1, true)
//              添加自定义视图
                .setAuthContentView(rootLayout)
                .setClauseStatusColor(Color.WHITE)
                .setClauseLayoutResID(R.layout.ias_title_layout, "return_id")
//              隐藏标题栏
                .setNavHidden(true)
                .setFitsSystemWindows(false)
//              设置手机号码样式
                .setNumberSize(24, false)
                .setNumFieldOffsetY_B((68f + marginBottom1).toInt())
                .setNumberColor(Color.WHITE)
//              设置登录按钮样式
                .setLogBtnImgPath("ias_btn_selector")
                .setLogBtnText(getString(R.string.ias_str_login_register), Color.WHITE, 14, false)
                .setLogBtnOffsetY_B((marginBottom1 + 8f).toInt())
                .setLogBtn(-1, 40)
                .setLogBtnMargin(16, 16)
//              设置隐私栏的属性
                .setCheckBoxImgPath(
                    "ias_ic_check_box_check",
                    "ias_ic_check_box_uncheck",
                    16,
                    16
                )
                .setCheckBoxLocation(0)
                .setPrivacyState(false)
                .setPrivacyText(14, -0x1, -0xff6c01, false, false)
                .setPrivacyMargin(16, 16)
                .setPrivacyOffsetY(30)
                .setPrivacyOffsetY_B(24)
                .setPrivacyBookSymbol(true)
                .setGenBackPressedListener(LoginActivityListener(this))
                .setLogBtnClickListener(object : GenLoginClickListener {
                    //                    点击登录按钮回调
                    override fun onLoginClickStart(p0: Context?, p1: JSONObject?) {
                        // The loading dialog is created on whichever activity is on top at the
                        // time, usually the auth page, if no dialog exists yet.
                        showLoading()
                        IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                            "click",
                            "login_in_one",
                            mapOf("targetUrl" to IASUnifiedSDK.targetUrl)
                        )
                        Logger.i(TAG, "begin click time :" + System.currentTimeMillis())
                    }

                    //                    登录按钮点击事件后回调
                    override fun onLoginClickComplete(p0: Context?, p1: JSONObject?) {
                        Logger.i(TAG, "LoginClickComplete")
                        // A ready SIM and a token from handleAuthTokenResult are both needed;
                        // otherwise loading is closed and a toast explains the failure.
                        val telephonyManager =
                            getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                        val simState = telephonyManager.simState
                        if (simState == TelephonyManager.SIM_STATE_READY) {

                            if (mCarrierToken != null) {
                                Logger.i(TAG, "go registerLoginPreCheck")
                                presenter?.registerLoginPreCheck(mCarrierToken!!)
                            } else {
                                loadingDismiss()
                                Logger.i(TAG, "mCarrierToken is null")
                                toast("登录超时", false)
                            }
                        } else {
                            loadingDismiss()
                            toast("网络异常，请稍后再试", false)
                        }
                    }
                })
                .setGenAuthLoginListener(LoginActivityListener(this))
                .setGenCheckedChangeListener(LoginActivityListener(this))
                .setPrivacyAlignment(
                    "我已阅读并同意\$\$运营商条款\$\$、乾坤账号用户协议、关于乾坤账号的隐私声明，首次登录将同步注册乾坤账号",
                    "乾坤账号用户协议",
                    getString(
                        R.string.ias_str_account_privacy_user_agreement_url,
                        IASUnifiedSDK.onUnifiedAccountListener?.getAccountPrivacyVersion()
                    ),
                    "关于乾坤账号的隐私声明",
                    getString(
                        R.string.ias_str_account_privacy_user_privacy_url,
                        IASUnifiedSDK.onUnifiedAccountListener?.getAccountPrivacyVersion()
                    ), "", "", "", ""
                )
        // Kept public on the activity; build() is called once here, and the result is handed to
        // the helper.
        themeConfigBuilder = genAuthThemeConfig
        mGenAuthnHelper.setAuthThemeConfig(genAuthThemeConfig?.build())

//SDK版本号
        mSDKVersion = "quick_login_android_5.9.18"
    }


    /**
     * JSONObject.getString throws JSONException when either key is absent, and a null result sets
     * both fields to null.
     */
    fun getNetAndOperator() {
        val `object` = mGenAuthnHelper.getNetworkType(getActivity())
        mOperatorType = `object`?.getString("operatortype")
        mNetworkType = `object`?.getString("networktype")
    }

    fun showLoading() {
        // A single dialog is created lazily on whichever activity is on top at that moment, and it
        // is reused after that, even if another activity later comes to the top, until its host is destroyed.
        if (iasLoadingDialog == null) {
            // topActivity peeks the lifecycle stack, so this throws EmptyStackException if no
            // activity has been pushed since register.
            val topActivity = topActivity()
            Logger.d(TAG, "showLoading $topActivity")
            iasLoadingDialog = IASLoadingDialog(topActivity)
            loadingHost = topActivity
        }
        iasLoadingDialog!!.showLoadingWithoutMsg("加载中")
    }

    /**
     * Only a dialog that is showing is dismissed, and the instance is kept for reuse by
     * showLoading.
     */
    public fun loadingDismiss() {
        iasLoadingDialog?.apply {
            if (isShowing()) {
                dismiss()
            }
        }
    }

    /**
     * Computed once, on first access from handleAuthLogin; the operator and carrier link stay
     * fixed from then on.
     */
    private val linkText: CharSequence by lazy {
        getNetAndOperator()
        when (mOperatorType) {
            "1" -> {
                carrierPrivacyName = getString(R.string.ias_str_login_privacy_CMCC)
                carrierPrivacyUrl = CMCCSDKConstant.CMCC_PRIVACY_URL
            }

            "2" -> {
                carrierPrivacyName = getString(R.string.ias_str_login_privacy_CUCC)
                carrierPrivacyUrl = CMCCSDKConstant.CUCC_PRIVACY_URL
            }

            "3" -> {
                carrierPrivacyName = getString(R.string.ias_str_login_privacy_CTCC)
                carrierPrivacyUrl = CMCCSDKConstant.CTCC_PRIVACY_URL
            }
        }
        SpannableStringBuilder().apply {
            // Each segment records the length before it is appended and spans up to the new
            // length. For example, if desc_1 has 10 characters it covers 0..10 and the carrier
            // name starts at 10. An empty carrier name gives a zero-width span.
            val start = length
            append(getString(R.string.ias_str_login_privacy_desc_1))
            setSpan(
                ForegroundColorSpan(getColor(R.color.ias_color_666666)),
                start,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val length1 = length
            append(carrierPrivacyName)
            setSpan(
                SuperLinkSpan(getColor(R.color.ias_color_1F53FE)) {
                    (this@OneClickLoginActivity as Context).jumpWebView(carrierPrivacyUrl, "", true)
                },
                length1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val length2 = length
            append(getString(R.string.ias_str_about_privacy_desc_1))
            setSpan(
                SuperLinkSpan(getColor(R.color.ias_color_1F53FE)) {
                    // These links do not open a fixed URL: they ask the presenter for the
                    // document, and jumpWebView opens the fileURL of a PrivacyQueryRsp.
                    val req = PrivacyQueryReqAdapter().generateRequestParam(ServiceTypeEnum.BASIC_SERVICE,
                        AgreementTypeEnum.USER_AGREEMENT)
                    req.setAppId("005")
                    presenter?.queryUserAgreement(req)
                },
                length2,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val length3 = length
            append(getString(R.string.ias_str_about_privacy_desc_3))
            setSpan(
                SuperLinkSpan(getColor(R.color.ias_color_1F53FE)) {
                    val req = PrivacyQueryReqAdapter().generateRequestParam(ServiceTypeEnum.BASIC_SERVICE,
                        AgreementTypeEnum.PRIVACY_DECLARE)
                    req.setAppId("005")
                    presenter?.queryPrivacy(req)
                },
                length3,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val length4 = length
            append(getString(R.string.ias_str_login_privacy_desc_5))
            setSpan(
                ForegroundColorSpan(getColor(R.color.ias_color_666666)),
                length4,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Filled only by onActivityCreated while registered. Callbacks registered after super.onCreate
     * do not see this activity's own creation, so it is never pushed.
     */
    private val mActivityStack = Stack<Activity>()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // 在这里处理 Activity 创建事件
        mActivityStack.push(activity)
        Logger.i(TAG, "onActivityCreated ${mActivityStack.size}")
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // 在这里处理 Activity 销毁事件
        Logger.i(TAG, "onActivityDestroyed mActivityStack.size ${mActivityStack.size}")
        mActivityStack.remove(activity)
        // When the dialog's host is destroyed, both references are dropped so the next showLoading
        // builds a new dialog on the current top activity.
        if (activity === loadingHost) {
            iasLoadingDialog = null
            loadingHost = null
        }
    }

    /**
     * Stack.peek throws EmptyStackException on an empty stack.
     */
    fun topActivity(): Activity = mActivityStack.peek()

    /**
     * Called from onDestroy after unregister, so no callback can push into the stack while it is
     * cleared.
     */
    fun clearStack() {
        mActivityStack.clear()
        Logger.i(TAG, "clearStack")
    }

    /**
     * Storing the application here is what later gives initSDK its configuration.
     */
    fun register(context: Application) {
        this.context = context
        Logger.i(TAG, "register")
        context.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The stored context is not cleared here.
     */
    fun unregister(context: Application) {
        Logger.i(TAG, "unregister")
        context.unregisterActivityLifecycleCallbacks(this)
    }

    /**
     * A null response is ignored; otherwise the file URL opens with the given title.
     */
    override fun jumpWebView(rsp: PrivacyQueryRsp?, title: String) {
        if (rsp != null) {
            (this as Context).jumpWebView(rsp.fileURL, title, true)
        }
    }

    /**
     * A null response does nothing, and the loading dialog stays up. Otherwise the auth page is
     * closed and finishAllAct runs with the current top activity.
     */
    override fun onUnifiedLoginSuccess(rsp: UnifiedAccountLoginRsp?) {
        rsp?.apply {
            loadingDismiss()
            Logger.i(TAG, "onUnifiedLoginSuccess :" + System.currentTimeMillis())
            mGenAuthnHelper.quitAuthActivity()
            IASUnifiedSDK.finishAllAct(topActivity())
        }
    }

    override fun onUnifiedLoginFailed(message: String) {
        loadingDismiss()
        toast(message, false)
    }

    /**
     * register runs before PGWGetMobile so the activities the login opens are pushed onto the
     * stack, and the helper is assigned before PGWGetMobile uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(application)
        mGenAuthnHelper = GenAuthnHelper.getInstance(applicationContext)
        showLoading("加载中")
        PGWGetMobile()
    }

    override fun onStart() {
        super.onStart()

        // 非首次显示时直接关闭页面
        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            IASUnifiedSDK.textInput = null
            finish()
        }
    }

    /**
     * Unregisters first, then empties the stack, so the lifecycle tracking ends with this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregister(application)
        clearStack()
    }

}
