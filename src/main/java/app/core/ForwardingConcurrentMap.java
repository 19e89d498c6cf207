/*
 * Forwarding base for ConcurrentMap: subclasses supply delegate(), and the four ConcurrentMap
 * operations, along with the Map methods inherited from ForwardingMap, pass straight to it. Any
 * atomicity comes only from the delegate, since nothing here locks.
 */
package app.core;

import java.util.concurrent.ConcurrentMap;

import javax.annotation.CheckForNull;
import com.google.common.collect.ForwardingMap;

public abstract class ForwardingConcurrentMap extends ForwardingMap implements ConcurrentMap {

    public abstract ConcurrentMap delegate();

    @CheckForNull
    @Override
    public Object putIfAbsent(Object key, Object value) {
        return delegate().putIfAbsent(key, value);
    }

    @Override
    public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
        return delegate().remove(key, value);
    }

    @CheckForNull
    @Override
    public Object replace(Object key, Object value) {
        return delegate().replace(key, value);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return delegate().replace(key, oldValue, newValue);
    }
}
