/*
 * Buffers collected page records in a per-app-key JSON-lines log and uploads them in batches.
 * startSaveCacheDatas drains an in-memory queue; each record is stamped with environment and user
 * data and appended as one line to hwLog.txt. A second file, hwLine.txt, holds a single integer:
 * how many leading log lines have already been uploaded. getPageFromFile skips that many lines and
 * reads the next batch up to a byte limit, and a successful upload stores the new absolute line
 * count. When the log grows past its size or line cap, the unread tail is copied to a fresh file
 * and the count is reset to zero.
 */
package com.huawei.his.uem.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.entity.FileRdMode;
import com.huawei.his.uem.sdk.model.DataLock;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.parse.PageDataBuildUtils;
import com.huawei.his.uem.sdk.utils.JsonUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class FileUtils {

    /**
     * 日志文件尺寸 = 200M
     */
    private static final long MAX_FILE_SIZE = 200L * 1024 * 1024;
    /**
     * 向服务端上传数据的尺寸
     */
    public static final long MAX_UPLOAD_SIZE = 2L * 1024 * 1024;
    /**
     * 删除文件的大小设置为固定值。
     */
    private static final long REMOVE_FILE_SIZE = 50L * 1024 * 1024;
    /**
     * 索引编号最大值 = 20000
     */
    private static final long MAX_FILE_COUNT = 20 * 1000;

    /**
     * 上传触发的大小 = 10K
     */
    private static long LIMIT_SIZE = 10L * 1024;

    private static long LEAST_SIZE;

    /**
     * Null until createLog runs; shared by every read, write and compaction here.
     */
    private static File sFLog;
    /**
     * Holds the uploaded-line count as decimal text on its first line.
     */
    private static File sFLine;
    /**
     * Remembers the start line and time of the last read so that getPageFromFile can throttle
     * repeated reads.
     */
    private static DataLock sDataLock = new DataLock();

    /**
     * 创建日志文件索引标识文件
     */
    private static void createLines(File file) {
        // A newly created index file is empty, which getStartLine reads as 0.
        sFLine = new File(file, "hwLine.txt");
        if (!sFLine.exists()) {
            try {
                // If creation fails, sFLine still points at the absent path, so writeLinesToFile
                // returns false and the next saveCacheToFile calls initFile again.
                sFLine.createNewFile();
                D.d("device \u7d22\u5f15\u6587\u4ef6\u521b\u5efa\u6210\u529f");
            } catch (IOException e) {
                D.d(e);
                D.e("uem createLines Error:" + e.getMessage());
            }
        } else {
            D.d("device \u7d22\u5f15\u6587\u4ef6\u5df2\u7ecf\u5b58\u5728");
        }
    }

    /**
     * 创建日志文件，将数据按照一行一个保存，并加以分割符号。
     */
    private static void createLog(File file) {
        sFLog = new File(file, "hwLog.txt");
        if (!sFLog.exists()) {
            try {
                sFLog.createNewFile();
                D.i("device \u65e5\u5fd7\u6587\u4ef6\u521b\u5efa\u6210\u529f");
            } catch (IOException e) {
                D.d(e);
                D.e("uem createDataLogFile Error:" + e.getMessage());
            }
        } else {
            D.d("device \u65e5\u5fd7\u6587\u4ef6\u5df2\u7ecf\u5b58\u5728");
        }
    }

    /**
     * 删除数据日志文件和索引文件
     */
    public static boolean dropFile() {
        // Uses the same monitor as the static synchronized methods, so deletion cannot interleave
        // with a write, read or compaction done inside them.
        synchronized (FileUtils.class) {
            D.i("device \u5220\u9664\u5316\u65e5\u5fd7\u548c\u7d22\u5f15\u6587\u4ef6 \u5f00\u59cb");
            // The static handles keep pointing at the deleted paths; saveCacheToFile sees that the
            // files are missing and recreates them.
            dropFile(sFLog);
            dropFile(sFLine);
            D.i("device \u5220\u9664\u5316\u65e5\u5fd7\u548c\u7d22\u5f15\u6587\u4ef6 \u7ed3\u675f");
        }
        // Returned whatever the individual deletes reported.
        return true;
    }


    /**
     * A null or missing file is only logged, so calling this before initFile is harmless.
     */
    private static void dropFile(File file) {
        if (file != null && file.exists()) {
            if (file.delete()) {
                D.i("device \u65e5\u5fd7\u6587\u4ef6\u5220\u9664\u6210\u529f");
            } else {
                D.e("device \u65e5\u5fd7\u6587\u4ef6\u5220\u9664\u5931\u8d25");
            }
        } else {
            D.d("device \u65e5\u5fd7\u6587\u4ef6\u4e0d\u5b58\u5728");
        }
    }

    /**
     * data 发送数据信息到服务器
     */
    private static void autoUploadData(final Context context, final FileRdMode rdMode) {
        // Only the parsed records are sent; the batch's total line count is kept for the success
        // callback.
        OkHttpUtils.send2Server(context, rdMode.getPageDatas(), new UCallBack() {
            @Override
            public void onSuccess(Object obj) {
                //上报成功后，用读取到的行数更新索引标识
                TrackerCore.syncExec(new Runnable() {
                    @Override
                    public void run() {
                        // Total is absolute from the start of the file, so it replaces the index
                        // rather than adding to it: start 100 plus 30 lines read gives 130.
                        writeLinesToFile(rdMode.getTotal());
                    }
                });
            }

            // The index is not advanced, so the same lines are read and sent again on a later
            // attempt.
            @Override
            public void onError() {
                // 上报失败时不做处理
            }
        });
    }


    /**
     * 将数据插入日志文件
     */
    public static boolean writeLogLineFile(PageData pageData, boolean isAppend) {
        // A null record returns false without touching the file, which stops the queue drain in
        // startSaveCacheDatas.
        if(pageData != null) {
            BufferedWriter bw = null;
            FileWriter fw = null;
            try {
                // Falls back to the tracker uuid when no user id is configured.
                pageData.setUserId(TextUtils.isEmpty(SprefUtils.getAppCfg().getUserId()) ? EventTracker.getUuid() : SprefUtils.getAppCfg().getUserId());
                pageData.setUserEnterpriseId(SprefUtils.getAppCfg().getUserEnterpriseId());
                // With isAppend false the log is truncated to this single record.
                fw = new FileWriter(sFLog, isAppend);
                bw = new BufferedWriter(fw);
                // One record per line; readers stop at the first empty line and parse each line on
                // its own.
                bw.write(JsonUtils.getInstance().toJson(pageData) + System.lineSeparator());
                bw.flush();
                // The finally block still closes both writers after this return.
                return true;
            } catch (IOException e) {
                D.d(e);
            } finally {
                closeWriter(bw, fw);
            }
        }

        return false;
    }


    /**
     * 关闭 输入流
     */
    public static void closeReader(BufferedReader br, FileReader fr) {
        // Each close is tried on its own, so a failure in one still lets the other run.
        if (br != null) {
            try {
                br.close();
            } catch (IOException e) {
                D.d(e);
            }
        }

        if (fr != null) {
            try {
                fr.close();
            } catch (IOException e) {
                D.d(e);
            }
        }
    }

    /**
     * 关闭输出流
     */
    public static void closeWriter(BufferedWriter bw, FileWriter fw) {
        if (bw != null) {
            try {
                bw.close();
            } catch (IOException e) {
                D.d(e);
            }
        }

        if (fw != null) {
            try {
                fw.close();
            } catch (IOException e) {
                D.d(e);
            }
        }
    }

    /**
     * 写入启始行数
     */
    private static boolean writeLines(int totalLines) {
        BufferedWriter bw = null;
        FileWriter fw = null;

        try {
            // Non-append mode overwrites the file, so it always holds exactly one number.
            fw = new FileWriter(sFLine);
            bw = new BufferedWriter(fw);
            bw.write(String.valueOf(totalLines));
            bw.flush();
            return true;
        } catch (IOException e) {
            D.d(e);
            D.e("uem writeLines Error:" + e.getMessage());
        } finally {
            closeWriter(bw, fw);
        }

        return false;
    }

    /**
     * 更新索引文件中的启始行数
     */
    public static synchronized boolean writeLinesToFile(int totalLines) {
        // Returns false and writes nothing when initFile has not run or the index file was
        // deleted.
        if (sFLine != null && sFLine.exists()) {
            return writeLines(totalLines);
        }

        return false;
    }

    /**
     * 初始化文件
     */
    public static synchronized void initFile(Context context) {
        D.i("device \u521d\u59cb\u5316\u65e5\u5fd7\u548c\u7d22\u5f15\u6587\u4ef6 \u5f00\u59cb");
        // mkdirUem returns null when the context or its files directory is null; new File(null,
        // name) then resolves the file name on its own.
        File file = mkdirUem(context);
        createLog(file);
        createLines(file);

        // Becomes the mode 1 batch limit, replacing the 10 KiB default.
        long tl = SprefUtils.getAppCfg().getLength();
        LIMIT_SIZE = tl;
        D.i("device \u521d\u59cb\u5316\u65e5\u5fd7\u548c\u7d22\u5f15\u6587\u4ef6 \u7ed3\u675f");
    }

    /**
     * 创建文件夹
     */
    private static File mkdirUem(Context context) {
        File f = null;
        if (context != null && context.getFilesDir() != null) {
            // Each app key gets its own directory under files/uem, so logs and indexes of
            // different keys never mix.
            f = new File(context.getFilesDir(), "uem" + (File.separator) + SprefUtils.getAppCfg().getAppkey());
            if (!f.exists()) {
                f.mkdirs();
            }
        }

        return f;
    }

    /**
     * 将缓存入库
     */
    public static synchronized boolean saveCacheToFile(Context context, PageData pageData) {
        // Lazy initialization covers a first call and the state left by dropFile.
        if (sFLine == null || !sFLine.exists() || sFLog == null || !sFLog.exists()) {
            initFile(context);
        }

        //设置基础属性的值
        pageData = PageDataBuildUtils.setPageEnvData(context, pageData);
        // Appends, so previously stored and not yet uploaded lines are kept.
        return writeLogLineFile(pageData, true);
    }

    /**
     * 启动缓存数据写入文件
     */
    public static void startSaveCacheDatas(Context context, UemDataQueue<PageData> dataQueue) {
        // Drains the queue by recursion, one call per record, always working on the head element.
        if (dataQueue.hasData()) {
            D.d("data \u8bfb\u53d6\u7f13\u5b58\u6570\u636e \u5f00\u59cb");
            PageData nowData = dataQueue.peekFirst();
            //对象异常,删除对象.
            if (nowData != null && !nowData.isValid()) {
                // Invalid records are discarded without being written, and draining continues.
                dataQueue.remove(nowData);
                startSaveCacheDatas(context, dataQueue);
            } else {
                //写入成功移除首位对象，并且递归，否则退出
                boolean nextFlg = saveCacheToFile(context, nowData);
                // On a failed write the record stays at the head of the queue and draining stops
                // until the next call.
                if (nextFlg) {
                    D.d("data \u91c7\u96c6\u6570\u636e\u7c7b\u578b\uff1a" + nowData.getEType() + " \u9875\u9762\u8def\u5f84 = " + nowData.getPageUrl() + " ,\u9875\u9762\u7f16\u7801 = " + nowData.getPageCode() + " \u5199\u5165\u5b8c\u6210");
                    dataQueue.remove(nowData);
                    startSaveCacheDatas(context, dataQueue);
                }
            }
            D.d("data \u8bfb\u53d6\u7f13\u5b58\u6570\u636e \u7ed3\u675f ");
        } else {
            D.d("data \u8bfb\u53d6\u7f13\u5b58\u6570\u636e\u4e3a\u7a7a\uff0c\u8fd4\u56de");
        }
    }

    /**
     * 启用网络请求
     */
    private static void startHttpTask(Context context) {
        D.d("https \u68c0\u67e5\u4e0a\u62a5\u6570\u636e\u7684\u6761\u4ef6 ");
        if (OkHttpUtils.canUploadMsg(context)) {
            //从文件中读取数据,封装上传数据类
            FileRdMode rdMode = getPageFromFile(1);
            // Only a non-empty batch is sent; a throttled read returns the empty FileRdMode built
            // before any reading.
            if (rdMode.getLength() > 0L) {
                //自动上传数据队列
                D.d("https \u6709\u9700\u8981\u4e0a\u62a5\u7684\u6570\u636e");
                autoUploadData(context, rdMode);
            } else {
                if (rdMode.getLength() > 0L) {
                    D.d("https \u6ca1\u6709\u8bfb\u53d6\u5230\u4e0a\u62a5\u7684\u6570\u636e");
                } else {
                    D.d("https \u8bfb\u53d6\u5230\u7684\u6570\u636e" + rdMode.getLength() / 1024 + "KB,\u4e0d\u6ee1\u8db3\u4e0a\u62a5\u7684\u6807\u51c6" + SprefUtils.getAppCfg().getLength() + "KB");
                }
            }
        }
    }

    /**
     * 获取手机可用内存大小
     */
    private static long getFreeMemory() {
        // 检查内存
        ActivityManager manager = (ActivityManager) UemOkHttps.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Fills info with the system-wide memory state; availMem is in bytes.
        manager.getMemoryInfo(info);
        return info.availMem;
    }

    /**
     * 读取上传的日志
     *
     * @param size 读取模式，1=按配置的大小读取 , 2=可用内存充足时读取2M
     */
    public static synchronized FileRdMode getPageFromFile(int size) {

        D.d("https \u5f00\u59cb\u8bfb\u53d6\u65e5\u5fd7\u6570\u636e");
        // Number of lines already uploaded, which is also the 0-based index of the first line to
        // send.
        int tmp = getStartLine();

        FileRdMode rdMode = new FileRdMode();
        BufferedReader br = null;
        FileReader fr = null;

        Calendar calendar = Calendar.getInstance();
        long currTime = calendar.getTimeInMillis();
        //限流控制
        if (tmp <= sDataLock.getLineIndex() && currTime <= (sDataLock.getLeastTime() + 10 * 1000)) {
            // Reached when the index has not moved past the line stored by the previous read and
            // at most 10,000 ms have passed. Example: a read at t=0 with index 100, then a call at
            // t=5,000 with the index still 100, returns empty; after an upload raises it to 130
            // the read proceeds at once.
            return rdMode;
        }

        //文件大于 200M 或者行数超过上限时，先清理已读取的日志
        if (sFLog.length() > MAX_FILE_SIZE || tmp > MAX_FILE_COUNT) {
            tmp = deleteLogFile(tmp);
        }

        // Records the index after compaction, so the next throttle check compares against the new
        // numbering.
        sDataLock.setLeastTime(currTime).setLineIndex(tmp);

        //获取数据
        if (sFLog != null && sFLog.exists()) {
            try {
                fr = new FileReader(sFLog);
                br = new BufferedReader(fr);

                long limit = FileUtils.LIMIT_SIZE;
                // Mode 2 switches to 2 MiB only when more than 4 MiB of memory is free; otherwise
                // the configured limit applies.
                if (size == 2 && getFreeMemory() > (MAX_UPLOAD_SIZE * 2)) {
                    limit = MAX_UPLOAD_SIZE;
                }

                // Counts from the start of the file, not from tmp, so the total set below is an
                // absolute line index.
                int count = 0;
                //跳过已经读取的行数，count 从启始行数继续计数
                String strline = br.readLine();
                // After tmp iterations strline holds line tmp, the first unsent one; an early
                // empty line or end of file stops the skip short.
                while (tmp > count && !TextUtils.isEmpty(strline)) {
                    strline = br.readLine();
                    count++;
                }
                StringBuffer sb = new StringBuffer();
                //循环读入数据行，直到达到读取上限
                while (sb.toString().getBytes(StandardCharsets.UTF_8).length < limit && !TextUtils.isEmpty(strline)) {
                    // The size check runs before each line is added, so a batch can exceed the
                    // limit by one line: 10,000 bytes plus a 600-byte line gives 10,600 against a
                    // 10,240 limit.
                    PageData item = JsonUtils.getInstance().fromJson(strline, PageData.class);
                    rdMode.addItem(item);
                    sb.append(strline + System.lineSeparator());
                    strline = br.readLine();
                    count++;
                }
                // UTF-8 bytes of the batch including line separators; 0 when no line was read.
                rdMode.setLength(sb.toString().getBytes(StandardCharsets.UTF_8).length);
                // Skipped lines plus read lines, which autoUploadData stores as the new index.
                rdMode.setTotal(count);
            } catch (IOException e) {
                D.d(e);
                D.e("uem getPageFromFile Error:" + e.getMessage());
            } finally {
                closeReader(br, fr);
            }
        }

        D.i("https \u8bfb\u53d6\u65e5\u5fd7\u6570\u636e\u5b8c\u6210\u5f00\u59cb\u884c\u6570\uff1a" + tmp + ";\u7ed3\u675f\u884c\u6570\uff1a" + rdMode.getTotal());
        return rdMode;
    }

    private static int getStartLine() {
        int count = 0;
        BufferedReader br = null;
        FileReader fr = null;

        if (sFLine == null || !sFLine.exists()) {
            return 0;
        }

        try {
            fr = new FileReader(sFLine);
            br = new BufferedReader(fr);
            String line = br.readLine();

            if (!TextUtils.isEmpty(line)) {
                // Non-numeric content makes parseInt throw NumberFormatException, which the
                // IOException catch here does not handle.
                count = Integer.parseInt(line);
            }
        } catch (IOException e) {
            D.d(e);
        } finally {
            closeReader(br, fr);
        }

        return count;
    }

    /**
     * 跳过已经读取的行数
     */
    private static String skipOrRemoveLine(int tmpLines, BufferedReader br) throws IOException {
        // Performs the same skip as getPageFromFile and returns the first line to keep, or an
        // empty or null value when nothing is left.
        int count = 0;
        String strline = br.readLine();
        while (tmpLines > count && !TextUtils.isEmpty(strline)) {
            strline = br.readLine();
            count++;
        }

        //启始行数为0时，额外跳过 REMOVE_FILE_SIZE 大小的数据
        if (tmpLines == 0) {
            // Skipping zero lines would keep the whole file, so lines are dropped until their
            // UTF-8 bytes reach 50 MiB; the first line is dropped without being counted, and the
            // line that reaches the limit is kept.
            long readSize = 0;
            while (readSize < REMOVE_FILE_SIZE && !TextUtils.isEmpty(strline)) {
                strline = br.readLine();
                if(strline == null) {
                    // An empty string counts zero bytes and ends the loop, so nothing is copied.
                    strline = "";
                }
                readSize += strline.getBytes(StandardCharsets.UTF_8).length;
            }
        }
        return strline;
    }

    /**
     * 删除日志文件中已读取的数据
     */
    public static Integer deleteLogFile(int tmp) {
        D.d("https \u5f00\u59cb\u8bfb\u53d6\u5220\u9664\u6570\u636e\u65e5\u5fd7");
        if (sFLog != null && sFLog.exists()) {
            BufferedReader br = null;
            FileReader fr = null;
            FileWriter fw = null;
            BufferedWriter bw = null;
            try {
                fr = new FileReader(sFLog);
                br = new BufferedReader(fr);
                //跳过已经读取的行数
                String strline = skipOrRemoveLine(tmp, br);
                // Created next to the log so the rename below stays in the same directory.
                File tmpFile = new File(sFLog.getParentFile(), "hwCopy.txt");
                fw = new FileWriter(tmpFile, true);
                bw = new BufferedWriter(fw);

                // Copies the rest of the log until end of file or the first empty line.
                while (!TextUtils.isEmpty(strline)) {
                    bw.write(strline + System.lineSeparator());
                    strline = br.readLine();
                }
                // Closing flushes the buffered copy, so the length check and rename below see the
                // full content.
                closeReader(br, fr);
                closeWriter(bw, fw);

                // If nothing unread was copied, the log is left as it is and the old index is
                // returned.
                if (tmpFile.exists() && tmpFile.length() > 1) {
                    sFLog.delete();
                    tmpFile.renameTo(sFLog);
                    writeLines(0);
                    return 0;
                }
            } catch (IOException e) {
                D.d(e);
                D.e("uem deleteDataLogFile Error:" + e.getMessage());
            } finally {
                closeReader(br, fr);
                closeWriter(bw, fw);
            }
        }
        D.d("https \u5220\u9664\u6570\u636e\u65e5\u5fd7\u5b8c\u6210");
        // Also the result when the log is missing or an IOException occurs, leaving the file and
        // index unchanged.
        return tmp;
    }

    /**
     * 缓存数据写入本地文件，并启动上报任务
     */
    public static synchronized void saveUploadData(Context context, UemDataQueue<PageData> cache) {
        // Queued records are written first so they can join this batch; both steps run under the
        // class lock.
        D.d("data \u8bfb\u5199\u6570\u636e\u5165\u53e3 \u5199\u7f13\u5b58\u6570\u636e\u5199\u5230\u6587\u4ef6\uff0c\u5e76\u67e5\u8be2\u6570\u636e\u4e0a\u62a5 ");
        //读取出来的数据 写入到缓存
        startSaveCacheDatas(context, cache);
        //请求发送服务端
        startHttpTask(context);
    }

    public static void setLeastSize(long leastSize) {
        LEAST_SIZE = leastSize;
    }

    public static long getLeastSize() {
        return LEAST_SIZE;
    }

}
