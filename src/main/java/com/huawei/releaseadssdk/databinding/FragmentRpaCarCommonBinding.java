/*
 * Holds typed references to the fragment_rpa_car_common layout: a RelativeLayout root, an image
 * view and two Lottie animation views. Both inflate overloads end in bind, which looks up the
 * three children by id in order and throws a NullPointerException naming the first missing one.
 * widgetContainer is the root itself, not a lookup result.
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

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.releaseadssdk.R;

public final class FragmentRpaCarCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adsApaCarModel;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewNext;

  /**
   * Refers to the same object as the private root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout widgetContainer;

  private FragmentRpaCarCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adsApaCarModel, @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationViewNext,
      @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.adsApaCarModel = adsApaCarModel;
    this.animationView = animationView;
    this.animationViewNext = animationViewNext;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRpaCarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRpaCarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; the parent only supplies layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rpa_car_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRpaCarCommonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Three lookups run in order, so with ads_apa_car_model present but animation_view missing, id
    // still holds animation_view when the block is left and that name is reported.
    missingId: {
      id = R.id.ads_apa_car_model;
      ImageView adsApaCarModel = ViewBindings.findChildViewById(rootView, id);
      if (adsApaCarModel == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_next;
      LottieAnimationView animationViewNext = ViewBindings.findChildViewById(rootView, id);
      if (animationViewNext == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here even when every child was found.
      RelativeLayout widgetContainer = (RelativeLayout) rootView;

      return new FragmentRpaCarCommonBinding((RelativeLayout) rootView, adsApaCarModel,
          animationView, animationViewNext, widgetContainer);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
