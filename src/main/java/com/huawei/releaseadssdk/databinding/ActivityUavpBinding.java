/*
 * Holds typed references to the views of the activity_uavp layout, whose root is a
 * CoordinatorLayout. The two inflate overloads create the layout and pass its root to bind, which
 * can also be called directly on a view that is already inflated. bind looks up each required
 * child by resource id in a fixed order and hands them all to the private constructor. Three of
 * the children are not stored as raw views; each is wrapped in its own binding class through that
 * class's bind method. If any required id is absent, no instance is built and a
 * NullPointerException naming the missing resource is thrown.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;
import com.huawei.ads.uavp.sdksource.widget.TopBarView;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.releaseadssdk.R;

/**
 * this class ActivityUavpBinding ,to inflate this layout
 */
public final class ActivityUavpBinding implements ViewBinding {
    /**
     * Holds the root passed to bind, cast to CoordinatorLayout. getRoot returns it, and the same
     * object is stored a second time as fragmentContainerViewTag.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * bottomSheetContainer
     */
    @NonNull
    public final FrameLayout bottomSheetContainer;
    /**
     * bpl
     */
    @NonNull
    public final BottomPanelLayout bpl;
    /**
     * breathLightView
     */
    @NonNull
    public final View breathLightView;
    /**
     * c45gRpardaCard
     */
    @NonNull
    public final Component45gRpardaCardBinding c45gRpardaCard;
    /**
     * flOrder
     */
    @NonNull
    public final FrameLayout flOrder;
    /**
     * flPreview
     */
    @NonNull
    public final FrameLayout flPreview;
    /**
     * flRoot
     */
    @NonNull
    public final FrameLayout flRoot;
    /**
     * fragmentContainerViewTag
     */
    @NonNull
    public final CoordinatorLayout fragmentContainerViewTag;
    /**
     * fullscreenLoading
     */
    @NonNull
    public final ComponentFullscreenLoadingBinding fullscreenLoading;
    /**
     * fvFloorView
     */
    @NonNull
    public final LeftFloatCardView fvFloorView;
    /**
     * loadError
     */
    @NonNull
    public final ConditionErrorLayout loadError;
    /**
     * mapView
     */
    @NonNull
    public final UAvpMapView mapView;
    /**
     * onNaviArBtn
     */
    @NonNull
    public final LinearLayout onNaviArBtn;
    /**
     * onNaviArBtnTips
     */
    @NonNull
    public final LinearLayout onNaviArBtnTips;
    /**
     * onNaviArBtnTipsClose
     */
    @NonNull
    public final FrameLayout onNaviArBtnTipsClose;
    /**
     * rulerMap
     */
    @NonNull
    public final ScaleBarViewBinding rulerMap;
    /**
     * singleTopBar
     */
    @NonNull
    public final TopBarView singleTopBar;
    /**
     * topPanel
     */
    @NonNull
    public final TopPanelLayout topPanel;
    /**
     * virtualAnchor
     */
    @NonNull
    public final View virtualAnchor;

