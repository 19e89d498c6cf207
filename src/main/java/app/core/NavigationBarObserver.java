/*
 * Reacts to a system settings change by reading "navigationbar_is_min" and updating each
 * registered bar's navigation bar view: a nonzero value hides it, zero shows it and sizes it to
 * the bottom or right edge. Each bar's padding is then reapplied through h. application and
 * barViews must be set before a change arrives, or onChange does nothing.
 */
package app.core;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.immersionbar.NavigationBarType;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavigationBarObserver extends ContentObserver {
    public static final int INITIAL_MODE;
    public ArrayList barViews;
    public Application application;
    public Boolean navigationBarHidden;

    static {
        INITIAL_MODE = 0;
    }

    public NavigationBarObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // A missing application, missing resolver, null list or empty list turns the change into a
        // no-op.
        if (this.application != null && this.application.getContentResolver() != null && this.barViews != null && !this.barViews.isEmpty()) {
            // The default of 0 applies when the setting is absent, which keeps the bar shown.
            int navigationBarMin = Settings.System.getInt(this.application.getContentResolver(), "navigationbar_is_min", 0);
            NavigationBarType barType = NavigationBarType.CLASSIC;
            Iterator iterator = this.barViews.iterator();

            while(iterator.hasNext()) {
                com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a)iterator.next();
                boolean navigationBarShown;
                if (navigationBarMin == 0) {
                    navigationBarShown = true;
                } else {
                    navigationBarShown = false;
                }

                View navigationBarView = bar.f.findViewById(ImmersionBarIds.navigationBarViewId);
                if (navigationBarView != null) {
                    // BarConfig is rebuilt on every change, so the navigation bar size and
                    // position are re-read each time.
                    bar.m = new BarConfig(bar.b);
                    bar.g.getPaddingBottom();
                    bar.g.getPaddingRight();
                    // Padding starts at zero, so a hidden bar or a skipped sizing step applies no
                    // right or bottom padding.
                    int paddingBottom = 0;
                    int paddingRight = 0;
                    if (!navigationBarShown) {
                        // 8 is View.GONE.
                        navigationBarView.setVisibility(8);
                    } else {
                        navigationBarView.setVisibility(0);
                        // When the static check on the content view returns true, sizing is
                        // skipped and both paddings stay zero.
                        if (!com.gyf.immersionbar.a.a(bar.f.findViewById(android.R.id.content))) {
                            // n and o are filled only while zero, so the first measured size is
                            // kept on later changes.
                            if (bar.n == 0) {
                                bar.n = bar.m.navigationBarHeight;
                            }

                            if (bar.o == 0) {
                                bar.o = bar.m.navigationBarWidth;
                            }

                            bar.l.getClass();
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)navigationBarView.getLayoutParams();
                            if (bar.m.isNavigationAtBottom()) {
                                // 80 is Gravity.BOTTOM; the bar takes the cached height.
                                layoutParams.gravity = 80;
                                layoutParams.height = bar.n;
                                bar.l.getClass();
                                paddingBottom = bar.n;
                            } else {
                                // 8388613 is Gravity.END; the bar takes the cached width.
                                layoutParams.gravity = 8388613;
                                layoutParams.width = bar.o;
                                bar.l.getClass();
                                paddingRight = bar.o;
                            }

                            navigationBarView.setLayoutParams(layoutParams);
                        }
                    }

                    // Top padding is kept. A bottom bar 48 pixels high gives right 0 and bottom
                    // 48; a side bar 48 wide gives right 48 and bottom 0.
                    bar.h(bar.g.getPaddingTop(), paddingRight, paddingBottom);
                }
            }

        }
    }
}
