/*
 * Shows an error page whose title, badge, image and message come from state held by the
 * ADSUserService singleton. launch starts it from a Context. initViewBinding then reads the
 * function type to pick a title, records whether the network is up, and compares the stored error
 * message against localized strings to choose an illustration.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.databinding.AdscCommonActivityErrorBinding;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.ViewParams;

public class ADSErrorActivity extends BaseBindActivity<AdscCommonActivityErrorBinding> {

    /**
     * Log tag used by every message this screen writes.
     */
    public final String tag = "ADSErrorActivity";

    public ADSErrorActivity() {
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ADSErrorActivity.class));
    }


    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_common_activity_error);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        Log.i(tag, "initViewBinding");
        binding.setV(this);
        // Stays empty when the function type is not 1 to 4, leaving a blank title.
        String title = "";
        Log.i(tag, "initViewBinding getFuncType", ADSUserService.getInstance().getFuncType());
        // Types 2 and 4 also reveal the beta badge, while types 1 and 3 only set the title.
        switch (ADSUserService.getInstance().getFuncType()) {
            case 1:
                title = ResourceUtils.getString2(R.string.adsc_vehicle_ads_report);
                break;
            case 2:
                title = ResourceUtils.getString2(R.string.adsc_vehicle_ads_voc);
                binding.ivBeta.setVisibility(View.VISIBLE);
                break;
            case 3:
                title = ResourceUtils.getString2(R.string.adsc_vehicle_parking_right);
                break;
            case 4:
                title = ResourceUtils.getString2(R.string.adsc_vehicle_ads_safe_score_card_title);
                binding.ivBeta.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        binding.setTitle(title);


        // Read once here, so the flag is not refreshed if connectivity changes while the page is
        // open.
        binding.setIsNetAvailable(NetworkUtils.isNetworkAvailable());

        String errorMsg = ADSUserService.getInstance().getCommonErrorMsg();
        // TextUtils.isEmpty treats null and empty alike, so either case falls back to the generic
        // unknown-error text with the network image.
        if (TextUtils.isEmpty(errorMsg)) {
            Log.i(tag, "initViewBinding errorMsg is empty");
            errorMsg = ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_claim_unknow_error);
            binding.errLoading.setImageResource(R.mipmap.adsc_common_error_network_large);
        } else if (ResourceUtils.getString2(R.string.adsc_common_error_not_owner).equals(errorMsg) ||
                ResourceUtils.getString2(R.string.adsc_common_error_not_owner_and_authorised).equals(errorMsg)) {
            binding.errLoading.setImageResource(R.mipmap.adsc_vehicle_error_not_owner);
        } else if (ResourceUtils.getString2(R.string.adsc_vehicle_ads_user_not_exist).equals(errorMsg)) {
            binding.errLoading.setImageResource(R.mipmap.adsc_vehicle_error_not_current_car);
            // For the user-not-exist message, the feedback entry is hidden only while the network
            // is up; offline it is left as the layout defines it.
            if (NetworkUtils.isNetworkAvailable()) {
                binding.llSmartDriveFeedback.setVisibility(View.GONE);
            }
        } else if (ResourceUtils.getString2(R.string.adsc_vehicle_ads_phoneno_not_match).equals(errorMsg)) {
            binding.errLoading.setImageResource(R.mipmap.adsc_vehicle_error_not_current_car);
        } else {
            // Any other non-empty message keeps its own text but shows the network image.
            binding.errLoading.setImageResource(R.mipmap.adsc_common_error_network_large);
        }

        // Example: a stored message equal to the phone-number mismatch string shows the
        // not-current-car image together with that same text.
        binding.setErrorMsg(errorMsg);
    }


}
