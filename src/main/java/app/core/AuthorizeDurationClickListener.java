/*
 * Click handler for the authorization duration row: it opens a bottom-anchored number-picker
 * dialog preselected with the current duration and, on confirm, records the chosen duration and
 * shows the matching expiration time. invoke maps the row's subtitle text to a
 * DurationTimePickerEnum entry and sets up the picker, while applyDuration maps the picker value
 * back to an entry and updates the activity and layout. The enum's descriptions and values are the
 * keys shared by both directions.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding;
import com.elvatra.qiankun.mine.function.myvehicle.dialog.timePickerDialog.DurationTimePickerEnum;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.PermissionsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * 时长选择
 */
public final class AuthorizeDurationClickListener extends Lambda implements Function1 {
   /**
    * Supplies the permissions adapter whose read-only flag blocks editing, and stores the selected
    * duration.
    */
   final AddAuthorizeActivity activity;
   final MineVehicleAddAuthorizeBinding binding;

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      PermissionsAdapter adapter = this.activity.getPermissionsAdapter();
      // A null adapter compares as null, not true, so it counts as editable; only an adapter with
      // isReadOnly true makes the click do nothing.
      if (!Intrinsics.areEqual(adapter != null ? adapter.isReadOnly : null, true)) {
         AuthorizeModel model = new AuthorizeModel(this.activity);
         MineVehicleAddAuthorizeBinding binding = this.binding;
         AddAuthorizeActivity activity = this.activity;
         // The subtitle must equal one entry's description exactly; any other text, including an
         // empty subtitle, throws below instead of opening the picker.
         String desc = binding.slDuration.getSubTitle();
         DurationTimePickerEnum value = null;
         for (DurationTimePickerEnum item : DurationTimePickerEnum.values()) {
            if (Intrinsics.areEqual(item.getDesc(), desc)) {
               value = item;
               break;
            }
         }
         if (value == null) {
            throw new IllegalArgumentException("Invalid description for DurationTimePickerEnum: ".concat(desc));
         }
         model.pickerValue = value.getValue();
         // -2 and -1 are the DialogInterface negative and positive button ids, so cancel and
         // confirm land on the expected sides.
         model.setButton(-2, "取消", new IndexedClickListener(12));
         model.setButton(-1, "确定", new ClickDispatcher2(model, 6, activity, binding));
         // An already visible dialog is left alone, so a second tap does not reconfigure or reshow
         // it.
         if (!model.getDialog().isShowing()) {
            NumberPicker npDate = model.getBinding().npDate;
            // The range runs from DAY's value to CUSTOM's value while one label is supplied per
            // enum entry in declaration order, so each value must line up with the label at the
            // same offset.
            npDate.setMinValue(DurationTimePickerEnum.DAY.getValue());
            npDate.setMaxValue(DurationTimePickerEnum.CUSTOM.getValue());
            npDate.setValue(model.pickerValue);
            npDate.setWrapSelectorWheel(false);
            DurationTimePickerEnum[] durations = DurationTimePickerEnum.values();
            ArrayList descs = new ArrayList<>(durations.length);
            for (DurationTimePickerEnum duration : durations) {
               descs.add(duration.getDesc());
            }

            npDate.setDisplayedValues((String[])descs.toArray(new String[0]));
            Window window = model.getDialog().getWindow();
            if (window != null) {
               WindowManager.LayoutParams attributes = window.getAttributes();
               Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
               // 80 is Gravity.BOTTOM, which together with the bottom animation style makes the
               // dialog slide up from the screen's lower edge.
               attributes.gravity = 80;
               attributes.windowAnimations = R.style.BottomAnimation;
               window.setAttributes(attributes);
            }

            model.getDialog().show();
         }
      }

   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((View)p1);
      return Unit.INSTANCE;
   }

   public AuthorizeDurationClickListener(AddAuthorizeActivity activity, MineVehicleAddAuthorizeBinding binding) {
      super(1);
      this.activity = activity;
      this.binding = binding;
   }

   /**
    * Static entry taking the same model, activity and binding the confirm button is built with.
    */
   public static void onConfirmClicked(AuthorizeModel model, AddAuthorizeActivity activity, MineVehicleAddAuthorizeBinding binding, DialogInterface dialog, int which) {
      applyDuration(model, activity, binding, dialog, which);
   }

   public static void onCancelClicked(DialogInterface dialog, int which) {
      dismissDialog(dialog, which);
   }

   private static final void dismissDialog(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

   private static final void applyDuration(AuthorizeModel model, AddAuthorizeActivity activity, MineVehicleAddAuthorizeBinding binding, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(model, "$this_apply");
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(binding, "$this_apply$1");
      dialog.dismiss();
      // The picker value is an enum value rather than an array index; a value with no matching
      // entry throws.
      int index = model.getBinding().npDate.getValue();
      DurationTimePickerEnum selected = null;
      for (DurationTimePickerEnum item : DurationTimePickerEnum.values()) {
         if (item.getValue() == index) {
            selected = item;
            break;
         }
      }

      if (selected == null) {
         throw new IllegalArgumentException("Invalid value for TimePickerValues: " + index);
      }
      activity.setSelectedDuration(selected);
      binding.slDuration.setSubTitle(String.valueOf(selected.getDesc()));
      MineVehicleAddAuthorizeBinding viewBinding = activity.getViewBinding();
      if (viewBinding != null) {
         // 0 is View.VISIBLE: every choice first shows the expiration row and divider, and only
         // FOREVER hides them again with 8, View.GONE.
         viewBinding.slExpirationTime.setVisibility(0);
         viewBinding.divider.setVisibility(0);
      }

      DurationTimePickerEnum duration = activity.getSelectedDuration();
      Intrinsics.checkNotNull(duration);
      switch (duration) {
         case DAY: {
            // DAY and WEEK pass offsets of 1 and 7 to the activity's date helper.
            String formattedDate = AddAuthorizeActivity.Companion.formatDateOffset(1);
            binding.slExpirationTime.setSubTitle(formattedDate);
            break;
         }
         case WEEK: {
            String formattedDate = AddAuthorizeActivity.Companion.formatDateOffset(7);
            binding.slExpirationTime.setSubTitle(formattedDate);
            break;
         }
         case MONTH: {
            Calendar calendar = Calendar.getInstance();
            // Field 2 is Calendar.MONTH, so this adds one calendar month to now; a day past the
            // end of the next month is clamped to its last day.
            calendar.add(2, 1);
            Date date = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(date, "calendar.time");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            String formattedDate = sdf.format(date);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "sdf.format(date)");
            binding.slExpirationTime.setSubTitle(formattedDate);
            break;
         }
         case FOREVER: {
            MineVehicleAddAuthorizeBinding hiddenBinding = activity.getViewBinding();
            if (hiddenBinding != null) {
               hiddenBinding.slExpirationTime.setVisibility(8);
               hiddenBinding.divider.setVisibility(8);
            }

            binding.slExpirationTime.setSubTitle("");
            break;
         }
         // Other entries such as CUSTOM leave the expiration subtitle as it was while the row
         // stays visible.
         default:
            break;
      }
   }
}
