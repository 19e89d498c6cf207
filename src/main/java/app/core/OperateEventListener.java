package app.core;

import kotlin.jvm.functions.Function0;

/** Host of the operate view: asked to bring up the system WLAN flow; onConnected runs after. */
public interface OperateEventListener {
    void connectWlan(Function0 onConnected);
}
