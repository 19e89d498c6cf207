package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.core.MineMenuItem;

/** The way into the Mine jobs as a user goes: the Community tab's avatar opens Mine, whose rows open the jobs. */
public final class MineJobs {
    private MineJobs() {
    }

    /** HomeActivity as the start leaves it, then a tap on the Community header's avatar. */
    public static MineActivity openMine() {
        return openMine(() -> true);
    }

    /** As openMine, the avatar tapped once the home screen's answer that Mine's rows are built from has come. */
    public static MineActivity openMine(BooleanSupplier homeAnswered) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneHost.await("the home screen's answer", homeAnswered);
        CommunityFragment community = (CommunityFragment) home.getSupportFragmentManager()
                .findFragmentByTag(Tab.COMMUNITY.getTag());
        PhoneHost.tap(community.getViewBinding().layoutHeadImg.findViewById(R.id.mine_portrait));
        MineActivity mine = next(home, MineActivity.class);
        MineJobs.await("the Mine rows", () -> rows(mine).getChildCount() > 0 && rows(mine).getAdapter().getItemCount() > 3);
        return mine;
    }

    /** PhoneHost.await, with the clock moving on between checks so that frames (layout passes, delayed posts) run. */
    public static void await(String what, BooleanSupplier condition) {
        PhoneHost.await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** A user's pause: the main looper runs while the given real time passes (answers of the network come in). */
    public static void pause(Duration time) {
        long end = System.nanoTime() + time.toNanos();
        await("a pause", () -> System.nanoTime() > end);
    }

    /** Waits until the list shows the text in one of its rows; else fails with what it shows. */
    public static void awaitRow(String what, Supplier<RecyclerView> list, String text) {
        try {
            await(what, () -> list.get() != null && texts(list.get()).contains(text));
        } catch (AssertionError e) {
            RecyclerView shown = list.get();
            throw new AssertionError(what + ": " + (shown == null ? "no list" : shown.getChildCount() + " rows of "
                    + (shown.getAdapter() == null ? "no adapter" : shown.getAdapter().getItemCount())
                    + ", " + shown.getWidth() + "x" + shown.getHeight() + ", shown " + shown.isShown()
                    + ", " + shown.getLayoutManager() + ": " + texts(shown) + rowsOf(shown) + parents(shown)), e);
        }
    }

    private static String rowsOf(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(" row ").append(list.getChildAdapterPosition(row)).append(' ').append(row.getClass().getSimpleName())
                    .append(' ').append(row.getWidth()).append('x').append(row.getHeight()).append(" y").append(row.getTop());
        }
        return rows.toString();
    }

    public static String parents(View view) {
        StringBuilder chain = new StringBuilder();
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            View p = (View) parent;
            chain.append(" < ").append(p.getClass().getSimpleName()).append(' ').append(p.getWidth()).append('x')
                    .append(p.getHeight()).append(p.getVisibility() == View.VISIBLE ? "" : " hidden")
                    .append(p.isLayoutRequested() ? " dirty" : "");
        }
        return chain.toString();
    }

    public static RecyclerView rows(MineActivity mine) {
        return ((MineFragment) mine.getSupportFragmentManager().getFragments().get(0)).getViewBinding().listContainer;
    }

    /** Taps the Mine row of the given menu type (scrolling it into view first). */
    public static void tapRow(MineActivity mine, String type) {
        RecyclerView list = rows(mine);
        MineAdapter adapter = (MineAdapter) list.getAdapter();
        for (int position = 3; position < adapter.getItemCount(); position++) {
            if (type.equals(((MineMenuItem) adapter.getItem(position)).getType())) {
                int row = position;
                PhoneHost.pace();
                list.scrollToPosition(row);
                // the rows rebound by the page's answers (a changed row is replaced by its new view) settle first
                await("the Mine rows settled", () -> !list.isAnimating() && !list.hasPendingAdapterUpdates()
                        && list.findViewHolderForAdapterPosition(row) != null);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
                assertNotNull("row " + type, holder);
                PhoneHost.tap(holder.itemView);
                return;
            }
        }
        throw new AssertionError("no Mine row " + type);
    }

    /** The activity that from started next, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextIntent(from);
        assertEquals(type.getName(), intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    /** The activity goes behind the next screen (paused and stopped), as a phone does when another opens over it. */
    public static void leave(Activity activity) {
        CONTROLLERS.get(activity).pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back on the activity from the screens above it (restarted and resumed). */
    public static void comeBack(Activity activity) {
        CONTROLLERS.get(activity).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that from started, past the system's permission requests (which a phone shows over it). */
    public static Intent nextIntent(Activity from) {
        while (true) {
            MineJobs.await("an activity started from " + from.getClass().getSimpleName(),
                    () -> shadowOf(from).peekNextStartedActivity() != null);
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                return intent;
            }
        }
    }

    /** The shown texts of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The row of a list that shows the text. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
