/*
 * Clickable span that ParkingActivity.initViewBinding lays over the service-terms name in its
 * consent sentence: a tap opens ShowWebActivity with the terms URL and that same name as title,
 * and updateDrawState drops the underline so only the separate color span marks the link.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;

class ParkingActivity$1 extends ClickableSpan {
    public final ParkingActivity activity;

    public ParkingActivity$1(ParkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        ShowWebActivity.launch(activity, CommonPort.PARKING_RIGHT_SERVICE_URL, ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_service_law));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // 去除下划线效果
        ds.setUnderlineText(false);
    }
}
