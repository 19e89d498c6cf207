/*
 * Binds the search-and-collection layout to its view models, the SearchAndCollectionComponent, a
 * charging view model and the click listeners it is given. Each setter and each LiveData change
 * handler only ORs a bit into one of two dirty words and schedules a rebind. executeBindings
 * copies and clears those words, reads and re-registers the LiveData values it needs, derives
 * visibilities, texts, colors and drawables, then writes only the view properties whose masks
 * match. While deriving values it ORs extra branch bits into its local copies, so later steps read
 * a secondary value only when an earlier result requires it. Clicks return through numbered
 * callbacks and small listener holders that forward to the bound component or view model.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.FrequentPlaceItem;
import com.huawei.ads.embed.InfoStyleUtil;
import com.huawei.ads.embed.LastInSpotData;
import com.huawei.ads.embed.BindAdapterUtil;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SourceCallback;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.OperateViewModel;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * Both implemented interfaces let the SourceCallback and SourceClickListener objects built in the
 * constructor call back into this binding with the integer id they were created with. The two
 * _internal overrides switch on that id to reach the bound component or view model.
 */
public class ComponentSearchAndCollectionBindingImpl extends ComponentSearchAndCollectionBinding implements com.huawei.ads.embed.SourceCallback.Listener, com.huawei.ads.embed.SourceClickListener.ClickCallback  {

    /**
     * Include table for the 72-slot binding array. Slot 39 (parkCardLayout) hosts two included
     * layouts, whose child bindings are stored in slots 56 and 57 and passed to the base
     * constructor as c45gRpardaCard and operateCards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 58–71 for views that carry no binding expression. mapBindings uses it
     * so those views still land in the array and reach the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // The three arrays are parallel: index 0 pairs the first layout name with slot 56 and its
        // layout resource, and index 1 pairs the second with slot 57. Reordering one array without
        // the others would put a child binding in the wrong slot.
        sIncludes.setIncludes(39, 
            new String[] {"component_45g_rparda_card", "component_operate_card"},
            new int[] {56, 57},
            new int[] {com.huawei.releaseadssdk.R.layout.component_45g_rparda_card,
                com.huawei.releaseadssdk.R.layout.component_operate_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.ll_charge_state_banner, 58);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.vpd_title, 59);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.iv_search_icon, 60);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.tv_keyword, 61);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.ll_default_parking_space, 62);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.ll_default_pickup_point, 63);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.iv_search_icon2, 64);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.svs_tv_keyword, 65);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.non_vpd_parking_fee_card, 66);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.dynamic_homepage_card_container, 67);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.vpd_park_img, 68);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.ll_select_tv_title, 69);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.cl_select_tv_title_summon, 70);
        sViewsWithIds.put(com.huawei.releaseadssdk.R.id.tv_operate_title, 71);
    }
    // listeners
    private ChargingStationTitleClickListener chargingStationTitleClickListener;
    private DefaultParkDetailClickListener parkDetailClickListener;
    private DefaultParkMakerClickListener parkMakerClickListener;
    private DefaultPickupDetailClickListener pickupDetailClickListener;
    private DefaultPickupMakerClickListener pickupMakerClickListener;
    private FrequentPlaceTitleClickListener frequentPlaceTitleClickListener;
    /**
     * First dirty word. Bits 0–28 follow the local field ids handled by onFieldChange, bits 29–37
     * the nine variable setters, and bit 38 a full invalidation. Higher bits are set only inside
     * executeBindings to record which branch a derived value took. The initial -1 is overwritten
     * by invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word, holding only branch bits derived during executeBindings. invalidateAll
     * clears it, and executeBindings reads and zeroes it together with the first word under the
     * same lock.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout parkTitleLayout;
    @NonNull
    private final android.view.View parkTitleDivider;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView parkTitleIcon;
    @NonNull
    private final android.widget.LinearLayout parkTitleExtraLayout;
    @NonNull
    private final android.widget.LinearLayout pickupHintLayout;
    @NonNull
    private final android.widget.TextView pickupNameText;
    @NonNull
    private final android.widget.LinearLayout downloadStatusLayout;
    @NonNull
    private final android.widget.TextView parkNameText;
    @NonNull
    private final android.widget.TextView downloadRetryText;
    @NonNull
    private final android.widget.LinearLayout parkSpotLayout;
    @NonNull
    private final android.widget.TextView parkNameSubText;
    @NonNull
    private final android.widget.LinearLayout downloadStatusLayout2;
    @NonNull
    private final android.widget.TextView parkNameAltText;
    @NonNull
    private final android.widget.TextView downloadRetryAltText;
    @NonNull
    private final android.widget.LinearLayout searchRoamLayout;
    @NonNull
    private final android.widget.ImageButton arButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout defaultParkMakerLayout;
    @NonNull
    private final android.widget.TextView defaultParkMakerText;
    @NonNull
    private final android.widget.TextView defaultParkSpotText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView defaultParkMakerIcon;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout defaultPickupMakerLayout;
    @NonNull
    private final android.widget.TextView defaultPickupMakerText;
    @NonNull
    private final android.widget.TextView defaultPickupPointText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView defaultPickupDetailIcon;
    @NonNull
    private final android.widget.LinearLayout parkCardLayout;
    @NonNull
    private final android.widget.LinearLayout parkSpotCardLayout;
    @NonNull
    private final android.widget.TextView parkSubTitleText;
    @NonNull
    private final android.widget.LinearLayout chargeCallLayout;
    @NonNull
    private final android.widget.ImageButton arOpenButton;
    @NonNull
    private final android.widget.LinearLayout parkCardBackgroundLayout;
    @NonNull
    private final android.widget.LinearLayout operateLayout;
    @NonNull
    private final android.view.View chargingDivider;
    @NonNull
    private final android.widget.LinearLayout frequentLayout;
    @NonNull
    private final android.widget.ImageView freeParkIcon;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.LinearLayout warningLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout vpdRootLayout;
    /**
     * The five callback objects are built once in the constructor and never reassigned, so every
     * rebind hands the same instances to the views.
     */
    @Nullable
    private final SimpleCallback2 mCallback25;
    @Nullable
    private final SimpleCallback2 mCallback26;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final SimpleCallback2 mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;

