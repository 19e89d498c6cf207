/*
 * Gives typed, final references to the nine required views of the ias_activity_reset_pwd layout,
 * whose root is a LinearLayout. The inflate methods create the tree and hand its root to bind.
 * bind looks the views up in field order and constructs the binding only when all are present.
 * Otherwise it stops at the first missing one and throws a NullPointerException carrying that
 * view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.PasswordEditText;
import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

public final class ResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both password inputs are the same custom class, so they are told apart only by their ids,
   * id_input_ensure_pwd and id_input_pwd.
   */
  @NonNull
  public final PasswordEditText idInputEnsurePwd;

  @NonNull
  public final PasswordEditText idInputPwd;

  @NonNull
  public final AppCompatImageView imgEnsurePwdShow;

  @NonNull
  public final AppCompatImageView imgPwdShow;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final TitleBarLayout titlebar;

  @NonNull
  public final AppCompatTextView tvAtLastChars;

  @NonNull
  public final AppCompatTextView tvLetterAndDigitalRequired;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Called only from bind, with arguments in field order. Swapping two PasswordEditText or
   * AppCompatImageView arguments would still compile, because each pair shares a type.
   */
  private ResetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText idInputEnsurePwd, @NonNull PasswordEditText idInputPwd,
      @NonNull AppCompatImageView imgEnsurePwdShow, @NonNull AppCompatImageView imgPwdShow,
      @NonNull PageTitleLayout pageTitle, @NonNull TitleBarLayout titlebar,
      @NonNull AppCompatTextView tvAtLastChars,
      @NonNull AppCompatTextView tvLetterAndDigitalRequired, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.idInputEnsurePwd = idInputEnsurePwd;
    this.idInputPwd = idInputPwd;
    this.imgEnsurePwdShow = imgEnsurePwdShow;
    this.imgPwdShow = imgPwdShow;
    this.pageTitle = pageTitle;
    this.titlebar = titlebar;
    this.tvAtLastChars = tvAtLastChars;
    this.tvLetterAndDigitalRequired = tvLetterAndDigitalRequired;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root receives no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's own root, which bind needs.
    // Attaching to the parent happens below, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ias_activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup lets the break report the exact view. For example, if
      // img_ensure_pwd_show is absent, the first two lookups succeed and the exception names
      // img_ensure_pwd_show.
      id = R.id.id_input_ensure_pwd;
      // findChildViewById returns null when no descendant has the id. A view of a different class
      // throws ClassCastException at this assignment.
      PasswordEditText idInputEnsurePwd = ViewBindings.findChildViewById(rootView, id);
      if (idInputEnsurePwd == null) {
        break missingId;
      }

      id = R.id.id_input_pwd;
      PasswordEditText idInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (idInputPwd == null) {
        break missingId;
      }

      id = R.id.img_ensure_pwd_show;
      AppCompatImageView imgEnsurePwdShow = ViewBindings.findChildViewById(rootView, id);
      if (imgEnsurePwdShow == null) {
        break missingId;
      }

      id = R.id.img_pwd_show;
      AppCompatImageView imgPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (imgPwdShow == null) {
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

      id = R.id.tv_at_last_chars;
      AppCompatTextView tvAtLastChars = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLastChars == null) {
        break missingId;
      }

      id = R.id.tv_letter_and_digital_required;
      AppCompatTextView tvLetterAndDigitalRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterAndDigitalRequired == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ResetPwdBinding((LinearLayout) rootView, idInputEnsurePwd, idInputPwd,
          imgEnsurePwdShow, imgPwdShow, pageTitle, titlebar, tvAtLastChars,
          tvLetterAndDigitalRequired, tvSubmit);
    }
    // The id still holds the value from the failed lookup, and getResourceName expands it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
