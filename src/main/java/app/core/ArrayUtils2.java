package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import io.reactivex.rxjava3.exceptions.Exceptions;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Array and list helpers (Kotlin's asList, listOf, lazy), the fatal-error check of the Rx operators, the app
 * config read and the upgrade hand-over.
 */
public final class ArrayUtils2 {
    /** Asset holding the account config: a JSON object with one section per environment. */
    public static final String CONFIG_ASSET = "app_config.json";

    private ArrayUtils2() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> asMutableList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** A one-element list of the value. */
    public static <T> List<T> wrap(T element) {
        return Collections.singletonList(element);
    }

    /** A lazy value computed once under a lock. */
    @SuppressWarnings("unchecked")
    public static <T> SynchronizedLazy<T> lazy(Function0<? extends T> initializer) {
        ValueSupplier3<T> supplier = initializer instanceof ValueSupplier3
                ? (ValueSupplier3<T>) initializer : initializer::invoke;
        return new SynchronizedLazy<>(supplier, null);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Rethrows errors that must not be delivered to an observer (VM errors, linkage errors). */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The text of the config asset; "{}" (no sections) where the app ships none. */
    public static String readConfigText(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            return "{}";
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + CONFIG_ASSET, e);
        }
    }

    /**
     * A forced upgrade: the new version's notes in a dialog that can't be dismissed, whose "update now" opens the app
     * market's page; callback is told nothing here.
     */
    public static void launchUpgrade(Activity activity, String upgradeTips, Object callback) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity, com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50);
        dialog.setTitle(activity.getString(com.elvatra.qiankun.base.R.string.mine_found_new_version));
        dialog.setMessage(upgradeTips == null ? "" : upgradeTips, Gravity.START);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(com.elvatra.qiankun.base.R.string.mine_update_now),
                new DialogOptionClickListener(activity, 0));
        dialog.create().setCancelable(false);
        dialog.show();
    }
}
