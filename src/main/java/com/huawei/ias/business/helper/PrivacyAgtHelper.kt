/*
 * Checks whether the signed-in user must re-accept the user agreement and privacy declaration,
 * then collects consent and signs both. handleUpdatePrivacy sends two update queries; each
 * callback stores its response, sets its done flag and bumps a shared counter. When the counter
 * reaches 2, showIsNeedUpdateDialog compares signed and current major versions and, if they
 * differ, shows an agree/reject dialog. Agreeing runs execSignAction, whose per-agreement sign
 * results are merged by callbackSignResult into one call on the stored onAgreeCallback. All state
 * lives in this singleton and is reset by clear(), so only one flow should run at a time.
 */
package com.huawei.ias.business.helper

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.dialog.IASLoadingDialog
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.ias.business.request.PrivacyUpdateReqAdapter
import com.huawei.ias.widget.IASCommonDialog
import com.huawei.qiankun.bean.PrivacySignRsp
import com.huawei.qiankun.bean.PrivacyUpdateRsp
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.velleria.sdk.R

/**
 * @Description: 隐私相关
 */
object PrivacyAgtHelper {
    /**
     * Holds at most one consent dialog; a new one replaces and dismisses the previous.
     */
    private var commonDialog:IASCommonDialog? = null
    private var iasLoadingDialog: IASLoadingDialog? = null

    /**
     * Each array is [reported, succeeded] for one sign call; index 0 says a result arrived, index
     * 1 whether it succeeded.
     */
    var signPrivacyResult: BooleanArray = booleanArrayOf(false, false)
    var signUserAgtResult: BooleanArray = booleanArrayOf(false, false)

    private var onAgreeCallback: ICallback<Void, BasicError>? = null
    private var onReject: (() -> Unit)? = null

    /**
     * Set by the matching query callback on success and on both error kinds, so "over" means
     * answered, not succeeded.
     */
    var getUpdatePrivacyOver = false
    var getUserAgreementOver = false

    var privacyAgtResp: PrivacyUpdateRsp? = null
    var userAgtResp: PrivacyUpdateRsp? = null
    var appId:String? = null

    /**
     * Counts finished queries in one flow; showDialogCount is used when appId is not "005",
     * showAccountDialogCount when it is. Both queries finishing brings the used counter to 2,
     * which triggers the dialog check.
     */
    private var showDialogCount = 0
    private var showAccountDialogCount = 0

    fun loadingDismiss(){
        // Safe to call when nothing is showing; the field is cleared either way so showLoading
        // starts fresh.
        if (iasLoadingDialog!=null && iasLoadingDialog!!.isShowing) {
            iasLoadingDialog?.dismiss()
        }
        iasLoadingDialog = null
    }

    fun showLoading(activity: Activity){
        // Dismissing first keeps a single loading dialog even if showLoading is called twice.
        loadingDismiss()
        iasLoadingDialog = IASLoadingDialog(activity)
        iasLoadingDialog?.showLoadingWithoutMsg("加载中")
    }

