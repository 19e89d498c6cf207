/*
 * Pairs a Processor built from the given FactoryPool with a Dispatcher constructed with 2.
 */
package app.core;

public final class SourceHolder {
    public final Dispatcher buffer;
    public final Processor processor;

    public SourceHolder(FactoryPool factoryPool) {
        Processor processor = new Processor(factoryPool);
        this.buffer = new Dispatcher(2);
        this.processor = processor;
    }
}
