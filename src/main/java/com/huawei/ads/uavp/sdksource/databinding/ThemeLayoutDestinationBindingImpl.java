/*
 * Binds a destination bar layout to a BottomPanelLayout host and to plain variables: a search
 * field with text and click handler, a back button, an AR button, a destination tip, and a two-tab
 * task selector for PARK and SUMMON. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * host's LiveData, and writes only to views whose mask bits are dirty. Tab clicks go through two
 * SourceClickListener instances back into _internalCallbackOnClick, which passes the chosen task
 * type to the host's route-type callback.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.RouteCardAction;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.releaseadssdk.R;

public class ThemeLayoutDestinationBindingImpl extends ThemeLayoutDestinationBinding implements SourceClickListener.ClickCallback {

    /**
     * No included layouts are used, so the include table passed to mapBindings is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views get slots 13 to 15 in the bindings array through their ids rather than
        // through binding expressions, so none of them is ever updated by executeBindings.
        sViewsWithIds.put(R.id.iv_start_point, 13);
        sViewsWithIds.put(R.id.tv_start_location, 14);
        sViewsWithIds.put(R.id.frag_navi_iv_end_point, 15);
    }
    
    /**
     * Views that have no named field in the superclass: slot 0 is the root, 4 holds the AR button,
     * 7 to 9 form the PARK tab and 10 to 12 form the SUMMON tab.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView10;
    private final ImageView mboundView11;
    private final TextView mboundView12;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    /**
     * mCallback15 is attached to mboundView10 (SUMMON tab) and mCallback14 to mboundView7 (PARK
     * tab); each carries the source id checked in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback14;
    
    /**
     * Bits 0x1 to 0x10 mark the five observed LiveData, 0x20 to 0x1000 the eight variables in
     * setter order, and 0x2000 a full rebind. Higher bits are set only on the local copy inside
     * executeBindings to record which branch a condition took. Starting at -1 means every bit
     * counts as pending until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ThemeLayoutDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ThemeLayoutDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 tells the base class how many local observable slots exist, matching ids 0
        // to 4 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[14]
            );
        // Clearing each view's tag after mapBindings has used it to find the view leaves the tag
        // free for other code.
        this.etDestination.setTag(null);
        this.ivBack.setTag(null);
        this.llTaskSelect.setTag(null);
        this.llTaskSelectLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDestinationTip.setTag(null);
        setRootTag(root);
        
        // The ids 1 and 2 given here are the sourceId values switched on in
        // _internalCallbackOnClick; the listeners are only attached to views later, in
        // executeBindings.
        mCallback15 = new SourceClickListener(this, 2);
        mCallback14 = new SourceClickListener(this, 1);
        // Schedules the first full bind, which is also the only bind that attaches the two tab
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x2000, so this single bit
                // refreshes all views. It is assigned rather than ORed because it already covers
                // every other bit.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a single changed LiveData, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (ViewBindingIds.bplHost == variableId) {
            setBplHost((com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout) variable);
        }
        else if (ViewBindingIds.onSearchClick == variableId) {
            setOnSearchClick((android.view.View.OnClickListener) variable);
        }
        else if (ViewBindingIds.destinationTipMaxWidth == variableId) {
            // A null Integer here, or a null Boolean for showArBtn, throws NullPointerException
            // when unboxed for the int or boolean setter.
            setDestinationTipMaxWidth((Integer) variable);
        }
        else if (ViewBindingIds.destinationTip == variableId) {
            setDestinationTip((java.lang.String) variable);
        }
        else if (ViewBindingIds.showArBtn == variableId) {
            setShowArBtn((Boolean) variable);
        }
        else if (ViewBindingIds.destinationDesc == variableId) {
            setDestinationDesc((java.lang.String) variable);
        }
        else if (ViewBindingIds.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (ViewBindingIds.arBtnClick == variableId) {
            setArBtnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBplHost(@Nullable com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout BplHost) {
        // Bit 0x20 sits in masks 0x2035, 0x2022 and 0x2028, so a new host makes executeBindings
        // read all five of its LiveData again and register them. The tab clicks read mBplHost at
        // click time and need no rebind.
        this.mBplHost = BplHost;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewBindingIds.bplHost);
        super.requestRebind();
    }
    @Override
    public void setOnSearchClick(@Nullable android.view.View.OnClickListener OnSearchClick) {
        this.mOnSearchClick = OnSearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewBindingIds.onSearchClick);
        super.requestRebind();
    }
    @Override
    public void setDestinationTipMaxWidth(int DestinationTipMaxWidth) {
        // Only mask 0x2080 holds this bit, so only the tip's max width is written again.
        this.mDestinationTipMaxWidth = DestinationTipMaxWidth;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewBindingIds.destinationTipMaxWidth);
        super.requestRebind();
    }
    @Override
    public void setDestinationTip(@Nullable java.lang.String DestinationTip) {
        // Bit 0x100 drives both the tip text and its visibility, which are computed together.
        this.mDestinationTip = DestinationTip;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ViewBindingIds.destinationTip);
        super.requestRebind();
    }
    @Override
    public void setShowArBtn(boolean ShowArBtn) {
        // Bit 0x200 only toggles mboundView4's visibility; its click listener uses a separate bit.
        this.mShowArBtn = ShowArBtn;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ViewBindingIds.showArBtn);
        super.requestRebind();
    }
    @Override
    public void setDestinationDesc(@Nullable java.lang.String DestinationDesc) {
        this.mDestinationDesc = DestinationDesc;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(ViewBindingIds.destinationDesc);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(ViewBindingIds.onBackClick);
        super.requestRebind();
    }
    @Override
    public void setArBtnClick(@Nullable android.view.View.OnClickListener ArBtnClick) {
        // Bit 0x1000 appears only in mask 0x3000, so the AR listener is rewritten on this change
        // or on a full rebind.
        this.mArBtnClick = ArBtnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(ViewBindingIds.arBtnClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case casts to the LiveData type registered in that slot. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBplHostIsVPDDoubleCheckDialogShowing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBplHostIsClickGotoSummon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBplHostRealState((androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.enums.UAvpRealState>) object, fieldId);
            case 3 :
                return onChangeBplHostTask((androidx.lifecycle.LiveData<com.huawei.ads.embed.RouteCardAction>) object, fieldId);
            case 4 :
                return onChangeBplHostSelectElement((androidx.lifecycle.LiveData<com.huawei.ads.embed.SelectElement>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBplHostIsVPDDoubleCheckDialogShowing(androidx.lifecycle.LiveData<java.lang.Boolean> BplHostIsVPDDoubleCheckDialogShowing, int fieldId) {
        // Only the catch-all field id counts as a change, since a LiveData reports its whole value
        // rather than single properties. Returning true reports that a rebind is needed.
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x2035, so this reruns the whole task-selector visibility
                    // chain.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostIsClickGotoSummon(androidx.lifecycle.LiveData<java.lang.Boolean> BplHostIsClickGotoSummon, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x2022, which controls llTaskSelect alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostRealState(androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.enums.UAvpRealState> BplHostRealState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to mask 0x2035, so a state change re-evaluates the leave-car
                    // and begin-task conditions.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostTask(androidx.lifecycle.LiveData<com.huawei.ads.embed.RouteCardAction> BplHostTask, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    // Bit 0x8 is in mask 0x2028, which recomputes both tabs' icons, text colors
                    // and backgrounds.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBplHostSelectElement(androidx.lifecycle.LiveData<com.huawei.ads.embed.SelectElement> BplHostSelectElement, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    // Bit 0x10 is in mask 0x2035, so a new route-calculation result can show or
                    // hide the task selector.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter or LiveData change that arrives
            // while views are being written marks new bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals gives the whole pass one consistent set of values even if
        // a setter runs meanwhile.
        com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bplHost = mBplHost;
        android.view.View.OnClickListener onSearchClick = mOnSearchClick;
        int destinationTipMaxWidth = mDestinationTipMaxWidth;
        java.lang.String destinationTip = mDestinationTip;
        boolean showArBtn = mShowArBtn;
        java.lang.String destinationDesc = mDestinationDesc;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        android.view.View.OnClickListener arBtnClick = mArBtnClick;

        // These defaults are what the view writes below receive when their computing block is
        // skipped; they are only written when the matching mask is dirty.
        boolean bplHostIsVPDDoubleCheckDialogShowingGetValueNot = false;
        boolean bplHostIsClickGotoSummonGetValueNot = false;
        int mboundView9TextColor = 0;
        Drawable mboundView10Background = null;
        Drawable mboundView8Drawable = null;
        Drawable mboundView11Drawable = null;
        Drawable mboundView7Background = null;
        int mboundView12TextColor = 0;
        int tvDestinationTipVisibility = 0;
        LiveData<UAvpRealState> bplHostRealState = null;
        UAvpRealState bplHostRealStateGetValue = null;
        boolean bplHostRealStateIsLeaveCarPre = false;
        boolean bplHostSelectElementCalcMsgSuccess = false;
        boolean llTaskSelectLayoutVisible = false;

        // 0x203f covers the host bit, the five LiveData bits and the full-rebind bit, so
        // host-derived values are computed only when one of them changed.
        if ((dirtyFlags & 0x203fL) != 0) {

                // A null host or null LiveData value unboxes to false, so the dialog is treated as
                // not showing.
                if ((dirtyFlags & 0x2035L) != 0) {
                    LiveData<Boolean> bplHostIsVPDDoubleCheckDialogShowing = null;
                    if (bplHost != null) {
                        // read BplHost.isVPDDoubleCheckDialogShowing
                        bplHostIsVPDDoubleCheckDialogShowing = bplHost.getIsVPDDoubleCheckDialogShowing();
                    }
                    updateLiveDataRegistration(0, bplHostIsVPDDoubleCheckDialogShowing);

                    // read !(BplHost.isVPDDoubleCheckDialogShowing.getValue())
                    bplHostIsVPDDoubleCheckDialogShowingGetValueNot = !ViewDataBinding.safeUnbox(bplHostIsVPDDoubleCheckDialogShowing != null ? bplHostIsVPDDoubleCheckDialogShowing.getValue() : null);
                    // Bit 0x8000 records that the dialog is not showing and opens the realState
                    // stage below; 0x4000 records the opposite.
                    if((dirtyFlags & 0x2035L) != 0) {
                        if(bplHostIsVPDDoubleCheckDialogShowingGetValueNot) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // llTaskSelect is shown when isClickGotoSummon is false or absent, because
                // safeUnbox turns null into false before the negation.
                if ((dirtyFlags & 0x2022L) != 0) {
                    LiveData<Boolean> bplHostIsClickGotoSummon = null;
                    if (bplHost != null) {
                        // read BplHost.isClickGotoSummon
                        bplHostIsClickGotoSummon = bplHost.getIsClickGotoSummon();
                    }
                    updateLiveDataRegistration(1, bplHostIsClickGotoSummon);

                    // read BplHost.isClickGotoSummon.getValue()
                    boolean bplHostIsClickGotoSummonGetValue = ViewDataBinding.safeUnbox(bplHostIsClickGotoSummon != null ? bplHostIsClickGotoSummon.getValue() : null);
                    // read !(BplHost.isClickGotoSummon.getValue())
                    bplHostIsClickGotoSummonGetValueNot = !(bplHostIsClickGotoSummonGetValue);
                }
                // A missing host, task or task type makes both PARK and SUMMON false, so both tabs
                // get the unselected look.
                if ((dirtyFlags & 0x2028L) != 0) {
                        LiveData<RouteCardAction> bplHostTaskLiveData = null;
                        RouteCardAction bplHostTask = null;
                        UAvpTaskType bplHostTaskTaskType = null;

                        if (bplHost != null) {
                            // read BplHost.task
                            bplHostTaskLiveData = bplHost.getTask();
                        }
                        updateLiveDataRegistration(3, bplHostTaskLiveData);

                        if (bplHostTaskLiveData != null) {
                            // read BplHost.task.getValue()
                            bplHostTask = bplHostTaskLiveData.getValue();
                        }

                        if (bplHostTask != null) {
                            // read BplHost.task.getValue().getTaskType()
                            bplHostTaskTaskType = bplHostTask.getTaskType();
                        }

                        // read BplHost.task.getValue().getTaskType() == PARK
                        boolean bplHostTaskTaskTypePARK = bplHostTaskTaskType == UAvpTaskType.PARK;
                        // read BplHost.task.getValue().getTaskType() == SUMMON
                        boolean bplHostTaskTaskTypeSUMMON = bplHostTaskTaskType == UAvpTaskType.SUMMON;
                        if((dirtyFlags & 0x2028L) != 0) {
                                if(bplHostTaskTaskTypePARK) {
                                        dirtyFlags |= 0x80880000L;
                                }
                                else {
                                        dirtyFlags |= 0x40440000L;
                                }
                        }
                        if((dirtyFlags & 0x2028L) != 0) {
                                if(bplHostTaskTaskTypeSUMMON) {
                                        dirtyFlags |= 0x20220000L;
                                }
                                else {
                                        dirtyFlags |= 0x10110000L;
                                }
                        }

                    // Example: task type PARK gives view 8 the active parking icon, view 9 the
                    // selected color and view 7 the white selected tab background. Views 10 to 12
                    // then get the normal pickup icon, unselected color and translucent
                    // background. SUMMON swaps the two tabs.
                    mboundView8Drawable = AppCompatResources.getDrawable(mboundView8.getContext(), ((bplHostTaskTaskTypePARK) ? (R.drawable.svg_ic_parking_active) : (R.drawable.svg_ic_parking_normal)));
                    mboundView9TextColor = ViewDataBinding.getColorFromResource(mboundView9, ((bplHostTaskTaskTypePARK) ? (R.color.theme_select_task_type_color) : (R.color.theme_unselect_task_type_color1)));
                    mboundView7Background = AppCompatResources.getDrawable(mboundView7.getContext(), ((bplHostTaskTaskTypePARK) ? (R.drawable.theme_drawable_bg_selected_task_tab_white) : (R.drawable.drawable_bg_full_c24_translucent)));
                    mboundView11Drawable = AppCompatResources.getDrawable(mboundView11.getContext(), ((bplHostTaskTaskTypeSUMMON) ? (R.drawable.svg_ic_pickup_active) : (R.drawable.svg_ic_pickup_normal)));
                    mboundView10Background = AppCompatResources.getDrawable(mboundView10.getContext(), ((bplHostTaskTaskTypeSUMMON) ? (R.drawable.theme_drawable_bg_selected_task_tab_white) : (R.drawable.drawable_bg_full_c24_translucent)));
                    mboundView12TextColor = ViewDataBinding.getColorFromResource(mboundView12, ((bplHostTaskTaskTypeSUMMON) ? (R.color.theme_select_task_type_color) : (R.color.theme_unselect_task_type_color1)));
                }
        }
        // Recomputed only when the tip or a full rebind is dirty.
        if ((dirtyFlags & 0x2100L) != 0) {
                boolean destinationTipIsEmpty = false;
                // A null tip leaves destinationTipIsEmpty false, so the tip view stays VISIBLE
                // with null text; only an empty string hides it.
                if (destinationTip != null) {
                    // read DestinationTip.isEmpty()
                    destinationTipIsEmpty = destinationTip.isEmpty();
                }
                if((dirtyFlags & 0x2100L) != 0) {
                        if(destinationTipIsEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                }
                // read DestinationTip.isEmpty() ? GONE : VISIBLE
                tvDestinationTipVisibility = ((destinationTipIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Reached only when the dialog is not showing, so realState is read and its slot
        // registered only at this stage.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (bplHost != null) {
                    // read BplHost.realState
                    bplHostRealState = bplHost.getRealState();
                }
                updateLiveDataRegistration(2, bplHostRealState);

                if (bplHostRealState != null) {
                    // read BplHost.realState.getValue()
                    bplHostRealStateGetValue = bplHostRealState.getValue();
                }

                // A null state counts as not leaving the car, so the chain goes on to the route
                // check.
                if (bplHostRealStateGetValue != null) {
                    // read BplHost.realState.getValue().isLeaveCarPre()
                    bplHostRealStateIsLeaveCarPre = bplHostRealStateGetValue.isLeaveCarPre();
                }
                if((dirtyFlags & 0x8000L) != 0) {
                        if(bplHostRealStateIsLeaveCarPre) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                }
        }
        // Bit 0x100000000 is set only when the car is not being left, so selectElement is read
        // only in that case.
        if ((dirtyFlags & 0x100000000L) != 0) {
                LiveData<SelectElement> bplHostSelectElementLiveData = null;
                SelectElement bplHostSelectElement = null;
                TransactionMsg bplHostSelectElementCalcMsg = null;

                if (bplHost != null) {
                    // read BplHost.selectElement
                    bplHostSelectElementLiveData = bplHost.getSelectElement();
                }
                updateLiveDataRegistration(4, bplHostSelectElementLiveData);

                if (bplHostSelectElementLiveData != null) {
                    // read BplHost.selectElement.getValue()
                    bplHostSelectElement = bplHostSelectElementLiveData.getValue();
                }

                if (bplHostSelectElement != null) {
                    // read BplHost.selectElement.getValue().getCalcMsg()
                    bplHostSelectElementCalcMsg = bplHostSelectElement.getCalcMsg();
                }

                // A null at any link of host, LiveData, value or calcMsg leaves success false,
                // which later hides the task selector.
                if (bplHostSelectElementCalcMsg != null) {
                    // read BplHost.selectElement.getValue().getCalcMsg().isSuccess()
                    bplHostSelectElementCalcMsgSuccess = bplHostSelectElementCalcMsg.isSuccess();
                }
                if((dirtyFlags & 0x100000000L) != 0) {
                        if(bplHostSelectElementCalcMsgSuccess) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                }
        }
        // Bit 0x2000000 is set only after a successful calculation, so isBeginTask is checked last
        // in the chain.
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (bplHost != null) {
                    // read BplHost.realState
                    bplHostRealState = bplHost.getRealState();
                }
                // realState is read again here because the earlier read sits in a separate
                // conditional block; a null state counts as not begun, giving visible true.
                updateLiveDataRegistration(2, bplHostRealState);

                if (bplHostRealState != null) {
                    // read BplHost.realState.getValue()
                    bplHostRealStateGetValue = bplHostRealState.getValue();
                }

                // read !(BplHost.realState.getValue().isBeginTask())
                llTaskSelectLayoutVisible = !(bplHostRealStateGetValue != null ? bplHostRealStateGetValue.isBeginTask() : false);
        }

        // the task selector is shown only while no dialog is open, the car is not being left,
        // the route calculation succeeded and the task has not begun
        if ((dirtyFlags & 0x100000000L) == 0 || !bplHostSelectElementCalcMsgSuccess) {
                // Example: dialog not showing (0x8000), not leaving the car (0x100000000),
                // calcMsg.isSuccess() true (0x2000000) and isBeginTask() false leave visible true
                // through all three guards. A null calcMsg instead makes this first guard set it
                // false.
                llTaskSelectLayoutVisible = false;
        }
        // Also clears visibility when the dialog stage never set 0x8000, because then the
        // leave-car stage was not evaluated.
        if ((dirtyFlags & 0x8000L) == 0 || bplHostRealStateIsLeaveCarPre) {
                llTaskSelectLayoutVisible = false;
        }
        // Runs when 0x2035 was not dirty too, but then the layout is not written below, so the
        // false value has no effect.
        if ((dirtyFlags & 0x2035L) == 0 || !bplHostIsVPDDoubleCheckDialogShowingGetValueNot) {
                llTaskSelectLayoutVisible = false;
        }

        // setText receives destinationDesc as given, including null.
        if ((dirtyFlags & 0x2400L) != 0) {
            TextViewBindingAdapter.setText(this.etDestination, destinationDesc);
        }
        // Replacing the listener with null removes the search click handler.
        if ((dirtyFlags & 0x2040L) != 0) {
            this.etDestination.setOnClickListener(onSearchClick);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.ivBack.setOnClickListener(onBackClick);
        }
        // Written whenever the host, isClickGotoSummon or a full rebind is dirty, using the value
        // computed under mask 0x2022.
        if ((dirtyFlags & 0x2022L) != 0) {
            BindingAdapterUtil.setVisibleGone(this.llTaskSelect, bplHostIsClickGotoSummonGetValueNot);
        }
        // Uses the result of the staged chain and its three guards above.
        if ((dirtyFlags & 0x2035L) != 0) {
            BindingAdapterUtil.setVisibleGone(this.llTaskSelectLayout, llTaskSelectLayoutVisible);
        }
        // Only the full-rebind bit attaches these listeners; they need no other refresh because
        // the click path reads mBplHost when it runs.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback14);
        }
        // All six tab properties are written together since they depend only on the task type
        // computed under the same mask.
        if ((dirtyFlags & 0x2028L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, mboundView11Drawable);
            this.mboundView12.setTextColor(mboundView12TextColor);
            ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        // BindingAdapterUtil.setVisibleGone is given showArBtn directly for the AR button
        // container.
        if ((dirtyFlags & 0x2200L) != 0) {
            BindingAdapterUtil.setVisibleGone(this.mboundView4, showArBtn);
        }
        // The AR listener sits on the same container whose visibility showArBtn controls.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.mboundView4.setOnClickListener(arBtnClick);
        }
        // The int default of 0 is written when no max width was set before the first full rebind.
        if ((dirtyFlags & 0x2080L) != 0) {
            this.tvDestinationTip.setMaxWidth(destinationTipMaxWidth);
        }
        // Text and visibility are written together so a tip cleared to an empty string is also
        // hidden.
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(this.tvDestinationTip, destinationTip);
            this.tvDestinationTip.setVisibility(tvDestinationTipVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 comes from mCallback14 on the PARK tab and id 2 from mCallback15 on the
        // SUMMON tab; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The host is read when the click happens, so a click before a host is set, or
                // with no route-type callback, is ignored.
                BottomPanelLayout bplHost = mBplHost;
                if (bplHost != null) {
                    BottomPanelLayout.CalcTypeChangeCallback changeCalcRouteTypeCallback = bplHost.getChangeCalcRouteTypeCallback();
                    if (changeCalcRouteTypeCallback != null) {
                        // Only the task type is passed on; the host decides how the route changes,
                        // and the tabs restyle once its task LiveData reports the new type.
                        changeCalcRouteTypeCallback.onCalcTypeChange(UAvpTaskType.PARK);
                    }
                }
                break;
            }
            case 2: {
                BottomPanelLayout bplHost = mBplHost;
                if (bplHost != null) {
                    BottomPanelLayout.CalcTypeChangeCallback changeCalcRouteTypeCallback = bplHost.getChangeCalcRouteTypeCallback();
                    if (changeCalcRouteTypeCallback != null) {
                        changeCalcRouteTypeCallback.onCalcTypeChange(UAvpTaskType.SUMMON);
                    }
                }
                break;
            }
        }
    }
}
