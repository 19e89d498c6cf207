/*
 * Binds the mine_bonus_item_detail layout, whose root is a ConstraintLayout, to typed references
 * for six child views, including a CommonTitleLayout toolbar and a plain View named line. inflate
 * creates the layout without attaching it, then hands the root to bind. bind looks up each child
 * in a fixed order and only constructs the binding once all six are found. The first absent child
 * ends binding with a NullPointerException naming its id, so callers can rely on every public
 * field being non-null.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.mine.R;

/**
 * 积分明细布局
 */
public final class MineBonusItemDetailBinding implements ViewBinding {
  /**
   * The layout root handed to bind, returned by getRoot. It is not one of the looked-up children,
   * so it never appears in a missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get View methods on it and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CommonTitleLayout toolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public static MineBonusItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps whatever layout params the XML
    // gives it on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBonusItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, because inflate with attaching would return the
    // parent, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.mine_bonus_item_detail, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real container.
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

  private MineBonusItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull CommonTitleLayout toolbar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvNumber,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.line = line;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvNumber = tvNumber;
    this.tvRecordTime = tvRecordTime;
  }

  @NonNull
  public static MineBonusItemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at the first
    // child that was not found. With line present but toolbar absent, for example, the error names
    // toolbar, and the four later views are never searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonTitleLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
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

      // Reaching this line means all six lookups succeeded. The root cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new MineBonusItemDetailBinding((ConstraintLayout) rootView, line, toolbar, tvContent,
          tvDetails, tvNumber, tvRecordTime);
    }
    // Resolves the failing id to its resource name so the exception message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
