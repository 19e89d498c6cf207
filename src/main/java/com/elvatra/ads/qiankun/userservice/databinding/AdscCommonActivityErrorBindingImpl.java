/*
 * Binds the error screen layout to four variables (the owning ADSErrorActivity, a
 * network-availability flag, a title and an error message) and sends clicks on three views back to
 * that activity. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them under the lock, and updates
 * only the views whose inputs changed. The availability flag switches between two containers, so
 * exactly one of the offline and online containers is visible. Click listeners are attached on the
 * full-refresh pass, and each click does nothing while no activity has been set.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.CallbackClickListener;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.base.BaseActivity;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSErrorActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ShowWebActivity;

public class AdscCommonActivityErrorBindingImpl extends AdscCommonActivityErrorBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expression get fixed slots 8 to 10 in the 11-slot bindings
        // array that mapBindings fills; slots 0 to 7 are the root and the other views read in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_beta, 8);
        sViewsWithIds.put(R.id.err_network, 9);
        sViewsWithIds.put(R.id.err_loading, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public AdscCommonActivityErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdscCommonActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle; every
        // slot index cast here must match the layout and sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then stores this
        // binding on the root view.
        this.actParkingIvBack.setTag(null);
        this.actParkingTvTitle.setTag(null);
        this.llSmartDriveFeedback.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvErrorMsg.setTag(null);
        setRootTag(root);
        // Each listener carries a source id from 1 to 3, which _internalCallbackOnClick switches
        // on to pick the action.
        mCallback28 = new CallbackClickListener(this, 1);
        mCallback29 = new CallbackClickListener(this, 2);
        mCallback30 = new CallbackClickListener(this, 3);
        // Forces a first pass that applies every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so this pass sets the listeners, the title, the message and both visibilities.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 3, 4 and 2 select the activity, availability, title and message setters; a value
        // of the wrong type throws ClassCastException, and an unknown id returns false without
        // storing anything.
        if (5 == variableId) {
            setV((com.elvatra.ads.qiankun.userservice.ui.activities.ADSErrorActivity) variable);
        }
        else if (3 == variableId) {
            setIsNetAvailable((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.elvatra.ads.qiankun.userservice.ui.activities.ADSErrorActivity V) {
        // mV is read only when a click arrives, so bit 0x1 matches none of the masks in
        // executeBindings, and setting it changes no view.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsNetAvailable(@Nullable java.lang.Boolean IsNetAvailable) {
        // Bit 0x2 feeds the 0x12 mask, which recomputes both container visibilities.
        this.mIsNetAvailable = IsNetAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x4 feeds the 0x14 mask, which rewrites only the title text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        // Bit 0x8 feeds the 0x18 mask, which rewrites only the error message text.
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means that a setter racing this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNetAvailable = mIsNetAvailable;
        java.lang.String title = mTitle;
        java.lang.String errorMsg = mErrorMsg;
        int offlineVisibility = 0;
        int onlineVisibility = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns null into false, so an unset flag counts as offline. For example,
            // setIsNetAvailable(null) sets dirty 0x2, and the pass then shows mboundView4 and
            // hides mboundView6.
            boolean netAvailable = ViewDataBinding.safeUnbox(isNetAvailable);
            if((dirtyFlags & 0x12L) != 0) {
                if(netAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            onlineVisibility = netAvailable ? View.VISIBLE : View.GONE;
            boolean netUnavailable = !netAvailable;
            if((dirtyFlags & 0x12L) != 0) {
                if(netUnavailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            offlineVisibility = netUnavailable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners depend on no variable, so they are attached only on the full-refresh pass.
            this.actParkingIvBack.setOnClickListener(mCallback28);
            this.llSmartDriveFeedback.setOnClickListener(mCallback29);
            this.mboundView5.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actParkingTvTitle, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // mboundView4 is the offline container and mboundView6 the online one; they always
            // receive opposite visibilities.
            this.mboundView4.setVisibility(offlineVisibility);
            this.mboundView6.setVisibility(onlineVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMsg, errorMsg);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each CallbackClickListener in the constructor; an unknown id
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                BaseActivity v = mV;
                if (v != null) {
                    v.onBackPressed();
                }
                break;
            }
            case 2: {
                ADSErrorActivity v = mV;
                if (v != null) {
                    // Opens the web page for the smart-drive feedback port, titled with the
                    // localized common-question string.
                    ShowWebActivity.launch(v, CommonPort.SMART_DRIVING_FEEDBACK_QUESTION, ResourceUtils.getString2(R.string.adsc_vehicle_ads_smart_drive_feedback_common_question));
                }
                break;
            }
            case 3: {
                // Retry: rereads network status and pushes it through the activity's binding,
                // which schedules a rebind of the two containers.
                BaseBindActivity v = mV;
                if (v != null) {
                    ((AdscCommonActivityErrorBinding) v.binding).setIsNetAvailable(NetworkUtils.isNetworkAvailable());
                    // retry: hide the feedback entry when the user does not exist
                    if (NetworkUtils.isNetworkAvailable() && ADSUserService.getInstance().getFuncType() == 2
                            && ResourceUtils.getString2(R.string.adsc_vehicle_ads_user_not_exist)
                            .equals(ADSUserService.getInstance().getCommonErrorMsg())) {
                        ((AdscCommonActivityErrorBinding) v.binding).llSmartDriveFeedback.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
