/*
 * Turns the date-picker dialog layout into a holder of its rounded root layout and seven required
 * children: two divider lines, month and year number pickers, a confirm text, a secondary title
 * and a title. inflate always inflates without attaching and adds the root to the parent only on
 * request, then delegates to bind. bind resolves the children one by one and throws at the first
 * that cannot be found, naming it in the message.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.widgets.CustomNumberPicker;
import com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview.RoundCornerLinearLayout;

public final class AdscCommonDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final RoundCornerLinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CustomNumberPicker npMonth;

  @NonNull
  public final CustomNumberPicker npYear;

  @NonNull
  public final AppCompatTextView sureTv;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdscCommonDialogDatePickerBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull CustomNumberPicker npMonth,
      @NonNull CustomNumberPicker npYear, @NonNull AppCompatTextView sureTv,
      @NonNull TextView tvSecondTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.sureTv = sureTv;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscCommonDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root stays detached and is sized only by its own layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscCommonDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself. Requesting
    // attachment with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.adsc_common_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscCommonDialogDatePickerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in declaration order, line1 first and tv_title last. If, say, np_year is
    // missing, the break leaves id equal to np_year, and sure_tv and the two titles are never
    // searched.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.np_month;
      // The result is assigned to CustomNumberPicker without a check, so an np_month id on a
      // different view type fails with ClassCastException.
      CustomNumberPicker npMonth = ViewBindings.findChildViewById(rootView, id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.np_year;
      CustomNumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      AppCompatTextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root must be a RoundCornerLinearLayout, or
      // the cast throws.
      return new AdscCommonDialogDatePickerBinding((RoundCornerLinearLayout) rootView, line1, line2,
          npMonth, npYear, sureTv, tvSecondTitle, tvTitle);
    }
    // The resource name, rather than the raw integer, makes the failing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
