/*
 * Gives typed, final references to the fifteen required views of the ias_activity_pwd_login layout
 * under a NestedScrollView root. The inflate methods create the view tree and then delegate to
 * bind. bind performs one lookup per field, in the order the fields are declared, and builds the
 * instance only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id it could not find, so a caller never holds a binding with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.ias.widget.PageTitleLayout;
import com.huawei.ias.widget.PasswordEditText;
import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

public final class PwdLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbxAgree;

  @NonNull
  public final PasswordEditText idInputPwd;

  @NonNull
  public final TextInputEditText idMainLoginInputPhone;

  @NonNull
  public final AppCompatImageView imgShowPwd;

  @NonNull
  public final AppCompatImageView ivBtnClear;

  /**
   * Declared as a RelativeLayout here, although the same id is a LinearLayout in DeviceAuthBinding
   * and ValidateCodeBinding. Each binding casts to the type its own layout declares.
   */
  @NonNull
  public final RelativeLayout layoutNum;

  @NonNull
  public final RelativeLayout layoutPwd;

  @NonNull
  public final LinearLayout llCbxAgree;

  @NonNull
  public final PageTitleLayout pageTitle;

  @NonNull
  public final TitleBarLayout titlebar;

  @NonNull
  public final AppCompatTextView tvForgetPwd;

  @NonNull
  public final AppCompatTextView tvLogin;

  /**
   * A plain TextView, unlike the other text fields, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView tvN;

  @NonNull
  public final AppCompatTextView tvOperLogin;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  /**
   * Private: bind is the only caller, and it passes the fifteen views in the same order as the
   * fields.
   */
  private PwdLoginBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatCheckBox cbxAgree,
      @NonNull PasswordEditText idInputPwd, @NonNull TextInputEditText idMainLoginInputPhone,
      @NonNull AppCompatImageView imgShowPwd, @NonNull AppCompatImageView ivBtnClear,
      @NonNull RelativeLayout layoutNum, @NonNull RelativeLayout layoutPwd,
      @NonNull LinearLayout llCbxAgree, @NonNull PageTitleLayout pageTitle,
      @NonNull TitleBarLayout titlebar, @NonNull AppCompatTextView tvForgetPwd,
      @NonNull AppCompatTextView tvLogin, @NonNull TextView tvN,
      @NonNull AppCompatTextView tvOperLogin, @NonNull AppCompatTextView tvPrivacy) {
    this.rootView = rootView;
    this.cbxAgree = cbxAgree;
    this.idInputPwd = idInputPwd;
    this.idMainLoginInputPhone = idMainLoginInputPhone;
    this.imgShowPwd = imgShowPwd;
    this.ivBtnClear = ivBtnClear;
    this.layoutNum = layoutNum;
    this.layoutPwd = layoutPwd;
    this.llCbxAgree = llCbxAgree;
    this.pageTitle = pageTitle;
    this.titlebar = titlebar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvN = tvN;
    this.tvOperLogin = tvOperLogin;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's root and not the
    // parent. The parent still supplies layout parameters, and attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.ias_activity_pwd_login, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The assignment to id comes before each lookup, which is what makes the break carry the
      // right id. The first missing view ends the search: if both tv_n and tv_privacy are absent,
      // only tv_n is reported, because it is checked first.
      id = R.id.cbx_agree;
      // findChildViewById searches the root's descendants and returns null when nothing matches. A
      // view of a different class under this id throws ClassCastException at the assignment.
      AppCompatCheckBox cbxAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbxAgree == null) {
        break missingId;
      }

      id = R.id.id_input_pwd;
      // PasswordEditText is a custom widget class, so the layout must declare exactly that class
      // for this id, or the assignment fails.
      PasswordEditText idInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (idInputPwd == null) {
        break missingId;
      }

      id = R.id.id_main_login_input_phone;
      TextInputEditText idMainLoginInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (idMainLoginInputPhone == null) {
        break missingId;
      }

      id = R.id.img_show_pwd;
      AppCompatImageView imgShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPwd == null) {
        break missingId;
      }

      id = R.id.iv_btn_clear;
      AppCompatImageView ivBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClear == null) {
        break missingId;
      }

      id = R.id.layout_num;
      RelativeLayout layoutNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      RelativeLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.ll_cbx_agree;
      LinearLayout llCbxAgree = ViewBindings.findChildViewById(rootView, id);
      if (llCbxAgree == null) {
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

      id = R.id.tv_forget_pwd;
      AppCompatTextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_n;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tv_oper_login;
      AppCompatTextView tvOperLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOperLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The cast throws
      // ClassCastException unless the inflated root is a NestedScrollView.
      return new PwdLoginBinding((NestedScrollView) rootView, cbxAgree, idInputPwd,
          idMainLoginInputPhone, imgShowPwd, ivBtnClear, layoutNum, layoutPwd, llCbxAgree, pageTitle,
          titlebar, tvForgetPwd, tvLogin, tvN, tvOperLogin, tvPrivacy);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the exception
    // text identifies the missing view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
