/*
 * Runnable helper with two modes, fixed by the constructor used. Mode 1 wraps an activity, a
 * fragment or a dialog fragment in an immersion bar object. In that mode applyBarState and
 * refreshBarState apply the bar settings again, and destroyBar unregisters listeners and restores
 * a parent bar. Mode 0 holds layout params and a view. When run in mode 0, it grows the view's
 * height and top padding by offset minus barInset. The target field holds the bar in mode 1 and
 * the layout params in mode 0.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.NotchUtils;
import com.gyf.immersionbar.OSUtils;

import java.util.ArrayList;

public final class ImmersionBarHelper implements Runnable {
    public Object target;
    public View view;
    /**
     * In mode 0 this is the extra height to add. In mode 1 it is filled with the notch height when
     * run finds a notch and the value is still 0.
     */
    public int offset;
    /**
     * Subtracted from offset in mode 0. Cleared by cancelInsetPadding and destroyBar.
     */
    public Integer barInset;

    public final int mode;

    /**
     * An object of any other type leaves target null. With a null target, every method below
     * returns without doing anything.
     */
    public ImmersionBarHelper(Object object) {
        this.mode = 1;
        if (object instanceof Activity) {
            if (this.target == null) {
                this.target = new com.gyf.immersionbar.a((Activity) object);
            }
        } else if (object instanceof android.app.Fragment) {
            if (this.target == null) {
                // Dialog fragments are checked before plain fragments, because a dialog fragment
                // is also a fragment.
                if (object instanceof android.app.DialogFragment) {
                    this.target = new com.gyf.immersionbar.a((android.app.DialogFragment) object);
                } else {
                    this.target = new com.gyf.immersionbar.a((android.app.Fragment) object);
                }
            }
        } else if (object instanceof Fragment) {
            if (this.target == null) {
                if (object instanceof DialogFragment) {
                    this.target = new com.gyf.immersionbar.a((DialogFragment) object);
                } else {
                    this.target = new com.gyf.immersionbar.a((Fragment) object);
                }
            }
        }
    }

    /**
     * For mode 0, barInset must not be null when run is called, because it is unboxed there.
     */
    public ImmersionBarHelper( ViewGroup.LayoutParams layoutParams, View helper, int offset, Integer barInset) {
        this.mode = 0;
        this.target = layoutParams;
        this.view = helper;
        this.offset = offset;
        this.barInset = barInset;
    }


    /**
     * barInset is cleared only while the bar's r flag is set.
     */
    public final void cancelInsetPadding() {
        com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) this.target;
        if (bar != null && bar.r) {
            bar.l.getClass();
            barInset = null;
        }
    }

    /**
     * Calls i() first. It then calls d() only on EMUI 3.x when r is set, i is not set and the
     * config asks for the fix on init. In all other cases it calls c(). It ends by clearing
     * barInset through cancelInsetPadding.
     */
    public final void applyBarState() {
        com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) this.target;
        if (bar != null) {
            bar.i();
            if (!OSUtils.isEMUI3_x()) {
                bar.c();
            } else if (bar.r && !bar.i && bar.l.emuiFixOnInit) {
                bar.d();
            } else {
                bar.c();
            }
            cancelInsetPadding();
        }
    }

    /**
     * Clears view and barInset in all cases. For a bar tied to an activity, it also drops the
     * keyboard layout listener and removes the bar from the navigation bar observer list. The
     * listener is detached from the view tree only while it is registered.
     */
    public final void destroyBar() {
        view = null;
        barInset = null;
        com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) this.target;
        if (bar != null) {
            if (bar.b != null) {
                KeyboardLayoutListener listener = bar.p;
                if (listener != null) {
                    if (listener.registered) {
                        listener.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                        listener.registered = false;
                    }
                    bar.p = null;
                }
                int navigationInit = NavigationBarObserver.initToken;
                ArrayList listeners = NavigationBarObserverHolder.INSTANCE.listeners;
                if (listeners != null) {
                    listeners.remove(bar);
                }

                int contentInit = ContentChangeObserver.initToken;
                ContentChangeObserver observer = ContentChangeObserverHolder.INSTANCE;
                bar.l.getClass();
                observer.getClass();
            }
            // When k is set, the parent bar h gets its saved full-screen flag s back. g() is then
            // called on the parent bar unless its config has barHide set to FLAG_SHOW_BAR.
            if (bar.k) {
                com.gyf.immersionbar.a parentBar = bar.h;
                if (parentBar != null) {
                    BarConfig barConfig = parentBar.l;
                    barConfig.fullScreen = parentBar.s;
                    BarHide barHide = barConfig.barHide;
                    BarHide barHide2 = BarHide.FLAG_SHOW_BAR;
                    if (barHide != barHide2) {
                        parentBar.g();
                    }
                }
            }
            // Clearing target makes every later call on this helper do nothing.
            bar.r = false;
            this.target = null;
        }
    }

    /**
     * After i(), nothing more happens unless i is false, r is true and a config exists. In that
     * case, EMUI 3.x with emuiFixOnUpdate calls d(). Otherwise g() is called when barHide is not
     * FLAG_SHOW_BAR.
     */
    public final void refreshBarState() {
        Object current = this.target;
        if (((com.gyf.immersionbar.a) current) != null) {
            com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) current;
            bar.i();
            if (!bar.i && bar.r && bar.l != null) {
                if (OSUtils.isEMUI3_x() && bar.l.emuiFixOnUpdate) {
                    bar.d();
                } else if (bar.l.barHide != BarHide.FLAG_SHOW_BAR) {
                    bar.g();
                }
            }
        }
    }


    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) this.target;
                // Example: a view height of 100 with offset 60 and barInset 20 gives a layout
                // height of 140 and adds 40 to the top padding. The left, right and bottom padding
                // stay the same.
                layoutParams.height = (this.view.getHeight() + this.offset) - barInset;
                View view = this.view;
                view.setPadding(view.getPaddingLeft(),
                        (this.view.getPaddingTop() + this.offset) - barInset, this.view.getPaddingRight(),
                        this.view.getPaddingBottom());
                // Setting the params back on the view makes it lay out with the new height.
                this.view.setLayoutParams((ViewGroup.LayoutParams) this.target);
                return;
            default:
                com.gyf.immersionbar.a bar = (com.gyf.immersionbar.a) this.target;
                if (bar == null) {
                    return;
                }
                Activity activity = bar.b;
                // A bar that is not tied to an activity stops here.
                if (activity == null) {
                    return;
                }

                new SystemBarInfo(activity);
                ((AmapJsonParser)(Object) this.view ).getClass();
                ((AmapJsonParser)(Object) this.view ).getClass();
                ((AmapJsonParser)(Object) this.view ).getClass();
                ((AmapJsonParser)(Object) this.view ).getClass();
                ((AmapJsonParser)(Object) this.view ).getClass();

                boolean isNotchScreen = NotchUtils.hasNotchScreen(activity);
                ((AmapJsonParser)(Object) this.view ).getClass();

                // The notch height is looked up only when offset is still 0.
                if (isNotchScreen && this.offset== 0) {
                    this.offset = NotchUtils.getNotchHeight(activity);
                    ((AmapJsonParser)(Object) this.view ).getClass();
                }
                StringFormatter.failIfNotNull(barInset);
                throw null;
        }

    }
}
