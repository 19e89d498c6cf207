/*
 * Connects the safe-score report screen's views to a SafeScoreViewModel and a
 * SafeScoreReportActivity. setVm and setV store their argument, set a dirty bit and request a
 * rebind. executeBindings later reads the bits and updates only what they cover: it swaps
 * llContent and networkError visibility from the Boolean held in vm.safeScoreState and, on a full
 * rebind, attaches five click listeners. Each listener carries a numeric id and routes back into
 * _internalCallbackOnClick, which reads the activity only when a click arrives. mDirtyFlags is the
 * shared state, and every access to it after its initializer happens under this object's lock.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.CallbackClickListener;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.SafeLiveData;
import com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.SafeScoreViewModel;

/**
 * Implements OnClickListener$Listener so each CallbackClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own id.
 */
public class AdscVehicleActivitySafeScoreBindingImpl extends AdscVehicleActivitySafeScoreBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 10 are found by view id. Together with the root at slot 0 and the bound views
        // at 1 to 7, they make up the 11 slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_network_error, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.act_safe_score_tv_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The containers at slots 4 and 7 are kept here only to receive click listeners with ids 2 and
     * 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public AdscVehicleActivitySafeScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 11 views as an array indexed by slot,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdscVehicleActivitySafeScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only vm.safeScoreState, registered as local field
        // 0 in executeBindings. The casts must match the parent constructor's parameter order, or
        // views of the same type land in the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Tags are cleared once mapBindings has used them to place each view in its slot.
        this.actSafeScoreIvBack.setTag(null);
        this.errLoading.setTag(null);
        this.llContent.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.networkError.setTag(null);
        // Tags the root with this binding so later lookups on the same root view can return it.
        setRootTag(root);
        // listeners
        mCallback35 = new CallbackClickListener(this, 5);
        // Each listener forwards to _internalCallbackOnClick with its id, so mCallback31 to
        // mCallback35 carry ids 1 to 5. They are created before invalidateAll so the first full
        // pass can attach them.
        mCallback33 = new CallbackClickListener(this, 3);
        mCallback34 = new CallbackClickListener(this, 4);
        mCallback32 = new CallbackClickListener(this, 2);
        mCallback31 = new CallbackClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings both sets visibility and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is a full rebind: it alone attaches listeners, and it also falls in the
                // 0xb mask that recomputes visibility. Plain assignment is enough because the only
                // bit whose work it does not cover is 0x4, which executeBindings never tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 6 selects vm and id 5 selects v; any other id changes nothing and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // vm
        if (6 == variableId) {
            setVm((com.elvatra.ads.qiankun.userservice.ui.viewmodel.SafeScoreViewModel) variable);
        }
        // v
        else if (5 == variableId) {
            setV((com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvatra.ads.qiankun.userservice.ui.viewmodel.SafeScoreViewModel Vm) {
        // Bit 0x2 is inside 0xb, so the next pass re-reads safeScoreState from this view model and
        // moves the observer to it. A null view model gives the false case, hiding llContent and
        // showing networkError.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity V) {
        // Bit 0x4 triggers no view update in executeBindings. The click cases read mV only when a
        // click arrives, so the new activity takes effect at the next click.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the safeScoreState LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNetworkAvailable((SafeLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNetworkAvailable(SafeLiveData<java.lang.Boolean> VmIsNetworkAvailable, int fieldId) {
        // any change of the observed value
        if (fieldId == 0) {
            // Returning true after setting bit 0x1 tells the caller a rebind is needed, and the
            // next pass recomputes both visibilities.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, and all view work runs outside it. A
        // change arriving mid-pass sets fresh bits and earns another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsNetworkAvailableGetValue = false;
        int contentVisibility = 0;
        java.lang.Boolean vmIsNetworkAvailableGetValue1 = null;
        SafeLiveData<java.lang.Boolean> vmIsNetworkAvailable = null;
        int networkErrorVisibility = 0;
        SafeScoreViewModel vm = mVm;

        // 0xb = 0x1 | 0x2 | 0x8: the observed value changed, the view model was replaced, or a
        // full rebind is due.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.safeScoreState
                    vmIsNetworkAvailable = vm.safeScoreState;
                }
                // Runs on every such pass, so after setVm the observer follows the new LiveData;
                // with no view model it is given null.
                updateLiveDataRegistration(0, vmIsNetworkAvailable);

                if (vmIsNetworkAvailable != null) {
                    // read vm.safeScoreState.getValue()
                    vmIsNetworkAvailableGetValue1 = vmIsNetworkAvailable.getValue();
                }

                // safeUnbox maps a null Boolean to false, so a missing view model, a missing
                // LiveData or an unset value all take the false branch.
                vmIsNetworkAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNetworkAvailableGetValue1);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIsNetworkAvailableGetValue) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // content is shown while the value is true, the error view otherwise
                contentVisibility =((vmIsNetworkAvailableGetValue) ? (View.VISIBLE) : (View.GONE));
                // Example: a value of TRUE gives llContent VISIBLE and networkError GONE; null
                // gives llContent GONE and networkError VISIBLE.
                networkErrorVisibility =((vmIsNetworkAvailableGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.llContent.setVisibility(contentVisibility);
            this.networkError.setVisibility(networkErrorVisibility);
        }
        // Only a full rebind attaches listeners. The constructor's invalidateAll ensures one, and
        // since the listener fields are final, later passes need not repeat it.
        if ((dirtyFlags & 0x8L) != 0) {
            // Click ids: back icon 3, errLoading 1, llShare 4, slot 4 container 2, slot 7
            // container 5.
            this.actSafeScoreIvBack.setOnClickListener(mCallback33);
            this.errLoading.setOnClickListener(mCallback31);
            this.llShare.setOnClickListener(mCallback34);
            this.mboundView4.setOnClickListener(mCallback32);
            this.mboundView7.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // A null activity makes every case a no-op, so clicks before setV do nothing.
        switch(sourceId) {
            // Retry from errLoading, running the same steps as case 2 does from the slot 4
            // container. Nothing happens while NetworkUtils.isNetworkAvailable() returns false.
            case 1: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity v = mV;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                        // v != null && NetworkUtils.isNetworkAvailable()
                        boolean callbackVIsNetworkAvailable = false;
                        // NetworkUtils.isNetworkAvailable()
                        boolean callbackVIsNetworkAvailableNetworkUtilsIsNetworkAvailable = false;

                        callbackVIsNetworkAvailableNetworkUtilsIsNetworkAvailable = NetworkUtils.isNetworkAvailable();
                    callbackVIsNetworkAvailable = (vJavaLangObjectNull) && (callbackVIsNetworkAvailableNetworkUtilsIsNetworkAvailable);
                    // Steps run in a fixed order: start loading in the detail fragment if one is
                    // attached, reveal llShare, set viewModel5.safeScoreState to TRUE, ensure
                    // currentCar, and call loadSafeScore last. When viewModel5 is the object bound
                    // as vm, the TRUE value reaches the observer from executeBindings and brings
                    // back llContent in place of networkError.
                    if (callbackVIsNetworkAvailable) {

                            // v.detailFragment
                            com.elvatra.ads.qiankun.userservice.ui.fragments.SafeScoreDetailFragment vDetailFragment = v.detailFragment;
                        if(vDetailFragment != null) {
                            // v.detailFragment.startLoading()
                            vDetailFragment.startLoading();
                        }

                            // v.binding.llShare
                            android.widget.LinearLayout vCLlShare = v.binding.llShare;
                        // v.binding.llShare.setVisibility(View.VISIBLE)
                        vCLlShare.setVisibility(android.view.View.VISIBLE);

                            // v.viewModel5
                            SafeScoreViewModel vViewModel5 = v.viewModel5;
                            // v.viewModel5.safeScoreState
                            SafeLiveData<java.lang.Boolean> vViewModel5SafeScoreState = vViewModel5.safeScoreState;
                        // v.viewModel5.safeScoreState.setValueSafely(true)
                        vViewModel5SafeScoreState.setValueSafely(java.lang.Boolean.TRUE);

                            // SafeScoreReportActivity.currentCar
                            CarBo vCurrentCar = SafeScoreReportActivity.currentCar;
                        // currentCar is static, so the intent's "current_car" extra is read only
                        // when it is empty. A null result leaves it null, and loadSafeScore is
                        // still called.
                        if (vCurrentCar == null) {
                                android.content.Intent vIntent = v.getIntent();
                            CarBo carFromIntent = AppUtil.getParcelableFromIntent(vIntent, "current_car", CarBo.class);
                            if (carFromIntent != null) {
                                SafeScoreReportActivity.currentCar = carFromIntent;
                            }
                        }

                        // v.loadSafeScore()
                        v.loadSafeScore();
                    }
                }
                
                break;
            }
            // Same retry steps as case 1, started from the container at slot 4.
            case 2: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull1 = false;
                // v
                com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity v1 = mV;

                vJavaLangObjectNull1 = (v1) != (null);
                if (vJavaLangObjectNull1) {
                        // v != null && NetworkUtils.isNetworkAvailable()
                        boolean safeScoreStateGetValueVNetworkUtilsIsNetworkAvailable = false;
                        // NetworkUtils.isNetworkAvailable()
                        boolean safeScoreStateGetValueVNetworkUtilsIsNetworkAvailableNetworkUtilsIsNetworkAvailable = false;

                        safeScoreStateGetValueVNetworkUtilsIsNetworkAvailableNetworkUtilsIsNetworkAvailable = NetworkUtils.isNetworkAvailable();
                    safeScoreStateGetValueVNetworkUtilsIsNetworkAvailable = (vJavaLangObjectNull1) && (safeScoreStateGetValueVNetworkUtilsIsNetworkAvailableNetworkUtilsIsNetworkAvailable);
                    if (safeScoreStateGetValueVNetworkUtilsIsNetworkAvailable) {

                            // v.detailFragment
                            com.elvatra.ads.qiankun.userservice.ui.fragments.SafeScoreDetailFragment vDetailFragment = v1.detailFragment;
                        if(vDetailFragment != null) {
                            // v.detailFragment.startLoading()
                            vDetailFragment.startLoading();
                        }

                            // v.binding.llShare
                            android.widget.LinearLayout vCLlShare = v1.binding.llShare;
                        // v.binding.llShare.setVisibility(View.VISIBLE)
                        vCLlShare.setVisibility(android.view.View.VISIBLE);

                            // v.viewModel5
                            SafeScoreViewModel vViewModel5 = v1.viewModel5;
                            // v.viewModel5.safeScoreState
                            SafeLiveData<java.lang.Boolean> vViewModel5SafeScoreState = vViewModel5.safeScoreState;
                        // v.viewModel5.safeScoreState.setValueSafely(true)
                        vViewModel5SafeScoreState.setValueSafely(java.lang.Boolean.TRUE);

                            // SafeScoreReportActivity.currentCar
                            CarBo vCurrentCar = SafeScoreReportActivity.currentCar;
                        if (vCurrentCar == null) {
                                android.content.Intent vIntent = v1.getIntent();
                            CarBo carFromIntent = AppUtil.getParcelableFromIntent(vIntent, "current_car", CarBo.class);
                            if (carFromIntent != null) {
                                SafeScoreReportActivity.currentCar = carFromIntent;
                            }
                        }

                        // v.loadSafeScore()
                        v1.loadSafeScore();
                    }
                }
                
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull2 = false;
                // v
                com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity v2 = mV;

                vJavaLangObjectNull2 = (v2) != (null);
                if (vJavaLangObjectNull2) {
                    // v.onBackPressed()
                    v2.onBackPressed();
                }
                break;
            }
            // llShare, which the retry cases make visible, calls shareReport.
            case 4: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull3 = false;
                // v
                com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity v3 = mV;

                vJavaLangObjectNull3 = (v3) != (null);
                if (vJavaLangObjectNull3) {
                    // v.shareReport()
                    v3.shareReport();
                }
                break;
            }
            // The slot 7 container opens ShowWebActivity on the common-question URL constant,
            // titled with the localized string read at click time.
            case 5: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull4 = false;
                // v
                com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity v4 = mV;

                vJavaLangObjectNull4 = (v4) != (null);
                if (vJavaLangObjectNull4) {

                    // ResourceUtils.getString(R.string.adsc_vehicle_ads_safe_score_common_question)
                    java.lang.String resourceUtilsGetString2RAdscVehicleAdsSafeScoreCommonQuestion = com.elvatra.ads.qiankun.userservice.ResourceUtils.getString(R.string.adsc_vehicle_ads_safe_score_common_question);

                    // ShowWebActivity.launch(v, CommonPort.SAFE_SCORE_COMMON_QUESTION_URL, ResourceUtils.getString(R.string.adsc_vehicle_ads_safe_score_common_question))
                    com.elvatra.ads.qiankun.userservice.ui.activities.ShowWebActivity.launch(v4, com.elvatra.ads.qiankun.userservice.enums.CommonPort.SAFE_SCORE_COMMON_QUESTION_URL, resourceUtilsGetString2RAdscVehicleAdsSafeScoreCommonQuestion);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
