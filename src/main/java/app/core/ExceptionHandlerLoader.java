/*
 * Loads every CoroutineExceptionHandler service registration once, when the class initializes, and
 * keeps them in the static services list. Callers read that list, and reading it never starts a
 * new lookup.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.SequencesKt;

public abstract class ExceptionHandlerLoader {
   public static final Collection services;

   static {
      // The lookup uses the handler interface's own class loader, so only registrations visible to
      // that loader are found.
      Iterator iterator = ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
      Intrinsics.checkNotNullParameter(iterator, "<this>");
      Sequence wrapper = SequencesKt.asSequence(iterator);
      Sequence sequence = wrapper;
      // the ServiceLoader iterator can only be walked once
      services = (Collection) SequencesKt.toList(!(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(wrapper) : sequence);
   }
}
