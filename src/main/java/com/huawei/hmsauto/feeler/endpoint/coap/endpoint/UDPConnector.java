/*
 * Moves CoAP datagrams over one UDP socket using two pooled tasks: Sender drains the outgoing
 * queue of DataWrap items, sends each to its address and reports the result through the item's
 * callback, while Receiver reads datagrams into a reused buffer and hands each accepted one, with
 * its source address, to the ResponseChannel. Both loops run only while the shared volatile
 * running flag is true. start or init must come before any traffic; stop clears the flag, wakes
 * the sender blocked on the queue and closes the socket.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.endpoint;

import com.huawei.hmsauto.feeler.channel.callback.ConnectorCallback;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ParseException;
import com.huawei.hmsauto.feeler.endpoint.coap.exchange.DataWrap;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

public class UDPConnector extends Connector {
    private static final String TAG = "UDPConnector";

    /**
     * Largest datagram passed on; the receive buffer is one byte larger so oversized datagrams can
     * be told apart and dropped.
     */
    private static final int MAX_RECEIVER_PACKET_SIZE = 4096;

    private final ResponseChannel responseReceiver;

    private volatile DatagramSocket socket;

    private volatile Thread senderThread;

    public UDPConnector(ResponseChannel responseReceiver, ConnectorCallback callback) {
        // The queue is unbounded; Sender blocks on it until an item arrives.
        this.outgoing = new LinkedBlockingQueue<>();
        this.responseReceiver = responseReceiver;
        this.running = false;
    }

    @Override
    public synchronized void start(InetSocketAddress address) throws IOException {
        // Creating the socket unbound and then binding to port 0 lets the system pick an ephemeral
        // port on the wildcard address.
        DatagramSocket mSocket = new DatagramSocket(null);
        // Bind to local address
        mSocket.bind(new InetSocketAddress(
                0));
        init(mSocket);
    }

    /**
     * Publishes the socket and sets running before submitting the two tasks, since both loops exit
     * at once if running is still false.
     */
    public void init(DatagramSocket socket) throws IOException {
        this.socket = socket;
        running = true;

        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Sender());
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Receiver());
    }

    @Override
    public synchronized void stop() throws IOException {
        // Clearing running first makes both loops exit; interrupting wakes Sender out of take(),
        // and closing the socket makes a blocked receive throw.
        running = false;
        Thread sender = senderThread;
        senderThread = null;
        if (sender != null) {
            sender.interrupt();
        }
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public String getLocalIp() {
        LogUtil.info(TAG, "getLocalIp");
        if (socket == null) {
            LogUtil.error(TAG, "socket is null");
            return null;
        }
        if (socket.isClosed()) {
            LogUtil.error(TAG, "socket has closed");
            return null;
        }
        // For a socket bound to the wildcard address, as start() creates, this yields the wildcard
        // address rather than an interface address.
        return socket.getLocalAddress().getHostAddress();
    }

    public class Receiver implements Runnable {

        /**
         * Example: a 5000-byte datagram is truncated to 4097 bytes, so getLength() reports 4097
         * and processDatagram drops it.
         */
        private final int size = MAX_RECEIVER_PACKET_SIZE + 1;

        private final DatagramPacket datagram = new DatagramPacket(new byte[size], size);

        @Override
        public void run() {
            while (running) {
                // set length to the maximum value before every receive call
                datagram.setLength(size);
                if (UDPConnector.this.socket != null) {
                    try {
                        UDPConnector.this.socket.receive(datagram);
                    } catch (IOException ex) {
                        LogUtil.error(TAG, ex);
                    }
                    processDatagram(datagram);
                }
            }
        }
    }

    public void processDatagram(DatagramPacket dgram) {
        // Only datagrams of at most 4096 bytes are delivered; larger ones are discarded without
        // logging. The bytes are copied because Receiver reuses the same buffer for the next
        // receive.
        if (dgram.getLength() <= MAX_RECEIVER_PACKET_SIZE) {
            byte[] data = Arrays.copyOfRange(dgram.getData(), dgram.getOffset(), dgram.getLength());
            try {
                responseReceiver.receiveMessage(new DataWrap(data, new InetSocketAddress(
                        dgram.getAddress(), dgram.getPort())));
            } catch (ParseException e) {
                LogUtil.error(TAG, "ParseException {}", e);
            }
        }
    }

    public class Sender implements Runnable {

        private static final String TAG = "Sender";
        private final DatagramPacket datagram = new DatagramPacket(new byte[0], 0);

        @Override
        public void run() {
            // Recorded so stop() can interrupt this thread while it waits on the queue.
            senderThread = Thread.currentThread();
            while (UDPConnector.this.running) {
                try {
                    /*
                     * Block till there is something in the queue
                     */
                    DataWrap dataWrap = UDPConnector.this.outgoing.take();
                    if (dataWrap == null) {
                        continue;
                    }
                    // setData also resets offset to 0 and length to the array size, so the reused
                    // packet carries exactly this item's bytes.
                    datagram.setData(dataWrap.getBytes());
                    datagram.setSocketAddress(dataWrap.getConnector());
                    if (socket == null) {
                        dataWrap.onError(new IOException("socket already closed!"));
                        continue;
                    }
                    try {
                        socket.send(datagram);
                        dataWrap.onSent();
                    } catch (IOException e) {
                        LogUtil.error(TAG, e);
                        dataWrap.onError(e);
                    }
                    LogUtil.debug(TAG, "UDPConnector sent {} bytes", datagram.getLength());
                } catch (InterruptedException e) {
                    LogUtil.error(TAG, e);
                }
            }
            // Cleared only if no other Sender has registered itself in the meantime.
            if (senderThread == Thread.currentThread()) {
                senderThread = null;
            }
        }
    }
}
