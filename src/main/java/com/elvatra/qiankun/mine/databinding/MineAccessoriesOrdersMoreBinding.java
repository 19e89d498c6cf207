/*
 * Binds R.layout.mine_accessories_orders_more, a CardView that wraps a single RecyclerView exposed
 * as list. bind needs only that one child. If it is absent, the error names R.id.list; otherwise
 * the root is cast to CardView and stored for getRoot.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineAccessoriesOrdersMoreBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public static MineAccessoriesOrdersMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAccessoriesOrdersMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the returned view is the CardView itself, which the cast in bind
        // requires.
        View root = inflater.inflate(R.layout.mine_accessories_orders_more, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private MineAccessoriesOrdersMoreBinding(@NonNull CardView rootView,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @NonNull
    public static MineAccessoriesOrdersMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            // With a single lookup, id is always R.id.list when the error path below runs.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // A root that is not a CardView fails this cast with ClassCastException even though
            // list was found.
            return new MineAccessoriesOrdersMoreBinding((CardView) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
