// Stand-in for me.leolin.shortcutbadger.ShortcutBadger of ShortcutBadger (not served by any registry): sets the app
// icon's badge count through the launchers' common badge broadcast (the library's default badger).
package me.leolin.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ShortcutBadger {
    private ShortcutBadger() {
    }

    /** Sends the count for the app's launcher activity; throws when the app has none. */
    public static void applyCountOrThrow(Context context, int badgeCount) throws ShortcutBadgeException {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            throw new ShortcutBadgeException("Unable to find launch intent for package " + context.getPackageName());
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
