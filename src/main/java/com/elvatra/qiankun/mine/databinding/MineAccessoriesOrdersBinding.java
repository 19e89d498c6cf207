/*
 * Binds R.layout.mine_accessories_orders, a pull-to-refresh screen whose root is an
 * HwSwipeRefreshLayout holding an EmptyView and a RecyclerView. bind looks up the two children by
 * ID and takes the refresh layout from the root, so getRoot and refreshLayout return the same
 * object.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.mine.R;

public final class MineAccessoriesOrdersBinding implements ViewBinding {
    /**
     * Same object as refreshLayout. Both come from the root passed to bind.
     */
    @NonNull
    private final HwSwipeRefreshLayout rootView;

    @NonNull
    public final EmptyView empty;

    @NonNull
    public final RecyclerView listContainer;

    @NonNull
    public final HwSwipeRefreshLayout refreshLayout;

    @NonNull
    public static MineAccessoriesOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAccessoriesOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_accessories_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public HwSwipeRefreshLayout getRoot() {
        return rootView;
    }

    private MineAccessoriesOrdersBinding(@NonNull HwSwipeRefreshLayout rootView,
            @NonNull EmptyView empty, @NonNull RecyclerView listContainer,
            @NonNull HwSwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.empty = empty;
        this.listContainer = listContainer;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MineAccessoriesOrdersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // empty is checked before list_container, so a layout lacking both reports only empty.
            id = R.id.empty;
            EmptyView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.list_container;
            RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            // The root view itself is the refresh layout.
            HwSwipeRefreshLayout refreshLayout = (HwSwipeRefreshLayout) rootView;

            // Reached only when empty and list_container were both found. A root of another type
            // fails with ClassCastException at the earlier cast, before this constructor runs.
            return new MineAccessoriesOrdersBinding((HwSwipeRefreshLayout) rootView, empty,
                    listContainer, refreshLayout);
        }
        // Here id can hold only R.id.empty or R.id.list_container, because the refresh layout
        // needs no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
