package com.elvatra.qiankunapp.wxapi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.elvatra.qiankun.base.BaseSupportActivity;

import app.core.Desensitizer;
import app.core.Logger2;
import app.core.MessageFormatting;
import app.core.StringFormatter;
import kotlin.text.StringsKt;
import app.core.WeChatShareHelper;

import org.json.JSONObject;

/**
 * 微信回调入口 Activity，位于 wxapi 包下。与微信支付入口 {@link WXPayEntryActivity} 分离。
 *
 * <p>职责：
 * <ul>
 *   <li>{@link #init(Bundle, Intent)} / {@link #onNewIntent(Intent)}：把 Intent 交给微信 SDK 处理，结果回调到本类；</li>
 *   <li>{@link #onReq(BaseReq)}：type=4（ShowMessageFromWX）时从 messageExt 中解析跳转参数，带着跳转 Uri 启动应用；</li>
 *   <li>{@link #onResp(BaseResp)}：记录微信返回的结果，失败时 toast 提示。</li>
 * </ul>
 */
public final class WXEntryActivity extends BaseSupportActivity implements IWXAPIEventHandler {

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
            Logger2.exception(getLogTag(), "handleIntent", e, false);
        }
    }

    @Override
    public final void onNewIntent(final Intent rootIntent) {
        super.onNewIntent(rootIntent);
        try {
            // setIntent comes before handleIntent so that later getIntent() calls see the new
            // intent rather than the one that first created the activity.
            setIntent(rootIntent);
            WeChatShareHelper.getWxApi().handleIntent(rootIntent, this);
        } catch (Exception e) {
            Logger2.exception(getLogTag(), "handleIntent", e, false);
        }
    }

    @Override
    public final void onReq(final BaseReq req) {
        Logger2.INSTANCE.logInfo(getLogTag(), "onReq", StringFormatter.concat("type=", req.getType()));
        switch (req.getType()) {
        case 4: {
            // The instanceof guard means a type 4 request of any other class leaves message, and
            // so messageExt, null, which still yields a Uri.
            final ShowMessageFromWX.Req showReq = (req instanceof ShowMessageFromWX.Req) ? (ShowMessageFromWX.Req) req : null;
            final WXMediaMessage message = showReq != null ? showReq.message : null;
            // 跳转数据放在 messageExt 中，形如 JSON 对象
            final String messageExt = message != null ? message.messageExt : null;

            // The JSON is desensitized before logging, with a null messageExt logged as an empty
            // string.
            Logger2.INSTANCE.logInfo(getLogTag(),
                    "ShowMessageFromWX:",
                    "messageExt=" + Desensitizer.desensitizeJson(messageExt != null ? messageExt : "")
            );

            JSONObject json = null;
            try {
                // Only text that starts with '{' and ends with '}' is parsed. Anything else leaves
                // json null, and a brace-wrapped string that is not valid JSON throws, is logged,
                // and also leaves json null.
                json = messageExt != null && StringsKt.startsWith(messageExt, "{", false) && StringsKt.endsWith(messageExt, "}", false)
                        ? new JSONObject(messageExt)
                        : null;
            } catch (Exception e) {
                Logger2.exception(getLogTag(), "ShowMessageFromWX:", e, false);
            }

            final Uri uri = new Uri.Builder()
                    .scheme("qiankun")
                    .authority("com.elvatra.qiankunapp")
                    .appendQueryParameter("jumpType", json != null ? json.optString("jumpType") : null)
                    .appendQueryParameter("url", json != null ? json.optString("url") : null)
                    .appendQueryParameter("title", json != null ? json.optString("title") : null)
                    .build();
            if (uri != null) {
                final Context context = getBind();
                // getLaunchIntentForPackage returns null when the package has no launch activity,
                // and in that case nothing is started.
                final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent != null) {
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }
        // Every other request type skips straight to finish.
        break;
        }
        finish();
    }

    @Override
    public final void onResp(final BaseResp resp) {
        Logger2.INSTANCE.logInfo(getLogTag(), "onResp", MessageFormatting.formatPair("type=", resp.getType(), " errCode=", resp.errCode));
        final int type = resp.getType();
        // Maps the response type to a label, with any unlisted type falling back to the generic
        // label.
        final String typeName = switch (type) {
            case 1 -> "身份验证";
            case 2 -> "分享";
            case 18 -> "订阅消息";
            case 19 -> "启动小程序";
            case 25 -> "打开网页";
            case 26 -> "打开";
            default -> "操作";
        };
        final int errCode = resp.errCode;
        final String codeName = switch (errCode) {
            case 0 -> "成功";
            case -4 -> "被拒绝";
            case -2 -> "取消";
            case -5 -> "不支持";
            case -1 -> "错误";
            default -> "返回";
        };
        // Only a non-zero code shows a toast, e.g. type 19 with errCode -2 shows "启动小程序取消".
        if (errCode != 0) {
            toast(typeName + codeName, 0);
        }
        finish();
    }

}
