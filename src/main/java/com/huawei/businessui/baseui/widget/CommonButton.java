/*
 * Renders a styled text view as a button that is always 50dp tall. It uses a default or custom
 * background, 16dp text, centred gravity and an enabled/disabled text colour pair chosen by the
 * cb_type attribute. The colour pair can be switched later through setType. The one- and
 * two-argument constructors wrap the context in a regular-font theme overlay. A caller using the
 * three-argument constructor directly skips that overlay.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

public class CommonButton extends AppCompatTextView {
    public CommonButton(Context context) {
        this(context, null);
    }

    public CommonButton(Context context, @Nullable AttributeSet attrs) {
        // The font style is applied as a theme overlay, so its values act as defaults below the XML attributes.
        this(new ContextThemeWrapper(context, R.style.baseui_text_font_regular), attrs,
                android.R.attr.textViewStyle);
    }

    public CommonButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init reads attributes through the context passed here, which is the theme wrapper on the
        // shorter constructor paths.
        init(context, attrs);
    }

    /**
     * Without attrs, no attributes are read, so the button is NORMAL with the default background.
     * A cb_type outside 0..1 throws, since the lookup is by ordinal.
     */
    private void init(Context context, AttributeSet attrs) {
        int backgroundId = 0;
        Type type = Type.NORMAL;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonButton);
            type = Type.values()[typedArray.getInteger(R.styleable.CommonButton_cb_type, 0)];
            backgroundId = typedArray.getResourceId(R.styleable.CommonButton_custom_background, 0);
            typedArray.recycle();
        }
        if (backgroundId == 0) {
            setBackground(getResources().getDrawable(R.drawable.baseui_normal_button_bg));
        } else {
            setBackground(getResources().getDrawable(backgroundId));
        }
        // Unit 0 is pixels, so the 16dp dimension is applied already converted.
        setTextSize(0, (float) context.getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_16));
        setTextColor(type);
        // 17 is Gravity.CENTER.
        setGravity(17);
    }

    private void setTextColor(Type type) {
        int[] intArray;
        int normalColor;
        int disableColor;
        if (type == Type.NORMAL) {
            normalColor = getResources().getColor(R.color.baseui_btn_normal_color);
            disableColor = getResources().getColor(R.color.baseui_btn_disable_color);
        } else {
            normalColor = getResources().getColor(R.color.baseui_waring_color);
            disableColor = getResources().getColor(R.color.baseui_waring_disable_color);
        }
        // ColorStateList takes the first matching state: enabled gives the normal colour, disabled
        // the disable colour, and the empty set catches anything else.
        int[] colors = {normalColor, disableColor, normalColor};
        // Empty state set acts as the default entry
        intArray = new int[0];
        int[][] states = {
                {android.R.attr.state_enabled}, {-android.R.attr.state_enabled}, intArray
        };
        setTextColor(new ColorStateList(states, colors));
    }

    @Override  // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 50dp whatever the layout params say; width follows the
        // parent's spec.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(ScreenUtil.dp2Px((float) 50), MeasureSpec.EXACTLY));
    }

    /**
     * Only the text colours change; the background is not touched.
     */
    public void setType(Type type) {
        setTextColor(type);
    }

    public enum Type {
        NORMAL(0),
        WARNING(1);

        private int type;

        Type(int type) {
            this.type = type;
        }

        public int type() {
            return this.type;
        }
    }
}
