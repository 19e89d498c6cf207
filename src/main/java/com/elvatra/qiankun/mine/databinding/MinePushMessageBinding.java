/*
 * Inflates or wraps the mine_push_message layout, a CardView holding four HwTextView children, and
 * keeps direct references to them. Both inflate overloads end in bind, which finds each child by a
 * framework android.R.id id and casts the root. A missing child aborts with an exception that
 * names it, so a binding exists only when all four children are present.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.mine.R;

public final class MinePushMessageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Set once in the constructor from the lookups in bind, so all four view fields are non-null
     * for the binding's lifetime.
     */
    @NonNull
    public final HwTextView button1;

    @NonNull
    public final HwTextView text1;

    @NonNull
    public final HwTextView text2;

    @NonNull
    public final HwTextView title;

    private MinePushMessageBinding(@NonNull CardView rootView, @NonNull HwTextView button1,
            @NonNull HwTextView text1, @NonNull HwTextView text2, @NonNull HwTextView title) {
        this.rootView = rootView;
        this.button1 = button1;
        this.text1 = text1;
        this.text2 = text2;
        this.title = title;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MinePushMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinePushMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attaching is done by hand below,
        // so passing attachToParent true with a null parent fails.
        View root = inflater.inflate(R.layout.mine_push_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinePushMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding that child's
        // id. This skips the return, so the code after the block knows which child was absent.
        missingId: {
            id = android.R.id.button1;
            HwTextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = android.R.id.text1;
            HwTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = android.R.id.text2;
            HwTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = android.R.id.title;
            HwTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MinePushMessageBinding((CardView) rootView, button1, text1, text2, title);
        }
        // getResourceName turns the int id into a package:type/entry name, so a missing text2
        // gives "Missing required view with ID: android:id/text2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
