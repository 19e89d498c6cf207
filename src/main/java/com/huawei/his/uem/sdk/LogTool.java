/*
 * Writes SDK log lines to a dated text file and prunes old entries in the log folder. init passes
 * applyConfig to TrackerCore.commApiEntry. applyConfig stores the retention count; only when a log
 * path is set does it fix the folder, turn file writing on and hand initLogFiles to
 * TrackerCore.syncExec, which creates today's file and then prunes. writeLogtoFile appends to that
 * file, and both it and delFile do nothing while file writing is off.
 */
package com.huawei.his.uem.sdk;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.utils.DateTimeUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

/**
 * <p/>日志的辅助类
 */
public class LogTool {
    /**
     * Number of files delFile keeps, not an age limit; it stays 10 until a config sets it.
     */
    private static int sLogFileDays =10;
    /**
     * Set to true only in applyConfig when a log path is given.
     */
    private static Boolean sLogWriteToFile=false;
    private static String sLogPathDir ="";
    private static File slogFile ;

    /**
     * 应用配置，将log打印控制信息配置
     * 静态函数，第三方只需要做一次配置
     * @param config ...
     */
    private static void applyConfig(Config config) {
        D.setSwitch(config.isEnableLog(), config.getLogFileLevel());
        sLogFileDays =config.getLogFileSaveDays();
        if(!(TextUtils.isEmpty(config.getLogFilePath()))){
            // Logs go in a UEM subfolder of the given path, e.g. "/data/app/files" becomes
            // "/data/app/files/UEM" with the Android separator.
            sLogPathDir =new StringBuilder(config.getLogFilePath()).append(File.separator).append("UEM").toString();
            sLogWriteToFile=true;
            TrackerCore.syncExec(LogTool::initLogFiles);
        }
    }

    /**
     * The arguments are reversed so the newest file comes first: a file modified at 200 sorts
     * before one modified at 100.
     */
    private static int compareByLastModifiedDesc(File o1,File o2){
        return Long.compare(o2.lastModified(),o1.lastModified());
    }

    /**
     * 初始化 日志文件
     */
    private static void  initLogFiles(){
        // Creating before pruning gives a freshly created file the newest modification time, so it
        // sorts to the front and survives.
        createLogFile();
        delFile();
    }


    private static void createLogFile(){
        File dirFileObj = new File(sLogPathDir);
        if (!dirFileObj.exists()) {
            dirFileObj.mkdirs();
        }
        //采用data-LOG的命名，判断应该文件是否存在，如果存在，使用文件不创建
        slogFile=new File(dirFileObj.toString(), DateTimeUtils.getCurrentDateStr()+"Log.txt");
        if (!slogFile.exists()) {
            try {
                // A failure is only logged; slogFile stays set, and writeLogtoFile's exists()
                // check then skips writing.
                slogFile.createNewFile();
                D.i("UEM init Log File success");
            } catch (Exception e) {
                e.printStackTrace();
                D.e("UEM init Log File Error");
            }
        }
    }
    /**
     * 清理过期的文件，避免文件占用太多空间
     * 按修改时间排序，只保留最新的 sLogFileDays 个文件，其余删除
     */
    public static void delFile(){
        if(!sLogWriteToFile){
            return ;
        }

        File f = new File(sLogPathDir);
        //校验当前文件夹，里面文件数量，决定是否需要删除早期文件
        if (f.exists() && f.isDirectory()) {
            // 遍历文件夹--文件名称--结果集合
            File[] files =f.listFiles();
            if(files==null) return;

            //按修改时间排序，最新的文件在前
            Arrays.sort(files, LogTool::compareByLastModifiedDesc);
            for(int i=0;i<files.length;i++){
                // Every entry in the folder counts, not only log files: with sLogFileDays 10 and
                // 12 entries, the two oldest, at indexes 10 and 11, are deleted.
                if (i >= sLogFileDays) {
                    File chkFile =files[i];
                    if(chkFile==null) continue ;
                    chkFile.delete();
                }
            }
        }
    }

    /**
     *  获得具体的异常抛出原因
     * @param ex ...
     */
    public static String getException(Throwable ex) {
        // Stays empty when ex is null, its stack is empty, or building the text throws.
        String reason = "";
        try {
            if (ex != null) {
                // 有 cause 时取 cause 的堆栈
                StackTraceElement[] stackArray;
                // The first line is still ex.toString() even when the frames come from the cause,
                // so a wrapper's message is followed by the cause's frames, one per line.
                if (ex.getCause() != null)
                    stackArray = ex.getCause().getStackTrace();
                else
                    stackArray = ex.getStackTrace();
                if (stackArray != null && stackArray.length > 0) {
                    // 异常堆栈信息
                    StringBuilder toStringBuffer = new StringBuilder();
                    // 将异常对象的信息添加到StringBuilder中
                    toStringBuffer.append(ex.toString()).append("\n");
                    // 遍历堆栈中的所有元素
                    for (StackTraceElement element : stackArray) {
                        // 将一个堆栈元素的信息添到此StringBuilder中
                        toStringBuffer.append(element.toString()).append("\n");
                    }
                    reason = toStringBuffer.toString();
                }
            }
        } catch (Exception e) {
            // 打印方法解析异常对象时，出现异常
            D.d(e) ;
            D.d("Error 打印方法解析异常对象时，出现异常");
        }
        return reason;
    }

    public static void init(Config config){
        TrackerCore.commApiEntry(() -> applyConfig(config));
    }


    public static void writeLogtoFile(String aid,String level,String tag){
        if(!sLogWriteToFile||!slogFile.exists()){
            return ;
        }
        //log时间，appkey，错误级别，tag
        StringBuilder logBuildr=new StringBuilder();
        // Line layout: epoch millis, aid, level and tag, each separated by four spaces.
        logBuildr.append(Calendar.getInstance().getTimeInMillis()).append("    ").append(aid).append("    ").append(level);
        String logcnt=new StringBuilder(logBuildr.toString()).append("    ").append(tag).toString();
        // The file is opened in append mode and closed on every call; write errors are only
        // printed, never rethrown.
        try( FileWriter fw= new FileWriter(slogFile,true);
             BufferedWriter bufferedWriter = new BufferedWriter(fw);){
            bufferedWriter.write(logcnt);
            bufferedWriter.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
