/*
 * Lists the permission scopes a mini program has been granted. It uses the app id from the
 * "KEY_WM_APP_DESC_INFO" extra to query WmCore.permissionManager. An optional
 * "KEY_CUSTOM_AUTHORIZATION_MESSAGE" extra, forwarded by the about page, is parsed from its string
 * form as JSON into a map and passed to the list adapter. With no applied scopes, the empty layout
 * is shown with the app name; otherwise the access layout is shown with a list. This code makes
 * only one of the two layouts visible.
 */
package com.huawei.it.wmruntime.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmCustomMessageType;
import com.huawei.it.wmcore.utils.WmDeviceUtil;
import com.huawei.it.wmcore.utils.WmScreenUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.adapter.WmMiniSettingAdapter;
import com.huawei.it.wmruntime.databinding.WmMiniSettingBinding;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class WmMiniSettingActivity extends AppCompatActivity {

    private WmMiniSettingBinding dataBinding;
    /**
     * Stays null when the custom message extra is absent, and the adapter then receives null.
     */
    private Map<String, WmCustomMessageType> customMessageTypeMap;

    private void bindData() {
        Bundle arguments = getIntent().getExtras();
        if (null == arguments) return;
        WmAppDescInfo appDescInfo = (WmAppDescInfo) arguments.getSerializable("KEY_WM_APP_DESC_INFO");
        String appId = appDescInfo.appId;
        // Queried before anything is shown; the size of the result alone decides whether the empty
        // layout or the access layout appears.
        List<String> appliedScopes = WmCore.permissionManager().queryAppliedScope(appId);
        String name = WmDeviceUtil.isZh() ? appDescInfo.nameZh : appDescInfo.nameEn;

        Serializable customMessageSer = arguments.getSerializable("KEY_CUSTOM_AUTHORIZATION_MESSAGE");
        if (customMessageSer != null) {
            // The anonymous TypeToken subclass keeps the full generic Map type, so the parsed
            // values are WmCustomMessageType objects keyed by string. toString gives the JSON text
            // when the extra was put as a String.
            customMessageTypeMap = HHJsonUtil.fromJsonWithDefault(customMessageSer.toString(), new TypeToken<Map<String, WmCustomMessageType>>(){}.getType());
        }
        if (appliedScopes.size() == 0) {
            dataBinding.emptyLayout.setVisibility(View.VISIBLE);
            dataBinding.emptyName.setText(name);
        } else {
            dataBinding.accessLayout.setVisibility(View.VISIBLE);
            dataBinding.accessName.setText(name);
            RecyclerView accessListView = findViewById(R.id.accessListView);
            // LinearLayoutManager lays out vertically by default, so the scopes appear one per row
            // in the order the query returned them.
            accessListView.setLayoutManager(new LinearLayoutManager(this));
            accessListView.setAdapter(new WmMiniSettingAdapter(appDescInfo, appliedScopes, customMessageTypeMap));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.wm_mini_setting);
        dataBinding.back.setOnClickListener(view -> finish());
        bindData();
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