    /**
     * Entry point for roots that are already inflated. mapBindings walks the view tree using
     * sIncludes and sViewsWithIds and returns a 72-element array whose indexes match the casts in
     * the private constructor.
     */
    public ComponentSearchAndCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 72, sIncludes, sViewsWithIds));
    }
    private ComponentSearchAndCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 29 passed to the base class is the number of observable local fields, matching cases
        // 0–28 in onFieldChange. The casts take the views exposed by
        // ComponentSearchAndCollectionBinding from their fixed array slots.
        super(bindingComponent, roots[0], 29
            , (com.huawei.ads.uavp.sdksource.widget.AutoRoamingCard) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (com.huawei.ads.uavp.sdksource.databinding.Component45gRpardaCardBinding) bindings[56]
            , (com.huawei.ads.uavp.sdksource.widget.HomePageChargingStationCard) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (com.huawei.ads.uavp.sdksource.widget.ImageCardLayout) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.widget.TextView) bindings[70]
            , (com.huawei.ads.uavp.sdksource.component.DynamicCardContainer) bindings[67]
            , (android.widget.LinearLayout) bindings[5]
            , (com.huawei.ads.uavp.sdksource.widget.HomePageFrequentPlaceCard) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[69]
            , (com.huawei.ads.uavp.sdksource.view.card.ParkingFeeCard) bindings[66]
            , (com.huawei.ads.uavp.sdksource.databinding.ComponentOperateCardBinding) bindings[57]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[59]
            );
        // Each bound view has its tag cleared, because mapBindings found the view through a layout
        // tag that is no longer needed once the reference is held.
        this.autoRoamCard.setTag(null);
        this.bottomSheetCardsScrollView.setTag(null);
        this.btnToCharge.setTag(null);
        // The included binding is attached rather than tag-cleared, so its own rebind requests are
        // routed through this binding.
        setContainedBinding(this.c45gRpardaCard);
        this.chargingStationCard.setTag(null);
        this.chargingStationCardTitle.setTag(null);
        this.clParkSwitcher.setTag(null);
        this.clSelectTvName.setTag(null);
        this.clSelectTvTime.setTag(null);
        this.exceptionBanner.setTag(null);
        this.frequentPlaceCard.setTag(null);
        this.frequentPlaceCardTitle.setTag(null);
        this.ivChargingIcon.setTag(null);
        // Bound views that the base class does not expose are kept in private fields. Each slot
        // number in a cast must stay aligned with the order mapBindings used for the layout.
        this.parkTitleLayout = (android.widget.LinearLayout) bindings[10];
        this.parkTitleLayout.setTag(null);
        this.parkTitleDivider = (android.view.View) bindings[11];
        this.parkTitleDivider.setTag(null);
        this.parkTitleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.parkTitleIcon.setTag(null);
        this.parkTitleExtraLayout = (android.widget.LinearLayout) bindings[13];
        this.parkTitleExtraLayout.setTag(null);
        this.pickupHintLayout = (android.widget.LinearLayout) bindings[14];
        this.pickupHintLayout.setTag(null);
        this.pickupNameText = (android.widget.TextView) bindings[15];
        this.pickupNameText.setTag(null);
        this.downloadStatusLayout = (android.widget.LinearLayout) bindings[18];
        this.downloadStatusLayout.setTag(null);
        this.parkNameText = (android.widget.TextView) bindings[19];
        this.parkNameText.setTag(null);
        this.downloadRetryText = (android.widget.TextView) bindings[20];
        this.downloadRetryText.setTag(null);
        this.parkSpotLayout = (android.widget.LinearLayout) bindings[21];
        this.parkSpotLayout.setTag(null);
        this.parkNameSubText = (android.widget.TextView) bindings[22];
        this.parkNameSubText.setTag(null);
        this.downloadStatusLayout2 = (android.widget.LinearLayout) bindings[23];
        this.downloadStatusLayout2.setTag(null);
        this.parkNameAltText = (android.widget.TextView) bindings[24];
        this.parkNameAltText.setTag(null);
        this.downloadRetryAltText = (android.widget.TextView) bindings[25];
        this.downloadRetryAltText.setTag(null);
        this.searchRoamLayout = (android.widget.LinearLayout) bindings[27];
        this.searchRoamLayout.setTag(null);
        this.arButton = (android.widget.ImageButton) bindings[28];
        this.arButton.setTag(null);
        this.defaultParkMakerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[29];
        this.defaultParkMakerLayout.setTag(null);
        this.defaultParkMakerText = (android.widget.TextView) bindings[30];
        this.defaultParkMakerText.setTag(null);
        this.defaultParkSpotText = (android.widget.TextView) bindings[31];
        this.defaultParkSpotText.setTag(null);
        this.defaultParkMakerIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.defaultParkMakerIcon.setTag(null);
        this.defaultPickupMakerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[33];
        this.defaultPickupMakerLayout.setTag(null);
        this.defaultPickupMakerText = (android.widget.TextView) bindings[34];
        this.defaultPickupMakerText.setTag(null);
        this.defaultPickupPointText = (android.widget.TextView) bindings[35];
        this.defaultPickupPointText.setTag(null);
        this.defaultPickupDetailIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[36];
        this.defaultPickupDetailIcon.setTag(null);
        this.parkCardLayout = (android.widget.LinearLayout) bindings[39];
        this.parkCardLayout.setTag(null);
        this.parkSpotCardLayout = (android.widget.LinearLayout) bindings[40];
        this.parkSpotCardLayout.setTag(null);
        this.parkSubTitleText = (android.widget.TextView) bindings[41];
        this.parkSubTitleText.setTag(null);
        this.chargeCallLayout = (android.widget.LinearLayout) bindings[43];
        this.chargeCallLayout.setTag(null);
        this.arOpenButton = (android.widget.ImageButton) bindings[44];
        this.arOpenButton.setTag(null);
        this.parkCardBackgroundLayout = (android.widget.LinearLayout) bindings[45];
        this.parkCardBackgroundLayout.setTag(null);
        this.operateLayout = (android.widget.LinearLayout) bindings[47];
        this.operateLayout.setTag(null);
        this.chargingDivider = (android.view.View) bindings[49];
        this.chargingDivider.setTag(null);
        this.frequentLayout = (android.widget.LinearLayout) bindings[52];
        this.frequentLayout.setTag(null);
        this.freeParkIcon = (android.widget.ImageView) bindings[6];
        this.freeParkIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.warningLayout = (android.widget.LinearLayout) bindings[8];
        this.warningLayout.setTag(null);
        this.vpdRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.vpdRootLayout.setTag(null);
        setContainedBinding(this.operateCards);
        this.searchAndCollectionRootContainer.setTag(null);
        this.tvChargeStateMain.setTag(null);
        this.tvChargeStateSub.setTag(null);
        this.tvTotalParkingSpots.setTag(null);
        this.vSearchbar.setTag(null);
        this.vSearchbar2.setTag(null);
        this.vpdSpotsStatistics.setTag(null);
        // Tags the root views with this binding so the binding can later be looked up from the
        // view.
        setRootTag(roots);
        // listeners
        mCallback25 = new SourceCallback(this, 4);
        mCallback26 = new SourceCallback(this, 5);
        mCallback23 = new SourceClickListener(this, 2);
        mCallback24 = new SourceCallback(this, 3);
        mCallback22 = new SourceClickListener(this, 1);
        // Marks everything dirty and schedules the first rebind, so the views get their initial
        // values before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 38 is set, yet every mask that guards a view write in executeBindings
                // includes that bit, so a full invalidation recomputes and rewrites all bound
                // properties. The second word is cleared because its bits are derived only during
                // binding.
                mDirtyFlags = 0x4000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included card bindings are invalidated too. The executeBindingsOn calls at the end
        // of executeBindings then bind them in the same pass.
        c45gRpardaCard.invalidateAll();
        operateCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when either dirty word is nonzero or either included binding still has
        // pending bindings. Both words are read under the lock that the setters and change
        // handlers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (c45gRpardaCard.hasPendingBindings()) {
            return true;
        }
        if (operateCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the ViewBindingIds constant to the typed setter. A value of the wrong type
        // for a known id fails in the cast with ClassCastException.
        boolean variableSet = true;
            if (ViewBindingIds.vm == variableId) {
                setVm((com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel) variable);
            }
            else if (ViewBindingIds.mapVm == variableId) {
                setMapVm((com.huawei.ads.uavp.controlcommon.MapViewModel) variable);
            }
            else if (ViewBindingIds.v == variableId) {
                setV((com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent) variable);
            }
            else if (ViewBindingIds.opvm == variableId) {
                setOpvm((com.huawei.ads.uavp.sdksource.view.OperateViewModel) variable);
            }
            else if (ViewBindingIds.chvm == variableId) {
                setChvm((com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM) variable);
            }
            else if (ViewBindingIds.searchClick == variableId) {
                setSearchClick((android.view.View.OnClickListener) variable);
            }
            else if (ViewBindingIds.autoRoamingClick == variableId) {
                setAutoRoamingClick((android.view.View.OnClickListener) variable);
            }
            else if (ViewBindingIds.downloadMapTryAgain == variableId) {
                setDownloadMapTryAgain((android.view.View.OnClickListener) variable);
            }
            else if (ViewBindingIds.chargeDetailClick == variableId) {
                setChargeDetailClick((android.view.View.OnClickListener) variable);
            }
            else {
                // An unknown id leaves all state unchanged and returns false, so the caller can
                // tell that this layout has no such variable.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel Vm) {
        // Each setter follows one pattern: store the reference, OR its own bit under the lock (bit
        // 29 for vm), announce the change, then schedule a rebind. The vm bit appears in almost
        // every mask, so swapping the view model re-reads and re-registers each LiveData it
        // exposes.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setMapVm(@Nullable com.huawei.ads.uavp.controlcommon.MapViewModel MapVm) {
        // The mapVm bit (30) appears only in the map-loaded mask, so a new value changes just the
        // two download status layouts.
        this.mMapVm = MapVm;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(ViewBindingIds.mapVm);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent V) {
        // The component bit (31) drives the listener holders, every text the component converts,
        // the charge banner texts and the component forwarded to the operate card binding.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }
    @Override
    public void setOpvm(@Nullable com.huawei.ads.uavp.sdksource.view.OperateViewModel Opvm) {
        // The opvm bit (32) is tested only where the value is passed on to operateCards.setOpvm.
        this.mOpvm = Opvm;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(ViewBindingIds.opvm);
        super.requestRebind();
    }
    @Override
    public void setChvm(@Nullable com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM Chvm) {
        // The chvm bit (33) reruns the charge banner section, which reads charging state, wait
        // number, soc and target data.
        this.mChvm = Chvm;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(ViewBindingIds.chvm);
        super.requestRebind();
    }
    @Override
    public void setSearchClick(@Nullable android.view.View.OnClickListener SearchClick) {
        // Bit 34 guards the single write step that gives both search bars this listener.
        this.mSearchClick = SearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(ViewBindingIds.searchClick);
        super.requestRebind();
    }
    @Override
    public void setAutoRoamingClick(@Nullable android.view.View.OnClickListener AutoRoamingClick) {
        // Bit 35 is tested only where autoRoamCard receives this listener.
        this.mAutoRoamingClick = AutoRoamingClick;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(ViewBindingIds.autoRoamingClick);
        super.requestRebind();
    }
    @Override
    public void setDownloadMapTryAgain(@Nullable android.view.View.OnClickListener DownloadMapTryAgain) {
        // Bit 36 guards the write step that attaches this listener to both retry texts.
        this.mDownloadMapTryAgain = DownloadMapTryAgain;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(ViewBindingIds.downloadMapTryAgain);
        super.requestRebind();
    }
    @Override
    public void setChargeDetailClick(@Nullable android.view.View.OnClickListener ChargeDetailClick) {
        // Bit 37 is tested only where btnToCharge receives its click listener.
        this.mChargeDetailClick = ChargeDetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(ViewBindingIds.chargeDetailClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The included bindings get the same owner, so their LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        c45gRpardaCard.setLifecycleOwner(owner);
        operateCards.setLifecycleOwner(owner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings. Each
        // case casts the observed object back to its type and marks the matching dirty bit.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmViewActionSvsAdvanceFunBtnEnabled((MainLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOperateCards((com.huawei.ads.uavp.sdksource.databinding.ComponentOperateCardBinding) object, fieldId);
            case 2 :
                return onChangeC45gRpardaCard((com.huawei.ads.uavp.sdksource.databinding.Component45gRpardaCardBinding) object, fieldId);
            case 3 :
                return onChangeVmViewActionMapSupportARFind((MainLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChvmChargingLastState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmAvpCommonPics((androidx.lifecycle.LiveData<java.util.List<android.graphics.Bitmap>>) object, fieldId);
            case 6 :
                return onChangeMapVmGetMapLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsShowWarningFloatBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmMapInfo((androidx.lifecycle.LiveData<com.huawei.ads.embed.MapInfo>) object, fieldId);
            case 9 :
                return onChangeChvmWaitNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmDownCommonPicMsg((androidx.lifecycle.LiveData<com.huawei.ads.embed.TransactionMsg>) object, fieldId);
            case 11 :
                return onChangeChvmChargeSpotTargetData((MainLiveData<com.huawei.ads.embed.TargetData>) object, fieldId);
            case 12 :
                return onChangeVmLastInSpotData((androidx.lifecycle.LiveData<com.huawei.ads.embed.LastInSpotData>) object, fieldId);
            case 13 :
                return onChangeVpdUtilsGetShouldOpenVpdCompliance((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmCollectionItems((androidx.lifecycle.LiveData<java.util.List<com.huawei.ads.embed.FrequentPlaceItem>>) object, fieldId);
            case 15 :
                return onChangeVmDownloadMapError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmCurrentChargeStationRes((MainLiveData<com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes>) object, fieldId);
            case 17 :
                return onChangeVmGetShowFrequentPlaceItems((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmShowParkPicture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmMainMapState((MainLiveData<com.huawei.ads.embed.MapState>) object, fieldId);
            case 20 :
                return onChangeVmVehicleCondition((androidx.lifecycle.LiveData<com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto>) object, fieldId);
            case 21 :
                return onChangeVmShowFrequentPlaceItems((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmPoi((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmMainPageMapMode((androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode>) object, fieldId);
            case 24 :
                return onChangeVmGetShowChargingStationItems((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeChvmSoc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmCurrentParkinglotInfo((MainLiveData<com.huawei.ads.location.model.bean.UAvpParkingAreaInfo>) object, fieldId);
            case 27 :
                return onChangeVmShowChargingStationItems((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeVmIsValetCharge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0–28 has no registration here, so it marks nothing and causes no rebind.
        return false;
    }
    private boolean onChangeVmViewActionSvsAdvanceFunBtnEnabled(MainLiveData<java.lang.Boolean> VmViewActionSvsAdvanceFunBtnEnabled, int fieldId) {
        // Only a whole-value notification (_all) marks the bit. Any other field id returns false
        // and schedules nothing. The handlers below repeat this pattern; mostly the bit equals the
        // local field id, so field 5 sets 0x20.
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperateCards(com.huawei.ads.uavp.sdksource.databinding.ComponentOperateCardBinding OperateCards, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeC45gRpardaCard(com.huawei.ads.uavp.sdksource.databinding.Component45gRpardaCardBinding C45gRpardaCard, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewActionMapSupportARFind(MainLiveData<java.lang.Boolean> VmViewActionMapSupportARFind, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChvmChargingLastState(androidx.lifecycle.LiveData<java.lang.Integer> ChvmChargingLastState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvpCommonPics(androidx.lifecycle.LiveData<java.util.List<android.graphics.Bitmap>> VmAvpCommonPics, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapVmGetMapLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> MapVmGetMapLoaded, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowWarningFloatBanner(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsShowWarningFloatBanner, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * MapInfo feeds the park-lot name, the poi check and the card location text, which is why bit
     * 8 appears in the masks of all three.
     */
    private boolean onChangeVmMapInfo(androidx.lifecycle.LiveData<com.huawei.ads.embed.MapInfo> VmMapInfo, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChvmWaitNum(androidx.lifecycle.LiveData<java.lang.String> ChvmWaitNum, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownCommonPicMsg(androidx.lifecycle.LiveData<com.huawei.ads.embed.TransactionMsg> VmDownCommonPicMsg, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChvmChargeSpotTargetData(MainLiveData<com.huawei.ads.embed.TargetData> ChvmChargeSpotTargetData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastInSpotData(androidx.lifecycle.LiveData<com.huawei.ads.embed.LastInSpotData> VmLastInSpotData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpdUtilsGetShouldOpenVpdCompliance(androidx.lifecycle.LiveData<java.lang.Boolean> VpdUtilsGetShouldOpenVpdCompliance, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    // The compliance flag is read in the map-state branch, so bit 19 is marked too.
                    mDirtyFlags |= 0x2000L | 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCollectionItems(androidx.lifecycle.LiveData<java.util.List<com.huawei.ads.embed.FrequentPlaceItem>> VmCollectionItems, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownloadMapError(androidx.lifecycle.LiveData<java.lang.Boolean> VmDownloadMapError, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentChargeStationRes(MainLiveData<com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes> VmCurrentChargeStationRes, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetShowFrequentPlaceItems(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGetShowFrequentPlaceItems, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowParkPicture(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowParkPicture, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (main map state) is the most widely used input. It gates the vpd layout switch, the
     * search bar margin, the float warning text and the download status string.
     */
    private boolean onChangeVmMainMapState(MainLiveData<com.huawei.ads.embed.MapState> VmMainMapState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVehicleCondition(androidx.lifecycle.LiveData<com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto> VmVehicleCondition, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFrequentPlaceItems(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowFrequentPlaceItems, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoi(androidx.lifecycle.LiveData<java.lang.String> VmPoi, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMainPageMapMode(androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode> VmMainPageMapMode, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetShowChargingStationItems(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGetShowChargingStationItems, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChvmSoc(androidx.lifecycle.MutableLiveData<java.lang.String> ChvmSoc, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentParkinglotInfo(MainLiveData<com.huawei.ads.location.model.bean.UAvpParkingAreaInfo> VmCurrentParkinglotInfo, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowChargingStationItems(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowChargingStationItems, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValetCharge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValetCharge, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackCallback(int sourceId) {
        if (sourceId != 3) {
            if (sourceId != 4) {
                if (sourceId == 5) {
                    SearchAndCollectionComponent mV = this.mV;
                    if (mV != null) {
                        mV.startRdaActivity();
                    }
                }
            } else {
                SearchAndCollectionComponent mV = this.mV;
                if (mV != null) {
                    mV.startRpaActivity();
                }
            }
        } else {
            BaseUAvpViewModel mVm = this.mVm;
            if (mVm != null) {
                mVm.retryDownLoadPic();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                SearchAndCollectionComponent mV = this.mV;
                if (mV != null) {
                    mV.autoClickMyLocationLabel(false);
                }
            }
        } else {
            SearchAndCollectionComponent mV = this.mV;
            if (mV != null) {
                mV.autoClickMyLocationLabel(true);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing both words inside the lock means a change that arrives while binding
        // is under way sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read once into a local, so a setter call during this pass cannot swap
        // it partway through.
        BaseUAvpViewModel mVm = this.mVm;
        MapViewModel mMapVm = this.mMapVm;
        SearchAndCollectionComponent mV = this.mV;
        OperateViewModel mOpvm = this.mOpvm;
        ChargingDetailVM mChvm = this.mChvm;
        View.OnClickListener mSearchClick = this.mSearchClick;
        View.OnClickListener mAutoRoamingClick = this.mAutoRoamingClick;
        View.OnClickListener mDownloadMapTryAgain = this.mDownloadMapTryAgain;
        View.OnClickListener mChargeDetailClick = this.mChargeDetailClick;
        boolean showWarningBanner;
        LiveData<List<FrequentPlaceItem>> vmCollectionItems;
        boolean onlySvsSupportSituation;
        LiveData vmMainMapState;
        List<FrequentPlaceItem> collectionItems;
        LiveData vmSvsAdvanceFunBtnEnabled;
        NaviViewModel viewAction;
        String floatWarningBannerText;
        int pickupLabelPadding;
        boolean showChargingStationItems;
        boolean hasDefaultSummonMaker;
        boolean hasDefaultParkMaker;
        String pickupPointLabel;
        Drawable pickupPointLabelBackground;
        Drawable parkSpotLabelBackground;
        String parkSpotLabel;
        int parkSpotLabelPadding;
        AvpChargeStationRes currentChargeStationRes;
        Drawable parkCardBackground;
        boolean showParkPicture;
        Drawable parkCardLayoutBackground;
        boolean showAutoRoamCard;
        Drawable parkTitleBackground;
        float parkTitleHeight;
        int scrollViewMarginTop;
        boolean carInVpdSupportFloor;
        Drawable arOpenButtonDrawable;
        UAvpParkingAreaInfo currentParkinglotInfo;
        int noDefaultParkMaker;
        LastInSpotData lastInSpotData;
        String poi;
        boolean mapSupportARFind;
        int noDefaultSummonMaker;
        int frequentPlaceTitleColor;
        EnvInfoDto vehicleCondition;
        String parkTime;
        Boolean svsAdvanceFunBtnEnabledValue;
        MapInfo mapInfo;
        TransactionMsg downCommonPicMsg;
        List<Bitmap> avpCommonPics;
        int chargingStationTitleColor;
        MapState mainMapStateValue;
        FrequentPlaceItem defaultParkMaker;
        FrequentPlaceItem defaultSummonMaker;
        boolean vpdState;
        boolean notVpdState;
        boolean downloadMapError;
        // Outer gate for every value read from the BaseUAvpViewModel. Its mask combines bit 38,
        // the variable bits and the observed-field bits used below. When it misses, the else
        // branch gives each of those locals its neutral value so the write phase has defined
        // inputs.
        if ((dirtyFlags & 0x42bdffddb9L) != 0L) {
            if ((dirtyFlags & 0x4020000020L) != 0L) {
                LiveData<List<Bitmap>> vmAvpCommonPics;
                if (mVm != null) {
                    vmAvpCommonPics = mVm.getAvpCommonPics();
                } else {
                    vmAvpCommonPics = null;
                }
                // Registering at index 5 makes a later change to the picture list arrive as case 5
                // in onFieldChange. Passing null drops the earlier observer, so a null view model
                // also stops observing the old list.
                updateLiveDataRegistration(5, vmAvpCommonPics);
                if (vmAvpCommonPics != null) {
                    avpCommonPics = vmAvpCommonPics.getValue();
                } else {
                    avpCommonPics = null;
                }
            } else {
                avpCommonPics = null;
            }
            // safeUnbox turns a null banner value into false. A true value sets bit 44 of the
            // second word, which later allows hasFloatWarningBannerInfo to be consulted. A false
            // value keeps the float banner hidden without looking at the map state.
            long warningBannerDirty = dirtyFlags & 0x4020080080L;
            if (warningBannerDirty != 0L) {
                LiveData<Boolean> vmIsShowWarningFloatBanner;
                if (mVm != null) {
                    vmIsShowWarningFloatBanner = mVm.getIsShowWarningFloatBanner();
                } else {
                    vmIsShowWarningFloatBanner = null;
                }
                updateLiveDataRegistration(7, vmIsShowWarningFloatBanner);
                showWarningBanner = ViewDataBinding.safeUnbox(vmIsShowWarningFloatBanner != null
                        ? vmIsShowWarningFloatBanner.getValue() : null);
                if (warningBannerDirty != 0L) {
                    dirtyFlags_1 |= showWarningBanner ? 17592186044416L : 8796093022208L;
                }
            } else {
                showWarningBanner = false;
            }
            // The three LiveData are fetched and registered together because the converters that
            // use them take all three at once. A change to any of bits 8, 12 or 22 re-reads every
            // one of them.
            if ((dirtyFlags & 0x40a0581100L) != 0L) {
                LiveData<MapInfo> vmMapInfo;
                LiveData<LastInSpotData> vmLastInSpotData;
                LiveData<String> vmPoi;
                if (mVm != null) {
                    vmMapInfo = mVm.getMapInfo();
                    vmLastInSpotData = mVm.getLastInSpotData();
                    vmPoi = mVm.getPoi();
                } else {
                    vmPoi = null;
                    vmMapInfo = null;
                    vmLastInSpotData = null;
                }
                updateLiveDataRegistration(8, vmMapInfo);
                updateLiveDataRegistration(12, vmLastInSpotData);
                updateLiveDataRegistration(22, vmPoi);
                if (vmMapInfo != null) {
                    mapInfo = vmMapInfo.getValue();
                } else {
                    mapInfo = null;
                }
                if (vmLastInSpotData != null) {
                    lastInSpotData = vmLastInSpotData.getValue();
                } else {
                    lastInSpotData = null;
                }
                if (vmPoi != null) {
                    poi = vmPoi.getValue();
                } else {
                    poi = null;
                }
            } else {
                poi = null;
                mapInfo = null;
                lastInSpotData = null;
            }
            // The picture-download message is read only for the park switcher's setDownPicMsg.
            if ((dirtyFlags & 0x4020000400L) != 0L) {
                LiveData<TransactionMsg> vmDownCommonPicMsg;
                if (mVm != null) {
                    vmDownCommonPicMsg = mVm.getDownCommonPicMsg();
                } else {
                    vmDownCommonPicMsg = null;
                }
                updateLiveDataRegistration(10, vmDownCommonPicMsg);
                if (vmDownCommonPicMsg != null) {
                    downCommonPicMsg = vmDownCommonPicMsg.getValue();
                } else {
                    downCommonPicMsg = null;
                }
            } else {
                downCommonPicMsg = null;
            }
            // The collection list decides both default entries. ParkingElementHelper returns a
            // summon entry and a park entry, each possibly null, and every label, background and
            // padding below follows from which of them are present.
            long collectionDirty = dirtyFlags & 0x4020004000L;
            if (collectionDirty != 0L) {
                if (mVm != null) {
                    vmCollectionItems = mVm.getCollectionItems();
                } else {
                    vmCollectionItems = null;
                }
                updateLiveDataRegistration(14, vmCollectionItems);
                if (vmCollectionItems != null) {
                    collectionItems = vmCollectionItems.getValue();
                } else {
                    collectionItems = null;
                }
                defaultSummonMaker = ParkingElementHelper.getDefaultSummonMaker(collectionItems);
                defaultParkMaker = ParkingElementHelper.getDefaultParkMaker(collectionItems);
                // The boolean and the 0/1 int hold the same fact in opposite senses. The int form
                // is what the branch choices and the later name fallback test.
                hasDefaultSummonMaker = defaultSummonMaker != null;
                if (defaultSummonMaker == null) {
                    noDefaultSummonMaker = 1;
                } else {
                    noDefaultSummonMaker = 0;
                }
                hasDefaultParkMaker = defaultParkMaker != null;
                if (defaultParkMaker == null) {
                    noDefaultParkMaker = 1;
                } else {
                    noDefaultParkMaker = 0;
                }
                // Branch bits: when a default summon maker exists, bit 41 of the first word is
                // set, and that bit later enables reading its name and, if needed, its
                // description. Without one, other bits are set and the plain label strings are
                // used.
                if (collectionDirty != 0L) {
                    long summonFlags;
                    if (noDefaultSummonMaker != 0) {
                        dirtyFlags |= 0x10040000000000L;
                        summonFlags = 4398046576640L;
                    } else {
                        dirtyFlags |= 0x8020000000000L;
                        summonFlags = 2199023288320L;
                    }
                    dirtyFlags_1 |= summonFlags;
                }
                // Same scheme for the park maker: when one exists, bit 55 is set so the park name
                // lookup runs later. When it is absent, different bits are set and the resource
                // label is used.
                if ((dirtyFlags & 0x4020004000L) != 0L) {
                    long parkFlags;
                    if (noDefaultParkMaker != 0) {
                        dirtyFlags |= 0x4100000000000000L;
                        parkFlags = 1073742848L;
                    } else {
                        dirtyFlags |= 0x2080000000000000L;
                        parkFlags = 536871424L;
                    }
                    dirtyFlags_1 |= parkFlags;
                }
                // Worked case: a list with a default summon maker gives padding 6, the pickup
                // label string and the drawable_bg_c4_2682aa background. A list without one gives
                // padding 0, the tip string and drawable_null.
                if (noDefaultSummonMaker != 0) {
                    pickupLabelPadding = 0;
                } else {
                    pickupLabelPadding = 6;
                }
                Resources pickupResources;
                int pickupPointTextRes;
                if (noDefaultSummonMaker != 0) {
                    pickupResources = defaultPickupPointText.getResources();
                    pickupPointTextRes = R.string.default_pickup_point_tip;
                } else {
                    pickupResources = defaultPickupPointText.getResources();
                    pickupPointTextRes = R.string.default_pickup_point_label;
                }
                // The string is resolved through defaultPickupPointText's resources, so it follows
                // that view's configuration and locale.
                pickupPointLabel = pickupResources.getString(pickupPointTextRes);
                if (noDefaultSummonMaker != 0) {
                    pickupPointLabelBackground = AppCompatResources.getDrawable(defaultPickupPointText.getContext(), R.drawable.drawable_null);
                } else {
                    pickupPointLabelBackground = AppCompatResources.getDrawable(defaultPickupPointText.getContext(),
                            R.drawable.drawable_bg_c4_2682aa);
                }
                // The park spot label repeats the pickup rules with its own resources:
                // drawable_bg_c4_2666be and the label text when a default park maker exists,
                // drawable_null and the tip text when it does not.
                if (noDefaultParkMaker != 0) {
                    parkSpotLabelBackground = AppCompatResources.getDrawable(defaultParkSpotText.getContext(), R.drawable.drawable_null);
                } else {
                    parkSpotLabelBackground = AppCompatResources.getDrawable(defaultParkSpotText.getContext(),
                            R.drawable.drawable_bg_c4_2666be);
                }
                if (noDefaultParkMaker != 0) {
                    parkSpotLabel = defaultParkSpotText.getResources().getString(R.string.default_parking_space_tip);
                } else {
                    parkSpotLabel = defaultParkSpotText.getResources().getString(R.string.default_spot_label);
                }
                // With a default park maker the padding is 6, without one 0, matching the pickup
                // label.
                parkSpotLabelPadding = noDefaultParkMaker != 0 ? 0 : 6;
            } else {
                parkSpotLabel = null;
                vmCollectionItems = null;
                collectionItems = null;
                defaultSummonMaker = null;
                defaultParkMaker = null;
                pickupPointLabel = null;
                pickupPointLabelBackground = null;
                parkSpotLabelBackground = null;
                parkSpotLabelPadding = 0;
                pickupLabelPadding = 0;
                hasDefaultSummonMaker = false;
                noDefaultSummonMaker = 0;
                hasDefaultParkMaker = false;
                noDefaultParkMaker = 0;
            }
            // downloadMapError feeds both the status string, together with the map state, and the
            // visibility of the retry texts. A null value counts as false.
            if ((dirtyFlags & 0x40a0088000L) != 0L) {
                LiveData<Boolean> vmDownloadMapError;
                if (mVm != null) {
                    vmDownloadMapError = mVm.getDownloadMapError();
                } else {
                    vmDownloadMapError = null;
                }
                updateLiveDataRegistration(15, vmDownloadMapError);
                downloadMapError = ViewDataBinding.safeUnbox(vmDownloadMapError != null ? vmDownloadMapError.getValue() : null);
            } else {
                downloadMapError = false;
            }
            // The charge station result is used only by the charge banner subtitle, which is why
            // this mask also contains the chvm and component bits.
            if ((dirtyFlags & 0x42a0010810L) != 0L) {
                LiveData vmCurrentChargeStationRes;
                if (mVm != null) {
                    vmCurrentChargeStationRes = mVm.getCurrentChargeStationRes();
                } else {
                    vmCurrentChargeStationRes = null;
                }
                updateLiveDataRegistration(16, vmCurrentChargeStationRes);
                if (vmCurrentChargeStationRes != null) {
                    currentChargeStationRes = (AvpChargeStationRes) vmCurrentChargeStationRes.getValue();
                } else {
                    currentChargeStationRes = null;
                }
            } else {
                currentChargeStationRes = null;
            }
            // Title color: black at 90% alpha when the frequent place list is shown, 60% when it
            // is not, resolved against the title view's context. The same flag also sets a branch
            // bit in the second word.
            long frequentTitleDirty = dirtyFlags & 0x4020020000L;
            if (frequentTitleDirty != 0L) {
                LiveData vmGetShowFrequentPlaceItems;
                if (mVm != null) {
                    vmGetShowFrequentPlaceItems = mVm.getShowFrequentPlaceItems();
                } else {
                    vmGetShowFrequentPlaceItems = null;
                }
                updateLiveDataRegistration(17, vmGetShowFrequentPlaceItems);
                boolean frequentPlaceShown = ViewDataBinding.safeUnbox(vmGetShowFrequentPlaceItems != null
                        ? (Boolean) vmGetShowFrequentPlaceItems.getValue() : null);
                if (frequentTitleDirty != 0L) {
                    dirtyFlags_1 |= frequentPlaceShown ? 68719476736L : 34359738368L;
                }
                TextView titleView;
                int titleColorRes;
                if (frequentPlaceShown) {
                    titleView = this.frequentPlaceCardTitle;
                    titleColorRes = R.color.black_90alpha;
                } else {
                    titleView = this.frequentPlaceCardTitle;
                    titleColorRes = R.color.black_60alpha;
                }
                frequentPlaceTitleColor = ViewDataBinding.getColorFromResource(titleView, titleColorRes);
            } else {
                frequentPlaceTitleColor = 0;
            }
            // Used only for the visibility of frequentLayout. A null value counts as false.
            if ((0x4020040000L & dirtyFlags) != 0L) {
                LiveData<Boolean> vmShowParkPicture;
                if (mVm != null) {
                    vmShowParkPicture = mVm.getShowParkPicture();
                } else {
                    vmShowParkPicture = null;
                }
                updateLiveDataRegistration(18, vmShowParkPicture);
                showParkPicture = ViewDataBinding.safeUnbox(vmShowParkPicture != null ? vmShowParkPicture.getValue() : null);
            } else {
                showParkPicture = false;
            }
            // The map state is read whenever any value derived from it might change. The nested
            // masks then narrow which of those values this pass actually recomputes.
            if ((dirtyFlags & 0x40bc689101L) != 0L) {
                if (mVm != null) {
                    vmMainMapState = mVm.getMainMapState();
                } else {
                    vmMainMapState = null;
                }
                updateLiveDataRegistration(19, vmMainMapState);
                if (vmMainMapState != null) {
                    mainMapStateValue = (MapState) vmMainMapState.getValue();
                } else {
                    mainMapStateValue = null;
                }
                if ((dirtyFlags & 0x4038280000L) != 0L) {
                    // isVpdState switches the park card between two looks. With vpd state, the
                    // cards use the no-radius background, the title uses the search-title
                    // background and the vpd height, and the vpd-only views show. Without it, the
                    // top-radius backgrounds, the non-vpd height and the spot layouts are used.
                    vpdState = MapState.isVpdState(mainMapStateValue);
                    if ((dirtyFlags & 0x4020080000L) != 0L) {
                        long vpdFlags;
                        if (vpdState) {
                            dirtyFlags |= 0x1004000000000000L;
                            vpdFlags = 67112976L;
                        } else {
                            dirtyFlags |= 0x802000000000000L;
                            vpdFlags = 33556488L;
                        }
                        dirtyFlags_1 |= vpdFlags;
                    }
                    // In vpd state, bit 0 of the second word enables reading isValetCharge later.
                    // Outside vpd state that value is not read and stays false.
                    if ((dirtyFlags & 0x4038080000L) != 0L) {
                        if (vpdState) {
                            dirtyFlags_1 |= 1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                    // In vpd state, bit 6 of the second word enables reading
                    // showFrequentPlaceItems later. Otherwise the frequent place card stays
                    // hidden.
                    if ((dirtyFlags & 0x4020280000L) != 0L) {
                        dirtyFlags_1 |= vpdState ? 64L : 32L;
                    }
                    if ((dirtyFlags & 0x4020080000L) != 0L) {
                        Context cardContext;
                        int cardBackgroundRes;
                        if (vpdState) {
                            cardContext = parkCardLayout.getContext();
                            cardBackgroundRes = R.drawable.drawable_bg_swhite_no_radius;
                        } else {
                            cardContext = parkCardLayout.getContext();
                            cardBackgroundRes = R.drawable.drawable_bg_swhite_only_top_radius;
                        }
                        parkCardLayoutBackground = AppCompatResources.getDrawable(cardContext, cardBackgroundRes);
                        // The compliance LiveData comes from a static accessor on VpdUtils and is
                        // observed as field 13, so a compliance change reruns this block.
                        LiveData vpdCompliance = VpdUtils.getShouldOpenVpdCompliance();
                        updateLiveDataRegistration(13, vpdCompliance);
                        // Example: vpd state with compliance false or null shows the auto-roam
                        // card. Vpd state with compliance true hides it, and so does any non-vpd
                        // state.
                        if (vpdState && !ViewDataBinding.safeUnbox((Boolean) vpdCompliance.getValue())) {
                            showAutoRoamCard = true;
                        } else {
                            showAutoRoamCard = false;
                        }
                        Context titleContext;
                        int titleBackgroundRes;
                        if (vpdState) {
                            titleContext = parkTitleLayout.getContext();
                            titleBackgroundRes = R.drawable.home_page_search_title_background;
                        } else {
                            titleContext = parkTitleLayout.getContext();
                            titleBackgroundRes = R.drawable.home_page_search_component_background;
                        }
                        parkTitleBackground = AppCompatResources.getDrawable(titleContext, titleBackgroundRes);
                        // Stored separately because the spot layouts and the spot card take the
                        // inverse of vpdState.
                        notVpdState = !vpdState;
                        Resources titleResources;
                        int titleHeightRes;
                        if (vpdState) {
                            titleResources = parkTitleLayout.getResources();
                            titleHeightRes = R.dimen.vpd_rl_park_title_height;
                        } else {
                            titleResources = parkTitleLayout.getResources();
                            titleHeightRes = R.dimen.non_vpd_rl_park_title_height;
                        }
                        // getDimension returns pixels for the dimension resource.
                        // BindAdapterUtil.setLayoutHeight applies this value to the title
                        // layout at 2059.
                        parkTitleHeight = titleResources.getDimension(titleHeightRes);
                        if (vpdState) {
                            parkCardBackground = AppCompatResources.getDrawable(parkCardBackgroundLayout.getContext(),
                                    R.drawable.drawable_bg_swhite_no_radius);
                        } else {
                            parkCardBackground = AppCompatResources.getDrawable(parkCardBackgroundLayout.getContext(),
                                    R.drawable.drawable_bg_swhite_only_top_radius);
                        }
                    } else {
                        parkCardLayoutBackground = null;
                        parkTitleBackground = null;
                        showAutoRoamCard = false;
                        notVpdState = false;
                        parkTitleHeight = 0.0F;
                        parkCardBackground = null;
                    }
                } else {
                    parkCardLayoutBackground = null;
                    parkTitleBackground = null;
                    vpdState = false;
                    showAutoRoamCard = false;
                    notVpdState = false;
                    parkTitleHeight = 0.0F;
                    parkCardBackground = null;
                }
                // isOnlySvsSupportSituation decides whether the second search bar may show. Its
                // true branch sets bit 20 of the second word, which allows svsAdvanceEnabled to be
                // read.
                long onlySvsDirty = dirtyFlags & 0x4020080001L;
                if (onlySvsDirty != 0L) {
                    onlySvsSupportSituation = MapState.isOnlySvsSupportSituation(mainMapStateValue);
                    if (onlySvsDirty != 0L) {
                        dirtyFlags_1 |= onlySvsSupportSituation ? 1048576L : 524288L;
                    }
                } else {
                    onlySvsSupportSituation = false;
                }
            } else {
                mainMapStateValue = null;
                vmMainMapState = null;
                parkCardBackground = null;
                parkCardLayoutBackground = null;
                parkTitleBackground = null;
                vpdState = false;
                showAutoRoamCard = false;
                notVpdState = false;
                parkTitleHeight = 0.0F;
                onlySvsSupportSituation = false;
            }
            if ((dirtyFlags & 0x40a0501100L) != 0L) {
                LiveData<EnvInfoDto> vmVehicleCondition;
                if (mVm != null) {
                    vmVehicleCondition = mVm.getVehicleCondition();
                } else {
                    vmVehicleCondition = null;
                }
                updateLiveDataRegistration(20, vmVehicleCondition);
                if (vmVehicleCondition != null) {
                    vehicleCondition = vmVehicleCondition.getValue();
                } else {
                    vehicleCondition = null;
                }
                // parkTime is taken only when the vehicle-condition mask matched and a condition
                // exists. The location converter receives the whole condition instead.
                if ((dirtyFlags & 0x40a0100000L) != 0L && vehicleCondition != null) {
                    parkTime = vehicleCondition.getParkTime();
                } else {
                    parkTime = null;
                }
            } else {
                vehicleCondition = null;
                parkTime = null;
            }
            // The main-page map mode is used only through isCarInVpdSupportFloor, which enables or
            // disables the auto-roam card.
            if ((dirtyFlags & 0x4020800000L) != 0L) {
                LiveData<MainPageMapMode> vmMainPageMapMode;
                if (mVm != null) {
                    vmMainPageMapMode = mVm.getMainPageMapMode();
                } else {
                    vmMainPageMapMode = null;
                }
                updateLiveDataRegistration(23, vmMainPageMapMode);
                carInVpdSupportFloor = ParkingElementHelper.isCarInVpdSupportFloor(vmMainPageMapMode != null ? vmMainPageMapMode.getValue()
                        : null);
            } else {
                carInVpdSupportFloor = false;
            }
            // viewAction is a plain getter result and is not observed. The two LiveData it exposes
            // are observed as fields 0 and 3, so changes inside it still arrive through
            // onFieldChange.
            if ((dirtyFlags & 0x4020080009L) != 0L) {
                if (mVm != null) {
                    viewAction = mVm.getViewAction();
                } else {
                    viewAction = null;
                }
                long searchBarDirty = dirtyFlags & 0x4020080001L;
                if (searchBarDirty != 0L) {
                    if (viewAction != null) {
                        vmSvsAdvanceFunBtnEnabled = viewAction.getSvsAdvanceFunBtnEnabled();
                    } else {
                        vmSvsAdvanceFunBtnEnabled = null;
                    }
                    updateLiveDataRegistration(0, vmSvsAdvanceFunBtnEnabled);
                    if (vmSvsAdvanceFunBtnEnabled != null) {
                        svsAdvanceFunBtnEnabledValue = (Boolean) vmSvsAdvanceFunBtnEnabled.getValue();
                    } else {
                        svsAdvanceFunBtnEnabledValue = null;
                    }
                    // isNeedShowSearchBar combines the map state and the advanced-button flag.
                    // When it returns true, the scroll view's top margin is set to -8; otherwise
                    // it is 0.
                    boolean needShowSearchBar = WarnTipUtils.isNeedShowSearchBar(mainMapStateValue, svsAdvanceFunBtnEnabledValue);
                    if (searchBarDirty != 0L) {
                        dirtyFlags |= needShowSearchBar ? 70368744177664L : 35184372088832L;
                    }
                    if (needShowSearchBar) {
                        scrollViewMarginTop = -8;
                    } else {
                        scrollViewMarginTop = 0;
                    }
                } else {
                    vmSvsAdvanceFunBtnEnabled = null;
                    svsAdvanceFunBtnEnabledValue = null;
                    scrollViewMarginTop = 0;
                }
                // mapSupportARFind picks the arOpenButton icon directly: the AR open icon when
                // supported, the car-center icon otherwise. Its true branch also sets bit 34 of
                // the second word, so svsAdvanceEnabled is read for the AR button.
                long arFindDirty = dirtyFlags & 0x4020000009L;
                if (arFindDirty != 0L) {
                    LiveData vmMapSupportARFind;
                    if (viewAction != null) {
                        vmMapSupportARFind = viewAction.getMapSupportARFind();
                    } else {
                        vmMapSupportARFind = null;
                    }
                    updateLiveDataRegistration(3, vmMapSupportARFind);
                    mapSupportARFind = ViewDataBinding.safeUnbox(vmMapSupportARFind != null
                            ? (Boolean) vmMapSupportARFind.getValue() : null);
                    long arOpenButtonDirty = dirtyFlags & 0x4020000008L;
                    if (arOpenButtonDirty != 0L) {
                        dirtyFlags_1 |= mapSupportARFind ? 16777216L : 8388608L;
                    }
                    if (arFindDirty != 0L) {
                        dirtyFlags_1 |= mapSupportARFind ? 17179869184L : 8589934592L;
                    }
                    if (arOpenButtonDirty != 0L) {
                        if (mapSupportARFind) {
                            arOpenButtonDrawable = AppCompatResources.getDrawable(arOpenButton.getContext(),
                                    R.drawable.svg_ic_new_ar_open_btn);
                        } else {
                            arOpenButtonDrawable = AppCompatResources.getDrawable(arOpenButton.getContext(),
                                    R.drawable.svg_ic_uavp_car_center);
                        }
                    } else {
                        arOpenButtonDrawable = null;
                    }
                } else {
                    arOpenButtonDrawable = null;
                    mapSupportARFind = false;
                }
            } else {
                arOpenButtonDrawable = null;
                viewAction = null;
                svsAdvanceFunBtnEnabledValue = null;
                vmSvsAdvanceFunBtnEnabled = null;
                mapSupportARFind = false;
                scrollViewMarginTop = 0;
            }
            // Follows the same color rule as the frequent title: 90% alpha when charging station
            // items are shown, 60% when they are not. The same flag also shows or hides the
            // charging divider.
            long chargingTitleDirty = dirtyFlags & 0x4021000000L;
            if (chargingTitleDirty != 0L) {
                LiveData vmGetShowChargingStationItems;
                if (mVm != null) {
                    vmGetShowChargingStationItems = mVm.getShowChargingStationItems();
                } else {
                    vmGetShowChargingStationItems = null;
                }
                updateLiveDataRegistration(24, vmGetShowChargingStationItems);
                showChargingStationItems = ViewDataBinding.safeUnbox(vmGetShowChargingStationItems != null
                        ? (Boolean) vmGetShowChargingStationItems.getValue() : null);
                if (chargingTitleDirty != 0L) {
                    dirtyFlags_1 |= showChargingStationItems ? 4L : 2L;
                }
                if (showChargingStationItems) {
                    chargingStationTitleColor = ViewDataBinding.getColorFromResource(chargingStationCardTitle,
                            R.color.black_90alpha);
                } else {
                    chargingStationTitleColor = ViewDataBinding.getColorFromResource(chargingStationCardTitle,
                            R.color.black_60alpha);
                }
            } else {
                chargingStationTitleColor = 0;
                showChargingStationItems = false;
            }
            // The parking-lot info feeds the total-spots text through the component and, with the
            // map state, the float warning banner text.
            if ((dirtyFlags & 0x40a4080000L) != 0L) {
                LiveData vmCurrentParkinglotInfo;
                if (mVm != null) {
                    vmCurrentParkinglotInfo = mVm.getCurrentParkinglotInfo();
                } else {
                    vmCurrentParkinglotInfo = null;
                }
                updateLiveDataRegistration(26, vmCurrentParkinglotInfo);
                if (vmCurrentParkinglotInfo != null) {
                    currentParkinglotInfo = (UAvpParkingAreaInfo) vmCurrentParkinglotInfo.getValue();
                } else {
                    currentParkinglotInfo = null;
                }
                if ((dirtyFlags & 0x4024080000L) != 0L) {
                    floatWarningBannerText = ParkingElementHelper.toFloatWarningBannerText(mainMapStateValue, currentParkinglotInfo);
                } else {
                    floatWarningBannerText = null;
                }
            } else {
                currentParkinglotInfo = null;
                floatWarningBannerText = null;
            }
        } else {
            poi = null;
            mainMapStateValue = null;
            currentChargeStationRes = null;
            vehicleCondition = null;
            currentParkinglotInfo = null;
            lastInSpotData = null;
            mapInfo = null;
            parkTime = null;
            avpCommonPics = null;
            downCommonPicMsg = null;
            svsAdvanceFunBtnEnabledValue = null;
            defaultSummonMaker = null;
            defaultParkMaker = null;
            vmCollectionItems = null;
            vmMainMapState = null;
            collectionItems = null;
            vmSvsAdvanceFunBtnEnabled = null;
            viewAction = null;
            parkSpotLabel = null;
            arOpenButtonDrawable = null;
            floatWarningBannerText = null;
            pickupPointLabel = null;
            pickupPointLabelBackground = null;
            parkSpotLabelBackground = null;
            parkCardBackground = null;
            parkCardLayoutBackground = null;
            parkTitleBackground = null;
            downloadMapError = false;
            showWarningBanner = false;
            frequentPlaceTitleColor = 0;
            carInVpdSupportFloor = false;
            mapSupportARFind = false;
            noDefaultSummonMaker = 0;
            noDefaultParkMaker = 0;
            onlySvsSupportSituation = false;
            parkSpotLabelPadding = 0;
            showParkPicture = false;
            scrollViewMarginTop = 0;
            chargingStationTitleColor = 0;
            showChargingStationItems = false;
            pickupLabelPadding = 0;
            hasDefaultSummonMaker = false;
            hasDefaultParkMaker = false;
            vpdState = false;
            showAutoRoamCard = false;
            notVpdState = false;
            parkTitleHeight = 0.0F;
        }
        boolean mapNotLoaded;
        // mapNotLoaded is the inverse of getMapLoaded, with null counted as not loaded. Example: a
        // value of null or false gives true, and both download status layouts become visible.
        if ((dirtyFlags & 0x4040000040L) != 0L) {
            LiveData<Boolean> mapVmMapLoaded;
            if (mMapVm != null) {
                mapVmMapLoaded = mMapVm.getMapLoaded();
            } else {
                mapVmMapLoaded = null;
            }
            updateLiveDataRegistration(6, mapVmMapLoaded);
            mapNotLoaded = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(mapVmMapLoaded != null
                    ? mapVmMapLoaded.getValue() : null)));
        } else {
            mapNotLoaded = false;
        }
        FrequentPlaceTitleClickListener frequentPlaceTitleListener;
        boolean hasBluetoothAndRpaCheck;
        String totalParkingSpots;
        DefaultPickupMakerClickListener pickupMakerListener;
        float parkNameAltTextSize;
        DefaultParkDetailClickListener parkDetailListener;
        int parkNameTextColor;
        DefaultParkMakerClickListener parkMakerListener;
        float parkNameTextSize;
        int parkNameAltTextColor;
        LifecycleOwner lifecycleOwner;
        ChargingStationTitleClickListener chargingStationTitleListener;
        boolean hasTotalParkingSpots;
        String timeStyle;
        DefaultPickupDetailClickListener pickupDetailListener;
        String parkCardLoc;
        boolean hasPoi;
        String parkinglotName;
        String downLoadStatusStr;
        // This section runs the bound component's converters. Each sub-mask pairs the component
        // bit with the inputs that converter takes, plus bit 38.
        if ((dirtyFlags & 0x42a6599b10L) != 0L) {
            long poiDirty = dirtyFlags & 0x40a0481100L;
            if (poiDirty != 0L) {
                if (mV != null) {
                    // convertToParkinglotName and hasPoi take the same four inputs. Without a
                    // component the name is null and hasPoi is false.
                    parkinglotName = mV.convertToParkinglotName(mapInfo, lastInSpotData, poi, mainMapStateValue);
                    hasPoi = mV.hasPoi(mapInfo, lastInSpotData, poi, mainMapStateValue);
                } else {
                    parkinglotName = null;
                    hasPoi = false;
                }
                if (poiDirty != 0L) {
                    long poiFlags;
                    if (hasPoi) {
                        dirtyFlags |= 0x1100000000000L;
                        poiFlags = 70643622084608L;
                    } else {
                        dirtyFlags |= 0x880000000000L;
                        poiFlags = 35321811042304L;
                    }
                    dirtyFlags_1 |= poiFlags;
                }
                // hasPoi sets the style of both park name views: with a poi, the 12 text-size
                // dimension and black at 60% alpha; without one, the 14 dimension and 90% alpha.
                if (hasPoi) {
                    parkNameAltTextColor = ViewDataBinding.getColorFromResource(parkNameAltText, R.color.black_60alpha);
                } else {
                    parkNameAltTextColor = ViewDataBinding.getColorFromResource(parkNameAltText, R.color.black_90alpha);
                }
                Resources altTextResources;
                int altTextSizeRes;
                if (hasPoi) {
                    altTextResources = parkNameAltText.getResources();
                    altTextSizeRes = R.dimen.vpd_text_size_common_12;
                } else {
                    altTextResources = parkNameAltText.getResources();
                    altTextSizeRes = R.dimen.vpd_text_size_common_14;
                }
                parkNameAltTextSize = altTextResources.getDimension(altTextSizeRes);
                if (hasPoi) {
                    parkNameTextSize = parkNameText.getResources().getDimension(R.dimen.vpd_text_size_common_12);
                } else {
                    parkNameTextSize = parkNameText.getResources().getDimension(R.dimen.vpd_text_size_common_14);
                }
                if (hasPoi) {
                    parkNameTextColor = ViewDataBinding.getColorFromResource(parkNameText, R.color.black_60alpha);
                } else {
                    parkNameTextColor = ViewDataBinding.getColorFromResource(parkNameText, R.color.black_90alpha);
                }
            } else {
                parkinglotName = null;
                parkNameTextColor = 0;
                parkNameAltTextSize = 0.0F;
                hasPoi = false;
                parkNameAltTextColor = 0;
                parkNameTextSize = 0.0F;
            }
            if ((dirtyFlags & 0x40a0501100L) != 0L && mV != null) {
                parkCardLoc = mV.convertToParkCardLoc(poi, mapInfo, lastInSpotData, vehicleCondition);
            } else {
                parkCardLoc = null;
            }
            // Listener holders are recomputed when the component changes or on a full
            // invalidation. Each holder is created once and then only retargeted, so the same
            // listener objects stay on the views across rebinds.
            long listenerDirty = 0x4080000000L & dirtyFlags;
            if (listenerDirty != 0L) {
                if (mV != null) {
                    ChargingStationTitleClickListener chargingStationTitleHolder = this.chargingStationTitleClickListener;
                    if (chargingStationTitleHolder == null) {
                        chargingStationTitleHolder = new ChargingStationTitleClickListener();
                        this.chargingStationTitleClickListener = chargingStationTitleHolder;
                    }
                    chargingStationTitleListener = chargingStationTitleHolder.setValue(mV);
                    DefaultPickupDetailClickListener pickupDetailHolder = this.pickupDetailClickListener;
                    if (pickupDetailHolder == null) {
                        pickupDetailHolder = new DefaultPickupDetailClickListener();
                        this.pickupDetailClickListener = pickupDetailHolder;
                    }
                    pickupDetailListener = pickupDetailHolder.setValue(mV);
                    DefaultPickupMakerClickListener pickupMakerHolder = this.pickupMakerClickListener;
                    if (pickupMakerHolder == null) {
                        pickupMakerHolder = new DefaultPickupMakerClickListener();
                        this.pickupMakerClickListener = pickupMakerHolder;
                    }
                    pickupMakerListener = pickupMakerHolder.setValue(mV);
                    DefaultParkDetailClickListener parkDetailHolder = this.parkDetailClickListener;
                    if (parkDetailHolder == null) {
                        parkDetailHolder = new DefaultParkDetailClickListener();
                        this.parkDetailClickListener = parkDetailHolder;
                    }
                    parkDetailListener = parkDetailHolder.setValue(mV);
                    DefaultParkMakerClickListener parkMakerHolder = this.parkMakerClickListener;
                    if (parkMakerHolder == null) {
                        parkMakerHolder = new DefaultParkMakerClickListener();
                        this.parkMakerClickListener = parkMakerHolder;
                    }
                    parkMakerListener = parkMakerHolder.setValue(mV);
                    FrequentPlaceTitleClickListener frequentPlaceTitleHolder = this.frequentPlaceTitleClickListener;
                    if (frequentPlaceTitleHolder == null) {
                        frequentPlaceTitleHolder = new FrequentPlaceTitleClickListener();
                        this.frequentPlaceTitleClickListener = frequentPlaceTitleHolder;
                    }
                    frequentPlaceTitleListener = frequentPlaceTitleHolder.setValue(mV);
                    // The lifecycle owner goes to the park switcher. A true
                    // hasBluetoothAndRpaCheck sets bit 28 of the second word, which starts the
                    // QKAPP, control-white and vehicle-type checks that decide the c45gRpardaCard
                    // visibility.
                    lifecycleOwner = mV.getLifecycleOwner();
                    hasBluetoothAndRpaCheck = mV.hasBluetoothAndRpaCheck();
                } else {
                    // Without a component, every listener is null, so the write phase detaches the
                    // click listeners from their views.
                    frequentPlaceTitleListener = null;
                    chargingStationTitleListener = null;
                    pickupDetailListener = null;
                    pickupMakerListener = null;
                    parkDetailListener = null;
                    parkMakerListener = null;
                    lifecycleOwner = null;
                    hasBluetoothAndRpaCheck = false;
                }
                if (listenerDirty != 0L) {
                    dirtyFlags_1 = hasBluetoothAndRpaCheck ? dirtyFlags_1 | 0x10000000L : dirtyFlags_1 | 0x8000000L;
                }
            } else {
                frequentPlaceTitleListener = null;
                chargingStationTitleListener = null;
                pickupDetailListener = null;
                pickupMakerListener = null;
                parkDetailListener = null;
                parkMakerListener = null;
                lifecycleOwner = null;
                hasBluetoothAndRpaCheck = false;
            }
            // getDownLoadStatusStr supplies the text for both park name views. Their size and
            // color are written separately by the poi step.
            if ((dirtyFlags & 0x40a0088000L) != 0L && mV != null) {
                downLoadStatusStr = mV.getDownLoadStatusStr(mainMapStateValue, downloadMapError);
            } else {
                downLoadStatusStr = null;
            }
            // The component converts the parking time to a long and InfoStyleUtil.getTimeStyle
            // formats it. Without a component the formatter receives 0L.
            if ((dirtyFlags & 0x40a0100000L) != 0L) {
                timeStyle = InfoStyleUtil.getTimeStyle(mV != null ? mV.convertToLongParkingTime(parkTime) : 0L);
            } else {
                timeStyle = null;
            }
            // A non-null converted count fills the text and shows vpdSpotsStatistics. A null count
            // hides the statistics.
            if ((dirtyFlags & 0x40a4000000L) != 0L) {
                if (mV != null) {
                    totalParkingSpots = mV.convertTotalParkingSpots(currentParkinglotInfo);
                } else {
                    totalParkingSpots = null;
                }
                if (totalParkingSpots != null) {
                    hasTotalParkingSpots = true;
                } else {
                    hasTotalParkingSpots = false;
                }
            } else {
                totalParkingSpots = null;
                hasTotalParkingSpots = false;
            }
        } else {
            timeStyle = null;
            frequentPlaceTitleListener = null;
            pickupDetailListener = null;
            chargingStationTitleListener = null;
            parkCardLoc = null;
            parkMakerListener = null;
            pickupMakerListener = null;
            parkDetailListener = null;
            lifecycleOwner = null;
            downLoadStatusStr = null;
            parkinglotName = null;
            totalParkingSpots = null;
            hasPoi = false;
            hasTotalParkingSpots = false;
            parkNameAltTextColor = 0;
            parkNameAltTextSize = 0.0F;
            parkNameTextColor = 0;
            parkNameTextSize = 0.0F;
            hasBluetoothAndRpaCheck = false;
        }
        String bannerSubTitleText;
        String bannerTitleText;
        Drawable bannerIconDrawable;
        // Charge banner section. chargingLastState is shared by the icon, title and subtitle, so
        // it is read whenever any of them must be rebuilt, and null unboxes to 0.
        if ((dirtyFlags & 0x42a2010a10L) != 0L) {
            LiveData<Integer> chvmChargingLastState;
            if (mChvm != null) {
                chvmChargingLastState = mChvm.getChargingLastState();
            } else {
                chvmChargingLastState = null;
            }
            updateLiveDataRegistration(4, chvmChargingLastState);
            int chargingLastState = ViewDataBinding.safeUnbox(chvmChargingLastState != null ? chvmChargingLastState.getValue() : null);
            if ((dirtyFlags & 0x4280000010L) != 0L && mV != null) {
                bannerIconDrawable = mV.getBannerIconDrawable(chargingLastState);
            } else {
                bannerIconDrawable = null;
            }
            // Wait number and soc are observed as fields 9 and 25 and read only for the banner
            // title.
            if ((dirtyFlags & 0x4282000210L) != 0L) {
                LiveData chvmSoc;
                LiveData<String> chvmWaitNum;
                if (mChvm != null) {
                    chvmWaitNum = mChvm.getWaitNum();
                    chvmSoc = mChvm.getSoc();
                } else {
                    chvmSoc = null;
                    chvmWaitNum = null;
                }
                updateLiveDataRegistration(9, chvmWaitNum);
                updateLiveDataRegistration(25, chvmSoc);
                String waitNum = chvmWaitNum != null ? chvmWaitNum.getValue() : null;
                String soc = chvmSoc != null ? (String) chvmSoc.getValue() : null;
                if (mV != null) {
                    bannerTitleText = mV.getBannerTitleText(chargingLastState, waitNum, soc);
                } else {
                    bannerTitleText = null;
                }
            } else {
                bannerTitleText = null;
            }
            // The subtitle combines the charging state, the charge station result from the vm, and
            // the target data observed as field 11.
            if ((dirtyFlags & 0x42a0010810L) != 0L) {
                LiveData chvmChargeSpotTargetData;
                if (mChvm != null) {
                    chvmChargeSpotTargetData = mChvm.getChargeSpotTargetData();
                } else {
                    chvmChargeSpotTargetData = null;
                }
                updateLiveDataRegistration(11, chvmChargeSpotTargetData);
                TargetData chargeSpotTarget = chvmChargeSpotTargetData != null ? (TargetData) chvmChargeSpotTargetData.getValue() : null;
                if (mV != null) {
                    bannerSubTitleText = mV.getBannerSubTitleText(chargingLastState, currentChargeStationRes, chargeSpotTarget);
                } else {
                    bannerSubTitleText = null;
                }
            } else {
                bannerSubTitleText = null;
            }
        } else {
            bannerSubTitleText = null;
            bannerTitleText = null;
            bannerIconDrawable = null;
        }
        boolean svsAdvanceEnabled;
        boolean isValetCharge;
        // svsAdvanceEnabled is read only when onlySvsSupportSituation or mapSupportARFind is true
        // (bits 20 and 34 of the second word). The LiveData is fetched again from viewAction when
        // present, falls back to the earlier local, and is re-registered as field 0.
        if ((dirtyFlags_1 & 0x400100000L) != 0L) {
            LiveData enabledLiveData = viewAction != null ? viewAction.getSvsAdvanceFunBtnEnabled() : vmSvsAdvanceFunBtnEnabled;
            isValetCharge = false;
            updateLiveDataRegistration(0, enabledLiveData);
            svsAdvanceEnabled = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : svsAdvanceFunBtnEnabledValue);
        } else {
            isValetCharge = false;
            svsAdvanceEnabled = false;
        }
        // Second stage for names and gated flags. It runs when a default summon maker (bit 41) or
        // default park maker (bit 55) was found, or when the float banner, frequent place or valet
        // value is needed (second-word bits 44, 6 and 0).
        long makerNameDirty = dirtyFlags & 0x80020000000000L;
        int noSummonMakerName;
        int noParkMakerName;
        boolean showFrequentPlace;
        String pickupMakerName;
        String parkMakerName;
        boolean showFloatWarningBanner;
        if (makerNameDirty == 0L && (dirtyFlags_1 & 0x100000000041L) == 0L) {
            showFrequentPlace = false;
            showFloatWarningBanner = false;
            noSummonMakerName = 0;
            noParkMakerName = 0;
            parkMakerName = null;
            pickupMakerName = null;
        } else {
            if (makerNameDirty != 0L) {
                // The items are fetched from the view model again and re-registered at index 14.
                // When the view model is null, the earlier local list is reused.
                LiveData<List<FrequentPlaceItem>> itemsLiveData = mVm != null ? mVm.getCollectionItems() : vmCollectionItems;
                updateLiveDataRegistration(14, itemsLiveData);
                if (itemsLiveData != null) {
                    collectionItems = itemsLiveData.getValue();
                }
                // The summon maker's name comes from getName. A null name sets bit 22 of the
                // second word and a non-null name bit 21; bit 21 later allows an empty name to be
                // detected.
                long summonNameDirty = dirtyFlags & 0x20000000000L;
                if (summonNameDirty != 0L) {
                    defaultSummonMaker = ParkingElementHelper.getDefaultSummonMaker(collectionItems);
                    if (defaultSummonMaker != null) {
                        pickupMakerName = defaultSummonMaker.getName();
                    } else {
                        pickupMakerName = null;
                    }
                    if (pickupMakerName == null) {
                        noSummonMakerName = 1;
                    } else {
                        noSummonMakerName = 0;
                    }
                    if (summonNameDirty != 0L) {
                        dirtyFlags_1 |= noSummonMakerName != 0 ? 4194304L : 2097152L;
                    }
                } else {
                    pickupMakerName = null;
                    noSummonMakerName = 0;
                }
                // A non-null park maker name sets bit 39 of the first word so isEmpty is checked
                // later. A null name sets bit 40 and is treated as empty further down.
                long parkNameDirty = dirtyFlags & 0x80000000000000L;
                if (parkNameDirty != 0L) {
                    defaultParkMaker = ParkingElementHelper.getDefaultParkMaker(collectionItems);
                    if (defaultParkMaker != null) {
                        parkMakerName = defaultParkMaker.getName();
                    } else {
                        parkMakerName = null;
                    }
                    if (parkMakerName == null) {
                        noParkMakerName = 1;
                    } else {
                        noParkMakerName = 0;
                    }
                    if (parkNameDirty != 0L) {
                        if (noParkMakerName != 0) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                } else {
                    parkMakerName = null;
                    noParkMakerName = 0;
                }
            } else {
                pickupMakerName = null;
                parkMakerName = null;
                noSummonMakerName = 0;
                noParkMakerName = 0;
            }
            // hasFloatWarningBannerInfo is asked only when the warning banner flag was true
            // (second-word bit 44). The map state LiveData is read again here and falls back to
            // the earlier value when the view model is null.
            if ((dirtyFlags_1 & 0x100000000000L) != 0L) {
                LiveData stateLiveData = mVm != null ? mVm.getMainMapState() : vmMainMapState;
                updateLiveDataRegistration(19, stateLiveData);
                showFloatWarningBanner = ParkingElementHelper.hasFloatWarningBannerInfo(stateLiveData != null ? (MapState) stateLiveData.getValue() : mainMapStateValue);
            } else {
                showFloatWarningBanner = false;
            }
            // Frequent place visibility is read only in vpd state (second-word bit 6) and observed
            // as field 21.
            if ((dirtyFlags_1 & 0x40L) != 0L) {
                LiveData vmShowFrequentPlaceItems;
                if (mVm != null) {
                    vmShowFrequentPlaceItems = mVm.getShowFrequentPlaceItems();
                } else {
                    vmShowFrequentPlaceItems = null;
                }
                updateLiveDataRegistration(21, vmShowFrequentPlaceItems);
                showFrequentPlace = ViewDataBinding.safeUnbox(vmShowFrequentPlaceItems != null
                        ? (Boolean) vmShowFrequentPlaceItems.getValue() : null);
            } else {
                showFrequentPlace = false;
            }
            // Valet charge is read only in vpd state (second-word bit 0) and observed as field 28.
            if ((dirtyFlags_1 & 1L) != 0L) {
                LiveData vmIsValetCharge;
                if (mVm != null) {
                    vmIsValetCharge = mVm.getIsValetCharge();
                } else {
                    vmIsValetCharge = null;
                }
                updateLiveDataRegistration(28, vmIsValetCharge);
                isValetCharge = ViewDataBinding.safeUnbox(vmIsValetCharge != null ? (Boolean) vmIsValetCharge.getValue() : null);
            } else {
                isValetCharge = false;
            }
        }
        // QKAPP is a static flag on VpdUtils, read only when the bluetooth and RPA check passed.
        // Its true branch sets bit 54, which allows isControlWhite to be read.
        long qkAppDirty = dirtyFlags_1 & 0x10000000L;
        boolean isQKAPP;
        if (qkAppDirty != 0L) {
            isQKAPP = VpdUtils.isQKAPP;
            if (qkAppDirty != 0L) {
                dirtyFlags |= isQKAPP ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            isQKAPP = false;
        }
        // Valet charge is forced false outside vpd state. A true result sets second-word bit 8,
        // which allows showChargingStationItems to be read for the charging station card.
        long valetChargeDirty = dirtyFlags & 0x4038080000L;
        if (valetChargeDirty != 0L) {
            if (!vpdState) {
                isValetCharge = false;
            }
            if (valetChargeDirty != 0L) {
                dirtyFlags_1 |= isValetCharge ? 256L : 128L;
            }
        } else {
            isValetCharge = false;
        }
        // The frequent place card shows only in vpd state and only when the map-state mask
        // matched. In any other case it stays hidden, whatever the LiveData holds.
        if ((dirtyFlags & 0x4020280000L) == 0L || !vpdState) {
            showFrequentPlace = false;
        }
        boolean showSearchBar2;
        // Order matters: the second search bar takes svsAdvanceEnabled before the AR gate below
        // can clear it. Example: only-SVS true, button flag true and AR unsupported give a visible
        // search bar but the car-center AR icon.
        if ((dirtyFlags & 0x4020080001L) != 0L && onlySvsSupportSituation) {
            showSearchBar2 = svsAdvanceEnabled;
        } else {
            showSearchBar2 = false;
        }
        // The AR button shows the AR open icon only when mapSupportARFind and the advanced-button
        // flag are both true. Any other combination gives the car-center icon.
        long arButtonDirty = dirtyFlags & 0x4020000009L;
        Drawable arButtonDrawable;
        if (arButtonDirty != 0L) {
            if (!mapSupportARFind) {
                svsAdvanceEnabled = false;
            }
            if (arButtonDirty != 0L) {
                if (svsAdvanceEnabled) {
                    dirtyFlags_1 |= 0x10000000000L;
                } else {
                    dirtyFlags_1 |= 0x8000000000L;
                }
            }
            Context arButtonContext;
            int arButtonRes;
            if (svsAdvanceEnabled) {
                arButtonContext = arButton.getContext();
                arButtonRes = R.drawable.svg_ic_new_ar_open_btn;
            } else {
                arButtonContext = arButton.getContext();
                arButtonRes = R.drawable.svg_ic_uavp_car_center;
            }
            arButtonDrawable = AppCompatResources.getDrawable(arButtonContext, arButtonRes);
        } else {
            arButtonDrawable = null;
        }
        // The float banner and its warning layout show only when the banner flag is true and
        // hasFloatWarningBannerInfo also returns true. The flag alone does not show them.
        if ((dirtyFlags & 0x4020080080L) == 0L || !showWarningBanner) {
            showFloatWarningBanner = false;
        }
        boolean parkMakerNameEmpty;
        // Emptiness is checked only for a non-null park maker name (bit 39). The null case is
        // counted as empty further down.
        if ((dirtyFlags & 0x8000000000L) != 0L && parkMakerName != null) {
            parkMakerNameEmpty = parkMakerName.isEmpty();
        } else {
            parkMakerNameEmpty = false;
        }
        boolean isControlWhite;
        // isControlWhite is read only when QKAPP is true (bit 54).
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            isControlWhite = VpdUtils.isControlWhite;
        } else {
            isControlWhite = false;
        }
        boolean summonMakerNameEmpty;
        if ((dirtyFlags_1 & 0x200000L) != 0L && pickupMakerName != null) {
            summonMakerNameEmpty = pickupMakerName.isEmpty();
        } else {
            summonMakerNameEmpty = false;
        }
        boolean showChargingStationCard;
        // Charging station visibility is read only when valet charge is true (second-word bit 8)
        // and observed as field 27.
        if ((dirtyFlags_1 & 0x100L) != 0L) {
            LiveData vmShowChargingStationItems;
            if (mVm != null) {
                vmShowChargingStationItems = mVm.getShowChargingStationItems();
            } else {
                vmShowChargingStationItems = null;
            }
            updateLiveDataRegistration(27, vmShowChargingStationItems);
            showChargingStationCard = ViewDataBinding.safeUnbox(vmShowChargingStationItems != null
                    ? (Boolean) vmShowChargingStationItems.getValue() : null);
        } else {
            showChargingStationCard = false;
        }
        // A missing park maker name counts as empty. An empty result sets second-word bit 18,
        // which allows the park maker's description to be read.
        long parkNameEmptyDirty = dirtyFlags & 0x80000000000000L;
        if (parkNameEmptyDirty != 0L) {
            if (noParkMakerName != 0) {
                parkMakerNameEmpty = true;
            }
            if (parkNameEmptyDirty != 0L) {
                dirtyFlags_1 |= parkMakerNameEmpty ? 262144L : 131072L;
            }
        } else {
            parkMakerNameEmpty = false;
        }
        // Control-white counts only under QKAPP. When it holds, second-word bit 14 enables the
        // vehicle-type check.
        long controlWhiteDirty = dirtyFlags_1 & 0x10000000L;
        if (controlWhiteDirty != 0L) {
            if (!isQKAPP) {
                isControlWhite = false;
            }
            if (controlWhiteDirty != 0L) {
                dirtyFlags_1 |= isControlWhite ? 16384L : 8192L;
            }
        } else {
            isControlWhite = false;
        }
        // The charging station card needs valet charge as well as its own flag.
        if (valetChargeDirty == 0L || !isValetCharge) {
            showChargingStationCard = false;
        }
        // A null summon name also counts as empty. An empty name sets bit 58 of the first word, so
        // the description is read as a fallback.
        long summonNameEmptyDirty = dirtyFlags & 0x20000000000L;
        if (summonNameEmptyDirty != 0L) {
            if (noSummonMakerName != 0) {
                summonMakerNameEmpty = true;
            }
            if (summonNameEmptyDirty != 0L) {
                dirtyFlags |= summonMakerNameEmpty ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            summonMakerNameEmpty = false;
        }
        // Each description is read only when the matching name was null or empty and a default
        // entry exists.
        String parkMakerDesc = (dirtyFlags_1 & 0x40000L) != 0L && defaultParkMaker != null ? defaultParkMaker.getDesc() : null;
        String summonMakerDesc = (dirtyFlags & 0x400000000000000L) != 0L && defaultSummonMaker != null
                ? defaultSummonMaker.getDesc() : null;
        boolean canUseRPAInQiankun;
        // The vehicle type comes from the shared AdsStartManagerInner instance.
        // VpdUtils.canUseRPAInQiankun checks it only when control-white holds.
        if ((dirtyFlags_1 & 0x4000L) != 0L) {
            canUseRPAInQiankun = VpdUtils.canUseRPAInQiankun(AdsStartManagerInner.getInstance().getAdsVehicleParam()
                    .getVehicleType());
        } else {
            canUseRPAInQiankun = false;
        }
        // When a default summon maker has an empty name, its description replaces it. Example:
        // name "" and description "East gate" shows "East gate".
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (summonMakerNameEmpty) {
                pickupMakerName = summonMakerDesc;
            }
        } else {
            pickupMakerName = null;
        }
        // The vehicle-type result counts only when control-white holds. Second-word bit 32 marks
        // success and bit 31 failure for the RPA card decision.
        long rpaDirty = dirtyFlags_1 & 0x10000000L;
        if (rpaDirty != 0L) {
            if (!isControlWhite) {
                canUseRPAInQiankun = false;
            }
            if (rpaDirty != 0L) {
                dirtyFlags_1 |= canUseRPAInQiankun ? 4294967296L : 2147483648L;
            }
        } else {
            canUseRPAInQiankun = false;
        }
        // The park name falls back to its description in the same way as the summon name.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (parkMakerNameEmpty) {
                parkMakerName = parkMakerDesc;
            }
        } else {
            parkMakerName = null;
        }
        // When the collection step ran, a missing default maker replaces its name with the plain
        // label string. When it did not run, both names are null and the collection write step is
        // skipped.
        long collectionBindDirty = dirtyFlags & 0x4020004000L;
        int collectionChanged = collectionBindDirty < 0L ? -1 : collectionBindDirty == 0L ? 0 : 1;
        if (collectionChanged != 0) {
            if (noDefaultSummonMaker != 0) {
                pickupMakerName = defaultPickupMakerText.getResources().getString(R.string.default_pickup_point_label);
            }
            if (noDefaultParkMaker != 0) {
                parkMakerName = defaultParkMakerText.getResources().getString(R.string.default_spot_label);
            }
        } else {
            parkMakerName = null;
            pickupMakerName = null;
        }
        // RPA card visibility, traced: hasBluetoothAndRpaCheck is required. The card then shows
        // when QKAPP is false, or when QKAPP, control-white and the vehicle-type check all hold.
        // Example: QKAPP true with control-white false gives hidden; QKAPP false gives shown.
        boolean showRpardaCard = (dirtyFlags_1 & 0x80000000L) != 0L ? !isQKAPP : false;
        if ((dirtyFlags_1 & 0x10000000L) != 0L) {
            if (canUseRPAInQiankun) {
                showRpardaCard = true;
            }
        } else {
            showRpardaCard = false;
        }
        long listenerBindDirty = dirtyFlags & 0x4080000000L;
        // Without the bluetooth and RPA check, or when the component mask missed, the card stays
        // hidden.
        if (listenerBindDirty == 0L || !hasBluetoothAndRpaCheck) {
            showRpardaCard = false;
        }
        // Write phase: each step writes only when its mask matches the copied dirty bits, using
        // values computed above under the same mask.
        if ((dirtyFlags & 0x4800000000L) != 0L) {
            this.autoRoamCard.setOnClickListener(mAutoRoamingClick);
        }
        // The card is enabled exactly when isCarInVpdSupportFloor returned true for the current
        // map mode.
        if ((dirtyFlags & 0x4020800000L) != 0L) {
            this.autoRoamCard.setEnable(carInVpdSupportFloor);
        }
        // All vpd layout switches are written together from the map-state result. The spot layouts
        // get notVpdState, so they are always shown in the opposite state to the vpd views.
        if ((dirtyFlags & 0x4020080000L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.autoRoamCard, showAutoRoamCard);
            BindingAdapterUtil.setVisibleGone(this.frequentPlaceCardTitle, vpdState);
            BindAdapterUtil.setLayoutHeight(parkTitleLayout, parkTitleHeight);
            ViewBindingAdapter.setBackground(parkTitleLayout, parkTitleBackground);
            BindingAdapterUtil.setVisibleGone(parkTitleDivider, vpdState);
            BindingAdapterUtil.setVisibleGone(parkTitleIcon, vpdState);
            BindingAdapterUtil.setVisibleGone(parkTitleExtraLayout, vpdState);
            BindingAdapterUtil.setVisibleGone(parkSpotLayout, notVpdState);
            ViewBindingAdapter.setBackground(parkCardLayout, parkCardLayoutBackground);
            BindingAdapterUtil.setVisibleGone(parkSpotCardLayout, notVpdState);
            ViewBindingAdapter.setBackground(parkCardBackgroundLayout, parkCardBackground);
            BindingAdapterUtil.setVisibleGone(vpdRootLayout, vpdState);
        }
        // The margin and the second search bar share the map-state and button mask.
        if ((dirtyFlags & 0x4020080001L) != 0L) {
            BindAdapterUtil.setLayoutMarginTop(this.bottomSheetCardsScrollView, scrollViewMarginTop);
            BindingAdapterUtil.setVisibleGone(this.vSearchbar2, showSearchBar2);
        }
        // btnToCharge's listener changes only with its own variable or on a full invalidation.
        if ((0x6000000000L & dirtyFlags) != 0L) {
            this.btnToCharge.setOnClickListener(mChargeDetailClick);
        }
        // Bit 38 alone: these views receive callbacks, the fixed banner background and the
        // free-park icon visibility only on a full invalidation, since none of these values
        // depends on a variable.
        if ((0x4000000000L & dirtyFlags) != 0L) {
            this.c45gRpardaCard.setStartRPACB(mCallback25);
            this.c45gRpardaCard.setStartRDACB(mCallback26);
            this.clParkSwitcher.setRetryCallback(mCallback24);
            View bannerView = this.exceptionBanner;
            ViewBindingAdapter.setBackground(bannerView,
                    AppCompatResources.getDrawable(bannerView.getContext(),
                    R.drawable.warning_float_banner_background_1));
            searchRoamLayout.setOnClickListener(mCallback22);
            chargeCallLayout.setOnClickListener(mCallback23);
            BindingAdapterUtil.setVisibleGone(freeParkIcon, true);
        }
        // Component-driven writes: the RPA card root visibility, the click holders, the park
        // switcher's lifecycle owner, and the component passed on to the operate card binding.
        if (listenerBindDirty != 0L) {
            BindingAdapterUtil.setVisibleGone(this.c45gRpardaCard.getRoot(), showRpardaCard);
            this.chargingStationCardTitle.setOnClickListener(chargingStationTitleListener);
            this.clParkSwitcher.setLifecycleOwner(lifecycleOwner);
            this.frequentPlaceCardTitle.setOnClickListener(frequentPlaceTitleListener);
            defaultParkMakerLayout.setOnClickListener(parkMakerListener);
            defaultParkMakerIcon.setOnClickListener(parkDetailListener);
            defaultPickupMakerLayout.setOnClickListener(pickupMakerListener);
            defaultPickupDetailIcon.setOnClickListener(pickupDetailListener);
            this.operateCards.setV(mV);
        }
        // The charging station card uses the valet mask, which includes bits 27 and 28 as well as
        // the map state.
        if ((dirtyFlags & 0x4038080000L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.chargingStationCard, showChargingStationCard);
        }
        if ((0x4021000000L & dirtyFlags) != 0L) {
            this.chargingStationCardTitle.setTextColor(chargingStationTitleColor);
            BindingAdapterUtil.setVisibleGone(chargingDivider, showChargingStationItems);
        }
        // The park switcher receives the download message and, below, the picture list, each under
        // its own mask.
        if ((0x4020000400L & dirtyFlags) != 0L) {
            this.clParkSwitcher.setDownPicMsg(downCommonPicMsg);
        }
        if ((dirtyFlags & 0x4020000020L) != 0L) {
            this.clParkSwitcher.setOnShowParkImage(avpCommonPics);
        }
        // The card location text is rewritten when the component or any of its four inputs
        // changes.
        if ((dirtyFlags & 0x40a0501100L) != 0L) {
            TextViewBindingAdapter.setText(this.clSelectTvName, parkCardLoc);
        }
        if ((dirtyFlags & 0x40a0100000L) != 0L) {
            TextViewBindingAdapter.setText(this.clSelectTvTime, timeStyle);
        }
        // The exception banner and the warning layout always share the same visibility.
        if ((dirtyFlags & 0x4020080080L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.exceptionBanner, showFloatWarningBanner);
            BindingAdapterUtil.setVisibleGone(warningLayout, showFloatWarningBanner);
        }
        if ((dirtyFlags & 0x4020280000L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.frequentPlaceCard, showFrequentPlace);
        }
        if ((0x4020020000L & dirtyFlags) != 0L) {
            this.frequentPlaceCardTitle.setTextColor(frequentPlaceTitleColor);
        }
        if ((0x4280000010L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.ivChargingIcon, bannerIconDrawable);
        }
        // The name views and the sub title all receive parkinglotName. pickupHintLayout and
        // parkNameSubText appear only when hasPoi is true.
        if ((0x40a0481100L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(pickupHintLayout, hasPoi);
            TextViewBindingAdapter.setText(pickupNameText, parkinglotName);
            TextViewBindingAdapter.setTextSize(parkNameText, parkNameTextSize);
            parkNameText.setTextColor(parkNameTextColor);
            TextViewBindingAdapter.setText(parkNameSubText, parkinglotName);
            BindingAdapterUtil.setVisibleGone(parkNameSubText, hasPoi);
            TextViewBindingAdapter.setTextSize(parkNameAltText, parkNameAltTextSize);
            parkNameAltText.setTextColor(parkNameAltTextColor);
            TextViewBindingAdapter.setText(parkSubTitleText, parkinglotName);
        }
        // Both download status layouts follow mapNotLoaded.
        if ((0x4040000040L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(downloadStatusLayout, mapNotLoaded);
            BindingAdapterUtil.setVisibleGone(downloadStatusLayout2, mapNotLoaded);
        }
        // parkNameText and parkNameAltText show the download status text, while their size and
        // color come from the poi step above.
        if ((dirtyFlags & 0x40a0088000L) != 0L) {
            TextViewBindingAdapter.setText(parkNameText, downLoadStatusStr);
            TextViewBindingAdapter.setText(parkNameAltText, downLoadStatusStr);
        }
        // One retry listener serves both retry texts. Their visibility follows downloadMapError in
        // the next step.
        if ((0x5000000000L & dirtyFlags) != 0L) {
            downloadRetryText.setOnClickListener(mDownloadMapTryAgain);
            downloadRetryAltText.setOnClickListener(mDownloadMapTryAgain);
        }
        if ((0x4020008000L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(downloadRetryText, downloadMapError);
            BindingAdapterUtil.setVisibleGone(downloadRetryAltText, downloadMapError);
        }
        // arButton gets the icon chosen after the AR gate has run.
        if ((dirtyFlags & 0x4020000009L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(arButton, arButtonDrawable);
        }
        // Collection-driven writes for the default park and pickup rows. Each detail icon is
        // visible only when its default maker exists.
        if (collectionChanged != 0) {
            TextViewBindingAdapter.setText(defaultParkMakerText, parkMakerName);
            ViewBindingAdapter.setBackground(defaultParkSpotText, parkSpotLabelBackground);
            ViewBindingAdapter.setPadding(defaultParkSpotText, parkSpotLabelPadding);
            TextViewBindingAdapter.setText(defaultParkSpotText, parkSpotLabel);
            BindingAdapterUtil.setVisibleGone(defaultParkMakerIcon, hasDefaultParkMaker);
            TextViewBindingAdapter.setText(defaultPickupMakerText, pickupMakerName);
            ViewBindingAdapter.setBackground(defaultPickupPointText, pickupPointLabelBackground);
            ViewBindingAdapter.setPadding(defaultPickupPointText, pickupLabelPadding);
            TextViewBindingAdapter.setText(defaultPickupPointText, pickupPointLabel);
            BindingAdapterUtil.setVisibleGone(defaultPickupDetailIcon, hasDefaultSummonMaker);
        }
        // arOpenButton depends on mapSupportARFind alone, unlike arButton.
        if ((0x4020000008L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(arOpenButton, arOpenButtonDrawable);
        }
        // operateLayout follows isValetCharge, which is false outside vpd state.
        if ((0x4030080000L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(operateLayout, isValetCharge);
        }
        if ((0x4020040000L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(frequentLayout, showParkPicture);
        }
        // The status text takes the float warning banner text built from map state and parking-lot
        // info.
        if ((0x4024080000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(statusText, floatWarningBannerText);
        }
        // The operate card binding receives opvm directly and binds its own views when
        // executeBindingsOn runs below.
        if ((0x4100000000L & dirtyFlags) != 0L) {
            this.operateCards.setOpvm(mOpvm);
        }
        // The title and subtitle are written under separate masks because they depend on different
        // charging inputs.
        if ((0x4282000210L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvChargeStateMain, bannerTitleText);
        }
        if ((dirtyFlags & 0x42a0010810L) != 0L) {
            TextViewBindingAdapter.setText(this.tvChargeStateSub, bannerSubTitleText);
        }
        // The total-spots text and the statistics visibility are written together, so an empty
        // count never leaves the statistics showing.
        if ((0x40a4000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTotalParkingSpots, totalParkingSpots);
            BindingAdapterUtil.setVisibleGone(this.vpdSpotsStatistics, hasTotalParkingSpots);
        }
        // Both search bars share the same listener.
        if ((dirtyFlags & 0x4400000000L) != 0L) {
            this.vSearchbar.setOnClickListener(mSearchClick);
            this.vSearchbar2.setOnClickListener(mSearchClick);
        }
        // The included bindings run last, so they see the component and opvm passed to them in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.c45gRpardaCard);
        ViewDataBinding.executeBindingsOn(this.operateCards);
    }

    // Click holders that forward to the bound SearchAndCollectionComponent; setValue returns null when it is absent.
    public static class ChargingStationTitleClickListener implements View.OnClickListener {
        /**
         * The component that receives the click. setValue sets it during executeBindings and
         * replaces it whenever the component changes.
         */
        private SearchAndCollectionComponent value;

        /**
         * Forwards the click to onChargingStationTitleClick. The holder is attached to
         * chargingStationCardTitle only after setValue returned it for a non-null component.
         */
        @Override
        public void onClick(View view) {
            value.onChargingStationTitleClick(view);
        }

        /**
         * Returns this for a non-null component and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public ChargingStationTitleClickListener setValue(SearchAndCollectionComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Holder attached to defaultPickupDetailIcon. It forwards clicks to onDefaultPickupDetailClick
     * and follows the same setValue rule as the holder above.
     */
    public static class DefaultPickupDetailClickListener implements View.OnClickListener {
        private SearchAndCollectionComponent value;

        @Override
        public void onClick(View view) {
            value.onDefaultPickupDetailClick(view);
        }

        /**
         * Retargets the shared holder. A null component returns null, which detaches the icon's
         * listener.
         */
        public DefaultPickupDetailClickListener setValue(SearchAndCollectionComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Holder attached to defaultPickupMakerLayout. It forwards clicks to onDefaultPickupMakerClick
     * on the bound component.
     */
    public static class DefaultPickupMakerClickListener implements View.OnClickListener {
        private SearchAndCollectionComponent value;

        @Override
        public void onClick(View view) {
            value.onDefaultPickupMakerClick(view);
        }

        /**
         * Same contract as the other setValue methods: this for a non-null component, otherwise
         * null.
         */
        public DefaultPickupMakerClickListener setValue(SearchAndCollectionComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Holder attached to defaultParkMakerIcon. It forwards clicks to onDefaultParkDetailClick.
     */
    public static class DefaultParkDetailClickListener implements View.OnClickListener {
        private SearchAndCollectionComponent value;

        @Override
        public void onClick(View view) {
            value.onDefaultParkDetailClick(view);
        }

        /**
         * Retargets the holder. A null component returns null, so the icon loses its listener.
         */
        public DefaultParkDetailClickListener setValue(SearchAndCollectionComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Holder attached to defaultParkMakerLayout. It forwards clicks to onDefaultParkMakerClick.
     */
    public static class DefaultParkMakerClickListener implements View.OnClickListener {
        private SearchAndCollectionComponent value;

        @Override
        public void onClick(View view) {
            value.onDefaultParkMakerClick(view);
        }

        /**
         * Same contract as the other setValue methods: this for a non-null component, otherwise
         * null.
         */
        public DefaultParkMakerClickListener setValue(SearchAndCollectionComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Holder attached to frequentPlaceCardTitle. It forwards clicks to onFrequentPlaceTitleClick.
     */
    public static class FrequentPlaceTitleClickListener implements View.OnClickListener {
        private SearchAndCollectionComponent value;

        @Override
        public void onClick(View view) {
            value.onFrequentPlaceTitleClick(view);
        }

        /**
         * Retargets the holder. A null component returns null, so the title loses its listener.
         */
        public FrequentPlaceTitleClickListener setValue(SearchAndCollectionComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
