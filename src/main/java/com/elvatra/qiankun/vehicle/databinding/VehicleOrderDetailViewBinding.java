/*
 * Inflates the vehicle_order_detail_view layout into a container the caller supplies and exposes
 * nine of its views. These are a barrier, an order button, a model image, a purchase advisor, a
 * step progress card and four text views, one of them a countdown. inflate attaches the layout
 * directly to parent and then binds parent itself, so the binding's root is the container passed
 * in, not a new view. bind checks the children one at a time and throws on the first missing one,
 * so any instance it returns has every field set.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.StepProgressCardView;
import com.elvatra.qiankun.base.widget.textview.CountdownTextView;
import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.widget.PurchaseAdvisorView;

public final class VehicleOrderDetailViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed to inflate.
   */
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn view, but bind still requires its
   * id in the tree.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btOrder;

  @NonNull
  public final AppCompatImageView ivModel;

  @NonNull
  public final PurchaseAdvisorView purchaseAdvisor;

  @NonNull
  public final StepProgressCardView stvProgress;

  @NonNull
  public final AppCompatTextView tvCarInfo;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final CountdownTextView tvStatusDescription;

  private VehicleOrderDetailViewBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton btOrder, @NonNull AppCompatImageView ivModel,
      @NonNull PurchaseAdvisorView purchaseAdvisor, @NonNull StepProgressCardView stvProgress,
      @NonNull AppCompatTextView tvCarInfo, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvStatus, @NonNull CountdownTextView tvStatusDescription) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btOrder = btOrder;
    this.ivModel = ivModel;
    this.purchaseAdvisor = purchaseAdvisor;
    this.stvProgress = stvProgress;
    this.tvCarInfo = tvCarInfo;
    this.tvDetail = tvDetail;
    this.tvStatus = tvStatus;
    this.tvStatusDescription = tvStatusDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleOrderDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order from barrier to tv_status_description. id always holds the
    // resource being checked, and that is what the error message reports.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bt_order;
      AppCompatButton btOrder = ViewBindings.findChildViewById(rootView, id);
      if (btOrder == null) {
        break missingId;
      }

      id = R.id.iv_model;
      AppCompatImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.purchase_advisor;
      PurchaseAdvisorView purchaseAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAdvisor == null) {
        break missingId;
      }

      id = R.id.stv_progress;
      StepProgressCardView stvProgress = ViewBindings.findChildViewById(rootView, id);
      if (stvProgress == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      AppCompatTextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_description;
      CountdownTextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      // The root is not cast, so any View is accepted here, including the parent passed in by
      // inflate.
      return new VehicleOrderDetailViewBinding(rootView, barrier, btOrder, ivModel, purchaseAdvisor,
          stvProgress, tvCarInfo, tvDetail, tvStatus, tvStatusDescription);
    }
    // Example: if only tv_detail is absent, the first six lookups succeed, id is R.id.tv_detail,
    // and the message ends in "id/tv_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null container fails with a NullPointerException naming "parent" rather
    // than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, this inflate call attaches the layout, so its views become
    // children of parent at once.
    inflater.inflate(R.layout.vehicle_order_detail_view, parent);
    // Because parent is bound, the lookups search all of parent's children, not only the views
    // just added.
    return bind(parent);
  }
}
