/*
 * Wraps the mine_user_menu layout, whose root view is itself a RecyclerView. Both inflate
 * overloads go through bind, which null-checks and casts that root.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.mine.R;

public final class MineUserMenuBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Refers to the very same RecyclerView as the root, because bind passes the one cast view for
     * both constructor arguments.
     */
    @NonNull
    public final RecyclerView linearLayoutView;

    private MineUserMenuBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView linearLayoutView) {
        this.rootView = rootView;
        this.linearLayoutView = linearLayoutView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineUserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params. Attaching happens by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_user_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineUserMenuBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast, not searched, so a root of any other type throws ClassCastException
        // here.
        RecyclerView linearLayoutView = (RecyclerView) rootView;

        return new MineUserMenuBinding((RecyclerView) rootView, linearLayoutView);
    }
}
