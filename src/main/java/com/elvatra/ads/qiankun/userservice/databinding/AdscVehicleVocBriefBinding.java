/*
 * Gives typed access to the views of a brief card: a CardView root holding a ConstraintLayout
 * item, a detail icon, four text views (brief description, check-detail text, report time and
 * status) and a read-dot view. inflate builds the hierarchy and passes it to bind, which checks
 * every required child before it creates the binding. Every public field is therefore non-null
 * once an instance exists. The fields are final and are set only through the private constructor.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscVehicleVocBriefBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as CardView because bind casts the inflated root to
   * that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clVocItem;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final AppCompatTextView tvBriefDesc;

  @NonNull
  public final AppCompatTextView tvCheckDetail;

  @NonNull
  public final AppCompatTextView tvReportTime;

  @NonNull
  public final AppCompatTextView tvVocStatus;

  /**
   * Typed as a plain View, so the check only requires that some view carries v_read_dot, of any
   * class.
   */
  @NonNull
  public final View vReadDot;

  private AdscVehicleVocBriefBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clVocItem, @NonNull AppCompatImageView ivDetail,
      @NonNull AppCompatTextView tvBriefDesc, @NonNull AppCompatTextView tvCheckDetail,
      @NonNull AppCompatTextView tvReportTime, @NonNull AppCompatTextView tvVocStatus,
      @NonNull View vReadDot) {
    this.rootView = rootView;
    this.clVocItem = clVocItem;
    this.ivDetail = ivDetail;
    this.tvBriefDesc = tvBriefDesc;
    this.tvCheckDetail = tvCheckDetail;
    this.tvReportTime = tvReportTime;
    this.tvVocStatus = tvVocStatus;
    this.vReadDot = vReadDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscVehicleVocBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscVehicleVocBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and addView attaches the
    // card afterwards, so root is the card itself; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adsc_vehicle_voc_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscVehicleVocBriefBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing child, so only that one id is
    // reported even when several are absent; id always names the last id tried.
    missingId: {
      id = R.id.cl_voc_item;
      // findChildViewById searches only below rootView, so a view with this id elsewhere in the
      // window does not count.
      ConstraintLayout clVocItem = ViewBindings.findChildViewById(rootView, id);
      if (clVocItem == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      AppCompatImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tv_brief_desc;
      AppCompatTextView tvBriefDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefDesc == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      AppCompatTextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      AppCompatTextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_voc_status;
      AppCompatTextView tvVocStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVocStatus == null) {
        break missingId;
      }

      id = R.id.v_read_dot;
      View vReadDot = ViewBindings.findChildViewById(rootView, id);
      if (vReadDot == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is called on a view that is not the
      // card root.
      return new AdscVehicleVocBriefBinding((CardView) rootView, clVocItem, ivDetail, tvBriefDesc,
          tvCheckDetail, tvReportTime, tvVocStatus, vReadDot);
    }
    // Reached only through a break from the block above; the message carries the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
