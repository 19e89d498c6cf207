/*
 * Builds and runs a modal confirm dialog whose title, subtitle, buttons and optional text box all
 * come from a Builder. Builder.build() calls the private constructor, which passes the builder to
 * updateBuilder. That method inflates the layout and then runs initView, initEditText, initTitle
 * and initButton in that order. Each of these reads the same builder and the view fields that
 * initView fills. While editing, a text watcher keeps the clear button, the length counter and the
 * right button's enabled state in step with the text, and every button click goes through onClick
 * to the builder's listeners.
 */
package com.huawei.businessui.baseui.customizedialog;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.huawei.businessui.baseui.utils.EditTextAfterTextChanged;
import com.huawei.businessui.baseui.utils.EditTextUtil;
import com.huawei.businessui.baseui.utils.OnViewFreqClickListener;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.businessui.baseui.utils.ToastDisplayer;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import app.core.CommonDialogInputFilter;
import app.core.DispatchRunnable3;
import app.core.ListUtils;

/**
 * 可设置标题、提示语、左右按钮、视图上面支持EditText
 */
public class CommonDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Input passes only when every character is outside the set @ # $ % ^ & * < > and backslash,
     * because String.matches needs the whole string to fit the pattern; for example "ab" passes
     * and "a<b" fails.
     */
    private static final String INPUT_CONTENT_REGEX = "^[^@#$%^&*<>\\\\]*";
    /**
     * Compared with the running app's package name to decide whether the single-button layout gets
     * the extra bottom button.
     */
    private static final String JAC_PACKET_NAME = "com.jac.global";
    /**
     * Delay in milliseconds before the soft keyboard request runs, so the dialog window can appear
     * first.
     */
    private static final int DELAY_MILLIS = 200;

    /**
     * These view fields are looked up from the inflated layout by initView and initTitle, then
     * reused by the text watcher and onClick.
     */
    private EditText mEditText;

    private TextView mRightBtn;

    private View mDeleteBtn;

    private TextView mTextNumberRatioTv;

    private TextView subtitleTv;

    /**
     * Kept after construction so that onClick and initButton can read the listeners and flags.
     */
    private Builder mBuilder;

    /**
     * The content is set up before the window is configured. A dialogWidth of 0 picks the
     * one-argument initWindow overload, and any other value is passed on as the width. With
     * isAutoShowSoftInput the edit box takes focus at once, while the keyboard request is posted
     * later by showSoftInput.
     */
    private CommonDialog(Builder builder) {
        super(builder.mContext, R.style.baseui_dialog_default_style);
        updateBuilder(builder);
        if (builder.dialogWidth == 0) {
            initWindow(!builder.mIsEdit);
        } else {
            initWindow(!builder.mIsEdit, builder.dialogWidth);
        }

        if (builder.isAutoShowSoftInput) {
            mEditText.requestFocus();
            showSoftInput();
        }
    }

    /**
     * Static bridge that lets code outside the instance run the private showInputMethod.
     */
    public static void callShowInputMethod(CommonDialog dialog) {
        dialog.showInputMethod();
    }

    /**
     * Static bridge to the private checkInputIllegal, taking the same arguments as
     * InputFilter.filter.
     */
    public static CharSequence callCheckInputIllegal(CharSequence source, int start, int end, Spanned dest,
        int dstart, int dend) {
        return checkInputIllegal(source, start, end, dest, dstart, dend);
    }

    /**
     * With the left button shown, the two-button row is used. Otherwise the single confirm button
     * replaces the row, takes the right button's text and color, and sends its clicks to onClick.
     */
    private void initButton(View view, Builder builder) {
        // 左右双按钮
        if (!builder.mHideLeftBtn) {
            TextView leftBtn = view.findViewById(R.id.normal_dialog_left);
            mRightBtn = view.findViewById(R.id.normal_dialog_right);

            leftBtn.setText(builder.mLeftBtn);
            leftBtn.setTextColor(builder.mLeftBtnEnableColor);
            mRightBtn.setText(builder.mRightBtn);
            // initEditText runs before this and may already have disabled the right button for an
            // empty edit box; in that case the disable color it set is kept rather than
            // overwritten.
            if (mRightBtn.isEnabled()) {
                mRightBtn.setTextColor(builder.mRightBtnEnableColor);
            }

            mRightBtn.setOnClickListener(this);
            leftBtn.setOnClickListener(this);
        } else {
            // 单按钮
            TextView confirmBtn = view.findViewById(R.id.single_confirm_btn);
            confirmBtn.setVisibility(View.VISIBLE);
            view.findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            confirmBtn.setText(builder.mRightBtn);
            confirmBtn.setTextColor(builder.mRightBtnEnableColor);

            confirmBtn.setOnClickListener(this);
            // 仅特定应用定制化
            if (Utils.getApp().getPackageName().equalsIgnoreCase(JAC_PACKET_NAME)) {
                // The bottom button is only handled when the package matches JAC_PACKET_NAME. It
                // reads mBuilder, so updateBuilder must assign mBuilder before this method runs.
                TextView bottomBtn = view.findViewById(R.id.single_bottom_btn);
                if (mBuilder.mShowBottomBtn) {
                    bottomBtn.setVisibility(View.VISIBLE);
                    bottomBtn.setText(builder.mBottomBtn);
                    bottomBtn.setOnClickListener(this);
                } else {
                    bottomBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The edit box is configured even when it will be hidden, so a preset hint and content are
     * applied either way. Only editing dialogs get the watcher, the clear button and the counter.
     */
    private void initEditText(View view, Builder builder) {
        if (ListUtils.isCurrentPackage(JAC_PACKET_NAME)) {
            EditTextUtil.disableEmojiInput(mEditText);
        } else {
            EditTextUtil.disableEmojiInput(mEditText);
        }

        if (!TextUtils.isEmpty(builder.mEditHint)) {
            mEditText.setHint(builder.mEditHint);
        }

        CommonDialogInputFilter commonDialogInputFilter = new CommonDialogInputFilter();
        // The length cap and CommonDialogInputFilter are installed together, and only for a
        // positive maximum; with the default of 0 neither filter is set.
        if (builder.mEditContentMaxLen > 0) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.mEditContentMaxLen), commonDialogInputFilter});
        }

        if (!TextUtils.isEmpty(builder.mEditContent)) {
            mEditText.setText(builder.mEditContent);
            // Moves the cursor to the end of the preset text; for example, after "abc" the
            // selection sits at 3.
            int position = mEditText.getText().length();
            mEditText.setSelection(position);
        }
        // 如果不需要编辑框
        if (!builder.mIsEdit) {
            // Non-editing dialogs stop here, so no watcher is added and the right button keeps the
            // enabled state set in initView.
            findViewById(R.id.edit_ll).setVisibility(View.GONE);
            view.findViewById(R.id.tv_line).setVisibility(View.GONE);
            return;
        }
        mEditText.addTextChangedListener(new EditTextAfterTextChanged() {
            @Override
            public void afterTextChanged(String s) {
                onEditTextChanged(s,builder);
            }
        });
        // The starting state matches what onEditTextChanged would produce: the clear button is
        // hidden when the preset text is empty.
        mDeleteBtn.setVisibility(TextUtils.isEmpty(mEditText.getText().toString()) ? View.GONE : View.VISIBLE);
        mDeleteBtn.setOnClickListener(new OnViewFreqClickListener() {
            @Override
            public void onViewClick(View v) {
                mEditText.setText(null);
            }
        });
        mTextNumberRatioTv.setVisibility(View.VISIBLE);
        // The counter shows the current length against mEditContentMaxLen through the
        // baseui_text_number_ratio string; for example, 3 and 20 for a three-character preset with
        // a limit of 20.
        mTextNumberRatioTv.setText(getContext().getString(R.string.baseui_text_number_ratio, mEditText.getText().length(), builder.mEditContentMaxLen));
        // An empty start disables the right button, so confirm cannot fire until the watcher sees
        // text.
        if (TextUtils.isEmpty(builder.mEditContent)) {
            mRightBtn.setEnabled(false);
            mRightBtn.setTextColor(builder.mRightBtnDisableColor);
        }
    }

    /**
     * The title prefers the string resource over the plain string and is hidden when neither is
     * given. The subtitle uses the resource first, then the plain string, then the spanned text.
     */
    private void initTitle(View view, Builder builder) {
        TextView titleTv = view.findViewById(R.id.edit_dialog_title);
        if (builder.mTitleResId != 0) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(builder.mTitleResId);
        } else if (!TextUtils.isEmpty(builder.mTitle)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(builder.mTitle);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        subtitleTv = view.findViewById(R.id.edit_dialog_subtitle);
        if (builder.mSubtitleResId == 0 && TextUtils.isEmpty(builder.mSubtitle) && TextUtils.isEmpty(builder.mSubtitleSpanned)) {
            subtitleTv.setVisibility(View.GONE);
        } else {
            subtitleTv.setVisibility(View.VISIBLE);
            if (builder.mSubtitleResId != 0) {
                subtitleTv.setText(builder.mSubtitleResId);
            } else if (!TextUtils.isEmpty(builder.mSubtitle)) {
                subtitleTv.setText(builder.mSubtitle);
            } else {
                subtitleTv.setText(builder.mSubtitleSpanned);
            }
            ViewGroup viewGroup = view.findViewById(R.id.root_view);
            // The line count is only known after layout, so alignment is set in a one-shot global
            // layout listener: one line is centered, two or more are start-aligned. The listener
            // removes itself after the first pass, so later layouts do not change the gravity
            // again.
            viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (subtitleTv.getLineCount() <= 1) {
                        subtitleTv.setGravity(Gravity.CENTER);
                    } else {
                        subtitleTv.setGravity(Gravity.START);
                    }
                    viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // LinkMovementMethod makes clickable spans in the subtitle respond to taps, which
            // matters for the Spanned subtitle.
            if (builder.mIsMovementMethod) {
                subtitleTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Must run before the other init methods, because they all use these fields. The right button
     * is reset to enabled here, and only initEditText may turn it off again.
     */
    private void initView(View view) {
        mEditText = view.findViewById(R.id.edit_text);
        mDeleteBtn = findViewById(R.id.delete_btn);
        mRightBtn = view.findViewById(R.id.normal_dialog_right);
        mTextNumberRatioTv = view.findViewById(R.id.text_number_ratio);
        mRightBtn.setEnabled(true);
    }

    /**
     * Returning the source unchanged keeps the typed or pasted text. When any character in it is
     * in the blocked set, the whole chunk is replaced by an empty string and a toast is shown, so
     * pasting "a&b" inserts nothing.
     */
    private static CharSequence checkInputIllegal(CharSequence source, int start, int end, Spanned dest, int dstart,
        int dend) {
        String sourceStr = source.toString();
        if (!sourceStr.matches(INPUT_CONTENT_REGEX)) {
            ToastDisplayer.showToast(R.string.baseui_input_content_illegal);
            source = "";
        }
        return source;
    }

    /**
     * Asks the input method service to show the keyboard for the edit box, then moves the cursor
     * to the end of the text.
     */
    private void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
        mEditText.setSelection(mEditText.getText().length());
    }

    /**
     * Runs after each edit. The clear button is visible only for non-empty text, the counter is
     * refreshed, and its color switches to the warning color once the length reaches exactly
     * mEditContentMaxLen (for example, 20 of 20). The right button is enabled and given its enable
     * color only while the text is non-empty.
     */
    private void onEditTextChanged(String s,Builder builder) {
        mDeleteBtn.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        mTextNumberRatioTv.setText(getContext().getString(R.string.baseui_text_number_ratio, mEditText.getText().length(), builder.mEditContentMaxLen));
        mTextNumberRatioTv.setTextColor(getContext().getColor(mEditText.getText().length() == builder.mEditContentMaxLen
                ? R.color.baseui_waring_color
                : R.color.baseui_sub_text_color));

        mRightBtn.setEnabled(!TextUtils.isEmpty(s));
        if (TextUtils.isEmpty(s)) {
            mRightBtn.setTextColor(builder.mRightBtnDisableColor);
        } else {
            mRightBtn.setTextColor(builder.mRightBtnEnableColor);
        }
    }

    private void showSoftInput() {
        // Posts the keyboard request on a Handler bound to the current thread's looper,
        // DELAY_MILLIS later, instead of showing the keyboard during construction.
        new Handler().postDelayed(new DispatchRunnable3(this, 18), DELAY_MILLIS);
    }

    /**
     * Filled by initTitle, which runs during construction, so a built dialog always returns the
     * subtitle view here.
     */
    public TextView getSubTitleTv() {
        return subtitleTv;
    }

    @Override
    public void onClick(View view) {
        // The right button passes the edit text only for editing dialogs and an empty string
        // otherwise. The single confirm button maps to the right listener, and the bottom button
        // maps to the left listener.
        int id = view.getId();
        if (id == R.id.normal_dialog_right) {
            if (mBuilder.mOnRightBtnClickListener != null) {
                if (!mBuilder.mIsEdit) {
                    mBuilder.mOnRightBtnClickListener.onClick("");
                } else {
                    mBuilder.mOnRightBtnClickListener.onClick(mEditText.getText().toString());
                }
            }
        } else if (id == R.id.normal_dialog_left) {
            if (mBuilder.mOnLeftBtnClickListener != null) {
                mBuilder.mOnLeftBtnClickListener.onClick("");
            }
        } else if (id == R.id.single_confirm_btn) {
            if (mBuilder.mOnRightBtnClickListener != null) {
                mBuilder.mOnRightBtnClickListener.onClick("");
            }
        } else if (id == R.id.single_bottom_btn) {
            if (mBuilder.mOnLeftBtnClickListener != null) {
                mBuilder.mOnLeftBtnClickListener.onClick("");
            }
        }
        // Dismissal follows every click that reaches here, even when no listener is set. With
        // isAutoDismiss false the caller must dismiss, since back presses and outside touches are
        // turned off in updateBuilder.
        if (mBuilder.isAutoDismiss) {
            dismiss();
        }
    }

    /**
     * Can be called again on a live dialog to rebuild it: the layout is re-inflated and every
     * field is read again. mBuilder is assigned before the init calls because initButton reads it.
     */
    public final void updateBuilder(Builder builder) {
        // 实例化布局文件
        View view = LayoutInflater.from(builder.mContext).inflate(builder.mResource, null);
        setContentView(view);
        mBuilder = builder;
        initView(view);
        initEditText(view, builder);
        initTitle(view, builder);
        initButton(view, builder);
        // 设置不能通过触摸外部区域关闭窗口
        setCanceledOnTouchOutside(false);
        // 设置不响应返回按钮
        setCancelable(false);
    }

    /**
     * Button callback. It receives the edit box text from the right button of an editing dialog,
     * and an empty string in every other case.
     */
    public interface IBtnClickListener {
        /**
         * 按钮点击接口
         *
         * @param inputMsg 输入框内容
         */
        void onClick(String inputMsg);
    }

    /**
     * CommonDialog构造对象
     */
    public static class Builder {
        /**
         * Title resource id; a nonzero value takes priority over mTitle.
         */
        @StringRes
        private int mTitleResId;

        private String mTitle;

        // 编辑框弹窗提示补充说明语
        @StringRes
        private int mSubtitleResId;

        private String mSubtitle;

        private Spanned mSubtitleSpanned;

        private String mEditHint;

        private String mEditContent;

        // 左按钮默认值
        @StringRes
        private int mLeftBtn = R.string.baseui_cancel;

        // 右按钮默认值
        @StringRes
        private int mRightBtn = R.string.baseui_edit_dialog_confirm;

        /**
         * Text for the single-layout bottom button, which is shown only when mShowBottomBtn is set
         * and the package matches.
         */
        @StringRes
        private int mBottomBtn = R.string.baseui_jac_not_needed_for_now;

        // 文本默认颜色
        @ColorInt
        private int mLeftBtnEnableColor = ResUtils.getColor(R.color.baseui_main_text_color);

        // 文本默认颜色
        @ColorInt
        private int mRightBtnEnableColor = ResUtils.getColor(R.color.baseui_main_text_color);

        /**
         * These colors are resolved through ResUtils when the Builder is created, not when the
         * dialog is built.
         */
        @ColorInt
        private int mRightBtnDisableColor = ResUtils.getColor(R.color.baseui_disable_color);

        // 弹窗样式
        private int mResource = R.layout.baseui_common_dialog;

        private IBtnClickListener mOnLeftBtnClickListener;

        private IBtnClickListener mOnRightBtnClickListener;

        /**
         * Used for the dialog theme and for inflation. from() must be called before build(),
         * because the constructor uses it directly.
         */
        private Context mContext;

        /**
         * Maximum length for the edit box. A value of 0 or less installs no filter, and the
         * counter then shows that value as the limit.
         */
        private int mEditContentMaxLen;

        // 是否需要编辑框
        private boolean mIsEdit;

        // 是否设置autoLink
        private boolean mIsMovementMethod;

        // 隐藏左按钮
        private boolean mHideLeftBtn;

        //是否自动为编辑框弹出键盘
        private boolean isAutoShowSoftInput = false;

        //是否点击自动关闭
        private boolean isAutoDismiss = true;

        // 对话框宽度
        private int dialogWidth = 0;

        /**
         * Read only in the single-button layout, and only for the matching package.
         */
        private boolean mShowBottomBtn;

        /**
         * Starts a Builder with the defaults above; chain the setters, then call build().
         */
        public static Builder create() {
            return new Builder();
        }

        /**
         * 设置布局样式
         *
         * @param layout 布局样式
         * @return Builder对象
         */
        public Builder setLayout(int layout) {
            mResource = layout;
            return this;
        }

        /**
         * 设置标题
         *
         * @param id 标题对应的字符串id
         * @return Builder对象
         */
        public Builder title(@StringRes int id) {
            mTitleResId = id;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         * @return Builder对象
         */
        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        /**
         * 设置副标题
         *
         * @param subTitle 标题对应的字符串id
         * @return Builder对象
         */
        public Builder subtitle(@StringRes int subTitle) {
            mSubtitleResId = subTitle;
            return this;
        }

        /**
         * 设置副标题
         *
         * @param subTitle 副标题
         * @return Builder对象
         */
        public Builder subtitle(String subTitle) {
            mSubtitle = subTitle;
            return this;
        }

        /**
         * 设置副标题
         *
         * @param subTitle 副标题-富文本
         * @return Builder对象
         */
        public Builder subtitle(Spanned subTitle) {
            mSubtitleSpanned = subTitle;
            return this;
        }

        /**
         * 设置编辑框
         *
         * @param isEdit 判断是否需要编辑框
         * @return Builder对象
         */
        public Builder isEditOperation(boolean isEdit) {
            mIsEdit = isEdit;
            return this;
        }

        /**
         * 是否设置Auto link
         *
         * @param enable 是否设置Auto link
         * @return Builder对象
         */
        public Builder setMovementMethod(boolean enable) {
            mIsMovementMethod = enable;
            return this;
        }

        /**
         * 设置编辑框显示内容
         *
         * @param content 编辑框显示内容
         * @return Builder对象
         */
        public Builder editContent(String content) {
            mEditContent = content;
            return this;
        }

        /**
         * 默认为0:不做限制
         *
         * @param length 编辑框显示内容最大字符串
         * @return Builder对象
         */
        public Builder editContentMaxLength(int length) {
            mEditContentMaxLen = length;
            return this;
        }

        /**
         * 设置左边按钮
         *
         * @param left 左边按钮显示内容
         * @return Builder对象
         */
        public Builder leftBtn(@StringRes int left) {
            mLeftBtn = left;
            return this;
        }

        /**
         * 设置右边按钮
         *
         * @param right 右边按钮显示内容
         * @return Builder对象
         */
        public Builder rightBtn(@StringRes int right) {
            mRightBtn = right;
            return this;
        }

        /**
         * 设置底部按钮
         *
         * @param bottomBtn 底部按钮显示内容
         * @return Builder对象
         */
        public Builder bottomBtn(@StringRes int bottomBtn) {
            mBottomBtn = bottomBtn;
            return this;
        }

        /**
         * 设置编辑框提示语
         *
         * @param hint 编辑框提示语
         * @return Builder对象
         */
        public Builder editHint(String hint) {
            mEditHint = hint;
            return this;
        }

        /**
         * 设置点击事件回调
         *
         * @param onBtnClickListener 重写回调方法
         * @return Builder对象
         */
        public Builder rightAction(IBtnClickListener onBtnClickListener) {
            this.mOnRightBtnClickListener = onBtnClickListener;
            return this;
        }

        /**
         * 设置点击事件回调
         *
         * @param onBtnClickListener 重写回调方法
         * @return Builder对象
         */
        public Builder leftAction(IBtnClickListener onBtnClickListener) {
            this.mOnLeftBtnClickListener = onBtnClickListener;
            return this;
        }

        /**
         * 设置左按钮颜色
         *
         * @param color 左按钮颜色
         * @return Builder对象
         */
        public Builder leftBtnColor(@ColorInt int color) {
            this.mLeftBtnEnableColor = color;
            return this;
        }

        /**
         * 设置右按钮颜色
         *
         * @param color 右按钮颜色
         * @return Builder对象
         */
        public Builder rightBtnColor(@ColorInt int color) {
            this.mRightBtnEnableColor = color;
            return this;
        }

        /**
         * 设置右边按钮disable状态颜色
         *
         * @param color 颜色
         * @return Builder对象
         */
        public Builder rightBtnDisableColor(@ColorInt int color) {
            this.mRightBtnDisableColor = color;
            return this;
        }

        /**
         * 设置上下文对象
         *
         * @param context 上下文对象
         * @return Builder对象
         */
        public Builder from(Context context) {
            this.mContext = context;
            return this;
        }

        /**
         * 设置隐藏左按钮
         *
         * @param isHideLeftBtn 是否隐藏左按钮
         * @return Builder对象
         */
        public Builder hideLeftBtn(boolean isHideLeftBtn) {
            this.mHideLeftBtn = isHideLeftBtn;
            return this;
        }

        /**
         * 设置是否自动为编辑框弹出键盘
         *
         * @return Builder对象
         */
        public Builder isAutoShowSoftInput() {
            isAutoShowSoftInput = true;
            return this;
        }

        /**
         * 设置是否点击按钮就自动关闭弹窗
         *
         * @param isAutoDismiss 是否自动关闭
         * @return Builder对象
         */
        public Builder isAutoDismiss(boolean isAutoDismiss) {
            this.isAutoDismiss = isAutoDismiss;
            return this;
        }

        /**
         * 设置对话框宽度
         *
         * @param dialogWidth 对话框宽度
         * @return Builder对象
         */
        public Builder setWidth(int dialogWidth) {
            this.dialogWidth = dialogWidth;
            return this;
        }

        /**
         * 设置是否显示底部按钮
         *
         * @param isShow 是否显示
         * @return Builder对象
         */
        public Builder showBottomBtn(boolean isShow) {
            this.mShowBottomBtn = isShow;
            return this;
        }

        /**
         * 构造commonDialog
         *
         * @return commonDialog对象
         */
        public CommonDialog build() {
            // Construction inflates and configures the whole dialog at once, but does not show it.
            return new CommonDialog(this);
        }
    }
}
