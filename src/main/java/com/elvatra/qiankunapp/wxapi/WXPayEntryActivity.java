/*
 * Receives WeChat SDK callbacks for the payment entry point in an activity with no layout, logging
 * under the fixed tag "WXPayEntryActivity". Intents from init and onNewIntent go to the shared API
 * from WeChatShareHelper, which calls onReq or onResp here. onReq only logs and finishes. onResp
 * logs a result label for type 5, finishes, then passes every response, whatever its type, to
 * ADSUserService.wxPayCallback.
 */
package com.elvatra.qiankunapp.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.qiankun.base.BaseSupportActivity;

import app.core.Logger2;
import app.core.MessageFormatting;
import app.core.WeChatShareHelper;
import app.core.StringFormatter;

/**
 * 微信支付结果回调入口 Activity，与微信分享入口 {@link WXEntryActivity} 分离。
 *
 * <p>职责：
 * <ul>
 *   <li>{@link #init(Bundle, Intent)} / {@link #onNewIntent(Intent)}：把 Intent 交给微信 SDK 处理，结果回调到本类；</li>
 *   <li>{@link #onReq(BaseReq)}：仅记录日志并 finish；</li>
 *   <li>{@link #onResp(BaseResp)}：支付类型（type=5）时记录 errCode 对应的结果，随后 finish 并通知
 *       ADSUserService.wxPayCallback。</li>
 * </ul>
 */
public final class WXPayEntryActivity extends BaseSupportActivity implements IWXAPIEventHandler {

    @Override
    public final int contentLayoutId() {
        // 此 Activity 不需要一个可见的界面，所以返回 0
        return 0;
    }

    @Override
    public final void init(final Bundle savedInstanceState, final Intent rootIntent) {
        super.init(savedInstanceState, rootIntent);
        try {
            WeChatShareHelper.getWxApi().handleIntent(rootIntent, this);
        } catch (Exception e) {
            Logger2.exception("WXPayEntryActivity", "handleIntent", e, false);
        }
    }

    @Override
    public final void onNewIntent(final Intent rootIntent) {
        super.onNewIntent(rootIntent);
        try {
            // Updates the stored intent before handling it, so getIntent() reflects the newest
            // one.
            setIntent(rootIntent);
            WeChatShareHelper.getWxApi().handleIntent(rootIntent, this);
        } catch (Exception e) {
            Logger2.exception("WXPayEntryActivity", "handleIntent", e, false);
        }
    }

    @Override
    public final void onReq(final BaseReq req) {
        Logger2.INSTANCE.logInfo("WXPayEntryActivity", "onReq", StringFormatter.concat("type=", req.getType()));
        finish();
    }

    @Override
    public final void onResp(final BaseResp resp) {
        Logger2.INSTANCE.logInfo("WXPayEntryActivity",
                "onResp",
                MessageFormatting.formatPair("type=", resp.getType(), " errCode=", resp.errCode)
        );
        // Only type 5 gets an errCode label; other types skip to finish but are still forwarded
        // below.
        if (5 == resp.getType()) {
            final int errCode = resp.errCode;
            final String tips = switch (errCode) {
                case 0 -> "成功";
                case -4 -> "被拒绝";
                case -2 -> "取消";
                case -5 -> "不支持";
                case -1 -> "错误";
                default -> "返回";
            };
            // The label is only logged, never shown to the user, e.g. errCode -2 logs "onResp
            // result=取消".
            Logger2.warn("WXPayEntryActivity", "onResp result=" + tips);
        }

        // finish() does not return from this method, so the callback below still runs after the
        // activity is marked finishing.
        finish();

        // 微信支付回调，通知 ADSUserService 处理支付结果
        Logger2.INSTANCE.logInfo("PayApi", "onWxPayResp");
        // Receives the response object unchanged, including responses that are not type 5.
        ADSUserService.getInstance().wxPayCallback(resp);
    }

}
