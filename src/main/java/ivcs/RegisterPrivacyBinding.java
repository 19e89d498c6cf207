/*
 * Binds six child views of a layout resource to typed, non-null public fields. inflate creates the
 * view tree from the layout and passes its root to bind. bind then finds each child by id in a
 * fixed order and builds the binding only when all six are present. A missing child stops the
 * remaining lookups and raises a NullPointerException that names the first id not found.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

public final class RegisterPrivacyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final PageTitleLayout pageTitle;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final AppCompatTextView agreeText;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final TextView privacyDescText;

    /**
     * Only bind calls this constructor, so every argument has already been checked for null before
     * it is stored.
     */
    private RegisterPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLayout,
                                   @NonNull PageTitleLayout pageTitle, @NonNull TitleBarLayout titleBar,
                                   @NonNull AppCompatTextView agreeText, @NonNull AppCompatTextView cancelText,
                                   @NonNull TextView privacyDescText) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.pageTitle = pageTitle;
        this.titleBar = titleBar;
        this.agreeText = agreeText;
        this.cancelText = cancelText;
        this.privacyDescText = privacyDescText;
    }

    /**
     * Returns the view that was handed to bind, cast to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The layout is inflated without attaching it, so the returned view is the layout root
        // itself. Attachment, when requested, is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.ias_fragment_register_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterPrivacyBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup; its value at a break identifies the missing view.
        int id;
        missingId:
        {
            id = R.id.layout_action;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.page_title;
            PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            // For instance, if layout_action and page_title are found but titlebar is not, the
            // break leaves id as R.id.titlebar and the three later lookups are skipped.
            id = R.id.titlebar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            AppCompatTextView agreeText = ViewBindings.findChildViewById(rootView, id);
            if (agreeText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_privacy_desc;
            TextView privacyDescText = ViewBindings.findChildViewById(rootView, id);
            if (privacyDescText == null) {
                break missingId;
            }

            // The cast happens only after all six lookups succeed, and it throws
            // ClassCastException if the root is a different view type.
            return new RegisterPrivacyBinding((RelativeLayout) rootView, actionLayout, pageTitle, titleBar, agreeText,
                    cancelText, privacyDescText);
        }
        // getResourceName turns the missing integer id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
