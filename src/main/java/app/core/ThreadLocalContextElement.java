/*
 * Coroutine context element that puts a fixed value into a ThreadLocal while a coroutine runs on a
 * thread and puts the previous value back afterwards. The coroutine machinery calls
 * updateThreadContext when the coroutine resumes and restoreThreadContext with its result when it
 * suspends, so the two calls stay paired. The key wraps the ThreadLocal, and get and minusKey
 * match keys with equals.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadLocalKey;

public final class ThreadLocalContextElement implements ThreadContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(Integer num, ThreadLocal threadLocal) {
        this.value = num;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    // Installs this element's value and hands back the previous one.
    @Override
    public final Object updateThreadContext(CoroutineContext coroutineContext2) {
        ThreadLocal threadLocal = this.threadLocal;
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final void restoreThreadContext(CoroutineContext coroutineContext2, Object obj) {
        // Restores the value returned by the matching updateThreadContext.
        setValue(obj);
    }

    public final void setValue(Object obj) {
        this.threadLocal.set(obj);
    }

    @Override
    public final Object fold(Object obj, Function2 twoArgFunction) {
        Intrinsics.checkNotNullParameter(twoArgFunction, "operation");
        // A single element folds by applying the operation once to the initial value and itself.
        return twoArgFunction.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key marker8) {
        if (Intrinsics.areEqual(this.key, marker8)) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key marker8) {
        // Removing this element's key leaves an empty context; any other key leaves it unchanged.
        return Intrinsics.areEqual(this.key, marker8) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext2) {
        // Combining follows the standard element rules of the coroutine library.
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext2);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
