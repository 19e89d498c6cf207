/*
 * Represents an outgoing CoAP request and encodes it for TCP or UDP, choosing by the endpoint's
 * protocol value when getBytes is first called and caching the bytes after that. The caller fills
 * in options and payload, a sending thread calls getBytes, and another thread blocks in
 * waitForResponse. That wait ends when setResponse delivers a Response, or when a cancel, timeout
 * or send error sets ready through the handleRequest overrides. All waiting and notifying
 * synchronize on the request itself.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.message;

import com.huawei.hmsauto.feeler.endpoint.coap.client.CoapObserver;
import com.huawei.hmsauto.feeler.endpoint.coap.endpoint.Endpoint;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.TimeUnit;

public class Request extends Message {
    /**
     * Four-byte UDP header plus an eight-byte token, so the UDP encoder relies on token being
     * exactly eight bytes long.
     */
    private static final int HEADER_LENGTH = 12;

    private final int method;

    /**
     * Set by a cancel, timeout or error and never cleared, so any later wait returns at once.
     */
    private boolean ready;

    private CoapObserver observer;

    private InetSocketAddress destinationAddress;

    private volatile Response response;

    /**
     * Separate from the inherited mode: setModel and getMode use this field, and Message.setMode
     * does not change it.
     */
    private int mode = 0;

    public Request(int method) {
        this.method = method;
    }

    private byte[] getTcpEncode() {
        byte[] optionArray = getOptions().getBytes();
        byte[] payload = getPayload();
        int step = STEP_ONE;
        // dataLength counts the options, plus the 0xFF marker and the payload when there is one,
        // so 5 option bytes and 10 payload bytes give 16.
        int dataLength = optionArray.length;
        int headSize = TCP_BASE_HEAD_LENGTH;

        if (payload != null && payload.length != 0) {
            dataLength = optionArray.length + STEP_ONE + payload.length;
        }

        byte[] packet;

        // headSize ends as the index of the code byte, which is 1, 2, 3 or 5 depending on how many
        // length bytes follow byte 0. With dataLength 16 and an 8-byte token, the second branch
        // gives byte 0 = 0xD8, byte 1 = 3 and a 27-byte packet.
        if (dataLength < LEN_LEVEL_1) {
            packet = new byte[dataLength + TCP_BASE_HEAD_LENGTH + token.length];
            packet[0] = (byte) (dataLength << HALF_BYTE_SIZE | token.length);
            headSize = TCP_BASE_HEAD_LENGTH - STEP_ONE;
        } else if (dataLength < LEN_LEVEL_2_LEN) {
            packet = new byte[dataLength + TCP_BASE_HEAD_LENGTH + STEP_ONE + token.length];
            packet[0] = (byte) (LEN_LEVEL_1 << HALF_BYTE_SIZE | token.length);
            packet[STEP_ONE] = (byte) (dataLength - LEN_LEVEL_1_LEN);
            headSize = TCP_BASE_HEAD_LENGTH;
        } else if (dataLength < LEN_LEVEL_3_LEN) {
            packet = new byte[dataLength + TCP_BASE_HEAD_LENGTH + STEP_TWO + token.length];
            packet[0] = (byte) (LEN_LEVEL_2 << HALF_BYTE_SIZE | token.length);
            int len = dataLength - LEN_LEVEL_2_LEN;
            packet[STEP_ONE] = (byte) ((len >> BYTE_SIZE) & MASK_ONE_BYTE);
            packet[STEP_TWO] = (byte) (len & MASK_ONE_BYTE);
            headSize = TCP_BASE_HEAD_LENGTH + STEP_ONE;
        } else {
            packet = new byte[dataLength + TCP_BASE_HEAD_LENGTH + STEP_FOUR + token.length];
            headSize = TCP_BASE_HEAD_LENGTH + STEP_FOUR - STEP_ONE;
            packet[0] = (byte) (LEN_LEVEL_3 << HALF_BYTE_SIZE | token.length);
            int len = dataLength - LEN_LEVEL_3_LEN;
            packet[STEP_ONE] = (byte) ((len >> THREE_BYTE_SIZE) & MASK_ONE_BYTE);
            packet[STEP_TWO] = (byte) ((len >> TWO_BYTE_SIZE) & MASK_ONE_BYTE);
            packet[STEP_TWO + step] = (byte) ((len >> BYTE_SIZE) & MASK_ONE_BYTE);
            packet[STEP_FOUR] = (byte) (len & MASK_ONE_BYTE);
        }

        // After the length bytes come the code, the token, the options, then the marker and
        // payload.
        byte[] code = {(byte) method};
        System.arraycopy(code, 0, packet, headSize, STEP_ONE);
        headSize = headSize + STEP_ONE;
        System.arraycopy(token, 0, packet, headSize, token.length);
        headSize = headSize + token.length;
        System.arraycopy(optionArray, 0, packet, headSize, optionArray.length);
        headSize = headSize + optionArray.length;

        if (payload != null && payload.length != 0) {
            packet[headSize] = (byte) MASK_ONE_BYTE;
            System.arraycopy(payload, 0, packet, headSize + STEP_ONE, getPayload().length);
            return packet;
        } else {
            super.setBytes(packet);
            return super.getBytes();
        }
    }

    private byte[] getUdpEncode() {
        byte[] optionArray = getOptions().getBytes();
        // The extra byte is the 0xFF payload marker, allocated only when there is a payload.
        byte[] packet = new byte[HEADER_LENGTH + optionArray.length
                + (getPayload().length == 0 ? 0 : getPayload().length + STEP_ONE)];
        // Version 1 in the top two bits, the type from this request's mode and token length 8, so
        // mode 0 gives 0x48.
        packet[0] = (byte) (1 << UDP_VERSION_OFFSET | mode << HALF_BYTE_SIZE | DEFAULT_TOKEN_SIZE);
        packet[STEP_ONE] = (byte) method;
        // The MID is written big-endian, so an unset MID of -1 encodes as 0xFF 0xFF.
        packet[STEP_TWO] = (byte) ((getMID() >> BYTE_SIZE) & MASK_ONE_BYTE);
        packet[STEP_TWO + STEP_ONE] = (byte) (getMID() & MASK_ONE_BYTE);
        System.arraycopy(token, 0, packet, STEP_FOUR, token.length);
        System.arraycopy(optionArray, 0, packet, HEADER_LENGTH, optionArray.length);
        byte[] payload = getPayload();

        if (payload != null && payload.length != 0) {
            packet[HEADER_LENGTH + optionArray.length] = (byte) MASK_ONE_BYTE;
            System.arraycopy(payload, 0, packet, HEADER_LENGTH + optionArray.length + STEP_ONE, getPayload().length);
            return packet;
        } else {
            super.setBytes(packet);
            return super.getBytes();
        }
    }

    /**
     * Method values 1 and 2 go straight into the code byte as GET and POST.
     */
    public static Request newGet() {
        return new Request(1);
    }

    public static Request newPost() {
        return new Request(2);
    }

    @Override
    public byte[] getBytes() {
        // Protocol 1 selects TCP framing, and any other value selects UDP.
        if (super.getBytes() == null) {
            if (Endpoint.getInstance().getProtocol() == 1) {
                super.setBytes(getTcpEncode());
            } else {
                super.setBytes(getUdpEncode());
            }
        }

        return super.getBytes();
    }

    public InetSocketAddress getDestinationAddress() {
        return destinationAddress;
    }

    @Override
    public int getMode() {
        return mode;
    }

    public CoapObserver getObserver() {
        return observer;
    }

    public void setModel(int mode) {
        this.mode = mode;
    }

    public void setObserver(CoapObserver observer) {
        this.observer = observer;
    }

    public void setResponse(Response response) {
        synchronized (this) {
            this.response = response;
            notifyAll();
        }
    }

    public void setURI(URI uri) {
        // A URI without a port gives -1 here, which InetSocketAddress rejects with
        // IllegalArgumentException.
        destinationAddress = new InetSocketAddress(uri.getHost(), uri.getPort());
        super.getOptions().setURI(uri);
    }

    public Response waitForResponse(long timeNanos) throws InterruptedException {
        // The argument is used as milliseconds, and a value of zero or less waits until a response
        // arrives or ready is set.
        long startNanos = System.nanoTime();
        long endNanos = startNanos + TimeUnit.MILLISECONDS.toNanos(timeNanos);
        long millis = timeNanos <= 0 ? 0 : timeNanos;
        synchronized (this) {
            while (!ready && response == null) {
                wait(millis);
                if (timeNanos <= 0) {
                    continue;
                }
                long diff = endNanos - System.nanoTime();
                if (diff <= 0) {
                    break;
                } else {
                    // Recomputed after each wake-up, with 1 ms added so a sub-millisecond
                    // remainder never turns into wait(0), which would block with no limit. For
                    // example, a thread woken 40 ms into a 100 ms wait waits about 61 ms more.
                    millis = TimeUnit.NANOSECONDS.toMillis(diff) + STEP_ONE;
                }
            }
            // The response is handed out once and then cleared, so a timeout, or a later call
            // after ready is set, returns null.
            Response response = this.response;
            this.response = null;
            return response;
        }
    }

    @Override
    public void handleRequest(boolean error) {
        // Only a true flag wakes waiters, so setCanceled(false) or setTimedOut(false) leaves ready
        // untouched.
        if (error) {
            synchronized (this) {
                ready = true;
                notifyAll();
            }
        }
    }

    @Override
    public void handleRequest(Throwable exceptions) {
        if (exceptions != null) {
            synchronized (this) {
                ready = true;
                notifyAll();
            }
        }
    }
}
