/*
 * Creates a single NotificationChannel when the class first loads, using the app package name as
 * both its id and name, with importance 3.
 */
package app.core;

import android.app.NotificationChannel;

public final class NotificationChannelHolder {
    public static final NotificationChannelHolder INSTANCE;
    public NotificationChannel channel;

    static {
        // The app context must already be available when this class first loads, because the
        // initializer reads it eagerly.
        String packageName = AmapJsonParser.getAppContext().getPackageName();
        String packageName2 = AmapJsonParser.getAppContext().getPackageName();
        NotificationChannelHolder notificationChannelHolder = new NotificationChannelHolder();
        notificationChannelHolder.channel = new NotificationChannel(packageName, packageName2, 3);
        INSTANCE = notificationChannelHolder;
    }
}
