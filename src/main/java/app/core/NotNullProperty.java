/*
 * Holds a delegated property's value; toString shows the value, or, while it is still null, says
 * it is not initialized yet.
 */
package app.core;

public final class NotNullProperty<T> implements PropertyDelegate {
    public T value;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotNullProperty(");
        T t = this.value;
        sb.append(t != null ? "value=" + t : "value not initialized yet");
        sb.append(')');
        return sb.toString();
    }
}
