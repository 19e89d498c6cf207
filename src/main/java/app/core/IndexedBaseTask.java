/*
 * Abstract BaseTask subclass that only forwards its int argument upward.
 */
package app.core;
import com.permissionx.guolindev.request.BaseTask;

public abstract class IndexedBaseTask extends BaseTask {
    public IndexedBaseTask(int i) {
        super(i);
    }
}
