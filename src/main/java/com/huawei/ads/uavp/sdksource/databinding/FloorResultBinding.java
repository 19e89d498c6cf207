/*
 * Builds a view binding for the floor result layout, whose root view serves as both the binding
 * root and the avpFloorLayout field. The code looks up two child views by id; if one is missing,
 * it raises an exception naming that id.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FloorResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avpFloorLayout;

  @NonNull
  public final TextView avpFloorNameText;

  @NonNull
  public final ImageView avpFloorPrevImg;

  private FloorResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avpFloorLayout, @NonNull TextView avpFloorNameText,
      @NonNull ImageView avpFloorPrevImg) {
    this.rootView = rootView;
    this.avpFloorLayout = avpFloorLayout;
    this.avpFloorNameText = avpFloorNameText;
    this.avpFloorPrevImg = avpFloorPrevImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually when asked; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.floor_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorResultBinding bind(@NonNull View rootView) {
    // The root itself is the avpFloorLayout view, so rootView and avpFloorLayout are the same
    // object. A root that is not a ConstraintLayout throws ClassCastException here, before any
    // lookup.
    ConstraintLayout avpFloorLayout = (ConstraintLayout) rootView;
    int id;
    // Each null lookup breaks out of the labeled block with id set to the missing view, and the
    // code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.avp_floor_name_text;
      TextView avpFloorNameText = ViewBindings.findChildViewById(rootView, id);
      if (avpFloorNameText == null) {
        break missingId;
      }

      id = R.id.avp_floor_prev_img;
      ImageView avpFloorPrevImg = ViewBindings.findChildViewById(rootView, id);
      if (avpFloorPrevImg == null) {
        break missingId;
      }

      return new FloorResultBinding((ConstraintLayout) rootView, avpFloorLayout, avpFloorNameText,
          avpFloorPrevImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
