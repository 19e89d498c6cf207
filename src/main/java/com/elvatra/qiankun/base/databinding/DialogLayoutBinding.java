/*
 * Binds the dialog_layout layout, a FrameLayout root with two text buttons, a
 * CommonCheckBoxItemLayout and three text views. Inflation goes through bind, which looks up each
 * child by id in order. It throws, naming the id, as soon as one is missing, and otherwise builds
 * an instance whose fields are all non-null. Callers then reach the views through the public
 * fields and the root through getRoot().
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.item.CommonCheckBoxItemLayout;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  /**
   * Typed as the CommonCheckBoxItemLayout class, so the layout must use that class for item_agree
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final CommonCheckBoxItemLayout itemAgree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvExtraContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; instances come only from bind, after all six children were found.
   */
  private DialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnNegative,
      @NonNull AppCompatTextView btnPositive, @NonNull CommonCheckBoxItemLayout itemAgree,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvExtraContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.itemAgree = itemAgree;
    this.tvContent = tvContent;
    this.tvExtraContent = tvExtraContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the call returns the inflated
    // FrameLayout-rooted view.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the break leave the missing view's id in place; e.g. if
    // btn_positive is absent, item_agree and later ids are never searched.
    missingId: {
      id = R.id.btn_negative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.item_agree;
      // The generic lookup casts the found view to CommonCheckBoxItemLayout, so a view of another
      // type throws ClassCastException here rather than returning null.
      CommonCheckBoxItemLayout itemAgree = ViewBindings.findChildViewById(rootView, id);
      if (itemAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_extra_content;
      AppCompatTextView tvExtraContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogLayoutBinding((FrameLayout) rootView, btnNegative, btnPositive, itemAgree,
          tvContent, tvExtraContent, tvTitle);
    }
    // The id reaching here is always one assigned in the block, and its resource name makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
