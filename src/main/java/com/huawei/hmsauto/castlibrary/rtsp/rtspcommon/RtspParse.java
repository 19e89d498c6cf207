/*
 * Parses one text RTSP message into its first line, a status code, a map of lowercase header names
 * to trimmed values, and a string of leftover lines that have no colon. parseMsg builds filled
 * instances: it splits on CRLF, reads headers from the second line onward, and returns
 * Optional.empty for null, empty or single-line input. Static helpers cut a substring between
 * markers and convert strings to numbers, giving -1 on a NumberFormatException, which getCseq
 * turns into 0.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspcommon;

import com.huawei.hmsauto.castlibrary.utils.LogUtils;


import java.util.HashMap;
import java.util.Locale;
import java.util.Optional;

public class RtspParse
{

    private static final String TAG = "RTSP-Parse";

    private static final String SEPARATOR = "\r\n";

    private static final int STATUS_OK = 200;

    private static final int INVALID_VALUE = -1;

    private static final int MIN_LINE_LENGTH = 3;

    private static final int DEFAULT_LEN = 1;

    private static final int MIN_SPLIT_LENGTH = 1;

    private String firstLine;

    private HashMap<String, String> headers;

    private int statusCode;

    private int cseq;

    private String mOriginalMessage;

    private String unmatchedString;

    public static String getSep()
    {
        return SEPARATOR;
    }

    /**
     * get string target behind specific string
     */
    public static String getTargetStr(String src, String specific, String endStr)
    {
        // src and specific must be non-null because indexOf is called on them. Every failure path
        // returns an empty string, never null.
        int index = src.indexOf(specific);

        LogUtils.info(TAG, "srcStr: {}, specificStr: {}, endStr: {}", src, specific, endStr);
        if (index == INVALID_VALUE)
        {
            LogUtils.info(TAG, "GetTargetStr [{}] not find {}", specific, specific);
            return "";
        }
        // Takes the text after the first occurrence of specific, e.g. src "a=1;b=2;" with specific
        // "b=" gives "2;".
        String dstStr = src.substring(index + specific.length());
        if (dstStr.length() == 0)
        {
            LogUtils.info(TAG, "GetStr [{}", specific.concat("] error, left string not enough."));
            return "";
        }
        if (endStr == null)
        {
            return dstStr.trim();
        }
        // Continuing the example, endStr ";" is at index 1, so the result is "2".
        int endIndex = dstStr.indexOf(endStr);
        if (endIndex == INVALID_VALUE)
        {
            LogUtils.info(TAG, "GetTarget [{}] error, left string not have endStr {}", specific, endStr);
            return "";
        }
        String targetStr = dstStr.substring(0, endIndex);
        // Length is checked before trimming, so a whitespace-only target passes here and comes
        // back as an empty string.
        if (targetStr.length() == 0)
        {
            LogUtils.info(TAG, "GetTargetStr [{}] error, target string len is 0. {}", specific, specific);
            return "";
        }
        return targetStr.trim();
    }

    /**
     * safe transform string to double type
     */
    public static double parseDoubleSafe(String string)
    {
        try
        {
            return Double.parseDouble(string);
        }
        catch (NumberFormatException e)
        {
            LogUtils.error(TAG, "parseDoubleSafe NumberFormatException,"
                    + " string to parse is " + string);
        }
        // A real "-1" parses to the same value, so callers can't tell it apart from a failure.
        return INVALID_VALUE;
    }

    /**
     * safe transform string to integer type
     */
    public static int parseIntSafe(String string)
    {
        try
        {
            return Integer.parseInt(string);
        }
        catch (NumberFormatException e)
        {
            LogUtils.error(TAG, "parseIntSafe NumberFormatException,"
                    + " string to parse is " + string);
        }
        // Integer.parseInt also throws NumberFormatException for null, so a missing value yields
        // -1.
        return INVALID_VALUE;
    }

    /**
     * parse rtsp message
     */
    public static Optional<RtspParse> parseMsg(String message)
    {
        if (message == null || message.length() == 0)
        {
            LogUtils.error(TAG, "parseMsg error: invalid message");
            return Optional.empty();
        }

        // Capacity 1 is only the initial size; the builder grows as lines are appended.
        StringBuilder unmatchedStr = new StringBuilder(DEFAULT_LEN);

        // String.split drops trailing empty strings, so "OPTIONS * RTSP/1.0\r\n\r\n" yields one
        // element and is rejected below.
        String[] lines = message.split(SEPARATOR);
        if (lines.length <= MIN_SPLIT_LENGTH)
        {
            LogUtils.error(TAG, new StringBuilder("Invalid request msg ").append(
                    message).append(", length ").append(lines.length).toString());
            return Optional.empty();
        }

        RtspParse parse = new RtspParse();
        parse.mOriginalMessage = message;
        parse.firstLine = lines[0];
        // Only a first line containing "200 OK" gets 200; any other status, e.g. "RTSP/1.0 404 Not
        // Found", and every request line get 0.
        parse.statusCode = lines[0].contains("200 OK")
                ? RtspParse.STATUS_OK : 0;

        for (int index = 1; index < lines.length; index++)
        {
            // Lines of three characters or fewer are skipped, e.g. an empty line or "v=0".
            if (lines[index].length() <= MIN_LINE_LENGTH)
            {
                continue;
            }
            int idx = lines[index].indexOf(":");
            if (idx == INVALID_VALUE)
            {
                // Colon-free lines are trimmed and joined without a separator, so "abcd" and
                // "efgh" become "abcdefgh".
                unmatchedStr.append(lines[index].trim());
            }
            else
            {
                // Splits at the first colon, so "Session: 12;timeout=60" gives key "Session" and
                // value " 12;timeout=60", and any later colons stay in the value.
                String key = lines[index].substring(0, idx);
                String value = lines[index].substring(idx + 1);
                // This check runs before trimming, so a line like "Key: " has a one-space value,
                // passes, and is stored as an empty string.
                if (key.length() == 0 || value.length() == 0)
                {
                    LogUtils.info(TAG, "parsed Length error " + key.length());
                    continue;
                }

                String formatKey = key.toLowerCase(Locale.ENGLISH);
                // Lowercasing with Locale.ENGLISH lets callers look up fixed names such as "cseq"
                // whatever the sender's case; a repeated header overwrites the earlier value.
                parse.headers.put(formatKey.trim(), value.trim());
            }
        }

        parse.unmatchedString = unmatchedStr.toString();
        if (parse.unmatchedString.length() > 0)
        {
            LogUtils.info(TAG, "parsed header's unmatched str=" + parse.unmatchedString);
        }
        return Optional.of(parse);
    }

    public int getCseq()
    {
        // A missing header gives null, which parseIntSafe turns into -1, so the result is 0, while
        // "CSeq: 5" gives 5.
        return parseIntSafe(headers.get("cseq")) == INVALID_VALUE ? 0
                : parseIntSafe(headers.get("cseq"));
    }

    public String getFirstLine()
    {
        return firstLine;
    }

    public HashMap<String, String> getHeader()
    {
        return headers;
    }

    public String getOriginalMessage()
    {
        return mOriginalMessage;
    }

    public int getStatusCode()
    {
        return statusCode;
    }

    public String getUnMatchedStr()
    {
        return unmatchedString;
    }

    public RtspParse()
    {
        // Created here because parseMsg writes straight into headers; the other fields stay null
        // or 0 until parseMsg sets them.
        headers = new HashMap<>(DEFAULT_LEN);
    }

}
