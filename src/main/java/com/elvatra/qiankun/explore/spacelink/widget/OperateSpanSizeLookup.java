/*
 * Sizes each operate-list cell in the two-column grid from the item's view type, which it reads
 * through the OperateView's adapter on every call rather than from a stored adapter.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkAbilityEnum;

public final class OperateSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final OperateView operateView;

    public OperateSpanSizeLookup(OperateView operateView) {
        this.operateView = operateView;
    }

    // the mirror control item spans both columns
    @Override
    public final int getSpanSize(int position) {
        // Any view type other than that enum ordinal takes a single column.
        return OperateView.adapterOf(operateView).getItemViewType(position) == SpaceLinkAbilityEnum.MIRROR_CONTROL.ordinal() ? 2 : 1;
    }
}
