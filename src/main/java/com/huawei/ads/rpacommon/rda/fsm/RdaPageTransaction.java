/*
 * Holds one row of the RdaPageFsm table: the state it applies from, the triggering action and the
 * state it leads to. Builder fills a private working object through chained setters, and build
 * copies its three fields into a new instance. Setter calls on the same Builder after build
 * therefore leave transactions already built unchanged, and any field never set stays null.
 */
package com.huawei.ads.rpacommon.rda.fsm;

public class RdaPageTransaction {
    private RdaPageState currentState;
    private RdaPageAction action;
    private RdaPageState nextState;

    public RdaPageTransaction() {
    }

    /**
     * Copies the three fields from the Builder's working object; only build calls it.
     */
    private RdaPageTransaction(RdaPageTransaction builder) {
        this.currentState = builder.currentState;
        this.action = builder.action;
        this.nextState = builder.nextState;
    }

    public RdaPageAction getAction() {
        return action;
    }

    public RdaPageState getCurrentState() {
        return currentState;
    }

    public RdaPageState getNextState() {
        return nextState;
    }

    public static class Builder {
        private final RdaPageTransaction target;

        public Builder() {
            target = new RdaPageTransaction();
        }

        public Builder action(RdaPageAction action) {
            this.target.action = action;
            return this;
        }

        public RdaPageTransaction build() {
            return new RdaPageTransaction(this.target);
        }

        public Builder currentState(RdaPageState currentState) {
            this.target.currentState = currentState;
            return this;
        }

        public Builder nextState(RdaPageState nextState) {
            this.target.nextState = nextState;
            return this;
        }
    }

}
