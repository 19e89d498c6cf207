/*
 * Supplies view-model creation extras: the producer's result when there is a producer and it
 * yields non-null, otherwise the activity's defaults.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasDefaultLambda extends Lambda implements ValueSupplier3 {
   final ValueSupplier3 extrasProducer;
   final ComponentActivity activity;

   public ExtrasDefaultLambda(ValueSupplier3 extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

   @Override
   public final CreationExtras invoke() {
      ValueSupplier3 producer = this.extrasProducer;
      CreationExtras extras;
      if (producer != null) {
         extras = (CreationExtras)producer.invoke();
         // A null result from the producer falls through to the activity's defaults rather than
         // being returned.
         if (extras != null) {
            return extras;
         }
      }

      extras = this.activity.getDefaultViewModelCreationExtras();
      return extras;
   }
}
