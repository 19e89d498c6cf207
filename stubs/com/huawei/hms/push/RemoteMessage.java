// Stand-in for com.huawei.hms.push.RemoteMessage of HMS Push (not served by any registry): a pushed message, read
// from the Bundle it arrives in ("data", and for a notification "title", "body", "imageUrl", "notifyId",
// "intentUri", "autoCancel").
package com.huawei.hms.push;

import android.net.Uri;
import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getData() {
        return bundle.getString("data");
    }

    /** The notification part, or null when the message carries neither title nor body. */
    public Notification getNotification() {
        if (!bundle.containsKey("title") && !bundle.containsKey("body")) {
            return null;
        }
        return new Notification(bundle);
    }

    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString("title");
        }

        public String getBody() {
            return bundle.getString("body");
        }

        public Uri getImageUrl() {
            String url = bundle.getString("imageUrl");
            return url == null ? null : Uri.parse(url);
        }

        public int getNotifyId() {
            return bundle.getInt("notifyId");
        }

        public String getIntentUri() {
            return bundle.getString("intentUri");
        }

        public boolean isAutoCancel() {
            return bundle.getBoolean("autoCancel", true);
        }
    }
}
