/*
 * Sends an encoded message with an int tag and separate success and failure consumers; shutdown
 * returns a CompletableResult.
 */
package app.core;

import java.util.function.Consumer;

public interface Transport2 {

    void send(StreamEncoder message, int tag,
              Consumer success, Consumer failure);

    CompletableResult shutdown();
}