    private fun showIsNeedUpdateDialog(activity: Activity?){
        // Loading is hidden on every path, including early returns.
        loadingDismiss()

        // Both query callbacks call this; only the second one, after both flags are set, goes
        // further.
        if (!getUpdatePrivacyOver || !getUserAgreementOver) return

        if (null == activity) return

        if (privacyAgtResp != null && privacyAgtResp?.isNeedUpdate() == true) {
            // privacy declaration changed, ask the user below
        } else if (userAgtResp != null && userAgtResp?.isNeedUpdate() == true) {
            // user agreement changed, ask the user below
        } else {
            // Reached when neither present response asks for an update; if either response is null
            // this guard fails and the flow falls through to clear().
            if ((privacyAgtResp?.isNeedUpdate() != false || userAgtResp?.isNeedUpdate() != false) &&
                (privacyAgtResp != null && userAgtResp != null)
            ) return

            // nothing to sign: the account page opens once both queries are done
            if (appId == "005" && showAccountDialogCount == 2) {
                // Only for appId "005" and only after both queries counted, the account page opens
                // directly since there is nothing to sign.
                IASUnifiedSDK.startAccount(activity)
            }
            clear()
            return
        }

        // Only the part before the first dot is compared, so "2.1" and "2.7" count as the same
        // version.
        val signedPrivacyVersion = formatVersion(
            privacyAgtResp?.getSignedPrivacyVersion())
        val privacyVersion = formatVersion(
            privacyAgtResp?.getData()?.getPrivacyVersion())
        val signedUserAgreementVersion = formatVersion(
            userAgtResp?.getSignedPrivacyVersion())
        val userAgreementVersion = formatVersion(
            userAgtResp?.getData()?.getPrivacyVersion())

        // Equal major versions on both agreements mean nothing changed, so the state is reset
        // without a dialog. Two nulls also compare equal.
        if (signedPrivacyVersion == privacyVersion &&
            signedUserAgreementVersion == userAgreementVersion ) {
            clear()
            return
        }
        
        // An old dialog from a previous flow is dismissed before being replaced.
        commonDialog?.apply {
            if (isShowing) dismiss()
        }
        commonDialog = IASCommonDialog(activity)
        commonDialog?.let {
            it.setTitle("隐私声明/用户协议变更通知")
            it.setCancel(false)
            val register = activity.resources.getString(R.string.ias_str_update_privacy_desc_1)
            it.setContentText(register)
            if (appId == "005") {
                val register1 = activity.resources.getString(R.string.ias_str_about_privacy_desc_1)
                val register3 = activity.resources.getString(R.string.ias_str_about_privacy_desc_3)
                // First link opens the user agreement, second the privacy declaration; a missing
                // URL becomes an empty string. The two branches differ only in the text resources
                // passed.
                it.setRichContent2Text({
                    activity.jumpWebView(
                        userAgtResp?.getData()?.getFileURL() ?: "",
                        activity.resources.getString(R.string.ias_str_privacy_user_agreement)
                    )
                },{
                    activity.jumpWebView(
                        privacyAgtResp?.getData()?.getFileURL() ?: "",
                        activity.resources.getString(R.string.ias_str_privacy_user_privacy)
                    )
                },register1,register3)
            } else {
                val register2 = activity.resources.getString(R.string.ias_str_update_privacy_desc_3)
                val register4 = activity.resources.getString(R.string.ias_str_update_privacy_desc_5)
                it.setRichContent2Text({
                    activity.jumpWebView(
                        userAgtResp?.getData()?.getFileURL() ?: "",
                        activity.resources.getString(R.string.ias_str_privacy_user_agreement)
                    )
                },{
                    activity.jumpWebView(
                        privacyAgtResp?.getData()?.getFileURL() ?: "",
                        activity.resources.getString(R.string.ias_str_privacy_user_privacy)
                    )
                },register2,register4)
            }
            it.setLoginSureText("同意")
            it.setLoginCancelText("不同意")
            // Agree dismisses, optionally opens the account page, then signs; reject calls
            // onReject and resets.
            it.setLoginSureClickListener { v ->
                onAgreeClick(it, activity, v)
            }
            it.setLoginCancelClickListener { v ->
                onRejectClick(v)
            }
            it.showDialog()
        }
    }

