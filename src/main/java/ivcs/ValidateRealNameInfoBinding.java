/*
 * Binds the real-name information screen, a ConstraintLayout with name and number text fields, a
 * clear button for each, three row layouts, title widgets and a next button. Callers get an
 * instance from either inflate overload or straight from bind on an existing root. bind checks ten
 * required ids in a fixed order. It returns a binding only when all of them are found, and
 * otherwise throws a NullPointerException naming the first absent id. The public final fields then
 * give direct access without further lookups.
 */
package ivcs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.TitleBarLayout;

public final class ValidateRealNameInfoBinding implements ViewBinding {
    /**
     * Not public, so callers reach the root only through getRoot, typed as ConstraintLayout
     * because bind casts to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText inputName;

    @NonNull
    public final TextInputEditText inputNumber;

    /**
     * Paired with inputName on the layout's name row; this class only holds the reference, and any
     * clearing behaviour is set up by whoever uses the binding.
     */
    @NonNull
    public final AppCompatImageView clearNameBtn;

    @NonNull
    public final AppCompatImageView clearNumberBtn;

    @NonNull
    public final LinearLayout inputNameLayout;

    @NonNull
    public final LinearLayout inputNumberLayout;

    @NonNull
    public final LinearLayout inputTypeLayout;

    @NonNull
    public final PageTitleLayout pageTitle;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final AppCompatTextView tvNext;

    /**
     * Private, so every instance has passed bind's null checks and none of the eleven references
     * can be null.
     */
    private ValidateRealNameInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText inputName,
            @NonNull TextInputEditText inputNumber, @NonNull AppCompatImageView clearNameBtn,
            @NonNull AppCompatImageView clearNumberBtn, @NonNull LinearLayout inputNameLayout,
            @NonNull LinearLayout inputNumberLayout, @NonNull LinearLayout inputTypeLayout,
            @NonNull PageTitleLayout pageTitle, @NonNull TitleBarLayout titleBar,
            @NonNull AppCompatTextView tvNext) {
        this.rootView = rootView;
        this.inputName = inputName;
        this.inputNumber = inputNumber;
        this.clearNameBtn = clearNameBtn;
        this.clearNumberBtn = clearNumberBtn;
        this.inputNameLayout = inputNameLayout;
        this.inputNumberLayout = inputNumberLayout;
        this.inputTypeLayout = inputTypeLayout;
        this.pageTitle = pageTitle;
        this.titleBar = titleBar;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach, so layout parameters from any container are
     * not applied to the root.
     */
    @NonNull
    public static ValidateRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValidateRealNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the returned view is the layout root even when
        // attachToParent is true.
        View root = inflater.inflate(com.velleria.sdk.R.layout.ias_activity_validate_real_name_info, parent, false);
        // Adds root as the last child of parent; parent must then be non-null, and root must not
        // already have a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValidateRealNameInfoBinding bind(@NonNull View rootView) {
        
        // Holds the id of the lookup in progress, so after a break the error can name exactly the
        // view that was missing.
        int id;
        missingId: {
            // Order matters only for reporting: if both input fields were absent, the message
            // would name the name field, since it is checked first.
            id = com.velleria.sdk.R.id.id_input_name;
            TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.id_input_number;
            TextInputEditText inputNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputNumber == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.iv_btn_clear_name;
            AppCompatImageView clearNameBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearNameBtn == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.iv_btn_clear_number;
            AppCompatImageView clearNumberBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearNumberBtn == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.ll_input_name;
            LinearLayout inputNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputNameLayout == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.ll_input_number;
            LinearLayout inputNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputNumberLayout == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.ll_input_type;
            LinearLayout inputTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputTypeLayout == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.page_title;
            PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            // This layout's title bar id is title_bar, unlike the titlebar id used by the other
            // bindings in this package.
            id = com.velleria.sdk.R.id.title_bar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.velleria.sdk.R.id.tv_next;
            AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // The cast to ConstraintLayout fails with ClassCastException if bind is called on a
            // root of another type.
            return new ValidateRealNameInfoBinding((ConstraintLayout) rootView, inputName,
                    inputNumber, clearNameBtn, clearNumberBtn, inputNameLayout, inputNumberLayout,
                    inputTypeLayout, pageTitle, titleBar, tvNext);
        }
        // Converts the numeric id into its full resource name, so the exception message identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
