/*
 * Wraps the input_dialog_layout view tree and exposes its title, two action buttons, two edit
 * fields, an input row and a length label as final fields. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing view to bind. Both paths end in bind,
 * which resolves every required child by ID and builds the instance only when all seven are found.
 * The fields are set once, so an instance stays tied to the views it was bound to.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.edittext.VehiclePlateNoEditText;

public final class InputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final AppCompatEditText editTextNickname;

  /**
   * The view with ID input_edt must be a VehiclePlateNoEditText or subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VehiclePlateNoEditText inputEdt;

  @NonNull
  public final LinearLayout llInputLayout;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InputDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
      @NonNull AppCompatEditText editTextNickname, @NonNull VehiclePlateNoEditText inputEdt,
      @NonNull LinearLayout llInputLayout, @NonNull TextView tvContentLength,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.editTextNickname = editTextNickname;
    this.inputEdt = inputEdt;
    this.llInputLayout = llInputLayout;
    this.tvContentLength = tvContentLength;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the inflated root
    // itself is returned. Attaching is left to the check below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves the first missing view's
    // ID for the error below. Views after that one are never searched.
    missingId: {
      id = R.id.btn_negative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.editTextNickname;
      AppCompatEditText editTextNickname = ViewBindings.findChildViewById(rootView, id);
      if (editTextNickname == null) {
        break missingId;
      }

      id = R.id.input_edt;
      VehiclePlateNoEditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.ll_input_layout;
      LinearLayout llInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new InputDialogLayoutBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          editTextNickname, inputEdt, llInputLayout, tvContentLength, tvTitle);
    }
    // Turns the numeric ID into its resource name. For example, a missing tv_title gives a name
    // ending in :id/tv_title, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
