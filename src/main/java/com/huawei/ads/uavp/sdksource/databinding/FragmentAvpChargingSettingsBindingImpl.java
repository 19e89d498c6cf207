/*
 * Maps the inflated charging settings view tree into the base class fields, turns three LiveData
 * charge values from the view model into seek bar positions and percent labels, and routes seven
 * click sources to fragment methods. Changes arrive through setVm, setV and the LiveData observers
 * registered in executeBindings. Each sets bits in mDirtyFlags, and a later executeBindings pass
 * clears them and updates only the views whose inputs changed. Bits 1, 2 and 4 belong to intSoc,
 * intSettingSoc and curSoc, 8 to the view model and 16 to the fragment. Bit 64 marks a full
 * rebind, which also attaches the click listeners.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingSettingsFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingSettingsVM;
import com.huawei.releaseadssdk.R;

import app.core.StringConcat;
import app.core.StringFormatter;

/**
 * Passes itself as the callback to each SourceClickListener built in the constructor, so
 * _internalCallbackOnClick receives those listeners' numeric ids.
 */
public class FragmentAvpChargingSettingsBindingImpl extends FragmentAvpChargingSettingsBinding implements SourceClickListener.ClickCallback {
    /**
     * The layout has no included layouts to map, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 13 to 30 of the array mapBindings
     * builds; slots 0 to 12 hold the views the layout tags for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One listener per clickable view, each created once in the constructor and attached only
     * during a full rebind.
     */
    private final View.OnClickListener cancelBtnClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener cancelOneClickListener;
    private final View.OnClickListener chargeRestrictionClickListener;
    private final View.OnClickListener chargeSettingCancelClickListener;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener confirmOneClickListener;
    /**
     * Every read and write happens inside synchronized(this), so a bit set while executeBindings
     * runs survives for the next pass instead of being lost.
     */
    private long mDirtyFlags;
    /**
     * Root view from slot 0. It is kept here because the base class exposes no field for it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Setting-charge label from slot 3; it is updated by executeBindings but is not exposed by the
     * base class.
     */
    private final TextView tvSettingSoc;

    /**
     * Cancel icon from slot 6; it is wired to click source 5 and is not exposed by the base class.
     */
    private final AppCompatImageView ivChargeSettingCancel;

    static {
        sViewsWithIds.put(R.id.fl_top_panel_container, 13);
        sViewsWithIds.put(R.id.fl_state, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.cl_bottom, 16);
        sViewsWithIds.put(R.id.rl_charging_title, 17);
        sViewsWithIds.put(R.id.cl_charging_pile_type, 18);
        sViewsWithIds.put(R.id.btn_fast_charge, 19);
        sViewsWithIds.put(R.id.btn_slow_charge, 20);
        sViewsWithIds.put(R.id.iv_charge_to_icon, 21);
        sViewsWithIds.put(R.id.cl_expect_cost, 22);
        sViewsWithIds.put(R.id.tv_expect_cost, 23);
        sViewsWithIds.put(R.id.tv_service_charge_msg, 24);
        sViewsWithIds.put(R.id.ll_charging_settings_btns, 25);
        sViewsWithIds.put(R.id.cl_charge_restriction, 26);
        sViewsWithIds.put(R.id.tv_restriction_one, 27);
        sViewsWithIds.put(R.id.tv_current_charge, 28);
        sViewsWithIds.put(R.id.tv_max_num, 29);
        sViewsWithIds.put(R.id.ll_charging_settings_btns_one, 30);
    }

    public FragmentAvpChargingSettingsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 31 is the size of the slot array: the highest index used, 30, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    private FragmentAvpChargingSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // 3 is the number of LiveData slots used with updateLiveDataRegistration. Each cast picks
        // the slot the layout assigned to that view, so a change to the layout tags or
        // sViewsWithIds needs matching index changes here.
        super(dataBindingComponent, view, 3, (AppCompatButton) boundViews[4], (AppCompatButton) boundViews[11], (AppCompatButton) boundViews[5], (AppCompatButton) boundViews[12], (AppCompatTextView) boundViews[19], (AppCompatImageView) boundViews[1], (AppCompatTextView) boundViews[20], (ConstraintLayout) boundViews[16], (ConstraintLayout) boundViews[26], (ConstraintLayout) boundViews[2], (ConstraintLayout) boundViews[18], (ConstraintLayout) boundViews[22], (FrameLayout) boundViews[15], (FrameLayout) boundViews[14], (FrameLayout) boundViews[13], (ImageView) boundViews[21], (LinearLayout) boundViews[25], (LinearLayout) boundViews[30], (RelativeLayout) boundViews[17], (SeekBar) boundViews[8], (AppCompatTextView) boundViews[10], (AppCompatTextView) boundViews[28], (AppCompatTextView) boundViews[7], (AppCompatTextView) boundViews[9], (TextView) boundViews[23], (AppCompatTextView) boundViews[29], (AppCompatTextView) boundViews[27], (TextView) boundViews[24]);
        // -1 sets every bit; invalidateAll at the end replaces it with 64 before the first pass.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings read, freeing each view's
        // tag for other use.
        this.btnCancel.setTag(null);
        this.btnCancelOne.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnConfirmOne.setTag(null);
        this.btnIconCancel.setTag(null);
        this.clChargeTo.setTag(null);
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        this.tvSettingSoc = (TextView) boundViews[3];
        this.tvSettingSoc.setTag(null);
        this.ivChargeSettingCancel = (AppCompatImageView) boundViews[6];
        this.ivChargeSettingCancel.setTag(null);
        this.sbProgress.setTag(null);
        this.tvChargeExplain.setTag(null);
        this.tvCurrentNum.setTag(null);
        this.tvCurrentNumTwo.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can later find it from
        // that view.
        setRootTag(view);
        // Each number here is a sourceId case in _internalCallbackOnClick: 1 icon cancel, 2
        // charge-to row, 3 cancel, 4 confirm, 5 the slot-6 icon, 6 second cancel, 7 second
        // confirm.
        this.chargeRestrictionClickListener = new SourceClickListener(this, 2);
        this.chargeSettingCancelClickListener = new SourceClickListener(this, 5);
        this.cancelBtnClickListener = new SourceClickListener(this, 3);
        this.cancelOneClickListener = new SourceClickListener(this, 6);
        this.confirmClickListener = new SourceClickListener(this, 4);
        this.confirmOneClickListener = new SourceClickListener(this, 7);
        this.cancelClickListener = new SourceClickListener(this, 1);
        // Schedules the first full pass, which attaches all listeners and reads every LiveData.
        invalidateAll();
    }

    /**
     * Only whole-value notifications, the kind a LiveData observer reports, set bit 4. Returning
     * true tells the runtime that a rebind is needed, and any other field id is ignored.
     */
    private boolean onChangeVmCurSoc(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Same rule as onChangeVmCurSoc, marking bit 2 for intSettingSoc.
     */
    private boolean onChangeVmIntSettingSoc(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Same rule as onChangeVmCurSoc, marking bit 1 for intSoc.
     */
    private boolean onChangeVmIntSoc(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ChargingSettingsFragment chargingSettingsFragment;
        switch (sourceId) {
            case 1:
                chargingSettingsFragment = this.mV;
                if (chargingSettingsFragment != null) {
                    chargingSettingsFragment.onCancelClick();
                    return;
                }
                return;
            case 2:
                chargingSettingsFragment = this.mV;
                if (chargingSettingsFragment != null) {
                    chargingSettingsFragment.onChargeRestrictionSettingClick();
                    return;
                }
                return;
            case 3:
                chargingSettingsFragment = this.mV;
                if (chargingSettingsFragment != null) {
                    chargingSettingsFragment.onClickCancelBtn();
                    return;
                }
                return;
            case 4:
                chargingSettingsFragment = this.mV;
                if (chargingSettingsFragment != null) {
                    chargingSettingsFragment.onConfirmClick();
                    return;
                }
                return;
            case 5:
            case 6:
                chargingSettingsFragment = this.mV;
                if (chargingSettingsFragment != null) {
                    chargingSettingsFragment.onChargeSettingCancelClick();
                    return;
                }
                return;
            case 7:
                chargingSettingsFragment = this.mV;
                if (chargingSettingsFragment != null) {
                    chargingSettingsFragment.onChargeSettingConfirmClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so that every expression in this pass uses the same view model.
        ChargingSettingsVM chargingSettingsVM = this.mVm;
        String settingSocText;
        int minProgress;
        String nextSocText;
        String curSocText;
        String chargeExplainText;
        int progress;
        // 79 is 64 + 8 + 4 + 2 + 1. If none of these bits is set, every computed value keeps its
        // default and none of the text or seek bar blocks below runs.
        if ((79 & dirtyFlags) != 0) {
            // 73 is 64 + 8 + 1: recompute when intSoc itself, the view model or everything
            // changed.
            if ((dirtyFlags & 73) != 0) {
                LiveData<Integer> intSoc;
                if (chargingSettingsVM != null) {
                    intSoc = chargingSettingsVM.getIntSoc();
                } else {
                    intSoc = null;
                }
                // Moves slot 0's observer to the current LiveData. With a null view model the slot
                // is left unregistered and the views get the fallback values.
                updateLiveDataRegistration(0, intSoc);
                Integer value;
                if (intSoc != null) {
                    value = intSoc.getValue();
                } else {
                    value = null;
                }
                // For a value of 80, progress becomes 80 and the explanation is the fixed prefix
                // followed by 80 and a percent sign. A null value gives progress 0 through
                // safeUnbox.
                String chargeToText = StringFormatter.concat("电量充至", value);
                progress = ViewDataBinding.safeUnbox(value);
                chargeExplainText = StringConcat.concatTwo(chargeToText, "%");
            } else {
                progress = 0;
                chargeExplainText = null;
            }
            if ((74 & dirtyFlags) != 0) {
                LiveData<Integer> intSettingSoc;
                if (chargingSettingsVM != null) {
                    intSettingSoc = chargingSettingsVM.getIntSettingSoc();
                } else {
                    intSettingSoc = null;
                }
                updateLiveDataRegistration(1, intSettingSoc);
                // String.valueOf receives an Integer here, so an absent LiveData or unset value
                // renders as "null%" rather than throwing; 75 renders as "75%".
                settingSocText = String.valueOf(intSettingSoc != null ? intSettingSoc.getValue() : null) + "%";
            } else {
                settingSocText = null;
            }
            if ((dirtyFlags & 76) != 0) {
                LiveData<Integer> curSoc;
                if (chargingSettingsVM != null) {
                    curSoc = chargingSettingsVM.getCurSoc();
                } else {
                    curSoc = null;
                }
                updateLiveDataRegistration(2, curSoc);
                Integer value;
                if (curSoc != null) {
                    value = curSoc.getValue();
                } else {
                    value = null;
                }
                // With curSoc 45, curSocText is "45%" and nextSoc and minProgress are both 46, so
                // the bar's floor sits one point above the current charge. A null value gives
                // "null%" and minProgress 1.
                int curSocValue = ViewDataBinding.safeUnbox(value);
                curSocText = value + "%";
                int nextSoc = curSocValue + 1;
                minProgress = ViewDataBinding.safeUnbox(Integer.valueOf(nextSoc));
                nextSocText = StringFormatter.concatIntString(nextSoc, "%");
            } else {
                nextSocText = null;
                minProgress = 0;
                curSocText = null;
            }
        } else {
            chargeExplainText = null;
            curSocText = null;
            settingSocText = null;
            nextSocText = null;
            progress = 0;
            minProgress = 0;
        }
        // Bit 64 is set only by invalidateAll and the constructor, so listeners are attached once
        // per full invalidation. A later setV needs no re-attach because callbacks read mV at
        // click time.
        if ((dirtyFlags & 64) != 0) {
            this.btnCancel.setOnClickListener(this.cancelBtnClickListener);
            this.btnCancelOne.setOnClickListener(this.cancelOneClickListener);
            this.btnConfirm.setOnClickListener(this.confirmClickListener);
            this.btnConfirmOne.setOnClickListener(this.confirmOneClickListener);
            this.btnIconCancel.setOnClickListener(this.cancelClickListener);
            this.clChargeTo.setOnClickListener(this.chargeRestrictionClickListener);
            this.ivChargeSettingCancel.setOnClickListener(this.chargeSettingCancelClickListener);
        }
        if ((dirtyFlags & 74) != 0) {
            TextViewBindingAdapter.setText(this.tvSettingSoc, settingSocText);
        }
        if ((73 & dirtyFlags) != 0) {
            SeekBarBindingAdapter.setProgress(this.sbProgress, progress);
            TextViewBindingAdapter.setText(this.tvChargeExplain, chargeExplainText);
        }
        if ((dirtyFlags & 76) != 0) {
            // SeekBar.setMin exists only from API 26; on older devices the bar keeps its default
            // minimum.
            if (ViewDataBinding.getBuildSdkInt() >= 26) {
                this.sbProgress.setMin(minProgress);
            }
            TextViewBindingAdapter.setText(this.tvCurrentNum, curSocText);
            TextViewBindingAdapter.setText(this.tvCurrentNumTwo, nextSocText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeVmIntSoc((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeVmIntSettingSoc((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeVmCurSoc((MutableLiveData) object, fieldId);
    }

    @Override
    public void setShowPayPage(boolean showPayPage) {
        this.mShowPayPage = showPayPage;
    }

    @Override
    public void setV(@Nullable ChargingSettingsFragment chargingSettingsFragment) {
        this.mV = chargingSettingsFragment;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ViewBindingIds.vm == variableId) {
            setVm((ChargingSettingsVM) variable);
        } else if (ViewBindingIds.v == variableId) {
            setV((ChargingSettingsFragment) variable);
        } else if (ViewBindingIds.showPayPage != variableId) {
            return false;
        } else {
            setShowPayPage(((Boolean) variable).booleanValue());
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ChargingSettingsVM chargingSettingsVM) {
        this.mVm = chargingSettingsVM;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }
}
