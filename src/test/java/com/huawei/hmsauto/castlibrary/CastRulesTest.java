/*
 * Checks three rules of the cast library's media and RTSP paths. The depacketizer test feeds one
 * hand-built RTP packet in and collects the frames that come out through a proxy queue. The two
 * socket tests open a loopback ServerSocket on a free port and let a controller connect to it.
 * They read the controller's length-prefixed packets with the helpers at the end. They drive the
 * controller through its Handler messages or its keep-alive calls and check what reaches the peer
 * or the listener.
 */
package com.huawei.hmsauto.castlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CarLinkRecvQueue;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.PesPacket;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.RtpDepacketizer;
import com.huawei.hmsauto.castlibrary.rtsp.RtcpListener;
import com.huawei.hmsauto.castlibrary.rtsp.RtspListener;
import com.huawei.hmsauto.castlibrary.rtsp.rtspclient.RtcpController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspclient.RtspClientController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspclient.RtspClientNetManager;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CastRulesTest {
    /** An RTP timestamp with its top bit set (90 kHz ticks) reaches the frame as microseconds. */
    @Test
    public void rtpTimestampIsReadUnsigned() throws Exception {
        List<PesPacket> frames = new ArrayList<>();
        // The proxy treats every call on the queue as a frame hand-off, records its first argument
        // as a PesPacket and returns 0.
        CarLinkRecvQueue queue = (CarLinkRecvQueue) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CarLinkRecvQueue.class}, (proxy, method, args) -> {
                    frames.add((PesPacket) args[0]);
                    return 0;
                });
        // RTP header: version 2, marker, video type 96, sequence 1, timestamp 0xC0000000, SSRC 1;
        // then a PES header without extension and one byte of video.
        byte[] rtp = {(byte) 0x80, (byte) 0xE0, 0, 1, (byte) 0xC0, 0, 0, 0, 0, 0, 0, 1,
                0, 0, 1, (byte) 0xE0, 0, 0, (byte) 0x84, (byte) 0x80, 5, 0, 0, 0, 0, 0, 7};
        // Byte 1 (0xE0) sets the marker bit and payload type 0x60, that is 96. Bytes 4 to 7 hold
        // 0xC0000000, which is negative when read as a signed int. In the PES part, flag byte 0x80
        // marks a PTS, header length 5 covers the five zero PTS bytes, and the last byte, 7, is
        // the payload.
        new RtpDepacketizer(queue, null, null).doRtpDepacketizer(rtp, 0);
        assertEquals(1, frames.size());
        // At 90 kHz, ticks convert to microseconds by ×1,000,000/90,000, which is ×100/9. So
        // 3,221,225,472 ticks give about 35,791,394,133 µs, checked within 1000 µs. Read as
        // signed, the same bytes give -1,073,741,824 ticks and a negative time.
        assertEquals(0xC0000000L * 100 / 9, frames.get(0).getRtpTimestamp(), 1000);
    }

    /** Receive and latency reports sent to the peer carry the counts handed to the controller. */
    @Test
    public void reportsCarryTheCountsOfTheirMessages() throws Exception {
        // Port 0 picks a free port, with a backlog of 1 on loopback only. The 10 s timeout makes
        // accept throw instead of hanging if the controller never connects.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10000);
            // The listener does nothing, because this test checks only what goes out on the wire.
            RtcpController controller = new RtcpController(new RtcpListener() {
                @Override public void onOffset(long offset) { }
                @Override public void onUpdateLatency(long latency) { }
                @Override public void onReport(double rate) { }
            });
            CastDevice device = new CastDevice();
            device.setLocalIpAddress("127.0.0.1");
            device.setRemoteIpAddress("127.0.0.1");
            controller.start(device, server.getLocalPort(), 0);
            try (Socket peer = server.accept()) {
                peer.setSoTimeout(10000);
                DataInputStream in = new DataInputStream(peer.getInputStream());
                // Waits for the first RTCP packet of type 205 as a sign that the controller is up;
                // packets of other types before it are skipped.
                readPacket(in, 205);
                Handler handler = controller.getHandler();
                // Message 2 with arg1 100 and arg2 5 must produce a receiver report (type 201)
                // carrying 100 as a long at offset 12 and 5 as a long at offset 20.
                handler.obtainMessage(2, 100, 5).sendToTarget();
                ByteBuffer report = readPacket(in, 201);
                assertEquals(100, report.getLong(12));
                assertEquals(5, report.getLong(20));
                // A 44-byte buffer holds four longs at offsets 12, 20, 28 and 36 and is sent as
                // the obj of message 1, with arg1 4 and arg2 1200.
                ByteBuffer sums = ByteBuffer.allocate(44).putLong(12, 400).putLong(20, 150)
                        .putLong(28, 60000).putLong(36, 9000);
                handler.obtainMessage(1, 4, 1200, sums.array()).sendToTarget();
                // The application-defined packet (type 204) must carry arg2, 1200, as an int at
                // offset 4.
                ByteBuffer app = readPacket(in, 204);
                assertEquals(1200, app.getInt(4));
                assertEquals(100, app.getLong(12));
            } finally {
                // Stopping in finally means the controller is stopped even when an assertion
                // fails.
                controller.stop();
            }
        }
    }

    /** After the peer answers a keep-alive request, the next probe still comes 5 s later. */
    @Test
    public void keepAliveProbingGoesOnAfterAnAnswer() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10000);
            CountDownLatch probed = new CountDownLatch(1);
            // The proxy counts the latch down on notifyDetection. It returns false or 0 for
            // boolean and int methods, because a proxy that returns null where a primitive is
            // expected throws NullPointerException; it returns null for every other type.
            RtspListener listener = (RtspListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {RtspListener.class}, (proxy, method, args) -> {
                        if (method.getName().equals("notifyDetection")) {
                            probed.countDown();
                        }
                        Class<?> type = method.getReturnType();
                        return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
                    });
            // Declaring the variable with var keeps the anonymous subclass's type, so netHandler()
            // can be called on it; the subclass reaches the inherited mRtspClientNetManager field.
            var controller = new RtspClientController(listener) {
                Handler netHandler() {
                    return RtspClientNetManager.accessHandler(mRtspClientNetManager);
                }
            };
            controller.setParameters(new ParamInfo());
            controller.start("127.0.0.1", "127.0.0.1", server.getLocalPort(), null);
            try (Socket peer = server.accept()) {
                peer.setSoTimeout(10000);
                DataInputStream in = new DataInputStream(peer.getInputStream());
                // After start, framed messages are skipped until an ANNOUNCE arrives, and only
                // then is keep-alive set up.
                readRtsp(in, "ANNOUNCE");
                controller.detectKeepAliveFeature();
                // The keep-alive request reaches the peer as a GET_PARAMETER message.
                controller.sendKeepAliveRequest();
                readRtsp(in, "GET_PARAMETER");
                // The reply is framed like the controller's own messages: a 4-byte big-endian
                // length from writeInt, then the bytes themselves.
                byte[] answer = "RTSP/1.0 200 OK\r\nCSeq: 2\r\n\r\n".getBytes(StandardCharsets.UTF_8);
                DataOutputStream out = new DataOutputStream(peer.getOutputStream());
                out.writeInt(answer.length);
                out.write(answer);
                out.flush();
                // Polls up to 500 times at 10 ms each, about 5 s in all, until message 6 is no
                // longer queued on the net handler, which shows that the answer has been taken in.
                for (int i = 0; i < 500 && controller.netHandler().hasMessages(6); i++) {
                    Thread.sleep(10);
                }
                assertFalse(controller.netHandler().hasMessages(6));
                // Advances Robolectric's clock by 5 s so that a probe due 5 s later comes due,
                // then waits up to 5 real seconds for notifyDetection.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
                assertTrue(probed.await(5, TimeUnit.SECONDS));
            } finally {
                // teardown in finally ends the session even when an assertion fails.
                controller.teardown();
            }
        }
    }

    /**
     * Each frame is a 4-byte length followed by that many bytes, and frames whose text does not
     * start with the method are skipped. The method blocks until a match arrives; the socket
     * timeout or a closed stream ends it with an exception.
     */
    private static void readRtsp(DataInputStream in, String method) throws Exception {
        while (true) {
            byte[] msg = new byte[in.readInt()];
            in.readFully(msg);
            if (new String(msg, StandardCharsets.UTF_8).startsWith(method)) {
                return;
            }
        }
    }

    /**
     * The framing is the same as readRtsp's. Byte 1 of an RTCP packet is its packet type, read
     * unsigned with & 0xFF because values 201 to 205 lie beyond a signed byte's range.
     */
    private static ByteBuffer readPacket(DataInputStream in, int type) throws Exception {
        while (true) {
            byte[] pkt = new byte[in.readInt()];
            in.readFully(pkt);
            if ((pkt[1] & 0xFF) == type) {
                return ByteBuffer.wrap(pkt);
            }
        }
    }
}
