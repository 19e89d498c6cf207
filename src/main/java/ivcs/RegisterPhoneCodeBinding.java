/*
 * Binds the child views of a layout resource to typed, non-null public fields, so callers can
 * reach each view without looking it up themselves. A caller either calls inflate, which inflates
 * the layout and passes its root to bind, or calls bind directly on a view it has already
 * inflated. bind looks up fourteen child views by id in a fixed order and creates the instance
 * only when every one is found. The first id that cannot be found is turned into its resource name
 * and reported in a NullPointerException. All fields are final and are set once in the private
 * constructor, so a binding does not change after bind returns.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * 手机验证码注册
 */
public final class RegisterPhoneCodeBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private and reached only through getRoot, and it holds
     * the same view that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below holds the child that bind found under the root for one layout id.
     * None of them can be null, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final BottomActionLayout bottomActionLayout;

    @NonNull
    public final AppCompatTextView picCodePrompt;

    @NonNull
    public final AppCompatTextView getSmsCodeButton;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText picCodeInput;

    @NonNull
    public final TextInputEditText smsCodeInput;

    @NonNull
    public final AppCompatImageView deleteCodeImage;

    @NonNull
    public final AppCompatImageView deletePhoneImage;

    @NonNull
    public final AppCompatImageView deletePicCodeImage;

    @NonNull
    public final AppCompatImageView picCodeShowImage;

    @NonNull
    public final LinearLayout numLayout;

    @NonNull
    public final RelativeLayout phoneLayout;

    @NonNull
    public final PageTitleLayout pageTitle;

    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * The constructor is private, so an instance can only come from bind, either directly or
     * through inflate, which has already checked every argument.
     */
    private RegisterPhoneCodeBinding(@NonNull RelativeLayout rootView,
                                     @NonNull BottomActionLayout bottomActionLayout,
                                     @NonNull AppCompatTextView picCodePrompt,
                                     @NonNull AppCompatTextView getSmsCodeButton,
                                     @NonNull TextInputEditText phoneInput,
                                     @NonNull TextInputEditText picCodeInput,
                                     @NonNull TextInputEditText smsCodeInput,
                                     @NonNull AppCompatImageView deleteCodeImage,
                                     @NonNull AppCompatImageView deletePhoneImage,
                                     @NonNull AppCompatImageView deletePicCodeImage,
                                     @NonNull AppCompatImageView picCodeShowImage,
                                     @NonNull LinearLayout numLayout,
                                     @NonNull RelativeLayout phoneLayout,
                                     @NonNull PageTitleLayout pageTitle,
                                     @NonNull TitleBarLayout titleBar) {
        this.rootView = rootView;
        this.bottomActionLayout = bottomActionLayout;
        this.picCodePrompt = picCodePrompt;
        this.getSmsCodeButton = getSmsCodeButton;
        this.phoneInput = phoneInput;
        this.picCodeInput = picCodeInput;
        this.smsCodeInput = smsCodeInput;
        this.deleteCodeImage = deleteCodeImage;
        this.deletePhoneImage = deletePhoneImage;
        this.deletePicCodeImage = deletePicCodeImage;
        this.picCodeShowImage = picCodeShowImage;
        this.numLayout = numLayout;
        this.phoneLayout = phoneLayout;
        this.pageTitle = pageTitle;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same RelativeLayout that bind received, not any parent it may have been attached
     * to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is always told not to attach. With attachToRoot true, LayoutInflater
        // returns the parent instead of the inflated view, but bind needs the layout's own root to
        // find its children and to cast it.
        View root = inflater.inflate(R.layout.ias_fragment_register_phone_code, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // When it is false, parent only supplies layout parameters to the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterPhoneCodeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the view that was
        // missing.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below with one
        // break, skipping the remaining lookups and the constructor.
        missingId:
        {
            id = R.id.bottom_action_layout;
            BottomActionLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            id = R.id.id_get_pic_code_prompt;
            AppCompatTextView picCodePrompt = ViewBindings.findChildViewById(rootView, id);
            if (picCodePrompt == null) {
                break missingId;
            }

            id = R.id.id_main_login_get_sms_code;
            AppCompatTextView getSmsCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (getSmsCodeButton == null) {
                break missingId;
            }

            id = R.id.id_main_login_input_phone;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.id_main_login_input_pic_code;
            TextInputEditText picCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (picCodeInput == null) {
                break missingId;
            }

            id = R.id.id_main_login_input_sms_code;
            TextInputEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeInput == null) {
                break missingId;
            }

            id = R.id.img_delete_code;
            AppCompatImageView deleteCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteCodeImage == null) {
                break missingId;
            }

            id = R.id.img_delete_phone;
            AppCompatImageView deletePhoneImage = ViewBindings.findChildViewById(rootView, id);
            if (deletePhoneImage == null) {
                break missingId;
            }

            id = R.id.img_delete_pic_code;
            AppCompatImageView deletePicCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (deletePicCodeImage == null) {
                break missingId;
            }

            id = R.id.img_pic_code_show;
            AppCompatImageView picCodeShowImage = ViewBindings.findChildViewById(rootView, id);
            if (picCodeShowImage == null) {
                break missingId;
            }

            id = R.id.layout_num;
            LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
            if (numLayout == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            // For example, if the first twelve lookups succeed and page_title is missing, id is
            // left as R.id.page_title, the titlebar lookup never runs, and the exception names
            // page_title.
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

            // Reached only when all fourteen lookups returned non-null views. The cast still
            // throws ClassCastException if the root passed in is not a RelativeLayout, even though
            // every child was found.
            return new RegisterPhoneCodeBinding((RelativeLayout) rootView, bottomActionLayout, picCodePrompt,
                    getSmsCodeButton, phoneInput, picCodeInput, smsCodeInput, deleteCodeImage, deletePhoneImage,
                    deletePicCodeImage, picCodeShowImage, numLayout, phoneLayout, pageTitle, titleBar);
        }
        // Resolves the integer id into its full package:type/entry resource name, for example one
        // ending in id/page_title, so the message names the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
