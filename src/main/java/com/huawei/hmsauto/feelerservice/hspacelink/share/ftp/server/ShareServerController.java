/*
 * Receives files over a server socket. The socket is given a shared ReceiveQueue; once a peer
 * connects, a pooled thread takes frames from that queue and feeds them to the depacketizer, whose
 * callbacks check sequence numbers and then handle a send request, a file chunk or a file end. A
 * request sets up per-file state and a temp path, chunks are buffered and written at their
 * offsets, and the end message triggers an MD5 check and a rename to the final name. Results go
 * back to the sender as ack packets and to the ShareControllerListener as progress, success or
 * error. init must run before frames arrive, since it creates the packetizer and depacketizer.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.server;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.constant.FileType;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.listener.ShareControllerListener;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.packetizer.DepacketizerListener;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.packetizer.FtpDepacketizer;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.packetizer.FtpPacketizer;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.socket.ShareServerSocket;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.socket.SocketListener;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.util.FileUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

import app.core.CommonUtils2;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ShareServerController {
    private static final String TAG = "ftp_controller_ShareServer";

    private static final int INITIAL_SEQ_NO = 1;

    private static final int MAX_SEQ_NO = 65535;

    /**
     * Number of chunks buffered in memory before they are written to the temp file in one open of
     * the file.
     */
    private static final int MAX_CHUNK_LIST_SIZE = 4;

    private static final int CURRENT_FTP_VERSION = 1;

    private static final int CURRENT_SHARE_CHANNEL_SIZE = 1;

    private SpaceLinkDevice mDevice;

    private ShareControllerListener mShareControllerListener;

    private List<FileChunk> chunkList = new ArrayList<FileChunk>(MAX_CHUNK_LIST_SIZE);

    private String curFileName;

    private String curFileDir;

    private String curTempFilePath;

    private long curFileSize;

    private long curSavedSize;

    private FtpDepacketizer depacketizer;

    private FtpPacketizer packetizer;

    private ShareServerSocket shareServerSocket;

    /**
     * Sequence number of the last packet checked; 0 means no packet of the current file has been
     * seen yet.
     */
    private int lastSeqNo = 0;

    private volatile boolean isReceiving = true;

    /**
     * Thread running the receive loop, kept so release can interrupt it while it blocks on the
     * queue; guarded by this.
     */
    private Thread receiveThread;

    /**
     * Last percentage reported, so the listener hears only about changes; -1 makes the first write
     * always report.
     */
    private int lastProgress = -1;

    private int mShareChannelSize = 1;

    private int mReceivedCount = 0;

    private ReceiveQueue receiveQueue;

    public ShareServerController(SpaceLinkDevice device, ShareControllerListener listener) {
        this.mDevice = device;
        this.mShareControllerListener = listener;
        this.receiveQueue = new ReceiveQueue();
        this.shareServerSocket = new ShareServerSocket(receiveQueue, socketListener);
    }

    /**
     * init
     *
     * @param ftpVersion ftp version
     * @param shareSize  share channel size
     * @param key        key bytes for the packetizers
     * @return result
     */
    public boolean init(int ftpVersion, int shareSize, byte[] key) {
        HSLog.info(TAG, "init");
        if (mDevice == null) {
            HSLog.error(TAG, "device is null");
            return false;
        }

        // The packetizer only builds outgoing acks; the depacketizer parses incoming frames and
        // reports them through depacketizerListener.
        packetizer = new FtpPacketizer(ftpVersion, key);

        depacketizer = new FtpDepacketizer(ftpVersion, key);
        depacketizer.registerListener(depacketizerListener);

        mShareChannelSize = shareSize;
        // Removes leftover temp files for this device type and makes sure its store directory
        // exists before any file arrives.
        FileUtil.clearTempFile(mDevice.getDeviceType());
        FileUtil.checkStoreDir(mDevice.getDeviceType());
        return true;
    }

    public void release() {
        // The flag is cleared before the interrupt so the loop, once woken from take, stops
        // instead of waiting again.
        shareServerSocket.stop();
        isReceiving = false;
        synchronized (this) {
            if (receiveThread != null && receiveThread.isAlive()) {
                receiveThread.interrupt();
            }
        }
    }

    /**
     * get local ftp version
     *
     * @return ftp version
     */
    public int getLocalFtpVersion() {
        return CURRENT_FTP_VERSION;
    }

    /**
     * get local share channel size
     *
     * @return share size
     */
    public int getLocalShareChannelSize() {
        return CURRENT_SHARE_CHANNEL_SIZE;
    }

    /**
     * start socket server
     *
     * @param host socket host
     * @return socket port
     */
    public int startServer(String host) {
        int port = shareServerSocket.start(host);
        HSLog.info(TAG, "startServer port: {}", port);
        return port;
    }

    private SocketListener socketListener = new SocketListener() {
        @Override
        public void onConnected() {
            HSLog.info(TAG, "onConnected");
            // The receive loop is started before the listener hears of the connection, so frames
            // already queued are consumed.
            startReceiveData();
            if (mShareControllerListener != null) {
                mShareControllerListener.onConnected();
            }
        }

        @Override
        public void onData(byte[] data) {

        }

        @Override
        public void onReceiveError() {
            HSLog.error(TAG, "onReceiveError");
            // Every failure in this class is reported with the same error code 1.
            notifyError(1);
        }

        @Override
        public void onSendError() {
            HSLog.error(TAG, "onSendError");
            notifyError(1);
        }

        @Override
        public void onDisconnected() {
            HSLog.info(TAG, "onDisconnected");
            if (mShareControllerListener != null) {
                mShareControllerListener.onDisconnected();
            }
        }
    };

    private final DepacketizerListener depacketizerListener = new DepacketizerListener() {

        @Override
        public void onAck(int seqNo, byte result) {
            // the server side does not handle acks
            HSLog.warn(TAG, "no need handle ack");
        }

        @Override
        public void onRequestSendFile(int seqNo, long fileSize, String fileName, Map<String, String> extra) {
            // Each callback checks the sequence number first; a gap or repeat aborts with an error
            // and the packet is dropped.
            if (!checkSeqNo(seqNo)) {
                notifyError(1);
                return;
            }

            handleReceiveReqSendFile(seqNo, fileSize, fileName, extra);
        }

        @Override
        public void onFileChunk(int seqNo, long offset, byte[] data) {
            if (!checkSeqNo(seqNo)) {
                notifyError(1);
                return;
            }

            handleReceiveFileChunk(offset, data);
        }

        @Override
        public void onFileEnd(int seqNo, byte[] md5, byte result) {
            if (!checkSeqNo(seqNo)) {
                notifyError(1);
                return;
            }

            handleReceiveFileEnd(seqNo, result, md5);
            // Reset after each file so that the next file's first packet, numbered 1, passes
            // checkSeqNo.
            lastSeqNo = 0;
        }
    };

    // sequence numbers wrap from MAX_SEQ_NO back to INITIAL_SEQ_NO
    private boolean checkSeqNo(int seqNo) {
        // With lastSeqNo 5 and seqNo 6, diff is 1 and the packet passes; 5 followed by 7 gives
        // diff 2 and fails.
        int diff = (seqNo - lastSeqNo) % MAX_SEQ_NO;
        boolean success;
        // Number 1 is accepted only at the start of a file (lastSeqNo 0) or after wrapping from
        // 65535, e.g. 65535 then 1.
        if (seqNo == INITIAL_SEQ_NO) {
            success = (lastSeqNo == MAX_SEQ_NO || lastSeqNo == 0);
        } else {
            success = (diff == 1);
        }
        // Updated even on failure, so the packet after a rejected one is checked against the
        // rejected number.
        lastSeqNo = seqNo;
        return success;
    }

    private void handleReceiveFileChunk(long offset, byte[] data) {
        FileChunk fileChunk = new FileChunk(offset, data);
        chunkList.add(fileChunk);
        // Once four chunks are buffered they are flushed; fewer are kept until the next chunk or
        // the file end.
        if (chunkList.size() == MAX_CHUNK_LIST_SIZE) {
            writeToFile();
        }
    }

    private void handleReceiveFileEnd(int seqNo, byte result, byte[] md5) {
        // Flushes any chunks still buffered so the hash below covers the whole received file.
        writeToFile();
        // A result of 0x00 means the sender reports the transfer as finished correctly; anything
        // else is treated as failure.
        if (result == 0x00) {
            HSLog.info(TAG, "hav receive end ok");

            File receiveFile = new File(curTempFilePath);
            long startTime = System.nanoTime();
            byte[] hash = CommonUtil.calculateMD5Hash(receiveFile);
            HSLog.info(TAG, "calculate hash cost time: {}ns", System.nanoTime() - startTime);

            if (md5 == null) {
                HSLog.error(TAG, "get hash null");
                sendAckMsg(false, seqNo);
                notifyError(1);
                return;
            }

            // The temp file becomes the final file only when its computed MD5 equals the digest
            // sent by the peer.
            if (Arrays.equals(md5, hash)) {
                HSLog.info(TAG, "the hash is same");

                FileUtil.renameFile(curTempFilePath, curFileDir, curFileName);

                sendAckMsg(true, seqNo);
                if (mShareControllerListener != null) {
                    // Counts files received successfully on this controller; the listener gets the
                    // running total.
                    mReceivedCount += 1;
                    mShareControllerListener.onFileReceiveSuccess(mReceivedCount);
                }
            } else {
                sendAckMsg(false, seqNo);
                notifyError(1);
            }
        } else {
            HSLog.error(TAG, "have receive end error");
            sendAckMsg(false, seqNo);
            notifyError(1);
        }
    }

    private void handleReceiveReqSendFile(int seqNo, long fileSize, String fileName, Map<String, String> extra) {
        // A request without the tempName and fileType extras is refused with a failed ack but no
        // error notification.
        if (extra == null || extra.isEmpty()) {
            HSLog.error(TAG, "extra is null");
            sendAckMsg(false, seqNo);
            return;
        }

        if (extra.containsKey("tempName") && extra.containsKey("fileType")) {
            String type = extra.get("fileType");
            String tempName = extra.get("tempName");
            // The target directory is chosen from the file type and the device type, not from the
            // sender.
            String defaultDir = FileUtil.getStoreDir(FileType.toFileType(type), mDevice.getDeviceType());
            // Both the temp name and the final name must resolve inside that directory, or the
            // request is refused.
            if (!FileUtil.isSafePath(defaultDir, tempName) || fileName == null
                    || !FileUtil.isSafePath(defaultDir, fileName)) {
                HSLog.error(TAG, "not safe path");
                sendAckMsg(false, seqNo);
                return;
            }
            curTempFilePath = CommonUtils2.concatTwo(defaultDir, tempName);
            curFileDir = defaultDir;
            curFileName = fileName;
            curFileSize = fileSize;
            // Per-file counters start over here, so progress refers only to the file just
            // requested.
            curSavedSize = 0;
            lastProgress = -1;
            sendAckMsg(true, seqNo);
        } else {
            HSLog.error(TAG, "extra not contain key");
            sendAckMsg(false, seqNo);
        }
    }

    private void startReceiveData() {
        // Runs the loop on the shared file-share pool rather than the socket's callback thread.
        ThreadPoolUtil.getInstance().getFileSharePoolExecutor().execute(() -> runReceiveLoop());
    }

    public void runReceiveLoop() {
        synchronized (this) {
            // Recorded under the lock so release sees either this thread or null, never a stale
            // value.
            receiveThread = Thread.currentThread();
        }
        try {
            while (isReceiving) {
                byte[] data = receiveQueue.take();
                // Each frame may trigger depacketizer callbacks on this thread, so all file
                // handling runs here in order; a parse failure reports an error and ends the loop.
                if (!depacketizer.doParse(data)) {
                    HSLog.error(TAG, "parseData error");
                    notifyError(1);
                    return;
                }
            }
        } finally {
            synchronized (this) {
                // Cleared on every exit path so release will not interrupt a pool thread that has
                // moved on to other work.
                receiveThread = null;
            }
        }
    }

    private void notifyError(int errorCode) {
        if (mShareControllerListener != null) {
            mShareControllerListener.notifyError(errorCode);
        }
    }

    private void sendAckMsg(boolean isSuccess, int seqNo) {
        HSLog.info(TAG, "sendAckMsg");
        // Ack status byte 1 means success and 2 means failure.
        byte[] ackMsg = packetizer.packAck(isSuccess ? (byte) 1 : (byte) 2, seqNo);
        shareServerSocket.sendData(ackMsg);
    }

    private void writeToFile() {
        if (chunkList.isEmpty()) {
            return;
        }

        // CREATE lets the first flush make the temp file; WRITE without TRUNCATE keeps bytes
        // written by earlier flushes.
        try (FileChannel fileChannel = FileChannel.open(new File(curTempFilePath).toPath(),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE)) {
            for (FileChunk fileChunk : chunkList) {
                // Each chunk goes to its own offset, so chunks land correctly even when flushed in
                // groups.
                fileChannel.position(fileChunk.getOffset());
                fileChannel.write(ByteBuffer.wrap(fileChunk.getChunk()));
                curSavedSize += fileChunk.getChunk().length;
            }
        } catch (IOException e) {
            HSLog.error(TAG, "write file error: {}", e.getMessage());
            notifyError(1);
            // On a write failure the buffered chunks are dropped and no progress is reported.
            chunkList.clear();
            return;
        }

        if (mShareControllerListener != null) {
            // For example, 524288 bytes saved of a 1048576-byte file gives 50; the cast drops the
            // fraction.
            int progress = (int) ((double) curSavedSize / curFileSize * 100);
            if (lastProgress != progress) {
                mShareControllerListener.onFileReceiving(progress);
                lastProgress = progress;
            }
        }
        chunkList.clear();
    }

    /**
     * Holds one received chunk and the file offset where it is written.
     */
    public static class FileChunk {
        private long offset;

        private byte[] chunk;

        public FileChunk(long offset, byte[] chunk) {
            this.offset = offset;
            this.chunk = chunk;
        }

        public byte[] getChunk() {
            return chunk;
        }

        public long getOffset() {
            return offset;
        }
    }
}
