/*
 * Web view screen that, each time it resumes, switches the status bar to its dark theme after the
 * base class's own resume handling.
 */
package com.elvatra.ivcs.cloudbase.webview;

import com.huawei.businessui.baseui.activity.CommonWebViewActivity;
import com.huawei.businessui.baseui.utils.StatusBarUtil;

public class CloudWebViewActivity extends CommonWebViewActivity {

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }
}
