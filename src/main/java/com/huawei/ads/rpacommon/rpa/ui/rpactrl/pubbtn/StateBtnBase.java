package com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.releaseadssdk.R;

/**
 * 状态按钮基类
 *
 */
public class StateBtnBase extends RelativeLayout {

    /** * 调试使用的Tag */
    private static final String TAG = "StateBtnBase";

    /** * 按钮状态文字控件 */
    private TextView stateTv;

    /** * 按钮布局 */
    private RelativeLayout stateLv;

    /** * 选中状态的左侧图标 */
    private int mSelectedLeftDrawable = 0;

    /** * 起始位置的图标 */
    private int mStartDrawable = 0;

    /**
     * 构造函数
     */
    public StateBtnBase(Context context) {
        // The layout is inflated here as well, so setText, setEnabled and the other setters can be
        // used.
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.state_btn_layout, this, true);
        this.stateLv = (RelativeLayout) view.findViewById(R.id.state_btn_lv);
        this.stateTv = (TextView) view.findViewById(R.id.state_btn_tv);
    }

    /**
     * 设置文本内容
     *
     * @param text 文本内容
     */
    public void setText(String text) {
        stateTv.setText(text);

    }

    /**
     * 设置文本内容
     *
     * @param textId 文本ID
     */
    public void setText(int textId) {
        stateTv.setText(textId);
    }

    /**
     * 构造函数
     */
    public StateBtnBase(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The children must be looked up before initView, which writes to them through the
        // setters.
        View view = LayoutInflater.from(context).inflate(R.layout.state_btn_layout, this, true);

        this.stateLv = (RelativeLayout) view.findViewById(R.id.state_btn_lv);
        this.stateTv = (TextView) view.findViewById(R.id.state_btn_tv);

        initView(context, attrs);
    }

    /**
     * 初始化界面
     *
     * @param context 上下文
     * @param attrs 属性
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArrayTem =
                context.obtainStyledAttributes(attrs, R.styleable.StateBtnBase);

        String text = typedArrayTem.getString(R.styleable.StateBtnBase_tv_text);
        // A value of 0 means no start icon; it is also saved as mStartDrawable for setSelected to
        // restore.
        int drawableStart = typedArrayTem.getResourceId(R.styleable.StateBtnBase_tv_drawable_start, 0);
        int drawablePadding = typedArrayTem.getDimensionPixelSize(R.styleable.StateBtnBase_tv_drawable_padding, 0);
        // The size is in pixels and applied as COMPLEX_UNIT_PX; a missing attribute keeps the current size.
        float textSize = typedArrayTem.getDimension(R.styleable.StateBtnBase_tv_text_size, stateTv.getTextSize());
        int textColor = typedArrayTem.getResourceId(R.styleable.StateBtnBase_tv_textColor, 0);

        setText(text);
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0,
                0, 0);
        setCompoundDrawablePadding(drawablePadding);
        setTextSize(textSize);
        // A missing textColor attribute gives id 0, and the current color is then kept.
        if (textColor != 0) {
            setTextColor(this.getResources().getColor(textColor));
        }

        typedArrayTem.recycle();
    }

    /**
     * 设置按钮背景颜色
     *
     * @param drawableBg 背景区域
     */
    @Override
    public void setBackground(Drawable drawableBg) {
        // A null background is logged and ignored, so the old background stays instead of being
        // cleared.
        if (drawableBg == null) {
            AdsLogUtil.w(TAG, "drawableBg is null");
            return;
        }
        super.setBackground(drawableBg);
    }

    /**
     * 设置资源
     *
     * @param resid 资源ID
     */
    @Override
    public void setBackgroundResource(int resid) {

        super.setBackgroundResource(resid);

    }

    /**
     * 设置按钮控件的左侧图标与文字的距离
     */
    public void setCompoundDrawablePadding(int pad) {
        stateTv.setCompoundDrawablePadding(pad);
    }

    /**
     * 设置文字四周的图标
     *
     * @param start 起始
     * @param top 顶部
     * @param end 终点
     * @param bottom 底边
     */
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top,
                                                                int end, int bottom) {
        // Remembered so setSelected can restore this icon when no selected icon is set.
        mStartDrawable = start;
        stateTv.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /**
     * 设置按钮是否可用
     *
     * @param enabled true可用 false不可用
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Enabled is pushed to both inner views so their state-based drawables and colors follow
        // it.
        super.setEnabled(enabled);
        stateTv.setEnabled(enabled);
        stateLv.setEnabled(enabled);
    }

    /**
     * 设置按钮是否被选中
     *
     * @param selected true选中 false未选中
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        stateTv.setSelected(selected);
        stateLv.setSelected(selected);
        // The selected icon is used in the selected state whenever it is nonzero; otherwise the
        // start icon is put back.
        if (selected && mSelectedLeftDrawable != 0) {
            stateTv.setCompoundDrawablesRelativeWithIntrinsicBounds(mSelectedLeftDrawable, 0, 0, 0);
        } else {
            stateTv.setCompoundDrawablesRelativeWithIntrinsicBounds(mStartDrawable, 0, 0, 0);
        }
    }

    /**
     * 设置选中状态的左侧图标
     *
     * @param drawable 图标资源ID
     */
    public void setSelectedLeftDrawable(int drawable) {
        mSelectedLeftDrawable = drawable;
    }

    /**
     * 设置文字颜色
     *
     * @param color 颜色
     */
    public void setTextColor(int color) {
        stateTv.setTextColor(color);
    }

    /**
     * 设置文字颜色的绘制工具
     *
     * @param colorStateList 颜色
     */
    public void setTextColorDrawable(ColorStateList colorStateList) {
        stateTv.setTextColor(colorStateList);
    }

    /**
     * 设置文字的大小
     *
     * @param size 大小
     */
    public void setTextSize(float size) {
        // Pixels, not sp, so the value from getDimension is not scaled a second time.
        stateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
