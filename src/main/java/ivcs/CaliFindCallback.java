/*
 * Turns the deregistration layout into typed view references: both inflate overloads end in bind,
 * and bind passes every view it finds to the private constructor. All fields are final and set
 * once, so a binding always points into a single inflated tree. getRoot hands out that tree's top
 * LinearLayout, for example to use as an activity's content view.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.TitleBarLayout;

/**
 * View binding of the account deregistration page (ias_activity_deregister): title bar, the
 * notice page, the agreement check box and the close and confirm buttons.
 */
public final class CaliFindCallback implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final AppCompatTextView closeButton;
    @NonNull
    public final AppCompatTextView confirmButton;

    private CaliFindCallback(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull WebView webView,
            @NonNull AppCompatCheckBox agreeCheckBox, @NonNull AppCompatTextView closeButton,
            @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
        this.agreeCheckBox = agreeCheckBox;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaliFindCallback inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaliFindCallback inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is false even when a parent is given, so the parent only supplies
        // layout parameters and attaching happens in the next step. When attachToParent is true,
        // parent must not be null, or addView throws.
        View root = inflater.inflate(com.velleria.sdk.R.layout.ias_activity_deregister, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaliFindCallback bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the first view that was not found. The lookups run in this order: title
        // bar, web view, check box, close, confirm.
        missingId: {
            id = com.velleria.sdk.R.id.title_bar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = com.velleria.sdk.R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = com.velleria.sdk.R.id.cb_agree;
            AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckBox == null) {
                break missingId;
            }
            id = com.velleria.sdk.R.id.btn_close;
            AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = com.velleria.sdk.R.id.btn_confirm;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // This line runs only after all five lookups succeed. The layout's root must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new CaliFindCallback((LinearLayout) rootView, titleBar, webView, agreeCheckBox, closeButton, confirmButton);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view, e.g. btn_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
