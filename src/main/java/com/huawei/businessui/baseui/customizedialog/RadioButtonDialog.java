/*
 * Builds a dialog with a title, a radio list, and cancel and confirm buttons from a fluent
 * Builder. The private constructor runs init, which first turns resource ids into strings by
 * writing them back into the builder. init then inflates the layout, adds one RadioButton per
 * item, pre-checks the one whose text equals the selected string, and wires the buttons. The
 * confirm button stays disabled until a preselection exists or the user changes the check.
 * handleCancelClick and handleConfirmClick are public static routes into the private dismiss and
 * confirm steps; confirming dismisses the dialog and reports the checked index to whichever
 * listeners are set.
 */
package com.huawei.businessui.baseui.customizedialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.velleria.sdk.R;

import app.core.ClickAction;
import app.core.DispatchClickListener;

/**
 * 对话框名称:标题在上 RadioButton在下
 */
public class RadioButtonDialog extends BaseDialog {
    /**
     * Holds under key 0 the button to pre-check; it is rebuilt on each addRadioButton call.
     */
    private SparseArray mSparseArray;

    private RadioButtonDialog(Builder builder) {
        super(builder.mContext, R.style.baseui_dialog_default_style);
        init(builder);
        initWindow();
        setCanceledOnTouchOutside(false);
    }

