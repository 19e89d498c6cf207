/*
 * Keeps the views of a finish screen (title, tips, distance, total time, cross-layer and park-time
 * rows, picture and video cards, favorite card) in step with three bound variables: a
 * ParkFinishViewModel, a BaseUAvpViewModel host and a ParkFinishFragment. Setters and LiveData
 * change callbacks OR bits into mDirtyFlags and schedule a rebind. executeBindings then takes
 * those bits, re-reads only the LiveData the dirty bits touch, registers an observer per slot,
 * derives texts and visibility, and writes only the views whose masks match. Retry and click
 * listeners route back into the fragment with the view model's current recommend point.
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

import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.SourceCallback;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.InfoStyleUtil;
import com.huawei.ads.embed.MapCacheManager;
import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.view.ParkFinishViewModel;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class FragmentHalfFinishBindingSw600dpImpl extends FragmentHalfFinishBinding implements SourceCallback.Listener, SourceClickListener.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed slots 36 to 60 of the view array that mapBindings fills. The
     * private constructor reads these slots by index, so each number here must stay equal to the
     * index it is cast from there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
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
     * Retry handler for the picture card, created with id 1 so SourceCallback calls back into
     * _internalCallbackCallback. It is built once per binding and attached during a full rebind.
     */
    @Nullable
    private final SimpleCallback2 mCallback16;
    /**
     * Click listener with id 2, attached to the edit icon; its clicks arrive in case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Click listener with id 3, attached to the favorite button; its clicks arrive in case 3 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Container whose visibility follows the error-exit condition worked out near the end of
     * executeBindings. Each mboundView field is taken from the view array at the slot its name
     * carries.
     */
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * Shows the host view model's error exit text.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Visible only when the recommend point reports itself as a pickup point.
     */
    @NonNull
    private final AppCompatTextView mboundView30;
    /**
     * Its visibility comes from the recommend point's first description tag; its text comes from
     * the host's selected element.
     */
    @NonNull
    private final AppCompatTextView mboundView31;
    /**
     * Its visibility comes from the recommend point's second description tag; its text comes from
     * the host's selected element.
     */
    @NonNull
    private final AppCompatTextView mboundView32;
    /**
     * Shows the collect or uncollect drawable, chosen by whether the recommend point is a
     * favorite.
     */
    @NonNull
    private final AppCompatImageView mboundView34;
    /**
     * Shows the collect or uncollect label, chosen by the same favorite check as the icon.
     */
    @NonNull
    private final TextView mboundView35;
    /**
     * Root layout, taken from slot 0 of the view array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending work as bits. Bits 0 to 15 mark LiveData slots with new values, bits 16 to 18 mark
     * replaced variables (vm, hostVm, fragment), and bit 19 marks a full rebind. executeBindings
     * ORs higher bits into its local copy as branch markers. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x80000. Every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Collects 61 views, slots 0 to 60, from root in one pass, filling the id-mapped slots through
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public FragmentHalfFinishBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, 
                                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61,
                sIncludes, sViewsWithIds));
    }

    /**
     * Passes 16 as the number of observable slots, matching cases 0 to 15 of onFieldChange. Each
     * array slot is cast in the parameter order of the superclass constructor; a wrong index gives
     * a ClassCastException or wires the wrong view.
     */
    private FragmentHalfFinishBindingSw600dpImpl(DataBindingComponent dataComponent, View root,
                                                 Object[] viewObjects) {
        super(dataComponent, root, 16, (LinearLayout) viewObjects[58], (LinearLayout) viewObjects[24], (AppCompatTextView) viewObjects[42], (AppCompatTextView) viewObjects[9], (AppCompatTextView) viewObjects[38], (AppCompatTextView) viewObjects[5], (AppCompatTextView) viewObjects[44], (AppCompatTextView) viewObjects[11], (AppCompatTextView) viewObjects[3], (AppCompatTextView) viewObjects[2], (AppCompatTextView) viewObjects[41], (AppCompatTextView) viewObjects[6], (View) viewObjects[60], (LinearLayout) viewObjects[14], (LinearLayout) viewObjects[8], (LinearLayout) viewObjects[45], (LinearLayout) viewObjects[37], (LinearLayout) viewObjects[33], (TextView) viewObjects[26], (TextView) viewObjects[25], (LinearLayout) viewObjects[57], (LinearLayout) viewObjects[12], (LinearLayout) viewObjects[36], (LinearLayout) viewObjects[1], (AppCompatImageView) viewObjects[28], (View) viewObjects[39], (View) viewObjects[48], (View) viewObjects[7], (View) viewObjects[13], (View) viewObjects[43], (View) viewObjects[15], (View) viewObjects[46], (View) viewObjects[47], (View) viewObjects[50], (View) viewObjects[51], (View) viewObjects[52], (View) viewObjects[53], (View) viewObjects[54], (View) viewObjects[55], (LinearLayout) viewObjects[16], (LinearLayout) viewObjects[10], (ConstraintLayout) viewObjects[56], (ImageCardLayout) viewObjects[17], (RoundCornerVideoLayout) viewObjects[18], (LinearLayout) viewObjects[29], (TextView) viewObjects[27], (AppCompatTextView) viewObjects[22], (View) viewObjects[23], (ConstraintLayout) viewObjects[21], (LinearLayout) viewObjects[59], (ImageView) viewObjects[4], (LinearLayout) viewObjects[49], (LinearLayout) viewObjects[40]);
        // Clears the tag on each view taken from the view array, so no layout tag stays attached
        // to these views after mapping.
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
        this.mboundView0 = (ConstraintLayout) viewObjects[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (LinearLayout) viewObjects[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) viewObjects[20];
        this.mboundView20.setTag(null);
        this.mboundView30 = (AppCompatTextView) viewObjects[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (AppCompatTextView) viewObjects[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (AppCompatTextView) viewObjects[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (AppCompatImageView) viewObjects[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) viewObjects[35];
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
        // Stores this binding on the root view's tag, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        this.mCallback16 = new SourceCallback(this, 1);
        this.mCallback17 = new SourceClickListener(this, 2);
        this.mCallback18 = new SourceClickListener(this, 3);
        // Replaces the initial -1 with the full-rebind bit and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    /**
     * Marks bit 11 (host picture list) only when the change is reported for the whole object
     * (_all). Any other field id returns false, so no rebind is requested. The same pattern holds
     * for every onChange method below.
     */
    private boolean onChangeHostVmAvpPics(LiveData<List<Bitmap>> hostVmAvpPics, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 4, which re-reads the host error exit text for its text view and feeds the error
     * container's visibility.
     */
    private boolean onChangeHostVmErrorExitTxt(MainLiveData<String> hostVmErrorExitTxt, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 8, which re-reads the host selected element for the two description tag texts.
     */
    private boolean onChangeHostVmSelectedElement(LiveData<SelectElement> hostVmSelectedElement, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 6, which re-reads the favorite button's enabled state from the host's view action.
     */
    private boolean onChangeHostVmViewActionFavoriteBtnEnabled(MainLiveData<Boolean> favoriteBtnEnabled, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 10, which re-reads cross-layer text and its four visibility targets.
     */
    private boolean onChangeVmCrossLayer(LiveData<CharSequence> vmCrossLayer, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 3, which re-reads the distance text.
     */
    private boolean onChangeVmDistance(LiveData<CharSequence> vmDistance, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 1, which re-reads the picture download message for the picture card and the image
     * time text.
     */
    private boolean onChangeVmDownPicMsg(LiveData<TransactionMsg> vmDownPicMsg, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 2. The finish state feeds the exit-or-stop check, and through it the title, logo,
     * background, tips, video card and error container.
     */
    private boolean onChangeVmFinishState(MainLiveData<UAvpRealState> vmFinishState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 5, which re-reads whether the exit button was clicked, used by the title, logo,
     * background and error container.
     */
    private boolean onChangeVmIsExitBtnClick(MainLiveData<Boolean> vmIsExitBtnClick, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 12, one of the inputs of the tips text.
     */
    private boolean onChangeVmIsInitialVehiclePowerOn(LiveData<Boolean> vmIsInitialVehiclePowerOn, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 13, one of the inputs of the tips text.
     */
    private boolean onChangeVmIsPowerOffSuccess(LiveData<Boolean> vmIsPowerOffSuccess, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 9, which drives the detail-data loading layout's visibility.
     */
    private boolean onChangeVmIsShowDust(MutableLiveData<Boolean> vmIsShowDust, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0. isSummon reaches the favorite tip, title, logo, tips, recommend title,
     * park-time rows and the picture and video cards.
     */
    private boolean onChangeVmIsSummon(LiveData<Boolean> vmIsSummon, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 14, which re-reads the park time text and its loading views.
     */
    private boolean onChangeVmParkTime(LiveData<CharSequence> vmParkTime, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 15. The recommend point drives the favorite card's texts, icon, description tags
     * and the add-favorites card.
     */
    private boolean onChangeVmRecommendPoint(MainLiveData<SelectElement> vmRecommendPoint, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores callbackId because only mCallback16, id 1, is a SourceCallback. It asks the fragment
     * to download the picture again, and does nothing while no fragment is bound.
     */
    @Override
    public final void _internalCallbackCallback(int callbackId) {
        ParkFinishFragment v = this.mV;
        if (v != null) {
            v.retryDownLoadPic();
        }
    }

    /**
     * Handles ids 2 (edit icon) and 3 (favorite button). Each reads the recommend point's value at
     * click time, not the value of the last bind. Nothing happens if the fragment, view model or
     * LiveData is null, but a null current value is still passed on. Other ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        ParkFinishViewModel vm;

        switch (callbackId) {
            case 2:
                vm = this.mVm;
                ParkFinishFragment v = this.mV;
                if (v != null) {
                    if (vm != null) {
                        LiveData<SelectElement> recommendPointLive = vm.getRecommendPoint();
                        if (recommendPointLive != null) {
                            v.onEditElementClick(view, recommendPointLive.getValue());
                        }
                    }
                }
                break;
            case 3:
                vm = this.mVm;
                ParkFinishFragment v2 = this.mV;
                if (v2 != null) {
                    if (vm != null) {
                        LiveData<SelectElement> recommendPointLive2 = vm.getRecommendPoint();
                        if (recommendPointLive2 != null) {
                            v2.onFavoriteClick(view, recommendPointLive2.getValue());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Applies pending changes in one pass. First it reads view-model values under masks of dirty
     * bits, then host values, then derived booleans that may OR marker bits into the local copy,
     * and last it writes views. A later step can depend on a marker bit set by an earlier one, so
     * the order of steps carries meaning.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock, then works only from the local copy. A
        // change that arrives during the pass sets fresh bits and leads to another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ParkFinishViewModel vm = this.mVm;
        BaseUAvpViewModel hostVm = this.mHostVm;
        ParkFinishFragment v = this.mV;
        String parkTimeNoDataText = null;
        boolean vmDistanceIsNull;
        LiveData vmIsExitBtnClick;
        boolean vmTotalTimeIsNull;
        UAvpRealState vmFinishStateValue;
        boolean vmCrossLayerIsNull;
        boolean notDescEqualsName;
        LiveData<CharSequence> vmParkTime;
        boolean vmRecommendPointNotNull;
        boolean recommendPointIsPickupPoint;
        SelectElement vmRecommendPointValue;
        LiveData vmFinishState;
        boolean vmIsSummonUnboxed;
        boolean notSummon;
        Boolean vmIsExitBtnClickValue;
        boolean vmIsExitOrStop;
        boolean vmIsShowCrossLayerInfo;
        String favoriteText;
        String parkFinishTips;
        boolean vmParkTimeIsNull;
        Drawable favoriteDrawable;
        Drawable parkTopLogo;
        String parkFinishTitle;
        TransactionMsg vmDownPicMsgValue;
        CharSequence vmTotalTimeValue;
        Drawable parkTopBg;
        CharSequence vmCrossLayerValue;
        boolean vmIsShowDustUnboxed;
        CharSequence vmDistanceValue;
        String favoriteCardTipText;
        CharSequence vmParkTimeValue;
        boolean recommendPointIsFavorite;
        // 0xff6bf covers every slot read in the vm section (0 to 5, 7, 9, 10, 12 to 15) plus bits
        // 16 to 19. Slots 6, 8 and 11 belong only to the host and skip this section. When the
        // branch is skipped, the vm-derived locals default to null or false, and the writes that
        // use them are guarded by masks built from these same bits.
        if ((0xff6bfL & dirtyFlags) != 0L) {
            Boolean vmIsSummonValue;
            // 0xd7025 collects everything that needs isSummon: title and logo (bits 2, 5), tips
            // (12, 13), park time (14), the fragment-based recommend title (18), plus vm and full
            // rebind. For example, a change only to distance (0x8) misses this mask, so slot 0 is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0xd7025L) != 0L) {
                LiveData<Boolean> vmIsSummon;
                if (vm != null) {
                    vmIsSummon = vm.getIsSummon();
                } else {
                    vmIsSummon = null;
                }
                // Observes the LiveData in slot 0 so its changes come back through onFieldChange
                // case 0. Passing null drops the previous observer, so a cleared view model stops
                // driving this binding. Every updateLiveDataRegistration call below follows the
                // same slot-equals-bit rule.
                updateLiveDataRegistration(0, vmIsSummon);
                if (vmIsSummon != null) {
                    vmIsSummonValue = vmIsSummon.getValue();
                } else {
                    vmIsSummonValue = null;
                }
                if ((dirtyFlags & 0xd4025L) != 0L) {
                    // safeUnbox turns a missing value into false, so an empty isSummon counts as
                    // not summoning.
                    vmIsSummonUnboxed = ViewDataBinding.safeUnbox(vmIsSummonValue);
                    if ((dirtyFlags & 0x90001L) != 0L) {
                        dirtyFlags |= vmIsSummonUnboxed ? 536870912L : 268435456L;
                    }
                    if ((dirtyFlags & 0x90005L) != 0L) {
                        // Bit 51 marks summoning and bit 50 marks not summoning. Bit 50 is one of
                        // the bits that later makes the pass re-read the finish state (mask
                        // 0x5002200000000).
                        dirtyFlags |= vmIsSummonUnboxed ? 2251799813685248L : 1125899906842624L;
                    }
                    if ((dirtyFlags & 0x90001L) != 0L) {
                        Resources resources;
                        int tipResId;
                        // The tip depends only on isSummon: the summon tip when summoning,
                        // otherwise the leave tip. Resources come from favoriteCardTip itself.
                        if (vmIsSummonUnboxed) {
                            resources = favoriteCardTip.getResources();
                            tipResId = R.string.ads_vpd_finish_add_favorite_tips_summon;
                        } else {
                            resources = favoriteCardTip.getResources();
                            tipResId = R.string.ads_vpd_finish_add_favorite_tips_leave;
                        }
                        favoriteCardTipText = resources.getString(tipResId);
                    } else {
                        favoriteCardTipText = null;
                    }
                    long summonFlags = dirtyFlags & 0x94005L;
                    if (summonFlags != 0L) {
                        notSummon = !vmIsSummonUnboxed;
                        if (summonFlags != 0L) {
                            // When not summoning, bit 33 is set, which later lets notExitOrStop be
                            // computed for the park-time rows.
                            dirtyFlags |= notSummon ? 8589934592L : 4294967296L;
                        }
                        // Bit 49 marks not summoning and bit 48 marks summoning. Bit 48 later
                        // enables the isParkFinish check that decides the picture card while
                        // summoning.
                        if ((dirtyFlags & 0x90005L) != 0L) {
                            if (notSummon) {
                                dirtyFlags |= 0x2000000000000L;
                            } else {
                                dirtyFlags |= 0x1000000000000L;
                            }
                        }
                    } else {
                        notSummon = false;
                    }
                } else {
                    favoriteCardTipText = null;
                    vmIsSummonUnboxed = false;
                    notSummon = false;
                }
            } else {
                vmIsSummonValue = null;
                favoriteCardTipText = null;
                vmIsSummonUnboxed = false;
                notSummon = false;
            }
            // Slot 1: the download message is read only for the picture card and the image time
            // text.
            if ((dirtyFlags & 0x90002L) != 0L) {
                LiveData<TransactionMsg> vmDownPicMsg;
                if (vm != null) {
                    vmDownPicMsg = vm.getDownPicMsg();
                } else {
                    vmDownPicMsg = null;
                }
                updateLiveDataRegistration(1, vmDownPicMsg);
                if (vmDownPicMsg != null) {
                    vmDownPicMsgValue = vmDownPicMsg.getValue();
                } else {
                    vmDownPicMsgValue = null;
                }
            } else {
                vmDownPicMsgValue = null;
            }
            // The finish state is read once here for every consumer in mask 0xb3035: title, logo
            // and background (bits 2, 5), tips (12, 13), and the error container via bit 4 and
            // host bit 17. vm.isExitOrStop reduces the raw state to one flag, which is false when
            // no view model is bound.
            if ((dirtyFlags & 0xb3035L) != 0L) {
                if (vm != null) {
                    vmFinishState = vm.getFinishState();
                } else {
                    vmFinishState = null;
                }
                updateLiveDataRegistration(2, vmFinishState);
                if (vmFinishState != null) {
                    vmFinishStateValue = (UAvpRealState) vmFinishState.getValue();
                } else {
                    vmFinishStateValue = null;
                }
                if (vm != null) {
                    vmIsExitOrStop = vm.isExitOrStop(vmFinishStateValue);
                } else {
                    vmIsExitOrStop = false;
                }
                // Bit 53 marks exit-or-stop, otherwise bit 52. Bit 53 later makes the pass read
                // the exit-button flag again for the error container.
                if ((dirtyFlags & 0xb0034L) != 0L) {
                    if (vmIsExitOrStop) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                vmFinishStateValue = null;
                vmFinishState = null;
                vmIsExitOrStop = false;
            }
            // Slot 3; a null distance is remembered so it can be replaced by the no-data string
            // before display.
            long distanceFlags = dirtyFlags & 0x90008L;
            if (distanceFlags != 0L) {
                LiveData<CharSequence> vmDistance;
                if (vm != null) {
                    vmDistance = vm.getDistance();
                } else {
                    vmDistance = null;
                }
                updateLiveDataRegistration(3, vmDistance);
                if (vmDistance != null) {
                    vmDistanceValue = vmDistance.getValue();
                } else {
                    vmDistanceValue = null;
                }
                vmDistanceIsNull = vmDistanceValue == null;
                if (distanceFlags != 0L) {
                    dirtyFlags |= vmDistanceIsNull ? 140737488355328L : 70368744177664L;
                }
            } else {
                vmDistanceValue = null;
                vmDistanceIsNull = false;
            }
            // Title, logo and background all depend on both exit-or-stop and whether the exit
            // button was clicked, so slot 5 is read here.
            if ((dirtyFlags & 0x90025L) != 0L) {
                if (vm != null) {
                    vmIsExitBtnClick = vm.getIsExitBtnClick();
                } else {
                    vmIsExitBtnClick = null;
                }
                updateLiveDataRegistration(5, vmIsExitBtnClick);
                if (vmIsExitBtnClick != null) {
                    vmIsExitBtnClickValue = (Boolean) vmIsExitBtnClick.getValue();
                } else {
                    vmIsExitBtnClickValue = null;
                }
                boolean vmIsExitBtnClickUnboxed = ViewDataBinding.safeUnbox(vmIsExitBtnClickValue);
                // The background ignores isSummon, so its mask 0x90024 leaves out bit 0. An
                // isSummon-only change (0x1) passes 0x90025 and rebuilds the title and logo, but
                // keeps the background as it was.
                if ((dirtyFlags & 0x90024L) != 0L && vm != null) {
                    parkTopBg = vm.createParkTopBg(vmIsExitOrStop, vmIsExitBtnClickUnboxed);
                } else {
                    parkTopBg = null;
                }
                if (vm != null) {
                    // Title and logo are built by the view model from the same three flags; both
                    // stay null without a view model.
                    parkFinishTitle = vm.createParkFinishTitle(vmIsSummonUnboxed, vmIsExitOrStop, vmIsExitBtnClickUnboxed);
                    parkTopLogo = vm.createParkTopLogo(vmIsSummonUnboxed, vmIsExitOrStop, vmIsExitBtnClickUnboxed);
                } else {
                    parkFinishTitle = null;
                    parkTopLogo = null;
                }
            } else {
                vmIsExitBtnClick = null;
                parkTopLogo = null;
                vmIsExitBtnClickValue = null;
                parkTopBg = null;
                parkFinishTitle = null;
            }
            // Slot 7; a null total time is remembered for the no-data substitution further down.
            long totalTimeFlags = dirtyFlags & 0x90080L;
            if (totalTimeFlags != 0L) {
                LiveData<CharSequence> vmTotalTime;
                if (vm != null) {
                    vmTotalTime = vm.getTotalTime();
                } else {
                    vmTotalTime = null;
                }
                updateLiveDataRegistration(7, vmTotalTime);
                if (vmTotalTime != null) {
                    vmTotalTimeValue = vmTotalTime.getValue();
                } else {
                    vmTotalTimeValue = null;
                }
                vmTotalTimeIsNull = vmTotalTimeValue == null;
                if (totalTimeFlags != 0L) {
                    dirtyFlags |= vmTotalTimeIsNull ? 2097152L : 1048576L;
                }
            } else {
                vmTotalTimeValue = null;
                vmTotalTimeIsNull = false;
            }
            // Slot 9; a missing dust flag unboxes to false, which hides the detail loading layout.
            if ((dirtyFlags & 0x90200L) != 0L) {
                LiveData vmIsShowDust;
                if (vm != null) {
                    vmIsShowDust = vm.getIsShowDust();
                } else {
                    vmIsShowDust = null;
                }
                updateLiveDataRegistration(9, vmIsShowDust);
                vmIsShowDustUnboxed = ViewDataBinding.safeUnbox(vmIsShowDust != null ? (Boolean) vmIsShowDust.getValue() : null);
            } else {
                vmIsShowDustUnboxed = false;
            }
            // Slot 10; a null cross-layer value is remembered for the no-data substitution further
            // down.
            long crossLayerFlags = dirtyFlags & 0x90400L;
            if (crossLayerFlags != 0L) {
                LiveData<CharSequence> vmCrossLayer;
                if (vm != null) {
                    vmCrossLayer = vm.getCrossLayer();
                } else {
                    vmCrossLayer = null;
                }
                updateLiveDataRegistration(10, vmCrossLayer);
                if (vmCrossLayer != null) {
                    vmCrossLayerValue = vmCrossLayer.getValue();
                } else {
                    vmCrossLayerValue = null;
                }
                vmCrossLayerIsNull = vmCrossLayerValue == null;
                if (crossLayerFlags != 0L) {
                    dirtyFlags |= vmCrossLayerIsNull ? 34359738368L : 17179869184L;
                }
                if (vm != null) {
                    // The view model receives the raw cross-layer value, possibly null. The
                    // no-data text substituted later plays no part in this visibility decision.
                    vmIsShowCrossLayerInfo = vm.isShowCrossLayerInfo(vmCrossLayerValue);
                } else {
                    vmIsShowCrossLayerInfo = false;
                }
            } else {
                vmCrossLayerValue = null;
                vmIsShowCrossLayerInfo = false;
                vmCrossLayerIsNull = false;
            }
            // Tips need the power-on and power-off flags from slots 12 and 13 as well as isSummon
            // and exit-or-stop.
            if ((dirtyFlags & 0x93005L) != 0L) {
                LiveData<Boolean> vmIsInitialVehiclePowerOn;
                LiveData<Boolean> vmIsPowerOffSuccess;
                if (vm != null) {
                    vmIsInitialVehiclePowerOn = vm.getIsInitialVehiclePowerOn();
                    vmIsPowerOffSuccess = vm.getIsPowerOffSuccess();
                } else {
                    vmIsInitialVehiclePowerOn = null;
                    vmIsPowerOffSuccess = null;
                }
                updateLiveDataRegistration(12, vmIsInitialVehiclePowerOn);
                updateLiveDataRegistration(13, vmIsPowerOffSuccess);
                Boolean vmIsInitialVehiclePowerOnValue = vmIsInitialVehiclePowerOn != null ? vmIsInitialVehiclePowerOn.getValue() : null;
                Boolean vmIsPowerOffSuccessValue = vmIsPowerOffSuccess != null ? vmIsPowerOffSuccess.getValue() : null;
                if (vm != null) {
                    // The tips builder receives boxed values, so a LiveData holding no value
                    // arrives as null rather than as the false used elsewhere.
                    parkFinishTips = vm.createParkFinishTips(vmIsSummonValue, vmIsPowerOffSuccessValue, vmIsInitialVehiclePowerOnValue, vmIsExitOrStop);
                } else {
                    parkFinishTips = null;
                }
            } else {
                parkFinishTips = null;
            }
            // Slot 14; a null park time leads to the no-data text and, for the non-summon case,
            // the loading views.
            long parkTimeFlags = dirtyFlags & 0x94000L;
            if (parkTimeFlags != 0L) {
                if (vm != null) {
                    vmParkTime = vm.getParkTime();
                } else {
                    vmParkTime = null;
                }
                updateLiveDataRegistration(14, vmParkTime);
                if (vmParkTime != null) {
                    vmParkTimeValue = vmParkTime.getValue();
                } else {
                    vmParkTimeValue = null;
                }
                vmParkTimeIsNull = vmParkTimeValue == null;
                if (parkTimeFlags != 0L) {
                    dirtyFlags |= vmParkTimeIsNull ? 2199023255552L : 1099511627776L;
                }
            } else {
                vmParkTime = null;
                vmParkTimeValue = null;
                vmParkTimeIsNull = false;
            }
            // Mask 0xd8004 covers everything that needs the recommend point: its own slot, finish
            // state (for the add-favorites card), vm, fragment and full rebind.
            if ((dirtyFlags & 0xd8004L) != 0L) {
                LiveData vmRecommendPoint;
                if (vm != null) {
                    vmRecommendPoint = vm.getRecommendPoint();
                } else {
                    vmRecommendPoint = null;
                }
                updateLiveDataRegistration(15, vmRecommendPoint);
                if (vmRecommendPoint != null) {
                    vmRecommendPointValue = (SelectElement) vmRecommendPoint.getValue();
                } else {
                    vmRecommendPointValue = null;
                }
                // Under 0x98000 the point's flags are read. A null point counts as not favorite,
                // not pickup and description not equal to name.
                long recommendPointValueFlags = dirtyFlags & 0x98000L;
                if (recommendPointValueFlags != 0L) {
                    boolean recommendPointDescEqualsName;
                    if (vmRecommendPointValue != null) {
                        recommendPointDescEqualsName = vmRecommendPointValue.isDescEqualsName();
                        recommendPointIsFavorite = vmRecommendPointValue.isFavorite();
                        recommendPointIsPickupPoint = vmRecommendPointValue.isPickupPoint();
                    } else {
                        recommendPointDescEqualsName = false;
                        recommendPointIsFavorite = false;
                        recommendPointIsPickupPoint = false;
                    }
                    if (recommendPointValueFlags != 0L) {
                        dirtyFlags |= recommendPointIsFavorite ? 35184380477440L : 17592190238720L;
                    }
                    // A point whose description equals its name hides both description tags
                    // further down.
                    notDescEqualsName = !recommendPointDescEqualsName;
                    Context context;
                    int favoriteDrawableResId;
                    if (recommendPointIsFavorite) {
                        context = mboundView34.getContext();
                        favoriteDrawableResId = R.drawable.ads_vpd_park_finish_favorite_collect;
                    } else {
                        context = mboundView34.getContext();
                        favoriteDrawableResId = R.drawable.ads_vpd_park_finish_favorite_uncollect;
                    }
                    // AppCompatResources loads the drawable with the icon view's own context.
                    favoriteDrawable = AppCompatResources.getDrawable(context, favoriteDrawableResId);
                    if (recommendPointIsFavorite) {
                        favoriteText = mboundView35.getResources().getString(R.string.park_select_collect);
                    } else {
                        favoriteText = mboundView35.getResources().getString(R.string.park_select_uncollect);
                    }
                    if ((dirtyFlags & 0x98000L) != 0L) {
                        // When the description differs from the name, bits 27 and 31 (0x88000000)
                        // are set, which enable the description tag 1 and tag 2 checks further
                        // down. Otherwise bits 26 and 30 are set.
                        dirtyFlags |= notDescEqualsName ? 2281701376L : 1140850688L;
                    }
                } else {
                    favoriteDrawable = null;
                    favoriteText = null;
                    notDescEqualsName = false;
                    recommendPointIsFavorite = false;
                    recommendPointIsPickupPoint = false;
                }
                // Bit 37 marks a non-null point. It makes the pass re-read the finish state, so
                // the add-favorites card can be judged on exit-or-stop.
                long recommendPointNotNullFlags = dirtyFlags & 0x98004L;
                if (recommendPointNotNullFlags != 0L) {
                    vmRecommendPointNotNull = vmRecommendPointValue != null;
                    if (recommendPointNotNullFlags != 0L) {
                        dirtyFlags |= vmRecommendPointNotNull ? 137438953472L : 68719476736L;
                    }
                } else {
                    vmRecommendPointNotNull = false;
                }
            } else {
                vmRecommendPointValue = null;
                notDescEqualsName = false;
                vmRecommendPointNotNull = false;
                recommendPointIsFavorite = false;
                recommendPointIsPickupPoint = false;
                favoriteDrawable = null;
                favoriteText = null;
            }
        } else {
            // With no vm-related bit dirty, every vm-derived local takes its empty default.
            favoriteCardTipText = null;
            vmRecommendPointValue = null;
            parkFinishTips = null;
            parkTopLogo = null;
            parkFinishTitle = null;
            parkTopBg = null;
            vmDownPicMsgValue = null;
            vmDistanceValue = null;
            vmTotalTimeValue = null;
            vmParkTimeValue = null;
            vmIsExitBtnClick = null;
            vmFinishState = null;
            vmIsExitBtnClickValue = null;
            vmFinishStateValue = null;
            vmCrossLayerValue = null;
            favoriteText = null;
            favoriteDrawable = null;
            vmParkTime = null;
            vmIsShowDustUnboxed = false;
            vmIsShowCrossLayerInfo = false;
            vmIsSummonUnboxed = false;
            vmDistanceIsNull = false;
            notSummon = false;
            vmIsExitOrStop = false;
            vmTotalTimeIsNull = false;
            vmCrossLayerIsNull = false;
            vmParkTimeIsNull = false;
            notDescEqualsName = false;
            vmRecommendPointNotNull = false;
            recommendPointIsFavorite = false;
            recommendPointIsPickupPoint = false;
        }
        boolean parkFinishImgTimeEmpty;
        String parkFinishImgTime;
        boolean parkFinishImgTimeNotEmpty;
        // The image time combines the download message with MapCacheManager's last park spot time.
        // That second value is not observed, so a change to it is picked up only when bit 1, 16 or
        // 19 is dirty.
        if ((dirtyFlags & 0x90002L) != 0L) {
            parkFinishImgTime = InfoStyleUtil.getParkFinishImgTime(vmDownPicMsgValue, MapCacheManager.getLastParkSpotTime());
            parkFinishImgTimeNotEmpty = ValidationUtils.isNotEmpty(parkFinishImgTime);
            parkFinishImgTimeEmpty = ValidationUtils.isEmpty(parkFinishImgTime);
        } else {
            parkFinishImgTime = null;
            parkFinishImgTimeNotEmpty = false;
            parkFinishImgTimeEmpty = false;
        }
        LiveData hostVmErrorExitTxt;
        List hostVmAvpPicsValue;
        boolean favoriteBtnEnabled;
        String selectedElementDescTag2;
        String selectedElementDescTag1;
        String hostVmErrorExitTxtValue;
        // 0xa0950 covers the host-only slots 4, 6, 8 and 11 plus hostVm (bit 17) and full rebind
        // (bit 19).
        if ((dirtyFlags & 0xa0950L) != 0L) {
            if ((dirtyFlags & 0xa0010L) != 0L) {
                if (hostVm != null) {
                    hostVmErrorExitTxt = hostVm.getErrorExitTxt();
                } else {
                    hostVmErrorExitTxt = null;
                }
                updateLiveDataRegistration(4, hostVmErrorExitTxt);
                if (hostVmErrorExitTxt != null) {
                    hostVmErrorExitTxtValue = (String) hostVmErrorExitTxt.getValue();
                } else {
                    hostVmErrorExitTxtValue = null;
                }
            } else {
                hostVmErrorExitTxtValue = null;
                hostVmErrorExitTxt = null;
            }
            if ((dirtyFlags & 0xa0100L) != 0L) {
                LiveData<SelectElement> hostVmSelectedElement;
                if (hostVm != null) {
                    hostVmSelectedElement = hostVm.getSelectedElement();
                } else {
                    hostVmSelectedElement = null;
                }
                updateLiveDataRegistration(8, hostVmSelectedElement);
                SelectElement hostVmSelectedElementValue;
                if (hostVmSelectedElement != null) {
                    hostVmSelectedElementValue = hostVmSelectedElement.getValue();
                } else {
                    hostVmSelectedElementValue = null;
                }
                if (hostVmSelectedElementValue != null) {
                    selectedElementDescTag1 = hostVmSelectedElementValue.getDescTag1();
                    selectedElementDescTag2 = hostVmSelectedElementValue.getDescTag2();
                } else {
                    selectedElementDescTag2 = null;
                    selectedElementDescTag1 = null;
                }
            } else {
                selectedElementDescTag2 = null;
                selectedElementDescTag1 = null;
            }
            // getViewAction is not LiveData, so a replaced view action object is seen only when
            // bit 6, 17 or 19 is dirty. Only its favoriteBtnEnabled LiveData is observed, in slot
            // 6.
            if ((dirtyFlags & 0xa0040L) != 0L) {
                NaviViewModel hostVmViewAction;
                if (hostVm != null) {
                    hostVmViewAction = hostVm.getViewAction();
                } else {
                    hostVmViewAction = null;
                }
                LiveData hostVmViewActionFavoriteBtnEnabled;
                if (hostVmViewAction != null) {
                    hostVmViewActionFavoriteBtnEnabled = hostVmViewAction.getFavoriteBtnEnabled();
                } else {
                    hostVmViewActionFavoriteBtnEnabled = null;
                }
                updateLiveDataRegistration(6, hostVmViewActionFavoriteBtnEnabled);
                // A missing enabled value unboxes to false, leaving the favorite button disabled.
                favoriteBtnEnabled = ViewDataBinding.safeUnbox(hostVmViewActionFavoriteBtnEnabled != null
                        ? (Boolean) hostVmViewActionFavoriteBtnEnabled.getValue() : null);
            } else {
                favoriteBtnEnabled = false;
            }
            if ((dirtyFlags & 0xa0800L) != 0L) {
                LiveData<List<Bitmap>> hostVmAvpPics;
                if (hostVm != null) {
                    hostVmAvpPics = hostVm.getAvpPics();
                } else {
                    hostVmAvpPics = null;
                }
                updateLiveDataRegistration(11, hostVmAvpPics);
                if (hostVmAvpPics != null) {
                    hostVmAvpPicsValue = hostVmAvpPics.getValue();
                } else {
                    hostVmAvpPicsValue = null;
                }
            } else {
                hostVmAvpPicsValue = null;
            }
        } else {
            selectedElementDescTag2 = null;
            selectedElementDescTag1 = null;
            hostVmErrorExitTxtValue = null;
            hostVmErrorExitTxt = null;
            hostVmAvpPicsValue = null;
            favoriteBtnEnabled = false;
        }
        String selectTextviewShowName;
        String recommendTitle;
        // Both texts come from the fragment and stay null while no fragment is bound. The title
        // needs isSummon (bit 0) and the name needs the recommend point (bit 15).
        if ((dirtyFlags & 0xd8001L) != 0L) {
            recommendTitle = (dirtyFlags & 0xd0001L) != 0L && v != null ? v.getRecommendTitle(vmIsSummonUnboxed) : null;
            selectTextviewShowName = (dirtyFlags & 0xd8000L) != 0L && v != null ? v.getSelectTextviewShowName(vmRecommendPointValue) : null;
        } else {
            recommendTitle = null;
            selectTextviewShowName = null;
        }
        // A null total time is shown as the no-data string.
        if ((dirtyFlags & 0x90080L) != 0L) {
            if (vmTotalTimeIsNull) {
                vmTotalTimeValue = clFinishTvTotalTimeValue.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            vmTotalTimeValue = null;
        }
        boolean hasDescTag1;
        String recommendPointDescTag1;
        // Bit 27 is set only when the point's description differs from its name. hasDescTag1 then
        // records whether tag 1 exists at all.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (vmRecommendPointValue != null) {
                recommendPointDescTag1 = vmRecommendPointValue.getDescTag1();
            } else {
                recommendPointDescTag1 = null;
            }
            hasDescTag1 = recommendPointDescTag1 != null;
        } else {
            recommendPointDescTag1 = null;
            hasDescTag1 = false;
        }
        boolean notExitOrStop;
        boolean vmIsParkFinish;
        // Re-reads the finish state for consumers that the 0xb3035 block may have missed. For
        // example, a recommend-point-only change (0x8000) skips that block, leaving exit-or-stop
        // false. A non-null point sets bit 37, and this block fetches the real state so the
        // add-favorites card is judged correctly.
        if ((dirtyFlags & 0x5002200000000L) != 0L) {
            LiveData finishStateData = vm != null ? vm.getFinishState() : vmFinishState;
            updateLiveDataRegistration(2, finishStateData);
            UAvpRealState finishStateValue = finishStateData != null ? (UAvpRealState) finishStateData.getValue() : vmFinishStateValue;
            // isParkFinish is checked only while summoning (bit 48). When not summoning, the
            // picture card is shown without this check.
            if ((dirtyFlags & 0x1000000000000L) != 0L && vm != null) {
                vmIsParkFinish = vm.isParkFinish(finishStateValue);
            } else {
                vmIsParkFinish = false;
            }
            if ((dirtyFlags & 0x4002200000000L) != 0L) {
                if (vm != null) {
                    vmIsExitOrStop = vm.isExitOrStop(finishStateValue);
                }
                // Repeats the bit 52/53 marking with the refreshed exit-or-stop value, so the
                // later exit-button read sees the current state.
                if ((dirtyFlags & 0xb0034L) != 0L) {
                    if (vmIsExitOrStop) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // notExitOrStop is needed only when not summoning (bit 33) or when a recommend
                // point exists (bit 37).
                if ((dirtyFlags & 0x2200000000L) != 0L) {
                    notExitOrStop = !vmIsExitOrStop;
                } else {
                    notExitOrStop = false;
                }
            } else {
                notExitOrStop = false;
            }
        } else {
            notExitOrStop = false;
            vmIsParkFinish = false;
        }
        // A null cross-layer value is shown as the no-data string.
        if ((dirtyFlags & 0x90400L) != 0L) {
            if (vmCrossLayerIsNull) {
                vmCrossLayerValue = clFinishCrossLayerValue.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            vmCrossLayerValue = null;
        }
        boolean hasDescTag2;
        String recommendPointDescTag2;
        // Bit 31 is set only when the description differs from the name. hasDescTag2 records
        // whether tag 2 exists.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (vmRecommendPointValue != null) {
                recommendPointDescTag2 = vmRecommendPointValue.getDescTag2();
            } else {
                recommendPointDescTag2 = null;
            }
            hasDescTag2 = recommendPointDescTag2 != null;
        } else {
            recommendPointDescTag2 = null;
            hasDescTag2 = false;
        }
        // A null distance is shown as the no-data string.
        if ((dirtyFlags & 0x90008L) != 0L) {
            if (vmDistanceIsNull) {
                vmDistanceValue = clFinishTvDistanceValue.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            vmDistanceValue = null;
        }
        long descTagFlags = dirtyFlags & 0x98000L;
        if (descTagFlags != 0L) {
            // A description equal to the name hides both tags, whatever they hold.
            if (!notDescEqualsName) {
                hasDescTag1 = false;
            }
            if (!notDescEqualsName) {
                hasDescTag2 = false;
            }
            if (descTagFlags != 0L) {
                // Bit 55 (tag 1 present) enables the empty check on tag 1, and bit 39 does the
                // same for tag 2.
                dirtyFlags |= hasDescTag1 ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x98000L) != 0L) {
                dirtyFlags |= hasDescTag2 ? 549755813888L : 274877906944L;
            }
        } else {
            hasDescTag2 = false;
            hasDescTag1 = false;
        }
        long parkTimeVisibilityFlags = dirtyFlags & 0x94005L;
        boolean notSummonAndNotExit;
        // Reads notExitOrStop before the narrowing below. Example: not summoning, not exiting, no
        // recommend point gives park-time rows visible, while the add-favorites card ends up
        // hidden. Moving the narrowing earlier would tie the park-time rows to the recommend
        // point.
        if (parkTimeVisibilityFlags != 0L) {
            if (notSummon) {
                notSummonAndNotExit = notExitOrStop;
            } else {
                notSummonAndNotExit = false;
            }
            if (parkTimeVisibilityFlags != 0L) {
                // Bit 43, set when the park-time rows are shown, makes the pass re-read the park
                // time for the loading decision.
                dirtyFlags |= notSummonAndNotExit ? 8796093022208L : 4398046511104L;
            }
        } else {
            notSummonAndNotExit = false;
        }
        // from here on, true only when not exiting and a recommend point is present
        if ((dirtyFlags & 0x98004L) == 0L || !vmRecommendPointNotNull) {
            notExitOrStop = false;
        }
        boolean showHalfVideo;
        // Not summoning always shows the picture card; summoning shows it only when the view model
        // reports the park finished. The video card shows when summoning or when exiting or
        // stopped, so both cards can be visible together.
        if ((dirtyFlags & 0x90005L) != 0L) {
            if (notSummon) {
                vmIsParkFinish = true;
            }
            if (vmIsSummonUnboxed) {
                showHalfVideo = true;
            } else {
                showHalfVideo = vmIsExitOrStop;
            }
        } else {
            vmIsParkFinish = false;
            showHalfVideo = false;
        }
        boolean descTag1NotEmpty;
        // Bit 55 is set only when tag 1 is non-null, so isEmpty here separates an empty tag from
        // real text.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (vmRecommendPointValue != null) {
                recommendPointDescTag1 = vmRecommendPointValue.getDescTag1();
            }
            descTag1NotEmpty = !(recommendPointDescTag1 != null ? recommendPointDescTag1.isEmpty() : false);
        } else {
            descTag1NotEmpty = false;
        }
        boolean notExitBtnClick;
        // Bit 53 is set only when exiting or stopped, so the exit-button flag is read for the
        // error container only in that state.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            LiveData exitBtnClickData = vm != null ? vm.getIsExitBtnClick() : vmIsExitBtnClick;
            updateLiveDataRegistration(5, exitBtnClickData);
            notExitBtnClick = !ViewDataBinding.safeUnbox(exitBtnClickData != null ? (Boolean) exitBtnClickData.getValue() : vmIsExitBtnClickValue);
        } else {
            notExitBtnClick = false;
        }
        boolean descTag2NotEmpty;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (vmRecommendPointValue != null) {
                recommendPointDescTag2 = vmRecommendPointValue.getDescTag2();
            }
            descTag2NotEmpty = !(recommendPointDescTag2 != null ? recommendPointDescTag2.isEmpty() : false);
        } else {
            descTag2NotEmpty = false;
        }
        // Re-reads slot 14 when the park-time rows are shown, so the loading decision uses the
        // current value even if only isSummon or finish state was dirty.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            LiveData<CharSequence> parkTimeData = vm != null ? vm.getParkTime() : vmParkTime;
            updateLiveDataRegistration(14, parkTimeData);
            if (parkTimeData != null) {
                vmParkTimeValue = parkTimeData.getValue();
            }
            vmParkTimeIsNull = vmParkTimeValue == null;
            if ((dirtyFlags & 0x94000L) != 0L) {
                dirtyFlags |= vmParkTimeIsNull ? 2199023255552L : 1099511627776L;
            }
        }
        boolean showDescTag1;
        // Each tag ends up visible only when the description differs from the name and the tag is
        // non-null and non-empty.
        if ((dirtyFlags & 0x98000L) != 0L) {
            if (!hasDescTag2) {
                descTag2NotEmpty = false;
            }
            showDescTag1 = hasDescTag1 ? descTag1NotEmpty : false;
        } else {
            showDescTag1 = false;
            descTag2NotEmpty = false;
        }
        boolean showParkTimeLoading;
        // The park-time loading views show only when the park-time rows show and the park time is
        // still null.
        if ((dirtyFlags & 0x94005L) != 0L && notSummonAndNotExit) {
            showParkTimeLoading = vmParkTimeIsNull;
        } else {
            showParkTimeLoading = false;
        }
        long exitBtnFlags = dirtyFlags & 0xb0034L;
        if (exitBtnFlags != 0L) {
            // notExitBtnClick stays true only when exiting or stopped and the exit button was not
            // clicked. Bit 25 then lets the error text be read below.
            if (!vmIsExitOrStop) {
                notExitBtnClick = false;
            }
            if (exitBtnFlags != 0L) {
                dirtyFlags |= notExitBtnClick ? 33554432L : 16777216L;
            }
        } else {
            notExitBtnClick = false;
        }
        boolean errorExitTxtNotEmpty;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Re-reads slot 4 for the error container's visibility, separate from the text read
            // done under the host mask.
            LiveData errorExitTxtData = hostVm != null ? hostVm.getErrorExitTxt() : hostVmErrorExitTxt;
            updateLiveDataRegistration(4, errorExitTxtData);
            if (errorExitTxtData != null) {
                hostVmErrorExitTxtValue = (String) errorExitTxtData.getValue();
            }
            errorExitTxtNotEmpty = ValidationUtils.isNotEmpty(hostVmErrorExitTxtValue);
        } else {
            errorExitTxtNotEmpty = false;
        }
        long parkTimeTextFlags = dirtyFlags & 0x94000L;
        if (parkTimeTextFlags != 0L) {
            // A null park time is shown as the no-data string. When the mask misses, the text
            // stays null but is not written.
            if (vmParkTimeIsNull) {
                parkTimeNoDataText = clFinishTvParkTimeValue.getResources().getString(R.string.uavp_no_data);
                vmParkTimeValue = parkTimeNoDataText;
            }
        } else {
            vmParkTimeValue = parkTimeNoDataText;
        }
        long errorExitFlags = dirtyFlags & 0xb0034L;
        // The error container shows only when exiting or stopped, the exit button was not clicked
        // and the error text is non-empty. For example, an exit state, no click and a non-empty
        // message give a visible container; a click hides it.
        if (errorExitFlags == 0L || !notExitBtnClick) {
            errorExitTxtNotEmpty = false;
        }
        if ((dirtyFlags & 0x98004L) != 0L) {
            // The add-favorites card shows only when not exiting or stopped and a recommend point
            // exists.
            BindingAdapterUtil.setVisibleGone(addFavoritesCard, notExitOrStop);
        }
        if ((dirtyFlags & 0x90400L) != 0L) {
            TextViewBindingAdapter.setText(clFinishCrossLayerValue, vmCrossLayerValue);
            // The four cross-layer rows, loading and loaded alike, share one visibility flag from
            // the view model.
            BindingAdapterUtil.setVisibleGone(crossLayerLoadingLy, vmIsShowCrossLayerInfo);
            BindingAdapterUtil.setVisibleGone(crossLayerLy, vmIsShowCrossLayerInfo);
            BindingAdapterUtil.setVisibleGone(line2, vmIsShowCrossLayerInfo);
            BindingAdapterUtil.setVisibleGone(line2Loading, vmIsShowCrossLayerInfo);
        }
        if ((dirtyFlags & 0x90008L) != 0L) {
            TextViewBindingAdapter.setText(clFinishTvDistanceValue, vmDistanceValue);
        }
        if (parkTimeTextFlags != 0L) {
            TextViewBindingAdapter.setText(clFinishTvParkTimeValue, vmParkTimeValue);
        }
        if ((0x93005L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(clFinishTvTips, parkFinishTips);
        }
        if ((0x90025L & dirtyFlags) != 0L) {
            // Title and logo are written together because they come from the same inputs.
            TextViewBindingAdapter.setText(clFinishTvTitle, parkFinishTitle);
            ViewBindingAdapter.setBackground(topCardLogo, parkTopLogo);
        }
        if ((dirtyFlags & 0x90080L) != 0L) {
            TextViewBindingAdapter.setText(clFinishTvTotalTimeValue, vmTotalTimeValue);
        }
        if ((0xa0040L & dirtyFlags) != 0L) {
            favoriteBtn.setEnabled(favoriteBtnEnabled);
        }
        if ((0x80000L & dirtyFlags) != 0L) {
            // Listeners and the retry callback never change, so they are attached only on a full
            // rebind (bit 19).
            favoriteBtn.setOnClickListener(mCallback18);
            ivEditSelectElement.setOnClickListener(mCallback17);
            rilPicture.setRetryCallback(mCallback16);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            TextViewBindingAdapter.setText(favoriteCardTip, favoriteCardTipText);
        }
        if ((0xd0001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(favoriteCardTitle, recommendTitle);
        }
        if ((0x90200L & dirtyFlags) != 0L) {
            BindingAdapterUtil.setVisibleGone(finishDetailDataLoadingLy, vmIsShowDustUnboxed);
        }
        if ((0x90024L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(finishTopCardLy, parkTopBg);
        }
        if ((dirtyFlags & 0x98000L) != 0L) {
            // The edit icon and the description view are shown only for a favorite point.
            BindingAdapterUtil.setVisibleGone(ivEditSelectElement, recommendPointIsFavorite);
            BindingAdapterUtil.setVisibleGone(mboundView30, recommendPointIsPickupPoint);
            BindingAdapterUtil.setVisibleGone(mboundView31, showDescTag1);
            BindingAdapterUtil.setVisibleGone(mboundView32, descTag2NotEmpty);
            ImageViewBindingAdapter.setImageDrawable(mboundView34, favoriteDrawable);
            TextViewBindingAdapter.setText(mboundView35, favoriteText);
            BindingAdapterUtil.setVisibleGone(selectTvDesc, recommendPointIsFavorite);
        }
        if ((dirtyFlags & 0x94005L) != 0L) {
            // The park-time loading line and layout share one flag.
            BindingAdapterUtil.setVisibleGone(line3Loading, showParkTimeLoading);
            BindingAdapterUtil.setVisibleGone(parkTimeLoadingLy, showParkTimeLoading);
        }
        if (errorExitFlags != 0L) {
            BindingAdapterUtil.setVisibleGone(mboundView19, errorExitTxtNotEmpty);
        }
        if ((0xa0010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView20, hostVmErrorExitTxtValue);
        }
        if ((0xa0100L & dirtyFlags) != 0L) {
            // These texts follow the host's selected element (bit 8), independent of the
            // visibility set from the recommend point.
            TextViewBindingAdapter.setText(mboundView31, selectedElementDescTag1);
            TextViewBindingAdapter.setText(mboundView32, selectedElementDescTag2);
        }
        if ((dirtyFlags & 0x90005L) != 0L) {
            // The park-time row and image-time row show only when not summoning and not exiting or
            // stopped.
            BindingAdapterUtil.setVisibleGone(parkTimeLy, notSummonAndNotExit);
            BindingAdapterUtil.setVisibleGone(rilPicture, vmIsParkFinish);
            BindingAdapterUtil.setVisibleGone(rvlHalfVideo, showHalfVideo);
            BindingAdapterUtil.setVisibleGone(selectTvTimeLy, notSummonAndNotExit);
        }
        if ((0xc0000L & dirtyFlags) != 0L) {
            // The fragment is passed as lifecycle owner to both media views, including null when
            // no fragment is bound.
            rilPicture.setLifecycleOwner(v);
            rvlHalfVideo.setLifeCycle(v);
        }
        if ((dirtyFlags & 0x90002L) != 0L) {
            rilPicture.setDownPicMsg(vmDownPicMsgValue);
            TextViewBindingAdapter.setText(selectTvTime, parkFinishImgTime);
            // The time text shows when ValidationUtils reports it non-empty, and the loading view
            // when it reports it empty.
            BindingAdapterUtil.setVisibleGone(selectTvTime, parkFinishImgTimeNotEmpty);
            BindingAdapterUtil.setVisibleGone(selectTvTimeLoading, parkFinishImgTimeEmpty);
        }
        if ((0xa0800L & dirtyFlags) != 0L) {
            // Passes the host's current picture list, possibly null, to the picture card.
            rilPicture.setOnShowParkImage(hostVmAvpPicsValue);
        }
        // The name text comes from the fragment for the current recommend point.
        if ((dirtyFlags & 0xd8000L) != 0L) {
            TextViewBindingAdapter.setText(selectTvName, selectTextviewShowName);
        }
    }

    /**
     * Reports true while any bit, including a full rebind, is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets exactly bit 19 instead of OR-ing it in. Every view-write mask contains bit 19, so this
     * single bit stands in for any other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration and also the bit index in
     * mDirtyFlags. Each case casts the object to the type registered in that slot; an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmIsSummon((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVmDownPicMsg((LiveData<TransactionMsg>) object, fieldId);
            case 2:
                return onChangeVmFinishState((MainLiveData<UAvpRealState>) object, fieldId);
            case 3:
                return onChangeVmDistance((LiveData<CharSequence>) object, fieldId);
            case 4:
                return onChangeHostVmErrorExitTxt((MainLiveData<String>) object, fieldId);
            case 5:
                return onChangeVmIsExitBtnClick((MainLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeHostVmViewActionFavoriteBtnEnabled((MainLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeVmTotalTime((LiveData<CharSequence>) object, fieldId);
            case 8:
                return onChangeHostVmSelectedElement((LiveData<SelectElement>) object, fieldId);
            case 9:
                return onChangeVmIsShowDust((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeVmCrossLayer((LiveData<CharSequence>) object, fieldId);
            case 11:
                return onChangeHostVmAvpPics((LiveData<List<Bitmap>>) object, fieldId);
            case 12:
                return onChangeVmIsInitialVehiclePowerOn((LiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeVmIsPowerOffSuccess((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeVmParkTime((LiveData<CharSequence>) object, fieldId);
            case 15:
                return onChangeVmRecommendPoint((MainLiveData<SelectElement>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 7, which re-reads the total time text.
     */
    private boolean onChangeVmTotalTime(LiveData<CharSequence> vmTotalTime, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the host, marks bit 17, notifies property observers and schedules a rebind. Bit 17
     * re-reads and re-registers host slots 4, 6, 8 and 11, and re-evaluates the vm section and the
     * error container.
     */
    @Override
    public void setHostVm(@Nullable BaseUAvpViewModel hostVm) {
        this.mHostVm = hostVm;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(ViewBindingIds.hostVm);
        super.requestRebind();
    }

    /**
     * Stores the fragment, marks bit 18, notifies and schedules a rebind. Bit 18 refreshes the
     * fragment-derived texts, the recommend-point section and the media views' lifecycle owner.
     */
    @Override
    public void setV(@Nullable ParkFinishFragment v) {
        this.mV = v;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id to the matching setter. It returns false for any id this layout
     * does not declare, leaving the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableIds, @Nullable Object valueObject) {
        boolean variable = true;
        if (ViewBindingIds.vm == variableIds) {
            setVm((ParkFinishViewModel) valueObject);
        } else if (ViewBindingIds.hostVm == variableIds) {
            setHostVm((BaseUAvpViewModel) valueObject);
        } else if (ViewBindingIds.v == variableIds) {
            setV((ParkFinishFragment) valueObject);
        } else {
            variable = false;
        }
        return variable;
    }

    /**
     * Stores the view model, marks bit 16, notifies and schedules a rebind. Bit 16 re-reads and
     * re-registers every vm slot through masks that contain 0x10000.
     */
    @Override
    public void setVm(@Nullable ParkFinishViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): vm.isSummon
        flag 1 (0x2L): vm.downPicMsg
        flag 2 (0x4L): vm.finishState
        flag 3 (0x8L): vm.distance
        flag 4 (0x10L): hostVm.errorExitTxt
        flag 5 (0x20L): vm.isExitBtnClick
        flag 6 (0x40L): hostVm.viewAction.favoriteBtnEnabled
        flag 7 (0x80L): vm.totalTime
        flag 8 (0x100L): hostVm.selectedElement
        flag 9 (0x200L): vm.isShowDust
        flag 10 (0x400L): vm.crossLayer
        flag 11 (0x800L): hostVm.avpPics
        flag 12 (0x1000L): vm.isInitialVehiclePowerOn
        flag 13 (0x2000L): vm.isPowerOffSuccess
        flag 14 (0x4000L): vm.parkTime
        flag 15 (0x8000L): vm.recommendPoint
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): hostVm
        flag 18 (0x40000L): v
        flag 19 (0x80000L): null
    flag mapping end*/
}
