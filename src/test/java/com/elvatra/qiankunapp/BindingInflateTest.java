/*
 * Scans the compiled classes under target/classes for files named ending in Binding and loads each
 * without running its static initialiser. It keeps the classes that implement ViewBinding and have
 * a public static inflate(LayoutInflater), and calls that method with an inflater from a themed
 * AppCompatActivity. Every failure is collected with its innermost cause and reported in one
 * message, and the test also demands that at least one class was tried.
 */
package com.elvatra.qiankunapp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class in the build inflates its layout: the layout holds each view the binding
 * binds, with the id and the type the binding casts to. It runs under the app's own Application, whose start sets
 * AppHolder, where the views' helpers read the application, and inflates with an Activity context, as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create(), because AppCompatActivity needs an AppCompat theme
        // when it is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Context context = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        // A relative path, resolved against the test run's working directory.
        File classes = new File("target/classes");
        List<String> names = new ArrayList<>();
        collect(classes, "", names);
        List<String> failures = new ArrayList<>();
        int tried = 0;
        for (String name : names) {
            // Passing false loads the class without running its static initialisers.
            Class<?> cls = Class.forName(name, false, getClass().getClassLoader());
            if (!ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            Method inflate;
            try {
                // getMethod finds only public methods; classes without a one-argument inflate are
                // skipped and not counted in tried.
                inflate = cls.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            if (!Modifier.isStatic(inflate.getModifiers())) {
                continue;
            }
            tried++;
            try {
                // The receiver is null because inflate is static.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                if (binding == null || binding.getRoot() == null) {
                    failures.add(name + ": no root view");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks to the innermost cause; the self-reference check stops a cause that points
                // to itself.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // Every failure goes into one message, such as "2 of 40 binding classes fail to inflate",
        // with one line per class.
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + tried + " binding classes fail to inflate:\n"
                    + String.join("\n", failures));
        }
        // Guards against a vacuous pass: a missing directory leaves names empty and tried at 0.
        assertTrue("no binding class found under " + classes.getAbsolutePath(), tried > 0);
    }

    /** Class names under dir whose simple name ends in Binding. */
    private static void collect(File dir, String pkg, List<String> out) {
        // listFiles returns null when dir is not a readable directory, and that branch then adds
        // nothing.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String n = f.getName();
            if (f.isDirectory()) {
                // The package prefix grows one folder at a time, so com/elvatra/x/FooBinding.class
                // becomes "com.elvatra.x.FooBinding".
                collect(f, pkg + n + ".", out);
            } else if (n.endsWith("Binding.class")) {
                out.add(pkg + n.substring(0, n.length() - ".class".length()));
            }
        }
    }
}
