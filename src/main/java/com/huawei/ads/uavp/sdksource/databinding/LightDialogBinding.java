/*
 * Holds the views of the light dialog layout, a ConstraintLayout root with cancel and confirm
 * image buttons and an operation image, built either by inflating the layout or by binding a root
 * inflated elsewhere.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LightDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ImageButton confirm;

  @NonNull
  public final ImageView operationPic;

  private LightDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancel,
      @NonNull ImageButton confirm, @NonNull ImageView operationPic) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.operationPic = operationPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.light_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, confirm, operation_pic; the first null breaks out with id
    // still set to that view, and its resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.operation_pic;
      ImageView operationPic = ViewBindings.findChildViewById(rootView, id);
      if (operationPic == null) {
        break missingId;
      }

      // The cast requires the dialog layout's top view to be a ConstraintLayout.
      return new LightDialogBinding((ConstraintLayout) rootView, cancel, confirm, operationPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
