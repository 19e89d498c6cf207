/*
 * Gives typed access to the views of the device validation screen, whose root is a
 * NestedScrollView holding a password field, a show-password image, a number area, title widgets
 * and three text views. Both inflate overloads end in bind, and the one-argument form delegates to
 * the three-argument one. bind resolves eight required ids in order, and it either builds the
 * binding with all of them or throws for the first one not found. Every field is final and
 * non-null once construction succeeds.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.PasswordEditText;
import com.huawei.ias.widget.TitleBarLayout;

public final class ValidateDeviceBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView to match the cast in bind, so getRoot returns the scroll container
     * itself rather than a plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final PasswordEditText inputPwd;

    @NonNull
    public final AppCompatImageView imgPwdShow;

    @NonNull
    public final RelativeLayout layoutNum;

    @NonNull
    public final PageTitleLayout pageTitle;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final AppCompatTextView tvForgetPwd;

    @NonNull
    public final AppCompatTextView tvLogin;

    @NonNull
    public final AppCompatTextView tvText;

    /**
     * Private, so instances only come from bind, after every view has been checked for null.
     */
    private ValidateDeviceBinding(@NonNull NestedScrollView rootView, @NonNull PasswordEditText inputPwd,
            @NonNull AppCompatImageView imgPwdShow, @NonNull RelativeLayout layoutNum,
            @NonNull PageTitleLayout pageTitle, @NonNull TitleBarLayout titleBar,
            @NonNull AppCompatTextView tvForgetPwd, @NonNull AppCompatTextView tvLogin,
            @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.inputPwd = inputPwd;
        this.imgPwdShow = imgPwdShow;
        this.layoutNum = layoutNum;
        this.pageTitle = pageTitle;
        this.titleBar = titleBar;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLogin = tvLogin;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout parameters
     * from a parent.
     */
    @NonNull
    public static ValidateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValidateDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is a separate step below, which keeps root as
        // the inflated layout rather than the parent that inflate would return after attaching.
        View root = inflater.inflate(com.velleria.sdk.R.layout.ias_activity_validate_device, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValidateDeviceBinding bind(@NonNull View rootView) {
        
        // Each assignment to id comes before its lookup, so when a break leaves the block, id
        // names the view that was missing.
        int id;
        missingId: {
            // The first lookup that returns null ends the search, and later ids are not checked.
            id = com.velleria.sdk.R.id.id_input_pwd;
            PasswordEditText inputPwd = ViewBindings.findChildViewById(rootView, id);
            if (inputPwd == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.img_pwd_show;
            AppCompatImageView imgPwdShow = ViewBindings.findChildViewById(rootView, id);
            if (imgPwdShow == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.layout_num;
            RelativeLayout layoutNum = ViewBindings.findChildViewById(rootView, id);
            if (layoutNum == null) {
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

            id = com.velleria.sdk.R.id.tv_forget_pwd;
            AppCompatTextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.tv_login;
            AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a NestedScrollView, for example when
            // bind is given a view from another layout.
            return new ValidateDeviceBinding((NestedScrollView) rootView, inputPwd, imgPwdShow,
                    layoutNum, pageTitle, titleBar, tvForgetPwd, tvLogin, tvText);
        }
        // Only runs after a break; getResourceName throws Resources.NotFoundException if the id is
        // unknown to these resources, which replaces the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
