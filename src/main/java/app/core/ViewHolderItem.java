package app.core;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Immutable item that groups a layout, its holder and a resource id.
 */
public final class ViewHolderItem implements ViewHolderData {
    public final int resId;
    public final ConstraintLayout layout;
    public final WlanConfirmDialog holder;

    public ViewHolderItem(ConstraintLayout constraintLayout, WlanConfirmDialog itemViewHolder, int i) {
        this.resId = i;
        this.layout = constraintLayout;
        this.holder = itemViewHolder;
    }
}
