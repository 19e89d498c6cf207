/*
 * Wraps one entry of the bonus detail list, from the mine_bonus_detail_item layout: title, number
 * and expiry-tip texts inside a ConstraintLayout. inflate builds the row and delegates to bind,
 * which looks up the three texts in a fixed order. The object is built only when all three exist,
 * so a list adapter can set text on each field without null checks.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineBonusDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvExpireTips;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineBonusDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvExpireTips, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvExpireTips = tvExpireTips;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBonusDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root's XML layout params are not resolved until it is
    // added to a container elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBonusDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the RecyclerView as parent with attachToParent false keeps the row's layout params
    // while leaving attachment to the RecyclerView.
    View root = inflater.inflate(R.layout.mine_bonus_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBonusDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id set to that view's ID, skipping the rest of the
    // lookups and the constructor.
    missingId: {
      id = R.id.tv_expire_tips;
      // The search covers only descendants of rootView; a view with this ID elsewhere in the
      // window is not found.
      AppCompatTextView tvExpireTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTips == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException here means the row root is not a ConstraintLayout, even though every
      // child was found.
      return new MineBonusDetailItemBinding((ConstraintLayout) rootView, tvExpireTips, tvNumber,
          tvTitle);
    }
    // The exception carries the package:type/entry name of the first missing ID, taken from the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
