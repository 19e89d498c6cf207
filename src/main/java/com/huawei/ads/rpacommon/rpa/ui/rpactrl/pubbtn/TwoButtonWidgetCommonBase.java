/*
 * A card-style widget with a title, a description, a left and a right button, a progress or time
 * area, and loading indicators. initTwoBtnWidget inflates the layout from getTwoBtnWidget() into
 * this view, binds every child view to a public or private field, and then applies the
 * TwoButtonWidget XML attributes. The other methods only change those bound views, so
 * initTwoBtnWidget must run before any of them. The right button's text id from
 * setText(WidgetText) is kept in tempBtnText, and setLoadingBtnVisible later reuses it as the
 * label of the loading views.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.releaseadssdk.R;

public class TwoButtonWidgetCommonBase extends RelativeLayout {
    public TextView title;
    public ImageView tipImg;
    public ImageView mBluetoothImg;
    public TextView tipWarningTitleTv;
    public LinearLayout tipTileLv;
    public LinearLayout infoAndBtnLv;
    public LinearLayout infoLv;
    public TextView desc;
    public CirclePgBar progress;
    public TextView statusText;
    public StateBtnBase leftButton;
    public StateBtnBase rightButton;
    public LinearLayout leftRightLv;
    public TextView timeText;
    public ImageView timeIcon;
    public LinearLayout timeLayout;
    public View loadingBtn;
    public TextView commonCarTwoBtnLoading;
    public TextView specialCarTwoBtnLoading;
    private LinearLayout loadingHw;
    private RelativeLayout loadingParentLv;
    private LinearLayout loadingWidgets;
    private ProgressBar loadingIcon;
    public LinearLayout parkFinishLayout;
    public Button backButton;
    public Button jumpToRdaButton;

    public Button epaBackBtn;
    public Button epaJumpToRdaButton;
    public Button lockCarButton;
    /**
     * Right-button string id last applied by setText(WidgetText); it stays 0 until that method
     * runs, and setLoadingBtnVisible treats 0 as "no label to copy".
     */
    private int tempBtnText;

    /**
     * Neither constructor inflates anything, so all view fields stay null until initTwoBtnWidget
     * is called.
     */
    public TwoButtonWidgetCommonBase(Context context) {
        super(context);
    }

    /**
     * Does nothing when the data is null or the widget is GONE, so updates made while hidden are
     * dropped rather than queued.
     */
    public void setText(WidgetText widgetText) {
        if (widgetText != null && this.getVisibility() != View.GONE) {
            this.title.setText(widgetText.getTitleText());
            this.desc.setText(widgetText.getDescText());
            this.leftButton.setText(widgetText.getLeftBtnText());
            // Resolves the resource type of the right button's id; Resources throws
            // NotFoundException if the id does not exist.
            String btnText = this.getResources().getResourceTypeName(widgetText.getRightBtnText());
            // A plurals id cannot be set as plain text, so the fixed "resume" string replaces it;
            // any other type is used as given.
            if (btnText.equals("plurals")) {
                this.tempBtnText = R.string.widget_btn_resume;
            }else {
                this.tempBtnText = widgetText.getRightBtnText();
            }
            this.rightButton.setText(this.tempBtnText);
        }
    }

    public TwoButtonWidgetCommonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String titleText, String descText, String leftBtnText, String rightBtnText) {
        this.title.setText(titleText);
        this.desc.setText(descText);
        this.leftButton.setText(leftBtnText);
        this.rightButton.setText(rightBtnText);
    }

    public void setText(int titleText, int descText, int leftBtnText, int rightBtnText) {
        this.title.setText(titleText);
        this.desc.setText(descText);
        this.leftButton.setText(leftBtnText);
        this.rightButton.setText(rightBtnText);
    }

    /**
     * A background drawable attribute wins: when it is set, the text and colour attributes are
     * ignored. Otherwise the colour always applies, defaulting to gray, even when no text
     * attribute is given.
     */
    private void updateDesc(TypedArray array) {
        int drawableId = array.getResourceId(R.styleable.TwoButtonWidget_two_button_desc_text_drawable, -1);
        if (drawableId != -1) {
            this.desc.setBackgroundResource(drawableId);
        } else {
            String text = array.getString(R.styleable.TwoButtonWidget_two_button_desc_text);
            if (!TextUtils.isEmpty(text)) {
                this.desc.setText(text);
            }
            int color = array.getColor(R.styleable.TwoButtonWidget_two_button_desc_text_color, Color.GRAY);
            this.desc.setTextColor(color);
        }
    }

    /**
     * The text colour is read only when a text attribute exists, so a colour on its own has no
     * effect. The background is applied independently of the text.
     */
    private void updateLeftButton(TypedArray array) {
        String leftText = array.getString(R.styleable.TwoButtonWidget_left_button_text);
        if (!TextUtils.isEmpty(leftText)) {
            this.leftButton.setText(leftText);
            int leftBtnColor = array.getColor(R.styleable.TwoButtonWidget_left_button_text_color, Color.WHITE);
            this.leftButton.setTextColor(leftBtnColor);
        }
        int leftBtnBg = array.getResourceId(R.styleable.TwoButtonWidget_left_button_background, -1);
        if (leftBtnBg != -1) {
            this.leftButton.setBackgroundResource(leftBtnBg);
        }
    }

    /**
     * Same rules as updateLeftButton: the colour needs the text attribute, and the background is
     * independent.
     */
    private void updateRightButton(TypedArray array) {
        String rightBtnText = array.getString(R.styleable.TwoButtonWidget_right_button_text);
        if (!TextUtils.isEmpty(rightBtnText)) {
            this.rightButton.setText(rightBtnText);
            int rightTextColor = array.getColor(R.styleable.TwoButtonWidget_right_button_text_color, Color.WHITE);
            this.rightButton.setTextColor(rightTextColor);
        }
        int rightBtnBg = array.getResourceId(R.styleable.TwoButtonWidget_right_button_background, -1);
        if (rightBtnBg != -1) {
            this.rightButton.setBackgroundResource(rightBtnBg);
        }
    }

    /**
     * Mirrors updateDesc, but the default text colour is black.
     */
    private void updateTitle(TypedArray array) {
        int drawableId = array.getResourceId(R.styleable.TwoButtonWidget_two_button_title_text_drawable, -1);
        if (drawableId != -1) {
            this.title.setBackgroundResource(drawableId);
        } else {
            String text = array.getString(R.styleable.TwoButtonWidget_two_button_title_text);
            if (!TextUtils.isEmpty(text)) {
                this.title.setText(text);
            }
            int color = array.getColor(R.styleable.TwoButtonWidget_two_button_title_text_color, Color.BLACK);
            this.title.setTextColor(color);
        }
    }

    /**
     * True only when both buttons are VISIBLE; INVISIBLE counts the same as GONE here.
     */
    public boolean getButtonVisible() {
        return this.leftButton.getVisibility() == View.VISIBLE && this.rightButton.getVisibility() == View.VISIBLE;
    }

    public boolean getProgressVisible() {
        return this.progress.getVisibility() == View.VISIBLE;
    }

    /**
     * 获取两按钮控件的布局资源
     */
    public int getTwoBtnWidget() {
        // Subclasses can override this to inflate a different layout, which still needs the same
        // view ids for the lookups in initTwoBtnWidget to find their views.
        return R.layout.two_button_widget_common;
    }

    public void initTwoBtnWidget(Context context, AttributeSet attrs) {
        // With attachToRoot true the inflated views become children of this RelativeLayout, so the
        // findViewById calls below can locate them.
        LayoutInflater.from(context).inflate(getTwoBtnWidget(), this, true);
        this.title = (TextView) this.findViewById(R.id.two_button_widget_title);

        this.tipImg = (ImageView) findViewById(R.id.warning_tips_icon);
        this.tipWarningTitleTv = (TextView) findViewById(R.id.warning_ui_title_txt);
        this.tipTileLv = (LinearLayout) findViewById(R.id.warning_tips_layout);
        this.infoAndBtnLv = (LinearLayout) findViewById(R.id.two_button_widget_info_and_btn_lv);
        this.infoLv = (LinearLayout) findViewById(R.id.two_button_widget_info_lv);
        this.desc = (TextView) this.findViewById(R.id.two_button_widget_desc);
        this.progress = (CirclePgBar) this.findViewById(R.id.two_button_widget_progress);
        this.statusText = (TextView) findViewById(R.id.two_button_widget_status_text);
        this.leftButton = (StateBtnBase) this.findViewById(R.id.two_button_widget_left_btn);
        this.rightButton = (StateBtnBase) this.findViewById(R.id.two_button_widget_right_btn);
        this.leftRightLv = (LinearLayout) findViewById(R.id.two_button_widget_left_and_right_lv);
        this.timeText = (TextView) this.findViewById(R.id.two_button_widget_time_text);
        this.timeIcon = (ImageView) this.findViewById(R.id.two_button_widget_time_icon);
        this.timeLayout = (LinearLayout) this.findViewById(R.id.two_button_widget_time_layout);
        this.loadingBtn = findViewById(R.id.two_button_loadingbar);
        this.commonCarTwoBtnLoading = (TextView) findViewById(R.id.two_button_loading_destext);
        this.specialCarTwoBtnLoading = (TextView) findViewById(R.id.two_button_widget_loading_text);
        this.loadingHw = (LinearLayout) findViewById(R.id.two_button_loading_hw);
        this.loadingParentLv = (RelativeLayout) findViewById(R.id.two_button_loading_parent_lv);
        this.loadingWidgets = (LinearLayout) findViewById(R.id.two_button_loading_widgets);
        this.loadingIcon = (ProgressBar) findViewById(R.id.two_button_widget_loading_icon);
        this.parkFinishLayout = (LinearLayout) findViewById(R.id.rpa_park_finish_layout_container);
        this.mBluetoothImg = (ImageView) findViewById(R.id.two_button_widget_bluetooth_status_img);

        // Attributes are applied only after every view is bound, because each update helper writes
        // to those fields.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TwoButtonWidget);
        if (null != array) {
            // With no background attribute the widget is gray.
            int background = array.getResourceId(R.styleable.TwoButtonWidget_two_button_widget_background, -1);
            if (background != -1) {
                this.setBackgroundResource(background);
            } else {
                // With no background attribute the whole widget falls back to a solid gray.
                this.setBackgroundColor(Color.GRAY);
            }
            this.updateTitle(array);
            this.updateDesc(array);
            this.updateLeftButton(array);
            this.updateRightButton(array);
            // The TypedArray is recycled only after all four helpers have read from it.
            array.recycle();
        }
    }

    /**
     * Failed state: left unselected, right disabled and unselected. Finish: left selected, right
     * enabled. Pause: right enabled and selected.
     */
    public void setBtnFailed() {
        this.leftButton.setSelected(false);
        this.rightButton.setEnabled(false);
        this.rightButton.setSelected(false);
    }

    public void setBtnFinish() {
        this.leftButton.setSelected(true);
        this.rightButton.setEnabled(true);
        this.rightButton.setSelected(false);
    }

    public void setBtnPause() {
        this.leftButton.setSelected(false);
        this.rightButton.setEnabled(true);
        this.rightButton.setSelected(true);
    }

    /**
     * A null listener is ignored, leaving existing listeners in place. Both buttons share one
     * listener, which must tell them apart by the clicked view.
     */
    public void setButtonListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.leftButton.setOnClickListener(onClickListener);
            this.rightButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置按钮是否可见
     * @param leftVisibility 左按钮
     * @param rightVisibility 右按钮
     */
    public void setButtonVisible(int leftVisibility, int rightVisibility) {
        // Looked up by id, so it is null when the layout has no right_layout. Only the
        // combinations (VISIBLE, GONE) and (VISIBLE, VISIBLE) change its visibility; every other
        // pair leaves it unchanged.
        View rightLayout = TwoButtonWidgetCommonBase.this.findViewById(R.id.right_layout);
        if (leftVisibility == View.VISIBLE && rightVisibility == View.GONE && rightLayout != null) {
            rightLayout.setVisibility(View.GONE);
        }
        if (leftVisibility == View.VISIBLE && rightVisibility == View.VISIBLE && rightLayout != null) {
            rightLayout.setVisibility(View.VISIBLE);
        }
        this.leftButton.setVisibility(leftVisibility);
        this.rightButton.setVisibility(rightVisibility);
    }

    public void setDesc(String descText) {
        this.desc.setText(descText);
    }

    public void setDescText(String descText) {
        this.desc.setText(descText);
    }

    public void setLeftButtonText(String text) {
        this.leftButton.setText(text);
    }

    /**
     * 切换右按钮与加载按钮的显示
     */
    public void setLoadingBtnVisible(Boolean visible) {
        // The right button and the loading view swap places: visible=true hides the button and
        // shows the loading view, false does the reverse. Unboxing the Boolean throws if it is
        // null.
        if (null != this.rightButton && this.loadingBtn != null) {
            this.rightButton.setVisibility(visible ? View.GONE : View.VISIBLE);
            this.loadingBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible && null != this.commonCarTwoBtnLoading && null != this.specialCarTwoBtnLoading) {
            // When tempBtnText is still 0, the loading texts keep whatever they showed before.
            if (this.tempBtnText != 0) {
                this.commonCarTwoBtnLoading.setText(this.tempBtnText);
                this.specialCarTwoBtnLoading.setText(this.tempBtnText);
            }
        }
    }

    /**
     * Shows the widget-based loading view and hides the other one; userHwLoadingBar does the
     * opposite, so only one loading style shows at a time.
     */
    public void setLoadingImg(Drawable drawableId) {
        this.loadingWidgets.setVisibility(View.VISIBLE);
        this.loadingHw.setVisibility(View.GONE);
        this.loadingIcon.setIndeterminateDrawable(drawableId);
    }

    public void setProgressValue(int value) {
        this.progress.setProgress(value);
    }

    /**
     * The progress/status pair and the time layout are mutually exclusive; setTimeTextVisible
     * performs the reverse swap.
     */
    public void setProgressVisible() {
        this.progress.setVisibility(View.VISIBLE);
        this.statusText.setVisibility(View.VISIBLE);
        this.timeLayout.setVisibility(View.GONE);
    }

    public void setRightButtonText(String text) {
        this.rightButton.setText(text);
    }

    /**
     * 更新状态显示
     */
    public void setStatusText(int state) {
        // state is a string resource id, not a numeric code.
        this.statusText.setText(state);
    }

    public void setTimeText(String text) {
        // Switching the area to the time layout first means that setting a time always hides the
        // progress ring and the status text.
        this.setTimeTextVisible();
        this.timeText.setText(text);
    }

    public void setTimeTextVisible() {
        this.timeLayout.setVisibility(View.VISIBLE);
        this.progress.setVisibility(View.GONE);
        this.statusText.setVisibility(View.GONE);
    }

    public void setTipTileVisible(int visible) {
        this.tipTileLv.setVisibility(visible);
    }

    /**
     * Each call adds the given bar to loadingParentLv without removing earlier ones, so the same
     * ProgressBar must not already have a parent.
     */
    public void userHwLoadingBar(ProgressBar hwProgressBar) {
        this.loadingHw.setVisibility(View.VISIBLE);
        this.loadingWidgets.setVisibility(View.GONE);
        this.loadingParentLv.addView(hwProgressBar);
    }
}
