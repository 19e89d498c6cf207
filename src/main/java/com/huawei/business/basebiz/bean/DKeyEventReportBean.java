/*
 * Records one digital-key event (card id, event type string, occurrence time in milliseconds,
 * result code and error code) as a Room row in table dkey_event that Gson can also map.
 * DKeyEventBuilder is the usual way to assemble one: it stamps the current time when none is given
 * and leaves status at 0, so each built event starts as STATUS_UN_REPORT. The EventType string
 * definition lets lint check event type arguments at compile time.
 */
package com.huawei.business.basebiz.bean;

import androidx.annotation.StringDef;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

/**
 * DKEY事件上报结构
 */
@Entity(tableName = "dkey_event")
public class DKeyEventReportBean implements Serializable {
    /**
     * 兜底的errorCode值
     */
    public static final int DEFAULT_ERROR_CODE = -1;
    /**
     * 结果码成功
     */
    public static final int RESULT_CODE_SUCCESS = 0;
    /**
     * 回调超时兜底的errorCode值
     */
    public static final int DEFAULT_TIMEOUT_ERROR_CODE = -99;
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -7527920092605679591L;
    /**
     * 状态码 0未上报
     */
    public static final int STATUS_UN_REPORT = 0;
    /**
     * 结果码失败
     */
    public static final int RESULT_CODE_FAILED = 1;
    /**
     * 钥匙发卡请求事件
     */
    public static final String TYPE_DKEY_ACTIVE = "DKEY_ACTIVE";
    /**
     * 进入车内区域事件
     */
    public static final String TYPE_ENTER_IN_CAR_AREA = "Enter InCar Area";
    /**
     * 进入欢迎区域事件
     */
    public static final String TYPE_ENTER_WELCOME_AREA = "Enter Welcome Area";
    /**
     * 进入解锁区域事件
     */
    public static final String TYPE_ENTER_UNLOCK_AREA = "Enter Unlock Area";
    /**
     * 进入后备箱区域事件
     */
    public static final String TYPE_ENTER_TAILGATE_AREA = "Enter Tailgate Area";
    /**
     * 进入上锁区域事件
     */
    public static final String TYPE_ENTER_LOCK_AREA = "Enter Lock Area";
    /**
     * 进入反乒乓区域事件
     */
    public static final String TYPE_ENTER_ANTI_PING_PONG_AREA = "Enter Anti PingPong Area";
    /**
     * ble触发监听启动事件
     */
    public static final String TYPE_BLE_START = "BLEStart";
    /**
     * ble调用网联唤醒车机事件
     */
    public static final String TYPE_BLE_AWAKE = "BLE_AWAKE";
    /**
     * ble调用网联鉴权
     */
    public static final String TYPE_BLE_AUTH = "BLE_AUTH";
    /**
     * ble调用网联解锁
     */
    public static final String TYPE_BLE_UNLOCK = "BLE_UNLOCK";
    /**
     * ble调用网联上锁
     */
    public static final String TYPE_BLE_LOCK = "BLE_LOCK";
    /**
     * 主键id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    private long id;
    /**
     * 上报状态
     */
    @ColumnInfo
    private int status;
    /**
     * DKEY卡片ID
     */
    @SerializedName("keyId")
    @ColumnInfo
    private String cardId;
    /**
     * 事件类型有：
     * BLEStart（监听启动事件）
     * Enter Anti PingPong Area（进入反乒乓区域事件）
     * Enter Lock Area（进入上锁区域事件）
     * Enter Tailgate Area（进入后备箱区域事件）
     * Enter Unlock Area（进入解锁区域事件）
     * Enter Welcome Area（进入欢迎区域事件）
     * Enter InCar Area（进入车内区域事件）
     * DKEY_ACTIVE（钥匙发卡请求事件）
     * BLE_UNLOCK（ble调用网联解锁）
     * BLE_LOCK（ble调用网联上锁）
     * BLE_AWAKE（ble调用网联唤醒车机）
     * BLE_AUTH（ble调用网联鉴权）
     */
    @ColumnInfo
    private String eventType;
    /**
     * 发生时间，毫秒
     */
    @ColumnInfo
    private long occurTime;
    /**
     * 结果码 成功0---失败1
     */
    @ColumnInfo
    private int resultCode;


