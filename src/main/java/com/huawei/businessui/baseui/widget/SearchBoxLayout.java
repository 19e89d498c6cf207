/*
 * Search bar that inflates a layout with a back button, search icon, text field, clear button and
 * right button, then styles and wires them from attributes. Attributes choose between two modes.
 * In editable mode, the search icon hands the current text to OnSearchClickListener, and a clear
 * button appears while text is present. In read-only mode, the field cannot take focus, and taps
 * on it or its container go to the edit-text click listener. The public methods mostly pass
 * through to the inner EditText or set listeners on the buttons.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.businessui.baseui.utils.EditTextAfterTextChanged;
import com.huawei.businessui.baseui.utils.OnViewFreqClickListener;
import com.velleria.sdk.R;

/**
 * 搜索框布局
 *
 */
public class SearchBoxLayout extends FrameLayout{
    private RelativeLayout searchRl;
    private ImageView ivBackBtn;
    private ImageView ivRightBtn;
    private ImageView searchIv;
    private EditText searchEt;
    private ImageView clearTextIv;
    private OnSearchClickListener onSearchClickListener;
    /**
     * Called on taps only in read-only mode. It is read at tap time, so it may be set after
     * construction.
     */
    private OnClickListener editTextClickListener;

    public SearchBoxLayout(@NonNull Context context) {
        this(context, null);
    }

