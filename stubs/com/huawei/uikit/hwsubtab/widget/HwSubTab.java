// Stand-in for com.huawei.uikit.hwsubtab.widget.HwSubTab of the Huawei UIKit (not served by any registry): one tab
// of an HwSubTabWidget, its text and its position in the strip.
package com.huawei.uikit.hwsubtab.widget;

public class HwSubTab {
    final HwSubTabWidget widget;
    final CharSequence text;
    int position = -1;

    HwSubTab(HwSubTabWidget widget, CharSequence text) {
        this.widget = widget;
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    /** The tab's index in its widget, -1 while it is not added. */
    public int getPosition() {
        return position;
    }
}
