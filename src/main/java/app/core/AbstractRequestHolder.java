package app.core;

public abstract class AbstractRequestHolder implements SizedRequestTarget {
   private Request request;

   /**
    * Does nothing by default; subclasses override when they hold resources.
    */
   @Override
   public void onDestroy() {
   }
}
