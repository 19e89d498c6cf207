package app.core;

public abstract class ParallelismLimitingDispatcher extends Dispatcher {
   @Override
   public Dispatcher limitedParallelism(int parallelism) {
      // Validates the argument but always returns this dispatcher itself, with no separate limited
      // view.
      ParallelismChecks.checkParallelism(parallelism);
      return this;
   }
}
