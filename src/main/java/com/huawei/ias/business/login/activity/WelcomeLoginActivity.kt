/*
 * Drives a phone-number login screen: the user types a number, accepts the agreement terms, and
 * asks the presenter for an SMS code, and a successful answer opens the code-entry screen with
 * that number. The activity only wires views and sends analytics events through IASUnifiedSDK; the
 * presenter from loadPresenter makes the requests and reports back through jumpWebView and
 * onGetVerifyCodeSuccess. Each edit of the number is copied into IASUnifiedSDK.textInput, and
 * onStart writes it back, so the number reappears when this screen starts again. The agreement
 * text is built once and shared by the inline label and the consent dialog.
 */
package com.huawei.ias.business.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.businessui.kotlinbaseui.core.extend.bindingContent
import com.huawei.core.base.utils.Logger
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.login.contact.IWelcomeLoginContact
import com.huawei.ias.business.login.presenter.WelcomeLoginPresenter
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.ias.widget.IASCommonDialog
import com.huawei.ias.widget.SuperLinkSpan
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.velleria.sdk.R
import ivcs.WelcomeLoginBinding

/**
 * 欢迎登录主页面
 */
class WelcomeLoginActivity : IASBaseActivity<IWelcomeLoginContact.IPresenterWelcomeLogin>(),
    IWelcomeLoginContact.IViewWelcomeLogin {

    private val binding by bindingContent(WelcomeLoginBinding::inflate)

    private val TAG = WelcomeLoginActivity::class.java.simpleName

    /**
     * Built lazily on first use and then reused. Before each append, start is set to the current
     * length, so each span covers exactly the text just appended. With segment lengths 10, 4 and
     * 1, the second span runs from 10 to 14 and the third from 14 to 15. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps a span from growing over text inserted at its edges. Segments one, three and five are
     * grey plain text; segments two and four are links.
     */
    private val linkText by lazy {
        SpannableStringBuilder().apply {
            var start = this.length
            append(getString(R.string.ias_str_login_privacy_desc_1))
            setSpan(
                ForegroundColorSpan(getColor(R.color.ias_color_666666)),
                start,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            start = this.length
            append(getString(R.string.ias_str_login_privacy_desc_3))
            setSpan(
                SuperLinkSpan(getColor(R.color.ias_color_1F53FE)) {
                    // Tapping this link builds a user-agreement query for the basic service; if
                    // presenter is null the tap does nothing.
                    val requestParam = PrivacyQueryReqAdapter().generateRequestParam(
                        ServiceTypeEnum.BASIC_SERVICE,
                        AgreementTypeEnum.USER_AGREEMENT
                    )
                    // The app id is set on the generated request before it is sent; both links set
                    // the same value.
                    requestParam.setAppId("005")
                    presenter?.queryUserAgreement(requestParam)
                },
                start,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            start = this.length
            append(getString(R.string.ias_str_login_privacy_desc_6))
            setSpan(
                ForegroundColorSpan(getColor(R.color.ias_color_666666)),
                start,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            start = this.length
            append(getString(R.string.ias_str_login_privacy_desc_4))
            setSpan(
                SuperLinkSpan(getColor(R.color.ias_color_1F53FE)) {
                    // Same steps as the first link, but for the privacy declaration and routed to
                    // queryPrivacy.
                    val requestParam = PrivacyQueryReqAdapter().generateRequestParam(
                        ServiceTypeEnum.BASIC_SERVICE,
                        AgreementTypeEnum.PRIVACY_DECLARE
                    )
                    requestParam.setAppId("005")
                    presenter?.queryPrivacy(requestParam)
                },
                start,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            start = this.length
            append(getString(R.string.ias_str_login_privacy_desc_5))
            setSpan(
                ForegroundColorSpan(getColor(R.color.ias_color_666666)),
                start,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Builds a new WelcomeLoginPresenter on each call.
     */
    override fun loadPresenter(): IWelcomeLoginContact.IPresenterWelcomeLogin {
        return WelcomeLoginPresenter()
    }

    /**
     * The country code here is a fixed literal, not read from tvN. The number must be set on the
     * presenter first, because getSmsCode takes no arguments.
     */
    private fun getSmsCode() {
        presenter?.setCountryCodeAndPhone("+86", binding.inputPhone.text.toString())
        presenter?.getSmsCode()
    }

    override fun initUI() {
        // Logs the page view each time initUI runs.
        IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
            eventType = "page_view",
            eventId = "view_login_comm"
        )
        binding.titleBar.apply {
            // With OneClickLogin set, the icon changes and the exit event is skipped.
            // onBackPressed reads the same extra, so both back paths agree.
            val oneClickLogin = intent.getBooleanExtra("OneClickLogin", false)
            Logger.d(TAG, "initUI:OneClickLogin:$oneClickLogin")
            if (oneClickLogin) {
                setImageResource(R.mipmap.ic_back)
            }
            setOnBackBtnClickListener {
                if (!oneClickLogin) {
                    IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                        eventType = "click",
                        eventId = "login_x_out"
                    )
                }
                finish()
            }
        }

        binding.clearBtn.setOnClickListener {
            // Clearing the text also fires afterTextChanged with empty text, which resets
            // IASUnifiedSDK.textInput.
            binding.inputPhone.setText(null)
            binding.clearBtn.visibility = View.GONE
            binding.tvNextStep.isEnabled = false
        }

        binding.tvPrivacy.apply {
            // A transparent highlight stops a tapped link from flashing a background, and
            // LinkMovementMethod passes taps on to the clickable spans in the text.
            highlightColor = Color.TRANSPARENT
            setText(this@WelcomeLoginActivity.linkText, TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.tvPwd.setOnClickListener { onPasswordLoginClick(this@WelcomeLoginActivity, it) }

        // Tapping the row flips the checkbox in code, and the agree event is sent only when the
        // new state is checked.
        binding.agreeLayout.setOnClickListener {
            binding.cbxAgree.isChecked = !binding.cbxAgree.isChecked
            if (binding.cbxAgree.isChecked) {
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                    eventType = "click",
                    eventId = "login_agree"
                )
            }
        }

        binding.cbxAgree.setOnClickListener {
            // The checkbox flips itself before this listener runs, so isChecked already holds the
            // new state.
            if (binding.cbxAgree.isChecked) {
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                    eventType = "click",
                    eventId = "login_agree"
                )
            }
        }

        binding.tvNextStep.setOnClickListener {
            // 未勾选时，显示协议弹框
            if (!binding.cbxAgree.isChecked) {
                // The dialog shows the same linkText, so its links start the same queries.
                val dialog = IASCommonDialog(this@WelcomeLoginActivity)
                dialog.apply {
                    setTitle("用户协议和隐私条款")
                    setContentText(this@WelcomeLoginActivity.linkText)
                    setLoginSureText("同意")
                    // Agreeing checks the box, logs the same event as a manual check and goes
                    // straight on to the SMS request, so one tap both consents and submits.
                    setLoginSureClickListener {
                        dismiss()
                        binding.cbxAgree.isChecked = true
                        IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                            eventType = "click",
                            eventId = "login_agree"
                        )
                        getSmsCode()
                    }
                    showDialog()
                }
            } else {
                getSmsCode()
            }
        }

        // 手机号输入监听
        binding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit is stored in the shared field that onStart reads back.
                IASUnifiedSDK.textInput = s.toString()
                if (!TextUtils.isEmpty(s.toString())) {
                    // The next-step button is enabled only at exactly 11 characters; the clear-all
                    // path below disables it, as the clear button also does explicitly.
                    binding.tvNextStep.isEnabled = s.toString().length == 11
                    binding.clearBtn.visibility = View.VISIBLE
                } else {
                    binding.tvNextStep.isEnabled = false
                    binding.clearBtn.visibility = View.GONE
                }
            }
        })
    }

    override fun isNeedFlipInAni(): Boolean {
        return true
    }

    override fun isNeedFlipOut(): Boolean {
        return true
    }

    /**
     * A null response opens nothing. Otherwise its fileURL opens with the given title. The cast
     * makes the call go to the Context extension and not to this method of the same name.
     */
    override fun jumpWebView(rsp: PrivacyQueryRsp?, title: String) {
        rsp?.apply {
            (this@WelcomeLoginActivity as Context).jumpWebView(fileURL, title, true)
        }
    }

    override fun onBackPressed() {
        // System back sends a different event id from the title-bar back button, and again only
        // when OneClickLogin is false.
        if (!intent.getBooleanExtra("OneClickLogin", false)) {
            IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                eventType = "click",
                eventId = "login_swipe_out"
            )
        }
        super.onBackPressed()
    }

    override fun onGetVerifyCodeSuccess(rsp: GetVerifyCodeRsp?) {
        // a refused request (no answer) stays on the number
        rsp ?: return
        // The country code is taken from tvN's text, while getSmsCode sent a fixed literal.
        Intent(this@WelcomeLoginActivity, OperCodeLoginActivity::class.java).also {
            it.putExtra("param_country_code", binding.tvN.text.toString())
            it.putExtra("param_phone", binding.inputPhone.text.toString())
            startActivity(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // setText runs afterTextChanged, which writes the same value back and enables the
        // next-step button if the number has 11 characters.
        if (!IASUnifiedSDK.textInput.isNullOrEmpty()) {
            binding.inputPhone.setText(IASUnifiedSDK.textInput.toString())
            Logger.i(TAG, "IASUnifiedSDK.textInput = ${IASUnifiedSDK.textInput}")
        }
    }

    companion object {
        @JvmStatic
        fun onPasswordLoginClick(activity: WelcomeLoginActivity, view: View) {
            // Logs the password-login click, then opens PwdLoginActivity. This screen stays on the
            // back stack, because it does not call finish.
            IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent(
                eventType = "click",
                eventId = "login_in_password"
            )
            Intent(activity, PwdLoginActivity::class.java).also(activity::startActivity)
        }
    }
}
