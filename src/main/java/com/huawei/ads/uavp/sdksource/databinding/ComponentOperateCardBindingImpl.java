/*
 * Drives the operate card. It shows or hides each of the four cards (report, safe score, feedback,
 * insurance) and the three FrameLayouts at binding indices 2, 4 and 6, based on four Boolean
 * LiveData values from the view model. Card clicks are routed to the component's
 * gotoOperateFunctionPage. Setters, invalidateAll and LiveData callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes those bits,
 * re-reads only the LiveData it needs, re-registers observers in slots 0 to 3, and derives branch
 * bits above 0x40 to decide which further values to read.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.OperateViewModel;

/**
 * ComponentOperateCard binding implementation.
 */
public class ComponentOperateCardBindingImpl extends ComponentOperateCardBinding implements com.huawei.ads.embed.SourceClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These are the root view and the FrameLayouts at binding indices 2, 4 and 6; executeBindings
     * computes the FrameLayouts' visibility from pairs of card flags.
     */
    private final LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.FrameLayout mboundView4;
    private final android.widget.FrameLayout mboundView6;
    /**
     * Each listener carries an ID from 1 to 4, which _internalCallbackOnClick turns into a page
     * number. The digits in the field names are not those IDs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ComponentOperateCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 is the root; 1, 3, 5 and 7 are the report, safe score, feedback
        // and insurance cards; 2, 4 and 6 are the FrameLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }

    private ComponentOperateCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields, one per observed LiveData; the slot passed to
        // updateLiveDataRegistration selects the case in onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.adsOperatorFeedback.setTag(null);
        this.adsOperatorInsurance.setTag(null);
        this.adsOperatorReport.setTag(null);
        this.adsOperatorSafeScore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.huawei.ads.embed.SourceClickListener(this, 4);
        mCallback43 = new com.huawei.ads.embed.SourceClickListener(this, 2);
        mCallback42 = new com.huawei.ads.embed.SourceClickListener(this, 1);
        mCallback44 = new com.huawei.ads.embed.SourceClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 lies inside each mask that tests input bits (0x5f, 0x5e, 0x5c, 0x58, 0x54,
                // 0x52, 0x51), so a full refresh re-reads every value and also attaches the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ViewBindingIds.opvm == variableId) {
            // Variables of the wrong type throw ClassCastException; unknown IDs return false and
            // change nothing.
            setOpvm((OperateViewModel) variable);
        }
        else if (ViewBindingIds.v == variableId) {
            setV((SearchAndCollectionComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpvm(@Nullable OperateViewModel Opvm) {
        this.mOpvm = Opvm;
        synchronized(this) {
            // 0x10 is in every input mask except the bare 0x40 test. A new view model therefore
            // re-reads all four LiveData and moves their observers, but does not re-attach the
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewBindingIds.opvm);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable SearchAndCollectionComponent V) {
        this.mV = V;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so this rebind changes no view. Clicks
            // still use the new value because they read mV when fired.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the registration slots: 0 insurance, 1 feedback, 2 report, 3 safe score.
        // Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeOpvmIsInsuranceOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOpvmIsFeedbackOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOpvmIsReportOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeOpvmIsSafeScoreOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOpvmIsInsuranceOpen(androidx.lifecycle.LiveData<java.lang.Boolean> OpvmIsInsuranceOpen, int fieldId) {
        // Only a whole-value change (_all) marks the field. Returning true tells the caller a
        // rebind is needed; the other three handlers follow the same rule with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpvmIsFeedbackOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OpvmIsFeedbackOpen, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpvmIsReportOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OpvmIsReportOpen, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpvmIsSafeScoreOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OpvmIsSafeScoreOpen, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock; changes arriving during this pass queue
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // opvm is read once, and every lookup below uses this snapshot.
        com.huawei.ads.uavp.sdksource.view.OperateViewModel opvm = mOpvm;
        java.lang.Boolean opvmIsSafeScoreOpenGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> opvmIsReportOpen = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> opvmIsInsuranceOpen = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> opvmIsFeedbackOpen = null;
        java.lang.Boolean opvmIsReportOpenGetValue = null;
        java.lang.Boolean opvmIsFeedbackOpenGetValue = null;
        java.lang.Boolean opvmIsInsuranceOpenGetValue = null;
        // Every unboxed flag starts false. A null view model, a null LiveData or a null value
        // therefore leaves that input false.
        boolean androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> opvmIsSafeScoreOpen = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOpvmIsReportOpenGetValueBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOpvmIsInsuranceOpenGetValueBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean = false;
        boolean opvmIsFeedbackOpenOrOpvmIsSafeScoreOpen = false;

        // 0x5f covers every input except mV. Insurance is read first because its branch bits,
        // 0x4000 when open and 0x2000 when closed, decide whether the feedback-or-safe-score work
        // later is needed.
        if ((dirtyFlags & 0x5fL) != 0) {


                if (opvm != null) {
                    // read opvm.isInsuranceOpen
                    opvmIsInsuranceOpen = opvm.getIsInsuranceOpen();
                }
                // This moves the slot 0 observer to the current LiveData. With a null opvm the
                // reference stays null and the value unboxes to false.
                updateLiveDataRegistration(0, opvmIsInsuranceOpen);


                if (opvmIsInsuranceOpen != null) {
                    // read opvm.isInsuranceOpen.getValue()
                    opvmIsInsuranceOpenGetValue = opvmIsInsuranceOpen.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(opvm.isInsuranceOpen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxOpvmIsInsuranceOpenGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(opvmIsInsuranceOpenGetValue);
            if((dirtyFlags & 0x5fL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOpvmIsInsuranceOpenGetValueBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // 0x5e excludes the insurance bit, so a change to insurance alone skips this read.
                // The later 0x4000 block covers that case.
                if ((dirtyFlags & 0x5eL) != 0) {
                    if (opvm != null) {
                        // read opvm.isFeedbackOpen
                        opvmIsFeedbackOpen = opvm.getIsFeedbackOpen();
                    }
                    updateLiveDataRegistration(1, opvmIsFeedbackOpen);


                    if (opvmIsFeedbackOpen != null) {
                        // read opvm.isFeedbackOpen.getValue()
                        opvmIsFeedbackOpenGetValue = opvmIsFeedbackOpen.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(opvm.isFeedbackOpen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(opvmIsFeedbackOpenGetValue);
                if((dirtyFlags & 0x5eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean) {
                            // 0x100 (feedback open) is what later makes safe score and report
                            // relevant to the FrameLayout at index 4.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean) {
                            // When insurance is open, 0x40000 or 0x20000 records feedback's state.
                            // 0x20000 (feedback closed) is what later pulls in safe score through
                            // the 0x20100 test.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                }


                // This read happens only when report's own inputs changed; otherwise the 0x9200
                // block reads report when a FrameLayout depends on it.
                if ((dirtyFlags & 0x54L) != 0) {
                    if (opvm != null) {
                        // read opvm.isReportOpen
                        opvmIsReportOpen = opvm.getIsReportOpen();
                    }
                    updateLiveDataRegistration(2, opvmIsReportOpen);


                    if (opvmIsReportOpen != null) {
                        // read opvm.isReportOpen.getValue()
                        opvmIsReportOpenGetValue = opvmIsReportOpen.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(opvm.isReportOpen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOpvmIsReportOpenGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(opvmIsReportOpenGetValue);
                }


                // 0x5c includes the report bit because the FrameLayout at index 2 combines safe
                // score with report.
                if ((dirtyFlags & 0x5cL) != 0) {
                    if (opvm != null) {
                        // read opvm.isSafeScoreOpen
                        opvmIsSafeScoreOpen = opvm.getIsSafeScoreOpen();
                    }
                    updateLiveDataRegistration(3, opvmIsSafeScoreOpen);


                    if (opvmIsSafeScoreOpen != null) {
                        // read opvm.isSafeScoreOpen.getValue()
                        opvmIsSafeScoreOpenGetValue = opvmIsSafeScoreOpen.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(opvm.isSafeScoreOpen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(opvmIsSafeScoreOpenGetValue);


                    // With feedback open, 0x400 means safe score is open and 0x200 means it is
                    // closed; in the 0x200 case report alone decides the FrameLayout at index 4.
                    if((dirtyFlags & 0x100L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x5cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
        }
        // Insurance is open, so feedback is read again even when only insurance changed. For
        // example, with only 0x1 dirty and insurance now true, the 0x5e block was skipped, and
        // this block supplies the feedback value.
        if ((dirtyFlags & 0x4000L) != 0) {


                if (opvm != null) {
                    // read opvm.isFeedbackOpen
                    opvmIsFeedbackOpen = opvm.getIsFeedbackOpen();
                }
                updateLiveDataRegistration(1, opvmIsFeedbackOpen);


                if (opvmIsFeedbackOpen != null) {
                    // read opvm.isFeedbackOpen.getValue()
                    opvmIsFeedbackOpenGetValue = opvmIsFeedbackOpen.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(opvm.isFeedbackOpen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(opvmIsFeedbackOpenGetValue);
            if((dirtyFlags & 0x5eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // 0x20100 means feedback is open, or insurance is open with feedback closed; in both cases
        // safe score is needed for a FrameLayout test.
        if ((dirtyFlags & 0x20100L) != 0) {


                if (opvm != null) {
                    // read opvm.isSafeScoreOpen
                    opvmIsSafeScoreOpen = opvm.getIsSafeScoreOpen();
                }
                updateLiveDataRegistration(3, opvmIsSafeScoreOpen);


                if (opvmIsSafeScoreOpen != null) {
                    // read opvm.isSafeScoreOpen.getValue()
                    opvmIsSafeScoreOpenGetValue = opvmIsSafeScoreOpen.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(opvm.isSafeScoreOpen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(opvmIsSafeScoreOpenGetValue);
            if((dirtyFlags & 0x100L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5cL) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean ? 0x1000L : 0x800L;
            }
        }
        // This combines feedback and safe score for the FrameLayout at index 6. Bit 0x8000, set
        // when both are closed, makes the next block read report.
        if ((dirtyFlags & 0x4000L) != 0) {



                    // read (androidx.databinding.ViewDataBinding.safeUnbox(opvm.isFeedbackOpen.getValue())) || (androidx.databinding.ViewDataBinding.safeUnbox(opvm.isSafeScoreOpen.getValue()))
                    opvmIsFeedbackOpenOrOpvmIsSafeScoreOpen = (androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean) || (androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(opvmIsFeedbackOpenOrOpvmIsSafeScoreOpen) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // 0x9200 covers three cases where report decides a FrameLayout: feedback and safe score
        // both closed under open insurance, safe score open, or feedback open with safe score
        // closed.
        if ((dirtyFlags & 0x9200L) != 0) {


                if (opvm != null) {
                    // read opvm.isReportOpen
                    opvmIsReportOpen = opvm.getIsReportOpen();
                }
                updateLiveDataRegistration(2, opvmIsReportOpen);


                if (opvmIsReportOpen != null) {
                    // read opvm.isReportOpen.getValue()
                    opvmIsReportOpenGetValue = opvmIsReportOpen.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(opvm.isReportOpen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxOpvmIsReportOpenGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(opvmIsReportOpenGetValue);
        }

        // separators between visible cards: each is shown only when the card after it and any card before it are open
        boolean mboundView4Visible = ((dirtyFlags & 0x100L) != 0) ? (androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean || androidxDatabindingViewDataBindingSafeUnboxOpvmIsReportOpenGetValueBoolean) : false;
        boolean mboundView2Visible = ((dirtyFlags & 0x5cL) != 0) && androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean ? androidxDatabindingViewDataBindingSafeUnboxOpvmIsReportOpenGetValueBoolean : false;
        boolean mboundView6Visible = ((dirtyFlags & 0x4000L) != 0) ? (opvmIsFeedbackOpenOrOpvmIsSafeScoreOpen || androidxDatabindingViewDataBindingSafeUnboxOpvmIsReportOpenGetValueBoolean) : false;
        // After these overrides, index 2 shows when safe score and report are open, index 4 when
        // feedback and at least one of them is open, and index 6 when insurance and any other card
        // is open. For example, report closed, safe score and feedback open, and insurance closed
        // gives false, true, false.
        if ((dirtyFlags & 0x5eL) == 0 || !androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean) {
            mboundView4Visible = false;
        }
        if ((dirtyFlags & 0x5fL) == 0 || !androidxDatabindingViewDataBindingSafeUnboxOpvmIsInsuranceOpenGetValueBoolean) {
            mboundView6Visible = false;
        }

        if ((dirtyFlags & 0x52L) != 0) {

            // Each view is updated only when one of its inputs is in the mask; for example, 0x52
            // covers feedback, opvm or a full refresh, so untouched views are left as they are.
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.adsOperatorFeedback, androidxDatabindingViewDataBindingSafeUnboxOpvmIsFeedbackOpenGetValueBoolean);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh. Callbacks 42 to 45 carry IDs 1 to 4,
            // so report sends 1, safe score 2, feedback 3 and insurance 4 to
            // _internalCallbackOnClick.
            this.adsOperatorFeedback.setOnClickListener(mCallback44);
            this.adsOperatorInsurance.setOnClickListener(mCallback45);
            this.adsOperatorReport.setOnClickListener(mCallback42);
            this.adsOperatorSafeScore.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.adsOperatorInsurance, androidxDatabindingViewDataBindingSafeUnboxOpvmIsInsuranceOpenGetValueBoolean);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.adsOperatorReport, androidxDatabindingViewDataBindingSafeUnboxOpvmIsReportOpenGetValueBoolean);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.adsOperatorSafeScore, androidxDatabindingViewDataBindingSafeUnboxOpvmIsSafeScoreOpenGetValueBoolean);
        }
        if ((dirtyFlags & 0x5cL) != 0) {

            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.mboundView2, mboundView2Visible);
        }
        if ((dirtyFlags & 0x5eL) != 0) {

            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.mboundView4, mboundView4Visible);
        }
        if ((dirtyFlags & 0x5fL) != 0) {

            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.mboundView6, mboundView6Visible);
        }
    }
    /**
     * Dispatches a click by listener ID to mV, read once when the click arrives; with no component
     * set, the click does nothing. The page numbers differ from the IDs: report opens 1, safe
     * score 4, feedback 2 and insurance 3.
     */
    @Override
    public final void _internalCallbackOnClick(int childLayoutId, android.view.View callbackArg_0) {
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent v = mV;



        // An ID outside 1 to 4 matches no case and does nothing.
        switch(childLayoutId) {
            case 1: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.gotoOperateFunctionPage(1);
                }
                break;
            }
            case 2: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.gotoOperateFunctionPage(4);
                }
                break;
            }
            case 3: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.gotoOperateFunctionPage(2);
                }
                break;
            }
            case 4: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.gotoOperateFunctionPage(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opvm.isInsuranceOpen
        flag 1 (0x2L): opvm.isFeedbackOpen
        flag 2 (0x4L): opvm.isReportOpen
        flag 3 (0x8L): opvm.isSafeScoreOpen
        flag 4 (0x10L): opvm
        flag 5 (0x20L): v
        flag 6 (0x40L): null
        flag 7 (0x80L): opvm.isFeedbackOpen is false
        flag 8 (0x100L): opvm.isFeedbackOpen is true
        flag 9 (0x200L): opvm.isSafeScoreOpen is false (with flag 8)
        flag 10 (0x400L): opvm.isSafeScoreOpen is true (with flag 8)
        flag 11 (0x800L): opvm.isSafeScoreOpen is false
        flag 12 (0x1000L): opvm.isSafeScoreOpen is true
        flag 13 (0x2000L): opvm.isInsuranceOpen is false
        flag 14 (0x4000L): opvm.isInsuranceOpen is true
        flag 15 (0x8000L): opvm.isFeedbackOpen || opvm.isSafeScoreOpen is false
        flag 16 (0x10000L): opvm.isFeedbackOpen || opvm.isSafeScoreOpen is true
        flag 17 (0x20000L): opvm.isFeedbackOpen is false (with flag 14)
        flag 18 (0x40000L): opvm.isFeedbackOpen is true (with flag 14)
    flag mapping end*/
}
