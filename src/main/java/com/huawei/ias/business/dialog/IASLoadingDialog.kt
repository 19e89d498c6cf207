/*
 * Shows a centered loading dialog with a frame animation, an optional message and no dimming. The
 * constructor inflates the layout, keeps the message and image views, and prepares the window
 * through getWindow(true). showLoadingWithoutMsg then fills in the message, starts the animation
 * and shows the dialog, but only while the owning activity still exists.
 */
package com.huawei.ias.business.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.huawei.businessui.baseui.dialog.BaseDialog
import com.huawei.businessui.baseui.utils.CurrentActivityUtils
import com.huawei.core.base.utils.Logger
import com.velleria.sdk.R

/**
 * mContext is cast to Activity when the dialog is shown, so passing any other Context type throws
 * at that point.
 */
class IASLoadingDialog(val mContext: Context, val isCanceledOnTouchOutside: Boolean = true) :
    BaseDialog(mContext, R.style.loadingDialog) {

    private val TAG = "IASLoadingDialog"

    private var tvMsg: AppCompatTextView? = null
    private var imgLoading: AppCompatImageView? = null

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.ias_layout_loading, null)
        tvMsg = view.findViewById(R.id.tv_message)
        imgLoading = view.findViewById(R.id.loading)
        setContentView(view)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // getWindow(true) also sets a full-screen layout and a translucent status bar.
        getWindow(true).setGravity(Gravity.CENTER)
    }

    fun showLoadingWithoutMsg(s: String? = "") {
        if (CurrentActivityUtils.isExist(mContext as Activity)) {
            // Null or empty text hides the message view, leaving only the animation.
            if (TextUtils.isEmpty(s)) {
                tvMsg?.visibility = View.GONE
            } else {
                tvMsg?.visibility = View.VISIBLE
                tvMsg?.text = s
            }
            val holdDrawable =
                ContextCompat.getDrawable(context, R.drawable.ias_loading_animation)
            // The cast only succeeds if the resource is a frame animation; the image background is
            // cleared so that only this drawable shows.
            val animationDrawable = holdDrawable as AnimationDrawable
            imgLoading?.background = null
            imgLoading?.setImageDrawable(animationDrawable)
            animationDrawable.start()
            show()
        } else {
            Logger.i(TAG, "[IASLoadingDialog] can not show")
        }
    }

    override fun getWindow(isTranslucent: Boolean): Window {
        val window = getWindow()
        if(isTranslucent) {
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // Zero dim and a transparent background are applied whether or not isTranslucent is set.
        window!!.setDimAmount(0f)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return window
    }
}
