/*
 * A LifecycleHandler over a bb target whose hooks each switch on kind. Kind 1 acts in onCreate,
 * onEvent and onReset, while kind 0 acts only in onDestroy. Any kind other than 1 leaves onCreate,
 * onEvent and onReset with no effect on the target. Every hook casts target to bb.
 */
package app.core;

import com.amap.api.col._3sl.bb;

public final class SwitchableStepTask extends LifecycleHandler {
   public final int kind;

   public SwitchableStepTask(bb owner, int kind) {
      // Kind 1 passes 1 to the super constructor and every other kind passes 6; for example, kind
      // 0 passes 6.
      super(kind != 1 ? 6 : 1, owner);
      this.kind = kind;
   }

   @Override
   public final void onCreate() {
      switch (this.kind) {
         case 1:
            // The same three steps as in onEvent and onDestroy: link to an owner field, pass that
            // same field to e, then call i on q.
            this.linkTo(((bb)this.target).k);
            bb owner = (bb)this.target;
            owner.e(owner.k);
            ((bb)this.target).q.i();
            return;
         default:
            SwitchableStepTask.class.toString();
      }
   }

   @Override
   public final void onDestroy() {
      // Here kind 0 is the active case, and every other kind, including 1, calls
      // setCompleteCode(0) and then h.
      switch (this.kind) {
         case 0:
            this.linkTo(((bb)this.target).g);
            bb owner = (bb)this.target;
            owner.e(owner.g);
            ((bb)this.target).h();
            ((bb)this.target).q.i();
            return;
         default:
            ((bb)this.target).setCompleteCode(0);
            ((bb)this.target).h();
      }
   }

   @Override
   public final void onEvent(int event) {
      switch (this.kind) {
         case 1:
            // Mirrors onCreate but uses field m, and the event argument is ignored.
            this.linkTo(((bb)this.target).m);
            bb owner = (bb)this.target;
            owner.e(owner.m);
            ((bb)this.target).q.i();
            return;
         default:
            SwitchableStepTask.class.toString();
      }
   }

   @Override
   public final void onReset() {
      switch (this.kind) {
         case 1:
            ((bb)this.target).h();
            return;
         default:
            SwitchableStepTask.class.toString();
      }
   }
}
