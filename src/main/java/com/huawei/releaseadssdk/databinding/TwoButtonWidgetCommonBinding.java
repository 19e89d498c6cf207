/*
 * Holds typed references to the twenty-two child views of the two-button widget layout, so callers
 * can reach them without repeated lookups. inflate loads R.layout.two_button_widget_common
 * straight into a required parent and then binds against that parent, which makes the parent the
 * binding root. bind can also be called on any view that already contains these children. It looks
 * them up by id in a fixed order and builds the binding only when every one is found; otherwise it
 * throws, naming the first missing id. The root is kept as a plain View, and there is no inflate
 * overload without a parent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.StateBtnBase;
import com.huawei.releaseadssdk.R;

/**
 * TwoButtonWidgetCommonBinding
 *
 */
public final class TwoButtonWidgetCommonBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind casts nothing, so any view that holds the required
     * children is accepted. After inflate, this is the parent the caller passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final LinearLayout rpaParkFinishLayoutContainer;

    /**
     * The twoButtonLoading fields and the twoButtonWidgetLoading fields are bound to distinct ids.
     * bind requires both sets, so neither can be left out of the layout.
     */
    @NonNull
    public final TextView twoButtonLoadingDestext;

    @NonNull
    public final LinearLayout twoButtonLoadingHw;

    @NonNull
    public final RelativeLayout twoButtonLoadingParentLv;

    @NonNull
    public final LinearLayout twoButtonLoadingWidgets;

    @NonNull
    public final RelativeLayout twoButtonLoadingbar;

    @NonNull
    public final ImageView twoButtonWidgetBluetoothStatusImg;

    @NonNull
    public final TextView twoButtonWidgetDesc;

    @NonNull
    public final LinearLayout twoButtonWidgetInfoAndBtnLv;

    @NonNull
    public final LinearLayout twoButtonWidgetInfoLv;

    @NonNull
    public final LinearLayout twoButtonWidgetLeftAndRightLv;

    /**
     * Both buttons share the StateBtnBase type and differ only by the id each was found under.
     * Swapping the two ids in the layout would swap the fields without any error.
     */
    @NonNull
    public final StateBtnBase twoButtonWidgetLeftBtn;

    @NonNull
    public final ProgressBar twoButtonWidgetLoadingIcon;

    @NonNull
    public final TextView twoButtonWidgetLoadingText;

    /**
     * bind only requires that the view found under two_button_widget_progress can be assigned to
     * CirclePgBar. Any other class under that id fails with ClassCastException during lookup.
     */
    @NonNull
    public final CirclePgBar twoButtonWidgetProgress;

    @NonNull
    public final StateBtnBase twoButtonWidgetRightBtn;

    @NonNull
    public final TextView twoButtonWidgetStatusText;

    @NonNull
    public final ImageView twoButtonWidgetTimeIcon;

    @NonNull
    public final LinearLayout twoButtonWidgetTimeLayout;

    @NonNull
    public final TextView twoButtonWidgetTimeText;

    @NonNull
    public final TextView twoButtonWidgetTitle;

    private TwoButtonWidgetCommonBinding(@NonNull View rootView, @NonNull RelativeLayout rightLayout,
            @NonNull LinearLayout rpaParkFinishLayoutContainer, @NonNull TextView twoButtonLoadingDestext,
            @NonNull LinearLayout twoButtonLoadingHw, @NonNull RelativeLayout twoButtonLoadingParentLv,
            @NonNull LinearLayout twoButtonLoadingWidgets, @NonNull RelativeLayout twoButtonLoadingbar,
            @NonNull ImageView twoButtonWidgetBluetoothStatusImg, @NonNull TextView twoButtonWidgetDesc,
            @NonNull LinearLayout twoButtonWidgetInfoAndBtnLv, @NonNull LinearLayout twoButtonWidgetInfoLv,
            @NonNull LinearLayout twoButtonWidgetLeftAndRightLv, @NonNull StateBtnBase twoButtonWidgetLeftBtn,
            @NonNull ProgressBar twoButtonWidgetLoadingIcon, @NonNull TextView twoButtonWidgetLoadingText,
            @NonNull CirclePgBar twoButtonWidgetProgress, @NonNull StateBtnBase twoButtonWidgetRightBtn,
            @NonNull TextView twoButtonWidgetStatusText, @NonNull ImageView twoButtonWidgetTimeIcon,
            @NonNull LinearLayout twoButtonWidgetTimeLayout, @NonNull TextView twoButtonWidgetTimeText,
            @NonNull TextView twoButtonWidgetTitle) {
        this.rootView = rootView;
        this.rightLayout = rightLayout;
        this.rpaParkFinishLayoutContainer = rpaParkFinishLayoutContainer;
        this.twoButtonLoadingDestext = twoButtonLoadingDestext;
        this.twoButtonLoadingHw = twoButtonLoadingHw;
        this.twoButtonLoadingParentLv = twoButtonLoadingParentLv;
        this.twoButtonLoadingWidgets = twoButtonLoadingWidgets;
        this.twoButtonLoadingbar = twoButtonLoadingbar;
        this.twoButtonWidgetBluetoothStatusImg = twoButtonWidgetBluetoothStatusImg;
        this.twoButtonWidgetDesc = twoButtonWidgetDesc;
        this.twoButtonWidgetInfoAndBtnLv = twoButtonWidgetInfoAndBtnLv;
        this.twoButtonWidgetInfoLv = twoButtonWidgetInfoLv;
        this.twoButtonWidgetLeftAndRightLv = twoButtonWidgetLeftAndRightLv;
        this.twoButtonWidgetLeftBtn = twoButtonWidgetLeftBtn;
        this.twoButtonWidgetLoadingIcon = twoButtonWidgetLoadingIcon;
        this.twoButtonWidgetLoadingText = twoButtonWidgetLoadingText;
        this.twoButtonWidgetProgress = twoButtonWidgetProgress;
        this.twoButtonWidgetRightBtn = twoButtonWidgetRightBtn;
        this.twoButtonWidgetStatusText = twoButtonWidgetStatusText;
        this.twoButtonWidgetTimeIcon = twoButtonWidgetTimeIcon;
        this.twoButtonWidgetTimeLayout = twoButtonWidgetTimeLayout;
        this.twoButtonWidgetTimeText = twoButtonWidgetTimeText;
        this.twoButtonWidgetTitle = twoButtonWidgetTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view bind was given. After inflate, this is the caller's parent, including
        // any children it already had.
        return rootView;
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return TwoButtonWidgetCommonBinding
     */
    @NonNull
    public static TwoButtonWidgetCommonBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Each step stores the next id before searching, so when
        // a search comes back null, the fall-through at the end still holds that id. With
        // twenty-two nested checks, only the first missing view in this order is reported. For
        // example, if both the left button and the title are absent, only
        // two_button_widget_left_btn appears in the message.
        int id = R.id.right_layout;
        // findChildViewById is generic, so each match is cast to the declared class on assignment.
        // A view of another class under the same id fails with ClassCastException instead of
        // reaching the missing-view message.
        RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
        if (rightLayout != null) {
            id = R.id.rpa_park_finish_layout_container;
            LinearLayout rpaParkFinishLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (rpaParkFinishLayoutContainer != null) {
                id = R.id.two_button_loading_destext;
                TextView twoButtonLoadingDestext = ViewBindings.findChildViewById(rootView, id);
                if (twoButtonLoadingDestext != null) {
                    id = R.id.two_button_loading_hw;
                    LinearLayout twoButtonLoadingHw = ViewBindings.findChildViewById(rootView, id);
                    if (twoButtonLoadingHw != null) {
                        // The loading-related views are checked before any of the info, button or
                        // time views. If a loading view is missing, the later views are never
                        // searched.
                        id = R.id.two_button_loading_parent_lv;
                        RelativeLayout twoButtonLoadingParentLv = ViewBindings.findChildViewById(rootView, id);
                        if (twoButtonLoadingParentLv != null) {
                            id = R.id.two_button_loading_widgets;
                            LinearLayout twoButtonLoadingWidgets = ViewBindings.findChildViewById(rootView, id);
                            if (twoButtonLoadingWidgets != null) {
                                id = R.id.two_button_loadingbar;
                                RelativeLayout twoButtonLoadingbar = ViewBindings.findChildViewById(rootView, id);
                                if (twoButtonLoadingbar != null) {
                                    // None of the remaining views is optional. A layout variant
                                    // lacking one of them, for instance the bluetooth status
                                    // image, cannot be bound and throws instead.
                                    id = R.id.two_button_widget_bluetooth_status_img;
                                    ImageView twoButtonWidgetBluetoothStatusImg = ViewBindings.findChildViewById(rootView, id);
                                    if (twoButtonWidgetBluetoothStatusImg != null) {
                                        id = R.id.two_button_widget_desc;
                                        TextView twoButtonWidgetDesc = ViewBindings.findChildViewById(rootView, id);
                                        if (twoButtonWidgetDesc != null) {
                                            id = R.id.two_button_widget_info_and_btn_lv;
                                            LinearLayout twoButtonWidgetInfoAndBtnLv = ViewBindings.findChildViewById(rootView, id);
                                            if (twoButtonWidgetInfoAndBtnLv != null) {
                                                id = R.id.two_button_widget_info_lv;
                                                LinearLayout twoButtonWidgetInfoLv = ViewBindings.findChildViewById(rootView, id);
                                                if (twoButtonWidgetInfoLv != null) {
                                                    id = R.id.two_button_widget_left_and_right_lv;
                                                    LinearLayout twoButtonWidgetLeftAndRightLv = ViewBindings.findChildViewById(rootView, id);
                                                    if (twoButtonWidgetLeftAndRightLv != null) {
                                                        // The left button is checked before the loading
                                                        // icon, the progress view and the right button. If
                                                        // several of these are missing at once, the left
                                                        // button's id is the one reported.
                                                        id = R.id.two_button_widget_left_btn;
                                                        StateBtnBase twoButtonWidgetLeftBtn = ViewBindings.findChildViewById(rootView, id);
                                                        if (twoButtonWidgetLeftBtn != null) {
                                                            id = R.id.two_button_widget_loading_icon;
                                                            ProgressBar twoButtonWidgetLoadingIcon = ViewBindings.findChildViewById(rootView, id);
                                                            if (twoButtonWidgetLoadingIcon != null) {
                                                                id = R.id.two_button_widget_loading_text;
                                                                TextView twoButtonWidgetLoadingText = ViewBindings.findChildViewById(rootView, id);
                                                                if (twoButtonWidgetLoadingText != null) {
                                                                    id = R.id.two_button_widget_progress;
                                                                    CirclePgBar twoButtonWidgetProgress = ViewBindings.findChildViewById(rootView, id);
                                                                    if (twoButtonWidgetProgress != null) {
                                                                        id = R.id.two_button_widget_right_btn;
                                                                        StateBtnBase twoButtonWidgetRightBtn = ViewBindings.findChildViewById(rootView, id);
                                                                        if (twoButtonWidgetRightBtn != null) {
                                                                            id = R.id.two_button_widget_status_text;
                                                                            TextView twoButtonWidgetStatusText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (twoButtonWidgetStatusText != null) {
                                                                                id = R.id.two_button_widget_time_icon;
                                                                                ImageView twoButtonWidgetTimeIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                if (twoButtonWidgetTimeIcon != null) {
                                                                                    // The time icon, the time layout and the time text
                                                                                    // are three separate lookups. Each must succeed on
                                                                                    // its own, even though the names suggest they are
                                                                                    // grouped.
                                                                                    id = R.id.two_button_widget_time_layout;
                                                                                    LinearLayout twoButtonWidgetTimeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (twoButtonWidgetTimeLayout != null) {
                                                                                        id = R.id.two_button_widget_time_text;
                                                                                        TextView twoButtonWidgetTimeText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (twoButtonWidgetTimeText != null) {
                                                                                            id = R.id.two_button_widget_title;
                                                                                            TextView twoButtonWidgetTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (twoButtonWidgetTitle != null) {
                                                                                                // Reached only when all twenty-two lookups
                                                                                                // succeeded. The arguments follow the constructor's
                                                                                                // parameter order, so adding a view means changing
                                                                                                // the field, the constructor, this call and the
                                                                                                // nested checks together.
                                                                                                return new TwoButtonWidgetCommonBinding(rootView,
                                                                                                    rightLayout,
                                                                                                    rpaParkFinishLayoutContainer,
                                                                                                    twoButtonLoadingDestext,
                                                                                                    twoButtonLoadingHw,
                                                                                                    twoButtonLoadingParentLv,
                                                                                                    twoButtonLoadingWidgets,
                                                                                                    twoButtonLoadingbar,
                                                                                                    twoButtonWidgetBluetoothStatusImg,
                                                                                                    twoButtonWidgetDesc,
                                                                                                    twoButtonWidgetInfoAndBtnLv,
                                                                                                    twoButtonWidgetInfoLv,
                                                                                                    twoButtonWidgetLeftAndRightLv,
                                                                                                    twoButtonWidgetLeftBtn,
                                                                                                    twoButtonWidgetLoadingIcon,
                                                                                                    twoButtonWidgetLoadingText,
                                                                                                    twoButtonWidgetProgress,
                                                                                                    twoButtonWidgetRightBtn,
                                                                                                    twoButtonWidgetStatusText,
                                                                                                    twoButtonWidgetTimeIcon,
                                                                                                    twoButtonWidgetTimeLayout,
                                                                                                    twoButtonWidgetTimeText,
                                                                                                    twoButtonWidgetTitle);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any nested if. getResourceName gives the full resource name
        // for the id assigned last, and that name becomes the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @return TwoButtonWidgetCommonBinding
     */
    @NonNull
    public static TwoButtonWidgetCommonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
        // "parent", before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent.
        // They end up under parent, not under a separate view handed back to the caller.
        inflater.inflate(R.layout.two_button_widget_common, parent);
        // Binding against parent rather than against the value inflate returned makes parent the
        // root, so getRoot returns it and every lookup searches inside it.
        return bind(parent);
    }
}
