/*
 * Binds the explore_space_operate resource: one object holds its root ConstraintLayout and nine
 * children, among them a RecyclerView, a nested ConstraintLayout and a plain View. The inflate
 * overloads create the tree and route its root to bind. bind tries each id in turn and constructs
 * the instance only after all nine are found. A missing id ends the lookup at once and is reported
 * by its resource name, and the references, once set, stay fixed.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreSpaceOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNavInfo;

  /**
   * The plain View type means bind accepts any view class with the delimiter id.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView operateList;

  @NonNull
  public final AppCompatTextView tvDestinationInfo;

  @NonNull
  public final AppCompatTextView tvEmptyTips;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvRemainingDis;

  @NonNull
  public final AppCompatTextView tvRemainingTime;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ExploreSpaceOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNavInfo, @NonNull View delimiter, @NonNull AppCompatImageView ivEmpty,
      @NonNull RecyclerView operateList, @NonNull AppCompatTextView tvDestinationInfo,
      @NonNull AppCompatTextView tvEmptyTips, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvRemainingDis, @NonNull AppCompatTextView tvRemainingTime) {
    this.rootView = rootView;
    this.clNavInfo = clNavInfo;
    this.delimiter = delimiter;
    this.ivEmpty = ivEmpty;
    this.operateList = operateList;
    this.tvDestinationInfo = tvDestinationInfo;
    this.tvEmptyTips = tvEmptyTips;
    this.tvInfo = tvInfo;
    this.tvRemainingDis = tvRemainingDis;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params; supply
   * them when adding getRoot() to a container.
   */
  @NonNull
  public static ExploreSpaceOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSpaceOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent to build matching layout params;
    // the flag below decides whether the view is attached.
    View root = inflater.inflate(R.layout.explore_space_operate, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSpaceOperateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the lookup currently being tried, so after a break it names the missing
    // view; the return inside the block runs only when every lookup passed.
    missingId: {
      // With both cl_nav_info and tv_info missing, the break comes at cl_nav_info, the first in
      // this order, and only that name is reported.
      id = R.id.cl_nav_info;
      ConstraintLayout clNavInfo = ViewBindings.findChildViewById(rootView, id);
      if (clNavInfo == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.operate_list;
      // The result is cast to RecyclerView here, so a different view class under operate_list
      // raises ClassCastException, not the missing-view error.
      RecyclerView operateList = ViewBindings.findChildViewById(rootView, id);
      if (operateList == null) {
        break missingId;
      }

      id = R.id.tv_destination_info;
      AppCompatTextView tvDestinationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationInfo == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      AppCompatTextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_remaining_dis;
      AppCompatTextView tvRemainingDis = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDis == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      AppCompatTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout; otherwise this cast throws after all
      // children were found.
      return new ExploreSpaceOperateBinding((ConstraintLayout) rootView, clNavInfo, delimiter,
          ivEmpty, operateList, tvDestinationInfo, tvEmptyTips, tvInfo, tvRemainingDis,
          tvRemainingTime);
    }
    // The numeric id becomes a "package:id/name" string through the root's resources, for example
    // one ending in "id/tv_remaining_time" when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
