/*
 * Binds the ota_time_picker_layout, whose root is a FrameLayout holding a title, close icon,
 * cancel and confirm text buttons and two HwAdvancedNumberPicker wheels. inflate builds the tree
 * and bind resolves all six children by id in declaration order, storing them in final fields.
 * Binding either succeeds completely or throws a NullPointerException naming the first child it
 * could not find, so callers never see null fields.
 */
package com.elvatra.qiankun.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.elvatra.qiankun.ota.R;

public final class OtaTimePickerLayoutBinding implements ViewBinding {
  /**
   * FrameLayout rather than LinearLayout, matching this layout's root; bind casts to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButtonTextView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatTextView confirmButtonTextView;

  @NonNull
  public final HwAdvancedNumberPicker hourPicker;

  @NonNull
  public final HwAdvancedNumberPicker minutePicker;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private so only bind, after checking each lookup, can create an instance.
   */
  private OtaTimePickerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancelButtonTextView,
      @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatTextView confirmButtonTextView,
      @NonNull HwAdvancedNumberPicker hourPicker, @NonNull HwAdvancedNumberPicker minutePicker,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cancelButtonTextView = cancelButtonTextView;
    this.closeImageView = closeImageView;
    this.confirmButtonTextView = confirmButtonTextView;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.titleTextView = titleTextView;
  }

  /**
   * Narrows the interface's View return type to FrameLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ota_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaTimePickerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel_button_text_view;
      AppCompatTextView cancelButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonTextView == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirm_button_text_view;
      AppCompatTextView confirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonTextView == null) {
        break missingId;
      }

      // The hour and minute pickers share a type but have different ids, so each lookup finds its
      // own widget.
      id = R.id.hour_picker;
      HwAdvancedNumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      // If the hour picker is found but this one is not, id still holds R.id.minute_picker when
      // the block is left, and the message names minute_picker.
      HwAdvancedNumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if bind is called on a tree with a
      // different root type.
      return new OtaTimePickerLayoutBinding((FrameLayout) rootView, cancelButtonTextView,
          closeImageView, confirmButtonTextView, hourPicker, minutePicker, titleTextView);
    }
    // Only reached after a break; getResourceName gives the package:id/entry name or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
