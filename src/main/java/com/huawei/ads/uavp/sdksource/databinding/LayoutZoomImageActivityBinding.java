/*
 * Holds direct references to the views of the zoom image screen: a RelativeLayout root with a back
 * button, a horizontal scroll view, a horizontal LinearLayout and a SafeViewPager. The inflate
 * overloads create the layout and hand its root to bind, which looks up each child by id and
 * throws before building the binding if any one is absent.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.view.SafeViewPager;
import com.huawei.releaseadssdk.R;

public final class LayoutZoomImageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llHor;

  @NonNull
  public final SafeViewPager vp;

  private LayoutZoomImageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull HorizontalScrollView hsv,
      @NonNull LinearLayout llHor, @NonNull SafeViewPager vp) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.hsv = hsv;
    this.llHor = llHor;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZoomImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoomImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_zoom_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoomImageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // for example, if hsv is absent, the lookups stop there and the message carries R.id.hsv's
    // resource name.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ll_hor;
      LinearLayout llHor = ViewBindings.findChildViewById(rootView, id);
      if (llHor == null) {
        break missingId;
      }

      id = R.id.vp;
      SafeViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new LayoutZoomImageActivityBinding((RelativeLayout) rootView, buttonBack, hsv, llHor,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
