/*
 * Binds the charge limit layout, a ConstraintLayout root holding a seek bar, a tv_min_soc text and
 * a title. The inflate overloads create the root and pass it to bind. bind finds the three
 * children by id in the order seek_bar, tv_min_soc, tv_title and returns a binding only if each is
 * found, otherwise throwing NullPointerException with the first missing id's resource name.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutChargeLimitBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvMinSoc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static VehicleCtrlLayoutChargeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is done by the explicit addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_charge_limit, parent, false);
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

  /**
   * Private: bind is the sole caller, after all three children were found.
   */
  private VehicleCtrlLayoutChargeLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekBar, @NonNull TextView tvMinSoc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvMinSoc = tvMinSoc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VehicleCtrlLayoutChargeLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // If seek_bar was found, id now holds R.id.tv_min_soc, so a missing text view is reported by
      // its own name rather than the seek bar's.
      id = R.id.tv_min_soc;
      TextView tvMinSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSoc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a root of the wrong type throws ClassCastException
      // only once all three children exist.
      return new VehicleCtrlLayoutChargeLimitBinding((ConstraintLayout) rootView, seekBar, tvMinSoc,
          tvTitle);
    }
    // Reached only by break; the resource name of the last id written is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
