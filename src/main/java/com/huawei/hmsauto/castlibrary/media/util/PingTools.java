/*
 * Runs the system ping command against one IP address on a background handler thread, and turns
 * its output into listener callbacks. startPing posts a message to a handler bound to a private
 * HandlerThread, and that handler calls doPingOperate. doPingOperate executes "ping -c N -i S ip"
 * and starts one thread to read stdout and one to read stderr, then waits only for the stdout
 * reader before destroying the process. The stdout reader passes each completed line to
 * doPingResultCheck, which reports unreachable errors line by line and grades the final rtt
 * summary as good, normal or bad. mRemoteIp is null after an illegal address or after release, and
 * then no ping runs.
 */
package com.huawei.hmsauto.castlibrary.media.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @brief Ping操作
 *
 *
 */

public class PingTools {
    /**
     * PingTools类名TAG
     */
    private static final String TAG = "PingTools";

    /**
     * DO PING OPERATING消息ID
     */
    private static final int MSG_DO_PING_OPERATING = 103;

    /**
     * 读取InputStream时限制的最大字符数
     */
    private static final int MAX_PING_LEN = 512;

    /**
     * 读取InputStream时限制的行数
     */
    private static final int MAX_PING_LINE = 100;

    /**
     * 读取ErrorStream时限制的最大字符数
     */
    private static final int MAX_PING_ERR_LEN = 100000;

    /**
     * 读取流结束
     */
    private static final int READ_STR_FAIL = -1;

    /**
     * 最大ping数
     */
    private static final int MAX_PING_TIMES = 60;

    /**
     * PING结果特征字符串
     */
    private static final String PING_RESULT_TAG = "NOTICE : PingResult : ";

    /**
     * PING过程中获取rtt time特征字符串
     */
    private static final Pattern RTT_PATTERN = Pattern.compile("time=([0-9]+\\.?[0-9]+) ms", Pattern.CASE_INSENSITIVE);

    /**
     * PING过程中检测到本地网络不通
     */
    private static final Pattern DESTINATION_UNREACHABLE_PATTERN =
            Pattern.compile("Destination Net Unreachable", Pattern.CASE_INSENSITIVE);

    /**
     * PING过程中检测到对端地址不通
     */
    private static final Pattern DESTINATION_HOST_UNREACHABLE_PATTERN =
            Pattern.compile("Destination Host Unreachable", Pattern.CASE_INSENSITIVE);

    /**
     * PING过程中检测到网络不可达
     */
    private static final Pattern NETWORK_UNREACHABLE_PATTERN =
            Pattern.compile("Network is unreachable", Pattern.CASE_INSENSITIVE);

    /**
     * PING RTT算法，返回的字符串类似：[rtt min/avg/max/mdev = 1.1/2.5/3.1/0.7 ms]
     * 其中，min是最小延迟，avg是平均延迟，max是最大延迟，mdev是平均偏差
     */
    private static final Pattern PING_RTT_STATISTICS_PATTERN = Pattern
            .compile("rtt\\s+min\\/avg\\/max\\/mdev\\s+=\\s+(\\d+\\.\\d+)\\/(\\d+\\.\\d+)\\/(\\d+\\.\\d+)\\/(\\d+\\.\\d+)\\s+ms");

    /**
     * @brief INTEGER位长度
     */
    private static final int INTEGER_BIT_LEN = 32;

    /**
     * 网络质量参数，网络正常时的AVG阈值
     */
    private static final int PING_GOOD_NETWORK_AVG_TIME = 10;

    /**
     * 网络质量参数，网络正常时的RTT阈值
     */
    private static final int PING_GOOD_NETWORK_RTT_TIME = 10;

    /**
     * 网络质量参数， 网络差时的AVG阈值
     */
    private static final int PING_BAD_NETWORK_AVG_TIME = 50;

    /**
     * 网络质量参数，网络差时的MDEV阈值
     */
    private static final int PING_BAD_NETWORK_DEV_TIME = 10;

    /**
     * 网络质量参数，网络差时的RTT阈值
     */
    private static final int PING_BAD_NETWORK_RTT_TIME = 50;

