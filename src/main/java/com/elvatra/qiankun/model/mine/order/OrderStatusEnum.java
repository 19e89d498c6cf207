/*
 * Maps integer order status codes to named constants and, through a static Companion, answers
 * three questions about a raw code. These are whether the deposit is paid, whether a button should
 * show, and which delivery step the code belongs to. The codes do not follow declaration order, so
 * every check compares getStatus values and never ordinals.
 */
package com.elvatra.qiankun.model.mine.order;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Set;

public enum OrderStatusEnum {

    INITIAL(0),
    INTENT_PENDING_PAYMENT(1),
    INTENT_PAID(3),
    INTENT_REFUNDING(5),

    DEPOSIT_PENDING_PAYMENT(2),
    DEPOSIT_PAID(13),

    LOCK_SUCCESS(4),
    LOCK_REFUNDING(6),
    ORDER_CANCELED(7),
    ORDER_CANCELLED(8),
    PAYMENT_TIMEOUT(9),
    CONTRACT_SIGNED(10),
    VEHICLE_PREPARING(11),
    ORDER_PAID(12),
    ABNORMAL_CLOSED(14),

    //交付计划已确认
    DELIVERY_PLAN_CONFIRMED(15),

    //已交付
    DELIVERED(16),

    //车已分配为调度中
    VEHICLE_DISPATCHED(17),

    //交付准备中
    DELIVERY_PREPARING(18),

    //待到店自提
    IN_STORE_PICKUP(19),
    ;

    public static final Companion Companion = new Companion(null);

    public static final int STEP_INVALID = -1;

    private OrderStatusEnum(int status) {
        this.status = status;
    }


    private final int status;

    public final int getStatus() {
        return this.status;
    }

    /**
     * Holds the codes 1, 3, 2 and 13. It is declared after the constants, so their values already
     * exist when the set is built.
     */
    private final static Set<Integer> SHOW_BUTTON_STATUSES = SetsKt.setOf(
            new Integer[]{INTENT_PENDING_PAYMENT.getStatus(), INTENT_PAID.getStatus(), DEPOSIT_PENDING_PAYMENT.getStatus(), DEPOSIT_PAID.getStatus()}
    );

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Null yields false; otherwise only code 13 matches.
         */
        public final boolean depositPaid(Integer status) {
            if (status == null) {
                return false;
            }
            return status.intValue() == DEPOSIT_PAID.getStatus();
        }

        /**
         * Boxed lookup in SHOW_BUTTON_STATUSES. For example, 2 returns true and 4 returns false,
         * and null returns false because the set holds no null.
         */
        public final boolean isNeedShowButton(Integer status) {
            return CollectionsKt.contains(SHOW_BUTTON_STATUSES, status);
        }

        /**
         * Collapses codes into steps: 4 maps to 1; 11, 15, 17 and 19 map to 2; 18 maps to 3; 16
         * maps to 4. Anything else, such as 13, yields STEP_INVALID (-1).
         */
        public final int getStep(int status) {
            if (status == OrderStatusEnum.LOCK_SUCCESS.getStatus()) {
                return 1;
            }
            if (status == OrderStatusEnum.DELIVERY_PLAN_CONFIRMED.getStatus() || status == OrderStatusEnum.VEHICLE_PREPARING.getStatus() ||
                    status == OrderStatusEnum.IN_STORE_PICKUP.getStatus() || status == OrderStatusEnum.VEHICLE_DISPATCHED.getStatus()) {
                return 2;
            }
            if (status == OrderStatusEnum.DELIVERY_PREPARING.getStatus()) {
                return 3;
            }
            if (status == OrderStatusEnum.DELIVERED.getStatus()) {
                return 4;
            }
            return STEP_INVALID;
        }
    }
}
