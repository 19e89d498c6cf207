/*
 * Holds typed references to the views of the service_adapted_model_dialog layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * adaptedModel text view and the buttonKnow text view, and throws at once if either is absent.
 * Code that already holds the inflated tree can call bind directly.
 */
package com.elvatra.qiankun.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.service.R;

public final class ServiceAdaptedModelDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adaptedModel;

  @NonNull
  public final AppCompatTextView buttonKnow;

  @NonNull
  public static ServiceAdaptedModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes in the XML are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAdaptedModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still shapes the root's layout params. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.service_adapted_model_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ServiceAdaptedModelDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adaptedModel, @NonNull AppCompatTextView buttonKnow) {
    this.rootView = rootView;
    this.adaptedModel = adaptedModel;
    this.buttonKnow = buttonKnow;
  }

  @NonNull
  public static ServiceAdaptedModelDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first missing view. For
    // example, if adapted_model is found but button_know is not, id ends as R.id.button_know and
    // the exception names that resource.
    missingId: {
      id = R.id.adapted_model;
      TextView adaptedModel = ViewBindings.findChildViewById(rootView, id);
      if (adaptedModel == null) {
        break missingId;
      }

      id = R.id.button_know;
      AppCompatTextView buttonKnow = ViewBindings.findChildViewById(rootView, id);
      if (buttonKnow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ServiceAdaptedModelDialogBinding((FrameLayout) rootView, adaptedModel, buttonKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
