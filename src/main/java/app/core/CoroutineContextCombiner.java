package app.core;

public final class CoroutineContextCombiner extends LambdaBase implements TwoArgFunction {
   final ObjectRef leftoverContext;
   final boolean isNewCoroutine;

   @Override
   public Object invoke(Object context, Object element) {
      return invoke((CoroutineContext2) context, (KeyHolder) element);
   }

   public final CoroutineContext2 invoke(CoroutineContext2 context, KeyHolder element) {
      // The result is the context with element added.
      return context.plus(element);
   }

   public CoroutineContextCombiner(ObjectRef leftoverContext, boolean isNewCoroutine) {
      super(2);
      this.leftoverContext = leftoverContext;
      this.isNewCoroutine = isNewCoroutine;
   }
}
