/*
 * Collects and checks the new password on the last page of registration. Both fields share one
 * watcher, so each keystroke re-evaluates the rules. The length and letter-plus-digit indicators
 * are recoloured, and Next is enabled only when both rules hold and the confirmation field is
 * non-empty. Whether the two passwords match is checked only when Next is pressed. The password is
 * then written into the request from the arguments and sent through the presenter.
 */
package com.huawei.ias.business.register.fragment

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseFragment
import com.huawei.ias.business.register.activity.RegisterActivity
import com.huawei.ias.business.register.contact.IRegisterSetPwdContact
import com.huawei.ias.business.register.presenter.RegisterSetPwdPresenter
import com.huawei.ias.widget.IASCommonDialog
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import ivcs.RegisterSetPwdBinding

/**
 * 注册设置密码Fragment: the last register step; the request built by RegisterPhoneCodeFragment
 * ("param_register") gets the password and is sent through the presenter.
 */
class RegisterSetPwdFragment : IASBaseFragment<RegisterSetPwdPresenter, RegisterSetPwdBinding>(),
    IRegisterSetPwdContact.IViewRegisterSetPwd {

    // At least one letter and one digit, no whitespace (same rule as ResetPwdActivity)
    private val pattern = Regex("^(?=.*[a-zA-Z])(?=.*\\d)[^\\s]+$")

    /**
     * A new presenter is created for each fragment instance.
     */
    override fun loadPresenter() = RegisterSetPwdPresenter()

    override fun onGetViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RegisterSetPwdBinding.inflate(inflater, container, false)

    override fun initUI() {
        binding?.apply {
            titleBar.setOnBackBtnClickListener { activity?.finish() }
            // Goes back one page through the hosting RegisterActivity; under any other host the
            // tap does nothing.
            bottomActionLayout.setPreActionListener { (activity as? RegisterActivity)?.removeFragment() }
            // Next starts disabled and stays so until validStatus finds a valid password.
            bottomActionLayout.setNextActionEnable(false)
            bottomActionLayout.setNextActionListener { onRegisterClick() }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validStatus()
                }
            }
            // The same watcher is added to both fields, so typing in the confirmation field
            // re-checks the state too.
            pwdInput.addTextChangedListener(watcher)
            ensurePwdInput.addTextChangedListener(watcher)
            pwdShowImage.setOnClickListener { switchVisible(pwdInput, pwdShowImage) }
            ensurePwdShowImage.setOnClickListener { switchVisible(ensurePwdInput, ensurePwdShowImage) }
        }
    }

    private fun switchVisible(input: EditText, image: ImageView) {
        // The transformation method is compared by identity with the shared instance, so any other
        // method counts as hidden and the tap shows the text.
        if (input.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
            image.setImageResource(R.mipmap.ias_ic_pwd_hint)
            input.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            image.setImageResource(R.mipmap.ias_ic_pwd_visible)
            input.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // The cursor is put back at the end of the text after the switch.
        input.setSelection(input.length())
    }

    private fun RegisterSetPwdBinding.validStatus() {
        val pwd = pwdInput.text.toString()
        // Eight characters is the minimum, so "abc1234" fails and "abc12345" passes.
        val lengthValid = pwd.length >= 8
        setPwdConditionStatus(atLastCharsText, lengthValid)
        // matchEntire tests the whole string, so "abcdefgh" (no digit) and "abc 1234" (contains a
        // space) fail, while "abc12345" passes.
        val patternValid = pattern.matchEntire(pwd) != null
        setPwdConditionStatus(letterDigitRequiredText, patternValid)
        // Only the confirmation field's emptiness matters here; its content is compared on click.
        bottomActionLayout.setNextActionEnable(
            lengthValid && patternValid && ensurePwdInput.text.toString().isNotEmpty()
        )
    }

    private fun setPwdConditionStatus(textView: TextView, valid: Boolean) {
        // When the fragment is not attached to a context, the indicator is left unchanged.
        val context = context ?: return
        val color = ContextCompat.getColor(context, if (valid) R.color.ias_color_0A59F7 else R.color.ias_color_a40_000000)
        val drawable = AppCompatResources.getDrawable(
            context, if (valid) R.mipmap.ias_ic_selected else R.mipmap.ias_ic_unselected
        )
        // The tick icon is tinted with the same colour as the text, so both show the same state.
        drawable?.let { DrawableCompat.setTint(it, color) }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.setTextColor(color)
    }

    private fun onRegisterClick() {
        val binding = binding ?: return
        val pwd = binding.pwdInput.text.toString()
        // A mismatch shows a toast and sends nothing.
        if (pwd != binding.ensurePwdInput.text.toString()) {
            toast("两次密码不一致", false)
            return
        }
        // Without a RegisterV2Req under "param_register", the click does nothing.
        val req = arguments?.getSerializable("param_register") as? RegisterV2Req ?: return
        // The password is set on the request object from the arguments before it is sent.
        req.phoneRegisterCredential?.password = pwd
        presenter?.register(req)
    }

    override fun showDirectLoginDialog() {
        activity?.let {
            val commonDialog = IASCommonDialog(it)
            commonDialog.setTitle("提示")
            commonDialog.setContentText("此手机号已经注册过青禾账号")
            commonDialog.setSureText("使用此手机号登录")
            // The confirm button closes the hosting activity through onCloseClick.
            commonDialog.setSureClickListener { v -> onCloseClick(it, v) }
            commonDialog.showDialog()
            // Kept in the base class's dialog field.
            this.commonDialog = commonDialog
        }
    }

    /**
     * A null response leaves every screen open.
     */
    override fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?) {
        // Registered and signed in: every activity tracked by the SDK is closed.
        unifiedAccountLoginRsp?.apply { IASUnifiedSDK.finishAllAct(activity) }
    }

    companion object {
        @JvmStatic
        fun onCloseClick(activity: FragmentActivity, v: View) {
            activity.finish()
        }
    }
}
