/*
 * Drives the phone step of registration: the user types a phone number, a picture code and an SMS
 * code, and the presenter does the network work and reports back through the view callbacks.
 * Asking for the SMS code starts a 60-second countdown on the send button, which blocks further
 * requests until it ends. Next checks whether the phone is already registered. If it is, a dialog
 * asks whether to go on; otherwise, or once the user agrees, a RegisterV2Req is built and handed
 * to the set-password fragment through RegisterActivity.
 */
package com.huawei.ias.business.register.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.core.base.utils.DeviceUtils
import com.huawei.ias.business.base.IASBaseFragment
import com.huawei.ias.business.register.activity.RegisterActivity
import com.huawei.ias.business.register.contact.IRegisterPhoneCodeContact
import com.huawei.ias.business.register.presenter.RegisterPhoneCodePresenter
import com.huawei.ias.widget.IASCommonDialog
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp
import com.huawei.qiankun.unifiedbean.GetCaptchaRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.VerifyCaptchaRsp
import com.velleria.sdk.R

import ivcs.RegisterPhoneCodeBinding

class RegisterPhoneCodeFragment :
  IASBaseFragment<RegisterPhoneCodePresenter, RegisterPhoneCodeBinding>(),
  IRegisterPhoneCodeContact.IViewRegisterRegisterPhoneCode {
  // 默认中国86
  val mCountryCode = "+86"
  /**
   * 是否已经再倒计时
   */
  private var countDownTimerRunning = false

  /**
   * Counts down 60 seconds in 1-second steps. Each tick rewrites the button label, and it is only
   * started from startCountingDown once an SMS code has been sent.
   */
  private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
    override fun onFinish() {
      // Clearing the flag lets onCaptchaInputCheckClick send a new request again.
      countDownTimerRunning = false
      binding?.apply {
        getSmsCodeButton.text = resources.getString(R.string.ias_str_main_login_resend_sms_code)
        getSmsCodeButton.setTextColor(resources.getColor(R.color.ias_color_0A59F7))
      }
    }

    override fun onTick(millisUntilFinished: Long) {
      // Integer division drops the remainder, so 42500 ms left shows as 42.
      val timeLeftSeconds = (millisUntilFinished / 1000).toInt().toString()
      binding?.apply {
        getSmsCodeButton.text = resources.getString(R.string.ias_str_main_login_count_down_sms_code_time, timeLeftSeconds)
        getSmsCodeButton.setTextColor(resources.getColor(R.color.ias_color_a40_000000))
      }
    }
  }

  override fun loadPresenter(): RegisterPhoneCodePresenter {
    return RegisterPhoneCodePresenter()
  }

  override fun onGetViewBinding(inflater: LayoutInflater, container: ViewGroup?): RegisterPhoneCodeBinding {
    return RegisterPhoneCodeBinding.inflate(inflater, container, false)
  }

  /**
   * 转跳到设置密码界面
   */
  private fun jumpSetPwdFragment(checkRegisterRsp: CheckRegisterRsp?) {
    // Only RegisterActivity can host the next fragment, so on any other host this does nothing.
    if (activity is RegisterActivity) {
      val setPwdFragment = RegisterSetPwdFragment()
      val bundle = Bundle()
      val registerV2Req = RegisterV2Req()
      val device = RegisterV2Req.DeviceEntity()
      device.type = 1
      device.model = DeviceUtils.getModel()
      device.id = DeviceIdHelper.getDeviceId()
      registerV2Req.device = device
      registerV2Req.method = "phone"
      // 数据
      val phoneRegisterCredential = RegisterV2Req.PhoneRegisterCredential()
      phoneRegisterCredential.countryCode = mCountryCode
      phoneRegisterCredential.phone = binding?.phoneInput?.text.toString()
      // Carries the operCode from the register-status check into the credential; it stays null
      // when no response is passed.
      phoneRegisterCredential.operCode = checkRegisterRsp?.operCode
      registerV2Req.phoneRegisterCredential = phoneRegisterCredential
      // The Bundle is attached before the request is put into it, which still works because the
      // fragment keeps the same Bundle object.
      setPwdFragment.arguments = bundle
      bundle.putSerializable("param_register", registerV2Req)
      (activity as RegisterActivity).addFragment(setPwdFragment)
    }
  }

  /**
   * 弹框: 该账户已经注册
   */
  private fun showContinueRegisterDialog(checkRegisterRsp: CheckRegisterRsp?) {
    // The sure button leads to the same path as an unregistered phone, passing the check response
    // on so its operCode reaches the next step.
    activity?.let {
      val commonDialog = IASCommonDialog(it)
      commonDialog.setTitle("提示")
      commonDialog.setContentText("此手机号已经注册过青禾账号，请确认是否继续注册？")
      commonDialog.setSureText("继续注册")
      commonDialog.setSureClickListener { v -> onContinueRegisterClick(checkRegisterRsp, v) }
      commonDialog.showDialog()
      this.commonDialog = commonDialog
    }
  }

  fun onBackClick(v: View) {
    if (activity is RegisterActivity) {
      (activity as RegisterActivity).removeFragment()
    }
  }

  /**
   * Sets the flag before starting the timer so a second tap during the countdown is ignored, then
   * moves focus to the SMS field.
   */
  private fun startCountingDown() {
    countDownTimerRunning = true
    countDownTimer.start()
    binding?.smsCodeInput?.requestFocus()
  }

  private fun onPhoneNumberCheckClick(mViewBinding: RegisterPhoneCodeBinding, v: View) {
    val mobile = mViewBinding.phoneInput.text.toString()
    // Only the length is checked, so a 10-digit entry is rejected while any 11 characters pass.
    if (mobile.length != 11) {
      toast("请输入手机号", false)
      return
    }
  }

  private fun onSendCodeClick(mViewBinding: RegisterPhoneCodeBinding, v: View) {
    val phone = mViewBinding.phoneInput.text.toString()
    if (phone.length != 11) {
      toast("请输入手机号", false)
      return
    }
  }

  private fun onCaptchaInputCheckClick(mViewBinding: RegisterPhoneCodeBinding, v: View) {
    // While the countdown runs, taps are ignored, so at most one SMS request is sent per 60
    // seconds.
    if (countDownTimerRunning) {
      return
    }
    if (TextUtils.isEmpty(mViewBinding.picCodeInput.text.toString())) {
      toast("请输入图形验证码", false)
      return
    }
    val phone = mViewBinding.phoneInput.text.toString()
    if (phone.length != 11) {
      toast("请输入手机号", false)
      return
    }
    // the register code (operType 1), with the picture code as the captcha token
    presenter?.getSmsCode(mCountryCode, phone, mViewBinding.picCodeInput.text.toString())
  }

  fun onCloseClick(v: View) {
    activity?.finish()
  }

  private fun onNextClick(mViewBinding: RegisterPhoneCodeBinding, v: View) {
    // Sends the three field values as they stand. The Next button is only enabled once all three
    // are non-empty, but no length check is repeated here.
    presenter?.checkRegisterStatus(
      mCountryCode,
      mViewBinding.phoneInput.text.toString(),
      mViewBinding.smsCodeInput.text.toString()
    )
  }

  fun onContinueRegisterClick(
    checkRegisterRsp: CheckRegisterRsp?,
    v: View
  ) {
    jumpSetPwdFragment(checkRegisterRsp)
  }

  override fun initUI() {
    binding?.apply {
      titleBar.setOnBackBtnClickListener { onCloseClick(it) }
      bottomActionLayout.setPreActionListener { onBackClick(it) }
      bottomActionLayout.setNextActionListener { onNextClick(this, it) }
      // Next starts disabled. The three watchers below enable it only when the phone, picture code
      // and SMS code fields all hold text.
      bottomActionLayout.setNextActionEnable(false)
      picCodeShowImage.setOnClickListener { onPhoneNumberCheckClick(this, it) }
      picCodePrompt.setOnClickListener { onSendCodeClick(this, it) }
      getSmsCodeButton.setOnClickListener { onCaptchaInputCheckClick(this, it) }
      phoneInput.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
          // Each watcher tests its own new text plus the other two fields, so clearing any one
          // field disables Next again.
          bottomActionLayout
            .setNextActionEnable(
              !TextUtils.isEmpty(s.toString()) &&
                      !TextUtils.isEmpty(picCodeInput.text.toString()) &&
                      !TextUtils.isEmpty(smsCodeInput.text.toString())
            )
        }
      })
      picCodeInput.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
          bottomActionLayout
            .setNextActionEnable(
              !TextUtils.isEmpty(s.toString()) &&
                      !TextUtils.isEmpty(phoneInput.text.toString()) &&
                      !TextUtils.isEmpty(smsCodeInput.text.toString())
            )
        }
      })
      smsCodeInput.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
          bottomActionLayout
            .setNextActionEnable(
              !TextUtils.isEmpty(s.toString()) &&
                      !TextUtils.isEmpty(phoneInput.text.toString()) &&
                      !TextUtils.isEmpty(picCodeInput.text.toString())
            )
        }
      })
    }

    // 获取上一个界面得到birthday
    val bun = arguments
    bun?.getString("param_birthday")
  }

  override fun onCheckRegisterStatusResult(checkRegisterRsp: CheckRegisterRsp?) {

    // A null response is ignored, so the screen stays as it is.
    checkRegisterRsp?.let {
      if (it.isRegistered) {
        // 弹框提示
        showContinueRegisterDialog(checkRegisterRsp)
      } else {
        // 跳转
        jumpSetPwdFragment(checkRegisterRsp)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    countDownTimerRunning = false
    // Cancelling stops further ticks after the fragment is destroyed; the callbacks also use
    // binding?. in case the views are already gone.
    countDownTimer.cancel()
  }

  override fun showDirectLoginDialog() {
    activity?.let {
      val commonDialog = IASCommonDialog(it)
      commonDialog.setTitle("提示")
      commonDialog.setContentText("此手机号已经注册过青禾账号")
      commonDialog.setSureText("使用此手机号登录")
      // The sure button closes the whole registration activity, not just this fragment.
      commonDialog.setSureClickListener { v -> onFinishActivityClick(it, v) }
      commonDialog.showDialog()
      this.commonDialog = commonDialog
    }
  }

  override fun onGetCaptchaSuccess(getCaptchaRsp: GetCaptchaRsp?) {
    getCaptchaRsp?.let {
      binding?.picCodePrompt?.visibility = View.GONE
      // The captcha arrives as Base64 text, is decoded to bytes and then to a bitmap that replaces
      // the prompt, which is hidden.
      val imageData = Base64.decode(it.captchaBase64, Base64.DEFAULT)
      val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
      binding?.picCodeShowImage?.setImageBitmap(bitmap)
    }
  }

  override fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?) {
    getVerifyCodeRsp?.let {
      // 倒计时
      startCountingDown()
      toast("发送成功", true)
    }
  }


  override fun onVerifyCaptchaFailed() {
    // Clearing the picture code also fires its watcher, which disables Next until a new code is
    // entered.
    binding?.picCodeInput?.setText("")
  }

  override fun onVerifyCaptchaSuccess(verifyCaptchaRsp: VerifyCaptchaRsp?) {
    verifyCaptchaRsp?.let {
      // After the captcha is verified, the SMS code is requested with the token from that response
      // rather than the raw picture code.
      presenter?.getSmsCode(
        mCountryCode,
        binding?.phoneInput?.text.toString(),
        verifyCaptchaRsp.captchaToken)
    }
  }

  companion object {
    /**
     * Static so it can be called from the dialog listener without holding the fragment; it only
     * finishes the given activity.
     */
    @JvmStatic
    fun onFinishActivityClick(activity: FragmentActivity, v: View) {
      activity.finish()
    }
  }
}
