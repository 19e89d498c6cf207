/*
 * Gives typed, final references to the eight required views of the ias_activity_validate_code
 * layout under a ConstraintLayout root. It shares ids with DeviceAuthBinding, and adds the
 * id_main_login_phone text view and tv_sure in place of tv_login. The inflate methods build the
 * tree and delegate to bind. bind checks each id in field order and throws with the name of the
 * first absent view, so a constructed binding has no null fields.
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
import com.velleria.sdk.R;

public final class ValidateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView getSmsCode;

  @NonNull
  public final TextInputEditText smsCodeInput;

  /**
   * Looked up by id_main_login_phone, an id that DeviceAuthBinding does not bind.
   */
  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatImageView deleteCodeImage;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final TitleBarLayout titlebar;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Private; bind supplies the views in field order only after each was found.
   */
  private ValidateCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView getSmsCode, @NonNull TextInputEditText smsCodeInput,
      @NonNull AppCompatTextView phoneText, @NonNull AppCompatImageView deleteCodeImage,
      @NonNull LinearLayout numLayout, @NonNull PageTitleLayout pageTitle,
      @NonNull TitleBarLayout titlebar, @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.getSmsCode = getSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.phoneText = phoneText;
    this.deleteCodeImage = deleteCodeImage;
    this.numLayout = numLayout;
    this.pageTitle = pageTitle;
    this.titlebar = titlebar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. With attachToParent true it is added below,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.ias_activity_validate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Because id is updated before each lookup, a break always reports the current view. For
      // example, a layout without id_main_login_phone passes the first two checks and is reported
      // under that id.
      id = R.id.id_main_login_get_sms_code;
      // findChildViewById returns null when no descendant has the id. Its generic result is typed
      // by the local variable, so a mismatched view class throws ClassCastException.
      AppCompatTextView getSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCode == null) {
        break missingId;
      }

      id = R.id.id_main_login_input_sms_code;
      TextInputEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.id_main_login_phone;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.img_delete_code;
      AppCompatImageView deleteCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteCodeImage == null) {
        break missingId;
      }

      // This id must be a LinearLayout in this layout, while PwdLoginBinding expects a
      // RelativeLayout under the same id.
      id = R.id.layout_num;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.page_title;
      PageTitleLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBarLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ValidateCodeBinding((ConstraintLayout) rootView, getSmsCode, smsCodeInput,
          phoneText, deleteCodeImage, numLayout, pageTitle, titlebar, tvSure);
    }
    // Expands the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
