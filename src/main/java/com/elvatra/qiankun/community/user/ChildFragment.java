/*
 * Abstract fragment base for a child page in a tabbed container. It compares the index it was
 * built with against the latest index its container reports as selected, and isShowing exposes the
 * result. It calls the overridable doRefresh hook once, after the base initData runs. It also
 * holds one optional Labelled parent reference, which two setters write.
 */
package com.elvatra.qiankun.community.user;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.model.friends.interaction.BlockRelationship;

import kotlin.jvm.internal.Intrinsics;
import app.core.Labelled;
import app.core.Logger2;

@SuppressWarnings({"UnknownNullness", "RedundantSuppression"})
public abstract class ChildFragment<VB extends ViewBinding> extends BindingFragment<VB> {

    // Fixed index of this child inside its container; it never changes after construction and is
    // the value that selectedPosition is matched against.
    private final int parentPosition;
    private int selectedPosition;
    private @Nullable Labelled targetParent;

    public ChildFragment(final int parentPosition) {
        this.parentPosition = parentPosition;
        this.selectedPosition = -1; //未激活状态
    }

    public void doRefresh() {
        // 子类按需实现刷新
    }

    @Override
    public void initData(Bundle bundle, Bundle savedInstanceState) {
        super.initData(bundle, savedInstanceState);
        // Runs after super so that the base class setup is done before a subclass refresh runs.
        doRefresh();
    }

    public final @Nullable Labelled getTargetParent() {
        return this.targetParent;
    }

    public final boolean isShowing() {
        // For example, with parentPosition 2, a selection of 2 gives true and a selection of 0
        // gives false.
        return this.selectedPosition == this.parentPosition;
    }

    /**
     * 父节点（容器）通过此方法通知当前被选中的位置。
     *
     * @param position 被选中的 Tab Index
     *
     * @return Returns whether this child is selected
     */
    public boolean onParentSelected(final int position) {
        Logger2.INSTANCE.log(getClass().getSimpleName(), "onParentSelected selectedPosition=" + position);
        // The position is stored even when it is not this child's index, so isShowing always
        // reflects the latest selection.
        this.selectedPosition = position;
        return isShowing();
    }

    public void setBlock(final BlockRelationship blockRelationship) {
        // Only rejects a null argument; the base version keeps nothing.
        Intrinsics.checkNotNullParameter(blockRelationship, "blockRelationship");
    }

    // Null-checked writer of targetParent; use setTargetParent to clear the field with null.
    public final void setParent(final Labelled parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        targetParent = parent;
    }

    public final void setTargetParent(final @Nullable Labelled targetParent) {
        this.targetParent = targetParent;
    }
}
