/*
 * Enumerates order statuses, each pairing a code string equal to the constant's name with a
 * display label and a flag for terminal states. The nested Companion, exposed as a static
 * singleton, lists the terminal statuses. It also tests whether a raw status string counts as paid
 * by comparing it against the stored code strings.
 */
package com.elvatra.qiankun.model.mine.order;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public enum OrderStatus {

    WAIT_PAYMENT("WAIT_PAYMENT", "待支付", false),
    CANCELS("CANCELS", "已取消", true),
    EXPIRATION("EXPIRATION", "已过期", true),
    PAY_SUCCESS("PAY_SUCCESS", "已支付", false),
    WAIT_SHIPMENT("WAIT_SHIPMENT", "待发货", false),
    SHIPPED("SHIPPED", "待收货", false),
    FINISH("FINISH", "已收货", true),
    CLOSE("CLOSE", "已关闭", true),
    ;


    private final String status;
    private final String statusDesc;

    /**
     * True for CANCELS, EXPIRATION, FINISH and CLOSE; the other four constants carry false.
     */
    private final boolean isEndStatus;


    OrderStatus(String status, String statusDesc, boolean isEndStatus) {
        this.status = status;
        this.statusDesc = statusDesc;
        this.isEndStatus = isEndStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public boolean isEndStatus() {
        return isEndStatus;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans values() in declaration order and returns a new list of the flagged constants:
         * CANCELS, EXPIRATION, FINISH and CLOSE.
         */
        public final List<OrderStatus> getEndStatus() {
            OrderStatus[] values = OrderStatus.values();
            ArrayList<OrderStatus> destination = new ArrayList<>();
            for (OrderStatus element : values) {
                if (element.isEndStatus()) {
                    destination.add(element);
                }
            }

            return destination;
        }

        /**
         * Matches the raw string against four codes, so FINISH counts as paid even though it is
         * also terminal. Intrinsics.areEqual is null-safe, so null or an unknown string yields
         * false.
         */
        public final boolean hasPayed(String status) {
            return Intrinsics.areEqual(status, FINISH.getStatus())
                    || Intrinsics.areEqual(status, WAIT_SHIPMENT.getStatus())
                    || Intrinsics.areEqual(status, SHIPPED.getStatus())
                    || Intrinsics.areEqual(status, PAY_SUCCESS.getStatus())
                    ;
        }
    }

    public static final Companion Companion = new Companion(null);
}
