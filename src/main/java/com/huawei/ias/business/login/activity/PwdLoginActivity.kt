/*
 * Drives a phone-and-password login screen. The login button is enabled only while both fields
 * hold text. The user must accept the agreements, by ticking the checkbox or through a consent
 * dialog, before the presenter receives the credentials with a fixed "+86" country code. The
 * presenter reports back through the view callbacks: opening agreement documents, prompting
 * identity verification on an unrecognised device, or closing every SDK activity once login
 * succeeds. For the device-verification path, the confirm handler must store countryCode, phone
 * and pwd before getSmsCode runs, because onGetVerifyCodeSuccess reads those fields to start
 * PwdDeviceAuthActivity. The phone text is mirrored into IASUnifiedSDK.textInput so it survives
 * leaving and reopening the screen.
 */
package com.huawei.ias.business.login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.businessui.kotlinbaseui.core.extend.bindingContent
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.forgetPwd.activity.ForgetPwdInputPhoneActivity
import com.huawei.ias.business.login.contact.IPwdLoginContact
import com.huawei.ias.business.login.presenter.PwdLoginPresenter
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.ias.widget.IASCommonDialog
import com.huawei.ias.widget.SuperLinkSpan
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import ivcs.PwdLoginBinding

class PwdLoginActivity : IASBaseActivity<IPwdLoginContact.IPresenterPwdLogin>(),
    IPwdLoginContact.IViewPwdLogin {
    private val TAG: String = "PwdLoginActivity"
    /**
     * These three fields stay null until the device-verification dialog is confirmed, and
     * onGetVerifyCodeSuccess substitutes "" for any that are still null.
     */
    private var countryCode: String? = null
    private var phone: String? = null
    private var pwd: String? = null

    private val binding : PwdLoginBinding by bindingContent { PwdLoginBinding.inflate(it) }

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED. Only RESULT_OK produces the toast, so a cancelled flow
     * returns silently.
     */
    private val startLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                toast("密码设置成功", true)
            }
        }

    /**
     * Each call builds a new PwdLoginPresenter.
     */
    override fun loadPresenter(): IPwdLoginContact.IPresenterPwdLogin {
        return PwdLoginPresenter()
    }

    /**
     * The phone and password are read from the fields at call time rather than from the cached
     * fields above. Nothing happens if presenter is null.
     */
    private fun loginWithPwd(binding: PwdLoginBinding) {
        presenter?.run {
            loginWithPwd("+86",
                binding.idMainLoginInputPhone.text.toString(),
                binding.idInputPwd.text.toString())
        }
    }

    override fun canShotScreen(): Boolean {
        return false
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initUI() {
        //投点事件[进入页面]
        IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("page_view","view_login_comm")


        // This setText runs before the phone watcher is attached, so it does not fire
        // afterTextChanged; the button and clear icon keep their layout defaults.
        if (!IASUnifiedSDK.textInput.isNullOrEmpty()) {
            binding.idMainLoginInputPhone.setText(IASUnifiedSDK.textInput)
        }
        binding.titlebar.setOnBackBtnClickListener { finish() }
        // setText(null) also fires the phone watcher, whose empty branch repeats the disable and
        // hide.
        binding.ivBtnClear.setOnClickListener {
            binding.tvLogin.isEnabled = false
            binding.ivBtnClear.visibility = View.GONE
            binding.idMainLoginInputPhone.setText(null)
        }

        // The launcher routes the result to the callback registered in startLauncher.
        binding.tvForgetPwd.setOnClickListener {
            // 点击忘记密码时跳转到ForgetPwdInputPhoneActivity
            startLauncher.launch(Intent(this, ForgetPwdInputPhoneActivity::class.java))
        }

        binding.idMainLoginInputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Every change is stored, including the empty text after a clear, so a cleared
                // number is not restored next time.
                IASUnifiedSDK.textInput = editable.toString()
                // When the phone field is emptied, loginText is disabled here, as it is on the
                // clear button path.
                if (!TextUtils.isEmpty(editable.toString())) {
                    // With "13800000000" (11 characters) and any password, the button is enabled;
                    // with 10 characters it stays disabled.
                    binding.tvLogin.isEnabled = editable.toString().length == 11 &&
                            !TextUtils.isEmpty(binding.idInputPwd.text.toString())
                    binding.ivBtnClear.visibility = View.VISIBLE
                } else {
                    binding.tvLogin.isEnabled = false
                    binding.ivBtnClear.visibility = View.GONE
                }
            }
        })

        binding.idInputPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // For example, a phone field of 11 characters plus password "a" enables the
                // button, and erasing the password disables it again.
                binding.tvLogin.isEnabled =
                    !TextUtils.isEmpty(editable.toString()) &&
                            (binding.idMainLoginInputPhone.text.toString().length >= 11)
            }
        })

        binding.imgShowPwd.setOnClickListener {
            // The check is an identity comparison against the shared HideReturns instance. Any
            // other method, including the initial one, counts as hidden, so the first tap reveals
            // the password.
            if (binding.idInputPwd.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
                binding.imgShowPwd.setImageDrawable(getResources().getDrawable(R.mipmap.ias_ic_pwd_hint))
                binding.idInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance()) //输入内容隐藏
            } else {
                binding.imgShowPwd.setImageDrawable(getResources().getDrawable(R.mipmap.ias_ic_pwd_visible))
                binding.idInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance()) //输入内容可见
            }
            // Changing the transformation method moves the cursor, so it is put back at the end.
            binding.idInputPwd.setSelection(binding.idInputPwd.length()) //游标移动到文字末尾
        }

        // The transparent highlight prevents a coloured flash over a link when it is tapped.
        binding.tvPrivacy.highlightColor = Color.TRANSPARENT
        binding.tvPrivacy.setText(linkText, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the link spans in linkText would not receive taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()

        // Switching to code login just finishes this screen, returning to the one beneath it.
        binding.tvOperLogin.setOnClickListener {
            //投点事件[操作]
            IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click","login_in_code")

            finish()
        }

        // Tapping the surrounding row flips the checkbox by hand, and the event is logged only
        // when the new state is checked.
        binding.llCbxAgree.setOnClickListener {
            binding.cbxAgree.isChecked = !binding.cbxAgree.isChecked

            if (binding.cbxAgree.isChecked) {
                //投点事件
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click","login_agree")
            }
        }
        // A CompoundButton toggles itself before its click listener runs, so isChecked here is
        // already the new state.
        binding.cbxAgree.setOnClickListener {
            if (binding.cbxAgree.isChecked) {
                //投点事件
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click","login_agree")
            }
        }

        // If the agreements are unticked, a dialog shows the same linkText. Its confirm button
        // ticks the box, logs the event and logs in. Otherwise the login proceeds directly.
        binding.tvLogin.setOnClickListener {
            if (!binding.cbxAgree.isChecked) {
                val loginDialog = IASCommonDialog(this)
                loginDialog.setTitle("用户协议和隐私条款")
                loginDialog.setContentText(linkText)
                loginDialog.setLoginSureText("同意")
                loginDialog.setLoginSureClickListener {
                    loginDialog.dismiss()

                    //同意
                    binding.cbxAgree.isChecked = true
                    //投点事件
                    IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click","login_agree")

                    loginWithPwd(binding)

                }
                loginDialog.showDialog()
            } else {
                loginWithPwd(binding)
            }
        }
    }


    /**
     * A null response is ignored; otherwise its fileURL opens in a web view under the given title.
     */
    override fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String) {
        privacyQueryRsp?.apply {
            (this@PwdLoginActivity as Context).jumpWebView(fileURL, title, true)
        }
    }

    /**
     * The confirm handler snapshots the fields into countryCode, phone and pwd before requesting
     * the SMS code, since the success callback depends on them.
     */
    override fun onGuideUnreliableDevice(unifiedAccountLoginReq: UnifiedAccountLoginReq) {
        val loginDialog = IASCommonDialog(this)
        loginDialog.setTitle("身份验证")
        loginDialog.setContentText("您正在一台新设备上登录乾崑账号，为了确保您的账号安全，请进行身份验证")
        loginDialog.setLoginSureText("同意")
        loginDialog.setLoginSureClickListener {
            countryCode = "+86"
            phone = binding.idMainLoginInputPhone.text.toString()
            pwd = binding.idInputPwd.text.toString()
            presenter?.run {
                setCountryCodeAndPhone(this@PwdLoginActivity.countryCode ?: "", this@PwdLoginActivity.phone ?: "")
                getSmsCode()
            }
        }
        loginDialog.showDialog()
    }

    override fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?) {
        // a refused request (no answer) stays on the password screen
        getVerifyCodeRsp ?: return
        // Forwards the credentials captured by the device-verification dialog to the verification
        // screen.
        val intent = Intent(
            this@PwdLoginActivity,
            PwdDeviceAuthActivity::class.java
        )
        intent.putExtra("param_country_code", countryCode ?: "")
        intent.putExtra("param_phone", phone ?: "")
        intent.putExtra("param_pwd", pwd ?: "")
        toast("发送成功", true)
        startActivity(intent)
    }

    /**
     * A null response leaves the screen as it is; a non-null one closes every activity through
     * finishAllAct.
     */
    override fun onUnifiedLoginSuccess(rsp: UnifiedAccountLoginRsp?) {
        rsp?.apply {
            IASUnifiedSDK.finishAllAct(this@PwdLoginActivity)
        }
    }

    /**
     * Built lazily on first use in initUI, when string and colour resources are available, then
     * reused by the consent dialog. Five segments alternate grey text and links: desc_1, a
     * user-agreement link (desc_3), desc_6, a privacy link (desc_4) and desc_5. Each span covers
     * start up to builder.length after the append, so if desc_1 has 10 characters and desc_3 has
     * 6, the first link spans 10 to 16. SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from
     * extending an earlier span.
     */
    private val linkText: CharSequence by lazy {
        val builder = SpannableStringBuilder()
        val text =
            getString(R.string.ias_str_login_privacy_desc_1)
        var start = builder.length
        builder.append(text)
        builder.setSpan(
            ForegroundColorSpan(getColor(R.color.ias_color_666666)),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val text1 = getString(R.string.ias_str_login_privacy_desc_3)
        start = builder.length
        builder.append(text1)

        // A tap builds a basic-service user-agreement request and passes it to queryUserAgreement.
        val span1 = SuperLinkSpan(getColor(R.color.ias_color_1F53FE)) {
            val req1 = PrivacyQueryReqAdapter().generateRequestParam(
                ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT
            )
            req1.appId = "005"
            presenter?.queryUserAgreement(req1)
        }
        builder.setSpan(
            span1,
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val textZ = getString(R.string.ias_str_login_privacy_desc_6)
        start = builder.length
        builder.append(textZ)
        builder.setSpan(
            ForegroundColorSpan(getColor(R.color.ias_color_666666)),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val text2 = getString(R.string.ias_str_login_privacy_desc_4)
        start = builder.length

        builder.append(text2)
        // This link mirrors the one above but asks for the privacy declaration through
        // queryPrivacy.
        builder.setSpan(
            SuperLinkSpan(getColor(R.color.ias_color_1F53FE)) {
                val req2 = PrivacyQueryReqAdapter().generateRequestParam(
                    ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE
                )
                req2.appId = "005"
                presenter?.queryPrivacy(req2)
            },
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val textO = getString(R.string.ias_str_login_privacy_desc_5)
        start = builder.length
        builder.append(textO)
        builder.setSpan(
            ForegroundColorSpan(getColor(R.color.ias_color_666666)),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder
    }
}
