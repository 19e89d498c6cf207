/*
 * Inflates or wraps loc_com_live_image_card_layout and keeps a CardView, a
 * ContentLoadingProgressBar, a LinearLayout and a ViewPager2 under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind finds the four children in the nested order
 * loc_com_cardView, loc_com_image_loading, loc_com_index_dot, loc_com_viewPager2. It builds the
 * holder only when all are present. The first missing one ends binding with a NullPointerException
 * naming that ID, and the IDs after it are not checked.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.releaseadssdk.R;

public final class LocComLiveImageCardLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView locComCardView;

    @NonNull
    public final ContentLoadingProgressBar locComImageLoading;

    @NonNull
    public final LinearLayout locComIndexDot;

    @NonNull
    public final ViewPager2 locComViewPager2;

    @NonNull
    public static LocComLiveImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocComLiveImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; addView attaches it only when attachToParent is set.
        View root = inflater.inflate(R.layout.loc_com_live_image_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LocComLiveImageCardLayoutBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull CardView locComCardView,
                                             @NonNull ContentLoadingProgressBar locComImageLoading,
                                             @NonNull LinearLayout locComIndexDot,
                                             @NonNull ViewPager2 locComViewPager2) {
        this.rootView = rootView;
        this.locComCardView = locComCardView;
        this.locComImageLoading = locComImageLoading;
        this.locComIndexDot = locComIndexDot;
        this.locComViewPager2 = locComViewPager2;
    }

    @NonNull
    public static LocComLiveImageCardLayoutBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // Before each lookup id is set to the ID being searched, so on a null result it
            // already identifies the missing view.
            id = R.id.loc_com_cardView;
            CardView locComCardView = ViewBindings.findChildViewById(view, id);
            if (locComCardView != null) {
                id = R.id.loc_com_image_loading;
                // The lookup is generic over the result type, so each call returns the declared
                // widget type without a cast at the call site.
                ContentLoadingProgressBar locComImageLoading = ViewBindings.findChildViewById(view, id);
                if (locComImageLoading != null) {
                    id = R.id.loc_com_index_dot;
                    LinearLayout locComIndexDot = ViewBindings.findChildViewById(view, id);
                    if (locComIndexDot != null) {
                        id = R.id.loc_com_viewPager2;
                        ViewPager2 locComViewPager2 = ViewBindings.findChildViewById(view, id);
                        if (locComViewPager2 != null) {
                            // The root cast runs only after all four children are found.
                            return new LocComLiveImageCardLayoutBinding((ConstraintLayout) view, locComCardView,
                                    locComImageLoading, locComIndexDot, locComViewPager2);
                        }
                    }
                }
            }
        }
        // For example, if loc_com_index_dot is absent, id equals R.id.loc_com_index_dot here, its
        // full package:type/entry name is reported, and the ViewPager2 is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
