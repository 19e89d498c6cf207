/*
 * Holds typed, final references to the six views of the voc supplement layout, one of them the
 * root vgSupplement. It also offers static inflate and bind helpers for
 * R.layout.adsc_vehicle_activity_voc_supplement. Helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those hand the
 * layout id to ViewDataBinding. The concrete subclass supplies the views through the constructor.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.widgets.CircleImageView;

public abstract class AdscVehicleActivityVocSupplementBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserProfilePicture;

  @NonNull
  public final LinearLayout llSupplement;

  @NonNull
  public final AppCompatTextView tvSupplementContent;

  @NonNull
  public final AppCompatTextView tvSupplementTime;

  @NonNull
  public final AppCompatTextView tvVocUserName;

  @NonNull
  public final ConstraintLayout vgSupplement;

  /**
   * Each field is set once here. _localFieldCount is how many observable fields the subclass
   * watches, and the subclass in this package passes 0.
   */
  public AdscVehicleActivityVocSupplementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivUserProfilePicture, LinearLayout llSupplement,
      AppCompatTextView tvSupplementContent, AppCompatTextView tvSupplementTime,
      AppCompatTextView tvVocUserName, ConstraintLayout vgSupplement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserProfilePicture = ivUserProfilePicture;
    this.llSupplement = llSupplement;
    this.tvSupplementContent = tvSupplementContent;
    this.tvSupplementTime = tvSupplementTime;
    this.tvVocUserName = tvVocUserName;
    this.vgSupplement = vgSupplement;
  }

  /**
   * With attachToRoot true, the new view is added to root. root may be null, in which case the
   * view has no parent.
   */
  @NonNull
  public static AdscVehicleActivityVocSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdscVehicleActivityVocSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads pass the same layout id, so the inflated view always matches
   * the fields declared here.
   */
  @Deprecated
  @NonNull
  public static AdscVehicleActivityVocSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdscVehicleActivityVocSupplementBinding>inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_supplement, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AdscVehicleActivityVocSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdscVehicleActivityVocSupplementBinding>inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_supplement, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated elsewhere. The cast assumes the view came from
   * R.layout.adsc_vehicle_activity_voc_supplement.
   */
  public static AdscVehicleActivityVocSupplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdscVehicleActivityVocSupplementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AdscVehicleActivityVocSupplementBinding)bind(bindingComponent, view, R.layout.adsc_vehicle_activity_voc_supplement);
  }
}
