/*
 * Builds a single-button panel that shows a title, a description, one state button, a circular
 * progress with status text, a time row, a warning tip row and loading views. The two-argument
 * constructor inflates the layout returned by getOneBtnWidget and caches each child view in a
 * field; the one-argument constructor inflates nothing. Text comes in as WidgetText resource ids,
 * raw ids or strings. setText(WidgetText) also keeps the button text id in tempBtnTitle, and
 * setLoadingBtnVisible later copies it onto both loading labels. Whether the button is enabled
 * depends on both the caller's flag and mIsSyncCertSuccess, which only setButtonEnable and
 * setButtonSelected read.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.ui.common.OnNoDoubleClickListener;
import com.huawei.releaseadssdk.R;

/**
 * 单按钮窗体类
 *
 */
public class OneButtonWidgetCommonBase extends RelativeLayout {
    /**
     * 标题
     */
    public TextView title;

    /**
     * 说明文字
     */
    public TextView desc;

    /**
     * 信息条
     */
    public LinearLayout infoLv;

    /**
     * 说明文字和按钮条
     */
    public LinearLayout infoAndBtnLv;

    /**
     * 状态按钮
     */
    public StateBtnBase stateButtonLv;

    /**
     * 圆形进度条
     */
    public CirclePgBar progress;

    /**
     * 状态文字
     */
    public TextView statusText;

    /**
     * 时间文字
     */
    public TextView timeText;

    /**
     * 时间布局
     */
    public LinearLayout timeLayout;

    /**
     * 状态按钮上方的视图
     */
    public View stateBtnAbove;

    /**
     * 蓝牙状态图片
     */
    public ImageView mBluetoothImg;

    /**
     * 提示标题布局
     */
    public LinearLayout tipTileLv;

    /**
     * 加载按钮布局
     */
    public View loadingBtn;

    /**
     * 共用车的 "loading中..."
     */
    public TextView commonCarLoading;

    /**
     * 专用车的 "loading中..."
     */
    public TextView specialCarLoading;

    /**
     * 提示图片
     */
    public ImageView tipImg;

    /**
     * 提示标题文本
     */
    public TextView tipWarningTitleTv;

    /**
     * HW风格的loading动画
     */
    public LinearLayout loadingBtnHwLv;

    /**
     * Hw的loadingBar父布局
     */
    private RelativeLayout loadingParent;

    /**
     * 加载状态
     */
    private ProgressBar loadingImg;

    /**
     * loading动画的代码块
     */
    public LinearLayout loadingBtnWdgLv;

    /**
     * 临时保存btn显示内容
     */
    private int tempBtnTitle;

    /**
     * 同步证书成功标志, 默认为true, 表示同步成功
     */
    private boolean mIsSyncCertSuccess = true;

