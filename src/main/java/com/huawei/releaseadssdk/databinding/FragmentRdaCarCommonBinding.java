/*
 * Holds typed references to the fragment_rda_car_common layout: a RelativeLayout root, an image
 * view and three Lottie animation views. Both inflate overloads end in bind, which looks up the
 * four children by id in order and throws a NullPointerException naming the first missing one. The
 * widgetContainer field is not looked up but is the root itself.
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

public final class FragmentRdaCarCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adsAdaCarModel;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewNext;

  @NonNull
  public final LottieAnimationView animationViewPrepare;

  /**
   * Same object as the private root and the value getRoot returns, so changes made through either
   * affect one view.
   */
  @NonNull
  public final RelativeLayout widgetContainer;

  private FragmentRdaCarCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adsAdaCarModel, @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationViewNext,
      @NonNull LottieAnimationView animationViewPrepare,
      @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.adsAdaCarModel = adsAdaCarModel;
    this.animationView = animationView;
    this.animationViewNext = animationViewNext;
    this.animationViewPrepare = animationViewPrepare;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRdaCarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRdaCarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root, not the parent; the parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rda_car_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRdaCarCommonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookup order is ads_ada_car_model, animation_view, animation_view_next,
    // animation_view_prepare, and the block exits at the first null, so if the last two are both
    // absent the exception names animation_view_next.
    missingId: {
      id = R.id.ads_ada_car_model;
      ImageView adsAdaCarModel = ViewBindings.findChildViewById(rootView, id);
      if (adsAdaCarModel == null) {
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

      id = R.id.animation_view_prepare;
      LottieAnimationView animationViewPrepare = ViewBindings.findChildViewById(rootView, id);
      if (animationViewPrepare == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view exception.
      RelativeLayout widgetContainer = (RelativeLayout) rootView;

      return new FragmentRdaCarCommonBinding((RelativeLayout) rootView, adsAdaCarModel,
          animationView, animationViewNext, animationViewPrepare, widgetContainer);
    }
    // Runs only after a break, turning the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