    /**
     * Children are added in item order, so a child's index in the group equals its index in
     * mItemStrings, which isCheckBtn relies on.
     */
    private void addRadioButton(RadioGroup radioGroup, Builder builder) {
        mSparseArray = new SparseArray();
        mSparseArray.clear();
        for (int j = 0; j < builder.mItemStrings.length; j++) {
            String cBack = builder.mItemStrings[j];
            RadioButton rb = (RadioButton) LayoutInflater.from(builder.mContext).
                    inflate(R.layout.baseui_radiobutton_dialog_item, null);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            // Only items after the first get a top margin, so with three items the margins are 0,
            // baseui_dp_22 and baseui_dp_22.
            if (0 != j) {
                lp.topMargin = builder.mContext.getResources().getDimensionPixelSize(R.dimen.baseui_dp_22);
            }
            rb.setLayoutParams(lp);
            rb.setText(cBack);
            // If several items equal the selected string, each put replaces the last, so the final
            // match is the one checked.
            if (cBack.equals(builder.mSelectedString)) {
                mSparseArray.put(0, rb);
            }
            // mIsOptionals must be at least as long as mItemStrings; init() rejects any mismatch
            // before this runs. Disabled items are restyled and cannot be checked by the user.
            if (builder.mIsOptionals != null && builder.mIsOptionals[j] == false) {
                rb.setEnabled(false);
                rb.setTextColor(builder.mContext.getResources().getColor(R.color.baseui_disable_color));
                rb.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        builder.mContext.getResources().getDrawable(R.drawable.baseui_rb_uncheck), null);
            }

            radioGroup.addView(rb);
        }
        // Checking happens after every button is in the group and before init sets the change
        // listener, so this preselection does not enable the confirm button by itself.
        if (mSparseArray.get(0) != null) {
            radioGroup.check(((RadioButton) mSparseArray.get(0)).getId());
        }
    }

    /**
     * 处理取消按钮点击
     *
     * @param radioButtonDialog 对话框
     * @param view 被点击的视图
     */
    public static void handleCancelClick(RadioButtonDialog radioButtonDialog, View view) {
        radioButtonDialog.dismissOnCancel(view);
    }

    /**
     * 处理确认按钮点击
     *
     * @param radioButtonDialog 对话框
     * @param radioGroup 选项组
     * @param builder builder
     * @param view 被点击的视图
     */
    public static void handleConfirmClick(RadioButtonDialog radioButtonDialog, RadioGroup radioGroup, Builder builder, View view) {
        radioButtonDialog.confirmSelection(radioGroup, builder, view);
    }

    private void init(final Builder builder) {
        // With neither item source set, init returns before any layout is inflated, so the dialog
        // has no content view.
        if (builder.mItemStringResources == null && builder.mItemStrings == null) {
            return;
        }
        // Must run before the length check and addRadioButton, since it fills mItemStrings when
        // items came as resource ids.
        initItem(builder);
        // A flag array whose length differs from the item count also stops init before inflating,
        // for example two flags for three items.
        if (builder.mIsOptionals != null && builder.mItemStrings.length != builder.mIsOptionals.length) {
            return;
        }
        View rootView = LayoutInflater.from(builder.mContext).inflate(R.layout.baseui_radiobutton_dialog, null);
        setContentView(rootView);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.edit_dialog_title);
        // A title id of 0 keeps whatever title the layout defines.
        if (builder.mTitleResId != 0) {
            tvTitle.setText(builder.mTitleResId);
        }
        final TextView tvPositive = (TextView) rootView.findViewById(R.id.normal_dialog_right);
        // An empty or null selected string leaves confirm disabled until the user checks an item.
        if (!TextUtils.isEmpty(builder.mSelectedString)) {
            tvPositive.setEnabled(true);
        } else {
            tvPositive.setEnabled(false);
        }
        RadioGroup radioGroup = rootView.findViewById(R.id.rg_select);
        addRadioButton(radioGroup, builder);
        // Any check change, including the first user pick, enables confirm, and nothing disables
        // it again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tvPositive.setEnabled(true);
            }
        });
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new DispatchClickListener(this, 9));
        tvPositive.setOnClickListener(new ClickAction(this, 2, radioGroup, builder));
    }

    private void initItem(Builder builder) {
        // Resource ids take precedence: when set, they replace any strings given through
        // items(String[]); for example, ids for two strings yield a two-element array of their
        // resolved texts.
        if (builder.mItemStringResources != null) {
            builder.mItemStrings = new String[builder.mItemStringResources.length];
            for (int i = 0; i < builder.mItemStrings.length; i++) {
                builder.mItemStrings[i] = builder.mContext.getString(builder.mItemStringResources[i]);
            }
        }
        // A positive selected id overrides any string passed to selected(String); 0 or a negative
        // value keeps that string.
        if (builder.mSelectedStringRes > 0) {
            builder.mSelectedString = builder.mContext.getString(builder.mSelectedStringRes);
        }
    }

    private void isCheckBtn(RadioGroup radioGroup, Builder builder) {
        // The dialog is dismissed before the listeners run, and also when nothing is checked, in
        // which case no listener is called.
        dismiss();
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
            if (rb.isChecked()) {
                // Both listeners may fire for the same pick: the resource listener receives the id
                // at the checked index, and the string listener receives the index and its text.
                if (builder.mStringResClickListener != null) {
                    builder.mStringResClickListener.onRadioButtonClick(builder.mItemStringResources[i]);
                }

                if (builder.mStringClickListener != null) {
                    builder.mStringClickListener.onRadioButtonClick(i, builder.mItemStrings[i]);
                }
                // Returns at the first checked child; a RadioGroup keeps at most one of its radio
                // buttons checked.
                return;
            }
        }
    }

    private void dismissOnCancel(View view) {
        dismiss();
    }

    private void confirmSelection(RadioGroup radioGroup, Builder builder, View view) {

        isCheckBtn(radioGroup, builder);

    }

    /**
     * 回调接口,点击返回String res Id
     */
    public interface OnStringResClickListener {
        /**
         * Called when a option is selected
         *
         * @param mStringResId id that selected
         */
        void onRadioButtonClick(@StringRes int mStringResId);
    }

    /**
     * 回调接口,点击返回String
     */
    public interface OnStringClickListener {
        /**
         * Called when a option is selected
         *
         * @param mIndex selected option index
         * @param mSelectedString selected string
         */
        void onRadioButtonClick(int mIndex, String mSelectedString);
    }

    /**
     * RadioButtonDialog build
     */
    public static class Builder {
        /**
         * Must be set through from before build, since the constructor and init use it for the
         * theme, inflation and resources.
         */
        private Context mContext;
        private OnStringResClickListener mStringResClickListener;
        private OnStringClickListener mStringClickListener;
        private String[] mItemStrings;
        private int[] mItemStringResources;
        private int mSelectedStringRes;
        private String mSelectedString;
        private int mTitleResId;
        /**
         * Entry i set to false disables item i; null leaves every item enabled.
         */
        private boolean[] mIsOptionals;

        /**
         * 设置多个资源id
         *
         * @param itemStrings 资源id集合
         * @return builder
         */
        public Builder items(@StringRes int[] itemStrings) {
            mItemStringResources = itemStrings;
            return this;
        }

        /**
         * 设置选中项的资源id
         *
         * @param selection 资源id
         * @return builder
         */
        public Builder selected(@StringRes int selection) {
            mSelectedStringRes = selection;
            return this;
        }

        /**
         * 设置多个ceil
         *
         * @param itemStrings ceil集合
         * @return builder
         */
        public Builder items(String[] itemStrings) {
            mItemStrings = itemStrings;
            return this;
        }

        /**
         * 设置选中项的文字
         *
         * @param selection ceil对象
         * @return builder
         */
        public Builder selected(String selection) {
            mSelectedString = selection;
            return this;
        }

        /**
         * 创建builder
         *
         * @return builder
         */
        public static Builder create() {
            return new Builder();
        }

        /**
         * 构建
         *
         * @return RadioButtonDialog
         */
        public RadioButtonDialog build() {
            return new RadioButtonDialog(this);
        }

        /**
         * 设置上下文
         *
         * @param context 上下文
         * @return builder
         */
        public Builder from(Context context) {
            mContext = context;
            return this;
        }

        /**
         * 可选集合
         *
         * @param isOptionals 是否可选集合
         * @return builder
         */
        public Builder isOptionals(boolean[] isOptionals) {
            this.mIsOptionals = isOptionals;
            return this;
        }

        /**
         * 设置右按钮监听
         *
         * @param onStringResClickListener 右按钮监听回调接口
         * @return builder
         */
        public Builder onRightClickListener(OnStringResClickListener onStringResClickListener) {
            this.mStringResClickListener = onStringResClickListener;
            return this;
        }

        /**
         * 设置右按钮回调接口
         *
         * @param onStringClickListener 右按钮回调接口
         * @return builder
         */
        public Builder onStringClickListener(OnStringClickListener onStringClickListener) {
            this.mStringClickListener = onStringClickListener;
            return this;
        }

        /**
         * 设置标题resId
         *
         * @param resId id
         * @return Builder
         */
        public Builder titleResId(int resId) {
            mTitleResId = resId;
            return this;
        }
    }


}