    /**
     * Capture group index of mdev in PING_RTT_STATISTICS_PATTERN, whose groups are min=1, avg=2,
     * max=3, mdev=4.
     */
    private static final int PING_RTT_MDEV_POS = 4;

    /**
     * Capture group index of the average delay, read by pingRttStatisticsMatchProcess.
     */
    private static final int PING_RTT_AVG_POS = 2;

    /**
     * Bound to mPingThread's looper, so it handles ping requests one after another on that thread;
     * each run blocks until its stdout reading ends.
     */
    private PingHandler mPingHandler = null;

    private HandlerThread mPingThread = null;    // Ping的Looper

    /**
     * Stays null when the constructor rejects the address or after release; startPing and
     * doPingOperate then return without pinging.
     */
    private String mRemoteIp = null;    // 目的地址的IP

    /**
     * May be null; every callback site checks it before calling, and the callbacks run on the
     * stdout reader thread.
     */
    private PingListener mCarLinkPingListener = null;    // Ping监听器

    /**
     * @brief 构造方法
     *
     * @param localIp 待PING的IP地址
     */
    public PingTools(String localIp) {
        LogUtils.debug(TAG, "PingTool Constructor in");
        mPingThread = new HandlerThread("PingThread");
        // An illegal address only leaves mRemoteIp null; the thread and handler are still created,
        // so later startPing calls just return false.
        if (!CastDevice.isIpLegal(localIp)) {
            LogUtils.error(TAG, "ERROR : PingTool Constructor in, localIp is illegal");
        } else {
            mRemoteIp = localIp;
        }
        try {
            mPingThread.start();
        } catch (IllegalThreadStateException e) {
            LogUtils.error(TAG, "ERROR : PingTool Constructor in, MsgThread IllegalThreadStateException : {}", e.getMessage());
        }
        mPingHandler = new PingHandler(mPingThread.getLooper());
        LogUtils.debug(TAG, "PingTool Constructor out");
    }

    /**
     * Static bridge the handler uses to run doPingOperate on the ping thread; it returns only when
     * the ping's stdout reading has stopped.
     */
    public static void pingOperateOn(PingTools pingTool, int pingCount, int pingInterval) {
        pingTool.doPingOperate(pingCount, pingInterval);
    }

    /**
     * Static bridge used by the stdout reader; it returns true only when the line held the rtt
     * summary, which ends the reading.
     */
    public static boolean checkPingResultOn(PingTools pingTool, String pingResult) {
        return pingTool.doPingResultCheck(pingResult);
    }

