/*
 * Binds the theme_layout_select_park_in_direction_labelgroup layout: a CancelledRadioGroup root
 * with two CollectTextView children, rb_park_in_head and rb_park_in_tail. Both inflate overloads
 * end in bind, which looks up the children in that order, casts the root and passes all three to
 * the private constructor; getRoot then returns the root.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.uavpbase.widget.CollectTextView;
import com.huawei.releaseadssdk.R;

public final class ThemeLayoutSelectParkInDirectionLabelgroupBinding implements ViewBinding {
    @NonNull
    private final CancelledRadioGroup rootView;

    @NonNull
    public final CollectTextView rbParkInHead;

    @NonNull
    public final CollectTextView rbParkInTail;

    @NonNull
    public static ThemeLayoutSelectParkInDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent with isRoot false, the only combination in which a null parent is
        // valid.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ThemeLayoutSelectParkInDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isRoot) {
        View root = layoutInflater.inflate(R.layout.theme_layout_select_park_in_direction_labelgroup, viewGroup, false);
        if (isRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CancelledRadioGroup getRoot() {
        return rootView;
    }

    private ThemeLayoutSelectParkInDirectionLabelgroupBinding(@NonNull CancelledRadioGroup rootView,
            @NonNull CollectTextView rbParkInHead, @NonNull CollectTextView rbParkInTail) {
        this.rootView = rootView;
        this.rbParkInHead = rbParkInHead;
        this.rbParkInTail = rbParkInTail;
    }

    @NonNull
    public static ThemeLayoutSelectParkInDirectionLabelgroupBinding bind(@NonNull View view) {
        // If rb_park_in_head is missing, rb_park_in_tail is never looked up and the exception
        // names rb_park_in_head. If only rb_park_in_tail is missing, id has already moved on to
        // it, so the message names rb_park_in_tail.
        int id = R.id.rb_park_in_head;
        CollectTextView rbParkInHead = ViewBindings.findChildViewById(view, id);
        if (rbParkInHead != null) {
            id = R.id.rb_park_in_tail;
            CollectTextView rbParkInTail = ViewBindings.findChildViewById(view, id);
            if (rbParkInTail != null) {
                // The cast happens only after both children are found, so a wrong root type
                // surfaces as ClassCastException rather than as the missing-view exception.
                return new ThemeLayoutSelectParkInDirectionLabelgroupBinding((CancelledRadioGroup) view, rbParkInHead, rbParkInTail);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
