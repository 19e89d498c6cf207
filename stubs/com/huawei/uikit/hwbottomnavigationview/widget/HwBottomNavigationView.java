// Stand-in for com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView of the Huawei UIKit (not
// served by any registry): Material's BottomNavigationView (its items from the layout's app:menu) that keeps the
// checked item itself and reports item events by index. Until the first setItemChecked or tap no item counts as
// checked, so the first one is reported as selected. A listener that calls setItemChecked while it is told of a
// selection moves the selection there afterwards (a refused tab goes back).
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
    private int checkedIndex = -1;
    private boolean dispatching;
    private int redirectIndex = -1;

    public HwBottomNavigationView(Context context) {
        super(context);
        listenToTaps();
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenToTaps();
    }

    public HwBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listenToTaps();
    }

    /** A tap goes through select; Material is told the tap is handled, so it checks nothing itself. */
    private void listenToTaps() {
        setOnItemSelectedListener(item -> {
            select(indexOf(item));
            return false;
        });
        setOnItemReselectedListener(item -> select(indexOf(item)));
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
    }

    /** Checks the item at index and tells the listener, as a tap on it does; an index out of range is ignored. */
    public void setItemChecked(int index) {
        if (index < 0 || index >= getMenu().size()) {
            return;
        }
        if (dispatching) {
            redirectIndex = index;
            return;
        }
        select(index);
    }

    private void select(int index) {
        Menu menu = getMenu();
        if (index < 0) {
            return;
        }
        MenuItem item = menu.getItem(index);
        if (index == checkedIndex) {
            if (bottomNavListener != null) {
                bottomNavListener.onBottomNavItemReselected(item, index);
            }
            return;
        }
        int previous = checkedIndex;
        checkedIndex = index;
        item.setChecked(true);
        if (bottomNavListener == null) {
            return;
        }
        redirectIndex = -1;
        dispatching = true;
        try {
            if (previous >= 0) {
                bottomNavListener.onBottomNavItemUnselected(menu.getItem(previous), previous);
            }
            bottomNavListener.onBottomNavItemSelected(item, index);
        } finally {
            dispatching = false;
        }
        int redirect = redirectIndex;
        redirectIndex = -1;
        if (redirect >= 0 && redirect != index) {
            select(redirect);
        }
    }
}
