/*
 * Holds integer view ids that the binding classes use to look up the card, text, content frame,
 * guideline, navigation and container views.
 */
package com.elvatra.qiankunapp;

public final class R$id {
    public static int card=0x7f0b01dc;
    public static int content_text=0x7f0b0339;
    public static int fl_content=0x7f0b04c1;
    public static int guideline=0x7f0b0536;
    public static int navigation=0x7f0b0909;
    public static int rl_container=0x7f0b0a6f;

    private R$id() {
    }
}
