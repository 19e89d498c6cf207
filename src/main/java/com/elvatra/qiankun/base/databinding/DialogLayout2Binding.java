/*
 * Binds the dialog_layout2 layout, a LinearLayout root with ten required children: two text
 * buttons, a RecyclerView, two image views, a LinearLayout, a RelativeLayout and three text views.
 * Both inflate overloads pass the inflated root to bind, which looks up each child by id in a
 * fixed order. The first child not found stops the search and raises an exception naming its id.
 * Otherwise all ten views go to the private constructor, so every field of an instance is
 * non-null.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

public final class DialogLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final RecyclerView gridContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The ten arguments arrive in the same order bind finds them; only bind calls this constructor.
   */
  private DialogLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
      @NonNull RecyclerView gridContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPicture, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.gridContent = gridContent;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_layout2, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id first, so after a break id names exactly the view that was missing;
    // later views are not looked up.
    missingId: {
      id = R.id.btn_negative;
      // findChildViewById is generic, so if the view with this id is not an AppCompatTextView the
      // assignment throws ClassCastException rather than returning null.
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.grid_content;
      // If the layout holds no grid_content, the method throws here even when all other views are
      // present.
      RecyclerView gridContent = ViewBindings.findChildViewById(rootView, id);
      if (gridContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content and tv_content2 are distinct ids; each is searched across all descendants of
      // the root, not only its direct children.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // If two descendants shared the tv_title id, the search would bind the first one it finds.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogLayout2Binding((LinearLayout) rootView, btnNegative, btnPositive,
          gridContent, ivClose, ivPicture, llContent, rlTitle, tvContent, tvContent2, tvTitle);
    }
    // Maps the id to its resource name, e.g. a missing iv_picture gives a message ending in
    // id/iv_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
