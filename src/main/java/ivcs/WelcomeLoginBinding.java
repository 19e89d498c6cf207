/*
 * Holds typed references to the welcome login screen: a phone number field with a clear button, an
 * agreement checkbox inside its own row, title widgets and several text views. A ConstraintLayout
 * is the root. The inflate overloads create the layout and pass its root to bind, which resolves
 * eleven required ids in a fixed order. bind returns a binding only when every lookup succeeds,
 * and otherwise throws naming the first missing id, so a caller never sees a partly filled
 * instance.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.TitleBarLayout;

public final class WelcomeLoginBinding implements ViewBinding {
    /**
     * Called root here rather than rootView; getRoot returns it as a ConstraintLayout, matching
     * the cast in bind.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatCheckBox cbxAgree;

    @NonNull
    public final TextInputEditText inputPhone;

    @NonNull
    public final AppCompatImageView clearBtn;

    @NonNull
    public final RelativeLayout numLayout;

    @NonNull
    public final LinearLayout agreeLayout;

    @NonNull
    public final PageTitleLayout pageTitle;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView tvN;

    @NonNull
    public final AppCompatTextView tvNextStep;

    @NonNull
    public final AppCompatTextView tvPrivacy;

    @NonNull
    public final AppCompatTextView tvPwd;

    /**
     * Private, so instances are created only by bind once all eleven lookups have returned
     * non-null views.
     */
    private WelcomeLoginBinding(@NonNull ConstraintLayout root, @NonNull AppCompatCheckBox cbxAgree,
            @NonNull TextInputEditText inputPhone, @NonNull AppCompatImageView clearBtn,
            @NonNull RelativeLayout numLayout, @NonNull LinearLayout agreeLayout,
            @NonNull PageTitleLayout pageTitle, @NonNull TitleBarLayout titleBar, @NonNull TextView tvN,
            @NonNull AppCompatTextView tvNextStep, @NonNull AppCompatTextView tvPrivacy,
            @NonNull AppCompatTextView tvPwd) {
        this.root = root;
        this.cbxAgree = cbxAgree;
        this.inputPhone = inputPhone;
        this.clearBtn = clearBtn;
        this.numLayout = numLayout;
        this.agreeLayout = agreeLayout;
        this.pageTitle = pageTitle;
        this.titleBar = titleBar;
        this.tvN = tvN;
        this.tvNextStep = tvNextStep;
        this.tvPrivacy = tvPrivacy;
        this.tvPwd = tvPwd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attachment, leaving the caller to add the returned root
     * wherever it is needed.
     */
    @NonNull
    public static WelcomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching afterwards keeps root as the layout's own view, which
        // is what bind must receive.
        View root = inflater.inflate(com.velleria.sdk.R.layout.ias_activity_welcome_login, parent, false);
        // With attachToParent true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeLoginBinding bind(@NonNull View rootView) {
        
        // Outlives the labeled block, so after a break it still names the id that could not be
        // resolved.
        int id;
        missingId: {
            // The first failed lookup stops the search; for example, if cbx_agree and tv_pwd were
            // both absent, only cbx_agree would be reported.
            id = com.velleria.sdk.R.id.cbx_agree;
            AppCompatCheckBox cbxAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbxAgree == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.id_main_login_input_phone;
            TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.iv_btn_clear;
            AppCompatImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) {
                break missingId;
            }

            // ValidateDeviceBinding also uses the layout_num id, but each lookup searches only
            // beneath the given root, so the two screens do not interfere.
            id = com.velleria.sdk.R.id.layout_num;
            RelativeLayout numLayout = ViewBindings.findChildViewById(rootView, id);
            if (numLayout == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.ll_cbx_agree;
            LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.page_title;
            PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.titlebar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.tv_n;
            TextView tvN = ViewBindings.findChildViewById(rootView, id);
            if (tvN == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.tv_next_step;
            AppCompatTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.tv_privacy;
            AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.tv_pwd;
            AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, so bind expects the
            // root of the welcome login layout.
            return new WelcomeLoginBinding((ConstraintLayout) rootView, cbxAgree, inputPhone,
                    clearBtn, numLayout, agreeLayout, pageTitle, titleBar, tvN, tvNextStep,
                    tvPrivacy, tvPwd);
        }
        // Reached only after a break; the resource name makes the exception point to the missing
        // view in the layout rather than to a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
