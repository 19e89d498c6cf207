/*
 * Shows an icon beside a text label in a LinearLayout that inflates its children into itself and
 * reaches them through a view binding created on first use. The constructor reads the XML
 * attributes once to style the text, size and round the icon frame, and set the gap between label
 * and icon. setOrientation later moves that gap to the matching axis.
 */
package com.elvatra.qiankun.base.widget.textview

import android.content.res.ColorStateList
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.databinding.IconTextViewBinding

class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Lazy so that binding happens on first access, which comes after inflate in init has added
     * the children it looks up.
     */
    private val bindingDelegate = lazy {
        IconTextViewBinding.bind(this)
    }

    val binding: IconTextViewBinding
        get() = bindingDelegate.value

    private val drawablePadding: Int

    init {
        inflate(context, R.layout.icon_text_view, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.IconTextView, defStyleAttr, defStyleRes)
        try {
            // Applied first, so the textColor and textSize read below override the appearance.
            val textAppearance = array.getResourceId(R.styleable.IconTextView_android_textAppearance, 0)
            if (textAppearance > 0) {
                binding.text1.setTextAppearance(textAppearance)
            }
            val textColor = array.getColorStateList(R.styleable.IconTextView_android_textColor)
            setTextColor(textColor)
            // The size is always set, falling back to text_size_small, so the appearance's own
            // size never survives.
            val textSize = array.getDimension(
                R.styleable.IconTextView_android_textSize,
                context.resources.getDimension(R.dimen.text_size_small)
            )
            binding.text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // Defaults to 16 dp rounded to pixels: at density 2.75, 16*2.75+0.5 = 44.5, which
            // truncates to 44.
            val iconSize = array.getDimensionPixelSize(R.styleable.IconTextView_iconSize, context.resources?.run {
                (16 * displayMetrics.density + 0.5f).toInt()
            } ?: 0)
            val iconWidth = array.getDimensionPixelSize(R.styleable.IconTextView_iconWidth, iconSize)
            val iconHeight = array.getDimensionPixelSize(R.styleable.IconTextView_iconHeight, iconSize)
            val params = binding.iconFrame.layoutParams
            params.width = iconWidth
            params.height = iconHeight
            binding.iconFrame.layoutParams = params
            val iconCornerRadius =
                array.getDimension(R.styleable.IconTextView_iconCornerRadius, 0f)
            binding.iconFrame.radius = iconCornerRadius
            drawablePadding =
                array.getDimensionPixelSize(R.styleable.IconTextView_android_drawablePadding, 0)
            // The margin on the other axis is set to zero so the gap appears on one side only.
            if (drawablePadding > 0) {
                val textParam = binding.text1.layoutParams as MarginLayoutParams
                if (orientation == VERTICAL) {
                    textParam.topMargin = drawablePadding
                    textParam.leftMargin = 0
                } else {
                    textParam.leftMargin = drawablePadding
                    textParam.topMargin = 0
                }
                binding.text1.layoutParams = textParam
            }
            val text = array.getString(R.styleable.IconTextView_android_text)
            binding.text1.text = text
            val icon = array.getDrawable(R.styleable.IconTextView_android_icon)
            binding.icon.setImageDrawable(icon)
            val iconTint = array.getColorStateList(R.styleable.IconTextView_android_tint)
            setIconTintList(iconTint)
        } finally {
            array.recycle()
        }
    }

    fun setIconTintList(tint: ColorStateList?) {
        binding.icon.imageTintList = tint
    }

    /**
     * LinearLayout's constructor calls this for android:orientation before this class's fields are
     * set. drawablePadding still reads 0 at that point, so binding is not touched, and init
     * applies the margin afterwards.
     */
    override fun setOrientation(orientation: Int) {
        if (drawablePadding > 0) {
            val textParam = binding.text1.layoutParams as MarginLayoutParams
            if (orientation == VERTICAL) {
                textParam.topMargin = drawablePadding
                textParam.leftMargin = 0
            } else {
                textParam.leftMargin = drawablePadding
                textParam.topMargin = 0
            }
            binding.text1.layoutParams = textParam
        }
        super.setOrientation(orientation)
    }

    /**
     * Null is ignored, so the text keeps the color from its appearance or layout.
     */
    fun setTextColor(color: ColorStateList?) {
        if (color != null) {
            binding.text1.setTextColor(color)
        }
    }
}
