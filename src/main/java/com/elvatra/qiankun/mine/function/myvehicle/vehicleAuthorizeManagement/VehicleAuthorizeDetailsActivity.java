/*
 * Shows the details of one vehicle authorization, reading the authorization id, account record,
 * owner flag, vehicle info and project from the launching intent. When a record arrived and the
 * viewer is the owner, it fills the grantee's avatar, nickname, role tag, masked phone, end date,
 * unregister notice and a revoke or delete action, then sends the record's permission sets, minus
 * the basic one, to the lazily built adapter. In every other case it shows the vehicle image
 * header and starts an IO coroutine in the lifecycle scope to fetch the record by id. loadDetail
 * and revokeAuthorize start similar coroutines, and each of the three loaders shows a loading
 * state first.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.business.vehmgmt.entity.bean.PermissionBean;
import com.huawei.businessui.baseui.utils.DateTimeUtil;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.common.util.desensitize.DesensitizeUtil$DesensitizeMode;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizedDetailsBinding;
import com.elvatra.qiankun.model.mine.brand.BrandConfig;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.VehicleViewModel;

import app.core.AdapterInit;
import core.ApplicationWrapper;
import app.core.AuthorizeDetailsLoader;
import app.core.AuthorizeDetailsLoader2;
import app.core.AuthorizeEnvCoroutine;
import app.core.AuthorizedAccountClickListener;
import app.core.CoroutineLauncher;
import app.core.DeleteAuthorizationCallback;
import app.core.Desensitizer;
import kotlinx.coroutines.Dispatchers;
import app.core.ImageLoader;
import app.core.IntentExtras;
import app.core.LazyFactory;
import app.core.LoadingHelper;
import app.core.Logger2;
import app.core.SynchronizedLazy;
import app.core.UnregisterDescriptionInit;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The view binding comes from BindingActivity through getViewBinding, and every use here checks it
 * for null before touching views.
 */
public final class VehicleAuthorizeDetailsActivity extends BindingActivity<MineVehicleAuthorizedDetailsBinding> {

   public static final int DEFAULT_INT = 0;
   /**
    * Created on first getValue; both uses cast the value to AuthorizeDetailsAdapter, so the
    * initializer must produce that type or the cast throws.
    */
   public final SynchronizedLazy adapter = LazyFactory.lazy(AdapterInit.INSTANCE);
   /**
    * Built with this activity and read only when the authorization status is 4.
    */
   public final SynchronizedLazy unregisterDescription = LazyFactory.lazy(new UnregisterDescriptionInit(this));
   /**
    * Stays null until initView runs; after that it is never null, because getLongExtra falls back
    * to 0.
    */
   public Long authorizationId;
   public AuthorizedAccountsInfo.AuthorizedAccountInfo authorizedInfo;
   public boolean isOwner;
   public String vehicleInfo;
   public String brandProject;

