/*
 * Edits one account text field, either the signature or the nickname, as chosen by the intent's
 * type index, starting from the intent's data string. Setup runs in three stages. initView shows
 * the matching editor and counter. initData fills in the original text. initListener adds a length
 * limit, a length watcher, toolbar handlers and the initial save-button state. saveAccountInfo
 * finishes without a request when nothing changed. It returns silently when a nickname is empty.
 * Otherwise it sends the change through AccountApi.updateAccountInfo with an
 * EditTextResultCallback.
 */
package com.elvatra.qiankun.community.user

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.community.databinding.CommunityEditTextActivityBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountInfoType
import com.elvatra.qiankun.model.base.Callback
import app.core.ClickListenerWrapper2
import app.core.EditTextResultCallback
import app.core.FinishOnClick3
import core.LengthTextWatcher
import core.LimitedLengthFilter
import core.MaxLengthCallback
import app.core.SaveInfoClickListener
import app.core.SelfRemovingLayoutListener

/**
 * type and originalText are read from the intent in init. The other setup stages branch on type.
 */
class EditTextActivity : BindingActivity<CommunityEditTextActivityBinding>() {

    //<editor-fold desc="普通参数">
    override fun init(savedInstanceState: Bundle?, intent: Intent) {
        // The intent's "type" is used as an index into AccountInfoType.values(). A missing extra
        // gives index 0, and an index outside the enum throws. Both fields are assigned before
        // super.init is called.
        type = AccountInfoType.values()[intent.getIntExtra("type", 0)]
        // A missing "data" extra becomes an empty string, so later comparisons never see null.
        originalText = intent.getStringExtra("data") ?: ""
        super.init(savedInstanceState, intent)
    }
    //</editor-fold>

    //<editor-fold desc="数据">
    //<editor-fold desc="类型">
    var type: AccountInfoType = AccountInfoType.nickname
    //</editor-fold>

    //<editor-fold desc="原始数据">
    var originalText = ""
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="UI初始化">
    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        // Only the signature type shows the signature editor and counter. Every other type shows
        // the nickname pair and sets the nickname title.
        super.initView(savedInstanceState, intent)
        viewBinding?.run {
            // 工具栏
            when (type) {
                AccountInfoType.signature -> {
                    toolbar.setTitle(R.string.user_edit_signature)
                    editSignature.visibility = View.VISIBLE
                    tvLengthSignature.visibility = View.VISIBLE
                    editNickname.visibility = View.GONE
                    tvLengthNickname.visibility = View.GONE
                }
                else -> {
                    toolbar.setTitle(R.string.user_edit_nickname)
                    editNickname.visibility = View.VISIBLE
                    tvLengthNickname.visibility = View.VISIBLE
                    editSignature.visibility = View.GONE
                    tvLengthSignature.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The original text goes into whichever editor is visible. Only the signature editor also gets
     * a SelfRemovingLayoutListener, added before its text is set.
     */
    override fun initData(savedInstanceState: Bundle?, intent: Intent) {
        super.initData(savedInstanceState, intent)
        viewBinding?.run {
            when (type) {
                AccountInfoType.signature -> {
                    with(editSignature) {
                        viewTreeObserver.addOnGlobalLayoutListener(SelfRemovingLayoutListener(this, this@run, 0))
                        setText(originalText)
                    }
                }
                else -> {
                    editNickname.setText(originalText)
                }
            }
        }
    }

    /**
     * Both toolbar buttons are wrapped in ClickListenerWrapper2 with the argument 1. Navigation
     * finishes through FinishOnClick3, and the menu button saves through SaveInfoClickListener.
     */
    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        viewBinding?.run {
            // 菜单监听
            toolbar.binding.ivNavigation.let { ivNavigation ->
                ivNavigation.setOnClickListener(ClickListenerWrapper2(FinishOnClick3(this@EditTextActivity), 1))
            }
            toolbar.binding.btnMenu.let { btnMenu ->
                btnMenu.setOnClickListener(ClickListenerWrapper2(SaveInfoClickListener(this@EditTextActivity, this), 1))
            }

            when (type) {
                AccountInfoType.signature -> {
                    with(editSignature) {
                        // 限定长度
                        filters = with(filters) {
                            // Replaces the first InputFilter.LengthFilter in place with a
                            // LimitedLengthFilter of 20 for signatures. The editor must already
                            // carry a LengthFilter, because a failed find makes indexOf return -1
                            // and the assignment then throws.
                            this[indexOf(find { it is InputFilter.LengthFilter })] =
                                LimitedLengthFilter(20, MaxLengthCallback(this@EditTextActivity, 20, 0))
                            this
                        }

                        // 长度监听
                        addTextChangedListener(LengthTextWatcher(this@run, 20, this@EditTextActivity, 0))

                        // 文字数量
                        val currentLength = 0
                        // The counter starts as "0/20", because currentLength is a fixed 0 rather
                        // than the editor's length.
                        tvLengthSignature.text = String.format("%s/%s", currentLength, 20)

                        // 按钮监听
                        val text = editSignature.text.toString()
                        // Save is enabled whenever the signature differs from the original,
                        // compared case-sensitively. An empty signature still counts as a change.
                        toolbar.binding.btnMenu.isEnabled = !text.equals(originalText, false)
                    }
                }
                else -> {
                    with(editNickname) {
                        // 限定长度
                        filters = with(filters) {
                            // Nicknames are limited to 15 characters by replacing the existing
                            // LengthFilter, so the same precondition holds.
                            this[indexOf(find { it is InputFilter.LengthFilter })] =
                                LimitedLengthFilter(15, MaxLengthCallback(this@EditTextActivity, 15, 1))
                            this
                        }

                        // 长度监听
                        addTextChangedListener(LengthTextWatcher(this@run, 15, this@EditTextActivity, 1))

                        // 文字数量
                        val currentLength = 0
                        tvLengthNickname.text = String.format("%s/%s", currentLength, 15)

                        // 按钮监听
                        val text = editNickname.text.toString()
                        // A nickname also needs non-blank text. For example "  " keeps save
                        // disabled even though it differs from the original.
                        toolbar.binding.btnMenu.isEnabled = text.trim().isNotEmpty() && !text.equals(originalText, false)
                    }
                }
            }
        }
    }
    //</editor-fold>

    fun saveAccountInfo(nickname: String? = null, signature: String? = null) {
        // 数据
        val data = if (type == AccountInfoType.signature) {
            // Only the argument matching type is checked. The other argument is passed on
            // unchanged to the request below.
            signature
        } else {
            nickname
        }

        // 签名可以为空，昵称不能为空
        if (type != AccountInfoType.signature && data.isNullOrEmpty()) {
            // An empty or null nickname ends the call without feedback. A signature is allowed to
            // be empty.
            return
        }

        // Unchanged text finishes the screen without a request. The comparison is case-sensitive,
        // and a null signature never equals originalText, so it is sent.
        if (originalText.equals(data, false)) {
            finish()
        } else {
            // The result goes to EditTextResultCallback, which is cast unchecked to
            // Callback<Void>.
            AccountApi.updateAccountInfo(
                bind,
                avatarFile = null,
                nickname = nickname,
                signature = signature,
                callback = EditTextResultCallback(this) as Callback<Void>
            )
        }
    }

}
