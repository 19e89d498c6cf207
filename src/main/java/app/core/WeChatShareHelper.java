/*
 * Shares a WeChat media message through a lazily created IWXAPI and returns a ShareResult code and
 * message instead of throwing. Before sending it checks configuration and installation, and for
 * scene 1 also the client's API level; code 0 only means the request was handed over.
 */
package app.core;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.elvatra.qiankun.common.activity.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class WeChatShareHelper {
    /**
     * Created on first access by WxApiInitializer, so every caller shares one instance.
     */
    public static final SynchronizedLazy wxApi$delegate = LazyFactory.lazy(WxApiInitializer.INSTANCE);

    public static IWXAPI getWxApi() {
        Object value = wxApi$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-wxApi>(...)");
        return (IWXAPI) value;
    }

    public static ShareResult shareToWeChat(BaseActivity activity, WXMediaMessage wxMediaMessage, int i) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each failed precondition returns code -5 with a user-facing message, and nothing is
        // sent.
        if ("YOUR_WECHAT_APP_ID".length() == 0) {
            return new ShareResult(-5, "应用没有配置微信AppId");
        }
        if (!getWxApi().isWXAppInstalled()) {
            return new ShareResult(-5, "您还没有安装微信");
        }
        // Scene 1 also requires the installed client's supported API level to reach the threshold.
        if (i == 1 && getWxApi().getWXAppSupportAPI() < 553779201) {
            return new ShareResult(-5, "当前微信版本过低，不支持分享朋友圈");
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = wxMediaMessage;
        req.scene = i;
        // The result of sendReq is not checked, so the success result reports only that the
        // request was issued.
        getWxApi().sendReq(req);
        return new ShareResult(0, "分享成功");
    }
}
