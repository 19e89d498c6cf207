/*
 * Contract for binding and unbinding operate suppliers, reporting whether operation is enabled,
 * and accepting a listener.
 */
package app.core;

public interface OperateListener {
    void bindOperate(ValueSupplier3 op);
    boolean isEnabled();
    void setListener(SourceParams listener);
    void unbindOperate(ValueSupplier3 op);
}
