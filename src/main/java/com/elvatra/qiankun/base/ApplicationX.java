/*
 * Abstract Application base that stores the app instance and its process name in AppHolder when
 * the base context is attached. In onCreate it then sets up logging, log cleanup, per-process
 * WebView storage and an uncaught-exception handler. Both lifecycle overrides are final, so
 * subclasses add work only through the two abstract hooks, which run only in the main process,
 * with initOnBaseContextAttach first.
 */
package com.elvatra.qiankun.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import app.core.AppHolder;
import app.core.AppInfo2;
import app.core.ExceptionHandlerWrapper;
import app.core.ExceptionReporter;
import app.core.Logger2;
import app.core.LogCleanupTask;
import app.core.PushInitializer;
import kotlin.text.StringsKt;
import app.core.ActivityStack;

import java.lang.reflect.Method;

public abstract class ApplicationX extends Application {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppHolder.application = this;
        AppHolder.mApplication = this;
        String processName = null;
        // From API 28 the public getProcessName is used; older versions call the hidden
        // ActivityThread.currentProcessName by reflection, and any exception or non-String result
        // leaves the name null.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            try {
                Class<?> cl = Class.forName("android.app.ActivityThread");
                Method method = cl.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                Object object = method.invoke(null);
                if (object instanceof String) {
                    processName = (String) object;
                }
            } catch (Exception e) {
                // processName stays null; the package name is used below
            }
        }
        // Falling back to the package name keeps processName non-null below and makes a failed
        // lookup count as the main process.
        if (processName == null) {
            processName = getPackageName();
        }
        AppHolder.processName = processName;
        registerActivityLifecycleCallbacks(ActivityStack.lifecycleCallbacks);
        // An empty name or one equal to the package name counts as main; a name such as pkg:remote
        // does not.
        boolean isMainProcess = AppHolder.processName.length() == 0
                || AppHolder.application.getPackageName().equals(AppHolder.processName);
        if (isMainProcess) {
            initOnBaseContextAttach();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger2.logLevel = 4;
        Logger2.INSTANCE.log("Logger", "init setLevel(" + AppInfo2.getVersionName() + "."
                + ((Number) AppInfo2.versionCode.getValue()).longValue() + ") level=4");
        PushInitializer.runOn(new LogCleanupTask(15, 4), false, 15000L);
        Logger2.INSTANCE.log("Application", "init currentProcessName=", AppHolder.processName);
        if (Build.VERSION.SDK_INT >= 28) {
            if (!AppHolder.isMainProcess()) {
                // Since API 28, processes cannot share a WebView data directory, so each secondary
                // process gets its own suffix: pkg:remote gives webview_remote, and a name without
                // a colon is used whole.
                WebView.setDataDirectorySuffix("webview_" + StringsKt.substringAfter(AppHolder.processName, ":", AppHolder.processName));
            }
        }

        // The previously installed default handler is handed to the wrapper instead of being
        // dropped.
        Thread.setDefaultUncaughtExceptionHandler(
                new ExceptionHandlerWrapper(new ExceptionReporter(6), Thread.getDefaultUncaughtExceptionHandler()));
        if (AppHolder.isMainProcess()) {
            this.initMainProcessOnCreate();
        }
    }

    public abstract void initOnBaseContextAttach();

    public abstract void initMainProcessOnCreate();

}
