/*
 * Declares access to a resource, a list of spans and whether recording is on.
 */
package app.core;

import java.util.List;

public interface SpanSource {
    KeyframeAnimation getResource();

    List getSpans();

    boolean isRecording();
}
