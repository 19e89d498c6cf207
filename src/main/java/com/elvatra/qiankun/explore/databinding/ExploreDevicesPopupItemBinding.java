/*
 * Binds one row of the explore_devices_popup_item layout: a ConstraintLayout root with a checkbox
 * and two text views. Either inflate overload builds the row and calls bind, which requires all
 * three ids and throws naming the first absent one.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreDevicesPopupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatCheckBox, so a view under cb_selected of another class fails the assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvVin;

  @NonNull
  public static ExploreDevicesPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDevicesPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_devices_popup_item, parent, false);
    // When attachToParent is true the row is added after parent's existing children; a null parent
    // then fails here.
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

  private ExploreDevicesPopupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvVin) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.tvName = tvName;
    this.tvVin = tvVin;
  }

  @NonNull
  public static ExploreDevicesPopupItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Check order is cb_selected, tv_name, tv_vin; if the checkbox is missing, the other two are
    // never looked up.
    findMissingResource:
    {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break findMissingResource;
      }
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break findMissingResource;
      }
      id = R.id.tv_vin;
      AppCompatTextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break findMissingResource;
      }
      // Reached only with all three views non-null; the root itself must be a ConstraintLayout.
      return new ExploreDevicesPopupItemBinding((ConstraintLayout) rootView, cbSelected, tvName,
          tvVin);
    }
    // The resource name of the failed id, for example that of tv_vin when only it is absent, is
    // appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
