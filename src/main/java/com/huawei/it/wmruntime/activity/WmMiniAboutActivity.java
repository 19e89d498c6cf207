/*
 * Shows an about page for a mini program, filled from the WmAppDescInfo in the
 * "KEY_WM_APP_DESC_INFO" extra, and opens the settings and more pages. onCreate wires the back,
 * setting and more buttons before reading the extras, so the buttons work even when the extras are
 * missing and bindData is skipped. bindData sets a view only when its value is non-empty;
 * otherwise the view keeps its layout text. Both the settings and more pages receive the same
 * description object, and the settings page also receives the custom authorization message extra.
 */
package com.huawei.it.wmruntime.activity;

import android.content.Intent;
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
import com.huawei.it.wmcore.utils.WmScreenUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.databinding.WmMiniAboutBinding;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Arrays;
import java.util.stream.Collectors;

public class WmMiniAboutActivity extends AppCompatActivity {

    private WmMiniAboutBinding dataBinding;
    /**
     * Stays null when the activity was started without extras; the setting and more buttons still
     * forward it.
     */
    private WmAppDescInfo mAppDescInfo;

    private void bindData() {
        // Glide loads the icon from the string, shows the default avatar while loading, and rounds
        // the corners by the wm_radius_2x dimension converted to pixels.
        if (!TextUtils.isEmpty(mAppDescInfo.icon)) {
            ImageView icon = findViewById(R.id.icon);
            Glide.with(icon.getContext())
                    .load(mAppDescInfo.icon)
                    .placeholder(R.drawable.wm_runtime_miniapp_avatar_default)
                    .transform(new RoundedCorners(getResources().getDimensionPixelSize(com.huawei.it.wmcore.R.dimen.wm_radius_2x)))
                    .into(icon);
        }
        // The language is picked per field by WmDeviceUtil.isZh; when the chosen language's text
        // is empty, the view keeps its layout text and does not fall back to the other language.
        String name = WmDeviceUtil.isZh() ? mAppDescInfo.nameZh : mAppDescInfo.nameEn;
        if (!TextUtils.isEmpty(name)) dataBinding.name.setText(name);
        String info = WmDeviceUtil.isZh() ? mAppDescInfo.infoZh : mAppDescInfo.infoEn;
        if (!TextUtils.isEmpty(info)) dataBinding.info.setText(info);
        // Each poweredBy entry gives its getCn() value, one per line; for example two entries "A"
        // and "B" show as "A" over "B".
        if (!WmArrayUtil.isEmpty(mAppDescInfo.poweredBy))
            dataBinding.poweredBy.setText(Arrays.stream(mAppDescInfo.poweredBy).map(owner -> owner.getCn())
                    .collect(Collectors.joining("\n")));
        if (!TextUtils.isEmpty(mAppDescInfo.serFrom)) dataBinding.serFrom.setText(mAppDescInfo.serFrom);
        if (!TextUtils.isEmpty(mAppDescInfo.lastUpdateDate))
            dataBinding.lastUpdateDate.setText(mAppDescInfo.lastUpdateDate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.wm_mini_about);
        dataBinding.back.setOnClickListener(view -> finish());
        dataBinding.setting.setOnClickListener(view -> showMiniSetting());
        dataBinding.more.setOnClickListener(view -> showMiniMore());

        Bundle arguments = getIntent().getExtras();
        if (null == arguments) return;
        mAppDescInfo = (WmAppDescInfo) arguments.getSerializable("KEY_WM_APP_DESC_INFO");
        bindData();
    }

    private void showMiniSetting() {
        Intent intent = new Intent(this, WmMiniSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WM_APP_DESC_INFO", mAppDescInfo);

        // Reads this activity's own intent and forwards the value as it is, which may be null.
        // When there are no extras at all, the key is left out of the new bundle.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            bundle.putSerializable("KEY_CUSTOM_AUTHORIZATION_MESSAGE", arguments.getSerializable("KEY_CUSTOM_AUTHORIZATION_MESSAGE"));
        }

        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showMiniMore() {
        Intent intent = new Intent(this, WmMiniMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WM_APP_DESC_INFO", mAppDescInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Full screen is reapplied with the new orientation, and again whenever the window regains
        // focus.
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
