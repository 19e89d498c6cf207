package com.huawei.hmsauto.castlibrary.manager.statemachine.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A hierarchical state machine on a looper. Each message goes to the current state and, while it
 * is not handled, on to the parent states. A transition requested with transferTo while a
 * message is processed runs afterwards: the states below the common ancestor are exited from the
 * bottom up, the new ones entered from the top down, and deferred messages are then handled again
 * before any newer one.
 */
public class StateMachine {
    private final String name;

    private final Handler handler;

    private final Map<State, State> parents = new HashMap<>();

    private final List<Message> deferredMessages = new ArrayList<>();

    private volatile State currentState;

    private State destState;

    protected StateMachine(Looper looper, String name) {
        this.name = name;
        this.handler = new Handler(looper, this::handleMessage);
    }

    public String getName() {
        return name;
    }

    /**
     * @param what message code
     * @return a readable name of the message, for logs; subclasses name their own messages
     */
    public String msgToString(int what) {
        return String.valueOf(what);
    }

    public Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * Adds a state at the top of the hierarchy.
     *
     * @param state state
     */
    public void addState(State state) {
        addState(state, null);
    }

    /**
     * @param state state
     * @param parent its parent state, which must have been added before
     */
    public void addState(State state, State parent) {
        if (parent != null && !parents.containsKey(parent)) {
            throw new IllegalStateException("parent state not added: " + parent);
        }
        parents.put(state, parent);
    }

    /**
     * Starts the machine in the given state, the current one from now on (a caller may send its
     * first message at once): its ancestors and it are entered on the machine's thread, before
     * any message sent afterwards.
     *
     * @param initialState first state
     */
    public void startup(State initialState) {
        currentState = initialState;
        handler.post(() -> {
            Deque<State> path = pathFromRoot(initialState);
            for (State state : path) {
                state.enter();
            }
            performTransitions();
        });
    }

    /**
     * Moves to the given state once the current message has been processed.
     *
     * @param state destination
     */
    public void transferTo(State state) {
        destState = state;
        if (Looper.myLooper() != handler.getLooper()) {
            handler.post(this::performTransitions);
        }
    }

    /**
     * @return the state the machine is in, empty before it has started
     */
    public Optional<State> getCurrentState() {
        return Optional.ofNullable(currentState);
    }

    /**
     * @return the name of the state the machine is in, empty before it has started
     */
    public Optional<String> getCurrentStateName() {
        return getCurrentState().map(State::getName);
    }

    /**
     * Keeps the message being processed for the state that the next transition leads to.
     *
     * @param message message
     */
    public void deferMessage(Message message) {
        Message copy = Message.obtain();
        copy.copyFrom(message);
        deferredMessages.add(copy);
    }

    public Message obtainMessage(int what) {
        return Message.obtain(handler, what);
    }

    public Message obtainMessage(int what, Object obj) {
        return Message.obtain(handler, what, obj);
    }

    public Message obtainMessage(int what, int arg1, int arg2, Object obj) {
        return Message.obtain(handler, what, arg1, arg2, obj);
    }

    public void sendMessage(int what) {
        handler.sendMessage(obtainMessage(what));
    }

    public void sendMessage(int what, Object obj) {
        handler.sendMessage(obtainMessage(what, obj));
    }

    public Message obtainMessage(int what, int arg1, int arg2) {
        return Message.obtain(handler, what, arg1, arg2);
    }

    public void sendMessage(int what, int arg1, Object obj) {
        handler.sendMessage(obtainMessage(what, arg1, 0, obj));
    }

    public void sendMessage(int what, int arg1, int arg2, Object obj) {
        handler.sendMessage(obtainMessage(what, arg1, arg2, obj));
    }

    public void sendMessageDelay(int what, int arg1, Object obj, long delayMillis) {
        handler.sendMessageDelayed(obtainMessage(what, arg1, 0, obj), delayMillis);
    }

    public void sendEmptyMessageDelayed(int what, long delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * @param token messages and callbacks with this object, or all of them for null
     */
    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    /**
     * Stops the machine: pending messages are dropped and the active states are exited, from the
     * current one up, on the machine's thread.
     */
    public void terminated() {
        handler.removeCallbacksAndMessages(null);
        deferredMessages.clear();
        handler.post(() -> {
            State state = currentState;
            currentState = null;
            destState = null;
            while (state != null) {
                state.exit();
                state = parents.get(state);
            }
        });
    }

    public void sendMessage(Message message) {
        message.setTarget(handler);
        handler.sendMessage(message);
    }

    public void sendMessageDelayed(Message message, long delayMillis) {
        message.setTarget(handler);
        handler.sendMessageDelayed(message, delayMillis);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    private boolean handleMessage(Message message) {
        State state = currentState;
        while (state != null && !state.processMessage(message)) {
            state = parents.get(state);
        }
        performTransitions();
        return true;
    }

    private void performTransitions() {
        State dest = destState;
        while (dest != null) {
            destState = null;
            State from = currentState;
            Deque<State> destPath = pathFromRoot(dest);
            Deque<State> fromPath = from == null ? new ArrayDeque<>() : pathFromRoot(from);
            // Drop the common ancestors, the destination included when it is already active; they
            // stay active and are neither exited nor entered again.
            while (!destPath.isEmpty() && !fromPath.isEmpty() && destPath.peekFirst() == fromPath.peekFirst()) {
                destPath.pollFirst();
                fromPath.pollFirst();
            }
            while (!fromPath.isEmpty()) {
                fromPath.pollLast().exit();
            }
            currentState = dest;
            for (State state : destPath) {
                state.enter();
            }
            for (int i = deferredMessages.size() - 1; i >= 0; i--) {
                Message deferred = deferredMessages.get(i);
                deferred.setTarget(handler);
                handler.sendMessageAtFrontOfQueue(deferred);
            }
            deferredMessages.clear();
            dest = destState;
        }
    }

    private Deque<State> pathFromRoot(State state) {
        Deque<State> path = new ArrayDeque<>();
        State cursor = state;
        while (cursor != null) {
            path.addFirst(cursor);
            cursor = parents.get(cursor);
        }
        return path;
    }
}