    /**
     * Entry point: stores callbacks and appId in the singleton, then fires both queries. The
     * activity is kept by the callbacks and passed to the dialog check.
     */
    fun handleUpdatePrivacy(appId: String? = "001", activity: Activity?,
                                           onReject: () -> Unit, onAgreeCallback:ICallback<Void, BasicError>){

        // The loading dialog is shown only for appId "005" with a non-null activity.
        if (null != activity && appId == "005") showLoading(activity)

        this.onReject = onReject
        this.onAgreeCallback = onAgreeCallback
        this.appId = appId

        val accessToken = UnifiedAccountApiFactory.createUnifiedAccountApi().getAccessToken()
        // Without an access token no query is sent and neither callback is invoked; the stored
        // callbacks stay set until the next clear().
        if (TextUtils.isEmpty(accessToken)) {
            loadingDismiss()
            return
        }

        val reqAdapterAgte = PrivacyUpdateReqAdapter()
            .generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT)
        reqAdapterAgte.setAppId(appId)
        // User agreement query. Responses can arrive in any order; each path sets its flag and
        // counts exactly once.
        UnifiedAccountApiFactory.createUnifiedAccountApi().updatePrivacy(reqAdapterAgte, object :
            ICallback<PrivacyUpdateRsp, BasicError> {
            override fun onSuccess(rsp: PrivacyUpdateRsp?) {
                userAgtResp = rsp
                getUserAgreementOver = true

                // appId is read from the shared field at callback time, not from this call's
                // parameter.
                if (PrivacyAgtHelper.appId == "005") showAccountDialogCount++  else showDialogCount++

                if (showDialogCount == 2 || showAccountDialogCount == 2){
                    showIsNeedUpdateDialog(activity)
                }
            }

            // An error leaves userAgtResp unchanged, so a null response later means no sign call
            // for this agreement.
            override fun onBusinessError(error: BasicError?) {
                getUserAgreementOver = true

                if (PrivacyAgtHelper.appId == "005") showAccountDialogCount++  else showDialogCount++

                if (showDialogCount == 2 || showAccountDialogCount == 2){
                    showIsNeedUpdateDialog(activity)
                }
            }

            override fun onNetworkError(error: Throwable?) {
                getUserAgreementOver = true

                if (PrivacyAgtHelper.appId == "005") showAccountDialogCount++  else showDialogCount++

                if (showDialogCount == 2 || showAccountDialogCount == 2){
                    showIsNeedUpdateDialog(activity)
                }
            }

        })

