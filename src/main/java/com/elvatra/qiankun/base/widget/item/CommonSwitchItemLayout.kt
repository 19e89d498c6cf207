package com.elvatra.qiankun.base.widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.core.ItemChildClickListener
import app.core.SwitchCheckedListener
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.databinding.CommonSwitchItemBinding
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A row with a title and a switch. A change the code makes with setChecked is not reported to the listener; only
 * the user's toggles are.
 */
class CommonSwitchItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: CommonSwitchItemBinding =
        CommonSwitchItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // the row's title and subtitle as the layout gives them
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonSwitchItemLayout)
        binding.tvTitle.text = typedArray.getString(R.styleable.CommonSwitchItemLayout_switch_title_text)
        binding.tvSubtitle.text = typedArray.getString(R.styleable.CommonSwitchItemLayout_switch_subtitle_text)
        typedArray.recycle()
    }

    /** True while setChecked changes the switch. */
    @JvmField
    val updating = AtomicBoolean(false)

    fun isChecked(): Boolean = binding.switchComp.isChecked

    fun setChecked(checked: Boolean) {
        updating.set(true)
        try {
            binding.switchComp.isChecked = checked
        } finally {
            updating.set(false)
        }
    }

    fun setSubtitle(subtitle: CharSequence?) {
        binding.tvSubtitle.text = subtitle
    }

    /** The listener hears each toggle of the user's (see SwitchCheckedListener). */
    fun setOnCommonSwitchListener(listener: ItemChildClickListener?) {
        binding.switchComp.setOnCheckedChangeListener(SwitchCheckedListener(1, this, listener))
    }
}