   @Override
   public final void initView(Bundle savedInstanceState, Intent intent) {
      super.initView(savedInstanceState, intent);
      List permissionSets = null;

      authorizationId = intent.getLongExtra("authorization_id", 0);

      // On API 33 and above the typed lookup goes through IntentExtras; below that, the untyped
      // getSerializableExtra is guarded by instanceof, so a missing extra or one of another type
      // gives null and leads to the remote-load branch.
      authorizedInfo = Build.VERSION.SDK_INT >= 33 ? (AuthorizedAccountsInfo.AuthorizedAccountInfo) IntentExtras.getAuthorizationInfo(intent) : intent.getSerializableExtra("authorization_info") instanceof AuthorizedAccountsInfo.AuthorizedAccountInfo ? (AuthorizedAccountsInfo.AuthorizedAccountInfo) intent.getSerializableExtra("authorization_info") : null;
      isOwner = intent.getBooleanExtra("is_owner", false);
      vehicleInfo = intent.getStringExtra("info");
      brandProject = intent.getStringExtra("project");
      MineVehicleAuthorizedDetailsBinding binding = this.getViewBinding();
      if (binding != null) {
         // The adapter is attached before any branch, so setPermissionSets always writes into the
         // list that is on screen.
         binding.llContainer.setAdapter((AuthorizeDetailsAdapter)adapter.getValue());
         if (authorizedInfo != null) {
            if (isOwner) {
               MineVehicleAuthorizedDetailsBinding ownerBinding = this.getViewBinding();
               if (ownerBinding != null) {
                  ownerBinding.card.setVisibility(View.VISIBLE);
                  ownerBinding.tvNickname.setVisibility(View.VISIBLE);
                  ownerBinding.imgBrandLogo.setVisibility(View.GONE);
                  ownerBinding.titleBar.setTitle(R.string.my_vehicles_authorize_detail);
                  AuthorizedAccountsInfo.AuthorizedAccountInfo info = authorizedInfo;
                  if (info != null) {
                     String avatarUrl = info.getAvatarUrl();
                     AppCompatImageView ivAvatar = ownerBinding.ivAvatar;
                     ImageLoader.loadImage(this, avatarUrl, ivAvatar, com.elvatra.qiankun.base.R.drawable.ic_portrait, false);
                     ownerBinding.tvNickname.setText(info.getComment());
                     // Status 4 shows the unregister tag, title, description and register date
                     // row; every other status hides all four.
                     if (info.getAuthStatus() == 4) {
                        ownerBinding.tvTagUnregister.setVisibility(View.VISIBLE);
                        ownerBinding.llRegisterDate.setVisibility(View.VISIBLE);
                        ownerBinding.tvUnregisterTitle.setVisibility(View.VISIBLE);
                        ownerBinding.tvUnregisterDescription.setVisibility(View.VISIBLE);
                        ownerBinding.tvUnregisterDescription.setText((CharSequence)unregisterDescription.getValue());
                        if (info.getStartTime() != null) {
                           TextView tvRegisterDate = ownerBinding.tvRegisterDate;
                           // the shown date is 14 days after the start time
                           Instant startInstant = Instant.ofEpochMilli(info.getStartTime() * 1000L);
                           // Adding the days on a LocalDateTime in the system zone keeps the
                           // wall-clock time across a daylight-saving change. Example: startTime
                           // 1700000000 seconds becomes 1700000000000 ms, and with no zone shift
                           // the result is 1700000000 + 14 × 86400 = 1701209600 seconds.
                           Date registerDate = java.util.Date.from(LocalDateTime.ofInstant(startInstant, ZoneId.systemDefault()).plusDays(14).atZone(ZoneId.systemDefault()).toInstant());
                           // Locale.ROOT keeps the pattern's digits and separators fixed whatever
                           // the device locale; the formatter uses the default zone, matching the
                           // zone used above.
                           tvRegisterDate.setText((new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT)).format(registerDate));
                        }
                     } else {
                        ownerBinding.tvUnregisterTitle.setVisibility(View.GONE);
                        ownerBinding.tvTagUnregister.setVisibility(View.GONE);
                        ownerBinding.tvUnregisterDescription.setVisibility(View.GONE);
                        ownerBinding.llRegisterDate.setVisibility(View.GONE);
                     }

                     Logger2.INSTANCE.log("VehicleAuthorizeDetailsActivity", "showOwnerAuthorizeDetails roleType=" + info.getRoleType());
                     // Role types 1 and 2 each show a tag from string resources, and any other
                     // value hides the tag.
                     if (info.getRoleType() == 1) {
                        ownerBinding.tvTagRole.setVisibility(View.VISIBLE);
                        Context appContext = ApplicationWrapper.mApplication;
                        String familyTag;
                        // When the application has no resources the tag is set to an empty string
                        // rather than failing on getString.
                        if (appContext.getResources() == null) {
                           familyTag = "";
                        } else {
                           familyTag = ApplicationWrapper.mApplication.getString(R.string.my_vehicle_authorize_tag_family);
                        }
                        ownerBinding.tvTagRole.setText(familyTag);
                     } else if (info.getRoleType() == 2) {
                        ownerBinding.tvTagRole.setVisibility(View.VISIBLE);
                        Context appContext = ApplicationWrapper.mApplication;
                        String tempTag;
                        if (appContext.getResources() == null) {
                           tempTag = "";
                        } else {
                           tempTag = ApplicationWrapper.mApplication.getString(R.string.my_vehicle_authorize_tag_temp);
                        }
                        ownerBinding.tvTagRole.setText(tempTag);
                     } else {
                        ownerBinding.tvTagRole.setVisibility(View.GONE);
                     }

                     TextView tvPhone = ownerBinding.tvPhone;
                     DesensitizeUtil$DesensitizeMode desensitizeMode = Desensitizer.mode;
                     String phone = info.getPhone();
                     // A null phone becomes empty before masking, so the phone view never receives
                     // null.
                     if (phone == null) {
                        phone = "";
                     }

                     tvPhone.setText(Desensitizer.desensitizeText(phone));
                     TextView tvDate;
                     // A null closing time means the grant has no end, and a fixed literal
                     // replaces the date.
                     if (info.getClosingTime() == null) {
                        MineVehicleAuthorizedDetailsBinding dateBinding = this.getViewBinding();
                        if (dateBinding != null) {
                           tvDate = dateBinding.tvDate;
                        } else {
                           tvDate = null;
                        }

                        if (tvDate != null) {
                           tvDate.setText("\u6c38\u4e45");
                        }
                     } else {
                        MineVehicleAuthorizedDetailsBinding dateBinding = this.getViewBinding();
                        if (dateBinding != null) {
                           tvDate = dateBinding.tvDate;
                        } else {
                           tvDate = null;
                        }

                        if (tvDate != null) {
                           // Closing time is in seconds, so 1700000000 becomes 1700000000000 ms
                           // before formatting with the same pattern as the register date.
                           Date closingDate = new Date(info.getClosingTime() * 1000L);
                           tvDate.setText((new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT)).format(closingDate));
                        }
                     }

                     ownerBinding.tvAuthorizeAction.setVisibility(View.VISIBLE);
                     // Mode 0 with the first literal is chosen when status is 1, or when status is
                     // 4 and preAuthStatus equals PreAuthorizeType.EFFECTIVE's value. Every other
                     // case gets mode 1 and the other literal: for example, status 4 with any
                     // other pre-status, or status 2.
                     if (info.getAuthStatus() != 1 && (info.getAuthStatus() != 4 || info.getPreAuthStatus() != PreAuthorizeType.EFFECTIVE.getValue())) {
                        ownerBinding.tvAuthorizeAction.setText("\u5220\u9664\u6388\u6743");
                        ownerBinding.tvAuthorizeAction.setOnClickListener(new AuthorizedAccountClickListener(this, info, 1));
                     } else {
                        ownerBinding.tvAuthorizeAction.setText("\u53d6\u6d88\u6388\u6743");
                        ownerBinding.tvAuthorizeAction.setOnClickListener(new AuthorizedAccountClickListener(this, info, 0));
                     }
                  }
               }

               // This runs even when the binding was null, and a null record passes a null list on
               // to setPermissionSets.
               AuthorizedAccountsInfo.AuthorizedAccountInfo currentInfo = authorizedInfo;
               if (currentInfo != null) {
                  permissionSets = currentInfo.getPermissionSets();
               }

               this.setPermissionSets(permissionSets);
            } else {
               // When the viewer is not the owner, the record's own authorizationId is used to
               // reload it, falling back to 0 when that id is null.
               this.showBrandLogoView();
               AuthorizedAccountsInfo.AuthorizedAccountInfo currentInfo = authorizedInfo;
               Long infoAuthorizationId;
               if (currentInfo != null) {
                  infoAuthorizationId = currentInfo.getAuthorizationId();
               } else {
                  infoAuthorizationId = null;
               }

               this.loadAuthorizedInfo(infoAuthorizationId != null ? (long)infoAuthorizationId : 0L);
            }
         } else {
            // With no record in the intent, the id extra read earlier drives the load.
            this.showBrandLogoView();
            Long extraAuthorizationId = authorizationId;
            this.loadAuthorizedInfo(extraAuthorizationId != null ? (long)extraAuthorizationId : 0L);
         }
      }

   }

   /**
    * Shows the loading state, then runs AuthorizeDetailsLoader with the account id and owner flag
    * on the IO dispatcher inside the lifecycle scope, so the work is cancelled when the activity
    * is destroyed.
    */
   public final void loadDetail(long accountsId, boolean isOwner) {
      LoadingHelper.showLoadingWithState(this, null, "\u52a0\u8f7d\u4e2d..", 29);
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), new AuthorizeDetailsLoader(this, accountsId, isOwner), 2);
   }

   /**
    * The callback is built with this activity and handed to the coroutine together with
    * deleteAccount and authId, on the same lifecycle scope and IO dispatcher as the loaders.
    */
   public final void revokeAuthorize(long authId, boolean deleteAccount) {
      LoadingHelper.showLoadingWithState(this, null, "\u52a0\u8f7d\u4e2d..", 29);
      DeleteAuthorizationCallback callback = new DeleteAuthorizationCallback(this);
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), new AuthorizeEnvCoroutine(this, deleteAccount, authId, callback), 2);
   }

   /**
    * Used by both non-owner paths in initView; accountId may be 0 when no id was available.
    */
   public final void loadAuthorizedInfo(long accountId) {
      LoadingHelper.showLoadingWithState(this, null, "\u52a0\u8f7d\u4e2d", 29);
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), new AuthorizeDetailsLoader2(this, accountId), 2);
   }

   /**
    * Filtering keeps the input order and compares each name with the English name of
    * BASIC_PERMISSION. For example, [basic, A, B] becomes [A, B], and a null list reaches the
    * adapter as null.
    */
   public final void setPermissionSets(List permissionSets) {
      // the basic permission is not listed
      ArrayList filteredPermissions;
      if (permissionSets != null) {
         filteredPermissions = new ArrayList<>();
         for (Object permission : permissionSets) {
            // Each element is cast to PermissionBean, so a list holding any other type throws
            // here.
            if (!Objects.equals(((PermissionBean) permission).getName(), PermissionType.BASIC_PERMISSION.getNameEn())) {
               filteredPermissions.add(permission);
            }
         }
      } else {
         filteredPermissions = null;
      }
      ((AuthorizeDetailsAdapter)adapter.getValue()).replaceItems(filteredPermissions, true);
   }

   /**
    * Hides the owner card, nickname and unregister tag and shows the vehicle image, using empty
    * strings when vehicleInfo or brandProject is null. The brand config's default image is used as
    * the placeholder.
    */
   public final void showBrandLogoView() {
      MineVehicleAuthorizedDetailsBinding binding = this.getViewBinding();
      if (binding != null) {
         binding.card.setVisibility(View.GONE);
         binding.tvNickname.setVisibility(View.GONE);
         binding.tvTagUnregister.setVisibility(View.GONE);
         binding.imgBrandLogo.setVisibility(View.VISIBLE);
         VehicleViewModel vehicleViewModel = CmpVehicleManager.INSTANCE.getVehicleViewModel();
         String info = vehicleInfo;
         String vehicleImageUrl = vehicleViewModel.getVehicleImageUrl(info != null ? info : "");
         AppCompatImageView imgBrandLogo = binding.imgBrandLogo;
         ImageLoader.loadImageWithDefault(this, vehicleImageUrl, imgBrandLogo, BrandConfig.Companion.getBrandConfig(brandProject != null ? brandProject : "").getDefaultImgHolderRes(), 16);
         binding.titleBar.setTitle(R.string.my_vehicles_authorized_detail);
         AuthorizedAccountsInfo.AuthorizedAccountInfo authorizedAccountInfo = authorizedInfo;
         if (authorizedAccountInfo != null) {
            TextView tvDate;
            // With a closing time, the text is start and end converted by DateTimeUtil.utcToLocal
            // and joined by " - ". A null start gives just " - " followed by the end.
            if (authorizedAccountInfo.getClosingTime() == null) {
               MineVehicleAuthorizedDetailsBinding dateBinding = this.getViewBinding();
               if (dateBinding != null) {
                  tvDate = dateBinding.tvDate;
               } else {
                  tvDate = null;
               }

               if (tvDate != null) {
                  tvDate.setText("\u6c38\u4e45");
               }
            } else {
               StringBuilder timeStringBuilder = new StringBuilder();
               if (authorizedAccountInfo.getStartTime() != null) {
                  Number startTime = authorizedAccountInfo.getStartTime();
                  timeStringBuilder.append(DateTimeUtil.utcToLocal(startTime.longValue()));
               }

               if (authorizedAccountInfo.getClosingTime() != null) {
                  timeStringBuilder.append(" - ");
                  Number closingTime = authorizedAccountInfo.getClosingTime();
                  timeStringBuilder.append(DateTimeUtil.utcToLocal(closingTime.longValue()));
               }

               MineVehicleAuthorizedDetailsBinding dateBinding = this.getViewBinding();
               if (dateBinding != null) {
                  tvDate = dateBinding.tvDate;
               } else {
                  tvDate = null;
               }

               if (tvDate != null) {
                  tvDate.setText(timeStringBuilder.toString());
               }
            }

            // The revoke or delete action is hidden here, but only when a record exists; with no
            // record its visibility stays as the layout sets it.
            binding.tvAuthorizeAction.setVisibility(View.GONE);
         }
      }

   }
}
