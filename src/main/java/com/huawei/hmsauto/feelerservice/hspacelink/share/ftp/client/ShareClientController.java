/*
 * Client side of a file-sharing link that sends a queue of files to a peer over a socket, one file
 * at a time. After init builds the packetizer and depacketizer from the peer's version and session
 * key, start connects, pause moves the idle controller to ready, and play starts a pool task that,
 * for each file, queues a send request and then blocks on a one-permit semaphore. An accepting
 * request ack starts a second pool task that streams chunks and an end frame. The end ack releases
 * the permit for the next file. Request and end acks are told apart only by mWaitRsp, which tracks
 * what the controller is waiting for.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.client;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.entity.FileInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.listener.ShareControllerListener;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.packetizer.DepacketizerListener;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.packetizer.FtpDepacketizer;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.packetizer.FtpPacketizer;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.socket.ShareClientSocket;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.socket.SocketListener;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class ShareClientController {

    private static final String TAG = "ftp_controller_ShareClient";

    /**
     * Sequence numbers run from 1 to 0xFFFF and then wrap back to 1, so 0 is never sent.
     */
    private static final int INITIAL_SEQ_NO = 1;

    private static final int MAX_SEQ_NO = 0xFFFF;

    /**
     * Each chunk frame carries at most 6000 bytes of file data.
     */
    private static final int CHUNK_SIZE = 6 * 1000;

    /**
     * mState moves IDLE -> PREPARE_SEND through pause(), PREPARE_SEND -> PLAYING through play(),
     * PLAYING -> PAUSE through pause() or after an end frame, and PAUSE -> PLAYING through play().
     */
    private static final int STATE_IDLE = 0;

    private static final int STATE_PREPARE_SEND = 1;

    private static final int STATE_PLAYING = 2;

    private static final int STATE_PAUSE = 3;

    private static final int CURRENT_FTP_VERSION = 1;

    private int mShareChannelSize;

    private static final int CURRENT_SHARE_CHANNEL_SIZE = 1;

    /**
     * Which ack handleAck expects next; any other value makes it drop the ack.
     */
    private static final int STATE_WAITING_NONE = 0;

    private static final int STATE_WAITING_REQ_ACK = 1;

    private static final int STATE_WAITING_END_ACK = 2;

    private int mState = STATE_IDLE;

    private int mWaitRsp = STATE_WAITING_NONE;

    /**
     * Starts with one permit, so the first file goes out at once. Each later file waits until the
     * previous file's end ack, or a skip, returns the permit.
     */
    private final Semaphore semaphore = new Semaphore(1);

    private ShareClientSocket shareClientSocket;

    private SendQueue sendQueue;

    private ShareControllerListener mShareControllerListener;

    private FtpPacketizer packetizer;

    private FtpDepacketizer depacketizer;

    private List<FileInfo> fileList = new ArrayList<>();

    private SpaceLinkDevice mDevice;

    private int seqNo = INITIAL_SEQ_NO;

    private FileInfo curSendFile;

    /**
     * Byte position of the next chunk in curSendFile. It is kept across pause and resume, so a
     * resumed transfer carries on where it stopped.
     */
    private long curOffset;

    /**
     * Volatile because pause() clears it on the caller's thread while the chunk loop reads it on a
     * pool thread.
     */
    private volatile boolean isPlaying = true;

    /**
     * Cumulative count of files the peer confirmed with end ack code 0x01.
     */
    private int mSendCount = 0;

    /**
     * The listener field is initialised before this body runs, so the socket receives the non-null
     * SocketListener defined below.
     */
    public ShareClientController(SpaceLinkDevice device, ShareControllerListener shareControllerListener) {
        this.sendQueue = new SendQueue();
        this.shareClientSocket = new ShareClientSocket(sendQueue, listener);
        this.mDevice = device;
        this.mShareControllerListener = shareControllerListener;
    }

    public int getLocalFtpVersion() {
        return CURRENT_FTP_VERSION;
    }

    public int getLocalShareChannelSize() {
        return CURRENT_SHARE_CHANNEL_SIZE;
    }

    /**
     * Must run before any frame is sent or received, because packetizer and depacketizer stay null
     * until then and both send paths and onData use them.
     */
    public void init(int peerFtpVersion, int peerShareChannelSize, byte[] sessionKey) {
        this.packetizer = new FtpPacketizer(peerFtpVersion, sessionKey);
        this.depacketizer = new FtpDepacketizer(peerFtpVersion, sessionKey);
        depacketizer.registerListener(depacketizerListener);
        mShareChannelSize = peerShareChannelSize;
    }

    public void start(String ip, int port, List<FileInfo> fileList) {
        this.fileList = fileList;
        shareClientSocket.connect(ip, port);
    }

    /**
     * From IDLE this only arms the controller for the first play(). From PLAYING it stops the
     * chunk loop after its current chunk, without an end frame, and keeps curOffset.
     */
    public boolean pause() {
        HSLog.info(TAG, "pause");
        if (mState == STATE_IDLE) {
            mState = STATE_PREPARE_SEND;
            return true;
        } else if (mState == STATE_PLAYING) {
            // isPlaying = false 就会退出循环发数据，但是不会发文件尾，即mWaitRsp 不能修改为 STATE_WAITING_END_ACK
            isPlaying = false;
            mWaitRsp = STATE_WAITING_NONE;
            mState = STATE_PAUSE;
            return true;
        } else {
            HSLog.error(TAG, "the state is not in playing");
            return false;
        }
    }

    /**
     * Returns false in IDLE and PLAYING, so a call before pause() or a second play() does nothing.
     */
    public boolean play() {
        HSLog.info(TAG, "play");
        boolean ret = false;
        if (mState == STATE_PREPARE_SEND) {
            // 在线程池中准备发文件
            mState = STATE_PLAYING;
            startSendFile();
            ret = true;
        } else if (mState == STATE_PAUSE) {
            sendFile();
            ret = true;
        }
        return ret;
    }

    public void release() {
        shareClientSocket.stop();
        ThreadPoolUtil.getInstance().stopFileSharePoolExecutor();
    }

    private void notifyError(int errCode) {
        if (mShareControllerListener != null) {
            mShareControllerListener.notifyError(errCode);
        }
    }

    /**
     * Resets the per-file state, with seqNo back to 1 and offset 0, and marks the controller as
     * waiting for the request ack before queuing the request frame, so the ack cannot be seen in
     * the wrong state.
     */
    private boolean prepareSendFile(FileInfo fileInfo) {
        HSLog.info(TAG, "prepareSendFile: {}", fileInfo.getFile().getName());
        seqNo = INITIAL_SEQ_NO;
        curSendFile = fileInfo;
        curOffset = 0;
        mWaitRsp = STATE_WAITING_REQ_ACK;
        Map<String, String> extra = getExtra(fileInfo);
        if (extra == null) {
            return false;
        }
        byte[] frame =
                packetizer.packReqSendFile(fileInfo.getFileSize(), fileInfo.getFileName(),
                        extra, getNextSeqNo());
        sendQueue.put(frame);
        return true;
    }

    /**
     * Returns null only when there is no device. prepareSendFile then skips the file.
     */
    private Map<String, String> getExtra(FileInfo txFileInfo) {
        HSLog.info(TAG, "getExtra");
        if (mDevice == null) {
            HSLog.error(TAG, "the deviceId is null");
            return null;
        }
        Map<String, String> data = new HashMap<>();
        data.put("fileType", txFileInfo.getFileType().getType());
        // Hashing the device id together with the absolute path gives the same temp name each time
        // the same file is sent from the same device.
        String hash = TransUtil.stringToSha256(mDevice.getDeviceId() + txFileInfo.getAbsolutePath());
        String tempName = hash + ".hstemp";
        data.put("tempName", tempName);
        return data;
    }

    private void startSendFile() {
        HSLog.info(TAG, "start send file");
        ThreadPoolUtil.getInstance().getFileSharePoolExecutor().execute(this::runStartSendFileLoop);
    }

    /**
     * Runs on the file-share pool. It only queues requests. The chunks are sent from
     * handleReqFileAck on the ack path, and this loop is held back by the semaphore.
     */
    public void runStartSendFileLoop() {
        try {
            while (!fileList.isEmpty()) {
                // 等待上一个文件的ack
                HSLog.info(TAG, "wait prev file processed");
                semaphore.acquire();
                HSLog.info(TAG, "prev file has precessed");
                // The list is consumed, so a file that has been taken is not offered again.
                FileInfo fileInfo = fileList.remove(0);
                if (fileInfo == null) {
                    HSLog.error(TAG, "get file null");
                    semaphore.release();
                    continue;
                }
                if (!fileInfo.getFile().exists()) {
                    HSLog.error(TAG, "the file is not exist");
                    semaphore.release();
                    // A missing last file produces no end ack, so completion has to be reported
                    // here.
                    if (fileList.isEmpty() && mShareControllerListener != null) {
                        mShareControllerListener.onAllFileSendSuccess();
                    }
                    continue;
                }
                // On failure the permit is returned straight away, because no ack will come to
                // release it.
                if (!prepareSendFile(fileInfo)) {
                    HSLog.error(TAG, "prepareSendFile error,prepare send next file");
                    semaphore.release();
                }
            }
        } catch (InterruptedException e) {
            HSLog.error(TAG, "send file error: {}", e.getMessage());
            notifyError(1);
        }
    }

    /**
     * Worked case: a 13000-byte file goes out as chunks at offsets 0, 6000 and 12000, of 6000,
     * 6000 and 1000 bytes, followed by a success end frame.
     */
    public void runSendFileChunks() {
        try (RandomAccessFile raFile = new RandomAccessFile(curSendFile.getFile(), "r")) {
            long leftSize = curSendFile.getFileSize() - curOffset;
            // If pause() clears isPlaying, the loop stops with leftSize above 0, and no end frame
            // is sent.
            while (leftSize > 0 && isPlaying) {
                int chunkSize = (int) Math.min(CHUNK_SIZE, leftSize);
                byte[] fileData = new byte[chunkSize];
                raFile.seek(curOffset);
                int bytesRead = raFile.read(fileData);
                // A short read is treated like end of file. The transfer ends with a failure end
                // frame rather than sending a partial chunk.
                if (bytesRead == -1 || bytesRead != chunkSize) {
                    HSLog.error(TAG, "read chunk error");
                    sendFileEndFrame(curSendFile.getFile(), false);
                    return;
                }
                byte[] frame = packetizer.packFileChunkData(fileData, curOffset, getNextSeqNo());
                // The offset advances only after the chunk is packed with its starting offset, so
                // each frame tells the peer where its bytes belong.
                curOffset += chunkSize;
                sendQueue.put(frame);
                leftSize -= chunkSize;
            }
            if (leftSize == 0) {
                HSLog.info(TAG, "the file reach end");
                sendFileEndFrame(curSendFile.getFile(), true);
            }
        } catch (IOException e) {
            HSLog.error(TAG, "send file chunk error: {}", e.getMessage());
            sendFileEndFrame(curSendFile.getFile(), false);
            notifyError(1);
        }
    }

    /**
     * flag true sends 0x00, meaning the file is complete, and false sends 0x01, meaning the
     * transfer failed. Both carry the MD5 of the whole file. Setting mWaitRsp first makes the
     * coming ack count as an end ack.
     */
    private void sendFileEndFrame(File file, boolean flag) {
        mState = STATE_PAUSE;
        mWaitRsp = STATE_WAITING_END_ACK;
        byte[] eofMd5 = CommonUtil.calculateMD5Hash(file);
        byte[] fileEnd = packetizer.packFileEnd(eofMd5, (byte) (flag ? 0x00 : 0x01), getNextSeqNo());
        sendQueue.put(fileEnd);
    }

    /**
     * Shared by the accepted request ack and by resume from PAUSE. It returns early when no file
     * is in progress.
     */
    private void sendFile() {
        if (curSendFile == null) {
            HSLog.error(TAG, "curSendFile is null");
            return;
        }
        mState = STATE_PLAYING;
        mWaitRsp = STATE_WAITING_NONE;
        isPlaying = true;
        ThreadPoolUtil.getInstance().getFileSharePoolExecutor().execute(this::runSendFileChunks);
    }

    /**
     * Example: with seqNo at 65535 this returns 65535 and leaves 65536, so the next call resets to
     * 1 and returns 1.
     */
    private int getNextSeqNo() {
        if (seqNo > MAX_SEQ_NO) {
            seqNo = INITIAL_SEQ_NO;
        }
        return seqNo++;
    }

    /**
     * The ack's own sequence number is ignored. Routing depends only on mWaitRsp.
     */
    private void handleAck(byte code) {
        HSLog.info(TAG, "handleAck, code: {}, mWaitRsp: {}", code, mWaitRsp);
        switch (mWaitRsp) {
            case STATE_WAITING_REQ_ACK:
                handleReqFileAck(code);
                break;
            case STATE_WAITING_END_ACK:
                // Only code 0x01 counts as delivered, so the third confirmed file reports 3. A
                // file with any other code still lets the next file start.
                if (code == 0x01 && mShareControllerListener != null) {
                    mSendCount++;
                    mShareControllerListener.onFileSendSuccess(mSendCount);
                }
                // The sending loop has already exited once the list emptied, so no permit is
                // returned here.
                if (fileList.isEmpty()) {
                    HSLog.info(TAG, "have send all file");
                    if (mShareControllerListener != null) {
                        mShareControllerListener.onAllFileSendSuccess();
                    }
                    // 结束
                } else {
                    semaphore.release();
                }
                // Clears the per-file state so that a stray ack now falls into the default branch.
                seqNo = INITIAL_SEQ_NO;
                curSendFile = null;
                curOffset = 0;
                mWaitRsp = STATE_WAITING_NONE;
                // 开启新的空回合
                break;
            default:
                HSLog.error(TAG, "mWaitRsp: {} cannot handle ack", mWaitRsp);
                break;
        }
    }

    /**
     * Only 0x01 starts streaming. Any other code is logged, and the permit stays held.
     */
    private void handleReqFileAck(byte code) {
        if (code == 0x01) {
            HSLog.info(TAG, "get fileList size: {}", fileList.size());
            sendFile();
        } else {
            HSLog.error(TAG, "get req ack error");
        }
    }

    private SocketListener listener = new SocketListener() {
        @Override
        public void onConnected() {
            HSLog.info(TAG, "onConnected");
            if (mShareControllerListener != null) {
                mShareControllerListener.onConnected();
            }
        }

        @Override
        public void onDisconnected() {
            HSLog.error(TAG, "onDisconnected");
            if (mShareControllerListener != null) {
                mShareControllerListener.onDisconnected();
            }
        }

        @Override
        public void onSendError() {
            HSLog.error(TAG, "onSendError");
            notifyError(1);
        }

        @Override
        public void onReceiveError() {
            HSLog.error(TAG, "onReceiveError");
            notifyError(1);
        }

        @Override
        public void onData(byte[] buf) {
            if (!depacketizer.doParse(buf)) {
                HSLog.error(TAG, "parseData fail");
            }
        }
    };

    /**
     * This controller only sends, so incoming request, chunk and end frames are logged and
     * dropped.
     */
    private final DepacketizerListener depacketizerListener = new DepacketizerListener() {
        @Override
        public void onAck(int seqNo, byte ackCode) {
            handleAck(ackCode);
        }

        @Override
        public void onRequestSendFile(int seqNo, long fileSize, String fileName, Map<String, String> extra) {
            HSLog.warn(TAG, "not handle receive req send file");
        }

        @Override
        public void onFileChunk(int seqNo, long offset, byte[] chunk) {
            HSLog.warn(TAG, "not handle receive file chunk");
        }

        @Override
        public void onFileEnd(int seqNo, byte[] eofMd5, byte flag) {
            HSLog.warn(TAG, "not handle receive file end");
        }
    };
}
