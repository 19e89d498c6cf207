/*
 * Holds typed references to the 53 views with ids in the fragment_half_finish layout, plus that
 * layout's root, so callers reach each view through a field instead of calling findViewById. Both
 * inflate overloads create the view tree and hand the root to bind. bind looks up every id under
 * the root in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names that resource. Only after every lookup succeeds does it call the
 * private constructor, so a built instance never holds a null field. getRoot returns the root view
 * that bind received.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.releaseadssdk.R;

/**
 * The constructor is private, so an instance can come only from bind, directly or through inflate.
 * Every field is final, so an instance keeps pointing at one view tree and must be rebuilt if the
 * layout is inflated again.
 */
public final class FragmentHalfFinishBinding implements ViewBinding {
    @NonNull
    public final LinearLayout addFavoritesBottomCard;
    @NonNull
    public final LinearLayout addFavoritesCard;
    @NonNull
    public final AppCompatTextView clFinishCrossLayerTitle;
    @NonNull
    public final AppCompatTextView clFinishCrossLayerValue;
    @NonNull
    public final AppCompatTextView clFinishTvDistanceTitle;
    @NonNull
    public final AppCompatTextView clFinishTvDistanceValue;
    @NonNull
    public final AppCompatTextView clFinishTvParkTimeTitle;
    @NonNull
    public final AppCompatTextView clFinishTvParkTimeValue;
    @NonNull
    public final AppCompatTextView clFinishTvTips;
    @NonNull
    public final AppCompatTextView clFinishTvTitle;
    @NonNull
    public final AppCompatTextView clFinishTvTotalTimeTitle;
    @NonNull
    public final AppCompatTextView clFinishTvTotalTimeValue;
    /**
     * Fields typed as plain View, such as this one and the line and load fields below, accept a
     * view of any class with that id, so their lookups cannot fail on the view's type.
     */
    @NonNull
    public final View clFinishVLine;
    @NonNull
    public final LinearLayout crossLayerLoadingLy;
    @NonNull
    public final LinearLayout crossLayerLy;
    @NonNull
    public final LinearLayout distanceLoadingLy;
    @NonNull
    public final LinearLayout distanceLy;
    @NonNull
    public final LinearLayout favoriteBtn;
    @NonNull
    public final TextView favoriteCardTip;
    @NonNull
    public final TextView favoriteCardTitle;
    @NonNull
    public final LinearLayout favoriteCardTopCard;
    @NonNull
    public final LinearLayout finishDetailDataLoadingLy;
    @NonNull
    public final LinearLayout finishDetailDataLy;
    @NonNull
    public final LinearLayout finishTopCardLy;
    @NonNull
    public final AppCompatImageView ivEditSelectElement;
    @NonNull
    public final View line1;
    @NonNull
    public final View line1Loading;
    @NonNull
    public final View line2;
    @NonNull
    public final View line2Loading;
    @NonNull
    public final View line3;
    @NonNull
    public final View line3Loading;
    /**
     * load1 to load8 are looked up and stored like the other views. Nothing in this class reads
     * them or relates them to one another.
     */
    @NonNull
    public final View load1;
    @NonNull
    public final View load2;
    @NonNull
    public final View load3;
    @NonNull
    public final View load4;
    @NonNull
    public final View load5;
    @NonNull
    public final View load6;
    @NonNull
    public final View load7;
    @NonNull
    public final View load8;
    @NonNull
    public final LinearLayout parkTimeLoadingLy;
    @NonNull
    public final LinearLayout parkTimeLy;
    /**
     * picVideoShare and selectTvTimeLy are nested ConstraintLayouts, separate from rootView, which
     * is the layout's own root.
     */
    @NonNull
    public final ConstraintLayout picVideoShare;
    /**
     * The declared field types must match the classes the layout uses for these ids, because bind
     * assigns each lookup result to a variable of that type.
     */
    @NonNull
    public final ImageCardLayout rilPicture;
    @NonNull
    public final RoundCornerVideoLayout rvlHalfVideo;
    @NonNull
    public final LinearLayout selectTvDesc;
    @NonNull
    public final TextView selectTvName;
    @NonNull
    public final AppCompatTextView selectTvTime;
    @NonNull
    public final View selectTvTimeLoading;
    @NonNull
    public final ConstraintLayout selectTvTimeLy;
    @NonNull
    public final LinearLayout selectTvTitle;
    @NonNull
    public final ImageView topCardLogo;
    @NonNull
    public final LinearLayout totalTimeLoadingLy;
    @NonNull
    public final LinearLayout totalTimeLy;
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The parameter order must match the argument order in bind. Many parameters share a type,
     * such as AppCompatTextView, LinearLayout or View, so swapping two of them still compiles but
     * binds a field to the wrong view.
     */
    private FragmentHalfFinishBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addFavoritesBottomCard,
                                      @NonNull LinearLayout addFavoritesCard,
                                      @NonNull AppCompatTextView clFinishCrossLayerTitle,
                                      @NonNull AppCompatTextView clFinishCrossLayerValue,
                                      @NonNull AppCompatTextView clFinishTvDistanceTitle,
                                      @NonNull AppCompatTextView clFinishTvDistanceValue,
                                      @NonNull AppCompatTextView clFinishTvParkTimeTitle,
                                      @NonNull AppCompatTextView clFinishTvParkTimeValue,
                                      @NonNull AppCompatTextView clFinishTvTips,
                                      @NonNull AppCompatTextView clFinishTvTitle,
                                      @NonNull AppCompatTextView clFinishTvTotalTimeTitle,
                                      @NonNull AppCompatTextView clFinishTvTotalTimeValue, @NonNull View clFinishVLine,
                                      @NonNull LinearLayout crossLayerLoadingLy, @NonNull LinearLayout crossLayerLy,
                                      @NonNull LinearLayout distanceLoadingLy, @NonNull LinearLayout distanceLy,
                                      @NonNull LinearLayout favoriteBtn, @NonNull TextView favoriteCardTip,
                                      @NonNull TextView favoriteCardTitle, @NonNull LinearLayout favoriteCardTopCard,
                                      @NonNull LinearLayout finishDetailDataLoadingLy,
                                      @NonNull LinearLayout finishDetailDataLy, @NonNull LinearLayout finishTopCardLy,
                                      @NonNull AppCompatImageView ivEditSelectElement, @NonNull View line1,
                                      @NonNull View line1Loading, @NonNull View line2, @NonNull View line2Loading,
                                      @NonNull View line3, @NonNull View line3Loading, @NonNull View load1,
                                      @NonNull View load2, @NonNull View load3, @NonNull View load4,
                                      @NonNull View load5, @NonNull View load6, @NonNull View load7,
                                      @NonNull View load8, @NonNull LinearLayout parkTimeLoadingLy,
                                      @NonNull LinearLayout parkTimeLy, @NonNull ConstraintLayout picVideoShare,
                                      @NonNull ImageCardLayout rilPicture,
                                      @NonNull RoundCornerVideoLayout rvlHalfVideo, @NonNull LinearLayout selectTvDesc,
                                      @NonNull TextView selectTvName, @NonNull AppCompatTextView selectTvTime,
                                      @NonNull View selectTvTimeLoading, @NonNull ConstraintLayout selectTvTimeLy,
                                      @NonNull LinearLayout selectTvTitle, @NonNull ImageView topCardLogo,
                                      @NonNull LinearLayout totalTimeLoadingLy, @NonNull LinearLayout totalTimeLy) {
        // Plain assignments with no checks. The non-null guarantee comes from bind, not from this
        // constructor.
        this.rootView = rootView;
        this.addFavoritesBottomCard = addFavoritesBottomCard;
        this.addFavoritesCard = addFavoritesCard;
        this.clFinishCrossLayerTitle = clFinishCrossLayerTitle;
        this.clFinishCrossLayerValue = clFinishCrossLayerValue;
        this.clFinishTvDistanceTitle = clFinishTvDistanceTitle;
        this.clFinishTvDistanceValue = clFinishTvDistanceValue;
        this.clFinishTvParkTimeTitle = clFinishTvParkTimeTitle;
        this.clFinishTvParkTimeValue = clFinishTvParkTimeValue;
        this.clFinishTvTips = clFinishTvTips;
        this.clFinishTvTitle = clFinishTvTitle;
        this.clFinishTvTotalTimeTitle = clFinishTvTotalTimeTitle;
        this.clFinishTvTotalTimeValue = clFinishTvTotalTimeValue;
        this.clFinishVLine = clFinishVLine;
        this.crossLayerLoadingLy = crossLayerLoadingLy;
        this.crossLayerLy = crossLayerLy;
        this.distanceLoadingLy = distanceLoadingLy;
        this.distanceLy = distanceLy;
        this.favoriteBtn = favoriteBtn;
        this.favoriteCardTip = favoriteCardTip;
        this.favoriteCardTitle = favoriteCardTitle;
        this.favoriteCardTopCard = favoriteCardTopCard;
        this.finishDetailDataLoadingLy = finishDetailDataLoadingLy;
        this.finishDetailDataLy = finishDetailDataLy;
        this.finishTopCardLy = finishTopCardLy;
        this.ivEditSelectElement = ivEditSelectElement;
        this.line1 = line1;
        this.line1Loading = line1Loading;
        this.line2 = line2;
        this.line2Loading = line2Loading;
        this.line3 = line3;
        this.line3Loading = line3Loading;
        this.load1 = load1;
        this.load2 = load2;
        this.load3 = load3;
        this.load4 = load4;
        this.load5 = load5;
        this.load6 = load6;
        this.load7 = load7;
        this.load8 = load8;
        this.parkTimeLoadingLy = parkTimeLoadingLy;
        this.parkTimeLy = parkTimeLy;
        this.picVideoShare = picVideoShare;
        this.rilPicture = rilPicture;
        this.rvlHalfVideo = rvlHalfVideo;
        this.selectTvDesc = selectTvDesc;
        this.selectTvName = selectTvName;
        this.selectTvTime = selectTvTime;
        this.selectTvTimeLoading = selectTvTimeLoading;
        this.selectTvTimeLy = selectTvTimeLy;
        this.selectTvTitle = selectTvTitle;
        this.topCardLogo = topCardLogo;
        this.totalTimeLoadingLy = totalTimeLoadingLy;
        this.totalTimeLy = totalTimeLy;
    }

    /**
     * Same as calling the three-argument overload with a null parent and attachToParent false.
     * With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
     * caller adds the returned root wherever it needs it.
     */
    @NonNull
    public static FragmentHalfFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because it is dereferenced on the
     * addView line. A null parent is allowed only together with false.
     */
    @NonNull
    public static FragmentHalfFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Always inflates with attachToRoot false, even when a parent is given. The parent is
        // still used to build the root's LayoutParams. With false, LayoutInflater returns the
        // inflated layout's own root, not the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_half_finish, parent, false);
        // Attaching by hand after inflation gives the same result as inflating with attachToRoot
        // true, while keeping a reference to the layout's own root for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was added to parent, the lookups that follow search only under
        // the inflated root.
        return bind(root);
    }

    /**
     * Can also bind a view tree inflated elsewhere. rootView must be a ConstraintLayout, because
     * it is cast at the end, and every one of the 53 ids must exist beneath it with a matching
     * view class.
     */
    @NonNull
    public static FragmentHalfFinishBinding bind(@NonNull View rootView) {
        // id is a single variable that is reassigned before each lookup. That way the failure
        // branch always passes the id that was just tried, and the exception names the right
        // resource.
        int id = R.id.add_favorites_bottom_card;
        // findChildViewById searches rootView's children and their descendants. The result is
        // assigned to a typed local, so a view with this id but an incompatible class throws
        // ClassCastException here instead of returning null.
        LinearLayout addFavoritesBottomCard = ViewBindings.findChildViewById(rootView, id);
        // A null result means the layout has no view with this id under the root. Returning
        // bindId's result ends bind immediately, so later ids are never looked up.
        if (addFavoritesBottomCard == null) {
            return bindId(rootView, id);
        }
        id = R.id.add_favorites_card;
        LinearLayout addFavoritesCard = ViewBindings.findChildViewById(rootView, id);
        if (addFavoritesCard == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_cross_layer_title;
        AppCompatTextView clFinishCrossLayerTitle = ViewBindings.findChildViewById(rootView, id);
        if (clFinishCrossLayerTitle == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_cross_layer_value;
        AppCompatTextView clFinishCrossLayerValue = ViewBindings.findChildViewById(rootView, id);
        if (clFinishCrossLayerValue == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_tv_distance_title;
        AppCompatTextView clFinishTvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
        if (clFinishTvDistanceTitle == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_tv_distance_value;
        AppCompatTextView clFinishTvDistanceValue = ViewBindings.findChildViewById(rootView, id);
        if (clFinishTvDistanceValue == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_tv_park_time_title;
        AppCompatTextView clFinishTvParkTimeTitle = ViewBindings.findChildViewById(rootView, id);
        if (clFinishTvParkTimeTitle == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_tv_park_time_value;
        AppCompatTextView clFinishTvParkTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (clFinishTvParkTimeValue == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_tv_tips;
        AppCompatTextView clFinishTvTips = ViewBindings.findChildViewById(rootView, id);
        if (clFinishTvTips == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_tv_title;
        AppCompatTextView clFinishTvTitle = ViewBindings.findChildViewById(rootView, id);
        if (clFinishTvTitle == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_tv_total_time_title;
        AppCompatTextView clFinishTvTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
        if (clFinishTvTotalTimeTitle == null) {
            return bindId(rootView, id);
        }
        id = R.id.cl_finish_tv_total_time_value;
        AppCompatTextView clFinishTvTotalTimeValue = ViewBindings.findChildViewById(rootView, id);
        if (clFinishTvTotalTimeValue == null) {
            return bindId(rootView, id);
        }
        // The lookups run in the same order as the fields. When several ids are missing, only the
        // first one in this sequence appears in the exception message.
        id = R.id.cl_finish_v_line;
        View clFinishVLine = ViewBindings.findChildViewById(rootView, id);
        if (clFinishVLine == null) {
            return bindId(rootView, id);
        }
        id = R.id.cross_layer_loading_ly;
        LinearLayout crossLayerLoadingLy = ViewBindings.findChildViewById(rootView, id);
        if (crossLayerLoadingLy == null) {
            return bindId(rootView, id);
        }
        id = R.id.cross_layer_ly;
        LinearLayout crossLayerLy = ViewBindings.findChildViewById(rootView, id);
        if (crossLayerLy == null) {
            return bindId(rootView, id);
        }
        id = R.id.distance_loading_ly;
        LinearLayout distanceLoadingLy = ViewBindings.findChildViewById(rootView, id);
        if (distanceLoadingLy == null) {
            return bindId(rootView, id);
        }
        id = R.id.distance_ly;
        LinearLayout distanceLy = ViewBindings.findChildViewById(rootView, id);
        if (distanceLy == null) {
            return bindId(rootView, id);
        }
        id = R.id.favorite_btn;
        LinearLayout favoriteBtn = ViewBindings.findChildViewById(rootView, id);
        if (favoriteBtn == null) {
            return bindId(rootView, id);
        }
        id = R.id.favorite_card_tip;
        TextView favoriteCardTip = ViewBindings.findChildViewById(rootView, id);
        if (favoriteCardTip == null) {
            return bindId(rootView, id);
        }
        id = R.id.favorite_card_title;
        TextView favoriteCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (favoriteCardTitle == null) {
            return bindId(rootView, id);
        }
        id = R.id.favorite_card_top_card;
        LinearLayout favoriteCardTopCard = ViewBindings.findChildViewById(rootView, id);
        if (favoriteCardTopCard == null) {
            return bindId(rootView, id);
        }
        id = R.id.finish_detail_data_loading_ly;
        LinearLayout finishDetailDataLoadingLy = ViewBindings.findChildViewById(rootView, id);
        if (finishDetailDataLoadingLy == null) {
            return bindId(rootView, id);
        }
        id = R.id.finish_detail_data_ly;
        LinearLayout finishDetailDataLy = ViewBindings.findChildViewById(rootView, id);
        if (finishDetailDataLy == null) {
            return bindId(rootView, id);
        }
        id = R.id.finish_top_card_ly;
        LinearLayout finishTopCardLy = ViewBindings.findChildViewById(rootView, id);
        if (finishTopCardLy == null) {
            return bindId(rootView, id);
        }
        // The resource name iv_edit_selectElement keeps its mixed case. The Java name
        // ivEditSelectElement is the camel-cased form, so renaming the id in the layout means
        // renaming it here and in the constructor.
        id = R.id.iv_edit_selectElement;
        AppCompatImageView ivEditSelectElement = ViewBindings.findChildViewById(rootView, id);
        if (ivEditSelectElement == null) {
            return bindId(rootView, id);
        }
        id = R.id.line1;
        View line1 = ViewBindings.findChildViewById(rootView, id);
        if (line1 == null) {
            return bindId(rootView, id);
        }
        id = R.id.line1_loading;
        View line1Loading = ViewBindings.findChildViewById(rootView, id);
        if (line1Loading == null) {
            return bindId(rootView, id);
        }
        id = R.id.line2;
        View line2 = ViewBindings.findChildViewById(rootView, id);
        if (line2 == null) {
            return bindId(rootView, id);
        }
        id = R.id.line2_loading;
        View line2Loading = ViewBindings.findChildViewById(rootView, id);
        if (line2Loading == null) {
            return bindId(rootView, id);
        }
        id = R.id.line3;
        View line3 = ViewBindings.findChildViewById(rootView, id);
        if (line3 == null) {
            return bindId(rootView, id);
        }
        id = R.id.line3_loading;
        View line3Loading = ViewBindings.findChildViewById(rootView, id);
        if (line3Loading == null) {
            return bindId(rootView, id);
        }
        // These eight lookups ask only for View, so each one fails only when the id is absent,
        // never on the view's class.
        id = R.id.load1;
        View load1 = ViewBindings.findChildViewById(rootView, id);
        if (load1 == null) {
            return bindId(rootView, id);
        }
        id = R.id.load2;
        View load2 = ViewBindings.findChildViewById(rootView, id);
        if (load2 == null) {
            return bindId(rootView, id);
        }
        id = R.id.load3;
        View load3 = ViewBindings.findChildViewById(rootView, id);
        if (load3 == null) {
            return bindId(rootView, id);
        }
        id = R.id.load4;
        View load4 = ViewBindings.findChildViewById(rootView, id);
        if (load4 == null) {
            return bindId(rootView, id);
        }
        id = R.id.load5;
        View load5 = ViewBindings.findChildViewById(rootView, id);
        if (load5 == null) {
            return bindId(rootView, id);
        }
        id = R.id.load6;
        View load6 = ViewBindings.findChildViewById(rootView, id);
        if (load6 == null) {
            return bindId(rootView, id);
        }
        id = R.id.load7;
        View load7 = ViewBindings.findChildViewById(rootView, id);
        if (load7 == null) {
            return bindId(rootView, id);
        }
        id = R.id.load8;
        View load8 = ViewBindings.findChildViewById(rootView, id);
        if (load8 == null) {
            return bindId(rootView, id);
        }
        id = R.id.park_time_loading_ly;
        LinearLayout parkTimeLoadingLy = ViewBindings.findChildViewById(rootView, id);
        if (parkTimeLoadingLy == null) {
            return bindId(rootView, id);
        }
        id = R.id.park_time_ly;
        LinearLayout parkTimeLy = ViewBindings.findChildViewById(rootView, id);
        if (parkTimeLy == null) {
            return bindId(rootView, id);
        }
        id = R.id.pic_video_share;
        ConstraintLayout picVideoShare = ViewBindings.findChildViewById(rootView, id);
        if (picVideoShare == null) {
            return bindId(rootView, id);
        }
        // rilPicture and rvlHalfVideo are typed with widget classes from the
        // com.huawei.ads.uavp.sdksource.widget package. The layout must declare exactly those
        // classes, or subclasses of them, for these ids.
        id = R.id.ril_picture;
        ImageCardLayout rilPicture = ViewBindings.findChildViewById(rootView, id);
        if (rilPicture == null) {
            return bindId(rootView, id);
        }
        // The same null check applies to the custom widget types. Their constructors ran during
        // inflation, and binding only reads the finished views.
        id = R.id.rvl_half_video;
        RoundCornerVideoLayout rvlHalfVideo = ViewBindings.findChildViewById(rootView, id);
        if (rvlHalfVideo == null) {
            return bindId(rootView, id);
        }
        id = R.id.select_tv_desc;
        LinearLayout selectTvDesc = ViewBindings.findChildViewById(rootView, id);
        if (selectTvDesc == null) {
            return bindId(rootView, id);
        }
        id = R.id.select_tv_name;
        TextView selectTvName = ViewBindings.findChildViewById(rootView, id);
        if (selectTvName == null) {
            return bindId(rootView, id);
        }
        id = R.id.select_tv_time;
        AppCompatTextView selectTvTime = ViewBindings.findChildViewById(rootView, id);
        if (selectTvTime == null) {
            return bindId(rootView, id);
        }
        // select_tv_time_loading is requested as a plain View, unlike select_tv_time just above,
        // which must be an AppCompatTextView.
        id = R.id.select_tv_time_loading;
        View selectTvTimeLoading = ViewBindings.findChildViewById(rootView, id);
        if (selectTvTimeLoading == null) {
            return bindId(rootView, id);
        }
        id = R.id.select_tv_time_ly;
        ConstraintLayout selectTvTimeLy = ViewBindings.findChildViewById(rootView, id);
        if (selectTvTimeLy == null) {
            return bindId(rootView, id);
        }
        id = R.id.select_tv_title;
        LinearLayout selectTvTitle = ViewBindings.findChildViewById(rootView, id);
        if (selectTvTitle == null) {
            return bindId(rootView, id);
        }
        id = R.id.top_card_logo;
        ImageView topCardLogo = ViewBindings.findChildViewById(rootView, id);
        if (topCardLogo == null) {
            return bindId(rootView, id);
        }
        id = R.id.total_time_loading_ly;
        LinearLayout totalTimeLoadingLy = ViewBindings.findChildViewById(rootView, id);
        if (totalTimeLoadingLy == null) {
            return bindId(rootView, id);
        }
        // This is the last of the 53 lookups. Reaching the line after its check means every local
        // is non-null and the constructor can run.
        id = R.id.total_time_ly;
        LinearLayout totalTimeLy = ViewBindings.findChildViewById(rootView, id);
        if (totalTimeLy == null) {
            return bindId(rootView, id);
        }

        // The cast to ConstraintLayout is unchecked until runtime. If bind is given a root of
        // another class, it throws ClassCastException here, after all lookups have succeeded. The
        // argument list must stay aligned with the constructor's parameters.
        return new FragmentHalfFinishBinding((ConstraintLayout) rootView, addFavoritesBottomCard, addFavoritesCard,
                clFinishCrossLayerTitle, clFinishCrossLayerValue, clFinishTvDistanceTitle, clFinishTvDistanceValue,
                clFinishTvParkTimeTitle, clFinishTvParkTimeValue, clFinishTvTips, clFinishTvTitle,
                clFinishTvTotalTimeTitle, clFinishTvTotalTimeValue, clFinishVLine, crossLayerLoadingLy, crossLayerLy,
                distanceLoadingLy, distanceLy, favoriteBtn, favoriteCardTip, favoriteCardTitle, favoriteCardTopCard,
                finishDetailDataLoadingLy, finishDetailDataLy, finishTopCardLy, ivEditSelectElement, line1,
                line1Loading, line2, line2Loading, line3, line3Loading, load1, load2, load3, load4, load5, load6, load7,
                load8, parkTimeLoadingLy, parkTimeLy, picVideoShare, rilPicture, rvlHalfVideo, selectTvDesc,
                selectTvName, selectTvTime, selectTvTimeLoading, selectTvTimeLy, selectTvTitle, topCardLogo,
                totalTimeLoadingLy, totalTimeLy);
    }

    // Always throws; the return type only lets callers write "return bindId(...)".
    @NonNull
    private static FragmentHalfFinishBinding bindId(@NonNull View rootView, int id) {
        // getResourceName returns the id's full name in package:type/entry form. A missing
        // favorite_btn, for example, ends the message with "<package>:id/favorite_btn". An id the
        // resources do not know makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the exception type for a missing required view. No partly built
        // binding is ever returned to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the exact view passed to bind, with the narrower ConstraintLayout type allowed by
     * the covariant override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same root is returned on every call, because rootView is final and set once in the
        // constructor.
        return rootView;
    }
}
