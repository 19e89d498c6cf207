/*
 * Kotlin one-argument callback that turns a loaded Bitmap into Base64 text. It reports the result
 * through WebJsBridge under the stored action name.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.graphics.Bitmap;

import com.elvatra.qiankun.model.base.BaseResp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageBase64Lambda extends Lambda implements Function1 {
    final WebJsBridge bridge;
    final String action;

    public final void invoke(Bitmap bitmap) {
        if (bitmap != null) {
            String base64 = CoolHeatBoxHelper.bitmapToBase64(bitmap);
            if (base64 != null) {
                this.bridge.sendResponse(new BaseResp("0",
                        null,
                        base64,
                        null, 8, null), this.action);
                return;
            }
        }

        // Reached when the bitmap is null or its Base64 conversion returns null; both cases send
        // the same -1 error response for the action.
        this.bridge.sendResponse(new BaseResp("-1",
                "imageUrlToBase64 error",
                null,
                null, 8, null), this.action);
    }

    @Override
    public Object invoke(Object o) {
        // Adapts the untyped Function1 call, so a non-Bitmap argument fails with
        // ClassCastException.
        invoke((Bitmap) o);
        return Unit.INSTANCE;
    }

    public ImageBase64Lambda(WebJsBridge bridge, String action) {
        super(1);
        this.bridge = bridge;
        this.action = action;
    }
}
