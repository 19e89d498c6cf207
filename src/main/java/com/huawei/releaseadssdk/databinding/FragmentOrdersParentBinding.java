/*
 * Wraps an inflated fragment_orders_parent layout and holds its five required child views,
 * including a TabLayout and a ViewPager2, as final fields. inflate builds the view tree and
 * delegates to bind, which resolves each id in turn and constructs the object only when all five
 * exist. Otherwise it throws a NullPointerException naming the first missing id. The root must be
 * a LinearLayout, as the cast in bind requires.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public final class FragmentOrdersParentBinding implements ViewBinding {
    /**
     * Same object passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DdiButton flOrderDdi;

    @NonNull
    public final AppCompatImageView flTitleBackBtn;

    @NonNull
    public final TextView orderTitleTv;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Inflates without a parent and without attaching; the caller places getRoot() into a
     * container.
     */
    @NonNull
    public static FragmentOrdersParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so a parent only lends layout params, and
     * addView attaches when requested. attachToParent true with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentOrdersParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Reached only from bind once all five lookups returned non-null views.
     */
    private FragmentOrdersParentBinding(@NonNull LinearLayout rootView, @NonNull DdiButton flOrderDdi,
            @NonNull AppCompatImageView flTitleBackBtn, @NonNull TextView orderTitleTv, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.flOrderDdi = flOrderDdi;
        this.flTitleBackBtn = flTitleBackBtn;
        this.orderTitleTv = orderTitleTv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentOrdersParentBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the throw names the one that came
        // back null. For example, without tab_layout the first three lookups succeed and id stays
        // R.id.tab_layout.
        int id = R.id.fl_order_ddi;
        DdiButton flOrderDdi = ViewBindings.findChildViewById(rootView, id);
        if (flOrderDdi != null) {
            id = R.id.fl_title_back_btn;
            AppCompatImageView flTitleBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (flTitleBackBtn != null) {
                id = R.id.order_title_tv;
                TextView orderTitleTv = ViewBindings.findChildViewById(rootView, id);
                if (orderTitleTv != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // A root other than LinearLayout raises ClassCastException here even
                            // when all children exist.
                            return new FragmentOrdersParentBinding((LinearLayout) rootView, flOrderDdi, flTitleBackBtn,
                                    orderTitleTv, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // Only the first missing id in lookup order is reported, even if later ones are also
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
