/*
 * Binds a list item layout with a ConstraintLayout root to typed fields for a divider view, a
 * guideline, an image view inside a card and two text views. inflate turns the layout into views
 * and gives the root to bind. bind looks up six ids in order, two from the app's resources and
 * four from the platform's android.R.id set, and returns an instance only when all six are found;
 * a missing one makes it throw with that id's resource name. getRoot returns the root for placing
 * in a list or screen.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

/**
 * 功能：我的item
 */
public final class MineListItemActivityBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View dividerBottom;

    /**
     * A Guideline is a ConstraintLayout helper, but bind finds it by id like any other child.
     */
    @NonNull
    public final Guideline guidelineH;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CardView iconFrame;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public static MineListItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineListItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // false keeps the returned view as the layout root instead of parent, which bind relies
        // on.
        View root = inflater.inflate(R.layout.mine_list_item_activity, parent, false);
        // A non-null parent is required when attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private: only bind builds instances, after checking each of the six children.
     */
    private MineListItemActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBottom,
                                        @NonNull Guideline guidelineH, @NonNull AppCompatImageView icon,
                                        @NonNull CardView iconFrame, @NonNull AppCompatTextView text1,
                                        @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.guidelineH = guidelineH;
        this.icon = icon;
        this.iconFrame = iconFrame;
        this.text1 = text1;
        this.title = title;
    }

    @NonNull
    public static MineListItemActivityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Lookups run divider, guideline, icon, icon frame, text1, title; the first null breaks
        // out, so e.g. a missing icon_frame is reported even if text1 and title are absent too.
        missingId: {
            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.guideline_h;
            Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH == null) {
                break missingId;
            }

            // The remaining ids are platform ids from android.R.id, so getResourceName reports
            // them under the android package, e.g. android:id/icon.
            id = android.R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = android.R.id.icon_frame;
            CardView iconFrame = ViewBindings.findChildViewById(rootView, id);
            if (iconFrame == null) {
                break missingId;
            }

            id = android.R.id.text1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = android.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new MineListItemActivityBinding((ConstraintLayout) rootView, dividerBottom, guidelineH, icon,
                    iconFrame, text1, title);
        }
        // Reached only from a break; the message names the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
