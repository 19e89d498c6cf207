/*
 * RecyclerView adapter that shows each PermissionBean as its display name plus a description. The
 * description comes from the PermissionType whose English key equals the bean's name. Matching is
 * a linear scan over PermissionType.values() in declaration order, so the first equal key wins.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.business.vehmgmt.entity.bean.PermissionBean;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizeDetailsItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeDetailsAdapter extends BaseAdapter {
   public AuthorizeDetailsAdapter() {
      super(0);
   }

   @Override
   public final int getLayoutId(int viewType) {
      return R.layout.mine_vehicle_authorize_details_item;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BaseViewHolder viewHolder = (BaseViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      PermissionBean permission = (PermissionBean)this.getItem(position);
      // A null item skips binding, so a recycled row keeps its previous contents.
      if (permission != null) {
         MineVehicleAuthorizeDetailsItemBinding binding = MineVehicleAuthorizeDetailsItemBinding.bind(viewHolder.itemView);
         binding.tvName.setText(permission.getDisplayName());
         TextView descriptionView = binding.tvDescription;
         PermissionType[] types = PermissionType.values();
         int length = types.length;
         int index = 0;

         PermissionType type;
         while(true) {
            if (index >= length) {
               type = null;
               break;
            }

            type = types[index];
            // The comparison uses getNameEn, not the constant name. A bean named vehicle_position
            // matches VEHICLE_LOCATION, while vehicle_location would find nothing.
            if (Intrinsics.areEqual(type.getNameEn(), permission.getName())) {
               break;
            }

            ++index;
         }

         String typeDescription;
         if (type != null) {
            typeDescription = type.getDescription();
         } else {
            typeDescription = null;
         }

         String description = typeDescription;
         // An unknown permission name shows an empty description instead of null.
         if (typeDescription == null) {
            description = "";
         }

         descriptionView.setText(description);
      }

   }
}
