// Stand-in for com.huawei.uikit.phone.hwbottomnavigationview.widget.HwBottomNavigationView of the Huawei UIKit (not
// served by any registry): the phone variant, which can swap an item's title and icon and lay items out for
// fold or tablet screens.
package com.huawei.uikit.phone.hwbottomnavigationview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

public class HwBottomNavigationView extends com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView {
    public HwBottomNavigationView(Context context) {
        super(context);
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Gives the item at index a new title and icon; with select, the item is also selected. */
    public void replaceMenuItem(int titleRes, Drawable icon, int index, boolean select) {
        Menu menu = getMenu();
        if (index < 0 || index >= menu.size()) {
            return;
        }
        MenuItem item = menu.getItem(index);
        item.setTitle(titleRes);
        item.setIcon(icon);
        if (select) {
            setItemChecked(index);
        }
    }

    /** Fold and tablet screens show the items spread with their labels; phones keep the shifting layout. */
    public void setPortLayout(boolean portLayout) {
        setItemHorizontalTranslationEnabled(!portLayout);
    }
}
