/*
 * Pairs a synchronized list of items with an initially null payload field.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyncListHolder {
    public final List items = Collections.synchronizedList(new ArrayList());
    public Object payload = null;
}
