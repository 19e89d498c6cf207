/*
 * Binds a panel layout to a BottomPanelLayout host: the host's path-info LiveData fills a title
 * and a tips text view, a second LiveData shows or hides an included primary button, and the
 * button gets its icon, text and click listener once. setHost and LiveData updates each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then clears the flags and redoes only the
 * steps whose mask matches. A button click is forwarded to the host's onSvsNaviClick.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public class ComponentCalcSvsPathSuccessBindingImpl extends ComponentCalcSvsPathSuccessBinding implements SourceClickListener.ClickCallback {
    /**
     * Six binding slots: 0 is the root LinearLayout, 1 is the ConstraintLayout, 2 and 3 are the
     * title and tips text views, 4 is the included button layout placed inside slot 1, and 5 is an
     * image mapped only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the included button changed, 2 the path-info LiveData, 4 the show-button
     * LiveData, 8 a new host, and 16 a full refresh from invalidateAll. The starting value -1
     * marks everything dirty until the constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Built with this binding as its ClickCallback and source id 1, then handed to the included
     * button in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"component_primary_svs_button"}, new int[]{4}, new int[]{R.layout.component_primary_svs_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_error_im_symbol, 5);
    }

    public ComponentCalcSvsPathSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ComponentCalcSvsPathSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 3 matches the local field ids 0 to 2 handled in onFieldChange. The casts
        // rely on the slot order set up in the static block.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (ComponentPrimarySvsButtonBinding) bindings[4]);
        this.clParkTvTips.setTag(null);
        this.clParkTvTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the included button a child of this binding; onFieldChange treats local field 0 as
        // this button.
        setContainedBinding(this.svsOpenArBtnFl);
        setRootTag(root);
        this.mCallback6 = new SourceClickListener(this, 1);
        // Schedules the first pass with only bit 16 set, which still runs every masked step
        // because 16 is part of each mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The included button keeps its own dirty state, so it is invalidated separately.
        this.svsOpenArBtnFl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button also counts, because executeBindings ends by running
        // its bindings.
        if (this.svsOpenArBtnFl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for the included button, the path-info LiveData and the
        // show-button LiveData. The two LiveData ids match the first argument of
        // updateLiveDataRegistration in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeHostShowArNaviBtn((MainLiveData<Boolean>) object, fieldId);
            }
            return onChangeHostSvsHumanPathInfo((MainLiveData<SvsHumanPathInfo>) object, fieldId);
        }
        return onChangeSvsOpenArBtnFl((ComponentPrimarySvsButtonBinding) object, fieldId);
    }

    private boolean onChangeSvsOpenArBtnFl(ComponentPrimarySvsButtonBinding SvsOpenArBtnFl, int fieldId) {
        // Only whole-object (_all) notifications mark the panel dirty; any other field id is
        // reported as unhandled.
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHostSvsHumanPathInfo(MainLiveData<SvsHumanPathInfo> HostSvsHumanPathInfo, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHostShowArNaviBtn(MainLiveData<Boolean> HostShowArNaviBtn, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included button observes its LiveData with the same owner.
        this.svsOpenArBtnFl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // host is the only variable this layout accepts; any other id returns false.
        if (ViewBindingIds.host != variableId) {
            return false;
        }
        setHost((BottomPanelLayout) value);
        return true;
    }

    @Override
    public void setHost(@Nullable BottomPanelLayout Host) {
        // Bit 8 is inside masks 26, 28 and 30, so a new host re-reads both LiveData values and
        // rewrites both texts and the button's visibility.
        this.mHost = Host;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = null;
        String tips = null;
        BottomPanelLayout host = this.mHost;
        Boolean showNavi = null;
        LiveData<Boolean> showArNaviBtn = null;
        LiveData<SvsHumanPathInfo> svsHumanPathInfo = null;
        // 30 is 2|4|8|16. 26 selects path info, host or full refresh, and 28 does the same for the
        // button LiveData. Example: a path-info update sets only bit 2, and 2 & 28 is 0, so the
        // button visibility is left alone.
        if ((30 & dirtyFlags) != 0) {
            if ((dirtyFlags & 26) != 0) {
                if (host != null) {
                    svsHumanPathInfo = host.getSvsHumanPathInfo();
                }
                // Registering even a null value replaces the observer on any earlier host's
                // LiveData; the new one is watched as local field 1.
                updateLiveDataRegistration(1, svsHumanPathInfo);
                SvsHumanPathInfo svsHumanPath = svsHumanPathInfo != null ? svsHumanPathInfo.getValue() : null;
                // A null host, LiveData or value leaves both strings null, and the text views are
                // set to null.
                if (svsHumanPath != null) {
                    tips = svsHumanPath.getNaviWalkTips();
                    title = svsHumanPath.getNaviWalkInfo();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (host != null) {
                    showArNaviBtn = host.getShowArNaviBtn();
                }
                updateLiveDataRegistration(2, showArNaviBtn);
                showNavi = showArNaviBtn != null ? showArNaviBtn.getValue() : null;
            }
        }
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.clParkTvTips, tips);
            TextViewBindingAdapter.setText(this.clParkTvTitle, title);
        }
        if ((dirtyFlags & 28) != 0) {
            // safeUnbox turns a null Boolean into false.
            BindingAdapterUtil.setVisibleGone(this.svsOpenArBtnFl.getRoot(), ViewDataBinding.safeUnbox(showNavi));
        }
        // The button's enabled state, icon, text and listener are constant, so they are set only
        // on a full refresh.
        if ((16 & dirtyFlags) != 0) {
            this.svsOpenArBtnFl.setEnabled(true);
            this.svsOpenArBtnFl.setBtnIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.svg_ic_svs_ar_icon));
            this.svsOpenArBtnFl.setBtnText(getRoot().getResources().getString(R.string.go_svs_navi));
            this.svsOpenArBtnFl.setBtnOnClick(this.mCallback6);
        }
        // Runs the included button's own pending bindings after its properties were set above.
        ViewDataBinding.executeBindingsOn(this.svsOpenArBtnFl);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mHost is read at click time, and without a host the click does nothing. sourceId is not
        // checked because only one callback exists.
        BottomPanelLayout host = this.mHost;
        if (host != null) {
            host.onSvsNaviClick();
        }
    }
}
