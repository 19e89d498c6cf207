/*
 * Wraps the hh_login_verify_activity layout so callers get typed references to its buttons, text
 * fields, image buttons, rows and labels instead of looking each one up. Callers get an instance
 * only through inflate or bind. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind looks up every required child by ID and either passes them all to the
 * private constructor or throws, naming the first absent one. All fields are final and set once,
 * so the references stay fixed for the life of the object.
 */
package com.huawei.hh.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hh.login.R;

/**
 * This class contains all binding definitions for all views.
 */
public final class HhLoginVerifyActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmId;

  @NonNull
  public final Button btnConfirmMail;

  @NonNull
  public final Button btnConfirmPhone;

  /**
   * Typed as TextView although named like a button, so only TextView methods are reachable through
   * it; the same holds for btnMailSwitch and btnPhoneSwitch.
   */
  @NonNull
  public final TextView btnIdSwitch;

  @NonNull
  public final Button btnMailSend;

  @NonNull
  public final TextView btnMailSwitch;

  @NonNull
  public final Button btnPhoneSend;

  @NonNull
  public final TextView btnPhoneSwitch;

  @NonNull
  public final EditText etMailCode;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneId;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivCleanPw;

  @NonNull
  public final ImageButton ivIdCleanPw;

  @NonNull
  public final ImageButton ivIdEyePw;

  @NonNull
  public final ImageButton ivMailCleanPw;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llMailCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView tvLoginUiTips;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvNotVerTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPromptMessage;

  @NonNull
  public final TextView tvTitle;

  private HhLoginVerifyActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmId,
      @NonNull Button btnConfirmMail, @NonNull Button btnConfirmPhone, @NonNull TextView btnIdSwitch,
      @NonNull Button btnMailSend, @NonNull TextView btnMailSwitch, @NonNull Button btnPhoneSend,
      @NonNull TextView btnPhoneSwitch, @NonNull EditText etMailCode, @NonNull EditText etPhoneCode,
      @NonNull EditText etPhoneId, @NonNull ImageButton ivBack, @NonNull ImageButton ivCleanPw,
      @NonNull ImageButton ivIdCleanPw, @NonNull ImageButton ivIdEyePw,
      @NonNull ImageButton ivMailCleanPw, @NonNull LinearLayout llId, @NonNull LinearLayout llMail,
      @NonNull LinearLayout llMailCode, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPhoneCode, @NonNull TextView tvLoginUiTips,
      @NonNull TextView tvMail, @NonNull TextView tvNotVerTips, @NonNull TextView tvPhone,
      @NonNull TextView tvPromptMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmId = btnConfirmId;
    this.btnConfirmMail = btnConfirmMail;
    this.btnConfirmPhone = btnConfirmPhone;
    this.btnIdSwitch = btnIdSwitch;
    this.btnMailSend = btnMailSend;
    this.btnMailSwitch = btnMailSwitch;
    this.btnPhoneSend = btnPhoneSend;
    this.btnPhoneSwitch = btnPhoneSwitch;
    this.etMailCode = etMailCode;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneId = etPhoneId;
    this.ivBack = ivBack;
    this.ivCleanPw = ivCleanPw;
    this.ivIdCleanPw = ivIdCleanPw;
    this.ivIdEyePw = ivIdEyePw;
    this.ivMailCleanPw = ivMailCleanPw;
    this.llId = llId;
    this.llMail = llMail;
    this.llMailCode = llMailCode;
    this.llPhone = llPhone;
    this.llPhoneCode = llPhoneCode;
    this.tvLoginUiTips = tvLoginUiTips;
    this.tvMail = tvMail;
    this.tvNotVerTips = tvNotVerTips;
    this.tvPhone = tvPhone;
    this.tvPromptMessage = tvPromptMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, ready to be set as an activity's
   * content view or added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no parent to build layout parameters from and
   * the root's own layout size attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static HhLoginVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lends its layout parameters to the root. When attachToParent is true the
   * parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static HhLoginVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching because with true the inflater would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.hh_login_verify_activity, parent, false);
    if (attachToParent) {
      // Added here by hand so that the attach still happens once the layout root itself is known.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was inflated here or already exists;
   * the view passed must be the layout's root.
   */
  @NonNull
  public static HhLoginVerifyActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path. Each step stores its ID in id before the lookup, so when a break happens id
    // still holds the ID that was not found.
    missingId: {
      // Lookups run in this fixed order and only the first absent view is reported. For example,
      // if both et_phone_code and tv_title are missing, the error names et_phone_code and tv_title
      // is never looked up.
      id = R.id.btn_confirm_id;
      Button btnConfirmId = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmId == null) {
        break missingId;
      }

      id = R.id.btn_confirm_mail;
      Button btnConfirmMail = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmMail == null) {
        break missingId;
      }

      id = R.id.btn_confirm_phone;
      Button btnConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPhone == null) {
        break missingId;
      }

      id = R.id.btn_id_switch;
      TextView btnIdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnIdSwitch == null) {
        break missingId;
      }

      id = R.id.btn_mail_send;
      Button btnMailSend = ViewBindings.findChildViewById(rootView, id);
      if (btnMailSend == null) {
        break missingId;
      }

      id = R.id.btn_mail_switch;
      TextView btnMailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnMailSwitch == null) {
        break missingId;
      }

      id = R.id.btn_phone_send;
      Button btnPhoneSend = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneSend == null) {
        break missingId;
      }

      id = R.id.btn_phone_switch;
      TextView btnPhoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneSwitch == null) {
        break missingId;
      }

      id = R.id.et_mail_code;
      EditText etMailCode = ViewBindings.findChildViewById(rootView, id);
      if (etMailCode == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_id;
      EditText etPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean_pw;
      ImageButton ivCleanPw = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanPw == null) {
        break missingId;
      }

      id = R.id.iv_id_clean_pw;
      ImageButton ivIdCleanPw = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCleanPw == null) {
        break missingId;
      }

      id = R.id.iv_id_eye_pw;
      ImageButton ivIdEyePw = ViewBindings.findChildViewById(rootView, id);
      if (ivIdEyePw == null) {
        break missingId;
      }

      id = R.id.iv_mail_clean_pw;
      ImageButton ivMailCleanPw = ViewBindings.findChildViewById(rootView, id);
      if (ivMailCleanPw == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.ll_mail_code;
      LinearLayout llMailCode = ViewBindings.findChildViewById(rootView, id);
      if (llMailCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_code;
      LinearLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_login_ui_tips;
      TextView tvLoginUiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUiTips == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_not_ver_tips;
      TextView tvNotVerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVerTips == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_prompt_message;
      TextView tvPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 27 children were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new HhLoginVerifyActivityBinding((LinearLayout) rootView, btnConfirmId,
          btnConfirmMail, btnConfirmPhone, btnIdSwitch, btnMailSend, btnMailSwitch, btnPhoneSend,
          btnPhoneSwitch, etMailCode, etPhoneCode, etPhoneId, ivBack, ivCleanPw, ivIdCleanPw,
          ivIdEyePw, ivMailCleanPw, llId, llMail, llMailCode, llPhone, llPhoneCode, tvLoginUiTips,
          tvMail, tvNotVerTips, tvPhone, tvPromptMessage, tvTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry. For example, a
    // missing tv_mail yields a name ending in id/tv_mail, so the message points at the layout
    // entry rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so the failure surfaces at bind time instead of
    // as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
