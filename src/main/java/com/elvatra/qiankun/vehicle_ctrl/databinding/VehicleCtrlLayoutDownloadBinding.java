/*
 * Wraps the vehicle_ctrl_layout_download view tree, whose root is a RelativeLayout, and exposes
 * the root again as layoutContainer plus one required descendant, progressButton. inflate builds
 * the tree and hands it to bind, which throws if progress_button cannot be found.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.widget.CustomDownloadProgressView;

public final class VehicleCtrlLayoutDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, not a child: bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final CustomDownloadProgressView progressButton;

  private VehicleCtrlLayoutDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer,
      @NonNull CustomDownloadProgressView progressButton) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.progressButton = progressButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when parent is given; attachToParent decides that on the next line.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before progress_button is checked.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.progress_button;
      CustomDownloadProgressView progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutDownloadBinding((RelativeLayout) rootView, layoutContainer,
          progressButton);
    }
    // Reached only through the break, when progress_button was missing; id still holds its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
