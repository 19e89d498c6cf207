// Stand-in for me.leolin.shortcutbadger.ShortcutBadgeException of ShortcutBadger (not served by any registry): a badge
// could not be set.
package me.leolin.shortcutbadger;

public class ShortcutBadgeException extends Exception {
    public ShortcutBadgeException(String message) {
        super(message);
    }
}
