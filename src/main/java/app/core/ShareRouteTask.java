/*
 * Runs on a worker thread to get a driving-route share URL from the owner and posts the outcome to
 * MainHandler. The message carries what 1104, arg1 11 and the listener in obj. On success, arg2 is
 * 1000 and the URL sits in the bundle under "shareurlkey". On an AMapException, arg2 holds the
 * exception's error code. The send is in finally, so the message goes out in both cases.
 */
package app.core;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.share.ShareSearch;

public final class ShareRouteTask implements Runnable {
    public final ShareSearchCore owner;
    public final ShareSearch.ShareDrivingRouteQuery query;

    @Override
    public final void run() {
        Object targetListener = this.owner.listener;
        // With no listener, no request is made and no message is sent.
        if (targetListener == null) {
            return;
        } else {
            String shareUrl;
            Message message = MainHandler.getInstance().obtainMessage();
            message.arg1 = 11;
            message.what = 1104;
            message.obj = this.owner.listener;
            try {
                shareUrl = this.owner.searchDrivingRouteShareUrl(this.query);
                Bundle bundle = new Bundle();
                bundle.putString("shareurlkey", shareUrl);
                message.setData(bundle);
                message.arg2 = 1000;
            } catch (AMapException e) {
                message.arg2 = e.getErrorCode();
            } finally {
                MainHandler.getInstance().sendMessage(message);
            }
            return;
        }
    }

    public ShareRouteTask(ShareSearchCore owner, ShareSearch.ShareDrivingRouteQuery query) {
        this.owner = owner;
        this.query = query;
    }
}
