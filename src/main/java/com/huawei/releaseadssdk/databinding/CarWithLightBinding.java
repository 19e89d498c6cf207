/*
 * Binds the car_with_light layout: a FrameLayout root with two AppCompatImageView children.
 * inflate creates the tree and optionally attaches it, and then bind finds both images by id. bind
 * returns a binding only if both images exist and otherwise throws with the name of the first
 * missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class CarWithLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view found under detect_circle must be an AppCompatImageView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView detectCircle;

  @NonNull
  public final AppCompatImageView selfCar;

  private CarWithLightBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView detectCircle, @NonNull AppCompatImageView selfCar) {
    this.rootView = rootView;
    this.detectCircle = detectCircle;
    this.selfCar = selfCar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarWithLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a root attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarWithLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed here, so the inflater always returns the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.car_with_light, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarWithLightBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the exception code after it can tell which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.detect_circle;
      AppCompatImageView detectCircle = ViewBindings.findChildViewById(rootView, id);
      if (detectCircle == null) {
        break missingId;
      }

      // Reached only when detect_circle was found, so with both images missing the error names
      // detect_circle.
      id = R.id.self_car;
      AppCompatImageView selfCar = ViewBindings.findChildViewById(rootView, id);
      if (selfCar == null) {
        break missingId;
      }

      // rootView must be this layout's FrameLayout root, or the cast throws ClassCastException.
      return new CarWithLightBinding((FrameLayout) rootView, detectCircle, selfCar);
    }
    // Converts the failing id into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
