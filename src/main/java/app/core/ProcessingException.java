/*
 * Abstract exception that records which processor was in use when a problem occurred, alongside
 * the message and root cause held by the base class. Every constructor leaves the location empty.
 */
package app.core;

public abstract class ProcessingException extends BaseProcessingException
{
    private static final long serialVersionUID = 2L;

    /**
     * Processor that was in use when the problem occurred.
     */
    protected transient JsonProcessor _processor;

    public ProcessingException(String msg, JsonProcessor processor) {
        super(msg, (JsonLocation) null);
        _processor = processor;
    }

    public ProcessingException(String msg, Throwable rootCause, JsonProcessor processor)
    {
        super(msg, null, rootCause);
        _processor = processor;
    }

    public ProcessingException(Throwable rootCause, JsonProcessor processor) {
        super(rootCause);
        _processor = processor;
    }

    /**
     * The field is transient, so an exception restored from serialized form returns null here.
     */
    @Override
    public JsonProcessor getProcessor() {
        return _processor;
    }

    public abstract ProcessingException withGenerator(JsonProcessor g);
}
