/*
 * Wraps the add-vehicle item layout, whose root is a CardView holding an image view, a linear
 * layout and a text view, and exposes those views as fields. Both inflate methods inflate the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all are present; otherwise it throws, naming the first id that was not found.
 * Callers then use the fields and getRoot instead of repeated view lookups.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

/**
 * 功能：添加车辆itemView
 */
public final class MineItemAddVehicleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static MineItemAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemAddVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // while the parent can still supply layout params; attachment is done by hand below so
        // bind receives the right view.
        View root = inflater.inflate(R.layout.mine_item_add_vehicle, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private MineItemAddVehicleBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgLogo,
                                      @NonNull LinearLayout layoutContainer, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.layoutContainer = layoutContainer;
        this.tvName = tvName;
    }

    @NonNull
    public static MineItemAddVehicleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Lookups stop at the first miss: if img_logo is found but layout_container is not, the
        // break leaves id at R.id.layout_container and the message names that id.
        missingId: {
            id = R.id.img_logo;
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.layout_container;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a CardView, for example a root inflated
            // from another layout.
            return new MineItemAddVehicleBinding((CardView) rootView, imgLogo, layoutContainer, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
