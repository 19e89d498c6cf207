/*
 * Shows the registration privacy-consent screen: a description sentence made of plain text, bold
 * text and two bold links, plus agree, cancel and back controls. initUI builds the sentence, wires
 * the controls and requests both agreement documents through RegisterPrivacyPresenter. A tap on a
 * link builds a PrivacyQueryReq and asks the presenter to query that agreement. The presenter
 * later calls jumpWebView with the response and a title, and that method opens the document's
 * fileURL. Agreeing moves a RegisterActivity host on to the birthday step, while cancel and back
 * close the activity.
 */
package com.huawei.ias.business.register.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.ias.business.base.IASBaseFragment
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.register.activity.RegisterActivity
import com.huawei.ias.business.register.contact.IRegisterPrivacyContact
import com.huawei.ias.business.register.presenter.RegisterPrivacyPresenter
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.ias.widget.SuperLinkSpan
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.velleria.sdk.R

import ivcs.RegisterPrivacyBinding

/**
 * 注册隐私协议Fragment
 *
 */
class RegisterPrivacyFragment : IASBaseFragment<RegisterPrivacyPresenter, RegisterPrivacyBinding>(),
    IRegisterPrivacyContact.IViewRegisterPrivacy {

    override fun loadPresenter() = RegisterPrivacyPresenter()

    override fun onGetViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RegisterPrivacyBinding.inflate(inflater, container, false)

    /**
     * 点击同意按钮
     *
     */
    private fun onNextButtonClick() {
        // Only a RegisterActivity host can push the next step; under any other host the agree tap
        // does nothing.
        when (val activity = activity) {
            is RegisterActivity -> {
                activity.addFragment(RegisterBirthdayFragment())
            }
        }
    }

    /**
     * 点击拒绝按钮
     *
     */
    private fun onCancelButtonClick() {
        // Declining finishes the whole hosting activity instead of popping this fragment; nothing
        // happens once the fragment is detached and activity is null.
        activity?.finish()
    }

    /**
     * 点击返回
     *
     */
    private fun onBackButtonClick() {
        // Back behaves exactly like declining.
        activity?.finish()
    }

    /**
     * 查询隐私政策
     *
     */
    private fun queryPrivacy() {
        // Requests the basic-service privacy declaration; the result comes back asynchronously
        // through the presenter into jumpWebView, not as a return value.
        val privacyQueryReq = PrivacyQueryReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE,
            AgreementTypeEnum.PRIVACY_DECLARE
        )
        // presenter is nullable, so the query is skipped when there is none.
        presenter?.queryPrivacy(privacyQueryReq)
    }

    /**
     * 查询用户协议
     *
     */
    private fun queryUserAgreement() {
        // Same flow as queryPrivacy, but for the basic-service user agreement.
        val privacyQueryReq = PrivacyQueryReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE,
            AgreementTypeEnum.USER_AGREEMENT
        )
        presenter?.queryUserAgreement(privacyQueryReq)
    }

    /**
     * 设置隐私说明内容
     *
     */
    private fun setPrivacyDescContent() {
        // Returns if the view is gone; the text is appended piece by piece, so this must run once
        // on an empty privacyDescText or the sentence repeats.
        val binding = binding ?: return
        var str = resources.getString(R.string.ias_str_register_privacy_desc_1)
        binding.privacyDescText.append(str)
        str = resources.getString(R.string.ias_str_register_privacy_desc_2)
        // Segment 2 is bold; each span covers its whole segment from 0 to length, so a 6-character
        // segment gets the range 0..6.
        val boldStr = SpannableString(str)
        boldStr.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.privacyDescText.append(boldStr)
        str = resources.getString(R.string.ias_str_register_privacy_desc_3)
        binding.privacyDescText.append(str)
        str = resources.getString(R.string.ias_str_register_privacy_desc_4)
        val boldLinkStr = SpannableString(str)
        // Segment 4 gets the link colour and a lambda that queries the user agreement, plus bold
        // over the same range; segment 6 below does the same for the privacy declaration.
        boldLinkStr.setSpan(
            SuperLinkSpan(resources.getColor(R.color.ias_color_0A59F7)) { queryUserAgreement() },
            0,
            str.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        boldLinkStr.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.privacyDescText.append(boldLinkStr)

        str = resources.getString(R.string.ias_str_register_privacy_desc_5)
        binding.privacyDescText.append(str)
        str = resources.getString(R.string.ias_str_register_privacy_desc_6)
        val boldLinkStr2 = SpannableString(str)
        boldLinkStr2.setSpan(
            SuperLinkSpan(resources.getColor(R.color.ias_color_0A59F7)) { queryPrivacy() },
            0,
            str.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        boldLinkStr2.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.privacyDescText.append(boldLinkStr2)
        // The transparent highlight hides the tap highlight on the links, and LinkMovementMethod
        // is what lets a TextView pass taps on to clickable spans.
        binding.privacyDescText.highlightColor = Color.TRANSPARENT
        binding.privacyDescText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initUI() {
        setPrivacyDescContent()

        binding?.run {
            titleBar.setOnBackBtnClickListener { onBackButtonClick() }
            agreeText.setOnClickListener { onNextButtonClick() }
            cancelText.setOnClickListener { onCancelButtonClick() }
        }

        // Fetches both agreements as soon as the UI is set up, privacy first, which is the reverse
        // of the order in queryAllPrivacy.
        queryPrivacy()
        queryUserAgreement()
    }

    /**
     * 跳转到web页面
     *
     * @param queryPrivacyRsp
     * @param title
     */
    override fun jumpWebView(queryPrivacyRsp: PrivacyQueryRsp?, title: String) {
        // A null response or a detached fragment leaves nothing to open, so the method returns
        // quietly.
        if (queryPrivacyRsp == null || activity == null) return
        val activity = activity ?: return
        val url =  queryPrivacyRsp.fileURL
        activity.jumpWebView(url, title, true)
    }

    /**
     * 查询用户所有协议
     *
     */
    override fun queryAllPrivacy() {
        // Re-issues both queries, user agreement first, through the same paths the link taps use.
        queryUserAgreement()
        queryPrivacy()
    }
}