    public SearchBoxLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SearchBoxLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: initAttrs styles and wires the views that initView looks up, and would
        // hit null fields if it ran first.
        initView(context);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Defaults used when no attributes are given: editable and clearable, with visibility and
        // images left as the layout defines them.
        boolean allowClearText = true;
        boolean isCanEdit = true;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchBoxLayout);
            allowClearText = ta.getBoolean(R.styleable.SearchBoxLayout_sbl_allowClearText, true);
            isCanEdit = ta.getBoolean(R.styleable.SearchBoxLayout_sbl_canEdit, true);
            String hintText = ta.getString(R.styleable.SearchBoxLayout_sbl_hintText);
            boolean isBackBtnVisible = ta.getBoolean(R.styleable.SearchBoxLayout_sbl_isBackBtnVisible, false);
            int hintColorRes = ta.getResourceId(R.styleable.SearchBoxLayout_sbl_hintColor, -1);
            int backBtnDrawableRes = ta.getResourceId(R.styleable.SearchBoxLayout_sbl_backBtnDrawable, -1);
            int searchBgRes = ta.getResourceId(R.styleable.SearchBoxLayout_sbl_searchBackgroundDrawable, -1);
            int editTextColorRes = ta.getResourceId(R.styleable.SearchBoxLayout_sbl_textColor, -1);
            int searchDrawableRes = ta.getResourceId(R.styleable.SearchBoxLayout_sbl_searchIconDrawable, -1);
            int rightBtnDrawableRes = ta.getResourceId(R.styleable.SearchBoxLayout_sbl_rightBtnDrawable, -1);
            ta.recycle();
            searchEt.setHint(hintText);
            // The back button shows only when requested. Its image changes only for a positive
            // resource id; otherwise the layout's image stays.
            if (isBackBtnVisible) {
                ivBackBtn.setVisibility(VISIBLE);
                if (backBtnDrawableRes > 0) {
                    ivBackBtn.setImageResource(backBtnDrawableRes);
                }
            } else {
                ivBackBtn.setVisibility(GONE);
            }
            if (searchBgRes > 0) {
                searchRl.setBackgroundResource(searchBgRes);
            }
            // Colour attributes hold resource ids, resolved here through getResources; -1 keeps
            // the layout's colour.
            if (hintColorRes > 0) {
                searchEt.setHintTextColor(getResources().getColor(hintColorRes));
            }
            if (editTextColorRes > 0) {
                searchEt.setTextColor(getResources().getColor(editTextColorRes));
            }
            if (searchDrawableRes > 0) {
                searchIv.setImageResource(searchDrawableRes);
            }
            // Whether a drawable was given decides the right button's visibility; with none, it is
            // hidden.
            if (rightBtnDrawableRes > 0) {
                ivRightBtn.setVisibility(VISIBLE);
                ivRightBtn.setImageResource(rightBtnDrawableRes);
            } else {
                ivRightBtn.setVisibility(GONE);
            }
        }
        // Runs even without attributes, so a box created in code is editable with clearing on.
        initListener(isCanEdit, allowClearText);
    }

    private void initListener(boolean isCanEdit, boolean allowClearText) {
        // Read-only mode: the field cannot gain focus, the search icon is disabled, and both the
        // field and its container pass taps on. Returning here means no search, text-watcher or
        // clear listeners are attached.
        if (!isCanEdit) {
            searchIv.setEnabled(false);
            searchEt.setFocusable(false);
            searchEt.setFocusableInTouchMode(false);
            searchEt.setOnClickListener(new OnViewFreqClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (editTextClickListener != null) {
                        editTextClickListener.onClick(v);
                    }
                }
            });
            searchRl.setOnClickListener(new OnViewFreqClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (editTextClickListener != null) {
                        editTextClickListener.onClick(v);
                    }
                }
            });
            return;
        }

        // Passes the text as it stands at tap time, possibly empty, to the search listener.
        searchIv.setOnClickListener(new OnViewFreqClickListener() {
            @Override
            public void onViewClick(View v) {
                if (onSearchClickListener != null) {
                    onSearchClickListener.onSearchClick(searchEt.getText().toString());
                }
            }
        });

        searchEt.addTextChangedListener(new EditTextAfterTextChanged() {
            @Override
            public void afterTextChanged(String s) {
                // Example: typing one letter with clearing allowed shows the clear button, and
                // deleting that letter hides it again.
                clearTextIv.setVisibility(allowClearText && !TextUtils.isEmpty(s) ? VISIBLE : GONE);
            }
        });

        // Without clearing, the clear button gets no click handler, and the watcher above never
        // makes it visible.
        if (!allowClearText) {
            return;
        }

        clearTextIv.setOnClickListener(new OnViewFreqClickListener() {
            @Override
            public void onViewClick(View v) {
                // Setting empty text fires the watcher, which hides the clear button again.
                searchEt.setText("");
            }
        });
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.baseui_search_box_layout, this, true);
        searchRl = findViewById(R.id.rl_search);
        ivBackBtn = findViewById(R.id.iv_back_btn);
        ivRightBtn = findViewById(R.id.iv_right_btn);
        searchIv = findViewById(R.id.search_iv);
        searchEt = findViewById(R.id.search_et);
        clearTextIv = findViewById(R.id.search_clear_iv);
    }

    /**
     * 清除光标焦点
     */
    public void clearEtFocus() {
        searchEt.clearFocus();
    }

    /**
     * 清除搜索框输入内容
     */
    public void clearSearchContent() {
        // This also runs the text watchers, so in editable mode the clear button hides.
        searchEt.setText(null);
    }

    /**
     * 获取搜索框输入内容
     *
     * @return 搜索框输入内容
     */
    public String getSearchContent() {
        return searchEt.getText().toString();
    }

    /**
     * 获取搜索编辑框组件实体
     *
     * @return 搜索编辑框组件实体
     */
    public EditText getSearchEt() {
        return searchEt;
    }

    /**
     * 获取所在窗口的token
     *
     * @return 所在窗口的token
     */
    public IBinder iBinder() {
        // Null until the field is attached to a window.
        return searchEt.getWindowToken();
    }

    /**
     * 移除某个文本监听器
     *
     * @param textWatcher 文本监听器
     */
    public void removeTextChangedListener(EditTextAfterTextChanged textWatcher) {
        // Removes only a watcher added earlier, for example through setOnSearchEditListener; the
        // internal clear-button watcher cannot be reached from outside.
        searchEt.removeTextChangedListener(textWatcher);
    }

    /**
     * 设置光标是否可见
     *
     * @param visible 是否可见
     */
    public void setCursorVisible(boolean visible) {
        searchEt.setCursorVisible(visible);
    }

    /**
     * 设置编辑框是否保留输入框文本信息
     *
     * @param enable 是否保留输入框文本信息
     */
    public void setEditTextSaveEnable(boolean enable) {
        searchEt.setSaveEnabled(enable);
    }

    /**
     * 设置后退按钮的点击监听
     *
     * @param onClickListener 后退按钮的点击监听
     */
    public void setOnBackBtnClickListener(OnClickListener onClickListener) {
        ivBackBtn.setOnClickListener(onClickListener);
    }

    /**
     * 设置清除按钮的点击监听
     *
     * @param onClickListener 清除按钮的点击监听
     */
    public void setOnClearBtnClickListener(OnClickListener onClickListener) {
        // A view keeps one click listener, so this replaces the built-in handler that empties the
        // field.
        clearTextIv.setOnClickListener(onClickListener);
    }

    /**
     * 设置编辑框组件点击监听（搜索框不可编辑）
     *
     * @param onClickListener 点击监听
     */
    public void setOnEditTextClickListener(OnClickListener onClickListener) {
        // Has effect only when the box was built with sbl_canEdit false, since only then are tap
        // listeners attached that call it.
        editTextClickListener = onClickListener;
    }

    /**
     * 设置编辑框组件焦点变化监听
     *
     * @param onFocusChangeListener 焦点变化监听
     */
    public void setOnEtFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Replaces any focus listener on the field rather than adding one.
        searchEt.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * 设置编辑框组件按键监听
     *
     * @param onKeyListener 按键监听
     */
    public void setOnEtKeyListener(OnKeyListener onKeyListener) {
        searchEt.setOnKeyListener(onKeyListener);
    }

    /**
     * 设置右边按钮的点击监听
     *
     * @param onClickListener 右边按钮的点击监听
     */
    public void setOnRightBtnClickListener(OnClickListener onClickListener) {
        ivRightBtn.setOnClickListener(onClickListener);
    }

    /**
     * 设置搜索按钮的点击监听
     *
     * @param onSearchClickListener 搜索按钮的点击监听
     */
    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    /**
     * 设置搜索编辑框组件内容改变监听
     *
     * @param afterTextChangedListener 搜索编辑框组件内容改变监听
     */
    public void setOnSearchEditListener(EditTextAfterTextChanged afterTextChangedListener) {
        // Adds a watcher next to the internal one; each added watcher stays until it is removed
        // with removeTextChangedListener.
        searchEt.addTextChangedListener(afterTextChangedListener);
    }

    /**
     * 输入框获取焦点
     */
    public void setSearchBoxFocusable() {
        // Restores the focusability that read-only mode turns off, then requests focus. The
        // editable-mode listeners are not attached by this.
        searchEt.setFocusable(true);
        searchEt.setFocusableInTouchMode(true);
        searchEt.requestFocus();
    }

    /**
     * 设置编辑组件文本位置
     *
     * @param index 编辑组件文本位置
     */
    public void setSelection(int index) {
        // The index must lie within the current text length, or the EditText throws.
        searchEt.setSelection(index);
    }

    /**
     * 更新搜索框内容
     *
     * @param content 搜索框内容
     */
    public void updateSearchContent(String content) {
        // Fires the text watchers like typed input does, so the clear button follows the new
        // content.
        searchEt.setText(content);
    }

    /**
     * 更新搜索框提示
     *
     * @param hint 搜索框提示
     */
    public void updateSearchHint(String hint) {
        searchEt.setHint(hint);
    }

    /**
     * 搜索按钮的点击监听
     */
    public interface OnSearchClickListener {
        /**
         * 搜索按钮的点击回调
         *
         * @param content 搜索框内容
         */
        void onSearchClick(String content);
    }
}
