package app.core;

import kotlin.LazyKt;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.elvatra.qiankun.common.activity.BaseActivity;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper for sharing text to Weibo through a lazily created API instance.
 */
public abstract class WeiboShareHelper {
    /**
     * Created on first use, and the lazy holder guards concurrent first access.
     */
    public static final Lazy wbApiLazy = LazyKt.lazy(WeiboApiProvider.INSTANCE);

    public static IWBAPI getWbApi() {
        Object value = wbApiLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-wbApi>(...)");
        return (IWBAPI) value;
    }

    /** The Weibo SDK answers its sign-in page with this request code (its authorizeCallback reads it). */
    public static boolean isAuthorizeResult(int requestCode, int resultCode, android.content.Intent data) {
        return requestCode == 32973;
    }

    /** The Weibo SDK answers its share page with this request code. */
    public static boolean isShareResult(int requestCode, int resultCode, android.content.Intent data) {
        return requestCode == 10001;
    }

    /** Shares the text to Weibo when the Weibo app is installed. */
    public static ShareResult shareToWeibo(BaseActivity baseActivity, WeiboMultiMessage weiboMultiMessage, String str) {
        ShareResult shareResult;
        if (getWbApi().isWBAppInstalled()) {
            TextObject textObject = new TextObject();
            textObject.text = str;
            // Overwrites any text object already set on the message.
            weiboMultiMessage.textObject = textObject;
            getWbApi().shareMessage(baseActivity, weiboMultiMessage, true);
            shareResult = new ShareResult(0, "\u5206\u4eab\u6210\u529f");
        } else {
            shareResult = new ShareResult(-1, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u535a");
        }
        return shareResult;
    }
}
