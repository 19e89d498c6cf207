/*
 * Settings-style row built on RelativeLayout that inflates CommonShowItemBinding into itself and
 * holds a title, subtitle, optional icon, tinted arrow and red dot. XML attributes supply the
 * first texts, icon and arrow visibility, and arrow color. updateSubtitleLayout sets where the
 * subtitle sits depending on the arrow, and the setters change texts, visibility and click
 * handling afterwards.
 */
package com.elvatra.qiankun.base.widget.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.databinding.CommonShowItemBinding

class CommonShowItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_FLAG = 0
    }
    
    /**
     * Lazy, so inflation happens on first access: in init when attributes are given, otherwise at
     * the first method call.
     */
    private val binding: CommonShowItemBinding by lazy {
        CommonShowItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
    
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonShowItemLayout)
            // Icon and arrow both default to shown, and the arrow tint defaults to the black_a90
            // color.
            val showIcon = typedArray.getBoolean(R.styleable.CommonShowItemLayout_is_show_icon, true)
            val isShowArrow =
                typedArray.getBoolean(R.styleable.CommonShowItemLayout_is_show_arrow, true)
            val titleText = typedArray.getString(R.styleable.CommonShowItemLayout_title_text)
            val subTitleText = typedArray.getString(R.styleable.CommonShowItemLayout_subtitle_text)
            val arrowColor = typedArray.getColor(
                R.styleable.CommonShowItemLayout_arrow_color,
                context.getColor(R.color.black_a90)
            )
            // The typed array is recycled before the binding is used, and no attribute is read
            // after this point.
            typedArray.recycle()
            
            binding.let {
                it.tvTitle.text = titleText
                it.tvSubtitle.text = subTitleText
                ImageViewCompat.setImageTintList(it.ivArrow, ColorStateList.valueOf(arrowColor))
                ImageViewCompat.setImageTintMode(it.ivArrow, PorterDuff.Mode.SRC_IN)
                it.ivIcon.isVisible = showIcon
            }
            
            // Leaves an 8 dp end margin on the subtitle whichever way the arrow is set.
            updateSubtitleLayout(8f, isShowArrow)
            // The subtitle starts hidden when its XML text is null or empty.
            binding.tvSubtitle.isVisible = !TextUtils.isEmpty(subTitleText)
        }
    }
    
    /**
     * Always makes the subtitle visible before the caller's block runs on it.
     */
    public fun setSubTitle(config: View.() -> Unit) {
        binding.tvSubtitle.let {
            it.isVisible = true
            it.config()
        }
    }
    
    public fun setSubTitle(subTitle: CharSequence) {
        binding.tvSubtitle.let {
            it.isVisible = true
            it.text = subTitle
        }
    }
    
    /**
     * paddingStart is in dp and becomes the subtitle's end margin in pixels, rounded half up; for
     * example 8 at density 2.75 gives 8 × 2.75 + 0.5 = 22.5, stored as 22.
     */
    public fun updateSubtitleLayout(paddingStart: Float, showArrow: Boolean) {
        if (showArrow) {
            val params = binding.tvSubtitle.layoutParams as LayoutParams
            val padding = context?.resources?.let {
                (paddingStart * it.displayMetrics.density + 0.5f).toInt()
            } ?: 0
            // With the arrow shown, the subtitle is placed between the title and the arrow instead
            // of at the parent's end.
            params.removeRule(ALIGN_PARENT_END)
            params.addRule(START_OF, binding.ivArrow.id)
            params.addRule(END_OF, binding.tvTitle.id)
            params.marginEnd = padding
            
            binding.tvSubtitle.layoutParams = params
            binding.ivArrow.isVisible = true
        } else {
            val params = binding.tvSubtitle.layoutParams as LayoutParams
            // An anchor of 0 clears the START_OF and END_OF rules set by the arrow branch, so only
            // ALIGN_PARENT_END takes effect.
            params.addRule(START_OF, 0)
            params.addRule(END_OF, 0)
            params.addRule(ALIGN_PARENT_END)
            
            val padding = context?.resources?.let {
                (paddingStart * it.displayMetrics.density + 0.5f).toInt()
            } ?: 0
            params.marginEnd = padding
            binding.tvSubtitle.layoutParams = params
            binding.ivArrow.isVisible = false
        }
        
    }
    
    public fun setTitle(text: String, config: TextView.() -> Unit) {
        binding.let {
            it.tvTitle.text = text
            it.tvTitle.config()
        }
    }
    
    public fun getSubTitle(): String {
        return binding.tvSubtitle.text.toString()
    }
    
    /**
     * Only the subtitle and the arrow get the handler, and the clicked view is passed in as the
     * block's receiver.
     */
    public fun setOnItemClickListener(onClick: View.() -> Unit) {
        binding.let {
            it.tvSubtitle.setOnClickListener { view -> onClick(view) }
            it.ivArrow.setOnClickListener { view -> onClick(view) }
        }
    }
    
    public fun setRedDotVisibility(visibility: Int) {
        binding.redDot.visibility = visibility
    }
}
