/*
 * Copies Android's crash log buffer into per-day text files and hands out the newest day file not
 * yet reported. catchLastCrashInfo dumps the logcat crash buffer, and saveCrashLogToFile passes it
 * to processAndWriteLogs. That step groups lines by their month-day stamp, drops today's and
 * undated lines, and splits each day into events of lines at most a second apart. It then writes
 * each day once to a yyyyMMdd-prefixed crash.txt file in a crash folder beside FileLogger's path,
 * trimming older files first. getLatestCrashLogPath picks a file dated after the date stored in
 * upHistory.txt and not today, then stores that file's date back, so the folder and that history
 * file are the only shared state.
 */
package com.huawei.ads.embed;

import app.core.ContactSortComparator;
import core.StringFormatter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CrashLogUtil {
    private static final String TAG = "CrashLogUtil";

    /**
     * Cap on logcat lines read; the check runs after the append, so up to 2001 lines are kept.
     */
    private static final int MAX_LINES = 2000;

    /**
     * Written with "=" and the event number as the first line of each marked event.
     */
    private static final String START_FLAG = "E/CrashLogUtil";

    /**
     * Followed by the event number as the last line of each marked event, so each start and end
     * pair shares one number.
     */
    private static final String End_FLAG = "crashLogCount=";

    /**
     * Before a new day file is created, crash.txt files are deleted from the head of their sorted
     * list until fewer than this many remain, so a write leaves at most this many when every
     * delete succeeds.
     */
    private static final int MAX_CRASH_FILES = 3;

    /**
     * One parsed logcat line: the raw line, a timestamp rebuilt from its month, day and time in
     * the current year, and the two numbers after the time kept as pid and tid text.
     */
    public static class LogEntry {
        public String content;
        public Date timestamp;
        public String pid;
        public String tid;

        public LogEntry(String content, Date timestamp, String pid, String tid) {
            this.content = content;
            this.timestamp = timestamp;
            this.pid = pid;
            this.tid = tid;
        }
    }

    /**
     * Dumps the crash buffer once and saves it; every failure is logged and swallowed, so callers
     * get no signal of success.
     */
    public static void catchLastCrashInfo() {
        LogUtil2.info(TAG, "catchLastCrashInfo in.");
        Process process = null;
        try {
            // -d makes logcat print the buffer and exit, so the read loop reaches end of stream;
            // -b crash limits output to the crash buffer.
            process = Runtime.getRuntime().exec("logcat -d -b crash");
            try (BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder allLogs = new StringBuilder();
                String line;
                int count = 0;
                String systemLineSeparator = System.lineSeparator();
                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are rejoined with the platform separator because processAndWriteLogs
                    // splits on that same separator.
                    allLogs.append(line).append(systemLineSeparator);
                    count++;
                    if (count > MAX_LINES) {
                        break;
                    }
                }
                // An empty buffer writes nothing, leaving earlier files and the history untouched.
                if (count != 0) {
                    saveCrashLogToFile(allLogs.toString());
                }
            }
        } catch (Exception e) {
            LogUtil2.error(TAG, "Exception--" + e.getMessage());
        } finally {
            if (process != null) {
                // Runs on every path, including after the break at the line cap, so the logcat
                // process does not outlive the call.
                process.destroy();
            }
        }
    }

    /**
     * Rejects null or empty text, then resolves the crash folder, creating it if needed, before
     * grouping and writing.
     */
    private static void saveCrashLogToFile(String crashContent) {
        if (crashContent == null || crashContent.isEmpty()) {
            LogUtil2.warn(TAG, "crashContent is empty, skip saving to file");
            return;
        }
        LogUtil2.info(TAG, "saveCrashLogToFile in.");
        try {
            File crashDir = ensureCrashDirectoryExists(FileLogger.getPath());
            if (crashDir == null) {
                LogUtil2.warn(TAG, "saveCrashLogToFile crashDir is null.");
                return;
            }
            processAndWriteLogs(crashDir, crashContent);
        } catch (Exception e) {
            LogUtil2.error(TAG, StringFormatter.appendAndBuild(e.getMessage(), new StringBuilder("Failed to save crash log to file: ")));
        }
    }

    private static File ensureCrashDirectoryExists(String uavpPath) {
        if (uavpPath == null || uavpPath.isEmpty()) {
            LogUtil2.error(TAG, "UavpLogger.getPath() returns null or empty");
            return null;
        }
        // No separator is inserted, so "crash" is appended directly to whatever the base path ends
        // with; getCrashDirectory and writeUpHistoryDate build the same path the same way.
        String crashDirPath = uavpPath.concat("crash");
        LogUtil2.error(TAG, StringFormatter.concat("ensureCrashDirectoryExists crashDirPath in：", crashDirPath));

        File crashDir = new File(crashDirPath);
        // An existing directory is reused and mkdirs also creates missing parents; a failed create
        // returns null and saveCrashLogToFile stops.
        if (!crashDir.exists() && !crashDir.mkdirs()) {
            LogUtil2.error(TAG, StringFormatter.concat("Failed to create crash directory: ", crashDirPath));
            return null;
        }
        return crashDir;
    }

    /**
     * Missing, unreadable or malformed history falls back to a fixed early date so every dated
     * crash file qualifies; the result is never null.
     */
    private static String getSinceDate() {
        String upHistoryDate = readUpHistoryDate();
        if (upHistoryDate == null) {
            return "20000101";
        }
        return upHistoryDate;
    }

    /**
     * Also creates the folder when it is missing, so readUpHistoryDate and getLatestCrashLogPath
     * can create an empty crash folder as a side effect.
     */
    private static File getCrashDirectory() {
        String uavpLoggerPath = FileLogger.getPath();
        if (uavpLoggerPath == null || uavpLoggerPath.isEmpty()) {
            LogUtil2.error(TAG, "UavpLogger.getPath() returns null or empty");
            return null;
        }
        String crashFolderName = "crash";
        String crashDirPath = uavpLoggerPath.concat(crashFolderName);
        File crashDir = new File(crashDirPath);
        LogUtil2.info(TAG, StringFormatter.concat("getCrashDirectory: ", crashDirPath));

        // A path that exists as a regular file also enters this branch; mkdirs then fails and null
        // is returned.
        if (!crashDir.exists() || !crashDir.isDirectory()) {
            LogUtil2.warn(TAG, StringFormatter.concat("Crash directory does not exist: ", crashDirPath));
            if (crashDir.mkdirs()) {
                LogUtil2.info(TAG, StringFormatter.concat("Crash directory created successfully: ", crashDirPath));
            } else {
                LogUtil2.error(TAG, StringFormatter.concat("Failed to create crash directory: ", crashDirPath));
                return null;
            }
        }
        return crashDir;
    }

    /**
     * Same yyyyMMdd pattern and default locale as the file names and groupLogsByDate, so equality
     * with a name prefix means the file is for today.
     */
    private static String getTodayDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    /**
     * Keeps regular files ending in crash.txt whose first eight characters sort strictly after
     * sinceDate and differ from upDate. Both are eight-digit yyyyMMdd strings, so string order is
     * date order: with sinceDate set to day D, a file for D itself is excluded and one for the
     * next day is kept.
     */
    private static List<File> filterCrashFiles(File[] files, String sinceDate, String upDate) {
        List<File> crashFiles = new ArrayList<>();
        for (File file : files) {
            if (!file.isFile() || !file.getName().endsWith("crash.txt")) {
                continue;
            }
            String fileName = file.getName();
            if (fileName.length() < 8) {
                continue;
            }
            try {
                String fileDate = fileName.substring(0, 8);
                if (!fileDate.equals(upDate) && fileDate.compareTo(sinceDate) > 0) {
                    crashFiles.add(file);
                }
            } catch (Exception e) {
                LogUtil2.error(TAG, "file name error.");
            }
        }
        return crashFiles;
    }

    /**
     * Sorts the caller's list in place with ContactSortComparator(6) and returns its first
     * element; null only for an empty list.
     */
    private static File getLatestCrashFile(List<File> crashFiles) {
        if (crashFiles.isEmpty()) {
            return null;
        }
        crashFiles.sort(new ContactSortComparator(6));
        return crashFiles.get(0);
    }

    /**
     * Stores the chosen file's eight-character date prefix, which becomes sinceDate on the next
     * call, so files dated on or before it are not returned again.
     */
    private static void updateUpHistory(File latestFile) {
        String fileName = latestFile.getName();
        if (fileName.length() >= 8) {
            String fileDate = fileName.substring(0, 8);
            writeUpHistoryDate(fileDate);
        }
    }

    /**
     * 获取Crash日志文件最新的路径
     * 过滤条件规则 1-有crash.txt结尾 2-日期必须晚于upHistory.txt中记录的日期且不是当天
     * 如果都没有有效文件，返回null
     *
     * @return 最新Crash日志文件的绝对路径, 如果没有有效文件则返回null
     */
    public static String getLatestCrashLogPath() {
        LogUtil2.info(TAG, "getLatestCrashLogPath: start");
        try {
            String sinceDate = getSinceDate();
            if (sinceDate == null) {
                LogUtil2.warn(TAG, "getLatestCrashLogPath: failed to get since date");
                return null;
            }

            File crashDir = getCrashDirectory();
            if (crashDir == null) {
                LogUtil2.warn(TAG, "getLatestCrashLogPath: failed to get crash directory");
                return null;
            }

            // listFiles gives null when the path is not a readable directory; upHistory.txt also
            // lives here but fails the crash.txt suffix filter.
            File[] listFiles = crashDir.listFiles();
            if (listFiles == null || listFiles.length == 0) {
                LogUtil2.info(TAG, StringFormatter.concat("No crash log files found in directory: ", crashDir.getAbsolutePath()));
                return null;
            }

            String upDate = getTodayDate();
            List<File> crashFiles = filterCrashFiles(listFiles, sinceDate, upDate);

            if (crashFiles.isEmpty()) {
                LogUtil2.info(TAG, "No crash log files found after date: ".concat(sinceDate));
                return null;
            }

            File latestCrashFile = getLatestCrashFile(crashFiles);
            if (latestCrashFile == null) {
                LogUtil2.warn(TAG, "getLatestCrashLogPath: failed to get latest crash file");
                return null;
            }

            // The history is written before the path is returned, so a second call moves on to a
            // newer file or null even if the caller never used this one; a failed write is only
            // logged, and the same file comes back next time.
            updateUpHistory(latestCrashFile);
        String latestCrashLogPath = latestCrashFile.getAbsolutePath();
        LogUtil2.info(TAG, StringFormatter.concat("Latest crash log path: ", latestCrashLogPath));

        return latestCrashLogPath;
        } catch (Exception e) {
            LogUtil2.error(TAG, StringFormatter.appendAndBuild(e.getMessage(), new StringBuilder("Failed to get latest crash log path: ")));
            return null;
        }
    }

    /**
     * Markers must be added before writing, because writeLogsToFile saves whatever text the
     * builder holds at that point.
     */
    private static void processAndWriteLogs(File crashDir, String crashContent) {
        LogUtil2.info(TAG, "processAndWriteLogs in.");
        String systemLineSeparator = System.lineSeparator();

        Map<String, StringBuilder> processedLogs = groupLogsByDate(crashContent.split(systemLineSeparator));
        addCrashEventMarkers(processedLogs);

        // HashMap order is unspecified, so days are written in no fixed order.
        for (Map.Entry<String, StringBuilder> entry : processedLogs.entrySet()) {
            writeLogsToFile(crashDir, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Keys are yyyyMMdd strings. Lines with no month-day stamp get today's key, and today's key is
     * skipped, so undated lines and today's lines both stay out of every file.
     */
    private static Map<String, StringBuilder> groupLogsByDate(String[] lines) {
        Map<String, StringBuilder> processedLogs = new HashMap<>();
        Pattern dateTimePattern = Pattern.compile("(\\d{2})-(\\d{2})\\s+(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{3})");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // One Calendar is reused for every line; parseLogDate resets it to now before each use.
        Calendar calendar = Calendar.getInstance();
        String upDate = dateFormat.format(new Date());

        for (String line : lines) {
            if (line.isEmpty()) {
                continue;
            }
            String logDate = parseLogDate(line, dateTimePattern, dateFormat, calendar, upDate);
            if (logDate.equals(upDate)) {
                continue;
            }
            if (!processedLogs.containsKey(logDate)) {
                processedLogs.put(logDate, new StringBuilder());
            }
            processedLogs.get(logDate).append(line).append(System.lineSeparator());
        }
        return processedLogs;
    }

    /**
     * Logcat lines carry no year. The date is built from the current year with the parsed month
     * and day, and a date that would fall after now is moved back one year.
     */
    private static String parseLogDate(String line, Pattern dateTimePattern, SimpleDateFormat dateFormat,
                                       Calendar calendar, String defaultDate) {
        Matcher matcher = dateTimePattern.matcher(line);
        if (!matcher.find() || matcher.groupCount() < 2) {
            // Unstamped lines fall back to defaultDate, which groupLogsByDate passes as today and
            // then drops.
            return defaultDate;
        }
        try {
            int month = Integer.parseInt(matcher.group(1));
            int day = Integer.parseInt(matcher.group(2));
            Date now = new Date();
            calendar.setTime(now);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // For example, a December line parsed during March first lands in December of this
            // year, which is later than now, so it becomes the previous December.
            if (calendar.getTime().after(now)) {
                calendar.add(Calendar.YEAR, -1);
            }
            return dateFormat.format(calendar.getTime());
        } catch (NumberFormatException e) {
            LogUtil2.error(TAG, "Failed to parse date from log line");
            return defaultDate;
        }
    }

    /**
     * Writes a day's events only when that day's file is absent; an existing file is never
     * appended to or replaced, so later reads for a saved day add nothing to it.
     */
    private static void writeLogsToFile(File crashDir, String dateKey, StringBuilder logs) {
        // An eight-digit key yields a name whose first eight characters are the date that
        // filterCrashFiles and updateUpHistory read back.
        String crashFileName = StringFormatter.concat(dateKey, "crash.txt");
        File crashFile = new File(crashDir, crashFileName);
        if (!crashFile.exists()) {
            // Runs before the file is created, so the new file counts after trimming: with four
            // files present, two are deleted, and the new one makes three.
            maintainCrashFileLimit(crashDir);
            try (BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(crashFile), StandardCharsets.UTF_8))) {
                writer.write(logs.toString());
                LogUtil2.info(TAG, StringFormatter.concat("Crash log saved to file: ", crashFile.getAbsolutePath()));
            } catch (Exception e) {
                LogUtil2.error(TAG, StringFormatter.appendAndBuild(e.getMessage(), new StringBuilder("Failed to write crash log to file: ")));
            }
        } else {
            LogUtil2.info(TAG, StringFormatter.concat("Crash log file already exists, skip: ", crashFile.getAbsolutePath()));
        }
    }

    /**
     * Drops a leading "MM-dd HH:mm:ss.SSS pid tid " prefix, since the event header already reports
     * the time span and the first line's pid and tid; the pattern is anchored, so a line whose
     * stamp is not at its start is kept whole.
     */
    private static String removeTimestampAndProcessInfo(String logLine) {
        Pattern pattern = Pattern.compile("^\\d{2}-\\d{2}\\s+\\d{2}:\\d{2}:\\d{2}\\.\\d{3}\\s+\\d+\\s+\\d+\\s+");
        Matcher matcher = pattern.matcher(logLine);
        if (matcher.find()) {
            return logLine.substring(matcher.end());
        }
        return logLine;
    }

    /**
     * For each day, parses the lines that carry a full stamp plus pid and tid, sorts them with
     * ContactSortComparator(5), splits them into events and replaces the day's text with the
     * marked form. Lines without that stamp drop out of the marked text; a day where no line
     * parses keeps its original unmarked text.
     */
    private static void addCrashEventMarkers(Map<String, StringBuilder> processedLogs) {
        for (Map.Entry<String, StringBuilder> entry : processedLogs.entrySet()) {
            String dateKey = entry.getKey();
            String logContent = entry.getValue().toString();
            List<LogEntry> logEntries = parseLogLinesWithTimestamp(logContent);

            if (logEntries.isEmpty()) {
                continue;
            }
            logEntries.sort(new ContactSortComparator(5));
            List<int[]> boundaries = identifyCrashEventBoundaries(logEntries);
            String markedContent = buildMarkedCrashContent(logEntries, boundaries);
            // setValue replaces the value in place, which entry-set iteration allows because no
            // key is added or removed.
            entry.setValue(new StringBuilder(markedContent));
            LogUtil2.info(TAG, "Added crash event markers for date: " + dateKey + ", total events: " + boundaries.size());
        }
    }

    /**
     * Deletes from the head of the list as ordered by ContactSortComparator(4) until fewer than
     * MAX_CRASH_FILES remain; a failed delete ends trimming for this write.
     */
    private static void maintainCrashFileLimit(File crashDir) {
        List<File> crashFiles = getCrashFileList(crashDir);

        while (crashFiles.size() >= MAX_CRASH_FILES && !crashFiles.isEmpty()) {
            File oldestFile = crashFiles.get(0);
            if (oldestFile.delete()) {
                LogUtil2.info(TAG, "Deleted oldest crash file: " + oldestFile.getAbsolutePath());
                crashFiles.remove(0);
            } else {
                LogUtil2.error(TAG, "Failed to delete oldest crash file: " + oldestFile.getAbsolutePath());
                break;
            }
        }
    }

    /**
     * Only regular files ending in crash.txt count, so upHistory.txt and subfolders are never
     * deleted; an unlistable folder gives an empty list and no deletion.
     */
    private static List<File> getCrashFileList(File crashDir) {
        List<File> crashFiles = new ArrayList<>();
        File[] allFiles = crashDir.listFiles();
        if (allFiles == null) {
            return crashFiles;
        }
        for (File file : allFiles) {
            if (file.isFile() && file.getName().endsWith("crash.txt")) {
                crashFiles.add(file);
            }
        }
        crashFiles.sort(new ContactSortComparator(4));
        return crashFiles;
    }

    /**
     * Plain name order; for yyyyMMdd-prefixed crash files this is also date order, oldest first.
     */
    public static int compareByFileName(File file1, File file2) {
        return file1.getName().compareTo(file2.getName());
    }

    /**
     * Reverse of compareByFileName, newest date first for yyyyMMdd-prefixed names.
     */
    public static int compareByFileNameDescending(File file1, File file2) {
        return file2.getName().compareTo(file1.getName());
    }

    /**
     * Earliest timestamp first; both entries need a non-null timestamp.
     */
    public static int compareByTimestamp(LogEntry log1, LogEntry log2) {
        return log1.timestamp.compareTo(log2.timestamp);
    }

    /**
     * Splits the way the text was joined and keeps one LogEntry per line that matches the stamp
     * with pid and tid; other lines are skipped.
     */
    private static List<LogEntry> parseLogLinesWithTimestamp(String logContent) {
        List<LogEntry> logEntries = new ArrayList<>();
        String[] logLines = logContent.split(System.lineSeparator());
        // Groups 1 to 6 are month, day, hour, minute, second and milliseconds; groups 7 and 8 are
        // the two numbers after the time, stored as pid and tid.
        Pattern pattern = Pattern.compile("(\\d{2})-(\\d{2})\\s+(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{3})\\s+(\\d+)\\s+(\\d+)");
        Calendar calendar = Calendar.getInstance();

        for (String line : logLines) {
            if (line.isEmpty()) {
                continue;
            }
            LogEntry entry = parseLogLineInfo(line, pattern, calendar);
            if (entry != null) {
                logEntries.add(entry);
            }
        }
        return logEntries;
    }

    /**
     * Returns null for a line without the stamp, which the caller skips; find lets the stamp start
     * anywhere in the line, unlike the anchored pattern in removeTimestampAndProcessInfo.
     */
    private static LogEntry parseLogLineInfo(String line, Pattern pattern, Calendar calendar) {
        Matcher matcher = pattern.matcher(line);
        if (!matcher.find() || matcher.groupCount() < 8) {
            return null;
        }
        try {
            int month = Integer.parseInt(matcher.group(1));
            int day = Integer.parseInt(matcher.group(2));
            int hour = Integer.parseInt(matcher.group(3));
            int minute = Integer.parseInt(matcher.group(4));
            int second = Integer.parseInt(matcher.group(5));
            int millisecond = Integer.parseInt(matcher.group(6));
            Date timestamp = buildTimestampFromGroups(calendar, month, day, hour, minute, second, millisecond);
            return new LogEntry(line, timestamp, matcher.group(7), matcher.group(8));
        } catch (NumberFormatException e) {
            LogUtil2.error(TAG, "Failed to parse log line info");
            return null;
        }
    }

    /**
     * Starts from now so the year is the current one, then sets month, day and time. There is no
     * step back a year as in parseLogDate, but all entries of one day group get the same year, so
     * gaps between them are unaffected.
     */
    private static Date buildTimestampFromGroups(Calendar calendar, int month, int day, int hour, int minute, int second, int millisecond) {
        calendar.setTime(new Date());
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        return calendar.getTime();
    }

    /**
     * Splits the sorted entries into runs where each step to the next entry is at most 1000 ms,
     * returned as inclusive index pairs. For entries at 0, 500, 1400 and 3000 ms the steps are
     * 500, 900 and 1600, giving [0, 2] and [3, 3]. Each entry falls in exactly one run, and each
     * outer pass advances currentStart by at least one.
     */
    private static List<int[]> identifyCrashEventBoundaries(List<LogEntry> logEntries) {
        List<int[]> boundaries = new ArrayList<>();
        if (ValidationUtils.isEmpty(logEntries)) {
            return boundaries;
        }
        int currentStart = 0;
        while (currentStart < logEntries.size()) {
            int currentEnd = currentStart;
            while (currentEnd < logEntries.size() - 1) {
                LogEntry currentLog = logEntries.get(currentEnd);
                LogEntry nextLog = logEntries.get(currentEnd + 1);
                // Measured between neighbours, not from the run start, so a run can span more than
                // a second, as in the example above.
                long timeDiff = nextLog.timestamp.getTime() - currentLog.timestamp.getTime();
                if (timeDiff <= 1000) {
                    currentEnd++;
                } else {
                    break;
                }
            }
            boundaries.add(new int[]{currentStart, currentEnd});
            currentStart = currentEnd + 1;
        }
        return boundaries;
    }

    /**
     * For each run, writes the start marker, a summary line with the first and last timestamps and
     * the first entry's pid and tid, the stripped lines, then the end marker; numbering restarts
     * at 1 for each day.
     */
    private static String buildMarkedCrashContent(List<LogEntry> logEntries, List<int[]> boundaries) {
        StringBuilder markedContent = new StringBuilder();
        DateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

        if (ValidationUtils.isEmpty(logEntries) || ValidationUtils.isEmpty(boundaries)) {
            return markedContent.toString();
        }
        int crashIndex = 1;
        for (int[] boundary : boundaries) {
            // Malformed or out-of-range pairs are skipped without using up an event number.
            if (boundary == null || boundary.length < 2) {
                continue;
            }
            int startIndex = boundary[0];
            int endIndex = boundary[1];
            if (startIndex < 0 || endIndex >= logEntries.size() || startIndex > endIndex) {
                continue;
            }

            Date startTime = logEntries.get(startIndex).timestamp;
            Date endTime = logEntries.get(endIndex).timestamp;
            String pid = logEntries.get(startIndex).pid;
            String tid = logEntries.get(startIndex).tid;

            markedContent.append(START_FLAG + "=").append(crashIndex).append(System.lineSeparator());
            markedContent.append("version:1.0.0 ")
                    .append("time span: ")
                    .append(timeFormat.format(startTime)).append(" - ")
                    .append(timeFormat.format(endTime)).append(", ")
                    .append("pid: ").append(pid)
                    .append(", ").append("tid: ")
                    .append(tid)
                    .append(System.lineSeparator());
            for (int i = startIndex; i <= endIndex; i++) {
                String logContent = logEntries.get(i).content;
                String cleanedContent = removeTimestampAndProcessInfo(logContent);
                markedContent.append(cleanedContent).append(System.lineSeparator());
            }
            markedContent.append(End_FLAG).append(crashIndex).append(System.lineSeparator());
            crashIndex++;
        }
        return markedContent.toString();
    }

    /**
     * Reads only the first line and accepts it only when it is exactly eight characters; anything
     * else, a missing file or an error gives null, which getSinceDate turns into the fallback
     * date.
     */
    private static String readUpHistoryDate() {
        try {
            File crashDir = getCrashDirectory();
            File upHistoryFile = new File(crashDir, "upHistory.txt");
            if (!upHistoryFile.exists()) {
                LogUtil2.info(TAG, "upHistory.txt does not exist, returning null");
                return null;
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(upHistoryFile), StandardCharsets.UTF_8))) {
                String date = reader.readLine();
                if (date != null && date.length() == 8) {
                    LogUtil2.info(TAG, StringFormatter.concat("Read upHistory date: ", date));
                    return date;
                }
            }
        }catch (Exception e) {
            LogUtil2.error(TAG, StringFormatter.appendAndBuild(e.getMessage(), new StringBuilder("Failed to read upHistory.txt: ")));
        }
        return null;
    }


    /**
     * Overwrites upHistory.txt with the single date, so only the latest reported date is kept. It
     * does not create the crash folder; within getLatestCrashLogPath that folder was already
     * ensured by getCrashDirectory.
     */
    private static void writeUpHistoryDate(String date) {
        try {
            String uavpLoggerPath = FileLogger.getPath();
            if (ValidationUtils.isEmpty(uavpLoggerPath)) {
                LogUtil2.error(TAG, "UavpLogger.getPath() vpdPath null.");
                return;
            }
            String crashDirPath = uavpLoggerPath + "crash";
            LogUtil2.error(TAG, StringFormatter.concat("writeUpHistoryDate crashDirPath in：", crashDirPath));
            if (crashDirPath == null || crashDirPath.isEmpty()) {
                LogUtil2.error(TAG, "UavpLogger.getPath() returns null or empty");
                return;
            }
            File crashDir = new File(crashDirPath);
            File upHistoryFile = new File(crashDir, "upHistory.txt");
            try (BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(upHistoryFile), StandardCharsets.UTF_8))) {
                writer.write(date);
                writer.flush();
                LogUtil2.info(TAG, StringFormatter.concat("Wrote upHistory date: ", date));
            }
        } catch (Exception e) {
            LogUtil2.error(TAG, StringFormatter.appendAndBuild(e.getMessage(), new StringBuilder("Failed to write upHistory.txt: ")));
        }
    }
}
