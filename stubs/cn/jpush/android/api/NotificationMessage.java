// Stand-in for cn.jpush.android.api.NotificationMessage of JPush (not served by any registry): a pushed
// notification's id, title, text and deep link.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String deeplink;
}
