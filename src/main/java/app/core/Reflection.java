/*
 * Holds one ReflectionFactory for the whole process, chosen once when the class loads: the full
 * kotlin-reflect implementation if it can be loaded, otherwise the basic factory.
 */
package app.core;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory reflectionFactory;

    static {
        ReflectionFactory reflectionFactory2;
        ReflectionFactory reflectionFactory3 = null;
        try {
            // Loading by name lets the code run without kotlin-reflect; any of the caught failures
            // falls back to the basic factory.
            reflectionFactory2 = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            reflectionFactory2 = null;
        }
        if (reflectionFactory2 != null) {
            reflectionFactory3 = reflectionFactory2;
        } else {
            reflectionFactory3 = new ReflectionFactory();
        }
        reflectionFactory = reflectionFactory3;
    }

    public static ClassReference kotlinClass(Class cls) {
        // This call only throws if the factory were null; the ClassReference is built directly,
        // without asking the factory.
        reflectionFactory.getClass();
        return new ClassReference(cls);
    }
}
