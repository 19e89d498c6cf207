/*
 * String action keys naming the order cancel and order delete events.
 */
package com.elvatra.qiankun.model.base.event;

public final class Event {

    public static final Event INSTANCE = new Event();

    private Event() {}

    public static final String ORDER_CANCEL = "cancel_order";

    public static final String ORDER_DELETE = "delete_order";

}
