/*
 * Gives typed, final references to the views of the ias_activity_pwd_device_auth layout, so
 * callers reach each view through a field and do not look it up again. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up every required child by id in a fixed
 * order. If any child is absent it throws at once, and the message names that view, so an instance
 * only exists when all seven views and the root were found.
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

public final class DeviceAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView getSmsCode;

  @NonNull
  public final TextInputEditText smsCodeInput;

  @NonNull
  public final AppCompatImageView deleteCodeImage;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final TitleBarLayout titlebar;

  @NonNull
  public final AppCompatTextView tvLogin;

  private DeviceAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView getSmsCode, @NonNull TextInputEditText smsCodeInput,
      @NonNull AppCompatImageView deleteCodeImage, @NonNull LinearLayout numLayout,
      @NonNull PageTitleLayout pageTitle, @NonNull TitleBarLayout titlebar,
      @NonNull AppCompatTextView tvLogin) {
    this.rootView = rootView;
    this.getSmsCode = getSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.deleteCodeImage = deleteCodeImage;
    this.numLayout = numLayout;
    this.pageTitle = pageTitle;
    this.titlebar = titlebar;
    this.tvLogin = tvLogin;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout parameters, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attachment is always
    // false here and done by hand below, so bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.ias_activity_pwd_device_auth, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the break leaves id naming the view that failed.
      // For example, if img_delete_code is absent, the first two lookups succeed and id holds
      // R.id.img_delete_code at the break.
      id = R.id.id_main_login_get_sms_code;
      // findChildViewById searches below the root and returns null when no view has the id. Its
      // generic result takes the local variable's type, so a view of another class under this id
      // fails with ClassCastException.
      AppCompatTextView getSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCode == null) {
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

      // The same id is a RelativeLayout in PwdLoginBinding, so each bind must be given the root of
      // its own layout.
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

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DeviceAuthBinding((ConstraintLayout) rootView, getSmsCode, smsCodeInput,
          deleteCodeImage, numLayout, pageTitle, titlebar, tvLogin);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
