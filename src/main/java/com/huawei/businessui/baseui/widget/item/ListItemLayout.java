/*
 * Builds a settings-style list row from XML attributes: a left icon, a title, an optional
 * subtitle, optional right-side text, a right icon, a switch and a bottom divider, all inflated
 * from one layout into this RelativeLayout. The constructor copies the attributes into locals,
 * recycles the TypedArray, then wires each child view and sets the title block and divider margins
 * from which parts are shown. After construction, the update and setter methods change single
 * children, and the switch reports only pressed changes to the one registered
 * ISwitchChangeListener.
 */
package com.huawei.businessui.baseui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.businessui.baseui.widget.DividingLine;
import com.velleria.sdk.R;

import app.core.ListUtils;

/**
 * Func Desc: 列表项公共控件，支持在app层面通过attr属性控制图标及文字等展示的内容。
 */
public class ListItemLayout extends RelativeLayout {

    /**
     * Package compared with the running app by ListUtils.isCurrentPackage; the lil_rightIcon
     * attribute is applied to the right icon only when it matches.
     */
    private static final String JAC_PACKET_NAME = "com.jac.global";

    /**
     * Read by handleSwitchChange; it stays null until setSwitchChangeListener is called, and until
     * then switch changes are dropped.
     */
    private ISwitchChangeListener switchChangeListener;

    private ImageView leftIconIv;

    private ImageView rightIconIv;

    private TextView nameTv;

    private TextView contentTv;

    private TextView subtitleTv;

    private RelativeLayout rlTitle;

    private Switch mSwitch;

    private DividingLine line;

    public ListItemLayout(Context context) {
        this(context, null);
    }