    /**
     * Ping handler
     */
    public class PingHandler extends Handler {
        public PingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // As packed by startPing, arg1 is the ping count and arg2 is the interval in
            // milliseconds.
            switch (msg.what) {
                case MSG_DO_PING_OPERATING: // PING
                    pingOperateOn(PingTools.this, msg.arg1, msg.arg2);
                    break;
                default: // 未知消息
                    LogUtils.error(TAG, "ERROR : unknown msg :{}", msg.what);
                    break;
            }
        }
    }

    /**
     * Reads ping's stdout one character at a time and splits it into lines; doPingOperate joins
     * this thread, so its end decides when the process is destroyed.
     */
    public class InputStreamReaderThread extends Thread {
        private InputStream mInputStream = null;

        public InputStreamReaderThread(InputStream inputStream) {
            super.setName(InputStreamReaderThread.class.getSimpleName());
            mInputStream = inputStream;
        }

        @Override
        public void run() {
            if (mInputStream == null) {
                return;
            }
            doInputStreamReader();
            LogUtils.debug(TAG, "InputStreamReaderThread end");
        }

        private void closeInputRes(BufferedReader inputStreamReader) {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    LogUtils.error(TAG, "ERROR : doPingOperate close errorStream Exception");
                }
            }
            try {
                if (mInputStream != null) {
                    mInputStream.close();
                }
            } catch (IOException e) {
                LogUtils.error(TAG, "ERROR : doPingOperate close errorStream Exception");
            }
        }

        private void doInputStreamReader() {
            BufferedReader inputStreamReader = null;
            // Holds only the current line; it is cleared after every newline that is not the
            // summary.
            StringBuffer inputStreamStr = new StringBuffer(256);
            LogUtils.debug(TAG, "InputStreamReaderThread begin");
            try {
                inputStreamReader = new BufferedReader(new InputStreamReader(mInputStream, StandardCharsets.UTF_8));
                int c = inputStreamReader.read();
                int lineNum = 0;
                while (c != READ_STR_FAIL) {
                    inputStreamStr.append((char)c);
                    if ((char)c == '\n') {
                        lineNum++;
                        // lineNum counts newlines, so reading stops at the 101st line; the finally
                        // block still closes the stream, which ends the join in doPingOperate.
                        if (lineNum > MAX_PING_LINE) {
                            LogUtils.error(TAG, "ERROR : doPingOperate InputStream read too many lines");
                            break;
                        }
                        // The full line, including its newline, is checked; once the summary line
                        // matches, any output after it is left unread.
                        if (checkPingResultOn(PingTools.this, inputStreamStr.toString())) {
                            break;
                        }
                        inputStreamStr.setLength(0);
                    }
                    // Because the buffer is reset at each newline, this limit applies to one line:
                    // 512 characters without a newline end the reading.
                    if (inputStreamStr.length() >= MAX_PING_LEN) {
                        LogUtils.error(TAG, "ERROR : doPingOperate InputStream read too long");
                        break;
                    }
                    c = inputStreamReader.read();
                }
            } catch (UnsupportedEncodingException e) {
                LogUtils.error(TAG, "ERROR : UnsupportedEncodingException" + e.toString());
            } catch (IOException e) {
                LogUtils.error(TAG, "ERROR : doPingOperate InputStream read Exception");
            } finally {
                closeInputRes(inputStreamReader);
            }
        }
    }

    /**
     * Drains ping's stderr at the same time as stdout is read, up to 100000 characters; it only
     * logs the text and sends nothing to the listener.
     */
    public static class ErrorStreamReaderThread extends Thread {
        InputStream mErrorStream = null;

        public ErrorStreamReaderThread(InputStream errorStream) {
            super.setName(ErrorStreamReaderThread.class.getSimpleName());
            mErrorStream = errorStream;
        }

        @Override
        public void run() {
            if (mErrorStream == null) {
                return;
            }
            BufferedReader errorReader = null;
            StringBuffer errorStr = new StringBuffer(256);
            LogUtils.debug(TAG, "ErrorStreamReaderThread begin");
            try {
                errorReader = new BufferedReader(new InputStreamReader(mErrorStream, StandardCharsets.UTF_8));
                int c = errorReader.read();
                while (c != READ_STR_FAIL) {
                    errorStr.append((char)c);
                    if (errorStr.length() >= MAX_PING_ERR_LEN) {
                        LogUtils.error(TAG, "ERROR : doPingOperate ErrorStream read too long");
                        break;
                    }
                    c = errorReader.read();
                }
            } catch (UnsupportedEncodingException e) {
                LogUtils.error(TAG, "ERROR : UnsupportedEncodingException" + e.toString());
            } catch (IOException e) {
                LogUtils.error(TAG, "ERROR : doPingOperate errorStream read Exception");
            } finally {
                try {
                    // Whatever was gathered is logged, even when reading stopped at the length
                    // limit or on an exception.
                    if (errorStr.length() > 0) {
                        LogUtils.error(TAG, "ERROR : doPingOperate errorStream : {}", errorStr.toString());
                    }
                    errorReader.close();
                } catch (IOException e) {
                    LogUtils.error(TAG, "ERROR : doPingOperate close errorStream Exception");
                }
                try {
                    if (mErrorStream != null) {
                        mErrorStream.close();
                    }
                } catch (IOException e) {
                    LogUtils.error(TAG, "ERROR : doPingOperate close errorStream Exception");
                }
            }
            LogUtils.debug(TAG, "ErrorStreamReaderThread end");
        }
    }

    private void doPingOperate(int pingCount, int pingInterval) {
        if (mRemoteIp == null) {
            return;
        }
        Process exeCmdProcess = null;
        // The interval goes from milliseconds to seconds as a double: pingCount 5 and pingInterval
        // 200 give "ping -c 5 -i 0.2 " followed by the IP, and 1000 gives "-i 1.0".
        String pingCommand = "ping -c " + pingCount + " -i " + pingInterval / 1000.0 + " " + mRemoteIp;
        try {
            exeCmdProcess = Runtime.getRuntime().exec(pingCommand);
            InputStreamReaderThread pingInputStream = new InputStreamReaderThread(exeCmdProcess.getInputStream());
            pingInputStream.start();
            ErrorStreamReaderThread pingErrorStream = new ErrorStreamReaderThread(exeCmdProcess.getErrorStream());
            pingErrorStream.start();
            // Only the stdout reader is joined; the stderr thread may still be running when the
            // finally block destroys the process.
            pingInputStream.join();
        } catch (IOException | InterruptedException e) {
            LogUtils.error(TAG, "ERROR : doPingOperate Exception");
        } finally {
            if (exeCmdProcess != null) {
                // Runs after normal completion and after an exception, so a ping with packets
                // still left is ended once its stdout reader stops, for example at the line limit.
                exeCmdProcess.destroy();
            }
        }
    }

    /**
     * Checks run in a fixed order: a per-reply time, then the three unreachable messages, then the
     * summary. Only the summary returns true. Null or empty input returns false. Regex group and
     * number parsing errors are logged and also give false, so the reader keeps going.
     */
    private boolean doPingResultCheck(String pingResult) {
        if (pingResult == null || "".equals(pingResult)) {
            return false;
        }
        try {
            Matcher rttMatcher = RTT_PATTERN.matcher(pingResult);
            if (rttMatcher.find()) {
                // For example, "time=63.2 ms" gives 63.2, which is at least 50, so a bad rtt is
                // logged; no callback fires and reading continues.
                if (Double.valueOf(rttMatcher.group(1)) >= PING_BAD_NETWORK_RTT_TIME) {
                    LogUtils.error(TAG, "NOTICE : Bad rtt time :{}", rttMatcher.group());
                }
                return false;
            }
            Matcher destinationUnreachableMatcher = DESTINATION_UNREACHABLE_PATTERN.matcher(pingResult);
            // Each unreachable match fires its callback and returns false, so later lines are
            // still read and each one can fire the callback again.
            if (destinationUnreachableMatcher.find()) {
                LogUtils.error(TAG, PING_RESULT_TAG + destinationUnreachableMatcher.group());
                if (mCarLinkPingListener != null) {
                    mCarLinkPingListener.onLocalNetworkUnreachable();
                }
                return false;
            }
            Matcher destinationHostUnreachableMatcher = DESTINATION_HOST_UNREACHABLE_PATTERN.matcher(pingResult);
            if (destinationHostUnreachableMatcher.find()) {
                LogUtils.error(TAG, PING_RESULT_TAG + destinationHostUnreachableMatcher.group());
                if (mCarLinkPingListener != null) {
                    mCarLinkPingListener.onHostNetworkUnreachable();
                }
                return false;
            }
            Matcher networkUnreachableMatcher = NETWORK_UNREACHABLE_PATTERN.matcher(pingResult);
            if (networkUnreachableMatcher.find()) {
                LogUtils.error(TAG, PING_RESULT_TAG + networkUnreachableMatcher.group());
                if (mCarLinkPingListener != null) {
                    mCarLinkPingListener.onNetworkUnreachable();
                }
                return false;
            }
            // For example, "rtt min/avg/max/mdev = 1.1/2.5/3.1/0.7 ms" matches with avg 2.5, and
            // true tells the reader to stop.
            Matcher rttStatisticsMatcher = PING_RTT_STATISTICS_PATTERN.matcher(pingResult);
            if (rttStatisticsMatcher.find()) {
                pingRttStatisticsMatchProcess(rttStatisticsMatcher);
                return true;
            }
        } catch (IllegalStateException | IndexOutOfBoundsException | NumberFormatException e) {
            LogUtils.error(TAG, "ERROR : PingResultCheck Exception :{} ", e.toString());
        }
        return false;
    }

    /**
     * Grades by average delay only: avg below 10 is good and calls onNetworkGood; 10 up to below
     * 50 is normal with no callback; 50 or more is bad and calls onNetworkBad. For example, 2.5 is
     * good, 23.0 is normal and 50.0 is bad.
     */
    private void pingRttStatisticsMatchProcess(Matcher rttStatisticsMatcher) {
        // 分析平均延迟，给出网络是否正常的结论
        double avg = Double.valueOf(rttStatisticsMatcher.group(PING_RTT_AVG_POS));
        if (avg < PING_GOOD_NETWORK_AVG_TIME) {
            LogUtils.debug(TAG, "{}, network is good", PING_RESULT_TAG + rttStatisticsMatcher.group());
            if (mCarLinkPingListener != null) {
                mCarLinkPingListener.onNetworkGood();
            }
        } else if (avg < PING_BAD_NETWORK_AVG_TIME) {
            LogUtils.debug(TAG, "{}, network is normal", PING_RESULT_TAG + rttStatisticsMatcher.group());
        } else {
            LogUtils.error(TAG, "{}, network is bad", PING_RESULT_TAG + rttStatisticsMatcher.group());
            if (mCarLinkPingListener != null) {
                mCarLinkPingListener.onNetworkBad();
            }
        }
        LogUtils.debug(TAG, PING_RESULT_TAG + rttStatisticsMatcher.group());
    }

    /**
     * @brief pausePing 暂停PING.
     */
    public void pausePing() {
        LogUtils.debug(TAG, "pausePing in");
        // Removes only queued requests; a ping already running on the handler thread continues
        // until its stdout reading ends.
        mPingHandler.removeMessages(MSG_DO_PING_OPERATING);
    }

    /**
     * @brief release 释放资源
     */
    public void release() {
        LogUtils.debug(TAG, "release in");
        if (mPingThread != null) {
            // quit stops the looper and drops pending messages, but it does not interrupt a ping
            // that is already running.
            LogUtils.debug(TAG, "PingThread quit returns :{} ", mPingThread.quit());
        } else {
            LogUtils.error(TAG, "ERROR : release in, but PingThread is null");
        }
        if (mPingHandler != null) {
            // Clears any messages still queued on the handler as part of the release.
            mPingHandler.removeCallbacksAndMessages(null);
        } else {
            LogUtils.error(TAG, "ERROR : release in, but PingThread is null");
        }
        // With the address cleared, startPing returns false and any doPingOperate that still runs
        // returns at once.
        mRemoteIp = null;
    }

    /**
     * @brief setCarLinkPingCallback 设置PING监听器
     * <p>
     *
     * @param carLinkPingListener 车联PING监听器
     */
    public void setCarLinkPingCallback(PingListener carLinkPingListener) {
        LogUtils.debug(TAG, "setCarLinkPingCallback in");
        mCarLinkPingListener = carLinkPingListener;
    }

    /**
     * @brief startPing 开始PING
     *
     * @param pingCount PING次数
     * @param interval 每次PING间隔时长，单位ms
     * @return true ping开启正常，false 失败
     */
    public boolean startPing(int pingCount, int interval) {
        if (mRemoteIp == null) {
            return false;
        }
        // The count must be between 1 and 60; the interval is not checked here.
        if (pingCount <= 0 || pingCount > MAX_PING_TIMES) {
            return false;
        }
        // Dropping a pending request first keeps at most one request queued; a running ping is not
        // stopped, so the new one starts after it ends.
        mPingHandler.removeMessages(MSG_DO_PING_OPERATING);
        Message msg = mPingHandler.obtainMessage(MSG_DO_PING_OPERATING, pingCount, interval);
        // true only means the request was queued; results arrive later through the listener.
        mPingHandler.sendMessage(msg);
        return true;
    }
}
