/*
 * Binds the 2D walking-navigation panel to a BottomPanelLayout host. The host's path-info LiveData
 * is observed, and whenever it emits or the host changes, executeBindings copies the
 * SvsHumanPathInfo fields into the text and image views and toggles the arrived and
 * not-yet-arrived containers. Changes are recorded as bits in mDirtyFlags under the object's lock,
 * and executeBindings later applies and clears them. Bit 1 marks a LiveData change, bit 2 a new
 * host and bit 4 a full invalidation. Only the full invalidation attaches the back-button
 * listener, which forwards clicks to the host through _internalCallbackOnClick.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public class ComponentCalcSvsPathNavi2dBindingImpl extends ComponentCalcSvsPathNavi2dBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to slots in the bindings
     * array; its one entry puts ll_navi_remain_info at slot 13, which the constructor hands to the
     * base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView accumulateWalkDistanceUnitView;
    @NonNull
    private final AppCompatTextView walkedMinutesView;
    @NonNull
    private final AppCompatTextView walkedSecondsView;
    @NonNull
    private final TextView arrivalTitleView;
    @NonNull
    private final ConstraintLayout notArrivalContainer;
    @NonNull
    private final AppCompatTextView remainNaviTipsView;
    @NonNull
    private final LinearLayout backButtonLayout;
    @NonNull
    private final ConstraintLayout arrivalContainer;
    @NonNull
    private final AppCompatTextView accumulateWalkDistanceView;
    /**
     * A single SourceClickListener serves the back button; it is created with source id 1, but
     * _internalCallbackOnClick does not look at the id.
     */
    @Nullable
    private final View.OnClickListener svsNaviBackCallback;
    /**
     * Bit set of pending changes; every read and write happens inside a synchronized(this) block.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_navi_remain_info, 13);
    }

    public ComponentCalcSvsPathNavi2dBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array, indexes 0 through 13, which
        // the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ComponentCalcSvsPathNavi2dBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 1 means there is one observable slot, id 0, which is the
        // path-info LiveData used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[6],
                (LinearLayout) bindings[13],
                (ConstraintLayout) bindings[1]);
        // invalidateAll at the end of the constructor replaces this value with the
        // full-invalidation bit 4 alone.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is reset to null once mapBindings has used it to place the view in
        // the array.
        this.clErrorImSymbol.setTag(null);
        this.clParkTvTips.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accumulateWalkDistanceUnitView = (AppCompatTextView) bindings[10];
        this.accumulateWalkDistanceUnitView.setTag(null);
        this.walkedMinutesView = (AppCompatTextView) bindings[11];
        this.walkedMinutesView.setTag(null);
        this.walkedSecondsView = (AppCompatTextView) bindings[12];
        this.walkedSecondsView.setTag(null);
        this.arrivalTitleView = (TextView) bindings[2];
        this.arrivalTitleView.setTag(null);
        this.notArrivalContainer = (ConstraintLayout) bindings[3];
        this.notArrivalContainer.setTag(null);
        this.remainNaviTipsView = (AppCompatTextView) bindings[5];
        this.remainNaviTipsView.setTag(null);
        this.backButtonLayout = (LinearLayout) bindings[7];
        this.backButtonLayout.setTag(null);
        this.arrivalContainer = (ConstraintLayout) bindings[8];
        this.arrivalContainer.setTag(null);
        this.accumulateWalkDistanceView = (AppCompatTextView) bindings[9];
        this.accumulateWalkDistanceView.setTag(null);
        this.svsWarningUi.setTag(null);
        setRootTag(root);
        this.svsNaviBackCallback = new SourceClickListener(this, 1);
        // Schedules the first executeBindings, so the views and the back-button listener are set
        // up even before a host is assigned.
        invalidateAll();
    }

    /**
     * Only a notification for all properties (ViewBindingIds._all) counts: it sets bit 1 and
     * returns true, which makes the base class schedule a rebind. Any other id returns false and
     * marks nothing.
     */
    private boolean onChangeHostSvsHumanPathInfo(MainLiveData<SvsHumanPathInfo> data, int bindId) {
        if (bindId != ViewBindingIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * listen callback
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mHost is read when the click happens, so a host set after the listener was attached is
        // still reached; with no host the click does nothing.
        BottomPanelLayout viewModel = this.mHost;
        if (viewModel != null) {
            viewModel.onSvsNaviBackClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags together under the lock means a change flagged while this
        // pass runs sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SvsHumanPathInfo svsHumanPathInfoGetValue = null;
        LiveData<SvsHumanPathInfo> svsHumanPathInfo = null;
        BottomPanelLayout viewModel = this.mHost;
        int remainNaviIcon = 0;
        boolean isArrival = false;
        boolean notArrival = false;
        // Mask 7 covers bits 1, 2 and 4, so any pending change refreshes the views. For example, a
        // LiveData emit leaves flags at 1; 1 & 7 is 1, so the views refresh, while 1 & 4 is 0, so
        // the listener step is skipped.
        long dirtyFlags1 = dirtyFlags & 7L;
        if (dirtyFlags1 != 0L) {
            if (viewModel != null) {
                svsHumanPathInfo = viewModel.getSvsHumanPathInfo();
            }
            // Registering slot 0 again on each pass makes the observer follow the current host's
            // LiveData; with no host, or no LiveData, null is passed and nothing stays observed on
            // that slot.
            updateLiveDataRegistration(0, svsHumanPathInfo);
            if (svsHumanPathInfo != null) {
                svsHumanPathInfoGetValue = svsHumanPathInfo.getValue();
            }
        }
        String walkedSeconds = null;
        String walkedMinutes = null;
        String distanceUnit = null;
        String remainNaviTips = null;
        String arrivalTitle = null;
        String remainDistanceAndTime = null;
        String accumulateDistance = null;
        if (dirtyFlags1 != 0) {
            // With no current value, the texts stay null, the icon id stays 0 and isArrival stays
            // false, so notArrival becomes true.
            if (svsHumanPathInfoGetValue != null) {
                arrivalTitle = svsHumanPathInfoGetValue.getArrivalTitle();
                accumulateDistance = svsHumanPathInfoGetValue.getAccumulateWalkDistance();
                walkedSeconds = svsHumanPathInfoGetValue.getWalkedSeconds();
                walkedMinutes = svsHumanPathInfoGetValue.getWalkedMinutes();
                distanceUnit = svsHumanPathInfoGetValue.getAccumulateWalkDistanceUnit();
                remainNaviIcon = svsHumanPathInfoGetValue.getRemainNaviIcon();
                remainNaviTips = svsHumanPathInfoGetValue.getRemainNaviTips();
                isArrival = svsHumanPathInfoGetValue.isArrival();
                remainDistanceAndTime = svsHumanPathInfoGetValue.getRemainDistanceAndTime();
            }
            notArrival = !isArrival;
        }
        if (dirtyFlags1 != 0) {
            this.clErrorImSymbol.setImageResource(remainNaviIcon);
            TextViewBindingAdapter.setText(this.clParkTvTips, remainDistanceAndTime);
            TextViewBindingAdapter.setText(this.accumulateWalkDistanceUnitView, distanceUnit);
            TextViewBindingAdapter.setText(this.walkedMinutesView, walkedMinutes);
            TextViewBindingAdapter.setText(this.walkedSecondsView, walkedSeconds);
            TextViewBindingAdapter.setText(this.arrivalTitleView, arrivalTitle);
            // The two containers receive opposite flags, and svsWarningUi gets the same flag as
            // the arrival container.
            BindingAdapterUtil.setVisibleGone(this.notArrivalContainer, notArrival);
            TextViewBindingAdapter.setText(this.remainNaviTipsView, remainNaviTips);
            BindingAdapterUtil.setVisibleGone(this.arrivalContainer, isArrival);
            TextViewBindingAdapter.setText(this.accumulateWalkDistanceView, accumulateDistance);
            BindingAdapterUtil.setVisibleGone(this.svsWarningUi, isArrival);
        }
        // The listener is attached only on a full invalidation; a new host needs no re-attachment
        // because the click handler reads mHost at click time.
        if ((dirtyFlags & 4L) != 0L) {
            this.backButtonLayout.setOnClickListener(this.svsNaviBackCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the value rather than OR-ing it drops the other bits, but mask 7 includes
            // bit 4, so the next pass still rebinds everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindId) {
        switch (localFieldId) {
            case 0:
                return onChangeHostSvsHumanPathInfo((MainLiveData<SvsHumanPathInfo>) object, bindId);
            default:
                return false;
        }
    }

    @Override
    public void setHost(@Nullable BottomPanelLayout host) {
        this.mHost = host;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next pass fetches the LiveData from the new host
            // and registers it again.
            this.mDirtyFlags |= 2L;
        }
        // notifyPropertyChanged informs anyone observing the binding's host property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(ViewBindingIds.host);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int bindId, @Nullable Object object) {
        // Returns true only for ViewBindingIds.host; every other id leaves the binding unchanged
        // and returns false. An object of another type under the host id fails the cast.
        boolean result = true;
        if (ViewBindingIds.host == bindId) {
            setHost((BottomPanelLayout) object);
        } else {
            result = false;
        }
        return result;
    }

}
