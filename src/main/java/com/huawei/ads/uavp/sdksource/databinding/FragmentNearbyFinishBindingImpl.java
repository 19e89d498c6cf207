/*
 * Implements the nearby-finish binding. It maps the inflated views into the base fields, observes
 * the fragment's nearParkFinishState LiveData, and on each rebind turns that value into title and
 * tip texts, loading placeholders and error images. Changes come in through setV, onFieldChange
 * and invalidateAll, each of which sets a bit in mDirtyFlags. setV and invalidateAll also ask for
 * a rebind directly. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. Two SourceClickListener objects send clicks back to
 * _internalCallbackOnClick, which calls the fragment current at click time.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.SourceClickListener;

public class FragmentNearbyFinishBindingImpl extends FragmentNearbyFinishBinding  implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots match the 19 passed to mapBindings. Slot 0, the root, includes
        // component_primary_button, and its binding lands in slot 8, which the constructor casts
        // to ComponentPrimaryButtonBinding for clFinishBtnBack.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[] {"component_primary_button"},
                new int[] {8},
                new int[] {com.huawei.releaseadssdk.R.layout.component_primary_button});
        // Views looked up by id take slots 9 to 18. Slots 0 to 7 and 8 are filled from the tree
        // and the include instead, and the constructor clears the tags on the views in slots 0 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.cl_finish_tv_title_area, 9);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.cl_finish_tv_tips_area, 10);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.nearby_img_zone, 11);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.ril_picture, 12);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.nearby_car_image, 13);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.nearby_loading, 14);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.textView, 15);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.cl_finish_tv_time, 16);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.cl_finish_v_line, 17);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.finish_fl_ddi, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source id 2 goes to the back button and id 1 (mCallback54) to tvLoadFailed;
     * _internalCallbackOnClick switches on these same ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public FragmentNearbyFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 19-element array indexed by the slot numbers
        // set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNearbyFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 holds the observed LiveData and slot 1 the included button
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.huawei.ads.uavp.sdksource.databinding.ComponentPrimaryButtonBinding) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[17]
                , (com.huawei.ads.ddi.dialog.ui.DdiButton) bindings[18]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Registers the included button binding as contained in this one, so it is treated as part
        // of this binding.
        setContainedBinding(this.clFinishBtnBack);
        // Tags on the captured views are reset to null once the array has been read.
        this.clFinishTvTips.setTag(null);
        this.clFinishTvTipsLoading.setTag(null);
        this.clFinishTvTitle.setTag(null);
        this.clFinishTvTitleLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nearbyParkErrorNormalFinishImg.setTag(null);
        this.nearbyParkErrorUnnormalFinishImg.setTag(null);
        this.tvLoadFailed.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback55 = new SourceClickListener(this, 2);
        mCallback54 = new SourceClickListener(this, 1);
        // Runs last, after clFinishBtnBack and both listeners are assigned, because it calls into
        // the included binding and queues the first executeBindings, which installs the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 instead of ORing it in, yet this is enough for a full pass. For example,
            // 0x8 & 0x8 is non-zero, so the one-time button setup runs, and 0x8 & 0xd is also
            // non-zero, so every state-driven view is recomputed.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        clFinishBtnBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button binding also counts as pending here.
        if (clFinishBtnBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id ViewBindingIds.v, and the value must be a NearByParkFinishFragment
        // or null or the cast throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (com.huawei.ads.embed.ViewBindingIds.v == variableId) {
            setV((com.huawei.ads.uavp.sdksource.view.NearByParkFinishFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setV(@Nullable com.huawei.ads.uavp.sdksource.view.NearByParkFinishFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask but not the 0x8 test. The next pass therefore
            // rereads the state from the new fragment without repeating the button setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVNearParkFinishState((com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.uavp.uavpbase.enums.UAvpRealState>) object, fieldId);
            case 1 :
                return onChangeClFinishBtnBack((com.huawei.ads.uavp.sdksource.databinding.ComponentPrimaryButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVNearParkFinishState(com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.uavp.uavpbase.enums.UAvpRealState> VNearParkFinishState, int fieldId) {
        // Only a change reported with the _all id marks the state dirty; any other field id
        // returns false and no bit is set.
        if (fieldId == com.huawei.ads.embed.ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClFinishBtnBack(com.huawei.ads.uavp.sdksource.databinding.ComponentPrimaryButtonBinding ClFinishBtnBack, int fieldId) {
        if (fieldId == com.huawei.ads.embed.ViewBindingIds._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside both the 0xd mask and the 0x8 test, so it updates no
                    // view in this class. The button's own changes are applied by
                    // executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.huawei.ads.uavp.uavpbase.enums.UAvpRealState vNearParkFinishStateValue = null;
        boolean showMainTitle = false;
        java.lang.String vNearParkFinishStateCreateSubTitleVNearParkFinishStateValue = null;
        java.lang.String vNearParkFinishStateCreateMainTitleVNearParkFinishStateValue = null;
        boolean showMainTitleLoading = false;
        boolean vNearParkFinishStateIsShowNormalBgVNearParkFinishStateValue = false;
        boolean vNearParkFinishStateIsShowUnNormalBgVNearParkFinishStateValue = false;
        // Reads mV once so the whole pass works with one fragment even if setV runs meanwhile.
        com.huawei.ads.uavp.sdksource.view.NearByParkFinishFragment v = mV;
        LiveData<com.huawei.ads.uavp.uavpbase.enums.UAvpRealState> vNearParkFinishState = null;

        // 0xd combines bits 0x1, 0x4 and 0x8: a new state value, a new fragment or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (v != null) {
                    // read V.nearParkFinishState
                    vNearParkFinishState = v.getNearParkFinishState();
                }
                // Puts the LiveData the fragment returns now into slot 0, or null when there is no
                // fragment or it returns null, replacing the earlier registration. Later value
                // changes then arrive through onFieldChange with local field id 0.
                updateLiveDataRegistration(0, vNearParkFinishState);


                if (vNearParkFinishState != null) {
                    // read V.nearParkFinishState.getValue()
                    vNearParkFinishStateValue = vNearParkFinishState.getValue();
                }
        }

        // Example: while the LiveData has no value yet, showMainTitle is false and
        // showMainTitleLoading is true, so the title and tips are hidden and their loading views
        // are shown. When any non-null state arrives, the two pairs swap.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no fragment, these four results keep their defaults: null texts and false for
            // both image flags. The fragment methods are called even when the state value is null.
            if (v != null) {
                // read V.isShowUnNormalBg(V.nearParkFinishState.getValue())
                vNearParkFinishStateIsShowUnNormalBgVNearParkFinishStateValue = v.isShowUnNormalBg(vNearParkFinishStateValue);
                // read V.createSubTitle(V.nearParkFinishState.getValue())
                vNearParkFinishStateCreateSubTitleVNearParkFinishStateValue = v.createSubTitle(vNearParkFinishStateValue);
                // read V.createMainTitle(V.nearParkFinishState.getValue())
                vNearParkFinishStateCreateMainTitleVNearParkFinishStateValue = v.createMainTitle(vNearParkFinishStateValue);
                // read V.isShowNormalBg(V.nearParkFinishState.getValue())
                vNearParkFinishStateIsShowNormalBgVNearParkFinishStateValue = v.isShowNormalBg(vNearParkFinishStateValue);
            }


            // read V.nearParkFinishState.getValue() != null
            showMainTitle = (vNearParkFinishStateValue) != (null);


            // read (V.nearParkFinishState.getValue() != null) ? false:true
            showMainTitleLoading = !showMainTitle;
        }

        // Runs only when bit 0x8 is set, since these inputs are fixed resources and listeners. The
        // click callbacks read mV when a click happens, so a new fragment does not need them
        // rebuilt.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clFinishBtnBack.setEnabled(true);
            this.clFinishBtnBack.setBtnIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.huawei.releaseadssdk.R.drawable.png_uavp_btn_icon_back_white));
            this.clFinishBtnBack.setBtnText(getRoot().getResources().getString(com.huawei.releaseadssdk.R.string.back));
            this.clFinishBtnBack.setBtnOnClick(mCallback55);
            this.tvLoadFailed.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clFinishTvTips, vNearParkFinishStateCreateSubTitleVNearParkFinishStateValue);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.clFinishTvTips, showMainTitle);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.clFinishTvTipsLoading, showMainTitleLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clFinishTvTitle, vNearParkFinishStateCreateMainTitleVNearParkFinishStateValue);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.clFinishTvTitle, showMainTitle);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.clFinishTvTitleLoading, showMainTitleLoading);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.nearbyParkErrorNormalFinishImg, vNearParkFinishStateIsShowNormalBgVNearParkFinishStateValue);
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.nearbyParkErrorUnnormalFinishImg, vNearParkFinishStateIsShowUnNormalBgVNearParkFinishStateValue);
        }
        // Runs the included button binding's pending updates on every pass whatever the flags,
        // which applies the button setters called above.
        executeBindingsOn(clFinishBtnBack);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the listeners built in the constructor: 2 is the back button and 1 is
        // the load-failed text.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.huawei.ads.uavp.sdksource.view.NearByParkFinishFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                // A click while no fragment is set is dropped without effect.
                if (vJavaLangObjectNull) {












                    v.onBackPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.huawei.ads.uavp.sdksource.view.NearByParkFinishFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {












                    v.retryCapturePic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): V.nearParkFinishState
        flag 1 (0x2L): clFinishBtnBack
        flag 2 (0x4L): V
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well, so its LiveData-backed bindings use
        // the same lifecycle as this one.
        this.clFinishBtnBack.setLifecycleOwner(lifecycleOwner);
    }
}
