/*
 * Records a target, a method name and arguments, taking each parameter type from its argument's
 * runtime class.
 */
package app.core;

public final class MethodCallHolder {
    public final Object target;
    public final String methodName;
    public Class[] parameterTypes;
    public Object[] arguments;

    public MethodCallHolder(Object target, String methodName, Object... args) {
        this.target = target;
        this.methodName = methodName;
        // With no arguments both arrays stay null. Passing 5 records Integer.class, not int.class,
        // and a null argument makes getClass throw.
        if (args.length > 0) {
            this.parameterTypes = new Class[args.length];

            for (int i = 0; i < args.length; ++i) {
                this.parameterTypes[i] = args[i].getClass();
            }

            this.arguments = new Object[args.length];

            for (int i = 0; i < args.length; ++i) {
                this.arguments[i] = args[i];
            }
        }
    }
}
