/*
 * Custom switch button that shows one of several icons over a clickable background, with a
 * progress spinner while a switch request is pending. Attributes supply the background, the close,
 * open and optional vent icons, a description and its text size. Once the needed icons are known,
 * refreshBtnStatus puts the button into a disabled, unchecked state. Callers then pick a real
 * state with initStatus, call switchStatus when the user acts, and finish with switchStatusSucceed
 * or switchStatusFailed, which read mStatusBeforeLoading to decide where to go. Taps land on the
 * background image and are passed on to the listener given to setOnClickListener, with this button
 * as the source view.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.businessui.baseui.utils.OnViewFreqClickListener;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

/**
 * 远程控制按钮
 */
public class RemoteCtrlBtn extends RelativeLayout {
    private static final String TAG = "RemoteCtrlBtn";

    /* 合闸状态 */
    public static final int CLOSE_STATUS = 0;
    /* 分闸状态 */
    public static final int OPEN_STATUS = 1;
    /* 加载菊花状态 */
    public static final int LOADING_STATUS = 2;
    /* 不通电情况下开关状态 */
    public static final int DISABLE_CLOSE_STATUS = 3;
    /* 不通电情况下开关状态 */
    public static final int DISABLE_OPEN_STATUS = 4;
    /* 排风在转状态 */
    public static final int VENT_STATUS = 5;
    /**
     * Text size in pixels for the description; -1 from the attribute means unset, and the
     * constructor then replaces it with a default dimension.
     */
    private int descriptionSize;

    /* 未初始化状态 */
    public static final int UNCHECK_STATUS = -1;

    private ImageView ivIcon, ivBackground;
    private ProgressBar pbLoading;
    private TextView descriptionTv;

    /**
     * Holds the caller's click listener. The background view's listener reads this field at tap
     * time, so replacing it needs no re-registration.
     */
    private View.OnClickListener mOnInnerClickLisListener;

    public RemoteCtrlBtn(Context context) {
        this(context, null);
    }

