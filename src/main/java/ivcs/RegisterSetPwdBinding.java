/*
 * Binds nine child views of a layout resource to typed, non-null public fields, including two text
 * inputs and two image views. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, and passes the root to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only when all nine exist. The first missing id ends the lookups and
 * is reported by resource name in a NullPointerException, and a root that is not a RelativeLayout
 * fails the final cast.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.ias.widget.BottomActionLayout;
import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * 设置密码页
 */
public final class RegisterSetPwdBinding implements ViewBinding {
    /**
     * Root view, kept private and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields below are assigned once by the constructor from bind's lookups and are never
     * null, so callers need no null checks.
     */
    @NonNull
    public final BottomActionLayout bottomActionLayout;

    @NonNull
    public final TextInputEditText ensurePwdInput;

    @NonNull
    public final TextInputEditText pwdInput;

    @NonNull
    public final AppCompatImageView ensurePwdShowImage;

    @NonNull
    public final AppCompatImageView pwdShowImage;

    @NonNull
    public final PageTitleLayout pageTitle;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final AppCompatTextView atLastCharsText;

    @NonNull
    public final AppCompatTextView letterDigitRequiredText;

    /**
     * The constructor is private, so instances come only from bind after all nine lookups have
     * succeeded.
     */
    private RegisterSetPwdBinding(@NonNull RelativeLayout rootView,
                                  @NonNull BottomActionLayout bottomActionLayout,
                                  @NonNull TextInputEditText ensurePwdInput,
                                  @NonNull TextInputEditText pwdInput,
                                  @NonNull AppCompatImageView ensurePwdShowImage,
                                  @NonNull AppCompatImageView pwdShowImage,
                                  @NonNull PageTitleLayout pageTitle,
                                  @NonNull TitleBarLayout titleBar,
                                  @NonNull AppCompatTextView atLastCharsText,
                                  @NonNull AppCompatTextView letterDigitRequiredText) {
        this.rootView = rootView;
        this.bottomActionLayout = bottomActionLayout;
        this.ensurePwdInput = ensurePwdInput;
        this.pwdInput = pwdInput;
        this.ensurePwdShowImage = ensurePwdShowImage;
        this.pwdShowImage = pwdShowImage;
        this.pageTitle = pageTitle;
        this.titleBar = titleBar;
        this.atLastCharsText = atLastCharsText;
        this.letterDigitRequiredText = letterDigitRequiredText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the inflated root rather than the
        // parent, which is the view bind depends on.
        View root = inflater.inflate(R.layout.ias_fragment_register_set_pwd, parent, false);
        // When attachToParent is true, parent must not be null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterSetPwdBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it is the id reported in the exception.
        int id;
        // Any failed lookup breaks out of this block, skipping the remaining lookups and the
        // constructor.
        missingId:
        {
            id = R.id.bottom_action_layout;
            BottomActionLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            id = R.id.id_input_ensure_pwd;
            TextInputEditText ensurePwdInput = ViewBindings.findChildViewById(rootView, id);
            if (ensurePwdInput == null) {
                break missingId;
            }

            // Example: if id_input_ensure_pwd is found but id_input_pwd is missing, id stays
            // R.id.id_input_pwd, the exception names that id, and the remaining six lookups never
            // run.
            id = R.id.id_input_pwd;
            TextInputEditText pwdInput = ViewBindings.findChildViewById(rootView, id);
            if (pwdInput == null) {
                break missingId;
            }

            id = R.id.img_ensure_pwd_show;
            AppCompatImageView ensurePwdShowImage = ViewBindings.findChildViewById(rootView, id);
            if (ensurePwdShowImage == null) {
                break missingId;
            }

            id = R.id.img_pwd_show;
            AppCompatImageView pwdShowImage = ViewBindings.findChildViewById(rootView, id);
            if (pwdShowImage == null) {
                break missingId;
            }

            id = R.id.page_title;
            PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_at_last_chars;
            AppCompatTextView atLastCharsText = ViewBindings.findChildViewById(rootView, id);
            if (atLastCharsText == null) {
                break missingId;
            }

            id = R.id.tv_letter_and_digital_required;
            AppCompatTextView letterDigitRequiredText = ViewBindings.findChildViewById(rootView, id);
            if (letterDigitRequiredText == null) {
                break missingId;
            }

            // Runs only when all nine lookups have returned views.
            return new RegisterSetPwdBinding((RelativeLayout) rootView, bottomActionLayout, ensurePwdInput,
                    pwdInput, ensurePwdShowImage, pwdShowImage, pageTitle, titleBar, atLastCharsText,
                    letterDigitRequiredText);
        }
        // Converts the integer id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
