/*
 * Binds one row of R.layout.mine_accessories_orders_more_item: a LinearLayout root holding a view
 * called line and a name label tvName. bind looks up line first, then tv_name, and throws a
 * NullPointerException naming the first ID it cannot find. Otherwise it casts the root to
 * LinearLayout and stores all three references for the caller.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineAccessoriesOrdersMoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so a widget of any class at the line ID is accepted. Only View methods
     * are available on it without a further cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public static MineAccessoriesOrdersMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAccessoriesOrdersMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the LinearLayout row rather than the parent. Attaching
        // happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_accessories_orders_more_item, parent, false);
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
     * Private; instances come only from bind, which has already found both children.
     */
    private MineAccessoriesOrdersMoreItemBinding(@NonNull LinearLayout rootView,
            @NonNull View line, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.line = line;
        this.tvName = tvName;
    }

    @NonNull
    public static MineAccessoriesOrdersMoreItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line;
            // R.id.line is also looked up in MineAboutBinding, where it must be an HwTextView.
            // Here the search covers only this row's descendants, so any view type is accepted.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new MineAccessoriesOrdersMoreItemBinding((LinearLayout) rootView, line, tvName);
        }
        // Example: a row with line but no tv_name leaves id at R.id.tv_name, so the exception
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
