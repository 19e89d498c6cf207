package app.core;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The confirm listener of a WlanConfirmDialog: the view that opened it (type 0 a ConnectingView,
 * 1 an OperateView) and the dialog itself.
 */
public final class ViewHolderItem implements ViewHolderData {
    public final int type;
    public final ConstraintLayout view;
    public final WlanConfirmDialog owner;

    public ViewHolderItem(ConstraintLayout constraintLayout, WlanConfirmDialog itemViewHolder, int i) {
        this.type = i;
        this.view = constraintLayout;
        this.owner = itemViewHolder;
    }
}
