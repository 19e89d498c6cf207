/*
 * Handles the reply to the authorization-description request made by AddAuthorizeActivity. On
 * success it searches the document URL list for the entry named "authorization_desc", gives that
 * entry's H5 URL to the activity as its current text, and logs a desensitized copy. On failure it
 * only logs the code and message.
 */
package app.core;

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.resp.AuthDescResp;
import com.elvatra.qiankun.model.mine.resp.DocumentUrls;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述: 授权回调
 */
public final class AuthDescCallback implements Callback {

    public final AddAuthorizeActivity activity;

    @Override
    public final void onSuccess(Object o) {
        // resp may be null; a null response, a null list, no matching entry or a null URL all
        // become an empty string, so setCurrentText always receives a non-null value.
        AuthDescResp resp = (AuthDescResp) o;
        String h5Url;
        if (resp != null) {
            List<DocumentUrls> documentUrls = resp.getDocumentUrls();
            if (documentUrls != null) {
                // Linear scan that stops at the first element whose name equals
                // "authorization_desc"; areEqual tolerates null names. Example: names ["x",
                // "authorization_desc", "authorization_desc"] pick the second element, and the
                // later duplicate is ignored.
                Iterator iterator = ((Iterable) documentUrls).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((DocumentUrls) found).getName(), "authorization_desc"));
                DocumentUrls urls = (DocumentUrls) found;
                if (urls != null) {
                    h5Url = urls.getH5Url();
                    if (h5Url == null) {
                        h5Url = "";
                    }
                } else {
                    h5Url = "";
                }
            } else {
                h5Url = "";
            }
        } else {
            h5Url = "";
        }
        activity.setCurrentText(h5Url);
        Logger2.INSTANCE.info("AddAuthorizeActivity", StringFormatter.concat("【getAuthorizeDesc】 ", Desensitizer.desensitizeText(h5Url)));
    }

    @Override
    public final void onSuccess(Object o, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (AuthDescResp) o, z);
    }

    public AuthDescCallback(AddAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String resultCode, String errorMsg) {
        // errorMsg is not checked and may be null; the activity's text is left unchanged on
        // failure.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Logger2.INSTANCE.info("AddAuthorizeActivity", StringConcat.join("【getAuthorizeDesc】 ", resultCode, " ", errorMsg));
    }

    @Override
    public final void onSuccessWithHashCode(Object o, String s) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (AuthDescResp) o, s);
    }
}
