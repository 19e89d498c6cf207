/*
 * Wraps the inflated pile-number input dialog and gives typed access to its root LinearLayout, the
 * input field, the close and clear icons and the confirm text. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child by id in a fixed order and builds the
 * holder only when all four are found; otherwise it throws, naming the first id that was not
 * found. The fields are final, so a holder never changes after bind returns.
 */
package com.evteren.hwsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evteren.hwsdk.R;

/**
 * Holds the views of the dialog where the charging pile number is typed in.
 */
public final class DialogInputPileNumBinding implements ViewBinding {
    /**
     * The inflated layout's root. bind casts the given view to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivInputClear;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private DialogInputPileNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull ImageView ivInputClear, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.ivInputClear = ivInputClear;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputPileNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputPileNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so that the root's layout params are generated from it, but attachment
        // is false so that inflation never attaches the view itself; attaching happens below only
        // when asked. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_input_pile_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputPileNumBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        // Each lookup stores its id before searching and breaks out of this block on a miss, which
        // skips the return. For example, if et_input is found but iv_close is not, id holds
        // R.id.iv_close when the throw below runs.
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_input_clear;
            ImageView ivInputClear = ViewBindings.findChildViewById(rootView, id);
            if (ivInputClear == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new DialogInputPileNumBinding((LinearLayout) rootView, etInput, ivClose, ivInputClear, tvConfirm);
        }
        // Turns the numeric id into its full resource name so the message names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
