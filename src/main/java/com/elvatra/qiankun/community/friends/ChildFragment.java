/*
 * Base class for fragments that sit on one page of a parent pager and need to know whether their
 * page is the one on screen. Each fragment gets its own page index from the lazy value built by
 * ParentPositionProvider, and the host reports the current page through onParentSelected.
 * isShowing compares the two indexes. initData calls the doRefresh hook, and the host attaches its
 * Labelled owner through setParent.
 */
package com.elvatra.qiankun.community.friends;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.base.mvvm.BindingFragment;

import app.core.ChildFragmentCompanion;
import kotlin.jvm.internal.Intrinsics;
import app.core.Labelled;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.Logger2;
import app.core.ParentPositionProvider;
import app.core.StringFormatter;

public abstract class ChildFragment<VB extends ViewBinding> extends BindingFragment<VB> {

    public static final ChildFragmentCompanion Companion = new ChildFragmentCompanion();

    private static final String ARG_PARENT_POSITION = "arg_parent_position";

    private final Lazy parentPositionLazy = LazyFactory.lazy(new ParentPositionProvider(this));

    /**
     * Starts at -1, so isShowing stays false until the host first calls onParentSelected, as long
     * as the page index is not negative.
     */
    private int selectedPosition = -1;

    private Labelled targetParent;

    public void doRefresh() {
    }

    public int getParentPosition() {
        return ((Number) parentPositionLazy.getValue()).intValue();
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final Labelled getTargetParent() {
        return targetParent;
    }

    @Override
    public void initData(Bundle bundle, Bundle bundle2) {
        super.initData(bundle, bundle2);
        // doRefresh runs after the base initialisation finishes, and the default does nothing, so
        // only subclasses that override it load anything here.
        doRefresh();
    }

    public boolean isShowing() {
        return selectedPosition == getParentPosition();
    }

    /**
     * Stores the page the host reports and returns whether it is this fragment's page; for
     * example, with page index 1, a call with 1 returns true and a later call with 0 returns
     * false.
     */
    public boolean onParentSelected(int selectedPosition) {
        Logger2.INSTANCE.log(getClass().getSimpleName(), StringFormatter.concat("onParentSelected selectedPosition=", selectedPosition));
        this.selectedPosition = selectedPosition;
        return isShowing();
    }

    public final void setParent(Labelled parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.targetParent = parent;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void setTargetParent(Labelled targetParent) {
        this.targetParent = targetParent;
    }
}
