package com.elvatra.qiankun.base.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CommonDialog2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The share sheet: a common dialog whose grid shows one cell (icon and name) per share type.
 */
public final class ShareDialog extends CommonDialog2 {
    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * Shows the types in one row of the grid; a click on a cell hands this dialog and the cell's
     * position (its index in types) to listener.
     */
    public final void setShareItems(ShareType[] types, DialogInterface.OnClickListener listener) {
        ShareDialog$setShare$adapter$1 adapter = new ShareDialog$setShare$adapter$1(new ArrayList(Arrays.asList(types)));
        adapter.onItemClickListener = (clickedAdapter, holder, view) ->
                listener.onClick(this, holder.getBindingAdapterPosition());
        RecyclerView grid = getBinding().gridContent;
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), Math.max(1, types.length)));
        grid.setAdapter(adapter);
        grid.setVisibility(View.VISIBLE);
    }
}
