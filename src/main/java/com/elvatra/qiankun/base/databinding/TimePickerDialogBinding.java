/*
 * Binds time_picker_dialog, a FrameLayout root that contains three HwAdvancedNumberPicker views, a
 * button row with cancel and confirm text views, a title and an inner FrameLayout, all found by
 * app-defined ids. inflate creates the root and hands it to bind, which checks each child in a
 * fixed order and throws for the first one absent, so a returned binding has every field non-null.
 * The timePicker field is found among the root's children by id, not taken from the root that
 * getRoot returns.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.elvatra.qiankun.base.R;

/**
 * View binding for {@code R.layout.time_picker_dialog}.
 */
@SuppressWarnings("unused")
public final class TimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final HwAdvancedNumberPicker npDate;

  @NonNull
  public final HwAdvancedNumberPicker npHour;

  @NonNull
  public final HwAdvancedNumberPicker npMinute;

  @NonNull
  public final FrameLayout timePicker;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; the parent only
    // shapes layout params and is attached to below when requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.time_picker_dialog, parent, false);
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

  private TimePickerDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull HwAdvancedNumberPicker npDate, @NonNull HwAdvancedNumberPicker npHour,
      @NonNull HwAdvancedNumberPicker npMinute, @NonNull FrameLayout timePicker,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.npDate = npDate;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds the given {@link View}; throws if a required child view is missing.
   */
  @NonNull
  public static TimePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from llBtn to tvTitle, and each miss stores its id and breaks
    // out. Only the first missing child is reported: a layout lacking both np_hour and tv_title
    // reports np_hour.
    missingId: {
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, R.id.ll_btn);
      if (llBtn == null) {
        id = R.id.ll_btn;
        break missingId;
      }
      HwAdvancedNumberPicker npDate = ViewBindings.findChildViewById(rootView, R.id.np_date);
      if (npDate == null) {
        id = R.id.np_date;
        break missingId;
      }
      HwAdvancedNumberPicker npHour = ViewBindings.findChildViewById(rootView, R.id.np_hour);
      if (npHour == null) {
        id = R.id.np_hour;
        break missingId;
      }
      HwAdvancedNumberPicker npMinute = ViewBindings.findChildViewById(rootView, R.id.np_minute);
      if (npMinute == null) {
        id = R.id.np_minute;
        break missingId;
      }
      FrameLayout timePicker = ViewBindings.findChildViewById(rootView, R.id.time_picker);
      if (timePicker == null) {
        id = R.id.time_picker;
        break missingId;
      }
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Reached only when all eight lookups succeed; the root is cast to FrameLayout only at this
      // point.
      return new TimePickerDialogBinding((FrameLayout) rootView, llBtn, npDate, npHour, npMinute,
          timePicker, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
