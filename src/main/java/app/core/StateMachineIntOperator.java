/*
 * An IntUnaryOperator that passes its input to randomIfZero on one of two state machines and
 * returns that result. Kind 0 uses HSClientStateMachine and any other kind
 * ReverseControlStateMachine. The kind is its only state, so one instance can serve any number of
 * calls.
 */
package app.core;

import com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine.HSClientStateMachine;
import com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine.ReverseControlStateMachine;

import java.util.function.IntUnaryOperator;

public final class StateMachineIntOperator implements IntUnaryOperator {
    public final int kind;

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        switch (this.kind) {
            case 0:
                return HSClientStateMachine.randomIfZero(i);
            default:
                return ReverseControlStateMachine.randomIfZero(i);
        }
    }

    public StateMachineIntOperator(int i) {
        this.kind = i;
    }
}
