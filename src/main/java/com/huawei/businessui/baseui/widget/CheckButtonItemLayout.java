/*
 * Renders a checkable row of a label beside a CheckBox and keeps its own checked flag in step with
 * that CheckBox. Tapping the row runs performClick, which toggles through setChecked. setChecked
 * pushes the new state to the CheckBox, whose change listener writes the flag back and notifies
 * the registered OnCheckChangeListener. Label text, label colour and the check drawable come from
 * XML attributes, with a library selector used when no drawable is given.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.velleria.sdk.R;

/**
 * 复选控件使用的按钮布局控件。
 *
 */
public class CheckButtonItemLayout extends RelativeLayout implements Checkable {
    private View itemView;

    private String weekText;

    private CheckBox checkHookIv;

    private TextView checkDayTv;

    /**
     * Receives every CheckBox state change, whether it came from a row tap, a direct tap on the
     * CheckBox or a setChecked call. It may be null.
     */
    private OnCheckChangeListener mOnCheckChangeListener;

    /**
     * Taken from the CheckBox once the layout is inflated, so the two start in step.
     */
    private boolean isChecked = true;

    public CheckButtonItemLayout(Context context) {
        this(context, null);
    }

    public CheckButtonItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckButtonItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the annotation;
     * both constructors end in initView.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CheckButtonItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passing defStyleAttr and defStyleRes lets a theme attribute or style supply the label,
        // colour and drawable when the XML omits them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseuiCheckButtonItemLayout,
                defStyleAttr, defStyleRes);
        weekText = typedArray.getString(R.styleable.BaseuiCheckButtonItemLayout_baseui_left_text);
        int textColor = typedArray.getColor(R.styleable.BaseuiCheckButtonItemLayout_check_text_color,
                getResources().getColor(R.color.baseui_main_text_color));
        Drawable checkDrawable = typedArray.getDrawable(R.styleable.BaseuiCheckButtonItemLayout_check_button_drawable);
        typedArray.recycle();

        itemView =
                LayoutInflater.from(context)
                        .inflate(R.layout.baseui_check_button_item_layout, this, true);
        checkDayTv = itemView.findViewById(R.id.check_day_tv);
        checkHookIv = itemView.findViewById(R.id.check_hook_iv);
        isChecked = checkHookIv.isChecked();
        // Clickable, so a tap on the row outside the CheckBox reaches performClick().
        setClickable(true);

        // A given drawable replaces the CheckBox button image; otherwise the library checkbox
        // selector is used.
        if (checkDrawable != null) {
            checkHookIv.setButtonDrawable(checkDrawable);
        } else {
            checkHookIv.setButtonDrawable(getResources().getDrawable(R.drawable.baseui_selector_checkbox));
        }

        checkDayTv.setText(weekText);

        checkDayTv.setTextColor(textColor);

        checkHookIv.setOnCheckedChangeListener(
                (compoundButton, checked) -> handleCheckedChange(compoundButton, checked));
    }

    private void handleCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        this.isChecked = isChecked;
        if (mOnCheckChangeListener != null) {
            mOnCheckChangeListener.onStatusChange(isChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The state toggles once per tap, through performClick(), not on each touch event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means any OnClickListener on the row already sees the
        // new state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Equal states return early, so setting the current value triggers no listener call. A
        // real change reaches the CheckBox, whose listener then notifies mOnCheckChangeListener.
        if (isChecked != checked) {
            isChecked = checked;

            checkHookIv.setChecked(checked);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        mOnCheckChangeListener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }

    /**
     * Called with the new checked state after each change.
     */
    public interface OnCheckChangeListener {
        void onStatusChange(boolean status);
    }

}
