/*
 * Binds a layout whose FrameLayout root holds one required TextureMapView. Either inflate overload
 * builds the tree and passes the root to bind. bind finds the map view by id and builds the
 * binding only if the view exists; otherwise it throws with the missing view's resource name.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.huawei.releaseadssdk.R;

public final class GaodeSdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextureMapView, so the view under this id must be that class or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextureMapView sdMap;

  private GaodeSdLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextureMapView sdMap) {
    this.rootView = rootView;
    this.sdMap = sdMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaodeSdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaodeSdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gaode_sd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaodeSdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sd_map;
      TextureMapView sdMap = ViewBindings.findChildViewById(rootView, id);
      if (sdMap == null) {
        break missingId;
      }

      // The cast succeeds only if the passed root is a FrameLayout.
      return new GaodeSdLayoutBinding((FrameLayout) rootView, sdMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
