/*
 * Base class for dialog fragments: a subclass supplies the content view and overrides hooks for
 * size, gravity, dim, margin, cancelling and touch pass-through. onCreateView builds the view and
 * calls bindView with it. onStart, once the dialog window exists, writes the hook values into the
 * window's layout params. The show overload uses getFragmentTag as the tag.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment whose content, size, position and dimming come from the subclass: the view is
 * inflated from getLayoutRes (or taken from getDialogView when there is no layout), handed to
 * bindView, and the window is laid out when the dialog starts.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Dims the screen behind the dialog to 20 percent unless a subclass overrides getDimAmount.
     */
    private static final float DEFAULT_DIM_AMOUNT = 0.2F;

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    public View getDialogView() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog, so the window setup is
        // skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(isCancelableOutside());
        }
        setCancelable(isCancelable());
        View view;
        int layoutRes = getLayoutRes();
        // A layout id of 0 or less means the subclass has no layout, so getDialogView is used
        // instead. If that also returns null, bindView is not called and no view is returned.
        if (layoutRes > 0) {
            // With data binding on, the binding is inflated and only its root is kept; subclasses
            // that need the binding can fetch it from the view in bindView.
            view = isWithDataBinding()
                    ? DataBindingUtil.inflate(inflater, layoutRes, container, false).getRoot()
                    : inflater.inflate(layoutRes, container, false);
        } else {
            view = getDialogView();
        }
        if (view != null) {
            bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // A fragment shown without a dialog, or a dialog with no window yet, keeps its default
        // window settings.
        if (window == null) {
            return;
        }
        // A transparent background lets the layout's own shape and corners show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        params.gravity = getGravity();
        params.dimAmount = getDimAmount();
        params.verticalMargin = getVerticalMargin();
        if (isWindowPenetrate()) {
            // Touches outside the dialog reach the screen behind it.
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        // The edited params only take effect once they are written back to the window.
        window.setAttributes(params);
    }

    public int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    /**
     * The tag defaults to the simple class name, so two instances of the same subclass shown
     * together share one tag.
     */
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public float getVerticalMargin() {
        return 0F;
    }

    public boolean isCancelableOutside() {
        return true;
    }

    public boolean isWindowPenetrate() {
        return false;
    }

    public boolean isWithDataBinding() {
        return false;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getFragmentTag());
    }
}
