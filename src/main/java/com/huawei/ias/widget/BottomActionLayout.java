/*
 * Bottom bar with a previous and a next action, both text views taken from an inflated layout
 * whose labels come from XML attributes. Callers attach click listeners to each action. Toggling
 * the next action changes its enabled state, text color and trailing arrow icon together.
 */
package com.huawei.ias.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velleria.sdk.R;

public final class BottomActionLayout extends LinearLayout {
    private TextView tvPreAction;
    private TextView tvNextAction;

    /**
     * Both branches run the same three steps and differ only in the color and arrow resource. A
     * disabled view ignores clicks, so its listener stays attached but is not fired.
     */
    public final void setNextActionEnable(boolean enable) {
        TextView nextAction = this.tvNextAction;

        nextAction.setEnabled(enable);
        Drawable drawable;
        if (enable) {
            nextAction = this.tvNextAction;

            nextAction.setTextColor(this.getResources().getColor(R.color.ias_color_000000));
            drawable = this.getContext().getDrawable(R.mipmap.ias_ic_arrow_right);
            if (drawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first; a missing drawable leaves the end slot empty.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else {
                drawable = null;
            }

            nextAction = this.tvNextAction;

            nextAction.setCompoundDrawables(null, null, drawable, null);
        } else {
            nextAction = this.tvNextAction;

            nextAction.setTextColor(this.getResources().getColor(R.color.ias_color_77000000));
            drawable = this.getContext().getDrawable(R.mipmap.ias_ic_arrow_right_disable);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else {
                drawable = null;
            }

            nextAction = this.tvNextAction;

            nextAction.setCompoundDrawables(null, null, drawable, null);
        }

    }

    public final void setNextActionListener(View.OnClickListener listener) {

        View nextAction = this.tvNextAction;

        nextAction.setOnClickListener(listener);
    }

    public final void setPreActionListener(View.OnClickListener listener) {
        View preAction = this.tvPreAction;

        preAction.setOnClickListener(listener);
    }

    public BottomActionLayout(Context context) {
        this(context, null);
    }

    public BottomActionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Child views are inflated only when attrs is present, so the two text views, and the setters
     * above that use them, work only for instances created with attributes, as from XML.
     */
    public BottomActionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomActionLayout);
            String pre = ta.getString(R.styleable.BottomActionLayout_pre_text);
            String next = ta.getString(R.styleable.BottomActionLayout_next_text);
            // Both labels are copied out before recycling, since the TypedArray cannot be read
            // afterwards.
            ta.recycle();
            LayoutInflater.from(context).inflate(R.layout.ias_layout_bottom_action, this, true);
            View view = this.findViewById(R.id.tv_pre_action);
            this.tvPreAction = (TextView) view;
            this.tvPreAction.setText(pre);
            view = this.findViewById(R.id.tv_next_action);
            this.tvNextAction = (TextView) view;
            this.tvNextAction.setText(next);
        }

    }
}
