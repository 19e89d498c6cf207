/*
 * On start, pushes the target's f value into the state, sets its complete code to 0, then calls e
 * with that same value and then h, in that order.
 */
package app.core;

public abstract class BaseTimeoutTask extends LifecycleHandler {
    public BaseTimeoutTask(int type, com.amap.api.col._3sl.bb target) {
        super(type, target);
    }

   @Override
   public final void onStart() {
      updateState(((com.amap.api.col._3sl.bb)this.target).f);
      ((com.amap.api.col._3sl.bb)this.target).setCompleteCode(0);
      com.amap.api.col._3sl.bb item = (com.amap.api.col._3sl.bb)this.target;
      item.e(item.f);
      ((com.amap.api.col._3sl.bb)this.target).h();
   }
}
