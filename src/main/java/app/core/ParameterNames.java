package app.core;

import java.lang.reflect.Method;

/**
 * Names a parameter of a method in error messages, counted from one: "parameter #2".
 */
public final class ParameterNames {
    public static final ParameterNames instance = new ParameterNames();

    private ParameterNames() {
    }

    public String describe(Method method, int index) {
        return "parameter #" + (index + 1);
    }
}
