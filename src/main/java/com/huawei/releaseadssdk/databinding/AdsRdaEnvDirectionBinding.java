/*
 * Connects the ads_rda_env_direction layout to its two ImageViews, drive_back and drive_forward,
 * and to its RelativeLayout root. inflate produces the detached tree and can add it to a parent
 * before bind. bind resolves the two children in order and throws with the resource name of the
 * first one not found.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsRdaEnvDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView driveBack;

  @NonNull
  public final ImageView driveForward;

  @NonNull
  public final RelativeLayout envDirections;

  @NonNull
  public static AdsRdaEnvDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned binding's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsRdaEnvDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's top view, because an attaching inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.ads_rda_env_direction, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AdsRdaEnvDirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView driveBack, @NonNull ImageView driveForward,
      @NonNull RelativeLayout envDirections) {
    this.rootView = rootView;
    this.driveBack = driveBack;
    this.driveForward = driveForward;
    this.envDirections = envDirections;
  }

  @NonNull
  public static AdsRdaEnvDirectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drive_back;
      ImageView driveBack = ViewBindings.findChildViewById(rootView, id);
      if (driveBack == null) {
        break missingId;
      }

      id = R.id.drive_forward;
      ImageView driveForward = ViewBindings.findChildViewById(rootView, id);
      if (driveForward == null) {
        break missingId;
      }

      // envDirections is the root view itself, not a looked-up child. The cast, like the one in
      // the constructor call, throws ClassCastException when the root is some other type.
      RelativeLayout envDirections = (RelativeLayout) rootView;

      return new AdsRdaEnvDirectionBinding((RelativeLayout) rootView, driveBack, driveForward,
          envDirections);
    }
    // For example, if drive_back is missing, the block exits before drive_forward is checked, and
    // the message carries drive_back's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