        // Privacy declaration query, handled the same way, filling privacyAgtResp and
        // getUpdatePrivacyOver.
        val reqAdapterDecl = PrivacyUpdateReqAdapter()
            .generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE)
        reqAdapterDecl.setAppId(appId)
        UnifiedAccountApiFactory.createUnifiedAccountApi().updatePrivacy(reqAdapterDecl,
            object : ICallback<PrivacyUpdateRsp, BasicError> {
            override fun onSuccess(rsp: PrivacyUpdateRsp?) {
                privacyAgtResp = rsp
                getUpdatePrivacyOver = true

                if (PrivacyAgtHelper.appId == "005") showAccountDialogCount++  else showDialogCount++

                if (showDialogCount == 2 || showAccountDialogCount == 2){
                    showIsNeedUpdateDialog(activity)
                }
            }

            override fun onBusinessError(error: BasicError?) {
                getUpdatePrivacyOver = true

                if (PrivacyAgtHelper.appId == "005") showAccountDialogCount++  else showDialogCount++

                if (showDialogCount == 2 || showAccountDialogCount == 2){
                    showIsNeedUpdateDialog(activity)
                }
            }

            override fun onNetworkError(error: Throwable?) {
                getUpdatePrivacyOver = true

                if (PrivacyAgtHelper.appId == "005") showAccountDialogCount++  else showDialogCount++

                if (showDialogCount == 2 || showAccountDialogCount == 2){
                    showIsNeedUpdateDialog(activity)
                }
            }

        })
    }

    /**
     * Keeps text before the first dot: "3.0.2" gives "3", "5" stays "5", null stays null.
     */
    fun formatVersion(version: String?) : String? {
        return if (version != null) {
            if (version.contains('.')) version.substring(0, version.indexOf('.', 0)) else version
        } else null
    }

    /**
     * Resets every per-flow field; the stored callbacks and dialogs are left as they are.
     */
    fun clear() {
        showDialogCount = 0
        showAccountDialogCount = 0
        appId = null
        getUpdatePrivacyOver = false
        getUserAgreementOver = false
        signPrivacyResult = booleanArrayOf(false, false)
        signUserAgtResult = booleanArrayOf(false, false)
        privacyAgtResp = null
        userAgtResp = null
    }

    /**
     * Waits until both agreements report. Success needs both index 1 values true; any failure
     * yields one onBusinessError with code -1. clear() follows either outcome.
     */
    private fun callbackSignResult() {
        if (signPrivacyResult[0]&& signUserAgtResult[0])
            onAgreeCallback?.let {
                if (signPrivacyResult[1] && signUserAgtResult[1]) {
                    it.onSuccess(null)
                    clear()
                } else {
                    it.onBusinessError(BasicError(-1, "sign failed"))
                    clear()
                }
            }
    }

    /**
     * One sign call is sent for each response that is present. A null response sends nothing for
     * that agreement and counts as already reported.
     */
    private fun execSignAction() {
        // A missing response is marked succeeded as well, so only the present responses decide the
        // final outcome.
        if (privacyAgtResp == null) signPrivacyResult = booleanArrayOf(true, true)
        if (userAgtResp == null) signUserAgtResult = booleanArrayOf(true, true)
        privacyAgtResp?.let { signPrivacy(it, AgreementTypeEnum.PRIVACY_DECLARE) }
        userAgtResp?.let { signPrivacy(it, AgreementTypeEnum.USER_AGREEMENT) }
    }

    /**
     * The sign request is built from the whole update response; the result is recorded in the
     * array chosen by ate.
     */
    private fun signPrivacy(rsp: PrivacyUpdateRsp, ate: AgreementTypeEnum) {
        val newSignAgreementReqAdapter = NewSignAgreementReqAdapter()
            .generateRequestParam(rsp)
        UnifiedAccountApiFactory.createUnifiedAccountApi().signPrivacy(newSignAgreementReqAdapter,
        object : ICallback<PrivacySignRsp, BasicError> {
            override fun onSuccess(data: PrivacySignRsp?) {
                if (ate == AgreementTypeEnum.PRIVACY_DECLARE){
                    // The array is changed in place, so it must be the instance clear() or
                    // execSignAction last assigned.
                    signPrivacyResult[0] = true
                    signPrivacyResult[1] = true
                } else {
                    signUserAgtResult[0] = true
                    signUserAgtResult[1] = true
                }
                callbackSignResult()
            }

            // Business and network errors are treated the same: reported but failed.
            override fun onBusinessError(error: BasicError?) {
                if (ate == AgreementTypeEnum.PRIVACY_DECLARE) {
                    signPrivacyResult[0] = true
                    signPrivacyResult[1] = false
                } else {
                    signUserAgtResult[0] = true
                    signUserAgtResult[1] = false
                }
                callbackSignResult()
            }

            override fun onNetworkError(error: Throwable?) {
                if (ate == AgreementTypeEnum.PRIVACY_DECLARE) {
                    signPrivacyResult[0] = true
                    signPrivacyResult[1] = false
                } else {
                    signUserAgtResult[0] = true
                    signUserAgtResult[1] = false
                }
                callbackSignResult()
            }

        })
    }

    /**
     * Exposed as a static JVM method; the dialog listener calls it with the dialog being closed.
     */
    @JvmStatic
    fun onAgreeClick(dialog: IASCommonDialog, activity: Activity, v:View){
        dialog.dismiss()
        // Opening the account page does not wait for signing; the sign results still arrive
        // through onAgreeCallback.
        if (appId == "005") IASUnifiedSDK.startAccount(activity)
        execSignAction()
    }

    /**
     * Rejecting never calls onAgreeCallback; only onReject runs before the reset.
     */
    private fun onRejectClick(v:View){
        onReject?.invoke()
        clear()
    }
}
