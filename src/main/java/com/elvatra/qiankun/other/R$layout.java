/*
 * Holds integer IDs of this module's layout resources, for inflation calls that take a layout ID.
 */
package com.elvatra.qiankun.other;

public final class R$layout {
    private R$layout() {

    }

    public static int other_deep_uninstall_activity = 2131624792;
    public static int other_deep_uninstall_operate_item = 2131624793;
    public static int other_illegal_url_redirection_warning_activity = 2131624794;
}