    public ListItemLayout(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        LayoutInflater.from(context).inflate(R.layout.baseui_jac_list_item, this, true);
        TypedArray mTypedArray = context.obtainStyledAttributes(attributeset, R.styleable.ListItemLayout);

        // Missing icon attributes yield -1, which initLeftIconIv treats as no icon and which also
        // selects the 16dp margins below.
        int iconId = mTypedArray.getResourceId(R.styleable.ListItemLayout_lil_leftIcon, (-1));
        int rightIconId = mTypedArray.getResourceId(R.styleable.ListItemLayout_lil_rightIcon, (-1));
        String title = mTypedArray.getString(R.styleable.ListItemLayout_lil_title);
        String subtitle = mTypedArray.getString(R.styleable.ListItemLayout_lil_subtitle);
        String hint = mTypedArray.getString(R.styleable.ListItemLayout_lil_hint);
        String content = mTypedArray.getString(R.styleable.ListItemLayout_lil_content);
        boolean isShowSubtitle = mTypedArray.getBoolean(R.styleable.ListItemLayout_lil_isShowSubtitle, false);
        boolean isShowRightContent = mTypedArray.getBoolean(R.styleable.ListItemLayout_lil_isShowRightContent, false);
        // The right icon and the divider default to shown; the subtitle, right text and switch
        // default to hidden.
        boolean isShowRightIcon = mTypedArray.getBoolean(R.styleable.ListItemLayout_lil_isShowRightIcon, true);
        boolean isShowLine = mTypedArray.getBoolean(R.styleable.ListItemLayout_lil_isShowLine, true);
        boolean isShowSwitch = mTypedArray.getBoolean(R.styleable.ListItemLayout_lil_isShowSwitch, false);

        // Recycled once all attribute values are copied into locals; the TypedArray must not be
        // read after this.
        mTypedArray.recycle();
        initLeftIconIv(iconId);

        rlTitle = findViewById(R.id.rl_title);
        nameTv = findViewById(R.id.name_tv);
        nameTv.setText(title);

        // The right icon flag also sets the content text's right margin, leaving room for the
        // icon.
        initContentTv(context, hint, content, isShowRightContent, isShowRightIcon);

        subtitleTv = findViewById(R.id.subtitle_tv);
        subtitleTv.setText(subtitle);
        subtitleTv.setVisibility(isShowSubtitle ? VISIBLE : GONE);

        rightIconIv = findViewById(R.id.right_iv);
        // Outside that package the right icon keeps the image from the inflated layout, and
        // lil_rightIcon is ignored.
        if (ListUtils.isCurrentPackage(JAC_PACKET_NAME)) {
            initRightIconIv(rightIconId);
        }
        // Runs after initRightIconIv, so the final visibility comes from lil_isShowRightIcon, not
        // from whether an icon id was given.
        rightIconIv.setVisibility(isShowRightIcon ? VISIBLE : GONE);

        line = findViewById(R.id.line);
        line.setVisibility(isShowLine ? VISIBLE : GONE);
        // These casts need the divider's parent in the inflated layout to be a LinearLayout and
        // the title block's parent to be this RelativeLayout; otherwise a ClassCastException is
        // thrown.
        LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
        RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // With a left icon, the divider starts at 48dp and the title sits 12dp after the icon;
        // without one, both start 16dp from the edge.
        if (iconId != (-1)) {
            lineLayoutParams.setMarginStart(context.getResources()
                .getDimensionPixelOffset(R.dimen.baseui_dp_48));
            rlLayoutParams.setMarginStart(context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_12));
        } else {
            lineLayoutParams.setMarginStart(context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_16));
            rlLayoutParams.setMarginStart(context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_16));
        }
        line.setLayoutParams(lineLayoutParams);
        rlTitle.setLayoutParams(rlLayoutParams);

        // The title params object assigned above is changed again here; this runs in the
        // constructor, before the first layout pass, so the change is still picked up.
        initSwitch(isShowSwitch);
        // A visible switch reserves 82dp at the title's end; otherwise visible right text limits
        // the title block to a fixed 156dp width, and with neither the title keeps its layout
        // width.
        if (mSwitch.getVisibility() == VISIBLE) {
            rlLayoutParams.setMarginEnd(
                    context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_82));
        } else if (contentTv.getVisibility() == VISIBLE) {
            rlLayoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_156);
        }
    }

    private void initContentTv(Context context, String hint, String content, boolean isShowRightText,
                               boolean isShowRightIcon) {
        contentTv = findViewById(R.id.content_tv);
        contentTv.setVisibility(isShowRightText ? VISIBLE : GONE);
        contentTv.setHint(hint);
        contentTv.setText(content);

        // The params are changed in place without setLayoutParams, which takes effect because the
        // view has not been laid out yet.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) contentTv.getLayoutParams();
        if (isShowRightIcon) {
            layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_32);
        } else {
            layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_16);
        }
    }

    private void initLeftIconIv(int iconId) {
        leftIconIv = findViewById(R.id.icon_iv);
        // Only positive resource ids are shown; the -1 default and 0 both hide the icon.
        if (iconId > 0) {
            leftIconIv.setVisibility(VISIBLE);
            leftIconIv.setImageResource(iconId);
        } else {
            leftIconIv.setVisibility(GONE);
        }
    }

    private void initRightIconIv(int rightIconId) {
        if (rightIconId > 0) {
            rightIconIv.setVisibility(VISIBLE);
            rightIconIv.setImageResource(rightIconId);
        } else {
            rightIconIv.setVisibility(GONE);
        }
    }

    private void initSwitch(boolean isShowSwitch) {
        mSwitch = findViewById(R.id.item_right_switch);
        // The listener stays attached whether or not the switch is visible.
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> handleSwitchChange(buttonView, isChecked));
        mSwitch.setVisibility(isShowSwitch ? VISIBLE : GONE);
    }

    // Only user-initiated (pressed) changes are forwarded to the listener
    private void handleSwitchChange(CompoundButton compoundButton, boolean isChecked) {
        if (!compoundButton.isPressed()) {
            return;
        }
        // Read once into a local so the null check and the call use the same reference.
        ISwitchChangeListener iSwitchChangeListener = switchChangeListener;
        if (iSwitchChangeListener != null) {
            iSwitchChangeListener.onSwitchChange(isChecked);
        }
    }

    public String getExplainContent() {
        return contentTv.getText().toString();
    }

    /**
     * Exposes the switch directly; calling setOnCheckedChangeListener on it replaces the internal
     * listener and stops ISwitchChangeListener callbacks.
     */
    public Switch getSwitch() {
        return mSwitch;
    }

    public boolean isChecked() {
        return mSwitch.isChecked();
    }

    /**
     * A change made in code is not pressed, so it does not reach the ISwitchChangeListener.
     */
    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setSwitchChangeListener(ISwitchChangeListener iSwitchChangeListener) {
        this.switchChangeListener = iSwitchChangeListener;
    }

    public void setSwitchClickable(boolean clickable) {
        mSwitch.setClickable(clickable);
    }

    public void setSwitchGone() {
        mSwitch.setVisibility(GONE);
    }

    public void setSwitchVisible() {
        mSwitch.setVisibility(VISIBLE);
    }

    /**
     * Null or empty text is ignored, so this cannot clear the content;
     * updateExplainContentCanEmpty can.
     */
    public void updateExplainContent(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        contentTv.setText(charSequence);
    }

    public void updateExplainContentCanEmpty(CharSequence charSequence) {
        contentTv.setText(charSequence);
    }

    public void updateExplainHint(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        contentTv.setHint(charSequence);
    }

    /**
     * Only this layout's own enabled flag changes; the switch and content text keep their state,
     * while a disabled row dims both icons to 30% alpha and gives the title a second color
     * resource.
     */
    public void updateLayoutIsEnable(boolean isEnable) {
        if (isEnable) {
            setEnabled(true);
            leftIconIv.setAlpha(1.0f);
            nameTv.setTextColor(getResources().getColor(R.color.baseui_color_212121));
            rightIconIv.setAlpha(1.0f);
        } else {
            setEnabled(false);
            leftIconIv.setAlpha(0.3f);
            nameTv.setTextColor(getResources().getColor(R.color.baseui_jac_color_4C212121));
            rightIconIv.setAlpha(0.3f);
        }
    }

    public void updateLineVisible(boolean isShowLine) {
        line.setVisibility(isShowLine ? VISIBLE : GONE);
    }

    /**
     * Changes the image only; visibility stays as set by lil_isShowRightIcon or
     * updateRightIconVisible.
     */
    public void updateRightIcon(int rightIconId) {
        rightIconIv.setImageResource(rightIconId);
    }

    public void updateRightIconVisible(boolean visible) {
        rightIconIv.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Unlike updateTitle, empty text hides the subtitle instead of being ignored.
     */
    public void updateSubTitle(String str) {
        if (TextUtils.isEmpty(str)) {
            subtitleTv.setVisibility(GONE);
        } else {
            subtitleTv.setVisibility(VISIBLE);
            subtitleTv.setText(str);
        }
    }

    /**
     * Null or empty titles are ignored, so this method cannot clear the title.
     */
    public void updateTitle(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        nameTv.setText(charSequence);
    }

    /**
     * Receives the new checked state, only for presses on the switch.
     */
    public interface ISwitchChangeListener {

        void onSwitchChange(boolean isOpen);
    }
}
