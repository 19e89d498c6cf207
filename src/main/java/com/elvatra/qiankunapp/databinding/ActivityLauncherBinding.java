/*
 * Binds the activity_launcher layout, whose root is a ConstraintLayout, to typed fields for its
 * image card, text view and guideline. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves the three children by id in a fixed order and only then constructs the
 * binding. A failed lookup stops the sequence and raises a NullPointerException carrying the
 * resource name of that id.
 */
package com.elvatra.qiankunapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankunapp.R;

public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView card;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final Guideline guideline;

    private ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView card,
        @NonNull AppCompatTextView contentText, @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.card = card;
        this.contentText = contentText;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches the root; attachment, when requested, is a separate addView
        // call that requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order card, content_text, guideline, and id is set before each one,
        // so after a break it holds the id that failed. For example, if card and content_text are
        // found but guideline is not, the message names the guideline id.
        missingId: {
            id = R.id.card;
            AppCompatImageView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.content_text;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ActivityLauncherBinding((ConstraintLayout) rootView, card, contentText, guideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
