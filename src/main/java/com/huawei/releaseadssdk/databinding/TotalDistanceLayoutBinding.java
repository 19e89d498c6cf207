/*
 * Gives typed access to the four child views of the total distance layout and to its
 * ConstraintLayout root. Both inflate overloads load R.layout.total_distance_layout, attach it to
 * a parent only when asked, and pass the new view to bind. bind also works on a view inflated
 * elsewhere. It looks the children up by id in a fixed order and builds the binding only when all
 * of them are found; otherwise it throws, naming the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * TotalDistanceLayoutBinding
 *
 */
public final class TotalDistanceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView totalDistance;

    @NonNull
    public final AppCompatImageView totalDistanceBg;

    @NonNull
    public final LinearLayout totalDistanceContainer;

    @NonNull
    public final AppCompatTextView totalDistanceContent;

    private TotalDistanceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView totalDistance,
            @NonNull AppCompatImageView totalDistanceBg, @NonNull LinearLayout totalDistanceContainer,
            @NonNull AppCompatTextView totalDistanceContent) {
        this.rootView = rootView;
        this.totalDistance = totalDistance;
        this.totalDistanceBg = totalDistanceBg;
        this.totalDistanceContainer = totalDistanceContainer;
        this.totalDistanceContent = totalDistanceContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @return TotalDistanceLayoutBinding
     */
    @NonNull
    public static TotalDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the inflated view gets no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attach to parent
     * @return TotalDistanceLayoutBinding
     */
    @NonNull
    public static TotalDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build layout params for
        // that parent's type, while attaching stays a separate step. attachToParent true needs a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.total_distance_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return TotalDistanceLayoutBinding
     */
    @NonNull
    public static TotalDistanceLayoutBinding bind(@NonNull View rootView) {
        // Each step stores the next id before searching, so when a search returns null, id still
        // names that view. If only total_distance_container is missing, the message names it and
        // the last lookup never runs.
        int id = R.id.total_distance;
        AppCompatTextView totalDistance = ViewBindings.findChildViewById(rootView, id);
        if (totalDistance != null) {
            id = R.id.total_distance_bg;
            AppCompatImageView totalDistanceBg = ViewBindings.findChildViewById(rootView, id);
            if (totalDistanceBg != null) {
                id = R.id.total_distance_container;
                LinearLayout totalDistanceContainer = ViewBindings.findChildViewById(rootView, id);
                if (totalDistanceContainer != null) {
                    id = R.id.total_distance_content;
                    AppCompatTextView totalDistanceContent = ViewBindings.findChildViewById(rootView, id);
                    if (totalDistanceContent != null) {
                        // The root is cast only after all four children are found, so a root of
                        // another type throws ClassCastException here.
                        return new TotalDistanceLayoutBinding((ConstraintLayout) rootView, totalDistance, totalDistanceBg, totalDistanceContainer, totalDistanceContent);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
