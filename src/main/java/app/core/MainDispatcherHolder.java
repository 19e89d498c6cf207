/*
 * Builds the coroutine Main dispatcher once, in a static initializer, from the
 * MainDispatcherFactory implementations that ServiceLoader finds. The factory with the highest
 * load priority is chosen and receives the full list of factories to create the dispatcher. If
 * there is no factory, or the chosen one throws or returns null, class initialization throws an
 * IllegalStateException. The JVM then reports that as ExceptionInInitializerError on first use of
 * the class, so dispatcher is never read as null.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher;

    static {
        int processorCount = CpuInfo.PROCESSOR_COUNT;
        MainCoroutineDispatcher mainDispatcher = null;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        // the fast service loader flag is parsed but not used
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence iteratorSequence = SequencesKt.asSequence(iterator);
        Sequence sequence = iteratorSequence;
        // constrainOnce stops the ServiceLoader iterator from being walked twice. The list is
        // built so it can be both scanned here and passed to createDispatcher.
        List factories = SequencesKt.toList(SequencesKt.constrainOnce(sequence));
        Iterator it = factories.iterator();
        MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) (!it.hasNext() ? null : it.next());
        if (it.hasNext()) {
            int loadPriority = mainDispatcherFactory.getLoadPriority();
            while (it.hasNext()) {
                MainDispatcherFactory candidate = (MainDispatcherFactory) it.next();
                int candidatePriority = candidate.getLoadPriority();
                // The strict comparison keeps the earlier factory on ties; for example, priorities
                // 2, 5, 5 pick the first factory with 5.
                if (loadPriority < candidatePriority) {
                    mainDispatcherFactory = candidate;
                    loadPriority = candidatePriority;
                }
            }
        }
        MainDispatcherFactory factory = mainDispatcherFactory;
        Throwable failure = null;
        String hint = null;
        assign: {
            if (factory != null) {
                try {
                    mainDispatcher = factory.createDispatcher(factories);
                } catch (Throwable e) {
                    // A failing factory gives its hint; the class initializer then throws an
                    // error below that carries the hint and the original cause.
                    failure = e;
                    hint = factory.hintOnError();
                }
                if (mainDispatcher != null) {
                    dispatcher = mainDispatcher;
                    break assign;
                }
            }
            // A thrown failure yields the "Failed to create" message with the factory's hint
            // appended. A null result without a throw falls through to the missing-module message.
            if (failure != null) {
                throw new IllegalStateException("Failed to create the Main dispatcher" + (hint == null ? "" : ". " + hint), failure);
            }
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
    }
}
