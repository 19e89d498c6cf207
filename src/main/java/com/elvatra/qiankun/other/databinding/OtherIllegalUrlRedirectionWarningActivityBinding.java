/*
 * Binds the views of the illegal URL redirection warning layout: a redirect button, a guideline, a
 * title bar and two text views under a ScrollView root. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root to bind, and both paths end in bind. bind
 * resolves five children by ID in a fixed order and returns the binding only when all five exist.
 * Otherwise it throws NullPointerException with the resource name of the first absent ID.
 */
package com.elvatra.qiankun.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.other.R;

public final class OtherIllegalUrlRedirectionWarningActivityBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton btRedirect;

    /**
     * The guideline is looked up and required like the visible views, so a layout without it fails
     * to bind.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CommonTitleLayout titleBar;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final AppCompatTextView tvUrl;

    /**
     * Private, so instances come only from bind, with views it has already checked.
     */
    private OtherIllegalUrlRedirectionWarningActivityBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btRedirect, @NonNull Guideline guideline,
                                                              @NonNull CommonTitleLayout titleBar, @NonNull AppCompatTextView tvTips,
                                                              @NonNull AppCompatTextView tvUrl) {
        this.rootView = rootView;
        this.btRedirect = btRedirect;
        this.guideline = guideline;
        this.titleBar = titleBar;
        this.tvTips = tvTips;
        this.tvUrl = tvUrl;
    }

    @NonNull
    public static OtherIllegalUrlRedirectionWarningActivityBinding bind(@NonNull View rootView) {
        // Leaving the labeled block reports the id of the first missing view.
        int id;
        missingId:
        {
            // bt_redirect is searched first, so a root containing none of the views reports
            // bt_redirect.
            id = R.id.bt_redirect;
            AppCompatButton btRedirect = ViewBindings.findChildViewById(rootView, id);
            if (btRedirect == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_url;
            AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }

            // The root must be a ScrollView, otherwise the cast throws ClassCastException after
            // all lookups have succeeded.
            return new OtherIllegalUrlRedirectionWarningActivityBinding((ScrollView) rootView, btRedirect, guideline, titleBar, tvTips, tvUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OtherIllegalUrlRedirectionWarningActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherIllegalUrlRedirectionWarningActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                            boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the root is added to
        // parent afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.other_illegal_url_redirection_warning_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
