// Stand-in for com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler of the Douyin OpenSDK (not served by any
// registry): receives what DouYinOpenApi.handleIntent reads from an Intent.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    void onErrorIntent(Intent intent);
}
