/*
 * Handles the results of three network requests from a vehicle authorization details screen,
 * choosing the handler by the kind value set at construction. Kind 0 means cancelling an
 * authorization, 1 means loading the authorization details, and any other value means an account
 * info lookup. onSuccess, onBusinessError and onNetworkError each switch on kind and forward to a
 * static handler, which toasts, hides loading, fills the detail views or finishes the activity.
 * The details success path also sets up the action button's click listener and launches an
 * IO-dispatcher coroutine with the owner id. Each instance serves one request type, so the caller
 * must pass the kind that matches the request it sends.
 */
package app.core;

import kotlinx.coroutines.Dispatchers;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizedDetailsBinding;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity;
import com.elvatra.qiankun.model.mine.brand.BrandConfig;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.VehicleViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AuthorizeDetailsCallback implements ICallback {
    // 0: cancel authorization, 1: authorization details, otherwise: account info query
    public final int kind;
    /**
     * Activity whose views and fields every handler updates; the reference is held until the
     * request completes.
     */
    public final VehicleAuthorizeDetailsActivity activity;

    public AuthorizeDetailsCallback(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity, int i) {
        this.kind = i;
        this.activity = vehicleAuthorizeDetailsActivity;
    }

    private static void onAuthorizeDetailsError(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity, BasicError basicError) {
        // A null error is logged with null code and message instead of throwing.
        Integer valueOf = basicError != null ? Integer.valueOf(basicError.getCode()) : null;
        Logger2.INSTANCE.error("VehicleAuthorizeDetailsActivity", "getAuthorizeDetails: " + valueOf + " " + (basicError != null ? basicError.getMsg() : null));
        vehicleAuthorizeDetailsActivity.hideLoading();
    }

    private static void onCancelAuthorizationError(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity, BasicError basicError) {
        // Unlike the cancel success path, the activity is not finished here, so the screen stays
        // open.
        vehicleAuthorizeDetailsActivity.toast(R.string.my_vehicle_car_cancel_error, 0);
        Integer valueOf = basicError != null ? Integer.valueOf(basicError.getCode()) : null;
        Logger2.INSTANCE.error("VehicleAuthorizeDetailsActivity", "cancelAuthorization: " + valueOf + " " + (basicError != null ? basicError.getMsg() : null));
        vehicleAuthorizeDetailsActivity.hideLoading();
    }

    /**
     * Only logs at info level; the phone field keeps its current text and no loading indicator is
     * hidden.
     */
    private static void onQueryAccountInfoError() {
        Logger2.INSTANCE.info("VehicleAuthorizeDetailsActivity", "[queryAccountInfo] error");
    }

    private static void onCancelAuthorizationNetworkError(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity) {
        Logger2.INSTANCE.error("VehicleAuthorizeDetailsActivity", "cancelAuthorization onNetworkError");
        vehicleAuthorizeDetailsActivity.toast(com.elvatra.qiankun.base.R.string.network_error, 0);
        vehicleAuthorizeDetailsActivity.hideLoading();
    }

    private static void onAuthorizeDetailsNetworkError(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity) {
        Logger2.INSTANCE.error("VehicleAuthorizeDetailsActivity", "getAuthorizeDetails onNetworkError");
        vehicleAuthorizeDetailsActivity.toast(com.elvatra.qiankun.base.R.string.network_error, 0);
        vehicleAuthorizeDetailsActivity.hideLoading();
    }

    private static void onAuthorizeDetailsSuccess(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity, AuthorizedDetailInfo authorizedDetailInfo) {
        // Loading is hidden first, so it clears even when the result is null.
        vehicleAuthorizeDetailsActivity.hideLoading();
        int defaultInt = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
        // For a null result every view update is skipped, but the permission sets are still set to
        // null and the coroutine still launches with a null owner id.
        if (authorizedDetailInfo != null) {
            MineVehicleAuthorizedDetailsBinding viewBinding = vehicleAuthorizeDetailsActivity.getViewBinding();
            if (viewBinding != null) {
                viewBinding.imgBrandLogo.setVisibility(0);
                VehicleViewModel vehicleViewModel = CmpVehicleManager.INSTANCE.getVehicleViewModel();
                String vehicleId = vehicleAuthorizeDetailsActivity.vehicleInfo;
                // A missing vehicle id or brand code becomes an empty string before lookup, so
                // neither the view model nor the brand config receives null.
                String vehicleImageUrl = vehicleViewModel.getVehicleImageUrl(vehicleId == null ? "" : vehicleId);
                AppCompatImageView imgBrandLogo = viewBinding.imgBrandLogo;
                BrandConfig.Companion companion = BrandConfig.Companion;
                String brandCode = vehicleAuthorizeDetailsActivity.brandProject;
                // If the vehicle image is unavailable, the brand's default placeholder resource is
                // used.
                ImageLoader.loadImageWithDefault(vehicleAuthorizeDetailsActivity, vehicleImageUrl, imgBrandLogo,
                        companion.getBrandConfig(brandCode != null ? brandCode : "").getDefaultImgHolderRes(), 16);
            }
            // A null closing time shows a fixed label in place of a formatted date.
            if (authorizedDetailInfo.getClosingTime() == null) {
                MineVehicleAuthorizedDetailsBinding binding = vehicleAuthorizeDetailsActivity.getViewBinding();
                TextView tv = binding != null ? binding.tvDate : null;
                if (tv != null) {
                    tv.setText("\u6c38\u4e45");
                }
            } else {
                MineVehicleAuthorizedDetailsBinding binding = vehicleAuthorizeDetailsActivity.getViewBinding();
                TextView tv = binding != null ? binding.tvDate : null;
                if (tv != null) {
                    // The closing time is in seconds and is scaled to milliseconds for Date; for
                    // example, 1700000000 becomes 1700000000000.
                    Date date = new Date(authorizedDetailInfo.getClosingTime().longValue() * 1000);
                    // Locale.ROOT keeps the digits and separators independent of the device
                    // locale, while SimpleDateFormat formats in the device's default time zone.
                    String ymd = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT).format(date);
                    tv.setText(ymd);
                }
            }
            // Only owners get the action button made visible; for non-owners it keeps the layout's
            // visibility and no listener is attached.
            if (vehicleAuthorizeDetailsActivity.isOwner) {
                MineVehicleAuthorizedDetailsBinding binding = vehicleAuthorizeDetailsActivity.getViewBinding();
                View actionView = binding != null ? binding.tvAuthorizeAction : null;
                if (actionView != null) {
                    actionView.setVisibility(0);
                }
                // Auth status 1 sets one label and a listener built with mode 0; any other status
                // sets the other label and mode 1.
                if (authorizedDetailInfo.getAuthStatus() == 1) {
                    MineVehicleAuthorizedDetailsBinding binding1 = vehicleAuthorizeDetailsActivity.getViewBinding();
                    TextView tv = binding1 != null ? binding1.tvAuthorizeAction : null;
                    if (tv != null) {
                        tv.setText("\u53d6\u6d88\u6388\u6743");
                    }
                    MineVehicleAuthorizedDetailsBinding binding2 = vehicleAuthorizeDetailsActivity.getViewBinding();
                    if (binding2 != null) {
                        View tv1 = binding2.tvAuthorizeAction;
                        if (tv1 != null) {
                            tv1.setOnClickListener(new AuthorizeDeleteClickListener(vehicleAuthorizeDetailsActivity, authorizedDetailInfo, 0));
                        }
                    }
                } else {
                    MineVehicleAuthorizedDetailsBinding binding1 = vehicleAuthorizeDetailsActivity.getViewBinding();
                    TextView tv = binding1 != null ? binding1.tvAuthorizeAction : null;
                    if (tv != null) {
                        tv.setText("\u5220\u9664\u6388\u6743");
                    }
                    MineVehicleAuthorizedDetailsBinding binding2 = vehicleAuthorizeDetailsActivity.getViewBinding();
                    if (binding2 != null) {
                        View tv2 = binding2.tvAuthorizeAction;
                        if (tv2 != null) {
                            tv2.setOnClickListener(new AuthorizeDeleteClickListener(vehicleAuthorizeDetailsActivity, authorizedDetailInfo, 1));
                        }
                    }
                }
            }
        }
        // Runs for every result, including null, which passes null to the activity's permission
        // sets.
        vehicleAuthorizeDetailsActivity.setPermissionSets(authorizedDetailInfo != null ? authorizedDetailInfo.getPermissionSets() : null);
        String ownerId = authorizedDetailInfo != null ? authorizedDetailInfo.getOwnerId() : null;
        // The owner id is passed to a coroutine launched with the activity's lifecycle scope on
        // the IO dispatcher.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(vehicleAuthorizeDetailsActivity), Dispatchers.getIO(), new LoadAuthorizeEnvCoroutine(vehicleAuthorizeDetailsActivity, ownerId), 2);
    }

    private static void onAccountInfoSuccess(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity, SimpleAccountInfo simpleAccountInfo) {
        // Defaults to empty, so a null account info or phone number blanks the field instead of
        // leaving old text.
        String phoneText = "";
        MineVehicleAuthorizedDetailsBinding binding = vehicleAuthorizeDetailsActivity.getViewBinding();
        TextView tv = binding != null ? binding.tvPhone : null;
        if (tv != null) {
            if (simpleAccountInfo != null) {
                String phone = simpleAccountInfo.getPhone();
                if (phone != null) {
                    phoneText = phone;
                }
            }
            tv.setText(phoneText);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Each branch casts the result, so a result type that does not match kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                onCancelSuccess(this.activity);
                return;
            case 1:
                onAuthorizeDetailsSuccess(this.activity, (AuthorizedDetailInfo) result);
                return;
            default:
                onAccountInfoSuccess(this.activity, (SimpleAccountInfo) result);
                return;
        }
    }

    /**
     * Finishing closes the details screen once the cancel succeeds.
     */
    private static void onCancelSuccess(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity) {
        vehicleAuthorizeDetailsActivity.toast(R.string.my_vehicle_car_cancel_success, 0);
        vehicleAuthorizeDetailsActivity.finish();
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        switch (this.kind) {
            case 0:
                onCancelAuthorizationError(this.activity, basicError);
                return;
            case 1:
                onAuthorizeDetailsError(this.activity, basicError);
                return;
            default:
                onQueryAccountInfoError();
                return;
        }
    }

    @Override
    public final void onNetworkError(Throwable th) {
        // Network errors for the account query fall through to the default case and are ignored
        // without logging.
        switch (this.kind) {
            case 0:
                onCancelAuthorizationNetworkError(this.activity);
                return;
            case 1:
                onAuthorizeDetailsNetworkError(this.activity);
                return;
            default:
                return;
        }
    }
}
