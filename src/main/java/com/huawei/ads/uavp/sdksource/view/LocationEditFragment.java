/*
 * Runs the screen that edits one saved location, either a parking space (type 0) or a summon point
 * (any other type): its name, its default or pickup/drop-off flags, and a tag that groups it.
 * initDataBinding loads the record from the fragment arguments, or takes the one passed to
 * setFavoriteInfo, and fills the views. It then attaches name validation and the tag listener.
 * initViewBinding sizes the confirm button and lifts the edit panel above the soft keyboard.
 * onConfirmClick checks the input, writes the chosen values onto the working record and passes it
 * to UAvpModule.updateFavorite. Each exit path also makes the host view model show its bottom
 * panel again.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.KeyboardUtils;
import com.huawei.ads.embed.KeyboardWatcher;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.ScreenUtil;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLocationEditBinding;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class LocationEditFragment extends BaseBindingFragment<FragmentLocationEditBinding> {
    public static final String FAVORITE_TYPE_KEY = "key_favorite_type";
    public static final String FAVORITE_ID_KEY = "key_favorite_id";
    public static final String EDIT_EXISTING_FAVORITE = "key_favorite_source";
    private static final int EDIT_LIMIT_SIZE = 20;
    private static final String TAG = "LocationEditFragment";
    /**
     * Shared host view model; the leave paths and onDestroy use it to show the bottom panel again.
     */
    private BaseUAvpViewModel mHostViewModel;

    private KeyboardWatcher.KeyboardCallback mOnSoftKeyboardChangeListener;

    /**
     * Working record that the views bind to and onConfirmClick changes; it is replaced by the
     * result of copy() in initByBundleData.
     */
    private UAvpFavoriteInfo mFavoriteInfo;
    /**
     * Name shown when the screen opened, or the desc if the name was empty; onConfirmClick and
     * checkEditDataSame compare the trimmed input against it.
     */
    private String mName;
    /**
     * Tag picked on screen, compared on confirm with the record's stored tag; 1, 2 and 3 select
     * rb_charge, rb_elevator and rb_stair.
     */
    private int mElementTag;// 为0表示未分组
    /**
     * Localized label, parking space or summon point, placed into the title and the error texts.
     */
    private String mType;
    private boolean mIsEditExisting;

    @Override
    public void initDataBinding(List<BaseViewModel> viewModels) {
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        // Bundle data is applied before the text watcher is attached, so the initial setText of
        // the name runs no length or duplicate check. If the data is missing this returns early,
        // but the listeners below are still attached.
        initByBundleData();
        addTextChangedListener();
        mBinding.etName.setOnEditorActionListener(LocationEditFragment::isEnterKeyEvent);
        CancelledRadioGroup rgView = mBinding.getRoot().findViewById(R.id.include_select_rg_label);
        rgView.setOnClickChanged(this::onCollectTagClickListener);
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_location_edit;
    }

    /**
     * 初始化部分view
     */
    @Override
    public void initViewBinding() {
        mBinding.setView(this);
        addOnGlobalLayoutListener();
        if (mBinding.tvEditBtn.getRoot().getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tvEditBtn.getRoot()
                .getLayoutParams();
            // Uses 344dp on screens that pass the sw600dp check; otherwise -1, which is
            // MATCH_PARENT.
            layoutParams.width = ScreenUtil.isAdapt2Sw600Dp(getContext()) ? DisplayUtils.dp2px(344.0f) : -1;
        }
    }

    /**
     * 添加文本变化监听
     */
    private void addTextChangedListener() {
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // keep empty implement
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // An empty field only disables the confirm button and clears the error. Non-empty
                // text enables it before the checks run.
                if (!TextUtils.isEmpty(sequence)) {
                    String text = sequence.toString();
                    mBinding.tvEditBtn.setEnabled(true);
                    if (text.length() > EDIT_LIMIT_SIZE) {
                        text = text.substring(0, EDIT_LIMIT_SIZE);
                        // setText calls this watcher again with the 20-character text, and that
                        // inner call may clear the error. The outer call then sets the length tip
                        // afterwards, so the tip stays; for example, pasting 25 characters keeps
                        // the first 20, puts the caret at position 20 and shows the tip.
                        mBinding.etName.setText(text);
                        mBinding.etName.setSelection(text.length());
                        mBinding.tvErrInfo.setText(
                            getString(R.string.max_edit_name_length_tip, String.valueOf(EDIT_LIMIT_SIZE)));
                        mBinding.tvErrInfo.setVisibility(View.VISIBLE);
                        return;
                    }

                    // The length rule takes priority, so a duplicate warning only appears for text
                    // of at most 20 characters.
                    if (checkRepeatName(text)) {
                        mBinding.tvErrInfo.setText(
                            ContextResources.getString(R.string.duplicate_name_warning, mType));
                        mBinding.tvErrInfo.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    mBinding.tvEditBtn.setEnabled(false);
                }
                mBinding.tvErrInfo.setText("");
                mBinding.tvErrInfo.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keep empty implement
            }
        });
        mBinding.etName.setOnClickListener(view -> {
            // The field is made focusable before requestFocus, so the focus request and the
            // keyboard request that follows can take effect.
            mBinding.etName.setFocusable(true);
            mBinding.etName.setFocusableInTouchMode(true);
            mBinding.etName.requestFocus();
            if (getActivity() == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(mBinding.etName, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Returns true when another favorite of the same kind already uses exactly this name
     * (case-sensitive). Records whose isFavorite is false are skipped, and so is the record whose
     * ids match the one being edited. For example, renaming a parking space to a name used by a
     * summon point is allowed. mFavoriteInfo must be non-null.
     */
    private boolean checkRepeatName(String originString) {
        List<UAvpFavoriteInfo> favoriteInfoList = UAvpModule.getRecords();
        int infoType = mFavoriteInfo.getType();
        // Only type 0 is treated as parking; all other types fall into one shared summon group for
        // this comparison.
        boolean currIsPark = infoType == 0;
        for (int index = 0; index < favoriteInfoList.size(); index++) {
            UAvpFavoriteInfo favoriteInfo = favoriteInfoList.get(index);
            int type = favoriteInfo.getType();
            boolean eachIsPark = type == 0;
            // 如果类型不一致，就跳过此次循环
            if (currIsPark != eachIsPark) {
                continue;
            }
            // 为了去重，需要加上当前id判断
            if (favoriteInfo.isFavorite() && favoriteInfo.getIds() != mFavoriteInfo.getIds()
                && originString.equals(favoriteInfo.getName())) {
                LogUtil2.i(TAG, "checkRepeatName: " + true);
                return true;
            }
        }
        LogUtil2.i(TAG, "checkRepeatName: " + false);
        return false;
    }

    private void initByBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            LogUtil2.i(TAG, "getBundleData() - 1 ");
            autoTriggerGoBack();
            return;
        }

        // When the flag is false, mFavoriteInfo keeps whatever setFavoriteInfo stored before
        // initDataBinding ran.
        mIsEditExisting = bundle.getBoolean(EDIT_EXISTING_FAVORITE);
        if (mIsEditExisting) {
            mFavoriteInfo = UAvpModule.getRecord(bundle.getInt(FAVORITE_TYPE_KEY),
                bundle.getLong(FAVORITE_ID_KEY));
        }
        // Edits go to the result of copy(), not to the record returned by UAvpModule.
        mFavoriteInfo = (mFavoriteInfo != null) ? mFavoriteInfo.copy() : null;
        mBinding.setFavorite(mFavoriteInfo);
        LogUtil2.i(TAG, "getBundleData() - 2 ", bundle.getInt(FAVORITE_TYPE_KEY), " - ",
            bundle.getLong(FAVORITE_ID_KEY));
        // A null record means either the existing record was not found or nothing was injected;
        // the user sees a deleted notice and the screen closes.
        if (mFavoriteInfo == null) {
            ToastUtil.showUiToast(getString(R.string.collection_has_been_deleted));
            autoTriggerGoBack();
            return;
        }

        mName = (!TextUtils.isEmpty(mFavoriteInfo.getName())) ? mFavoriteInfo.getName()
            : mFavoriteInfo.getDesc();
        mBinding.etName.setText(mName);
        mType = getString(mFavoriteInfo.getType() == 0 ? R.string.parking_space : R.string.summon_point);
        mBinding.tvEditTitle.setText(getString(R.string.edit) + mType + getString(R.string.info));
        if (mFavoriteInfo.getType() == 0) {
            // A default parking space gets a disabled check. onConfirmClick and checkEditDataSame
            // read a disabled check as true, so the space stays default.
            if (mFavoriteInfo.isDefault()) { // 默认车位时，禁止修改默认状态
                mBinding.ivParkRankCheck.setEnabled(false);
            } else {
                // A non-default space always starts unchecked, so confirming without touching the
                // check leaves it non-default.
                mBinding.ivParkRankCheck.setSelected(false);
            }
            mBinding.llParkRank.setVisibility(View.VISIBLE);
            mBinding.llSummonPickupRank.setVisibility(View.GONE);
            mBinding.llSummonDropoffRank.setVisibility(View.GONE);
        } else {
            mBinding.ivSummonPickupRankCheck.setSelected(mFavoriteInfo.isPickupPoint());
            mBinding.ivSummonDropoffRankCheck.setSelected(mFavoriteInfo.isStoppingPoint());
            mBinding.llParkRank.setVisibility(View.GONE);
            mBinding.llSummonPickupRank.setVisibility(View.VISIBLE);
            mBinding.llSummonDropoffRank.setVisibility(View.VISIBLE);
        }
        mElementTag = mFavoriteInfo.getTag();
        setCollectTagChecked(mElementTag);
    }

    /**
     * Returns true only for an Enter key event, which tells the editor-action listener the event
     * was handled. A null event, which some editor actions produce, returns false.
     */
    public static boolean isEnterKeyEvent(TextView textView, int i, KeyEvent keyEvent) {
        return (keyEvent != null) && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    public void onConfirmClick() {
        boolean isUpdateTag = false;
        // Closes without saving only when an existing record is edited and nothing changed. A
        // record injected through setFavoriteInfo always goes through validation and update.
        if (mIsEditExisting && checkEditDataSame()) {
            LogUtil2.i(TAG, "onConfirmClick edit data same.");
            KeyboardUtils.hide(mBinding.getRoot());
            autoTriggerGoBack();
            return;
        }

        String etName = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(etName)) {
            String error = getString(R.string.please_input) + mType + getString(R.string.name);
            mBinding.tvErrInfo.setText(error);
            mBinding.tvErrInfo.setVisibility(View.VISIBLE);
            ToastUtil.showUiToast(error);
            return;
        }
        if (checkRepeatName(etName)) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.duplicate_name_warning, mType));
            return;
        }
        // Compares the name the screen opened with against the trimmed input; any difference sets
        // name source type 2 before mName is overwritten below.
        String nameTarget = mName;
        String nameSource = mBinding.etName.getText().toString().trim();
        if (!nameTarget.equals(nameSource)) {
            mFavoriteInfo.setNameSourceType(2);
        }
        mName = etName;
        mFavoriteInfo.setName(etName);
        if (mFavoriteInfo.getType() == 0) {
            boolean isDefaultTmp = !mBinding.ivParkRankCheck.isEnabled() || mBinding.ivParkRankCheck.isSelected();
            mFavoriteInfo.setDefault(isDefaultTmp);
        } else {//召唤
            boolean isPickup = !mBinding.ivSummonPickupRankCheck.isEnabled()
                || mBinding.ivSummonPickupRankCheck.isSelected();
            mFavoriteInfo.setPickupPoint(isPickup);
            mFavoriteInfo.setStoppingPoint(mBinding.ivSummonDropoffRankCheck.isSelected());
        }

        // The stored tag must be read before setTag overwrites it, because isUpdateTag tells
        // updateFavorite whether the grouping changed.
        int targetTag = mFavoriteInfo.getTag();
        if (targetTag != mElementTag) {
            isUpdateTag = true;
        }
        mFavoriteInfo.setTag(mElementTag);
        UAvpModule.updateFavorite(mFavoriteInfo, isUpdateTag);
        // After a successful update the keyboard is hidden and the fragment is popped through
        // onFragmentDisappear.
        onFragmentDisappear(getView());
    }

    private boolean checkEditDataSame() {
        // Applies the same "disabled counts as checked" rule as onConfirmClick, so a default space
        // with its locked check counts as unchanged.
        boolean isSameName = mName.equals(mBinding.etName.getText().toString().trim());
        boolean isSamePosition;
        if (mFavoriteInfo.getType() == 0) {
            boolean type = !mBinding.ivParkRankCheck.isEnabled() || mBinding.ivParkRankCheck.isSelected();
            isSamePosition = mFavoriteInfo.isDefault() == type;
        } else {
            isSamePosition = mFavoriteInfo.isPickupPoint() == (!mBinding.ivSummonPickupRankCheck.isEnabled()
                || mBinding.ivSummonPickupRankCheck.isSelected());
            isSamePosition = isSamePosition && mFavoriteInfo.isStoppingPoint() == mBinding.ivSummonDropoffRankCheck
                .isSelected();
        }
        boolean isSameTag = mFavoriteInfo.getTag() == mElementTag;
        return isSameName && isSamePosition && isSameTag;
    }

    /**
     * Leave path for load failures and unchanged confirms. It queues the bottom-panel request on
     * the main thread with 200 as the delay argument, but only when the host view model is
     * present. It then calls onBackPressed.
     */
    private void autoTriggerGoBack() {
        if (mHostViewModel != null) {
            LogUtil2.i(TAG, " mFragmentDismissCallBack ");
            ThreadUtils.runOnMain(this::showBottomPanelAfterDismiss, 200);
        }
        onBackPressed();
    }

    public void showBottomPanelAfterDismiss() {
        mHostViewModel.setShowBottomPanel(true, "SourceSdkBaseUAvpActivity_mFragmentDismissCallBack");
    }

    public void onCollectTagClickListener(@NonNull View view) {
        LogUtil2.i(TAG, "onCollectTagClickListener()");
        Object object = view.getTag();
        // Tapping the selected tag clears the grouping to 0; tapping any other tag takes its
        // Integer view tag. For example, tapping an unselected elevator button sets 2, and tapping
        // it again sets 0. Each tag view must carry an Integer tag.
        int tag = view.isSelected() ? 0 : ((int) object);
        mElementTag = tag;
        setCollectTagChecked(mElementTag);
    }

    /**
     * Keeps at most one of the three buttons selected; tag 0 or any value outside 1 to 3 leaves
     * all of them unselected.
     */
    private void setCollectTagChecked(int tag) {
        mBinding.getRoot().findViewById(R.id.rb_charge).setSelected(tag == 1);
        mBinding.getRoot().findViewById(R.id.rb_elevator).setSelected(tag == 2);
        mBinding.getRoot().findViewById(R.id.rb_stair).setSelected(tag == 3);
    }

    public void onSummonPickupRankClick(View view) {
        mBinding.ivSummonPickupRankCheck.setSelected(!mBinding.ivSummonPickupRankCheck.isSelected());
    }

    public void onSummonDropoffRankClick(View view) {
        mBinding.ivSummonDropoffRankCheck.setSelected(!mBinding.ivSummonDropoffRankCheck.isSelected());
    }

    /**
     * Leave path after a saved edit. It hides the keyboard, queues the bottom-panel request, and
     * calls the superclass onBackPressed directly.
     */
    public void onFragmentDisappear(View view) {
        KeyboardUtils.hide(mBinding.getRoot());
        if (mHostViewModel != null) {
            LogUtil2.i(TAG, " mFragmentDismissCallBack ");
            ThreadUtils.runOnMain(this::showBottomPanelAfterDisappear, 200);
        }
        super.onBackPressed();
    }

    public void showBottomPanelAfterDisappear() {
        mHostViewModel.setShowBottomPanel(true, "SourceSdkBaseUAvpActivity_mFragmentDismissCallBack");
    }

    /**
     * The callback is created once and reused while the field is non-null. onDestroy unregisters
     * it and clears the field, so a later call builds a new one.
     */
    private void addOnGlobalLayoutListener() {
        if (mOnSoftKeyboardChangeListener == null) {
            mOnSoftKeyboardChangeListener = new KeyboardWatcher.KeyboardCallback() {
                @Override
                public void keyBoardHide(Rect rect, int keyboardBottom) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.llEditPosition
                        .getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    mBinding.llEditPosition.setLayoutParams(layoutParams);
                }

                @Override
                public void keyBoardShow(Rect rect, int keyboardBottom) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.llEditPosition
                        .getLayoutParams();
                    // Sets the bottom margin to the keyboard bottom value so the edit panel sits
                    // above the keyboard; keyBoardHide resets the margin to zero.
                    layoutParams.setMargins(0, 0, 0, keyboardBottom);
                    mBinding.llEditPosition.setLayoutParams(layoutParams);
                }
            };
        }
        KeyboardWatcher.setListener(requireActivity(), mOnSoftKeyboardChangeListener);
    }

    public void onParkRankClick(View view) {
        mBinding.ivParkRankCheck.setSelected(!mBinding.ivParkRankCheck.isSelected());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the keyboard callback so this destroyed fragment no longer receives keyboard
        // changes.
        KeyboardWatcher.removeListener(mOnSoftKeyboardChangeListener);
        mOnSoftKeyboardChangeListener = null;
        mHostViewModel.setShowBottomPanel(true, "LocationEditFragment_onDestroy");
    }

    /**
     * Must be called before initDataBinding to take effect, and only matters when the
     * edit-existing flag is false; otherwise initByBundleData overwrites it.
     */
    public void setFavoriteInfo(UAvpFavoriteInfo favoriteInfo) {
        this.mFavoriteInfo = favoriteInfo;
    }

}
