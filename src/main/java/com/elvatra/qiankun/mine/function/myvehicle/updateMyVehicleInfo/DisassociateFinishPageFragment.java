/*
 * Result page shown after a vehicle disassociation. initView pushes the host activity onto
 * VehicleActivityManager, reads the "desc" and "data" arguments, and picks one of two looks. A
 * non-empty desc gives the error image with the acknowledge label; a null or empty desc gives the
 * success image with the finish label. onFinishClick forwards to finishActivity, which closes the
 * host activity.
 */
package com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineDisassociateFinishPageBinding;

import app.core.VehicleActivityManager;
import app.core.CheckBoxClickAction;
import kotlin.jvm.internal.Intrinsics;

import java.util.Stack;

public final class DisassociateFinishPageFragment extends BindingFragment<MineDisassociateFinishPageBinding> {
   private String message;

   /**
    * Does nothing when the fragment is no longer attached, because getActivity then returns null.
    */
   private static final void finishActivity(DisassociateFinishPageFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Activity activity = fragment.getActivity();
      if (activity != null) {
         activity.finish();
      }

   }

   public static void onFinishClick(DisassociateFinishPageFragment fragment, View view) {
      finishActivity(fragment, view);
   }

   @Override
   public void initView(Bundle bundle, Bundle savedInstanceState) {
      super.initView(bundle, savedInstanceState);
      Stack activityStack = VehicleActivityManager.activityStack;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      VehicleActivityManager.pushActivity(activity);
      // Without arguments, both message and title stay null. That selects the success branch and
      // leaves the title text empty.
      Bundle arguments = this.getArguments();
      String title = null;
      String desc;
      if (arguments != null) {
         desc = arguments.getString("desc");
      } else {
         desc = null;
      }

      this.message = desc;
      Bundle dataArguments = this.getArguments();
      if (dataArguments != null) {
         title = dataArguments.getString("data");
      }

      MineDisassociateFinishPageBinding binding = this.getViewBinding();
      if (binding != null) {
         if (!TextUtils.isEmpty(this.message)) {
            binding.imgStatus.setImageResource(R.mipmap.ic_disassociate_error);
            // 8 is View.GONE. The message view is hidden in both branches, so desc only decides
            // the image and the button label.
            binding.tvMessage.setVisibility(8);
            binding.tvFinish.setText(this.getString(R.string.my_vehicle_car_disassociate_know));
         } else {
            binding.imgStatus.setImageResource(R.mipmap.ic_disassociate_success);
            binding.tvMessage.setVisibility(8);
            binding.tvFinish.setText(this.getString(R.string.my_vehicle_car_disassociate_finish));
         }

         binding.tvTitle.setText(title);
         binding.tvFinish.setOnClickListener(new CheckBoxClickAction(this, 29));
      }

   }
}
