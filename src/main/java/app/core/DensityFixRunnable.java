/*
 * Picks its work by mode. Mode 0 copies the system display's xdpi into the app context's display
 * metrics and into every DisplayMetrics field found on the system Resources object. Mode 1 sets
 * ThrottledClickListener.enabled, and other modes do nothing. The reflective field list is built
 * on the first mode-0 run and kept in DialogBuilder.displayMetricsFields, so later runs only
 * rewrite the cached fields.
 */
package app.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class DensityFixRunnable implements Runnable {
    public DensityFixRunnable(int i) {
        this.mode = i;
    }

    /**
     * The no-argument form picks mode 2, which run treats as a no-op; toString reports
     * EmptyRunnable only for mode 3.
     */
    public DensityFixRunnable() {
        this(2);
        this.mode = 2;
    }

    public int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Resources resources = Resources.getSystem();
                // The system xdpi is written back to the system metrics and to the application
                // context's metrics, so both report the same value.
                float a2 = Resources.getSystem().getDisplayMetrics().xdpi;
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                displayMetrics.xdpi = a2;
                Resources resources2 = AppContext2.getAppContext().getResources();
                DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
                displayMetrics2.xdpi = a2;
                ArrayList<Field> arrayList = DialogBuilder.displayMetricsFields;
                if (arrayList != null) {
                    // Cached Field objects were made accessible on the first pass and are reused,
                    // so get needs no setAccessible here; a null value is skipped and a read
                    // failure is only printed.
                    for (Field field : arrayList) {
                        try {
                            DisplayMetrics dm = (DisplayMetrics) field.get(resources);
                            if (dm != null) {
                                dm.xdpi = a2;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // First run: collect every DisplayMetrics field along the class hierarchy
                    DialogBuilder.displayMetricsFields = new ArrayList<>();
                    Class<?> cls = resources.getClass();
                    Field[] declaredFields = cls.getDeclaredFields();
                    while (true) {
                        // Walks from the runtime class up through its superclasses; a class that
                        // declares no fields stops the walk early, as does running out of
                        // superclasses.
                        if (declaredFields == null || declaredFields.length <= 0) {
                            break;
                        }
                        int length = declaredFields.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            Field field2 = declaredFields[i];
                            // The test also accepts fields declared as a supertype such as Object;
                            // if such a field holds something else, the cast throws
                            // ClassCastException, which is swallowed.
                            if (field2.getType().isAssignableFrom(DisplayMetrics.class)) {
                                field2.setAccessible(true);
                                DisplayMetrics displayMetrics3 = null;
                                try {
                                    displayMetrics3 = (DisplayMetrics) field2.get(resources);
                                } catch (Exception unused) {
                                }
                                if (displayMetrics3 != null) {
                                    // Only fields that held a non-null value are added to the
                                    // cache.
                                    DialogBuilder.displayMetricsFields.add(field2);
                                    displayMetrics3.xdpi = a2;
                                }
                            }
                            i = i + 1;
                        }
                        Class<?> superclass = cls.getSuperclass();
                        cls = superclass;
                        if (superclass == null) {
                            break;
                        } else {
                            declaredFields = cls.getDeclaredFields();
                        }
                    }
                }
                return;
            case 1:
                ThrottledClickListener.enabled = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 3:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
