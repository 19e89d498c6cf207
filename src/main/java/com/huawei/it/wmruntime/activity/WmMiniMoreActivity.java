/*
 * Shows the detailed "more" page for a mini program from the WmAppDescInfo in the
 * "KEY_WM_APP_DESC_INFO" extra. onCreate wires the back button and then calls bindData. bindData
 * reads the extras itself and fills nothing when there are none. Each view is set only when its
 * source value is non-empty or non-zero, so missing data leaves the layout's own text. The name
 * and description follow WmDeviceUtil.isZh, and full screen is reapplied on orientation change and
 * on regaining focus.
 */
package com.huawei.it.wmruntime.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.utils.WmArrayUtil;
import com.huawei.it.wmcore.utils.WmDeviceUtil;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmScreenUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.databinding.WmMiniMoreBinding;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Arrays;
import java.util.stream.Collectors;

public class WmMiniMoreActivity extends AppCompatActivity {

    private WmMiniMoreBinding dataBinding;

    private void bindData() {
        Bundle arguments = getIntent().getExtras();
        if (null == arguments) return;
        WmAppDescInfo appDescInfo = (WmAppDescInfo) arguments.getSerializable("KEY_WM_APP_DESC_INFO");
        // The chosen name fills both the title bar and the body, so an empty name leaves both with
        // their layout text.
        String name = WmDeviceUtil.isZh() ? appDescInfo.nameZh : appDescInfo.nameEn;
        if (!TextUtils.isEmpty(name)) {
            dataBinding.titleBarName.setText(name);
            dataBinding.name.setText(name);
        }
        if (!TextUtils.isEmpty(appDescInfo.icon)) {
            ImageView icon = findViewById(R.id.icon);
            // Same icon handling as the about page: default avatar while loading, then corners
            // rounded by wm_radius_2x in pixels.
            Glide.with(icon.getContext())
                    .load(appDescInfo.icon)
                    .placeholder(R.drawable.wm_runtime_miniapp_avatar_default)
                    .transform(new RoundedCorners(getResources().getDimensionPixelSize(com.huawei.it.wmcore.R.dimen.wm_radius_2x)))
                    .into(icon);
        }
        String info = WmDeviceUtil.isZh() ? appDescInfo.infoZh : appDescInfo.infoEn;
        if (!TextUtils.isEmpty(info)) dataBinding.info.setText(info);
        // Each service owner gives its getCn() value, joined with line breaks, so three owners
        // fill three lines.
        if (!WmArrayUtil.isEmpty(appDescInfo.serOwners))
            dataBinding.serOwners.setText(Arrays.stream(appDescInfo.serOwners).map(serOwner -> serOwner.getCn())
                    .collect(Collectors.joining("\n")));
        if (!TextUtils.isEmpty(appDescInfo.lastUpdateDate)) dataBinding.lastUpdateDate.setText(appDescInfo.lastUpdateDate);
        if (!TextUtils.isEmpty(appDescInfo.versionName)) dataBinding.versionName.setText(appDescInfo.versionName);
        // A size of 0 leaves the size view untouched; any other value is shown as the text
        // returned by WmFileUtil.formatFileSize.
        if (0 != appDescInfo.size) dataBinding.size.setText(WmFileUtil.formatFileSize(appDescInfo.size));
        if (!TextUtils.isEmpty(appDescInfo.serFrom)) dataBinding.serFrom.setText(appDescInfo.serFrom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.wm_mini_more);
        dataBinding.back.setOnClickListener(view -> finish());
        bindData();
    }

    public static void onBackClick(WmMiniMoreActivity activity, android.view.View view) {
        activity.finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WmScreenUtil.setFullScreen(this, newConfig.orientation);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            WmScreenUtil.setFullScreen(this);
        }
    }
}
