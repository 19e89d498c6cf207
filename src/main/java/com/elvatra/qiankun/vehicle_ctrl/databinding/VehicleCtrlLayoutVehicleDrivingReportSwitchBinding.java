/*
 * Binds the vehicle_ctrl_layout_vehicle_driving_report_switch layout: a ConstraintLayout root
 * holding a Barrier, an EmptyView, an image, a RecyclerView and two text views. The inflate
 * overloads inflate the layout and route the root through bind. bind looks up each child by id in
 * a fixed order and throws at the first one that is absent, so a returned binding always has every
 * field set.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutVehicleDrivingReportSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a required child, so the layout must declare barrier_end even though it is a
   * ConstraintLayout helper rather than a visible widget.
   */
  @NonNull
  public final Barrier barrierEnd;

  /**
   * Must be the base package's EmptyView class or a subclass, otherwise the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivBeta;

  @NonNull
  public final RecyclerView listReports;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance is built by bind from views it has already checked for null.
   */
  private VehicleCtrlLayoutVehicleDrivingReportSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull EmptyView emptyView, @NonNull AppCompatImageView ivBeta,
      @NonNull RecyclerView listReports, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.emptyView = emptyView;
    this.ivBeta = ivBeta;
    this.listReports = listReports;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutVehicleDrivingReportSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutVehicleDrivingReportSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below, so the parent here only provides layout
    // parameters. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_vehicle_driving_report_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutVehicleDrivingReportSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id pointing at the first missing
    // view. The order is barrier_end, empty_view, iv_beta, list_reports, tv_more, tv_title.
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_beta;
      AppCompatImageView ivBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivBeta == null) {
        break missingId;
      }

      id = R.id.list_reports;
      RecyclerView listReports = ViewBindings.findChildViewById(rootView, id);
      if (listReports == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new VehicleCtrlLayoutVehicleDrivingReportSwitchBinding((ConstraintLayout) rootView,
          barrierEnd, emptyView, ivBeta, listReports, tvMore, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
