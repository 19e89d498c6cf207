/*
 * Home page card for frequent places, built from a data-bound layout that holds rvList and an
 * expand control. The card starts collapsed. Each click on expandOrNot flips isExpanded, passes
 * the state to rvList's adapter and switches the label and icon to match. setLifecycleOwner binds
 * the view model and lifecycle owner to the layout.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.databinding.HomePageFrequentPlaceCardBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.releaseadssdk.R;

public class HomePageFrequentPlaceCard extends ConstraintLayout {
    /**
     * Must match the adapter's state: both start collapsed, and toggleExpanded changes them
     * together.
     */
    private boolean isExpanded = false;

    private LifecycleOwner mLifecycleOwner;

    private HomePageFrequentPlaceCardBinding mBinding;

    public HomePageFrequentPlaceCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * constructor HomePageFrequentPlaceCard
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public HomePageFrequentPlaceCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.home_page_frequent_place_card, this, true);
        // Exposes this card to the layout as its host variable.
        mBinding.setVariable(ViewBindingIds.host, this);
        if (mLifecycleOwner != null) {
            mBinding.setLifecycleOwner(mLifecycleOwner);
        }
        initView();
    }

    /**
     * constructor HomePageFrequentPlaceCard
     *
     * @param context Context
     */
    public HomePageFrequentPlaceCard(@NonNull Context context) {
        this(context, null);
    }

    private void initView() {
        // Starts the adapter collapsed to match isExpanded = false.
        mBinding.rvList.getFrequentSheetColAdapter().setExpanded(false);
        mBinding.expandOrNot.setOnClickListener(this::toggleExpanded);
    }

    /**
     * Static entry point that runs the same toggle as the click listener for the given card.
     */
    public static void onExpandClick(HomePageFrequentPlaceCard card, View view) {
        card.toggleExpanded(view);
    }

    private void toggleExpanded(View v) {
        isExpanded = !isExpanded;
        mBinding.rvList.getFrequentSheetColAdapter().setExpanded(isExpanded);
        // When expanded the label offers to pack up the list, and when collapsed it offers to show
        // all.
        mBinding.expandOrNotTxt.setText(isExpanded
                ? R.string.frequent_item_pack_up : R.string.frequent_item_show_all);
        mBinding.expandOrNotIcon.setImageResource(isExpanded
                ? R.drawable.frequent_item_icon_fold : R.drawable.frequent_item_icon_unfold);
    }

    /**
     * setLifecycleOwner in recycle view item
     *
     * @param owner     LifecycleOwner
     * @param viewModel BaseUAvpViewModel
     */
    public void setLifecycleOwner(LifecycleOwner owner, BaseUAvpViewModel viewModel) {
        // Lifecycle-aware bindings in the layout can only follow view model changes once an owner
        // has been set here.
        this.mLifecycleOwner = owner;
        if (mBinding == null) {
            return;
        }
        mBinding.setVm(viewModel);
        mBinding.setLifecycleOwner(mLifecycleOwner);
    }
}
