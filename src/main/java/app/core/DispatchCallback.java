/*
 * Callback contract: dispatch a payload, or receive a coded message with items.
 */
package app.core;

import java.util.ArrayList;

public interface DispatchCallback {
    void dispatch(DispatchTarget target, Object payload);

    void onMessage(MessageNode source, int code, ArrayList items, MessageNode other);
}