    public RemoteCtrlBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resource ids read below default to -1, which later checks treat as not provided.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RemoteCtrlBtn);
        int backGroundId = ta.getResourceId(R.styleable.RemoteCtrlBtn_btn_background, -1);
        mCloseIconId = ta.getResourceId(R.styleable.RemoteCtrlBtn_btn_close_icon, -1);
        mOpenIconId = ta.getResourceId(R.styleable.RemoteCtrlBtn_btn_open_icon, -1);
        mVentIconId = ta.getResourceId(R.styleable.RemoteCtrlBtn_btn_vent_icon, -1);
        mHasVent = ta.getBoolean(R.styleable.RemoteCtrlBtn_btn_has_vent, false);
        String description = ta.getString(R.styleable.RemoteCtrlBtn_btn_description);
        descriptionSize = ta.getDimensionPixelSize(R.styleable.RemoteCtrlBtn_btn_description_size, -1);
        ta.recycle();
        if (descriptionSize == -1) {
            descriptionSize = getResources().getDimensionPixelOffset(R.dimen.baseui_dp_11);
        }
        // Starts as CLOSE. refreshBtnStatus at the end of the constructor replaces this with
        // UNCHECK_STATUS only if all required icons were given as attributes.
        mCurStatus = CLOSE_STATUS;
        mStatusBeforeLoading = CLOSE_STATUS;

        // Inflating with this as root attaches the layout, so the findViewById calls below must
        // come after it.
        LayoutInflater.from(context).inflate(R.layout.baseui_remote_ctrl_btn_layout, this);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        ivBackground = (ImageView) findViewById(R.id.iv_background);
        pbLoading = (ProgressBar) findViewById(R.id.pb_loading);
        descriptionTv = (TextView) findViewById(R.id.type_tv);

        updateBtnDescription(description);

        // Only positive ids are applied; the -1 default leaves the layout's own background.
        if (backGroundId > 0) {
            ivBackground.setBackgroundResource(backGroundId);
        }

        // The listener sits on the background image, not on this layout, and hands this button to
        // the caller's listener.
        ivBackground.setOnClickListener(new OnViewFreqClickListener() {
            @Override
            public void onViewClick(View v) {
                if (mOnInnerClickLisListener != null) {
                    mOnInnerClickLisListener.onClick(RemoteCtrlBtn.this);
                }
            }
        });

        refreshBtnStatus();
    }

    public void initStatus(boolean open) {
        if (open) {
            toOpenStatus();
        } else {
            toCloseStatus();
        }
    }

    public void setDisable() {
        setDisable(false);
    }

    /**
     * Shows the open icon when openToClose is true and the close icon otherwise, then dims the
     * button through setEnable(false). Both status fields become UNCHECK_STATUS, so switchStatus
     * refuses until initStatus is called, and the next toXxxStatus call is not skipped by its
     * same-state guard.
     */
    public void setDisable(boolean openToClose) {
        mCurStatus = UNCHECK_STATUS;
        mStatusBeforeLoading = UNCHECK_STATUS;
        pbLoading.setVisibility(GONE);
        ivIcon.setBackgroundResource(openToClose ? mOpenIconId : mCloseIconId);
        setEnable(false);
        ivBackground.setSelected(false);
        ivBackground.setVisibility(VISIBLE);
        ivIcon.setVisibility(VISIBLE);
    }

    /**
     * Any value other than OPEN_STATUS or CLOSE_STATUS goes to the vent state, for example
     * LOADING_STATUS (2) or DISABLE_OPEN_STATUS (4).
     */
    public void initStatus(int status) {
        if (status == OPEN_STATUS) {
            toOpenStatus();
        } else if (status == CLOSE_STATUS) {
            toCloseStatus();
        } else {
            toVentStatus();
        }
    }

    /**
     * Drawable ids for the icon in each state; -1 means not yet provided.
     */
    private int mCloseIconId;
    private int mOpenIconId;
    private int mVentIconId;
    private boolean mHasVent;
    /**
     * mCurStatus is the visible state. mStatusBeforeLoading remembers the state the button left
     * when it entered LOADING_STATUS, so the result handlers can restore or flip it.
     */
    private int mCurStatus;
    private int mStatusBeforeLoading;

    private boolean isOpenBeforeLoading() {
        return mStatusBeforeLoading == OPEN_STATUS;
    }

    private boolean isVentBeforeLoading() {
        return mStatusBeforeLoading == VENT_STATUS;
    }

    /* 所需图标都已设置时，将按钮置为禁用的初始状态 */
    private void refreshBtnStatus() {
        // Without vent, only the open and close icons are required; with vent, the vent icon is
        // needed too. Each icon setter calls this method, so setting the last missing icon resets
        // the button to disabled.
        if (!mHasVent) {
            if (mOpenIconId != -1 && mCloseIconId != -1) {
                setDisable();
            }
        } else {
            if (mOpenIconId != -1 && mCloseIconId != -1 && mVentIconId != -1) {
                setDisable();
            }
        }
    }

    /**
     * 置按钮可用或禁用
     *
     * @param enable true可用，false禁用
     */
    private void setEnable(boolean enable) {
        descriptionTv.setEnabled(enable);
        ivIcon.setEnabled(enable);
        ivBackground.setEnabled(enable);
        // A disabled button is drawn with its background at 30% opacity.
        ivBackground.setAlpha(enable ? 1.0f : 0.3f);
    }

    private void updateBtnDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            descriptionTv.setVisibility(GONE);
        } else {
            descriptionTv.setVisibility(VISIBLE);
            descriptionTv.setText(description);
            // The size is in raw pixels, matching getDimensionPixelSize, and letter spacing is in
            // ems. Both are applied only when the description is non-empty.
            descriptionTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionSize);
            descriptionTv.setLetterSpacing(0.0725f);
        }
    }

    /**
     * 是否处于合闸状态
     *
     * @return true/false
     */
    public boolean isClose() {
        return mCurStatus == CLOSE_STATUS;
    }

    /**
     * 是否处于加载状态
     *
     * @return true/false
     */
    public boolean isLoading() {
        return mCurStatus == LOADING_STATUS;
    }

    /**
     * 是否处于分闸状态
     *
     * @return true/false
     */
    public boolean isOpen() {
        return mCurStatus == OPEN_STATUS;
    }

    /**
     * 是否处于排风状态
     *
     * @return true/false
     */
    public boolean isVent() {
        return mCurStatus == VENT_STATUS;
    }

    public void setBtnDescription(String description) {
        updateBtnDescription(description);
    }

    public void setCloseIconId(int closeIconId) {
        mCloseIconId = closeIconId;
        refreshBtnStatus();
    }

    public void setHasVent(boolean hasVent) {
        mHasVent = hasVent;
        refreshBtnStatus();
    }

    /**
     * Does not call super, so the layout itself never gets a click listener. The listener runs
     * only for taps on the background image and receives this button as the view.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnInnerClickLisListener = onClickListener;
    }

    public void setOpenIconId(int openIconId) {
        mOpenIconId = openIconId;
        refreshBtnStatus();
    }

    public void setVentIconId(int ventIconId) {
        mVentIconId = ventIconId;
        refreshBtnStatus();
    }

    /**
     * Refused in the unchecked or loading state. Otherwise the current state is remembered and the
     * spinner shows until switchStatusSucceed or switchStatusFailed is called.
     */
    public void switchStatus() {
        if (mCurStatus == UNCHECK_STATUS) {
            Logger.w(TAG, "[switchStatus] in uncheck status, please call initStatus() first");
            return;
        }

        if (mCurStatus == LOADING_STATUS) {
            Logger.w(TAG, "[switchStatus] in loading status, cannot switch");
            return;
        }

        mStatusBeforeLoading = mCurStatus;
        toLoadingStatus();
    }

    public void switchStatusFailed() {
        // OPEN and VENT restore to themselves; any other pre-loading state restores to CLOSE here.
        if (isOpenBeforeLoading()) {
            toOpenStatus();
        } else if (isVentBeforeLoading()) {
            toVentStatus();
        } else {
            toCloseStatus();
        }
    }

    /**
     * OPEN goes to CLOSE, and every other pre-loading state, VENT included, goes to OPEN. Example:
     * from CLOSE, switchStatus gives LOADING, then success gives OPEN.
     */
    public void switchStatusSucceed() {
        if (isOpenBeforeLoading()) {
            toCloseStatus();
        } else {
            toOpenStatus();
        }
    }

    public void toCloseStatus() {
        // The guard makes repeated calls no-ops. setDisable and toLoadingStatus change mCurStatus,
        // so a later transition here does run.
        if (mCurStatus == CLOSE_STATUS) {
            return;
        }

        mCurStatus = CLOSE_STATUS;
        pbLoading.setVisibility(GONE);
        ivIcon.setBackgroundResource(mCloseIconId);
        setEnable(true);
        // The background's selected flag tells open (true) from close (false).
        ivBackground.setSelected(false);
        ivIcon.setVisibility(VISIBLE);
    }

    public void toLoadingStatus() {
        if (mCurStatus == LOADING_STATUS) {
            return;
        }

        // Records the state being left. switchStatus sets the same value just before this, so
        // direct calls here keep the same bookkeeping.
        mStatusBeforeLoading = mCurStatus;

        mCurStatus = LOADING_STATUS;
        // Only the background is disabled, so taps are ignored while loading; its alpha and the
        // description are left as they were.
        ivBackground.setEnabled(false);
        ivIcon.setVisibility(GONE);
        pbLoading.setVisibility(VISIBLE);
    }

    public void toOpenStatus() {
        if (mCurStatus == OPEN_STATUS) {
            return;
        }

        mCurStatus = OPEN_STATUS;
        pbLoading.setVisibility(GONE);
        ivIcon.setBackgroundResource(mOpenIconId);
        setEnable(true);
        ivBackground.setSelected(true);
        ivIcon.setVisibility(VISIBLE);
    }

    /**
     * Unlike close and open, this does not touch the background's selected flag, so the flag keeps
     * whatever the previous state set.
     */
    public void toVentStatus() {
        if (mCurStatus == VENT_STATUS) {
            return;
        }

        mCurStatus = VENT_STATUS;
        pbLoading.setVisibility(GONE);
        ivIcon.setBackgroundResource(mVentIconId);
        setEnable(true);
        ivIcon.setVisibility(VISIBLE);
    }
}
