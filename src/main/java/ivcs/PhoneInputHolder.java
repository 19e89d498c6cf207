/*
 * Binds the phone-entry layout of the forgotten-password flow: inflate hands the inflated root to
 * bind, which finds four children and builds the immutable binding through the private
 * constructor. getRoot returns the same LinearLayout that bind was given.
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

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * Binds ias_activity_forget_pwd_input_phone: the phone entry of the forgotten-password flow, with
 * its clear button and the next button.
 */
public final class PhoneInputHolder implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextInputEditText idMainLoginInputPhone;

  @NonNull public final AppCompatImageView ivBtnClear;

  @NonNull public final TitleBarLayout titlebar;

  @NonNull public final AppCompatTextView tvNext;

  private PhoneInputHolder(@NonNull LinearLayout rootView, @NonNull TextInputEditText idMainLoginInputPhone,
      @NonNull AppCompatImageView ivBtnClear, @NonNull TitleBarLayout titlebar, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.idMainLoginInputPhone = idMainLoginInputPhone;
    this.ivBtnClear = ivBtnClear;
    this.titlebar = titlebar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputHolder inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The last argument is false, so a given parent only supplies layout parameters; the root is
    // added to it afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ias_activity_forget_pwd_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputHolder bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it at the first missing view. The phone
    // field is checked first and the title bar third.
    missingId: {
      id = R.id.id_main_login_input_phone;
      TextInputEditText idMainLoginInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (idMainLoginInputPhone == null) {
        break missingId;
      }

      id = R.id.iv_btn_clear;
      AppCompatImageView ivBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClear == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBarLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The field tvNext is filled from the view whose ID is tv_sure; the field and ID names
      // differ, and the exception would report tv_sure.
      id = R.id.tv_sure;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All four views were found by this point. The cast requires the layout's root to be a
      // LinearLayout.
      return new PhoneInputHolder((LinearLayout) rootView, idMainLoginInputPhone, ivBtnClear, titlebar, tvNext);
    }
    // Resolves the ID to its resource name, so the failure message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
