/*
 * Binds the mine_bonus_item layout, whose root is a ConstraintLayout, to typed references for its
 * four child views. Callers either use inflate, which creates the layout and hands the new root to
 * bind, or call bind on a view they inflated themselves. bind resolves every child before the
 * private constructor runs, so a built instance never holds a null view. If any child id is
 * absent, binding stops with a NullPointerException that names the missing id.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

/**
 * 积分明细子内容父布局
 */
public final class MineBonusItemBinding implements ViewBinding {
  /**
   * The layout root that bind received; it stays private and is reachable only through getRoot,
   * which is what callers attach or display as the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static MineBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make inflate return the
    // parent instead of the new root, and bind needs the root itself. Attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.mine_bonus_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MineBonusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvNumber,
      @NonNull TextView tvRecordTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvNumber = tvNumber;
    this.tvRecordTime = tvRecordTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineBonusItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id whose view was
    // not found, and the message below uses it. Lookups run in a fixed order: if both iv_arrow and
    // tv_title are missing, the error names iv_arrow.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new MineBonusItemBinding((ConstraintLayout) rootView, ivArrow, tvNumber, tvRecordTime,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
