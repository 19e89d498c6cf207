/*
 * Holds one state-machine transition: the state it starts from, the event, the action and the
 * state it leads to. From outside, the four values can only be read. They are set through the
 * nested Builder, whose setters may be called in any order and chain by returning the same
 * Builder. build() copies the four field references into a new instance, so later Builder calls do
 * not change transactions already built. Any field the Builder never set stays null.
 */
package com.huawei.ads.rpacommon.rpa.fsm;

/**
 * 状态机transaction类
 *

 *
 */
public class RpaPageTransaction {

    /**
     * State the transition starts from.
     */
    private RpaPageState currentState;

    private RpaPageEvent event;

    private RpaPageAction action;

    /**
     * State the transition leads to.
     */
    private RpaPageState nextState;

    /**
     * 构造
     */
    public RpaPageTransaction() {

    }

    /**
     * 构造
     *
     * @param rpaPageTransaction 状态机transaction类
     */
    private RpaPageTransaction(RpaPageTransaction rpaPageTransaction) {
        // Used only by Builder.build(). It copies the references, not the referenced state, event
        // and action objects.
        this.currentState = rpaPageTransaction.currentState;
        this.action = rpaPageTransaction.action;
        this.nextState = rpaPageTransaction.nextState;
        this.event = rpaPageTransaction.event;
    }

    /**
     * 获取状态机行为
     *
     * @return 状态机行为
     */
    public RpaPageAction getAction() {
        return action;
    }

    /**
     * 获取状态机当前状态
     *
     * @return 状态机当前状态
     */
    public RpaPageState getCurrentState() {
        return currentState;
    }

    /**
     * 获取状态机事件
     *
     * @return 状态机事件
     */
    public RpaPageEvent getEvent() {
        return event;
    }

    /**
     * 获取状态机下一个状态
     *
     * @return 状态机下一个状态
     */
    public RpaPageState getNextState() {
        return nextState;
    }

    /**
     * 状态机  builder
     */
    public static class Builder {
        /**
         * Scratch instance that the setters write into. It is never returned itself, only copied
         * by build(), so one Builder can produce several transactions that differ only in fields
         * set between builds.
         */
        private final RpaPageTransaction rpaPageTransaction;

        /**
         * 构造函数
         */
        public Builder() {
            rpaPageTransaction = new RpaPageTransaction();
        }

        /**
         * 设置行为
         *
         * @param action 状态机行为
         * @return Builder
         */
        public Builder action(RpaPageAction action) {
            rpaPageTransaction.action = action;
            return this;
        }

        /**
         * 构建生成状态机transaction实例
         *
         * @return RpaPageTransaction
         */
        public RpaPageTransaction build() {
            return new RpaPageTransaction(this.rpaPageTransaction);
        }

        /**
         * 设置当前状态
         *
         * @param state 状态机状态
         * @return Builder
         */
        public Builder currentState(RpaPageState state) {
            rpaPageTransaction.currentState = state;
            return this;
        }

        /**
         * 设置事件
         *
         * @param event 状态机事件
         * @return Builder
         */
        public Builder event(RpaPageEvent event) {
            rpaPageTransaction.event = event;
            return this;
        }

        /**
         * 设置下一个状态
         *
         * @param state 状态机状态
         * @return Builder
         */
        public Builder nextState(RpaPageState state) {
            rpaPageTransaction.nextState = state;
            return this;
        }
    }
}
