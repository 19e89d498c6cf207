/*
 * Shows the birthday step of registration: a date wheel opens on today's date, and each change is
 * written into a text label. The back button finishes the activity, while the previous and next
 * actions move through the fragment stack of the hosting RegisterActivity. Next sends the label's
 * text to RegisterPhoneCodeFragment as "param_birthday". Under any other host activity, the
 * previous and next actions do nothing.
 */
package com.huawei.ias.business.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter
import com.huawei.businessui.kotlinbaseui.core.mvp.IView
import com.huawei.ias.business.base.IASBaseFragment
import com.huawei.ias.business.register.activity.RegisterActivity
import com.huawei.ias.widget.wheelview.WheelTime
import ivcs.RegisterBirthdayBinding
import java.util.Calendar

class RegisterBirthdayFragment : IASBaseFragment<IPresenter, RegisterBirthdayBinding>() {

    override fun onGetViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RegisterBirthdayBinding {
        // The fragment's own layoutInflater is used rather than the inflater parameter.
        return RegisterBirthdayBinding.inflate(layoutInflater, container, false)
    }

    // This screen has no presenter logic, so a no-op presenter is supplied
    override fun loadPresenter(): IPresenter {
        return object : IPresenter {
            override fun setLifecycle(lifecycle: Lifecycle) {
            }

            override fun setView(view: IView) {
            }
        }
    }

    override fun initUI() {
        binding?.run {
            this.titleBar.setOnBackBtnClickListener {
                finishActivity()
            }
            this.actionLayout.setPreActionListener {
                removeCurrentFragment()
            }
            actionLayout.setNextActionListener {
                addPhoneCodeFragment()
            }

            // The start values are passed exactly as Calendar returns them, and Calendar.MONTH is
            // zero-based, so March arrives as 2.
            val wheelTime = WheelTime(this.layoutWheel)
            val calendar = Calendar.getInstance()
            wheelTime.setPicker(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            wheelTime.setCyclic(true)
            wheelTime.isCenterLabel(true)
            wheelTime.setSelectChangeCallback {
                updateBirthdayText(wheelTime)
            }
            // Called once right away, so the label is filled before the user moves the wheel.
            updateBirthdayText(wheelTime)
        }
    }

    private fun RegisterBirthdayBinding.updateBirthdayText(wheelTime: WheelTime) {
        // Expects at least three entries (year, month, day) and joins them with fixed unit
        // characters, so values 1990, 5 and 1 become "1990年5月1日".
        val dateTime = wheelTime.time
        tvSelectDate.text = "${dateTime[0]}年${dateTime[1]}月${dateTime[2]}日"
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * The birthday is passed on as the label's formatted text, not as a parsed date, so the next
     * fragment gets this exact string.
     */
    fun RegisterBirthdayBinding.addPhoneCodeFragment() {
        val activity = activity
        if (activity is RegisterActivity) {
            val fragment = RegisterPhoneCodeFragment()
            val bundle = Bundle()
            bundle.putString("param_birthday", tvSelectDate.text.toString())
            fragment.arguments = bundle
            activity.addFragment(fragment)
        }
    }

    private fun removeCurrentFragment() {
        val activity = activity
        if (activity is RegisterActivity) {
            activity.removeFragment()
        }
    }
}
