package com.huawei.adshmi.infrastructure.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.adshmi.infrastructure.api.AdsEvent;
import com.huawei.adshmi.infrastructure.api.IAdsEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * This class provides an event bus functionality for the infrastructure.
 * It allows registering event listeners, emitting events, and handling
 * events dispatched from other components either from native or
 * java. Emitted events are queued and dispatched by a dedicated
 * thread; listener callbacks are posted to the main thread.
 *
 * @see IAdsEventBus
 * @see IAdsInfraController
 */
public class AdsEventBus implements IAdsEventBus, IAdsInfraController {
    /**
     * Constructor.
     *
     * @param owner The owner of the event bus.
     */
    public AdsEventBus(final String owner) { this.owner = owner; }

    /**
     * Initializes the event bus and starts its internal thread.
     *
     * If the event bus is already running, nothing is started again.
     *
     * @return always true.
     */
    @Override
    public boolean Initialize(){
        // Repeated calls return here, so handleThread.start() is reached only while running is
        // false.
        if (running) {
            return true;
        }
        // The flag is set before start so the loop condition in run() is already true when the
        // thread begins.
        running = true;
        handleThread.start();
        return true;
    }

    /**
     * Stops the event bus and its internal thread.
     *
     * This method sets the running flag to false, interrupts the handle
     * thread and waits up to WAIT_TIME milliseconds for it to finish.
     * Exceptions while stopping are logged.
     *
     * If the event bus is already stopped, this method does nothing.
     */
    @Override
    public void Release(){
        if (!running) { return; }
        // Cleared before the interrupt, so once take() is woken the loop in run() sees false and
        // exits instead of waiting again.
        running = false;
        try {
            // take() blocks on an empty queue; the interrupt wakes it with InterruptedException,
            // which run() catches and logs.
            handleThread.interrupt();
            // Bounded wait: Release returns after at most WAIT_TIME (500 ms), even if a dispatch
            // is still in progress.
            handleThread.join(WAIT_TIME);
        }catch (Exception exception){
            AdsLogUtil.e(TAG, "stop handle thread exception: " + exception.getMessage());
        }
    }

    /**
     * Emits an event to the event bus.
     *
     * This method takes an AdsEvent object and emits it to the event bus.
     * The event is then dispatched to all registered event listeners.
     *
     * @param event The event to be emitted.
     */
    @Override
    public void emit(AdsEvent event){
        emitEvent(event);
    }

    /**
     * Unregisters event listeners for specific event types and a listener ID.
     *
     * This method iterates over the provided event IDs and removes the
     * event listener with the specified listener ID from each event's
     * listener list. If the listener ID is not found, nothing is removed.
     *
     * @param ids An array of event IDs to be unregistered.
     * @param listenerId The listener ID to be unregistered.
     */
    @Override
    public void off(int[] ids, int listenerId) {
        // ids must not be null; an empty array unregisters nothing.
        for(int id: ids) {
            offEvent(id, listenerId);
        }
    }

    /**
     * Registers an event listener for specific event types.
     *
     * This method iterates over the provided event IDs and registers
     * the corresponding event listener callback for the specified
     * listener ID. The listener callback is then called when the
     * event is emitted.
     *
     * If the listener ID is already registered for the event,
     * its callback is replaced.
     *
     * @param ids An array of event IDs to be registered.
     * @param listenerId The listener ID to be registered.
     * @param callback The listener callback to be executed when the event is emitted.
     */
    @Override
    public void on(int[] ids, int listenerId, IAdsEventListenerCallback callback) {
        for(int id: ids) {
            onEvent(id, listenerId, callback);
        }
    }

    /**
     * Passes an event to the native side.
     *
     * This method takes an AdsEvent object and hands its ID and data
     * to the native emitter.
     *
     * @param event The event to be emitted.
     */
    @Override
    public void emitNative(AdsEvent event) {
        // Handed straight to native code, bypassing the queue and the local listeners; event must
        // not be null.
        emitNative(event.getId(), event.getData());
    }

    /**
     * Emits a native event.
     *
     * @param id The ID of the event.
     * @param data The data of the event.
     */
    private native void emitNative(int id, Object data);

    /**
     * Emits an event to the event bus.
     *
     * This method takes an AdsEvent object and puts it in the event queue.
     * The event is then dispatched to all registered event listeners.
     *
     * If the event is null or the queue is full, the event is dropped
     * and an error is logged.
     *
     * @param event The event to be emitted.
     */
    private void emitEvent(AdsEvent event){
        if (event == null) {
            AdsLogUtil.e(TAG, "on emitEvent, event is null!");
            return;
        }
        // offer never blocks. With 1000 events already queued the new one is dropped and logged,
        // so the caller is not stalled.
        if (!this.eventQueue.offer(event)){
            AdsLogUtil.e(TAG, "Message dropped, msgID : " + event.getId() +
                    "eventQueue.size: " + this.eventQueue.size());
        }
    }

