/*
 * Integer IDs of the two scan-module layouts that the binding classes inflate.
 */
package com.elvatra.qiankun.scancode;

public final class R$layout {
    private R$layout() {
    }

    public static int scancode_layout_login = 2131624814;
    public static int scancode_layout_main = 2131624815;
}
