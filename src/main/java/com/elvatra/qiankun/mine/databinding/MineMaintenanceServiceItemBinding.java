/*
 * Binds the mine_maintenance_service_item layout, whose root is a CardView, to twelve typed child
 * views: an operate button, two dividers, a DividerFlowLayout, a copy icon and seven text views.
 * inflate creates the card from the layout and hands it to bind. bind can also be given a card
 * inflated elsewhere. bind resolves every child by ID in a fixed order, stops at the first one
 * that is absent and throws with its resource name, so a binding exists only when all twelve were
 * found.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.flow.DividerFlowLayout;
import com.elvatra.qiankun.mine.R;

public final class MineMaintenanceServiceItemBinding implements ViewBinding {
  /**
   * bind casts the passed view to CardView, so the layout's top-level element must be a CardView,
   * or binding fails with ClassCastException.
   */
  @NonNull private final CardView rootView;

  @NonNull public final AppCompatButton btOperate;

  @NonNull public final View downDivider;

  @NonNull public final DividerFlowLayout flProject;

  @NonNull public final AppCompatImageView ivCopy;

  @NonNull public final AppCompatTextView tvLocation;

  @NonNull public final AppCompatTextView tvLocationDetail;

  @NonNull public final AppCompatTextView tvNumber;

  @NonNull public final AppCompatTextView tvNumberDetail;

  @NonNull public final AppCompatTextView tvProjectName;

  @NonNull public final AppCompatTextView tvStatusDec;

  @NonNull public final AppCompatTextView tvTime;

  @NonNull public final View upDivider;

  /**
   * Shorthand for inflating with no parent and no attach. The card then gets no layout params from
   * a parent until some caller adds it to one.
   */
  @NonNull
  public static MineMaintenanceServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMaintenanceServiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Adding to the
    // parent happens in the next step and only when attachToParent is true; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mine_maintenance_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MineMaintenanceServiceItemBinding.bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null for
   * the life of the binding.
   */
  private MineMaintenanceServiceItemBinding(
      @NonNull CardView rootView,
      @NonNull AppCompatButton btOperate,
      @NonNull View downDivider,
      @NonNull DividerFlowLayout flProject,
      @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationDetail,
      @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvNumberDetail,
      @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvStatusDec,
      @NonNull AppCompatTextView tvTime,
      @NonNull View upDivider) {
    this.rootView = rootView;
    this.btOperate = btOperate;
    this.downDivider = downDivider;
    this.flProject = flProject;
    this.ivCopy = ivCopy;
    this.tvLocation = tvLocation;
    this.tvLocationDetail = tvLocationDetail;
    this.tvNumber = tvNumber;
    this.tvNumberDetail = tvNumberDetail;
    this.tvProjectName = tvProjectName;
    this.tvStatusDec = tvStatusDec;
    this.tvTime = tvTime;
    this.upDivider = upDivider;
  }

  @NonNull
  public static MineMaintenanceServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the shared error
    // path below. The label and the later String share the name missingId without clashing,
    // because Java keeps labels in their own namespace.
    missingId:
    {
      // Lookups run in declaration order, and the first break wins. If both bt_operate and tv_time
      // are missing, the exception names bt_operate, and tv_time is never checked.
      id = R.id.bt_operate;
      AppCompatButton btOperate = ViewBindings.findChildViewById(rootView, id);
      if (btOperate == null) {
        break missingId;
      }

      id = R.id.down_divider;
      View downDivider = ViewBindings.findChildViewById(rootView, id);
      if (downDivider == null) {
        break missingId;
      }

      id = R.id.fl_project;
      DividerFlowLayout flProject = ViewBindings.findChildViewById(rootView, id);
      if (flProject == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_detail;
      AppCompatTextView tvLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetail == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_detail;
      AppCompatTextView tvNumberDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDetail == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_status_dec;
      AppCompatTextView tvStatusDec = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDec == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.up_divider;
      View upDivider = ViewBindings.findChildViewById(rootView, id);
      if (upDivider == null) {
        break missingId;
      }

      // Everything was found; the root cast is the last point that can fail, if the root is not a
      // CardView.
      return new MineMaintenanceServiceItemBinding(
          (CardView) rootView,
          btOperate,
          downDivider,
          flProject,
          ivCopy,
          tvLocation,
          tvLocationDetail,
          tvNumber,
          tvNumberDetail,
          tvProjectName,
          tvStatusDec,
          tvTime,
          upDivider);
    }
    // The numeric ID left in id is turned into its full resource name, so the message shows which
    // layout entry is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, which keeps the @NonNull promise
    // on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