    /**
     * 错误码 兜底失败码 ---“-1”； -99表示回调超时
     */
    @ColumnInfo
    private String errorCode;

    /**
     * Room needs a usable constructor; with this one every field starts at its Java default, so
     * status is STATUS_UN_REPORT and resultCode is RESULT_CODE_SUCCESS.
     */
    public DKeyEventReportBean() {
    }

    /**
     * The column and field are both named cardId, but Gson reads and writes this value under the
     * JSON key keyId.
     */
    public String getCardId() {
        return cardId;
    }

    /**
     * A string although the fallback constants are ints, so callers convert them, e.g.
     * String.valueOf(DEFAULT_TIMEOUT_ERROR_CODE) gives "-99"; null when no error code was set.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public String getEventType() {
        return eventType;
    }

    public long getId() {
        return id;
    }

    public long getOccurTime() {
        return occurTime;
    }

    /**
     * 0 means success and 1 failure; because 0 is also the int default, a bean whose result code
     * was never set reads as success.
     */
    public int getResultCode() {
        return resultCode;
    }

    public int getStatus() {
        return status;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Includes id and status, so a logged bean shows whether Room has assigned its key and what
     * its report state is.
     */
    @Override
    public String toString() {
        return "DKeyEventReportBean{"
            + "id=" + id
            + ", cardId='" + cardId + '\''
            + ", eventType='" + eventType + '\''
            + ", occurTime=" + occurTime
            + ", resultCode=" + resultCode
            + ", errorCode='" + errorCode + '\''
            + ", status=" + status
            + '}';
    }

    /**
     * Collects event fields through chained setters that each return this, after which build()
     * copies them into a new bean; id and status are not builder fields, so built beans keep 0 for
     * both.
     */
    public static class DKeyEventBuilder {
        private String cardId;

        private String eventType;

        private long occurTime;

        private int resultCode;

        private String errorCode;

        public DKeyEventBuilder() {
        }

        /**
         * Each call creates a separate bean from the builder's current values, so one builder can
         * produce several events.
         */
        public DKeyEventReportBean build() {
            DKeyEventReportBean dKeyEventReportBean = new DKeyEventReportBean();
            dKeyEventReportBean.cardId = this.cardId;
            dKeyEventReportBean.eventType = this.eventType;
            dKeyEventReportBean.resultCode = this.resultCode;
            dKeyEventReportBean.errorCode = this.errorCode;
            // A zero occurTime counts as unset and is replaced by the current time, e.g. a builder
            // with no setOccurTime call stamps the moment build() runs; any non-zero value,
            // negative ones included, is kept.
            dKeyEventReportBean.occurTime =
                this.occurTime == 0 ? Calendar.getInstance().getTimeInMillis() : this.occurTime;
            return dKeyEventReportBean;
        }

        public DKeyEventBuilder setCardId(String cardId) {
            this.cardId = cardId;
            return this;
        }

        public DKeyEventBuilder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public DKeyEventBuilder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public DKeyEventBuilder setOccurTime(long occurTime) {
            this.occurTime = occurTime;
            return this;
        }

        public DKeyEventBuilder setResultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }
    }

    /**
     * Source retention: the annotation serves lint checks on String values and is absent from
     * compiled classes, so nothing checks event types at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_BLE_START, TYPE_ENTER_ANTI_PING_PONG_AREA, TYPE_ENTER_LOCK_AREA, TYPE_ENTER_TAILGATE_AREA,
        TYPE_ENTER_UNLOCK_AREA, TYPE_ENTER_WELCOME_AREA, TYPE_ENTER_IN_CAR_AREA, TYPE_DKEY_ACTIVE, TYPE_BLE_UNLOCK,
        TYPE_BLE_LOCK, TYPE_BLE_AWAKE, TYPE_BLE_AUTH})
    public @interface EventType {
    }
}