    /**
     * Stores each argument unchanged. Only bind calls this, and only after every lookup has
     * succeeded, so none of the view arguments is null.
     */
    private ActivityUavpBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bottomSheetContainer,
            @NonNull BottomPanelLayout bpl, @NonNull View breathLightView,
            @NonNull Component45gRpardaCardBinding c45gRpardaCard, @NonNull FrameLayout flOrder,
            @NonNull FrameLayout flPreview, @NonNull FrameLayout flRoot,
            @NonNull CoordinatorLayout fragmentContainerView,
            @NonNull ComponentFullscreenLoadingBinding fullscreenLoading, @NonNull LeftFloatCardView fvFloorView,
            @NonNull ConditionErrorLayout loadError, @NonNull UAvpMapView mapView, @NonNull LinearLayout onNaviArBtn,
            @NonNull LinearLayout onNaviArBtnTips, @NonNull FrameLayout onNaviArBtnTipsClose,
            @NonNull ScaleBarViewBinding rulerMap, @NonNull TopBarView singleTopBar, @NonNull TopPanelLayout topPanel,
            @NonNull View virtualAnchor) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.bpl = bpl;
        this.breathLightView = breathLightView;
        this.c45gRpardaCard = c45gRpardaCard;
        this.flOrder = flOrder;
        this.flPreview = flPreview;
        this.flRoot = flRoot;
        // The parameter fragmentContainerView goes into the field fragmentContainerViewTag. bind
        // passes the root itself here, so this field and rootView are the same object.
        this.fragmentContainerViewTag = fragmentContainerView;
        this.fullscreenLoading = fullscreenLoading;
        this.fvFloorView = fvFloorView;
        this.loadError = loadError;
        this.mapView = mapView;
        this.onNaviArBtn = onNaviArBtn;
        this.onNaviArBtnTips = onNaviArBtnTips;
        this.onNaviArBtnTipsClose = onNaviArBtnTipsClose;
        this.rulerMap = rulerMap;
        this.singleTopBar = singleTopBar;
        this.topPanel = topPanel;
        this.virtualAnchor = virtualAnchor;
    }

    /**
     * get root view
     *
     * @return this variant's root view
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout that bind received, not a child of it.
        return rootView;
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @return ActivityUavpBinding instance
     */
    @NonNull
    public static ActivityUavpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root is inflated without layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @param parent   parent view
     * @param attachToParent to attach to parent or not
     * @return ActivityUavpBinding instance
     */
    @NonNull
    public static ActivityUavpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root; with true it
        // would return the parent instead. Passing parent still lets the inflater build layout
        // params for it. Attaching is then done by hand below, so bind always receives the layout
        // root.
        View root = inflater.inflate(R.layout.activity_uavp, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and in that case the caller must have passed
            // a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * this method to support bind to a view
     *
     * @param rootView root view
     * @return ActivityUavpBinding instance
     */
    @NonNull
    public static ActivityUavpBinding bind(@NonNull View rootView) {
        // Each step writes the id it is about to look up into id before searching. When a lookup
        // fails and the labeled block is left by break, id still holds the failing resource id for
        // the error message below.
        int id;
        // This labeled block is the single exit for every missing-view case; the only normal way
        // out is the return at its end.
        missingId:
        {
            id = R.id.bottom_sheet_container;
            // findChildViewById searches the views under rootView for this id and returns null
            // when none matches. The result is cast to the declared type of the local variable.
            FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContainer == null) {
                break missingId;
            }

            id = R.id.bpl;
            BottomPanelLayout bpl = ViewBindings.findChildViewById(rootView, id);
            if (bpl == null) {
                break missingId;
            }

            id = R.id.breath_light_view;
            View breathLightView = ViewBindings.findChildViewById(rootView, id);
            if (breathLightView == null) {
                break missingId;
            }

            id = R.id.c_45g_rparda_card;
            View c45gRpardaCard = ViewBindings.findChildViewById(rootView, id);
            if (c45gRpardaCard == null) {
                break missingId;
            }
            // The nested binding is built only after the null check, so its bind receives a
            // non-null view. The card is kept as this binding rather than as the raw view.
            Component45gRpardaCardBinding binding45gRpardaCard = Component45gRpardaCardBinding.bind(c45gRpardaCard);

            id = R.id.fl_order;
            FrameLayout flOrder = ViewBindings.findChildViewById(rootView, id);
            if (flOrder == null) {
                break missingId;
            }

            id = R.id.fl_preview;
            FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
            if (flPreview == null) {
                break missingId;
            }

            id = R.id.fl_root;
            FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
            if (flRoot == null) {
                break missingId;
            }

            // This view is not looked up by id: the root itself is cast and reused, so
            // fragmentContainerViewTag and rootView refer to the same view. A root that is not a
            // CoordinatorLayout fails here with ClassCastException.
            CoordinatorLayout fragmentContainerView = (CoordinatorLayout) rootView;

            id = R.id.fullscreen_loading;
            View fullscreenLoading = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenLoading == null) {
                break missingId;
            }
            // Follows the same pattern as the card: once found, the loading view is wrapped in its
            // own binding.
            ComponentFullscreenLoadingBinding binding = ComponentFullscreenLoadingBinding.bind(fullscreenLoading);

            id = R.id.fv_floor_view;
            LeftFloatCardView fvFloorView = ViewBindings.findChildViewById(rootView, id);
            if (fvFloorView == null) {
                break missingId;
            }

            id = R.id.load_error;
            ConditionErrorLayout loadError = ViewBindings.findChildViewById(rootView, id);
            if (loadError == null) {
                break missingId;
            }

            id = R.id.mapView;
            UAvpMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.on_navi_ar_btn;
            LinearLayout onNaviArBtn = ViewBindings.findChildViewById(rootView, id);
            if (onNaviArBtn == null) {
                break missingId;
            }

            id = R.id.on_navi_ar_btn_tips;
            LinearLayout onNaviArBtnTips = ViewBindings.findChildViewById(rootView, id);
            if (onNaviArBtnTips == null) {
                break missingId;
            }

            id = R.id.on_navi_ar_btn_tips_close;
            FrameLayout onNaviArBtnTipsClose = ViewBindings.findChildViewById(rootView, id);
            if (onNaviArBtnTipsClose == null) {
                break missingId;
            }

            id = R.id.ruler_map;
            View rulerMap = ViewBindings.findChildViewById(rootView, id);
            if (rulerMap == null) {
                break missingId;
            }
            // The scale bar child is wrapped as well; binding2 is what the rulerMap field ends up
            // holding.
            ScaleBarViewBinding binding2 = ScaleBarViewBinding.bind(rulerMap);

            id = R.id.single_top_bar;
            TopBarView singleTopBar = ViewBindings.findChildViewById(rootView, id);
            if (singleTopBar == null) {
                break missingId;
            }

            id = R.id.topPanel;
            TopPanelLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = R.id.virtual_anchor;
            View virtualAnchor = ViewBindings.findChildViewById(rootView, id);
            if (virtualAnchor == null) {
                break missingId;
            }

            // Reached only when all 18 id lookups succeeded. The argument order must match the
            // constructor's parameter order, and the three wrapped children are passed as
            // bindings, not views.
            return new ActivityUavpBinding((CoordinatorLayout) rootView, bottomSheetContainer, bpl, breathLightView,
                    binding45gRpardaCard, flOrder, flPreview, flRoot, fragmentContainerView, binding, fvFloorView,
                    loadError, mapView, onNaviArBtn, onNaviArBtnTips, onNaviArBtnTipsClose, binding2, singleTopBar,
                    topPanel, virtualAnchor);
        }
        // Reached only through break, with id holding the lookup that returned null. For example,
        // if fl_preview is absent, the steps stop right after fl_order succeeds and the message
        // names fl_preview's resource. Lookups after the failing one never run, so only the first
        // missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned in this case. The caller sees a NullPointerException whose
        // message ends with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
