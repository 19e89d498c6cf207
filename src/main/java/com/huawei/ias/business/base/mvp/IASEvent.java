/*
 * Carries one request's outcome from a callback to its observers: the task type, the input data,
 * the returned data, an error and an integer status. Fields are filled once from a Builder and
 * then changed either by void setters or by the _2 setters, which return this so calls chain;
 * createBaseCallback chains setReturnData_2 or setBasicError_2 with setStatus_2. The event is
 * mutable, so one instance reflects only its latest values.
 */
package com.huawei.ias.business.base.mvp;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.core.base.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class IASEvent<P, T> {

    /**
     * Left untouched by success and network-failure updates, so it keeps any earlier value.
     */
    private BasicError basicError;
    /**
     * 事件传递的数据
     */
    private P eventData;
    /**
     * 请求的任务类型
     */
    private int type;
    /**
     * 接口数据
     */
    private T returnData;
    /**
     * 任务的状态，成功、失败等
     */
    private int status;

    public final void setBasicError(BasicError basicError) {
        this.basicError = basicError;
    }

    public final void setEventData(P eventData) {
        this.eventData = eventData;
    }

    public final void setReturnData(T returnData) {
        this.returnData = returnData;
    }

    /**
     * Plain setters change the field without logging; only setStatus_2 logs the new status.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final IASEvent<P, T> setBasicError_2(BasicError basicError) {
        this.basicError = basicError;
        return this;
    }

    public final IASEvent<P, T> setEventData_2(P eventData) {
        this.eventData = eventData;
        return this;
    }

    public final IASEvent<P, T> setReturnData_2(T returnData) {
        this.returnData = returnData;
        return this;
    }

    /**
     * Logs every status change at debug level before returning this for chaining.
     */
    public final IASEvent<P, T> setStatus_2(int status) {
        this.status = status;
        Logger.d(TAG, "post Event status =" + status);
        return this;
    }

    public final IASEvent<P, T> setType_2(int type) {
        this.type = type;
        return this;
    }

    /**
     * Assigned in the constructor and used only as the log tag in setStatus_2.
     */
    private final String TAG;


    /**
     * Copies all five builder fields, so later builder changes do not affect this event, though
     * eventData and returnData still refer to the same objects.
     */
    public IASEvent(Builder<P, T> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        TAG = "IASEvent";
        eventData = builder.getEventData();
        type = builder.getType();
        returnData = builder.getReturnData();
        basicError = builder.getBasicError();
        status = builder.getStatus();
    }

    public final BasicError getBasicError() {
        return basicError;
    }

    public final P getEventData() {
        return eventData;
    }

    public final T getReturnData() {
        return returnData;
    }

    public final int getStatus() {
        return status;
    }

    public final int getType() {
        return type;
    }

    /**
     * Unset fields keep Java defaults: null references and 0 for type and status, and 0 is the
     * status createBaseCallback posts on success.
     */
    public static final class Builder<P, T> {
        private int status;
        private P eventData;
        private BasicError basicError;
        private int type;
        private T returnData;

        public final BasicError getBasicError() {
            return basicError;
        }

        public final int getStatus() {
            return status;
        }

        public final T getReturnData() {
            return returnData;
        }

        public final P getEventData() {
            return eventData;
        }

        /**
         * The error has no short chaining method like the other fields; setBasicError_2 is its
         * chaining form.
         */
        public final void setBasicError(BasicError basicError) {
            this.basicError = basicError;
        }

        public final Builder<P, T> setBasicError_2(BasicError basicError) {
            this.basicError = basicError;
            return this;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final int getType() {
            return type;
        }

        public final void setReturnData(T returnData) {
            this.returnData = returnData;
        }

        public final void setEventData(P eventData) {
            this.eventData = eventData;
        }

        public final void setType(int type) {
            this.type = type;
        }

        /**
         * Each call creates a new event from the current values, so one builder can produce
         * several events.
         */
        public final IASEvent<P, T> build() {
            return new IASEvent<>(this);
        }

        public final Builder<P, T> eventData(P eventData) {
            this.eventData = eventData;
            return this;
        }

        public final Builder<P, T> returnData(T returnData) {
            this.returnData = returnData;
            return this;
        }

        public final Builder<P, T> status(int status) {
            this.status = status;
            return this;
        }

        public final Builder<P, T> type(int type) {
            this.type = type;
            return this;
        }
    }
}
