/*
 * Implements the fragment_location_edit binding by mapping the inflated tree into an indexed array
 * and then tracking changes as bits in a mask. The favorite and fragment setters, full
 * invalidation, and change notices from the two included bindings each set a bit under the object
 * lock and request a rebind. executeBindings takes a snapshot of the mask and clears it. It then
 * derives label and charge-view visibility from the favorite, points cached click listeners at the
 * fragment, applies the confirm button's fixed state on a full invalidation, and finally runs the
 * included bindings.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.UAvpFavoriteInfo;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.view.LocationEditFragment;
import com.huawei.releaseadssdk.R;

public class FragmentLocationEditBindingImpl extends FragmentLocationEditBinding implements SourceClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener instances are created once and reused; each pass where the fragment is dirty points
     * them at the current fragment.
     */
    private CollectTagClickListener collectTagClickListener;
    /**
     * Bit meanings: 1 label-group include changed, 2 button include changed, 4 favorite set, 8
     * fragment set, 16 full invalidation. Bits 32 and 64 are added only inside executeBindings, to
     * record whether the favorite is a spot.
     */
    private long mDirtyFlags;
    private FragmentDisappearClickListener fragmentDisappearClickListener;
    /**
     * This listener is given to the confirm button; it is built with this binding as its callback
     * and source id 1.
     */
    private final View.OnClickListener mCallback3;
    /**
     * These views have no field in the base class. The views in slots 1 and 3 both receive the
     * same dismiss listener.
     */
    private final View mboundView1;
    private final RelativeLayout mboundView0;
    private final AppCompatImageView mboundView3;
    private ParkRankClickListener parkRankClickListener;
    private SummonDropoffRankClickListener summonDropoffRankClickListener;
    private SummonPickupRankClickListener summonPickupRankClickListener;

    static {
        // Of 17 slots, slot 2 (llEditPosition) hosts component_primary_button at index 10, and
        // slot 8 (hsSelectRgLabel) hosts theme_layout_select_park_labelgroup at index 9.
        IncludedLayouts includedLayouts = new IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"component_primary_button"}, new int[]{10}, new int[]{R.layout.component_primary_button});
        includedLayouts.setIncludes(8, new String[]{"theme_layout_select_park_labelgroup"}, new int[]{9}, new int[]{R.layout.theme_layout_select_park_labelgroup});
        // These views are found by id and mapped to indices 11 to 16, which the private
        // constructor casts back into fields.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_edit_title, 11);
        sparseIntArray.put(R.id.et_name, 12);
        sparseIntArray.put(R.id.tv_err_info, 13);
        sparseIntArray.put(R.id.iv_park_rank_check, 14);
        sparseIntArray.put(R.id.iv_summon_pickup_rank_check, 15);
        sparseIntArray.put(R.id.iv_summon_dropoff_rank_check, 16);
    }

    public FragmentLocationEditBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a 17-slot array from the two tables above; the indices cast in the
        // next constructor must match them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private FragmentLocationEditBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 2, (EditText)views[12], (HorizontalScrollView)views[8], (ThemeLayoutSelectParkLabelgroupBinding)views[9], (AppCompatImageView)views[14], (AppCompatImageView)views[16], (AppCompatImageView)views[15], (LinearLayout)views[2], (LinearLayout)views[4], (LinearLayout)views[6], (LinearLayout)views[5], (ComponentPrimaryButtonBinding)views[10], (AppCompatTextView)views[11], (TextView)views[13], (AppCompatTextView)views[7]);
        // invalidateAll at the end of the constructor overwrites this value with 16.
        this.mDirtyFlags = -1;
        this.hsSelectRgLabel.setTag(null);
        // Registering the included bindings as contained lets their changes arrive through
        // onFieldChange as local ids 0 and 1.
        setContainedBinding(this.includeSelectRgLabel);
        this.llEditPosition.setTag(null);
        this.llParkRank.setTag(null);
        this.llSummonDropoffRank.setTag(null);
        this.llSummonPickupRank.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout)views[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        View dismissView = (View)views[1];
        this.mboundView1 = dismissView;
        dismissView.setTag(null);
        AppCompatImageView dismissIcon = (AppCompatImageView)views[3];
        this.mboundView3 = dismissIcon;
        dismissIcon.setTag(null);
        setContainedBinding(this.tvEditBtn);
        this.tvSetTagTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        this.mCallback3 = new SourceClickListener(this, 1);
        // Schedules the first full pass; the views are not populated until executeBindings runs.
        invalidateAll();
    }

    /**
     * Only the catch-all field id sets bit 1; any other id is reported as unhandled.
     */
    private boolean onChangeIncludeSelectRgLabel(ThemeLayoutSelectParkLabelgroupBinding themeLayoutSelectParkLabelgroupBinding, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTvEditBtn(ComponentPrimaryButtonBinding componentPrimaryButtonBinding, int fieldId) {
        if (fieldId != ViewBindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // com.huawei.ads.embed.SourceClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        LocationEditFragment locationEditFragment = this.mView;
        if (locationEditFragment != null) {
            locationEditFragment.onConfirmClick();
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        boolean showLabel;
        boolean spot;
        boolean showChargeView;
        CollectTagClickListener collectTagListener;
        ParkRankClickListener parkRankListener;
        SummonDropoffRankClickListener summonDropoffRankListener;
        SummonPickupRankClickListener summonPickupRankListener;
        FragmentDisappearClickListener fragmentDisappearListener;
        // The mask is copied and cleared under the lock, so setters called during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UAvpFavoriteInfo uAvpFavoriteInfo = this.mFavorite;
        LocationEditFragment locationEditFragment = this.mView;
        // 20 is favorite bit 4 plus full-invalidation bit 16.
        long favoriteDirty = 20 & dirtyFlags;
        boolean isSpot = false;
        // A null favorite leaves isSpot and showLabel false. The spot result becomes bit 64 when
        // true and 32 when false, so later steps can test it from the mask.
        if (favoriteDirty != 0) {
            if (uAvpFavoriteInfo != null) {
                isSpot = uAvpFavoriteInfo.isSpot();
                showLabel = uAvpFavoriteInfo.isShowLabel();
            } else {
                showLabel = false;
            }
            if (favoriteDirty != 0) {
                if (isSpot) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            spot = isSpot;
        } else {
            spot = false;
            showLabel = false;
        }
        // 24 is fragment bit 8 plus bit 16. Without a fragment every listener stays null, and the
        // block at the end clears the old ones.
        long viewDirty = 24 & dirtyFlags;
        if (viewDirty == 0 || locationEditFragment == null) {
            collectTagListener = null;
            fragmentDisappearListener = null;
            summonPickupRankListener = null;
            summonDropoffRankListener = null;
            parkRankListener = null;
        } else {
            // The fragment is non-null here, so each setValue returns the listener itself.
            SummonPickupRankClickListener pickupRankCache = this.summonPickupRankClickListener;
            if (pickupRankCache == null) {
                pickupRankCache = new SummonPickupRankClickListener();
                this.summonPickupRankClickListener = pickupRankCache;
            }
            summonPickupRankListener = pickupRankCache.setValue(locationEditFragment);
            FragmentDisappearClickListener disappearCache = this.fragmentDisappearClickListener;
            if (disappearCache == null) {
                disappearCache = new FragmentDisappearClickListener();
                this.fragmentDisappearClickListener = disappearCache;
            }
            fragmentDisappearListener = disappearCache.setValue(locationEditFragment);
            ParkRankClickListener parkRankCache = this.parkRankClickListener;
            if (parkRankCache == null) {
                parkRankCache = new ParkRankClickListener();
                this.parkRankClickListener = parkRankCache;
            }
            parkRankListener = parkRankCache.setValue(locationEditFragment);
            CollectTagClickListener collectTagCache = this.collectTagClickListener;
            if (collectTagCache == null) {
                collectTagCache = new CollectTagClickListener();
                this.collectTagClickListener = collectTagCache;
            }
            collectTagListener = collectTagCache.setValue(locationEditFragment);
            SummonDropoffRankClickListener dropoffRankCache = this.summonDropoffRankClickListener;
            if (dropoffRankCache == null) {
                dropoffRankCache = new SummonDropoffRankClickListener();
                this.summonDropoffRankClickListener = dropoffRankCache;
            }
            summonDropoffRankListener = dropoffRankCache.setValue(locationEditFragment);
        }
        long spotDirty = dirtyFlags & 64;
        // The charge view shows for a spot that is not a charge spot. Example: isSpot true and
        // isChargeSpot false gives bit 64 and showChargeView true; isChargeSpot true gives false.
        if (spotDirty != 0) {
            if (uAvpFavoriteInfo != null) {
                showChargeView = uAvpFavoriteInfo.isChargeSpot();
            } else {
                showChargeView = false;
            }
            showChargeView = !showChargeView;
        } else {
            showChargeView = false;
        }
        // Forces false when the favorite is not part of this pass or is not a spot.
        if ((dirtyFlags & 20) == 0 || !spot) {
            showChargeView = false;
        }
        if ((dirtyFlags & 20) != 0) {
            // The label scroller and its title are toggled together by showLabel.
            BindingAdapterUtil.setVisibleGone(this.hsSelectRgLabel, showLabel);
            this.includeSelectRgLabel.setShowChargeView(showChargeView);
            BindingAdapterUtil.setVisibleGone(this.tvSetTagTitle, showLabel);
        }
        if (viewDirty != 0) {
            this.includeSelectRgLabel.setOnCollectTagClick(collectTagListener);
            this.llParkRank.setOnClickListener(parkRankListener);
            this.llSummonDropoffRank.setOnClickListener(summonDropoffRankListener);
            this.llSummonPickupRank.setOnClickListener(summonPickupRankListener);
            // The views in slots 1 and 3 share one listener, so a click on either one calls
            // onFragmentDisappear.
            this.mboundView1.setOnClickListener(fragmentDisappearListener);
            this.mboundView3.setOnClickListener(fragmentDisappearListener);
        }
        // This fixed button setup runs only on bit 16: from the constructor and from
        // invalidateAll, never on an ordinary variable change.
        if ((16 & dirtyFlags) != 0) {
            this.includeSelectRgLabel.setEnabled(true);
            this.tvEditBtn.setEnabled(true);
            this.tvEditBtn.setBtnIcon(null);
            this.tvEditBtn.setBtnText(getRoot().getResources().getString(R.string.confirm));
            this.tvEditBtn.setBtnOnClick(this.mCallback3);
        }
        // The included bindings run last, so the values just set on them take effect in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includeSelectRgLabel);
        ViewDataBinding.executeBindingsOn(this.tvEditBtn);
    }

    public boolean hasPendingBindings() {
        // Own dirty bits are checked first; pending work in either included binding also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeSelectRgLabel.hasPendingBindings() || this.tvEditBtn.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing. Bit 16 is in both masks executeBindings tests (20
            // and 24), and bit 64 is derived again, so no earlier bit is needed.
            this.mDirtyFlags = 16;
        }
        // The included bindings are invalidated as well, so the whole tree refreshes on the next
        // pass.
        this.includeSelectRgLabel.invalidateAll();
        this.tvEditBtn.invalidateAll();
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the label-group include and 1 is the button include, matching
        // localFieldCount 2.
        if (localFieldId == 0) {
            return onChangeIncludeSelectRgLabel((ThemeLayoutSelectParkLabelgroupBinding)obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeTvEditBtn((ComponentPrimaryButtonBinding)obj, fieldId);
    }

    public void setFavorite(@Nullable UAvpFavoriteInfo uAvpFavoriteInfo) {
        this.mFavorite = uAvpFavoriteInfo;
        synchronized (this) {
            // Bit 4 drives the visibility and charge-view block; the rebind is scheduled, not run
            // now.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(ViewBindingIds.favorite);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both included bindings so they follow the same lifecycle.
        this.includeSelectRgLabel.setLifecycleOwner(lifecycleOwner);
        this.tvEditBtn.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true only for the favorite and view ids; every other id returns false.
        if (ViewBindingIds.favorite == variableId) {
            setFavorite((UAvpFavoriteInfo)obj);
        } else if (ViewBindingIds.view != variableId) {
            return false;
        } else {
            setView((LocationEditFragment)obj);
        }
        return true;
    }

    public void setView(@Nullable LocationEditFragment locationEditFragment) {
        this.mView = locationEditFragment;
        synchronized (this) {
            // Bit 8 makes the next pass point every click listener at the new fragment, or clear
            // them all if it is null.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(ViewBindingIds.view);
        super.requestRebind();
    }

    /**
     * Each listener class holds one fragment and forwards onClick to one fragment method. setValue
     * returns null for a null fragment, so the view ends up with no listener. This one is
     * installed through the label-group include.
     */
    public static class CollectTagClickListener implements View.OnClickListener {
        private LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onCollectTagClickListener(view);
        }

        public CollectTagClickListener setValue(LocationEditFragment locationEditFragment) {
            this.value = locationEditFragment;
            return locationEditFragment == null ? null : this;
        }
    }

    /**
     * This single instance serves both dismiss views, slots 1 and 3.
     */
    public static class FragmentDisappearClickListener implements View.OnClickListener {
        private LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onFragmentDisappear(view);
        }

        public FragmentDisappearClickListener setValue(LocationEditFragment locationEditFragment) {
            this.value = locationEditFragment;
            return locationEditFragment == null ? null : this;
        }
    }

    /**
     * Installed on llParkRank.
     */
    public static class ParkRankClickListener implements View.OnClickListener {
        private LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onParkRankClick(view);
        }

        public ParkRankClickListener setValue(LocationEditFragment locationEditFragment) {
            this.value = locationEditFragment;
            return locationEditFragment == null ? null : this;
        }
    }

    /**
     * Installed on llSummonDropoffRank.
     */
    public static class SummonDropoffRankClickListener implements View.OnClickListener {
        private LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onSummonDropoffRankClick(view);
        }

        public SummonDropoffRankClickListener setValue(LocationEditFragment locationEditFragment) {
            this.value = locationEditFragment;
            return locationEditFragment == null ? null : this;
        }
    }

    /**
     * Installed on llSummonPickupRank.
     */
    public static class SummonPickupRankClickListener implements View.OnClickListener {
        private LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onSummonPickupRankClick(view);
        }

        public SummonPickupRankClickListener setValue(LocationEditFragment locationEditFragment) {
            this.value = locationEditFragment;
            return locationEditFragment == null ? null : this;
        }
    }
}
