/*
 * RecyclerView adapter for the accounts authorized on a vehicle. Binding a row loads the avatar,
 * fills in the name and masked phone, shows status and role tags, builds a scope line from the
 * permission list and an expiry line from the closing time, and attaches a click listener that
 * receives this adapter and the holder. The avatar comes from a preference keyed by the SHA-256
 * hash of the authorization id when a value is stored there, otherwise from the account's avatar
 * URL. Each bind also starts a Glide load of that URL, whose drawable is handed to an
 * AvatarCacheCallback built for the same item.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.business.vehmgmt.entity.bean.PermissionBean;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.core.base.utils.SHAUtil;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.common.util.desensitize.DesensitizeUtil$DesensitizeMode;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizeManagerItemBinding;
import com.elvatra.qiankun.mine.function.myvehicle.dialog.timePickerDialog.DurationTimePickerEnum;

import app.core.ActionClickListener;
import app.core.AvatarCacheCallback;
import kotlin.collections.CollectionsKt;
import app.core.CoroutineIntrinsics;
import app.core.Desensitizer;
import app.core.ImageLoader;
import android.graphics.drawable.Drawable;
import app.core.CallbackTarget;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;
import app.core.PermissionNameTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AuthorizeInfoAdapter extends BaseAdapter {
   public final Context context;
   public String mark;

   public AuthorizeInfoAdapter(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final int getLayoutId(int viewType) {
      return R.layout.mine_vehicle_authorize_manager_item;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      final BaseViewHolder viewHolder = (BaseViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      final AuthorizedAccountsInfo.AuthorizedAccountInfo item = (AuthorizedAccountsInfo.AuthorizedAccountInfo)this.getItem(position);
      if (item != null) {
         final MineVehicleAuthorizeManagerItemBinding binding = MineVehicleAuthorizeManagerItemBinding.bind(viewHolder.itemView);
         // Hashing the id gives a fixed-length preference key, and the same authorization id
         // always maps to the same key.
         String authorizationHash = SHAUtil.getSHA256(String.valueOf(item.getAuthorizationId()));
         Intrinsics.checkNotNullExpressionValue(authorizationHash, "getSHA256(data.authorizationId.toString())");
         String cachedAvatar = CoroutineIntrinsics.getStringPref(authorizationHash);
         // Null and empty cached values both fall back to the remote URL.
         if (cachedAvatar != null && cachedAvatar.length() != 0) {
            Context itemContext = viewHolder.getItemContext();
            AppCompatImageView avatarView = binding.ivAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarView, "ivAvatar");
            ImageLoader.loadImage(itemContext, cachedAvatar, avatarView, R.drawable.ic_portrait, false);
         } else {
            Context itemContext = viewHolder.getItemContext();
            String avatarUrl = item.getAvatarUrl();
            AppCompatImageView avatarView = binding.ivAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarView, "ivAvatar");
            ImageLoader.loadImage(itemContext, avatarUrl, avatarView, R.drawable.ic_portrait, false);
         }

         // This Glide request runs on every bind, even when a cached avatar was already loaded
         // above.
         Context itemContext = viewHolder.getItemContext();
         String avatarUrl = item.getAvatarUrl();
         AvatarCacheCallback avatarCallback = new AvatarCacheCallback(item);
         Logger2.instance.log("Glide", new String[]{"loadDrawable:", String.valueOf(avatarUrl)});
         com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(itemContext).asDrawable().load(avatarUrl);
         request.into(new CallbackTarget<Drawable>(avatarCallback, 1));
         binding.tvUserName.setText(item.getComment());
         TextView phoneView = binding.tvUserPhone;
         DesensitizeUtil$DesensitizeMode mode = Desensitizer.mode;
         String phone = item.getPhone();
         // A null phone is masked as an empty string, so the row shows blank text.
         phoneView.setText(Desensitizer.desensitizeText(phone != null ? phone : ""));
         // Only status 4 shows the unregistered tag. The values 0 and 8 are View.VISIBLE and
         // View.GONE.
         if (item.getAuthStatus() == 4) {
            binding.tvTagUnregister.setVisibility(0);
            binding.tvTagUnregister.setText(ResUtils.getString(R.string.my_vehicle_authorize_tag_unregister));
         } else {
            binding.tvTagUnregister.setVisibility(8);
         }

         // Role 1 shows the family tag, role 2 the temporary tag, and any other value hides the
         // tag.
         if (item.getRoleType() == 1) {
            binding.tvTagRole.setVisibility(0);
            binding.tvTagRole.setText(ResUtils.getString(R.string.my_vehicle_authorize_tag_family));
         } else if (item.getRoleType() == 2) {
            binding.tvTagRole.setVisibility(0);
            binding.tvTagRole.setText(ResUtils.getString(R.string.my_vehicle_authorize_tag_temp));
         } else {
            binding.tvTagRole.setVisibility(8);
         }

         List<PermissionBean> permissionSets = item.getPermissionSets();
         // This fallback text is kept only when the permission list is null.
         String scope = "无";
         if (permissionSets != null) {
            Iterable<PermissionBean> permissions = permissionSets;
            Collection<PermissionBean> filtered = new ArrayList<>();
            Iterator<PermissionBean> iterator = permissions.iterator();

            while(iterator.hasNext()) {
               PermissionBean permission = iterator.next();
               // The basic permission is left out of the scope text, so a list holding only that
               // permission yields an empty scope after the prefix.
               if (!Intrinsics.areEqual(permission.getName(), PermissionType.BASIC_PERMISSION.getNameEn())) {
                  filtered.add(permission);
               }
            }

            // Joins the names with 、 and no prefix or suffix, each name passed through
            // PermissionNameTransform. A limit of -1 means no truncation, so the ... marker is
            // never appended. Example: remote_control and digital_key give their two transformed
            // names separated by 、.
            scope = CollectionsKt.joinToString(filtered, "、", "", "", -1, "...", PermissionNameTransform.INSTANCE);
         }

         String scopeText = "授权范围：".concat(scope);
         binding.tvAuthorizeScope.setText(scopeText);
         TextView validityView = binding.tvAuthorizeValidity;
         String validity;
         // A null closing time means no expiry and is shown with the FOREVER description.
         if (item.getClosingTime() == null) {
            validity = ResUtils.getString(R.string.my_vehicle_authorize_expire_des, DurationTimePickerEnum.FOREVER.getDesc());
         } else {
            int expireDesRes = R.string.my_vehicle_authorize_expire_des;
            Object[] formatArgs = new Object[1];
            // The closing time is in seconds while Date takes milliseconds, so a value of 90
            // becomes 90000 ms.
            Date closingDate = new Date(item.getClosingTime().longValue() * 1000);
            // Locale.ROOT keeps the formatted text independent of the device language. The time
            // zone is still the JVM default.
            String formattedDate = (new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT)).format(closingDate);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "SimpleDateFormat(sdf, Locale.ROOT).format(date)");
            formatArgs[0] = formattedDate;
            validity = ResUtils.getString(expireDesRes, formatArgs);
         }

         validityView.setText(validity);
         binding.getRoot().setOnClickListener(new ActionClickListener(14, this, viewHolder));
      }

   }
}
