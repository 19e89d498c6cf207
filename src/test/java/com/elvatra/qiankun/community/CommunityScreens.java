package com.elvatra.qiankun.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The community jobs' way in (the app's home on its Community tab) and what a screen shows. */
public final class CommunityScreens {
    private CommunityScreens() {
    }

    public static HomeActivity home() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        PhoneHost.await("home", () -> true);
        return home;
    }

    public static CommunityFragment community(HomeActivity home) {
        return (CommunityFragment) home.getSupportFragmentManager().findFragmentByTag(Tab.COMMUNITY.getTag());
    }

    /** A user's tap at his pace: a moment after the last one (the screen drawn), then the finger on the view. */
    public static void tap(View view) {
        PhoneHost.pace();
        PhoneHost.tap(view);
    }

    /**
     * A user's tap at his pace on the view that find gives at the tap: a page's answers rebind its lists (a changed row
     * is replaced by a new view), so a row is found anew once the lists that hold it have settled.
     */
    public static void tap(Supplier<View> find) {
        PhoneHost.pace();
        PhoneHost.tap(settled(find));
    }

    /** The view that find gives, attached, once the lists that hold it have no change pending or running. */
    public static View settled(Supplier<View> find) {
        View[] found = new View[1];
        PhoneHost.await("the rows settled", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // frames: layout, animations
            try {
                found[0] = find.get();
            } catch (NullPointerException notYetShown) {
                found[0] = null; // the finder's text isn't shown (yet)
            }
            for (ViewParent parent = found[0] == null ? null : found[0].getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof RecyclerView && (((RecyclerView) parent).isAnimating()
                        || ((RecyclerView) parent).hasPendingAdapterUpdates())) {
                    return false;
                }
            }
            return found[0] != null && found[0].isAttachedToWindow();
        });
        return found[0];
    }

    /** The list row (a RecyclerView's child) that shows the text, or null. */
    public static View rowWith(View page, String text) {
        View row = withText(page, text);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row;
    }

    /** Taps the Community toolbar's item (its action button or action view). */
    public static void tapMenu(HomeActivity home, int id) {
        android.view.MenuItem item = community(home).getViewBinding().toolbar.getMenu().findItem(id);
        tap(item.getActionView() != null ? item.getActionView() : community(home).getViewBinding().toolbar.findViewById(id));
    }

    /** Opens the activity that the given one started last. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        // a permission request is the host's dialog over the screen (the queue is the application's): the screen's
        // own start may come after it
        Intent[] started = new Intent[1];
        PhoneHost.await(type.getSimpleName() + " started", () -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        Intent next = started[0];
        if (next == null || next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The texts that the shown views of a tree show. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first shown view showing the text. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
