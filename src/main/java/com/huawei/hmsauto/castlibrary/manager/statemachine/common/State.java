package com.huawei.hmsauto.castlibrary.manager.statemachine.common;

import android.os.Message;

/**
 * A state of a StateMachine. enter and exit run on the machine's thread when the state is entered
 * or left; processMessage returns false to hand a message on to the parent state.
 */
public class State {
    /**
     * Start-up progress of a module (media or remote control) of a session state.
     */
    public enum ModuleState {
        STATE_IDLE,
        STATE_STARTING,
        STATE_START_SUCCESS,
        STATE_START_FAILED
    }

    private final String machineName;

    private final String name;

    public State(String machineName, String name) {
        this.machineName = machineName;
        this.name = name;
    }

    public void enter() {
    }

    public void exit() {
    }

    /**
     * @param message message
     * @return true when the message was handled
     */
    public boolean processMessage(Message message) {
        return false;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return machineName + "/" + name;
    }
}
