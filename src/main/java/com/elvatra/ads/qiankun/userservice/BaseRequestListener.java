/*
 * Base network callback that logs each result under a caller-supplied tag and, on failure, scans
 * the error message for marker strings. Two groups of markers each clear the stored user token and
 * post a toast. The first group is tested first, so a message matching both groups gets the first
 * toast. Subclasses override onSuccess and onFailure and call super to keep this handling.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.interfaces.RequestListener;

public abstract class BaseRequestListener<T> implements RequestListener<T> {
    /**
     * Label written before every log message from this listener; subclasses pass a fixed value to
     * the constructor.
     */
    public final String tag;

    public BaseRequestListener(String tag) {
        this.tag = tag;
    }

    @Override
    public void onFailure(BaseException baseException) {
        Log.w("t", this.tag, " onFailure ", baseException.toString());
        String msg = baseException.message;
        // A failure with no message cannot match any marker, so only the warning above is logged.
        if (msg == null) {
            return;
        }
        // The 401401 form needs both substrings. For example, "401401 token invalid" takes this
        // branch, while "401401" on its own matches neither branch and changes nothing.
        if ((msg.contains("401401") && msg.contains("token invalid")) || msg.contains("100015")) {
            UserTokenManager.getInstance().cleanToken();
            ToastUtils.postMessage(1, ResourceUtils.getString2(R.string.adsc_common_sign_in_other_device));
            Log.i("t", "logout and go to login page");
            if (AppUtil.app == null) {
                ContextProvider.ensureInitialized();
            }
            System.currentTimeMillis();
        } else if ((msg.contains("401401") && msg.contains("token required but not supplied")) || msg.contains("100002") || msg.contains("USER_TOKEN_EXPIRED")) {
            UserTokenManager.getInstance().cleanToken();
            ToastUtils.postMessage(1, ResourceUtils.getString2(R.string.adsc_common_sign_in_again));
            Log.i("t", "logout and go to login page");
            if (AppUtil.app == null) {
                ContextProvider.ensureInitialized();
            }
            System.currentTimeMillis();
        }
    }

    @Override
    public void onSuccess(T obj) {
        Log.i("t", this.tag, " onSuccess");
    }
}
