/*
 * RecyclerView adapter that lists phone numbers as single-choice rows. Each number is shown masked
 * by Desensitizer, and the row at selectedPosition is the only one drawn checked. The checkbox
 * click listener receives both the holder and this adapter.
 */
package com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineItemPhoneSelectBinding;

import app.core.ActionClickListener;
import app.core.Desensitizer;
import kotlin.jvm.internal.Intrinsics;

public final class MineVehiclePhoneSelectListAdapter extends BaseAdapter {
   /**
    * -1 matches no adapter position, so no row starts checked.
    */
   public int selectedPosition = -1;

   public MineVehiclePhoneSelectListAdapter() {
      super(0);
   }

   @Override
   public final int getLayoutId(int viewType) {
      return R.layout.mine_item_phone_select;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BaseViewHolder viewHolder = (BaseViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      MineItemPhoneSelectBinding binding = MineItemPhoneSelectBinding.bind(viewHolder.itemView);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(holder.itemView)");
      String phone = (String)this.getItem(position);
      // A null item leaves the row's text and checked state as they were, but the click listener
      // below is still attached.
      if (phone != null) {
         binding.tvCheckboxText.setText(Desensitizer.desensitizeText(phone));
         binding.ivCheckbox.setChecked(position == this.selectedPosition);
      }

      binding.ivCheckbox.setOnClickListener(new ActionClickListener(13, viewHolder, this));
   }
}
