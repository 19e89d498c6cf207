package com.elvatra.qiankun.base.widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import app.core.CheckBoxClickAction
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.databinding.CommonCheckboxItemBinding

/**
 * A row with a check box and its title; a click anywhere on the row flips the box.
 */
class CommonCheckBoxItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
        private const val NO_REMIND_HINT = "不再提醒"
    }

    private val binding: CommonCheckboxItemBinding =
        CommonCheckboxItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // the row's title as the layout gives it
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonCheckBoxItemLayout)
        binding.tvTitle.text = typedArray.getString(R.styleable.CommonCheckBoxItemLayout_cb_title_text)
        typedArray.recycle()
        setOnClickListener(CheckBoxClickAction(this, 4))
    }

    fun isChecked(): Boolean = binding.cbComp.isChecked

    fun setChecked(checked: Boolean) {
        binding.cbComp.isChecked = checked
    }

    /** Shows the row as the "don't remind me again" choice, unchecked. */
    fun showNoRemindHint() {
        binding.tvTitle.text = NO_REMIND_HINT
        binding.tvTitle.isVisible = true
        binding.cbComp.isChecked = false
    }
}
