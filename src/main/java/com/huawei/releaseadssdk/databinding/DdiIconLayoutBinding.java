/*
 * Binds the ddi_icon_layout layout, rooted in a FrameLayout, to three required children: a
 * feedback TextView, a LinearLayout and an ImageView. inflate creates the tree and calls bind.
 * bind checks the three ids in order and constructs the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

@SuppressWarnings("all")
public final class DdiIconLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ddiFeedbackTv;

  @NonNull
  public final LinearLayout ddiLrParent;

  @NonNull
  public final ImageView imgDdi;

  private DdiIconLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView ddiFeedbackTv,
      @NonNull LinearLayout ddiLrParent, @NonNull ImageView imgDdi) {
    this.rootView = rootView;
    this.ddiFeedbackTv = ddiFeedbackTv;
    this.ddiLrParent = ddiLrParent;
    this.imgDdi = imgDdi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdiIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and its layout
    // attributes are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdiIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false; the addView call below performs the optional attachment and
    // requires a non-null parent when it runs.
    View root = inflater.inflate(R.layout.ddi_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdiIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break reports the right child. For example, if
    // ddi_feedback_tv and ddi_lr_parent are found but img_ddi is not, id ends as R.id.img_ddi and
    // the message names img_ddi.
    missingId: {
      id = R.id.ddi_feedback_tv;
      TextView ddiFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (ddiFeedbackTv == null) {
        break missingId;
      }

      id = R.id.ddi_lr_parent;
      LinearLayout ddiLrParent = ViewBindings.findChildViewById(rootView, id);
      if (ddiLrParent == null) {
        break missingId;
      }

      id = R.id.img_ddi;
      ImageView imgDdi = ViewBindings.findChildViewById(rootView, id);
      if (imgDdi == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found, so a wrong root
      // type shows up as ClassCastException, not as a missing-view error.
      return new DdiIconLayoutBinding((FrameLayout) rootView, ddiFeedbackTv, ddiLrParent, imgDdi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
