/*
 * Builds a row with a title, an optional subtitle and a switch on the right, inflated from one
 * layout. An empty subtitle shows the single-line text layout and a non-empty one shows the
 * title-plus-subtitle layout, with the title written to both name views. The switch is looked up
 * by id on each call instead of being held in a field, and its changes reach callers only through
 * a touch listener built on BaseTouchListener.
 */
package com.huawei.businessui.baseui.widget.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.businessui.baseui.callback.BaseTouchListener;
import com.velleria.sdk.R;

/**
 * 通用的带开关的行view
 */
public class SwitchItemLayout extends RelativeLayout {
    public SwitchItemLayout(Context context) {
        this(context, null);
    }

    public SwitchItemLayout(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        LayoutInflater.from(context).inflate(R.layout.baseui_switch_item, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attributeset, R.styleable.SwitchItemLayout);

        String title = typedArray.getString(R.styleable.SwitchItemLayout_switch_title);
        String subTitle = typedArray.getString(R.styleable.SwitchItemLayout_switch_subTitle);

        typedArray.recycle();

        // Picks the visible text layout before the title is written to both name views.
        updateSubTitle(subTitle);
        ((TextView) findViewById(R.id.single_name_tv)).setText(title);
        ((TextView) findViewById(R.id.name_tv)).setText(title);
    }

    private void updateSubTitle(String str) {
        // Empty or null text selects single_layout; content_tv keeps any earlier text while
        // hidden.
        if (TextUtils.isEmpty(str)) {
            findViewById(R.id.single_layout).setVisibility(VISIBLE);
            findViewById(R.id.content_layout).setVisibility(GONE);
        } else {
            findViewById(R.id.single_layout).setVisibility(GONE);
            findViewById(R.id.content_layout).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.content_tv)).setText(str);
        }
    }

    public boolean isChecked() {
        return ((Switch) findViewById(R.id.right_switch)).isChecked();
    }

    /**
     * Setting the state in code dispatches no touch, so the touch listener is not notified.
     */
    public void setChecked(boolean isCheck) {
        ((Switch) findViewById(R.id.right_switch)).setChecked(isCheck);
    }

    @SuppressLint(value = {"ClickableViewAccessibility"})
    public void setOnSwitchChangeTouchListener(final OnSwitchChangeTouchListener onSwitchChangeTouchListener) {
        // Final so the anonymous listener can pass this switch to the callback.
        final Switch switchView = (Switch) findViewById(R.id.right_switch);
        // Replaces any touch listener the switch already had, since a view holds only one.
        switchView.setOnTouchListener(new BaseTouchListener() {
            @Override
            public void onChange() {
                // Runs whenever BaseTouchListener calls onChange; the callback argument is used
                // without a null check.
                onSwitchChangeTouchListener.onChangeStatusSuccessful(switchView);
            }
        });
    }

    public interface OnSwitchChangeTouchListener {
        void onChangeStatusSuccessful(Switch switchView);
    }
}