    /**
     * Unregisters an event listener for a specific event type.
     *
     * This method unregisters an event listener for the specified event ID
     * and listener ID. The listener is removed from the event listener
     * list and can no longer be called when the event is emitted. An
     * empty list is removed for the event ID.
     *
     * If the listener ID is not found in the event listener list, this method
     * does nothing.
     *
     * @param eventId The event ID to be unregistered.
     * @param listenerId The listener ID to be unregistered.
     */
    private void offEvent(int eventId, int listenerId){
        // Same lock as onEvent and dispatchEvent, so a list is never changed while the handle
        // thread iterates it.
        synchronized (listeners) {
            ArrayList<AdsEventListener> listnerList = listeners.get(eventId);
            if (listnerList != null) {
                Iterator<AdsEventListener> iter = listnerList.iterator();
                while(iter.hasNext()) {
                    AdsEventListener eventListener = iter.next();
                    // A listener id appears at most once per list because onEvent replaces
                    // duplicates, so stopping at the first match removes the only entry.
                    if (eventListener.listenerId == listenerId) {
                        iter.remove();
                        break;
                    }
                }
                // Dropping empty lists keeps listeners.get returning null for events without
                // listeners, which onEvent relies on to create a fresh list.
                if (listnerList.isEmpty()) {
                    listeners.remove(eventId);
                }
            }
        }
    }

    /**
     * Registers an event listener for a specific event type.
     *
     * This method registers an event listener for the specified event ID
     * and listener ID. The listener callback is added to the event
     * listener list and can be called when the event is emitted.
     *
     * If the listener ID is already registered for the event, its
     * callback is replaced.
     *
     * @param eventId The event ID to be registered.
     * @param listenerId The listener ID to be registered.
     * @param callback The listener callback to be executed when the event is emitted.
     */
    private void onEvent(int eventId, int listenerId,
                          IAdsEventListenerCallback callback){
        // Built outside the lock and used only if no entry with this listenerId exists yet.
        AdsEventListener eventListener = new AdsEventListener();
        eventListener.listenerId = listenerId;
        eventListener.callback = callback;
        synchronized (listeners) {
            ArrayList<AdsEventListener> list = listeners.get(eventId);
            if (list == null) {
                list = new ArrayList<>();
                list.add(eventListener);
                this.listeners.put(eventId, list);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).listenerId == listenerId) {
                        // Replacing in place keeps the entry's position, so dispatch order stays
                        // the order of first registration.
                        list.get(i).callback = callback;
                        return;
                    }
                }
                list.add(eventListener);
            }
        }
    }

    /**
     * A thread class for handling events emitted by the event bus.
     *
     * This thread takes events from the queue while the bus is running
     * and dispatches each to all registered event listeners. The
     * listener list is locked while dispatching, and the listener
     * callback is executed in the main thread.
     *
     * If an exception occurs while handling an event, it is caught and
     * logged, but the thread continues running.
     */
    public class HandleThread extends Thread{
        public HandleThread() {
            super("AdsEventThread ");
        }

        /**
         * Runs on the handle thread. Callbacks are only posted here, so the lock is held briefly
         * and a slow callback cannot block on() or off().
         */
        private void dispatchEvent(AdsEvent event) throws RemoteException{
            synchronized (listeners) {
                ArrayList<AdsEventListener> listnerList = listeners.get(event.getId());
                if (listnerList != null) {
                    for (final AdsEventListener listener : listnerList) {
                        if (listener.callback != null) {
                            // Callbacks run on the main thread in post order. The callback field
                            // is read when the Runnable runs, so a replacement made by on() after
                            // posting is the one invoked.
                            mainHandler.post(()-> {
                                try {
                                    listener.callback.onEvent(event);
                                } catch (RemoteException e) {
                                    AdsLogUtil.e(TAG,"listener.callback.onEvent error");
                                }
                            });
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            AdsLogUtil.w(TAG, " Run AdsEventThread!");
            while(running) {
                try {
                    // Blocks until an event arrives or the thread is interrupted.
                    AdsEvent msg = eventQueue.take();
                    if (msg != null) {
                        dispatchEvent(msg);
                    }
                } catch (Exception ex) {
                    AdsLogUtil.e(TAG, " handle msg exception: " + ex.getMessage());
                }
            }
            AdsLogUtil.i(TAG, " Out AdsEventThread!");
        }
    }

    private static final String TAG = "AdsEventBus";
    private static final long WAIT_TIME = 500;

    private final Map<Integer, ArrayList<AdsEventListener>> listeners = new ConcurrentHashMap<>();
    /**
     * Capacity 1000 bounds memory; events beyond it are dropped by emitEvent.
     */
    private final LinkedBlockingQueue<AdsEvent> eventQueue = new LinkedBlockingQueue<>(1000);
    private final HandleThread handleThread = new HandleThread();
    /**
     * Bound to the main looper, so all listener callbacks are serialized on that thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile so the write in Release is seen by the loop on the handle thread.
     */
    private volatile boolean running = false;
    private String owner;

}