    /**
     * 构造函数
     *
     * @param initContext 上下文对象
     */
    public OneButtonWidgetCommonBase(Context initContext) {
        // Only the superclass is set up here. No layout is inflated, so every view field keeps its
        // default null.
        super(initContext);
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param attrs 属性集
     */
    public OneButtonWidgetCommonBase(Context context, AttributeSet attrs) {
        super(context, attrs);

        // getOneBtnWidget is called from the constructor, so a subclass override picks the layout
        // before that subclass's own fields are initialized. The inflated layout is attached to
        // this view, and it must contain the ids looked up below, since findViewById yields null
        // for any id it lacks.
        LayoutInflater.from(context).inflate(getOneBtnWidget(), this, true);

        this.title = (TextView) this.findViewById(R.id.one_button_widget_title);
        this.tipTileLv = (LinearLayout) this.findViewById(R.id.warning_tips_layout);
        this.tipImg = (ImageView) this.findViewById(R.id.warning_tips_icon);
        this.tipWarningTitleTv = (TextView) this.findViewById(R.id.warning_ui_title_txt);
        this.desc = (TextView) this.findViewById(R.id.one_button_widget_desc);
        this.infoLv = (LinearLayout) this.findViewById(R.id.one_button_widget_info_lv);
        this.infoAndBtnLv = (LinearLayout) this.findViewById(R.id.one_button_widget_info_and_btn_lv);
        this.stateButtonLv = (StateBtnBase) this.findViewById(R.id.one_button_widget_btn);
        this.progress = (CirclePgBar) this.findViewById(R.id.one_button_widget_progress);
        this.statusText = (TextView) this.findViewById(R.id.one_button_widget_status_text);
        this.timeText = (TextView) this.findViewById(R.id.one_button_widget_time_text);
        this.timeLayout = (LinearLayout) this.findViewById(R.id.one_button_widget_time_layout);
        this.stateBtnAbove = this.findViewById(R.id.one_button_widget_btn_above_view);
        this.mBluetoothImg = (ImageView) this.findViewById(R.id.one_button_widget_bluetooth_status_img);
        // The field is typed View, but the cast means the view with this id must be a
        // RelativeLayout or a subclass of it; otherwise a ClassCastException is thrown during
        // construction.
        this.loadingBtn = (RelativeLayout) this.findViewById(R.id.one_button_loadingbar);
        this.commonCarLoading = (TextView) this.findViewById(R.id.one_button_widget_destext);
        this.specialCarLoading = (TextView) this.findViewById(R.id.one_button_widget_loading_text);
        this.loadingBtnHwLv = (LinearLayout) this.findViewById(R.id.one_button_loadingbar_hw);
        this.loadingParent = (RelativeLayout) this.findViewById(R.id.one_button_loading_parent_lv);
        this.loadingImg = (ProgressBar) this.findViewById(R.id.one_button_widget_btn_loading_icon);
        this.loadingBtnWdgLv = (LinearLayout) this.findViewById(R.id.one_button_loadingbar_widgets);
    }

    /**
     * 设置监听事件
     *
     * @param listener 监听事件
     */
    public void setButtonListener(OnClickListener listener) {
        // A null listener is ignored, so this method cannot clear a listener that is already set.
        if (listener != null) {
            stateButtonLv.setOnClickListener(listener);
        }
    }

    /**
     * 设置窗体文字
     *
     * @param widgetText 文字定义类
     */
    public void setText(WidgetText widgetText) {
        // While the widget is GONE, nothing changes, and tempBtnTitle also keeps its earlier
        // value.
        if (widgetText == null || getVisibility() == View.GONE) {
            return;
        }
        title.setText(widgetText.getTitleText());
        desc.setText(widgetText.getDescText());

        // An id of 0 leaves the button and tempBtnTitle as they are. Integer.MIN_VALUE, which the
        // two-argument WidgetText constructor stores, hides the button. For example, new
        // WidgetText(t, d) hides the button and stores MIN_VALUE in tempBtnTitle.
        int leftBtnText = widgetText.getLeftBtnText();
        if ((leftBtnText != 0) && (stateButtonLv != null)) {
            // 设置loadingbar上文字
            tempBtnTitle = leftBtnText;

            if (leftBtnText != Integer.MIN_VALUE) {
                stateButtonLv.setText(leftBtnText);
                setButtonVisible(true);
            } else {
                setButtonVisible(false);
            }
        }
    }

    /**
     * 设置监听事件
     *
     * @param listener 监听事件
     */
    public void setButtonListener(OnNoDoubleClickListener listener) {
        // Uses the same null rule as the OnClickListener overload, and the listener is registered
        // as the button's click listener.
        if (listener != null) {
            stateButtonLv.setOnClickListener(listener);
        }
    }

    /**
     * 单按钮窗体设置文本
     *
     * @param titleText 标题
     * @param descText 说明
     * @param leftBtnText 左侧按钮
     */
    public void setText(String titleText, String descText, String leftBtnText) {
        // Unlike the WidgetText overload, this one does not check for GONE and does not update
        // tempBtnTitle.
        title.setText(titleText);
        desc.setText(descText);

        // A null or empty string hides the button instead of showing an empty label.
        if (!TextUtils.isEmpty(leftBtnText)) {
            stateButtonLv.setText(leftBtnText);
            setButtonVisible(true);
        } else {
            setButtonVisible(false);
        }
    }

    /**
     * 设置窗体文字
     *
     * @param titleText 标题
     * @param descText 说明
     * @param leftBtnText 左边按钮
     */
    public void setText(int titleText, int descText, int leftBtnText) {
        // Unlike the WidgetText overload, there is no zero check here. Only Integer.MIN_VALUE
        // hides the button, and every other value, 0 included, is passed to the button as a
        // resource id.
        title.setText(titleText);
        desc.setText(descText);

        if (leftBtnText != Integer.MIN_VALUE) {
            stateButtonLv.setText(leftBtnText);
            setButtonVisible(true);
        } else {
            setButtonVisible(false);
        }
    }

    /**
     * 按钮是否显示
     *
     * @return true显示 false隐藏
     */
    public boolean getButtonVisible() {
        // Only VISIBLE counts as shown; both INVISIBLE and GONE return false.
        return stateButtonLv.getVisibility() == View.VISIBLE;
    }

    /**
     * 获得一按钮组件
     *
     * @return int布局
     */
    public int getOneBtnWidget() {
        // Subclasses can override this to inflate a different layout. Because the constructor
        // calls it, an override must not depend on the subclass's instance state.
        return R.layout.one_button_widget_common;
    }

    /**
     * 圆形进度条是否显示
     *
     * @return true显示 false隐藏
     */
    public boolean getProgressVisible() {
        return progress.getVisibility() == View.VISIBLE;
    }

    /**
     * 得到按钮组件
     *
     * @return 按钮组件
     */
    public StateBtnBase getStateButtonLv() {
        return stateButtonLv;
    }

    /**
     * 初始化单按钮
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    public void initOneBtnWidget(Context context, AttributeSet attrs) {
        // Neither constructor calls this, so the caller has to run it after construction for the
        // XML attributes to take effect.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OneButtonWidget);
        if (typedArray != null) {
            // With no background attribute the widget is gray.
            int background = typedArray.getResourceId(R.styleable.OneButtonWidget_widget_background, -1);
            // -1 marks a missing attribute, and then a plain gray color is used instead of a
            // resource.
            if (background != -1) {
                setBackgroundResource(background);
            } else {
                setBackgroundColor(Color.GRAY);
            }
            // Title, description and button are each read from the same typed array before it is
            // recycled.
            updateTitle(typedArray);
            updateDesc(typedArray);
            updateButton(typedArray);
            // After recycle the array must not be read again, so the update methods cannot be
            // reused with it.
            typedArray.recycle();
        }
    }

    /**
     * 设置按钮是否可用
     *
     * @param enable true可用 false不可用
     */
    public void setButtonEnable(boolean enable) {
        // 可用需要满足两个条件：其控件可用并且证书为同步成功状态
        stateButtonLv.setEnabled(enable && mIsSyncCertSuccess);
    }

    /**
     * 设置按钮是否被选中
     *
     * @param selected true选中 false没选中
     */
    public void setButtonSelected(boolean selected) {
        // 按证书同步状态设置是否可用
        stateButtonLv.setEnabled(mIsSyncCertSuccess);
        // The enabled state is set from the sync flag alone. For example, with the flag true,
        // setButtonEnable(false) followed by setButtonSelected(true) leaves the button enabled.
        stateButtonLv.setSelected(selected);
    }

    /**
     * 设置按钮是否可见
     *
     * @param visible true可见 false不可见
     */
    public void setButtonVisible(Boolean visible) {
        // GONE, rather than INVISIBLE, is used so the hidden button gives up its layout space.
        stateButtonLv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置说明文字
     *
     * @param desc 文字
     */
    public void setDescText(String desc) {
        this.desc.setText(desc);
    }

    /**
     * 设置加载按钮是否可见
     *
     * @param visible true可见 false不可见
     */
    public void setLoadingBtnVisible(Boolean visible) {
        // The state button and the loading view are shown as alternatives: true shows loading and
        // hides the button, and false does the reverse.
        if (stateButtonLv != null && loadingBtn != null) {
            // 刷新按钮的显示状态
            stateButtonLv.setVisibility(visible ? View.GONE : View.VISIBLE);
            loadingBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // 刷新按钮的文字
        if (visible && commonCarLoading != null && specialCarLoading != null) {
            // A value of 0 means setText(WidgetText) never stored an id, so the loading labels
            // keep their current text.
            if (tempBtnTitle != 0) {
                commonCarLoading.setText(tempBtnTitle);
                specialCarLoading.setText(tempBtnTitle);
            }
        }
    }

    /**
     * 设置加载图片
     *
     * @param anim 动画
     */
    public void setLoadingImg(Drawable anim) {
        // 文本布局设置不可见
        loadingBtnHwLv.setVisibility(View.GONE);
        // 动画块布局设置可见
        loadingBtnWdgLv.setVisibility(View.VISIBLE);
        // 设置loading加载动画
        loadingImg.setIndeterminateDrawable(anim);
    }

    /**
     * 设置无状态
     */
    public void setNoStatus() {
        // This is one of three display modes. It hides the progress, the status text and the time
        // row together.
        this.progress.setVisibility(View.GONE);
        this.statusText.setVisibility(View.GONE);
        this.timeLayout.setVisibility(View.GONE);
    }

    /**
     * 设置进度值
     *
     * @param value int进度
     */
    public void setProgressValue(int value) {
        this.progress.setProgress(value);
        // Each progress value is also written to the debug log under the tag "OneButtonWidget".
        AdsLogUtil.d("OneButtonWidget", "setProgressValue: " + value);
    }

    /**
     * 设置进度可见
     */
    public void setProgressVisible() {
        // Progress mode shows the circle and status text and hides the time row, the opposite of
        // time mode.
        this.progress.setVisibility(View.VISIBLE);
        this.statusText.setVisibility(View.VISIBLE);
        this.timeLayout.setVisibility(View.GONE);
    }

    /**
     * 设置状态文字
     *
     * @param textId 文字id
     */
    public void setStatusText(int textId) {
        this.statusText.setText(textId);
    }

    /**
     * 设置按钮的同步证书成功标志作为业务判断依据
     *
     * @param isReported boolean标志,true同步成功,false同步失败
     */
    public void setSyncCertSuccess(boolean isReported) {
        // The flag is only stored here. The button's enabled state does not change until
        // setButtonEnable or setButtonSelected runs next.
        mIsSyncCertSuccess = isReported;
    }

    /**
     * 设置时间文本
     *
     * @param time 时间字符串
     */
    public void setTimeText(String time) {
        // The time row is switched on first, which also hides the progress and status text, so
        // only the time shows.
        setTimeTextVisible();
        this.timeText.setText(time);
    }

    /**
     * 设置时间文本可见
     */
    public void setTimeTextVisible() {
        // Time mode shows the time row and hides the progress circle and status text.
        this.timeLayout.setVisibility(View.VISIBLE);
        this.progress.setVisibility(View.GONE);
        this.statusText.setVisibility(View.GONE);
    }

    /**
     * 设置提示条的可见性
     *
     * @param visibility 可见性
     */
    public void setTipTileVisible(int visibility) {
        tipTileLv.setVisibility(visibility);
    }

    /**
     * 设置标题文本
     *
     * @param titleText 文字
     */
    public void setTitleText(String titleText) {
        this.title.setText(titleText);
    }

    /**
     * 更新窗体按钮
     *
     * @param typedArray 属性集
     */
    public void updateButton(TypedArray typedArray) {
        // When the attribute is missing, the button is shown by default.
        setButtonVisible(typedArray.getBoolean(R.styleable.OneButtonWidget_button_visible, true));

        String buttonText = typedArray.getString(R.styleable.OneButtonWidget_button_text);
        // The text color is applied only when button text is given, and it defaults to white.
        if (!TextUtils.isEmpty(buttonText)) {
            stateButtonLv.setText(buttonText);

            int buttonTextColor = typedArray
                    .getColor(R.styleable.OneButtonWidget_button_text_color, Color.WHITE);
            stateButtonLv.setTextColor(buttonTextColor);
        }

        // Without a background attribute, the button keeps the background from its own layout.
        int buttonBg = typedArray.getResourceId(R.styleable.OneButtonWidget_button_background, -1);
        if (buttonBg != -1) {
            stateButtonLv.setBackgroundResource(buttonBg);
        }
    }

    /**
     * 更新窗体说明
     *
     * @param typedArray 属性集
     */
    public void updateDesc(TypedArray typedArray) {
        // A description drawable takes precedence: when it is present, the text and color
        // attributes are ignored. Otherwise the text is set only if it is non-empty, and the color
        // defaults to gray.
        int descBg = typedArray.getResourceId(R.styleable.OneButtonWidget_desc_text_drawable, -1);
        if (descBg != -1) {
            desc.setBackgroundResource(descBg);
        } else {
            String descText = typedArray.getString(R.styleable.OneButtonWidget_desc_text);
            if (!TextUtils.isEmpty(descText)) {
                desc.setText(descText);
            }

            int descTextColor = typedArray
                    .getColor(R.styleable.OneButtonWidget_desc_text_color, Color.GRAY);
            desc.setTextColor(descTextColor);
        }
    }

    /**
     * 更新窗体标题 
     *
     * @param typedArray 属性集
     */
    public void updateTitle(TypedArray typedArray) {
        // Works like the description rule. A title drawable overrides the text and color
        // attributes, and without one the title color defaults to black.
        int titleBg = typedArray.getResourceId(R.styleable.OneButtonWidget_title_text_drawable, -1);
        if (titleBg != -1) {
            title.setBackgroundResource(titleBg);
        } else {
            String titleText = typedArray.getString(R.styleable.OneButtonWidget_title_text);
            if (!TextUtils.isEmpty(titleText)) {
                title.setText(titleText);
            }

            int titleTextColor = typedArray
                    .getColor(R.styleable.OneButtonWidget_title_text_color, Color.BLACK);
            title.setTextColor(titleTextColor);
        }
    }

    /**
     * 设置loadingBar
     *
     * @param progress progressBar
     */
    public void userHwLoadingBar(ProgressBar progress) {
        // 展示hw loading的布局
        loadingBtnHwLv.setVisibility(View.VISIBLE);
        // 设置loading动画的布局不可见
        loadingBtnWdgLv.setVisibility(View.GONE);
        // 添加HW Loading动画
        this.loadingParent.addView(progress);
    }
}
