// Stand-in for com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView of the Huawei UIKit (not
// served by any registry): Material's BottomNavigationView (its items from the layout's app:menu), reporting
// selections by item index through the UIKit listener.
package com.huawei.uikit.hwbottomnavigationview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HwBottomNavigationView extends BottomNavigationView {
    /** Item events with the item's index in the menu. */
    public interface BottomNavListener {
        void onBottomNavItemSelected(MenuItem item, int index);

        void onBottomNavItemUnselected(MenuItem item, int index);

        void onBottomNavItemReselected(MenuItem item, int index);
    }

    private BottomNavListener bottomNavListener;

    public HwBottomNavigationView(Context context) {
        super(context);
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int indexOf(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }

    public void setBottomNavListener(BottomNavListener listener) {
        this.bottomNavListener = listener;
        if (listener == null) {
            setOnItemSelectedListener(null);
            setOnItemReselectedListener(null);
            return;
        }
        setOnItemSelectedListener(item -> {
            MenuItem previous = getMenu().findItem(getSelectedItemId());
            if (previous != null && previous != item) {
                listener.onBottomNavItemUnselected(previous, indexOf(previous));
            }
            listener.onBottomNavItemSelected(item, indexOf(item));
            return true;
        });
        setOnItemReselectedListener(item -> listener.onBottomNavItemReselected(item, indexOf(item)));
    }

    /** Selects the item at index, as a tap on it does (the listener hears of it); an index out of range is ignored. */
    public void setItemChecked(int index) {
        Menu menu = getMenu();
        if (index < 0 || index >= menu.size()) {
            return;
        }
        setSelectedItemId(menu.getItem(index).getItemId());
    }
}
