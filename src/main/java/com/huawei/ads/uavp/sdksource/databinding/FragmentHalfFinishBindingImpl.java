/*
 * Binds the park-finish half-screen layout to three variables: a ParkFinishViewModel, a
 * BaseUAvpViewModel host model and the ParkFinishFragment. It also keeps the layout in step with
 * sixteen observed LiveData values. Each observed value and each variable owns one bit in
 * mDirtyFlags; the onChange handlers and the setters set bits and ask for a rebind.
 * executeBindings later snapshots and clears the mask, reads only the sources whose bits are set,
 * and writes the results into views through the binding adapters. Clicks on the favorite button
 * and edit icon, and the picture card's retry, come back through the two callback interfaces and
 * are forwarded to the fragment.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.LocalMapDao;
import com.huawei.ads.embed.InfoStyleUtil;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SourceCallback;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.view.ParkFinishViewModel;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * DataBinding implementation
 */
public class FragmentHalfFinishBindingImpl extends FragmentHalfFinishBinding implements SourceClickListener.ClickCallback, SourceCallback.Listener {

    /**
     * Null, so mapBindings treats no view in this layout as an included binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 36 to 60 of the bindings array
     * so mapBindings can still hand them to the base class; slots 0 to 35 are filled from the
     * views' binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Retry hook for the picture card; _internalCallbackCallback ignores its id 1 and always asks
     * the fragment to download the picture again.
     */
    @Nullable
    private final SimpleCallback2 mCallback3;
    /**
     * Click listener with id 2; _internalCallbackOnClick routes that id to the fragment's
     * edit-element action.
     */
    private final View.OnClickListener mCallback4;
    /**
     * Click listener with id 3; _internalCallbackOnClick routes that id to the fragment's favorite
     * action.
     */
    private final View.OnClickListener mCallback5;
    /**
     * Root of the bound layout, held here because the base class does not expose it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Row holding the error-exit text; visible only when the finish state counts as exit-or-stop,
     * the exit button has not been clicked and the host's error text is non-empty.
     */
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * Shows the host model's error-exit text, updated under bits 4, 17 and 19.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Visible only when the recommend point reports itself as a pickup point.
     */
    @NonNull
    private final AppCompatTextView mboundView30;
    /**
     * Text comes from the host's selected element (first description tag), but visibility comes
     * from the recommend point, so the two are refreshed by different bits.
     */
    @NonNull
    private final AppCompatTextView mboundView31;
    /**
     * Same split as mboundView31 but for the second description tag.
     */
    @NonNull
    private final AppCompatTextView mboundView32;
    /**
     * Favorite icon, switched between the collected and uncollected drawables by the recommend
     * point's favorite flag.
     */
    @NonNull
    private final AppCompatImageView mboundView34;
    /**
     * Favorite label, switched between the collect and uncollect strings by the same flag as the
     * icon.
     */
    @NonNull
    private final TextView mboundView35;
    /**
     * Bits 0 to 15 mark the observed LiveData fields in the order of onFieldChange's cases, bits
     * 16 to 18 mark the vm, hostVm and v variables, and bit 19 means rebind everything. Higher
     * bits are set only inside a single executeBindings pass to record which branch of a condition
     * was taken.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor, for example index 58
        // becomes the first LinearLayout passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_detail_data_ly, 36);
        sViewsWithIds.put(R.id.distance_ly, 37);
        sViewsWithIds.put(R.id.cl_finish_tv_distance_title, 38);
        sViewsWithIds.put(R.id.line1, 39);
        sViewsWithIds.put(R.id.total_time_ly, 40);
        sViewsWithIds.put(R.id.cl_finish_tv_total_time_title, 41);
        sViewsWithIds.put(R.id.cl_finish_cross_layer_title, 42);
        sViewsWithIds.put(R.id.line3, 43);
        sViewsWithIds.put(R.id.cl_finish_tv_park_time_title, 44);
        sViewsWithIds.put(R.id.distance_loading_ly, 45);
        sViewsWithIds.put(R.id.load1, 46);
        sViewsWithIds.put(R.id.load2, 47);
        sViewsWithIds.put(R.id.line1_loading, 48);
        sViewsWithIds.put(R.id.total_time_loading_ly, 49);
        sViewsWithIds.put(R.id.load3, 50);
        sViewsWithIds.put(R.id.load4, 51);
        sViewsWithIds.put(R.id.load5, 52);
        sViewsWithIds.put(R.id.load6, 53);
        sViewsWithIds.put(R.id.load7, 54);
        sViewsWithIds.put(R.id.load8, 55);
        sViewsWithIds.put(R.id.pic_video_share, 56);
        sViewsWithIds.put(R.id.favorite_card_top_card, 57);
        sViewsWithIds.put(R.id.add_favorites_bottom_card, 58);
        sViewsWithIds.put(R.id.select_tv_title, 59);
        sViewsWithIds.put(R.id.cl_finish_v_line, 60);
    }

    /**
     * mapBindings walks the inflated tree and fills a 61-slot array, one slot per bound or
     * id-carrying view, before the private constructor unpacks it.
     */
    public FragmentHalfFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 16 as the count of locally observed fields, matching onFieldChange's cases 0 to 15,
     * and hands the base class its views in the exact order its constructor declares them.
     */
    private FragmentHalfFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (LinearLayout) bindings[58], (LinearLayout) bindings[24], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[6], (View) bindings[60], (LinearLayout) bindings[14], (LinearLayout) bindings[8], (LinearLayout) bindings[45], (LinearLayout) bindings[37], (LinearLayout) bindings[33], (TextView) bindings[26], (TextView) bindings[25], (LinearLayout) bindings[57], (LinearLayout) bindings[12], (LinearLayout) bindings[36], (LinearLayout) bindings[1], (AppCompatImageView) bindings[28], (View) bindings[39], (View) bindings[48], (View) bindings[7], (View) bindings[13], (View) bindings[43], (View) bindings[15], (View) bindings[46], (View) bindings[47], (View) bindings[50], (View) bindings[51], (View) bindings[52], (View) bindings[53], (View) bindings[54], (View) bindings[55], (LinearLayout) bindings[16], (LinearLayout) bindings[10], (ConstraintLayout) bindings[56], (ImageCardLayout) bindings[17], (RoundCornerVideoLayout) bindings[18], (LinearLayout) bindings[29], (TextView) bindings[27], (AppCompatTextView) bindings[22], (View) bindings[23], (ConstraintLayout) bindings[21], (LinearLayout) bindings[59], (ImageView) bindings[4], (LinearLayout) bindings[49], (LinearLayout) bindings[40]);
        // All bits are set while the fields below are assigned. invalidateAll at the end replaces
        // this with bit 19 alone, and every view-update mask in executeBindings contains bit 19,
        // so the first pass still writes every view.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find each view, leaving View tags free
        // for other use.
        this.addFavoritesCard.setTag(null);
        this.clFinishCrossLayerValue.setTag(null);
        this.clFinishTvDistanceValue.setTag(null);
        this.clFinishTvParkTimeValue.setTag(null);
        this.clFinishTvTips.setTag(null);
        this.clFinishTvTitle.setTag(null);
        this.clFinishTvTotalTimeValue.setTag(null);
        this.crossLayerLoadingLy.setTag(null);
        this.crossLayerLy.setTag(null);
        this.favoriteBtn.setTag(null);
        this.favoriteCardTip.setTag(null);
        this.favoriteCardTitle.setTag(null);
        this.finishDetailDataLoadingLy.setTag(null);
        this.finishTopCardLy.setTag(null);
        this.ivEditSelectElement.setTag(null);
        this.line2.setTag(null);
        this.line2Loading.setTag(null);
        this.line3Loading.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView30 = (AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (AppCompatImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.parkTimeLoadingLy.setTag(null);
        this.parkTimeLy.setTag(null);
        this.rilPicture.setTag(null);
        this.rvlHalfVideo.setTag(null);
        this.selectTvDesc.setTag(null);
        this.selectTvName.setTag(null);
        this.selectTvTime.setTag(null);
        this.selectTvTimeLoading.setTag(null);
        this.selectTvTimeLy.setTag(null);
        this.topCardLogo.setTag(null);
        // Links this binding to the root view so it can be looked up from the layout later.
        setRootTag(root);
        // The ids given here (3, 2, 1) are the values tested in _internalCallbackOnClick, so
        // changing one side without the other silently drops the click.
        this.mCallback5 = new SourceClickListener(this, 3);
        this.mCallback4 = new SourceClickListener(this, 2);
        this.mCallback3 = new SourceCallback(this, 1);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Picture list from the host model; a whole-value change sets bit 11, which later pushes the
     * list into rilPicture. Other property ids return false, so the base class skips the rebind.
     */
    private boolean onChangeHostVmAvpPics(LiveData<List<Bitmap>> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Host error-exit text; sets bit 4, which refreshes mboundView20's text and the error row's
     * visibility.
     */
    private boolean onChangeHostVmErrorExitTxt(MainLiveData<String> mainLiveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Host selected element; sets bit 8, which refreshes only the two description-tag texts.
     */
    private boolean onChangeHostVmSelectedElement(LiveData<SelectElement> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Favorite-enabled flag reached through the host's view action; sets bit 6, which refreshes
     * favoriteBtn's enabled state.
     */
    private boolean onChangeHostVmViewActionFavoriteBtnEnabled(MainLiveData<Boolean> mainLiveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Cross-layer text; sets bit 10, which refreshes that value and the visibility of four
     * cross-layer views.
     */
    private boolean onChangeVmCrossLayer(LiveData<CharSequence> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Distance text; sets bit 3, which refreshes the distance value or its no-data fallback.
     */
    private boolean onChangeVmDistance(LiveData<CharSequence> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Picture download message; sets bit 1, which refreshes rilPicture's message and the
     * image-time text and loading views.
     */
    private boolean onChangeVmDownPicMsg(LiveData<TransactionMsg> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Finish state; sets bit 2, which feeds the exit-or-stop decision behind the title, logo,
     * background, tips, favorites card, error row and picture/video visibility.
     */
    private boolean onChangeVmFinishState(MainLiveData<UAvpRealState> mainLiveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Exit-button flag; sets bit 5, which refreshes the title, logo, top background and error row.
     */
    private boolean onChangeVmIsExitBtnClick(MainLiveData<Boolean> mainLiveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Initial power-on flag; sets bit 12, which only refreshes the finish tips.
     */
    private boolean onChangeVmIsInitialVehiclePowerOn(LiveData<Boolean> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Power-off result; sets bit 13, which only refreshes the finish tips.
     */
    private boolean onChangeVmIsPowerOffSuccess(LiveData<Boolean> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Dust flag; sets bit 9, which toggles the detail-data loading layout.
     */
    private boolean onChangeVmIsShowDust(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Summon flag; sets bit 0, which touches the favorite tip and title, finish title, logo and
     * tips, and the park-time, picture and video visibility.
     */
    private boolean onChangeVmIsSummon(LiveData<Boolean> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Park-time text; sets bit 14, which refreshes the value, its no-data fallback and the
     * park-time loading views.
     */
    private boolean onChangeVmParkTime(LiveData<CharSequence> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Recommend point; sets bit 15, which refreshes the favorite icon and label, description tags,
     * edit icon, select name and the add-favorites card.
     */
    private boolean onChangeVmRecommendPoint(MainLiveData<SelectElement> mainLiveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Total-time text; sets bit 7, which refreshes the total-time value or its no-data fallback.
     */
    private boolean onChangeVmTotalTime(LiveData<CharSequence> liveData, int i) {
        if (i == ViewBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Picture-card retry hook: whatever id arrives, it asks the currently bound fragment to
     * download the picture again, and does nothing while no fragment is bound.
     */
    @Override // com.huawei.ads.embed.SourceCallback.Listener
    public final void _internalCallbackCallback(int i) {
        ParkFinishFragment parkFinishFragment = this.mV;
        if (parkFinishFragment != null) {
            parkFinishFragment.retryDownLoadPic();
        }
    }

    /**
     * Reads mVm and mV at click time rather than at bind time, so the handler always uses the
     * latest variables. Id 2 goes to the edit action and id 3 to the favorite action; either needs
     * both variables and the recommend-point LiveData to be non-null. Its current value is passed
     * as is and may be null, and any other id is ignored.
     */
    @Override // com.huawei.ads.embed.SourceClickListener.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        if (i == 2) {
            ParkFinishViewModel parkFinishViewModel = this.mVm;
            ParkFinishFragment parkFinishFragment = this.mV;
            if (parkFinishFragment != null && parkFinishViewModel != null) {
                LiveData recommendPoint = parkFinishViewModel.getRecommendPoint();
                if (recommendPoint != null) {
                    parkFinishFragment.onEditElementClick(view, (SelectElement) recommendPoint.getValue());
                }
            }
        } else if (i == 3) {
            ParkFinishViewModel parkFinishViewModel2 = this.mVm;
            ParkFinishFragment parkFinishFragment2 = this.mV;
            if (parkFinishFragment2 != null && parkFinishViewModel2 != null) {
                LiveData recommendPoint2 = parkFinishViewModel2.getRecommendPoint();
                if (recommendPoint2 != null) {
                    parkFinishFragment2.onFavoriteClick(view, (SelectElement) recommendPoint2.getValue());
                }
            }
        }
    }

    /**
     * Recomputes only what the pending bits require and writes the results into views. Every
     * computed value is a local that falls back to null, false or 0 when its section is skipped; a
     * later write reads it only under a mask that also forced that section to run.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask under the same lock the handlers use; a change that
        // arrives mid-pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works from one set of
        // references even if a setter runs meanwhile.
        ParkFinishViewModel viewModel = this.mVm;
        BaseUAvpViewModel hostViewModel = this.mHostVm;
        ParkFinishFragment fragment = this.mV;
        String parkTimeNoData = null;
        int distanceMissing;
        LiveData isExitBtnClick;
        int totalTimeMissing;
        UAvpRealState finishStateValue;
        int crossLayerMissing;
        boolean descDiffersFromName;
        LiveData<CharSequence> parkTime;
        int hasRecommendPoint;
        boolean pickupPoint;
        SelectElement recommendPointValue;
        LiveData finishState;
        boolean summon;
        boolean notSummon;
        Boolean exitBtnClickValue;
        boolean exitOrStop;
        boolean showCrossLayerInfo;
        String favoriteText;
        String finishTips;
        boolean parkTimeMissing;
        Drawable favoriteIcon;
        Drawable topLogo;
        String finishTitle;
        TransactionMsg downPicMsgValue;
        CharSequence totalTimeValue;
        Drawable topBackground;
        CharSequence crossLayerValue;
        boolean showDust;
        CharSequence distanceValue;
        String favoriteTip;
        CharSequence parkTimeValue;
        boolean favorite;
        // Covers every bit that reaches a value derived from vm; when none is set, the else branch
        // at the end defaults all of those locals and the vm section is skipped.
        if ((0xff6bfL & dirtyFlags) != 0L) {
            Boolean summonValue;
            // isSummon is read when summon, finish state, exit click, power flags, park time or
            // recommend point changed, because each of those results combines with the summon
            // flag.
            if ((dirtyFlags & 0xd7025L) != 0L) {
                LiveData<Boolean> isSummon;
                if (viewModel != null) {
                    isSummon = viewModel.getIsSummon();
                } else {
                    isSummon = null;
                }
                // Local field id 0 must match case 0 in onFieldChange; registering again with the
                // current LiveData replaces any earlier observer for that slot.
                updateLiveDataRegistration(0, isSummon);
                if (isSummon != null) {
                    summonValue = isSummon.getValue();
                } else {
                    summonValue = null;
                }
                if ((dirtyFlags & 0xd4025L) != 0L) {
                    // safeUnbox turns a null Boolean into false, so a missing value behaves as not
                    // summoning.
                    summon = ViewDataBinding.safeUnbox(summonValue);
                    if ((dirtyFlags & 0x90001L) != 0L) {
                        dirtyFlags |= summon ? 536870912L : 268435456L;
                    }
                    if ((dirtyFlags & 0x90005L) != 0L) {
                        // When not summoning, bit 50 is set, and that later forces the finish
                        // state to be re-read for the exit-or-stop test at the second finish-state
                        // block.
                        dirtyFlags |= summon ? 2251799813685248L : 1125899906842624L;
                    }
                    // Example: summon true gives the summon tip string, false gives the leave tip
                    // string; both come from favoriteCardTip's resources.
                    if ((dirtyFlags & 0x90001L) != 0L) {
                        Resources tipResources;
                        int tipResId;
                        if (summon) {
                            tipResources = this.favoriteCardTip.getResources();
                            tipResId = R.string.ads_vpd_finish_add_favorite_tips_summon;
                        } else {
                            tipResources = this.favoriteCardTip.getResources();
                            tipResId = R.string.ads_vpd_finish_add_favorite_tips_leave;
                        }
                        favoriteTip = tipResources.getString(tipResId);
                    } else {
                        favoriteTip = null;
                    }
                    // notSummon is needed wherever park time or picture visibility is decided,
                    // which is the 0x94005 mask.
                    long notSummonFlags = dirtyFlags & 0x94005L;
                    if (notSummonFlags != 0L) {
                        notSummon = !summon;
                        if (notSummonFlags != 0L) {
                            // Bit 33 marks the not-summoning branch so notExitOrStop is computed
                            // later; the opposite bit is not read in this pass.
                            dirtyFlags |= notSummon ? 8589934592L : 4294967296L;
                        }
                        if ((dirtyFlags & 0x90005L) != 0L) {
                            if (notSummon) {
                                // When summoning, bit 48 asks the later block to call
                                // isParkFinish, because the picture then depends on that test
                                // instead of being shown unconditionally.
                                dirtyFlags |= 0x2000000000000L;
                            } else {
                                dirtyFlags |= 0x1000000000000L;
                            }
                        }
                    } else {
                        notSummon = false;
                    }
                } else {
                    favoriteTip = null;
                    summon = false;
                    notSummon = false;
                }
            } else {
                summonValue = null;
                favoriteTip = null;
                summon = false;
                notSummon = false;
            }
            // The download message feeds both rilPicture and the image-time text, so it is read on
            // bit 1 or when vm or everything changed.
            if ((dirtyFlags & 0x90002L) != 0L) {
                LiveData<TransactionMsg> downPicMsg;
                if (viewModel != null) {
                    downPicMsg = viewModel.getDownPicMsg();
                } else {
                    downPicMsg = null;
                }
                updateLiveDataRegistration(1, downPicMsg);
                if (downPicMsg != null) {
                    downPicMsgValue = downPicMsg.getValue();
                } else {
                    downPicMsgValue = null;
                }
            } else {
                downPicMsgValue = null;
            }
            // exitOrStop is false whenever vm is null, which makes the exit-only branches below
            // fall through to their defaults.
            if ((dirtyFlags & 0xb3035L) != 0L) {
                if (viewModel != null) {
                    finishState = viewModel.getFinishState();
                } else {
                    finishState = null;
                }
                updateLiveDataRegistration(2, finishState);
                if (finishState != null) {
                    finishStateValue = (UAvpRealState) finishState.getValue();
                } else {
                    finishStateValue = null;
                }
                if (viewModel != null) {
                    exitOrStop = viewModel.isExitOrStop(finishStateValue);
                } else {
                    exitOrStop = false;
                }
                // Bit 53 records exit-or-stop so the exit-button flag is read again for
                // exitNotClicked; the other bit marks the opposite branch.
                if ((dirtyFlags & 0xb0034L) != 0L) {
                    if (exitOrStop) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                finishStateValue = null;
                finishState = null;
                exitOrStop = false;
            }
            // A null distance sets bit 47, and the text is swapped for the no-data string just
            // before the distance view is written.
            long distanceFlags = dirtyFlags & 0x90008L;
            if (distanceFlags != 0L) {
                LiveData<CharSequence> distance;
                if (viewModel != null) {
                    distance = viewModel.getDistance();
                } else {
                    distance = null;
                }
                updateLiveDataRegistration(3, distance);
                if (distance != null) {
                    distanceValue = distance.getValue();
                } else {
                    distanceValue = null;
                }
                if (distanceValue == null) {
                    distanceMissing = 1;
                } else {
                    distanceMissing = 0;
                }
                if (distanceFlags != 0L) {
                    dirtyFlags |= distanceMissing != 0 ? 140737488355328L : 70368744177664L;
                }
            } else {
                distanceValue = null;
                distanceMissing = 0;
            }
            // The exit-button flag combines with summon and exitOrStop to choose the title and
            // logo, so all three must be current when this runs.
            if ((dirtyFlags & 0x90025L) != 0L) {
                if (viewModel != null) {
                    isExitBtnClick = viewModel.getIsExitBtnClick();
                } else {
                    isExitBtnClick = null;
                }
                updateLiveDataRegistration(5, isExitBtnClick);
                if (isExitBtnClick != null) {
                    exitBtnClickValue = (Boolean) isExitBtnClick.getValue();
                } else {
                    exitBtnClickValue = null;
                }
                boolean exitBtnClicked = ViewDataBinding.safeUnbox(exitBtnClickValue);
                // The top background ignores the summon flag, so it is recomputed only under
                // 0x90024, which lacks bit 0.
                if ((dirtyFlags & 0x90024L) != 0L && viewModel != null) {
                    topBackground = viewModel.createParkTopBg(exitOrStop, exitBtnClicked);
                } else {
                    topBackground = null;
                }
                if (viewModel != null) {
                    finishTitle = viewModel.createParkFinishTitle(summon, exitOrStop, exitBtnClicked);
                    topLogo = viewModel.createParkTopLogo(summon, exitOrStop, exitBtnClicked);
                } else {
                    finishTitle = null;
                    topLogo = null;
                }
            } else {
                isExitBtnClick = null;
                topLogo = null;
                exitBtnClickValue = null;
                topBackground = null;
                finishTitle = null;
            }
            // A null total time is marked here and replaced by the no-data string just before it
            // is written.
            long totalTimeFlags = dirtyFlags & 0x90080L;
            if (totalTimeFlags != 0L) {
                LiveData<CharSequence> totalTime;
                if (viewModel != null) {
                    totalTime = viewModel.getTotalTime();
                } else {
                    totalTime = null;
                }
                updateLiveDataRegistration(7, totalTime);
                if (totalTime != null) {
                    totalTimeValue = totalTime.getValue();
                } else {
                    totalTimeValue = null;
                }
                if (totalTimeValue == null) {
                    totalTimeMissing = 1;
                } else {
                    totalTimeMissing = 0;
                }
                if (totalTimeFlags != 0L) {
                    dirtyFlags |= totalTimeMissing != 0 ? 2097152L : 1048576L;
                }
            } else {
                totalTimeValue = null;
                totalTimeMissing = 0;
            }
            if ((dirtyFlags & 0x90200L) != 0L) {
                LiveData isShowDust;
                if (viewModel != null) {
                    isShowDust = viewModel.getIsShowDust();
                } else {
                    isShowDust = null;
                }
                updateLiveDataRegistration(9, isShowDust);
                // A null or missing dust flag unboxes to false, hiding the detail-data loading
                // layout.
                showDust = ViewDataBinding.safeUnbox(isShowDust != null ? (Boolean) isShowDust.getValue() : null);
            } else {
                showDust = false;
            }
            // The cross-layer value is read on bit 10; the missing flag drives the later no-data
            // substitution.
            long crossLayerFlags = dirtyFlags & 0x90400L;
            if (crossLayerFlags != 0L) {
                LiveData<CharSequence> crossLayer;
                if (viewModel != null) {
                    crossLayer = viewModel.getCrossLayer();
                } else {
                    crossLayer = null;
                }
                updateLiveDataRegistration(10, crossLayer);
                if (crossLayer != null) {
                    crossLayerValue = crossLayer.getValue();
                } else {
                    crossLayerValue = null;
                }
                if (crossLayerValue == null) {
                    crossLayerMissing = 1;
                } else {
                    crossLayerMissing = 0;
                }
                if (crossLayerFlags != 0L) {
                    dirtyFlags |= crossLayerMissing != 0 ? 34359738368L : 17179869184L;
                }
                if (viewModel != null) {
                    // isShowCrossLayerInfo receives the raw value, null included, before the
                    // no-data string replaces it, so a null value reaches the view model as null.
                    showCrossLayerInfo = viewModel.isShowCrossLayerInfo(crossLayerValue);
                } else {
                    showCrossLayerInfo = false;
                }
            } else {
                crossLayerValue = null;
                showCrossLayerInfo = false;
                crossLayerMissing = 0;
            }
            // Tips depend on summon, finish state and both power flags; each LiveData is
            // registered under its own id, 12 or 13.
            if ((dirtyFlags & 0x93005L) != 0L) {
                LiveData<Boolean> isInitialVehiclePowerOn;
                LiveData<Boolean> isPowerOffSuccess;
                if (viewModel != null) {
                    isInitialVehiclePowerOn = viewModel.getIsInitialVehiclePowerOn();
                    isPowerOffSuccess = viewModel.getIsPowerOffSuccess();
                } else {
                    isInitialVehiclePowerOn = null;
                    isPowerOffSuccess = null;
                }
                updateLiveDataRegistration(12, isInitialVehiclePowerOn);
                updateLiveDataRegistration(13, isPowerOffSuccess);
                Boolean initialPowerOn = isInitialVehiclePowerOn != null ? isInitialVehiclePowerOn.getValue() : null;
                Boolean powerOffSuccess = isPowerOffSuccess != null ? isPowerOffSuccess.getValue() : null;
                if (viewModel != null) {
                    // Unlike the other view-model calls, the tips builder gets the boxed Booleans,
                    // so a null value is passed through rather than turned into false.
                    finishTips = viewModel.createParkFinishTips(summonValue, powerOffSuccess, initialPowerOn, exitOrStop);
                } else {
                    finishTips = null;
                }
            } else {
                finishTips = null;
            }
            // Park time is read here for the text; a second read under bit 43 later decides the
            // loading placeholder.
            long parkTimeFlags = dirtyFlags & 0x94000L;
            if (parkTimeFlags != 0L) {
                if (viewModel != null) {
                    parkTime = viewModel.getParkTime();
                } else {
                    parkTime = null;
                }
                updateLiveDataRegistration(14, parkTime);
                if (parkTime != null) {
                    parkTimeValue = parkTime.getValue();
                } else {
                    parkTimeValue = null;
                }
                if (parkTimeValue == null) {
                    parkTimeMissing = true;
                } else {
                    parkTimeMissing = false;
                }
                if (parkTimeFlags != 0L) {
                    dirtyFlags |= parkTimeMissing ? 2199023255552L : 1099511627776L;
                }
            } else {
                parkTime = null;
                parkTimeValue = null;
                parkTimeMissing = false;
            }
            // The recommend point is needed for the favorite group (0x98000), the select name
            // (0xd8000) and the add-favorites card (0x98004).
            if ((dirtyFlags & 0xd8004L) != 0L) {
                LiveData recommendPoint;
                if (viewModel != null) {
                    recommendPoint = viewModel.getRecommendPoint();
                } else {
                    recommendPoint = null;
                }
                updateLiveDataRegistration(15, recommendPoint);
                if (recommendPoint != null) {
                    recommendPointValue = (SelectElement) recommendPoint.getValue();
                } else {
                    recommendPointValue = null;
                }
                long recommendFlags = dirtyFlags & 0x98000L;
                if (recommendFlags != 0L) {
                    boolean descEqualsName;
                    // With no recommend point, favorite, pickup and desc-equals-name all fall back
                    // to false, so the favorite views show the uncollected state.
                    if (recommendPointValue != null) {
                        descEqualsName = recommendPointValue.isDescEqualsName();
                        favorite = recommendPointValue.isFavorite();
                        pickupPoint = recommendPointValue.isPickupPoint();
                    } else {
                        descEqualsName = false;
                        favorite = false;
                        pickupPoint = false;
                    }
                    if (recommendFlags != 0L) {
                        dirtyFlags |= favorite ? 35184380477440L : 17592190238720L;
                    }
                    // The description tags are shown only when they differ from the name; this
                    // negation is folded into hasDescTag1 and hasDescTag2 below.
                    descDiffersFromName = !descEqualsName;
                    Context iconContext;
                    int iconResId;
                    // Example: favorite true gives the collected drawable and the collect string,
                    // false gives the uncollected pair; both follow this single flag.
                    if (favorite) {
                        iconContext = this.mboundView34.getContext();
                        iconResId = R.drawable.ads_vpd_park_finish_favorite_collect;
                    } else {
                        iconContext = this.mboundView34.getContext();
                        iconResId = R.drawable.ads_vpd_park_finish_favorite_uncollect;
                    }
                    favoriteIcon = AppCompatResources.getDrawable(iconContext, iconResId);
                    if (favorite) {
                        favoriteText = this.mboundView35.getResources().getString(R.string.park_select_collect);
                    } else {
                        favoriteText = this.mboundView35.getResources().getString(R.string.park_select_uncollect);
                    }
                    if ((dirtyFlags & 0x98000L) != 0L) {
                        // When the description differs from the name, bits 31 and 27 are set,
                        // which enables the description-tag lookups at the two recommend-point
                        // description blocks.
                        dirtyFlags |= descDiffersFromName ? 2281701376L : 1140850688L;
                    }
                } else {
                    favoriteIcon = null;
                    favoriteText = null;
                    descDiffersFromName = false;
                    favorite = false;
                    pickupPoint = false;
                }
                // A non-null recommend point sets bit 37, which later computes notExitOrStop for
                // the add-favorites card.
                long recommendCardFlags = dirtyFlags & 0x98004L;
                if (recommendCardFlags != 0L) {
                    if (recommendPointValue != null) {
                        hasRecommendPoint = 1;
                    } else {
                        hasRecommendPoint = 0;
                    }
                    if (recommendCardFlags != 0L) {
                        dirtyFlags |= hasRecommendPoint != 0 ? 137438953472L : 68719476736L;
                    }
                } else {
                    hasRecommendPoint = 0;
                }
            } else {
                recommendPointValue = null;
                descDiffersFromName = false;
                hasRecommendPoint = 0;
                favorite = false;
                pickupPoint = false;
                favoriteIcon = null;
                favoriteText = null;
            }
        } else {
            favoriteTip = null;
            recommendPointValue = null;
            finishTips = null;
            topLogo = null;
            finishTitle = null;
            topBackground = null;
            downPicMsgValue = null;
            distanceValue = null;
            totalTimeValue = null;
            parkTimeValue = null;
            isExitBtnClick = null;
            finishState = null;
            exitBtnClickValue = null;
            finishStateValue = null;
            crossLayerValue = null;
            favoriteText = null;
            favoriteIcon = null;
            parkTime = null;
            showDust = false;
            showCrossLayerInfo = false;
            summon = false;
            distanceMissing = 0;
            notSummon = false;
            exitOrStop = false;
            totalTimeMissing = 0;
            crossLayerMissing = 0;
            parkTimeMissing = false;
            descDiffersFromName = false;
            hasRecommendPoint = 0;
            favorite = false;
            pickupPoint = false;
        }
        boolean imgTimeEmpty;
        String parkFinishImgTime;
        boolean imgTimeNotEmpty;
        if ((dirtyFlags & 0x90002L) != 0L) {
            // Combines the download message with the stored last park-spot time; the two checks
            // are exact opposites, so exactly one of selectTvTime and its loading view is shown.
            parkFinishImgTime = InfoStyleUtil.getParkFinishImgTime(downPicMsgValue, LocalMapDao.getLastParkSpotTime());
            imgTimeNotEmpty = ValidationUtils.isNotEmpty(parkFinishImgTime);
            imgTimeEmpty = ValidationUtils.isEmpty(parkFinishImgTime);
        } else {
            parkFinishImgTime = null;
            imgTimeNotEmpty = false;
            imgTimeEmpty = false;
        }
        LiveData errorExitTxt;
        List avpPicsValue;
        boolean favoriteBtnEnabled;
        String descTag2;
        String descTag1;
        String errorExitText;
        // Covers every host-model bit (4, 6, 8, 11) plus hostVm and everything; when none is set,
        // all host-derived locals are null or false.
        if ((dirtyFlags & 0xa0950L) != 0L) {
            if ((dirtyFlags & 0xa0010L) != 0L) {
                if (hostViewModel != null) {
                    errorExitTxt = hostViewModel.getErrorExitTxt();
                } else {
                    errorExitTxt = null;
                }
                updateLiveDataRegistration(4, errorExitTxt);
                if (errorExitTxt != null) {
                    errorExitText = (String) errorExitTxt.getValue();
                } else {
                    errorExitText = null;
                }
            } else {
                errorExitText = null;
                errorExitTxt = null;
            }
            if ((dirtyFlags & 0xa0100L) != 0L) {
                LiveData<SelectElement> selectedElement;
                if (hostViewModel != null) {
                    selectedElement = hostViewModel.getSelectedElement();
                } else {
                    selectedElement = null;
                }
                updateLiveDataRegistration(8, selectedElement);
                SelectElement selectedElementValue;
                if (selectedElement != null) {
                    selectedElementValue = selectedElement.getValue();
                } else {
                    selectedElementValue = null;
                }
                // Only the host's selected element supplies these two texts; a null element clears
                // both views' text.
                if (selectedElementValue != null) {
                    descTag1 = selectedElementValue.getDescTag1();
                    descTag2 = selectedElementValue.getDescTag2();
                } else {
                    descTag2 = null;
                    descTag1 = null;
                }
            } else {
                descTag2 = null;
                descTag1 = null;
            }
            // The enabled flag sits two levels down, host model then view action; a null at either
            // level or a null value gives false, disabling the button.
            if ((dirtyFlags & 0xa0040L) != 0L) {
                NaviViewModel viewAction;
                if (hostViewModel != null) {
                    viewAction = hostViewModel.getViewAction();
                } else {
                    viewAction = null;
                }
                LiveData favoriteBtnEnabledData;
                if (viewAction != null) {
                    favoriteBtnEnabledData = viewAction.getFavoriteBtnEnabled();
                } else {
                    favoriteBtnEnabledData = null;
                }
                updateLiveDataRegistration(6, favoriteBtnEnabledData);
                favoriteBtnEnabled = ViewDataBinding.safeUnbox(favoriteBtnEnabledData != null
                        ? (Boolean) favoriteBtnEnabledData.getValue() : null);
            } else {
                favoriteBtnEnabled = false;
            }
            if ((dirtyFlags & 0xa0800L) != 0L) {
                LiveData<List<Bitmap>> avpPics;
                if (hostViewModel != null) {
                    avpPics = hostViewModel.getAvpPics();
                } else {
                    avpPics = null;
                }
                updateLiveDataRegistration(11, avpPics);
                if (avpPics != null) {
                    avpPicsValue = avpPics.getValue();
                } else {
                    avpPicsValue = null;
                }
            } else {
                avpPicsValue = null;
            }
        } else {
            descTag2 = null;
            descTag1 = null;
            errorExitText = null;
            errorExitTxt = null;
            avpPicsValue = null;
            favoriteBtnEnabled = false;
        }
        String selectName;
        String recommendTitle;
        if ((dirtyFlags & 0xd8001L) != 0L) {
            // The card title needs the fragment; a null fragment gives null text. The select name
            // also depends on the recommend point, hence 0xd8000.
            recommendTitle = (dirtyFlags & 0xd0001L) != 0L && fragment != null ? fragment.getRecommendTitle(summon) : null;
            selectName = (dirtyFlags & 0xd8000L) != 0L && fragment != null ? fragment.getSelectTextviewShowName(recommendPointValue) : null;
        } else {
            recommendTitle = null;
            selectName = null;
        }
        // Example: a null total time becomes the no-data string here, while a non-null value is
        // kept as it came from vm.
        if ((dirtyFlags & 0x90080L) != 0L) {
            if (totalTimeMissing != 0) {
                totalTimeValue = this.clFinishTvTotalTimeValue.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            totalTimeValue = null;
        }
        int hasDescTag1;
        String recommendDescTag1;
        // Bit 27 is set only in the recommend-point branch; hasDescTag1 is 1 just when the first
        // tag is non-null.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (recommendPointValue != null) {
                recommendDescTag1 = recommendPointValue.getDescTag1();
            } else {
                recommendDescTag1 = null;
            }
            if (recommendDescTag1 != null) {
                hasDescTag1 = 1;
            } else {
                hasDescTag1 = 0;
            }
        } else {
            recommendDescTag1 = null;
            hasDescTag1 = 0;
        }
        boolean notExitOrStop;
        boolean parkFinish;
        // Runs when a branch bit from earlier needs the finish state again: bit 48 for the
        // picture, bits 50, 37 or 33 for exit-or-stop.
        if ((dirtyFlags & 0x5002200000000L) != 0L) {
            LiveData finishStateData = viewModel != null ? viewModel.getFinishState() : finishState;
            // Re-registers id 2 so the finish state stays observed even when the first
            // finish-state block was skipped this pass.
            updateLiveDataRegistration(2, finishStateData);
            UAvpRealState state = finishStateData != null ? (UAvpRealState) finishStateData.getValue() : finishStateValue;
            // Only when summoning does isParkFinish decide the picture; when not summoning the
            // picture is forced visible further down.
            if ((dirtyFlags & 0x1000000000000L) != 0L && viewModel != null) {
                parkFinish = viewModel.isParkFinish(state);
            } else {
                parkFinish = false;
            }
            // exitOrStop is recomputed from the freshly read state, and bits 53 or 52 are set
            // again because the exit-click read depends on them.
            if ((dirtyFlags & 0x4002200000000L) != 0L) {
                if (viewModel != null) {
                    exitOrStop = viewModel.isExitOrStop(state);
                }
                if ((dirtyFlags & 0xb0034L) != 0L) {
                    if (exitOrStop) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // notExitOrStop is needed for the park-time rows (bit 33) and the add-favorites
                // card (bit 37).
                if ((dirtyFlags & 0x2200000000L) != 0L) {
                    notExitOrStop = !exitOrStop;
                } else {
                    notExitOrStop = false;
                }
            } else {
                notExitOrStop = false;
            }
        } else {
            notExitOrStop = false;
            parkFinish = false;
        }
        // Same no-data substitution as total time, done after isShowCrossLayerInfo has already
        // seen the raw value.
        if ((dirtyFlags & 0x90400L) != 0L) {
            if (crossLayerMissing != 0) {
                crossLayerValue = this.clFinishCrossLayerValue.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            crossLayerValue = null;
        }
        int hasDescTag2;
        String recommendDescTag2;
        // Bit 31 comes only from the description-differs branch; hasDescTag2 is 1 just when the
        // second tag is non-null.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (recommendPointValue != null) {
                recommendDescTag2 = recommendPointValue.getDescTag2();
            } else {
                recommendDescTag2 = null;
            }
            if (recommendDescTag2 != null) {
                hasDescTag2 = 1;
            } else {
                hasDescTag2 = 0;
            }
        } else {
            recommendDescTag2 = null;
            hasDescTag2 = 0;
        }
        // Example: a null distance sets distanceMissing to 1, so the view shows the no-data string
        // instead of an empty text.
        if ((dirtyFlags & 0x90008L) != 0L) {
            if (distanceMissing != 0) {
                distanceValue = this.clFinishTvDistanceValue.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            distanceValue = null;
        }
        long descFlags = dirtyFlags & 0x98000L;
        if (descFlags != 0L) {
            // When the description equals the name, both tag flags are forced off, hiding both tag
            // views whatever the tags hold.
            if (!descDiffersFromName) {
                hasDescTag1 = 0;
            }
            if (!descDiffersFromName) {
                hasDescTag2 = 0;
            }
            if (descFlags != 0L) {
                // Bit 55 asks for the first-tag emptiness check, bit 39 for the second; the
                // opposite bits are not read in this pass.
                dirtyFlags |= hasDescTag1 != 0 ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x98000L) != 0L) {
                dirtyFlags |= hasDescTag2 != 0 ? 549755813888L : 274877906944L;
            }
        } else {
            hasDescTag2 = 0;
            hasDescTag1 = 0;
        }
        // Park time is shown only when not summoning and not exit-or-stop; example: summon false
        // with a finish state that is not exit-or-stop gives true, while any exit-or-stop state
        // gives false.
        long parkTimeVisibleFlags = dirtyFlags & 0x94005L;
        boolean showParkTime;
        if (parkTimeVisibleFlags != 0L) {
            if (notSummon) {
                showParkTime = notExitOrStop;
            } else {
                showParkTime = false;
            }
            if (parkTimeVisibleFlags != 0L) {
                dirtyFlags |= showParkTime ? 8796093022208L : 4398046511104L;
            }
        } else {
            showParkTime = false;
        }
        // From here notExitOrStop holds the add-favorites card's visibility: it stays true only
        // when a recommend point exists and the state is not exit-or-stop.
        if ((dirtyFlags & 0x98004L) == 0L || hasRecommendPoint == 0) {
            notExitOrStop = false;
        }
        boolean showVideo;
        // Not summoning always shows the picture, and summoning shows it only when isParkFinish
        // held. The video shows when summoning or in exit-or-stop; example: summon false and
        // exitOrStop true shows both.
        if ((dirtyFlags & 0x90005L) != 0L) {
            if (notSummon) {
                parkFinish = true;
            }
            if (summon) {
                showVideo = true;
            } else {
                showVideo = exitOrStop;
            }
        } else {
            parkFinish = false;
            showVideo = false;
        }
        boolean descTag1NotEmpty;
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (recommendPointValue != null) {
                recommendDescTag1 = recommendPointValue.getDescTag1();
            }
            // The expression is true for null or non-empty text; since hasDescTag1 already
            // requires non-null, it acts as a non-empty check.
            descTag1NotEmpty = !(recommendDescTag1 != null ? recommendDescTag1.isEmpty() : false);
        } else {
            descTag1NotEmpty = false;
        }
        boolean exitNotClicked;
        // The exit-click flag is re-read and re-registered under id 5 only on the exit-or-stop
        // branch, where it gates the error row.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            LiveData exitBtnClickData = viewModel != null ? viewModel.getIsExitBtnClick() : isExitBtnClick;
            updateLiveDataRegistration(5, exitBtnClickData);
            exitNotClicked = !ViewDataBinding.safeUnbox(exitBtnClickData != null ? (Boolean) exitBtnClickData.getValue() : exitBtnClickValue);
        } else {
            exitNotClicked = false;
        }
        boolean showDescTag2;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (recommendPointValue != null) {
                recommendDescTag2 = recommendPointValue.getDescTag2();
            }
            showDescTag2 = !(recommendDescTag2 != null ? recommendDescTag2.isEmpty() : false);
        } else {
            showDescTag2 = false;
        }
        // Bit 43 (park time shown) forces a fresh read of park time so the loading placeholder
        // reflects whether it is still missing.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            LiveData<CharSequence> parkTimeData = viewModel != null ? viewModel.getParkTime() : parkTime;
            updateLiveDataRegistration(14, parkTimeData);
            if (parkTimeData != null) {
                parkTimeValue = parkTimeData.getValue();
            }
            if (parkTimeValue == null) {
                parkTimeMissing = true;
            } else {
                parkTimeMissing = false;
            }
            if ((dirtyFlags & 0x94000L) != 0L) {
                dirtyFlags |= parkTimeMissing ? 2199023255552L : 1099511627776L;
            }
        }
        boolean showDescTag1;
        // Each tag view needs its tag present, non-empty and different from the name; a false
        // hasDescTag2 overrides the earlier emptiness result.
        if ((dirtyFlags & 0x98000L) != 0L) {
            if (hasDescTag2 == 0) {
                showDescTag2 = false;
            }
            showDescTag1 = hasDescTag1 != 0 ? descTag1NotEmpty : false;
        } else {
            showDescTag1 = false;
            showDescTag2 = false;
        }
        boolean showParkTimeLoading;
        // The loading views show only while the park-time rows are visible and the value is still
        // null.
        if ((dirtyFlags & 0x94005L) != 0L && showParkTime) {
            showParkTimeLoading = parkTimeMissing;
        } else {
            showParkTimeLoading = false;
        }
        // Outside exit-or-stop, exitNotClicked is forced false; bit 25 then asks for the error
        // text only when it is true.
        long exitFlags = dirtyFlags & 0xb0034L;
        if (exitFlags != 0L) {
            if (!exitOrStop) {
                exitNotClicked = false;
            }
            if (exitFlags != 0L) {
                dirtyFlags |= exitNotClicked ? 33554432L : 16777216L;
            }
        } else {
            exitNotClicked = false;
        }
        boolean showErrorExit;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Re-registers id 4 so the error text stays observed when the host block was skipped;
            // a null or empty text keeps the row hidden.
            LiveData errorExitTxtData = hostViewModel != null ? hostViewModel.getErrorExitTxt() : errorExitTxt;
            updateLiveDataRegistration(4, errorExitTxtData);
            if (errorExitTxtData != null) {
                errorExitText = (String) errorExitTxtData.getValue();
            }
            showErrorExit = ValidationUtils.isNotEmpty(errorExitText);
        } else {
            showErrorExit = false;
        }
        long parkTimeTextFlags = dirtyFlags & 0x94000L;
        if (parkTimeTextFlags != 0L) {
            if (parkTimeMissing) {
                // A missing park time gets the no-data string; otherwise the value read from vm is
                // written as is.
                parkTimeNoData = this.clFinishTvParkTimeValue.getResources().getString(R.string.uavp_no_data);
                parkTimeValue = parkTimeNoData;
            }
        } else {
            parkTimeValue = parkTimeNoData;
        }
        long errorExitFlags = dirtyFlags & 0xb0034L;
        // The error row needs the exit-related bits and exitNotClicked; without both, any error
        // text is ignored.
        if (errorExitFlags == 0L || !exitNotClicked) {
            showErrorExit = false;
        }
        // From here each view is written only when its mask matches, so a view is never rewritten
        // from an input that did not change.
        if ((dirtyFlags & 0x98004L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.addFavoritesCard, notExitOrStop);
        }
        // The loaded and loading cross-layer layouts and both separator lines share
        // showCrossLayerInfo, so they always appear or hide together.
        if ((dirtyFlags & 0x90400L) != 0L) {
            TextViewBindingAdapter.setText(this.clFinishCrossLayerValue, crossLayerValue);
            BindingAdapterUtil.setVisibleGone(this.crossLayerLoadingLy, showCrossLayerInfo);
            BindingAdapterUtil.setVisibleGone(this.crossLayerLy, showCrossLayerInfo);
            BindingAdapterUtil.setVisibleGone(this.line2, showCrossLayerInfo);
            BindingAdapterUtil.setVisibleGone(this.line2Loading, showCrossLayerInfo);
        }
        if ((dirtyFlags & 0x90008L) != 0L) {
            TextViewBindingAdapter.setText(this.clFinishTvDistanceValue, distanceValue);
        }
        if (parkTimeTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.clFinishTvParkTimeValue, parkTimeValue);
        }
        if ((0x93005L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.clFinishTvTips, finishTips);
        }
        if ((0x90025L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.clFinishTvTitle, finishTitle);
            ViewBindingAdapter.setBackground(this.topCardLogo, topLogo);
        }
        if ((dirtyFlags & 0x90080L) != 0L) {
            TextViewBindingAdapter.setText(this.clFinishTvTotalTimeValue, totalTimeValue);
        }
        if ((0xa0040L & dirtyFlags) != 0L) {
            this.favoriteBtn.setEnabled(favoriteBtnEnabled);
        }
        // Listeners and the retry hook are attached only under bit 19, that is once per
        // invalidateAll, since they resolve vm and the fragment at event time.
        if ((0x80000L & dirtyFlags) != 0L) {
            this.favoriteBtn.setOnClickListener(this.mCallback5);
            this.ivEditSelectElement.setOnClickListener(this.mCallback4);
            this.rilPicture.setRetryCallback(this.mCallback3);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            TextViewBindingAdapter.setText(this.favoriteCardTip, favoriteTip);
        }
        if ((0xd0001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.favoriteCardTitle, recommendTitle);
        }
        if ((0x90200L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.finishDetailDataLoadingLy, showDust);
        }
        if ((0x90024L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.finishTopCardLy, topBackground);
        }
        // All of these follow the recommend point: the edit icon and select description show only
        // for a favorite, and the tag views use the combined flags above.
        if ((dirtyFlags & 0x98000L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.ivEditSelectElement, favorite);
            BindingAdapterUtil.setVisibleGone(this.mboundView30, pickupPoint);
            BindingAdapterUtil.setVisibleGone(this.mboundView31, showDescTag1);
            BindingAdapterUtil.setVisibleGone(this.mboundView32, showDescTag2);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView34, favoriteIcon);
            TextViewBindingAdapter.setText(this.mboundView35, favoriteText);
            BindingAdapterUtil.setVisibleGone(this.selectTvDesc, favorite);
        }
        if ((dirtyFlags & 0x94005L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.line3Loading, showParkTimeLoading);
            BindingAdapterUtil.setVisibleGone(this.parkTimeLoadingLy, showParkTimeLoading);
        }
        if (errorExitFlags != 0L) {
            BindingAdapterUtil.setVisibleGone(this.mboundView19, showErrorExit);
        }
        if ((0xa0010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, errorExitText);
        }
        // Writes the host selected element's tags into the same views whose visibility comes from
        // the recommend point block.
        if ((0xa0100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView31, descTag1);
            TextViewBindingAdapter.setText(this.mboundView32, descTag2);
        }
        if ((dirtyFlags & 0x90005L) != 0L) {
            BindingAdapterUtil.setVisibleGone(this.parkTimeLy, showParkTime);
            BindingAdapterUtil.setVisibleGone(this.rilPicture, parkFinish);
            BindingAdapterUtil.setVisibleGone(this.rvlHalfVideo, showVideo);
            BindingAdapterUtil.setVisibleGone(this.selectTvTimeLy, showParkTime);
        }
        // Both media views take the fragment as lifecycle owner, refreshed when v changes or on a
        // full rebind; a null fragment is passed through.
        if ((0xc0000L & dirtyFlags) != 0L) {
            this.rilPicture.setLifecycleOwner(fragment);
            this.rvlHalfVideo.setLifeCycle(fragment);
        }
        // The download message, image-time text and its loading placeholder are written together
        // so they never disagree.
        if ((dirtyFlags & 0x90002L) != 0L) {
            this.rilPicture.setDownPicMsg(downPicMsgValue);
            TextViewBindingAdapter.setText(this.selectTvTime, parkFinishImgTime);
            BindingAdapterUtil.setVisibleGone(this.selectTvTime, imgTimeNotEmpty);
            BindingAdapterUtil.setVisibleGone(this.selectTvTimeLoading, imgTimeEmpty);
        }
        if ((0xa0800L & dirtyFlags) != 0L) {
            this.rilPicture.setOnShowParkImage(avpPicsValue);
        }
        if ((dirtyFlags & 0xd8000L) != 0L) {
            TextViewBindingAdapter.setText(this.selectTvName, selectName);
        }
    }

    /**
     * True while any bit remains, including one set by a handler after the last snapshot.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Replaces the mask with bit 19 alone; because every update mask contains that bit, the next
     * pass recomputes and writes every view, so dropping the other bits loses nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    /**
     * The first argument is the local field id used in updateLiveDataRegistration, so the cases
     * must keep the same numbering; any other id reports no change.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeVmIsSummon((LiveData) obj, i2);
            case 1:
                return onChangeVmDownPicMsg((LiveData) obj, i2);
            case 2:
                return onChangeVmFinishState((MainLiveData) obj, i2);
            case 3:
                return onChangeVmDistance((LiveData) obj, i2);
            case 4:
                return onChangeHostVmErrorExitTxt((MainLiveData) obj, i2);
            case 5:
                return onChangeVmIsExitBtnClick((MainLiveData) obj, i2);
            case 6:
                return onChangeHostVmViewActionFavoriteBtnEnabled((MainLiveData) obj, i2);
            case 7:
                return onChangeVmTotalTime((LiveData) obj, i2);
            case 8:
                return onChangeHostVmSelectedElement((LiveData) obj, i2);
            case 9:
                return onChangeVmIsShowDust((MutableLiveData) obj, i2);
            case 10:
                return onChangeVmCrossLayer((LiveData) obj, i2);
            case 11:
                return onChangeHostVmAvpPics((LiveData) obj, i2);
            case 12:
                return onChangeVmIsInitialVehiclePowerOn((LiveData) obj, i2);
            case 13:
                return onChangeVmIsPowerOffSuccess((LiveData) obj, i2);
            case 14:
                return onChangeVmParkTime((LiveData) obj, i2);
            case 15:
                return onChangeVmRecommendPoint((MainLiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Sets bit 17, which re-runs every host-derived section (error text, selected-element tags,
     * favorite-enabled flag, pictures) and the error row.
     */
    @Override // com.huawei.ads.uavp.sdksource.databinding.FragmentHalfFinishBinding
    public void setHostVm(@Nullable BaseUAvpViewModel baseUAvpViewModel) {
        this.mHostVm = baseUAvpViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(ViewBindingIds.hostVm);
        super.requestRebind();
    }

    /**
     * Sets bit 18, which refreshes the media lifecycle owners and the two fragment-built texts;
     * click handlers read the new fragment at the next event.
     */
    @Override // com.huawei.ads.uavp.sdksource.databinding.FragmentHalfFinishBinding
    public void setV(@Nullable ParkFinishFragment parkFinishFragment) {
        this.mV = parkFinishFragment;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id and returns false for ids this layout does not declare; an object
     * of the wrong type fails at the cast.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (ViewBindingIds.vm == i) {
            setVm((ParkFinishViewModel) obj);
        } else if (ViewBindingIds.hostVm == i) {
            setHostVm((BaseUAvpViewModel) obj);
        } else if (ViewBindingIds.v != i) {
            return false;
        } else {
            setV((ParkFinishFragment) obj);
        }
        return true;
    }

    /**
     * Sets bit 16, which every vm-derived mask contains, so the next pass re-reads and
     * re-registers all vm LiveData.
     */
    @Override // com.huawei.ads.uavp.sdksource.databinding.FragmentHalfFinishBinding
    public void setVm(@Nullable ParkFinishViewModel parkFinishViewModel) {
        this.mVm = parkFinishViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }
}
