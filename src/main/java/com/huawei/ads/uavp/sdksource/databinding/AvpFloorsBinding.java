/*
 * Binds the avp_floors layout: two ImageView fields, upfloor and downfloor, and a ListView, under
 * a LinearLayout root. inflate inflates the layout, optionally attaches it and passes it to bind.
 * bind finds the three children in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * AvpFloors类
 */
public final class AvpFloorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView downfloor;

    @NonNull
    public final ListView floorList;

    @NonNull
    public final ImageView upfloor;

    private AvpFloorsBinding(@NonNull LinearLayout rootViewId,
        @NonNull ImageView downfloorId, @NonNull ListView floorListId,
        @NonNull ImageView upfloorId) {
        this.rootView = rootViewId;
        this.downfloor = downfloorId;
        this.floorList = floorListId;
        this.upfloor = upfloorId;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AvpFloorsBinding inflate(@NonNull LayoutInflater layoutInflaterId) {
        return inflate(layoutInflaterId, null, false);
    }

    @NonNull
    public static AvpFloorsBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean isBool) {
        // Inflated without attaching; the root is added to parent only when isBool is true, which
        // then needs a non-null parent.
        View rootView = layoutInflater.inflate(R.layout.avp_floors, parent, false);
        if (isBool) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AvpFloorsBinding bind(@NonNull View rootViewId) {
        // Holds the id of the first missing child for the error message, and is assigned on every
        // path that does not return.
        int id;
        // Lookup order is downfloor, floorList, upfloor, so if downfloor and upfloor are both
        // missing, only downfloor is reported.
        ImageView downfloorId = ViewBindings.findChildViewById(rootViewId, R.id.downfloor);
        if (downfloorId != null) {
            ListView floorListId = ViewBindings.findChildViewById(rootViewId, R.id.floorList);
            if (floorListId != null) {
                ImageView upfloorId = ViewBindings.findChildViewById(rootViewId, R.id.upfloor);
                if (upfloorId != null) {
                    // The root is cast to LinearLayout only here, after all three children were
                    // found.
                    return new AvpFloorsBinding((LinearLayout) rootViewId,
                        downfloorId,
                        floorListId,
                        upfloorId);
                } else {
                    id = R.id.upfloor;
                }
            } else {
                id = R.id.floorList;
            }
        } else {
            id = R.id.downfloor;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewId.getResources().getResourceName(id)));
    }
}
