/*
 * Binds the activity_home layout to typed view fields. Both inflate overloads inflate the layout
 * and pass the new root to bind. bind looks up the content frame and the bottom navigation view by
 * id, then builds the binding through the private constructor. If a required child is absent, bind
 * throws a NullPointerException that names the missing id, so no binding is built with a null
 * field.
 */
package com.elvatra.qiankunapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwbottomnavigationview.widget.HwBottomNavigationView;
import com.elvatra.qiankunapp.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final HwBottomNavigationView navigation;

    /**
     * Holds the same object as rootView, because bind passes the root cast to RelativeLayout for
     * both.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
        @NonNull HwBottomNavigationView navigation, @NonNull RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.navigation = navigation;
        this.rlContainer = rlContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflation never attaches the root; when attachToParent is true the root is added by hand
        // afterwards, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it holding the id that was not found.
        // For example, if fl_content resolves but navigation does not, the message names the
        // navigation id.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.navigation;
            HwBottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            // The root view itself is the container.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            return new ActivityHomeBinding((RelativeLayout) rootView, flContent, navigation, rlContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
