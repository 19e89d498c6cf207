/*
 * Wraps the inflated text-editing layout so callers reach its two edit fields, toolbar and two
 * text views through typed public fields. Either inflate path funnels into bind, which resolves
 * the five children by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. A returned instance therefore never carries a null field,
 * and getRoot hands back the same ConstraintLayout that bind was given.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.community.R;

public final class CommunityEditTextActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editNickname;

  @NonNull
  public final AppCompatEditText editSignature;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvLengthNickname;

  @NonNull
  public final TextView tvLengthSignature;

  @NonNull
  public static CommunityEditTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no parent-generated layout
    // parameters, so its layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEditTextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root is inflated here; whether it joins parent is decided by the flag below, and
    // bind runs on the detached or attached root alike.
    View root = inflater.inflate(R.layout.community_edit_text_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommunityEditTextActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editNickname, @NonNull AppCompatEditText editSignature,
      @NonNull AppToolbar toolbar, @NonNull TextView tvLengthNickname,
      @NonNull TextView tvLengthSignature) {
    this.rootView = rootView;
    this.editNickname = editNickname;
    this.editSignature = editSignature;
    this.toolbar = toolbar;
    this.tvLengthNickname = tvLengthNickname;
    this.tvLengthSignature = tvLengthSignature;
  }

  @NonNull
  public static CommunityEditTextActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_nickname;
      AppCompatEditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      // If the nickname field was found but this one is not, id now holds edit_signature, so the
      // error names that id rather than the earlier one.
      id = R.id.edit_signature;
      AppCompatEditText editSignature = ViewBindings.findChildViewById(rootView, id);
      if (editSignature == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_length_nickname;
      TextView tvLengthNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthNickname == null) {
        break missingId;
      }

      id = R.id.tv_length_signature;
      TextView tvLengthSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthSignature == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout, matching getRoot's return type;
      // another root type throws ClassCastException.
      return new CommunityEditTextActivityBinding((ConstraintLayout) rootView, editNickname,
          editSignature, toolbar, tvLengthNickname, tvLengthSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
