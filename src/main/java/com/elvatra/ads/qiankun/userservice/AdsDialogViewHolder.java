/*
 * Wraps a dialog's item view for a RecyclerView, looks up its child views by id through a cache,
 * and routes their clicks to the owning AdsDialog. bindClickListener attaches a
 * SwitchClickListener built with this holder and the view. dispatchViewClick first forwards a
 * click to the dialog's view-click listener and then dismisses the dialog when it is set to
 * dismiss on click.
 */
package com.elvatra.ads.qiankun.userservice;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;

import app.core.SwitchClickListener;

public final class AdsDialogViewHolder extends RecyclerView.ViewHolder {
    public final AdsDialog dialog;
    /**
     * A stored null is not a cache hit, because get also returns null for it, so an id that is
     * absent from the layout is searched for again on every call.
     */
    public final SparseArray<View> viewCache = new SparseArray<>();

    /**
     * Does nothing when the id is not found; otherwise it makes the view clickable and replaces
     * any click listener the view already had.
     */
    public final void bindClickListener(int viewId) {
        final View v = findView(viewId);
        if (v != null) {
            if (!v.isClickable()) {
                v.setClickable(true);
            }
            v.setOnClickListener(new SwitchClickListener(25, this, v));
        }
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing. The
     * dismiss check does not depend on the listener, so a dialog with no listener can still
     * dismiss on click.
     */
    public final void dispatchViewClick(View view, View source) {
        AdsDialog currentDialog = this.dialog;
        if (currentDialog != null && currentDialog.getOnViewClickListener() != null) {
            this.dialog.getOnViewClickListener().onViewClick(this, view, this.dialog);
        }
        if (currentDialog != null && currentDialog.isDismissOnClick()) {
            currentDialog.dismiss();
        }
    }

    public final View findView(int cacheId) {
        View view = viewCache.get(cacheId);
        if (view == null) {
            view = itemView.findViewById(cacheId);
            viewCache.put(cacheId, view);
        }
        return view;
    }

    /**
     * Ids that are missing or that do not refer to a TextView are silently ignored.
     */
    public final void setText2(int viewId, CharSequence text) {
        View view = this.findView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public AdsDialogViewHolder(View view, AdsDialog dialog) {
        super(view);
        this.dialog = dialog;
    }
}
