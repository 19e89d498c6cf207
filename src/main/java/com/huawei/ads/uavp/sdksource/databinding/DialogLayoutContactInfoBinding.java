/*
 * Builds a view binding for the contact info dialog layout. It inflates the layout or takes an
 * existing root view, looks up six required child views by id and exposes them as final fields. If
 * any of them is not found, it fails with an exception that names the first missing id.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class DialogLayoutContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adsVpdOperatorContactLogo;

  @NonNull
  public final LinearLayout tvContact;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout tvMessage2;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvTitle;

  private DialogLayoutContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adsVpdOperatorContactLogo, @NonNull LinearLayout tvContact,
      @NonNull TextView tvMessage, @NonNull LinearLayout tvMessage2, @NonNull TextView tvOperator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsVpdOperatorContactLogo = adsVpdOperatorContactLogo;
    this.tvContact = tvContact;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvOperator = tvOperator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so the result is always the
    // inflated root. Passing attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutContactInfoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup returns null, the break leaves the block
    // and the message names exactly that view.
    int id;
    missingId: {
      id = R.id.ads_vpd_operator_contact_logo;
      ImageView adsVpdOperatorContactLogo = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdOperatorContactLogo == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      LinearLayout tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      LinearLayout tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new DialogLayoutContactInfoBinding((ConstraintLayout) rootView,
          adsVpdOperatorContactLogo, tvContact, tvMessage, tvMessage2, tvOperator, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
