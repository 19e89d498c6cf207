/*
 * Receives callbacks from the Douyin open SDK in an activity that shows no layout of its own. init
 * hands the launching intent to a lazily obtained DouYinOpenApi, and the SDK then calls back into
 * onReq, onResp or onErrorIntent on this same object. Requests and unrecognised intents are only
 * logged. A response is logged, turned into a short label for the user when it did not succeed,
 * and always ends with finish().
 */
package com.elvatra.qiankunapp.douyinapi;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.elvatra.qiankun.base.BaseSupportActivity;

import app.core.DouYinApiInitializer;
import app.core.LazyFactory;
import app.core.Logger2;
import app.core.StringFormatter;
import app.core.SynchronizedLazy;

/**
 * 抖音开放平台回调入口 Activity。
 *
 * <p>在 {@link #init(Bundle, Intent)} 中把 Intent 交给 {@link DouYinOpenApi} 处理，结果回调到本类：
 * <ul>
 *   <li>{@link #onReq(BaseReq)}：仅记录日志；</li>
 *   <li>{@link #onResp(BaseResp)}：记录结果，失败时 toast 提示，然后关闭页面；</li>
 *   <li>{@link #onErrorIntent(Intent)}：SDK 无法识别该 Intent 时回调，仅记录日志。</li>
 * </ul>
 */
public final class DouYinEntryActivity extends BaseSupportActivity implements IApiEventHandler {

    /**
     * Wraps an initializer bound to this activity in a lazy holder, so the API object is obtained
     * through getValue() when init first needs it.
     */
    public final SynchronizedLazy<DouYinOpenApi> douYinOpenApi = LazyFactory.lazy(
            new DouYinApiInitializer(this)
    );

    @Override
    public final int contentLayoutId() {
        return 0;
    }

    @Override
    public final void init(final Bundle savedInstanceState, final Intent rootIntent) {
        super.init(savedInstanceState, rootIntent);
        // Any exception thrown while the SDK parses the intent is logged and swallowed, so init
        // still returns normally.
        try {
            douYinOpenApi.getValue().handleIntent(rootIntent, this);
        } catch (Exception e) {
            Logger2.exception(getLogTag(), "handleIntent", e, false);
        }
    }

    @Override
    public final void onErrorIntent(final Intent intent) {
        Logger2.INSTANCE.logError(getLogTag(), "onErrorIntent");
    }

    @Override
    public final void onReq(final BaseReq req) {
        Logger2.INSTANCE.logInfo(getLogTag(), "onReq", StringFormatter.concat("type=", req.getType()));
    }

    @Override
    public final void onResp(final BaseResp resp) {
        Logger2.INSTANCE.logInfo(getLogTag(),
                "onResp",
                new StringBuilder(" type=").append(resp.getType())
                        .append(" errorCode=").append(resp.errorCode)
                        .append(" errorMsg=").append(resp.errorMsg).toString()
        );
        final int type = resp.getType();
        // Maps the response type to a label, with 4 and 6 sharing the same share label and any
        // unlisted type falling back to the generic label.
        final String typeName = switch (type) {
            case 2 -> "授权";
            case 4, 6 -> "分享";
            case 8 -> "拍摄页";
            case 10 -> "跳转";
            default -> "操作";
        };
        final int errorCode = resp.errorCode;
        final String codeName = switch (errorCode) {
            case 0 -> "成功";
            case -1 -> "错误";
            case -2 -> "取消";
            case -3 -> "失败";
            default -> "返回";
        };
        // A success code shows nothing; otherwise the two labels are joined, e.g. type 10 with
        // errorCode -3 shows "跳转失败".
        if (errorCode != 0) {
            toast(typeName + codeName, 0);
        }
        // Runs for every response, successful or not.
        finish();
    }

}
