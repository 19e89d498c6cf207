/*
 * Binds media_image_preview_activity: a ConstraintLayout root with a bottom controller, a select
 * label, an AppToolbar, a title label and a ViewPager2. The bottom controller is bound as a
 * separate layout, so bind finds its root by id and builds a nested
 * MediaImageSelectControllerBinding from it before it resolves the other four views in order. A
 * missing view ends the labeled block, and the method throws a NullPointerException naming that
 * view's id.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.media.R;

public final class MediaImagePreviewActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding rather than a view; its root is the view found under
     * ll_bottom_layout, and its button is reached as llBottomLayout.btnSubmit.
     */
    @NonNull
    public final MediaImageSelectControllerBinding llBottomLayout;

    @NonNull
    public final AppCompatTextView selectText;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static MediaImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached to the parent only below, so the binding is built for the layout
        // root whether or not attachToParent is true.
        View root = inflater.inflate(R.layout.media_image_preview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private MediaImagePreviewActivityBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull MediaImageSelectControllerBinding llBottomLayout,
                                             @NonNull AppCompatTextView selectText,
                                             @NonNull AppToolbar toolbar,
                                             @NonNull AppCompatTextView tvTitle,
                                             @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.llBottomLayout = llBottomLayout;
        this.selectText = selectText;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MediaImagePreviewActivityBinding bind(@NonNull View view) {

        int id;

        // The order is ll_bottom_layout, selectText, toolbar, tv_title, view_pager; id follows the
        // current lookup, so the message names the first view that is missing.
        missingId: {
            id = R.id.ll_bottom_layout;

            // Looked up as a plain View because it goes to the nested bind, which checks its type
            // by casting it to LinearLayout.
            View llBottomLayout = ViewBindings.findChildViewById(view, id);
            MediaImageSelectControllerBinding llBottomLayoutBinding;

            if (llBottomLayout == null) {
                break missingId;
            }

            // Runs before the other lookups; if the controller view lacks btn_submit, the nested
            // bind throws its own NullPointerException naming btn_submit, and this method's
            // missing-id path is never reached.
            llBottomLayoutBinding = MediaImageSelectControllerBinding.bind(llBottomLayout);

            id = R.id.selectText;

            AppCompatTextView selectText = ViewBindings.findChildViewById(view, id);

            if (selectText == null) {
                break missingId;
            }

            id = R.id.toolbar;

            AppToolbar toolbar = ViewBindings.findChildViewById(view, id);

            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;

            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);

            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;

            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);

            if (viewPager == null) {
                break missingId;
            }

            // The cast requires bind to be given this layout's ConstraintLayout root.
            return new MediaImagePreviewActivityBinding(
                    (ConstraintLayout) view,
                    llBottomLayoutBinding,
                    selectText,
                    toolbar,
                    tvTitle,
                    viewPager
            );
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
