/*
 * Binds the common_title_action_bar layout to a back image, an action image, an action text and a
 * title. bind checks each child by id in turn and throws, naming the id, at the first one missing.
 * The actionBar field is not a separate child but the root RelativeLayout itself, so it and
 * getRoot() refer to the same view.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.R;

public final class CommonTitleActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final HwImageView imgAction;

  @NonNull
  public final AppCompatImageView ivBtnBack;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final HwTextView tvTitle;

  /**
   * Callers get instances only from bind, where every argument has passed its null check.
   */
  private CommonTitleActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull HwImageView imgAction,
      @NonNull AppCompatImageView ivBtnBack, @NonNull TextView textAction,
      @NonNull HwTextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.imgAction = imgAction;
    this.ivBtnBack = ivBtnBack;
    this.textAction = textAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; that root is
    // what bind casts.
    View root = inflater.inflate(R.layout.common_title_action_bar, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleActionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup for actionBar: it is the root cast to RelativeLayout, so a root of another type
      // throws ClassCastException here, before any id is checked.
      RelativeLayout actionBar = (RelativeLayout) rootView;

      // From here each id is stored before its lookup so that a break leaves id on the missing
      // view; e.g. if img_action exists but iv_btn_back does not, the message names iv_btn_back.
      id = R.id.img_action;
      HwImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      AppCompatImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HwTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and actionBar are passed as the same object under two fields.
      return new CommonTitleActionBarBinding((RelativeLayout) rootView, actionBar, imgAction,
          ivBtnBack, textAction, tvTitle);
    }
    // Only ids assigned inside the block can reach this line, so id is never uninitialised here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
