/*
 * Keeps the CoAP options of one message, filled either from received options through addOption or
 * from a URI through setURI, and encodes them into the option section of a CoAP message. getBytes
 * gathers every set option into two parallel queues, one of option numbers and one of value bytes.
 * It adds them in ascending number order: Uri-Host, Observe, Uri-Port and Uri-Path, then
 * Content-Format, Uri-Query and Accept through dealOthers. updateBytes then turns the queues into
 * delta/length headers with their extended bytes. The first non-empty encoding is cached in bytes,
 * which no method clears, so setters called afterwards do not change what getBytes returns.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.message.component;

import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import core.StringFormatter;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class OptionSet {
    /**
     * #3, Uri-Host.
     */
    public static final int URI_HOST = 3;

    /**
     * #6, Observe.
     */
    public static final int OBSERVE = 6;

    /**
     * #7, Uri-Port.
     */
    public static final int URI_PORT = 7;

    /**
     * #11, Uri-Path.
     */
    public static final int URI_PATH = 11;

    /**
     * #12, Content-Format.
     */
    public static final int CONTENT_FORMAT = 12;

    /**
     * #15, Uri-Query.
     */
    public static final int URI_QUERY = 15;

    /**
     * #17, Accept.
     */
    public static final int ACCEPT = 17;

    /**
     * #258, No-Response.
     */
    public static final int NO_RESPONSE = 258;

    private static final String TAG = "OptionSet";
    /**
     * Each single-valued option holds the last value given. A null field means the option is
     * absent and is left out of the encoding.
     */
    private String uriHost;
    /**
     * Repeatable options, one list entry per occurrence, are encoded in list order. Each list is
     * created lazily by addOption or replaced whole by setURI.
     */
    private List<String> uriPathList;
    private List<String> uriQueryList;
    private Integer contentFormat;
    private Integer uriPort;
    private Integer accept;
    private Integer observe;
    /**
     * Cached encoding set by updateBytes; once it is non-null, getBytes returns it unchanged.
     */
    private byte[] bytes;

    public static final int UNKNOWN = -1;

    /**
     * 填充option tl的额外字符.
     *
     * @param buffer    待填充缓存
     * @param extendNum tl额外长度
     * @param value     tl长度
     */
    private void addExtendTl(ByteBuffer buffer, int extendNum, int value) {
        // extendNum is the nibble chosen by getOptionExtendNum for the same value, so nibbles 0 to
        // 12 write nothing through case 0 or default. For example, a length of 20 gives nibble 13
        // and one extra byte 7, and a length of 300 gives nibble 14 and the big-endian bytes 0x00
        // 0x1F, since 300 - 269 = 31.
        switch (extendNum) {
            case 0: // 0~12
                break;
            case 13: // 13~268: one extra byte
                buffer.put((byte) (value - 13));
                break;
            case 14: // 269~65804: two extra bytes
                value = value - 269;
                buffer.put((byte) ((value >> 8) & 0xff));
                buffer.put((byte) (value & 0xff));
                break;
            default:
                break;
        }
    }

    /**
     * 处理CoAP的其他option.
     *
     * @param optionQueue 待填充的option队列
     * @param values      待填充的value队列
     * @return option和value所占字节数
     */
    private int dealOthers(Queue<Integer> optionQueue, Queue<byte[]> values) {
        byte[] bts;
        int size = 0;
        // These options are appended in ascending number order (12, 15, 17) after the ones
        // getBytes has already queued, which end at 11, so every delta in updateBytes stays
        // non-negative. The returned size counts value bytes only.
        if (this.contentFormat != null) {
            bts = TransUtil.getIntegerBytes(contentFormat);
            optionQueue.add(OptionSet.CONTENT_FORMAT);
            values.add(bts);
            size = size + bts.length;
        }
        if (this.uriQueryList != null) {
            // Each query entry becomes its own Uri-Query option; entries after the first get delta
            // 0.
            for (String uriQuery : this.uriQueryList) {
                bts = uriQuery.getBytes(StandardCharsets.UTF_8);
                optionQueue.add(OptionSet.URI_QUERY);
                values.add(bts);
                size = size + bts.length;
            }
        }
        if (this.accept != null) {
            bts = TransUtil.getIntegerBytes(this.accept);
            optionQueue.add(OptionSet.ACCEPT);
            values.add(bts);
            size = size + bts.length;
        }
        return size;
    }

    /**
     * 获取占位扩展的option的值.
     *
     * @param value 占位数
     */
    private int getOptionExtendNum(int value) {
        int extendNum;
        // Maps a delta or length to its 4-bit nibble, for example 5 to 5, 100 to 13 and 1000 to
        // 14. Nibble 15 is never produced, and 65805 or more throws IllegalArgumentException,
        // which aborts the whole encoding in updateBytes.
        if (value <= 12) { // 0,1,2,3,4,5,6,7,8,9,10, 11, 12
            extendNum = value;
        } else if (value <= 12 + 256) { // 13,14,15,16,17,18,19,20,21...,268
            extendNum = 13;
        } else if (value <= 12 + 256 + 65536) { // 269  65804
            extendNum = 14;
        } else {
            throw new IllegalArgumentException(StringFormatter.concatInt("Unsupported option delta ", value));
        }
        return extendNum;
    }

    /**
     * 添加option.
     *
     * @param optionDelta option序号
     * @param value       option的值
     */
    public void addOption(int optionDelta, byte[] value) {
        LogUtil.debug(TAG, "receive option delta : {}", optionDelta);
        // optionDelta is matched against absolute option numbers such as URI_PATH, not against a
        // difference from the previous option. Strings are decoded as UTF-8. Uri-Path and
        // Uri-Query append, so repeats keep their order, while the other options overwrite any
        // earlier value. Numbers are read big-endian by byteArrayToInt, so an empty value gives 0.
        // Any other number, NO_RESPONSE among them, is only logged and dropped.
        switch (optionDelta) {
            case OptionSet.URI_HOST:
                uriHost = new String(value, StandardCharsets.UTF_8);
                break;
            case OptionSet.URI_PATH:
                if (uriPathList == null) {
                    uriPathList = new ArrayList<>();
                }
                uriPathList.add(new String(value, StandardCharsets.UTF_8));
                break;
            case OptionSet.URI_QUERY:
                if (uriQueryList == null) {
                    uriQueryList = new ArrayList<>();
                }
                uriQueryList.add(new String(value, StandardCharsets.UTF_8));
                break;
            case OptionSet.CONTENT_FORMAT:
                contentFormat = TransUtil.byteArrayToInt(value);
                break;
            case OptionSet.URI_PORT:
                uriPort = TransUtil.byteArrayToInt(value);
                break;
            case OptionSet.ACCEPT:
                accept = TransUtil.byteArrayToInt(value);
                break;
            case OptionSet.OBSERVE:
                observe = TransUtil.byteArrayToInt(value);
                break;
            default:
                break;
        }
    }

    /**
     * 根据option参数值，填充字节数组.
     *
     * @param optionQueue option的队列
     * @param values      option对应的值
     * @param size        option字节长度和值共用的字节长度
     */
    private void updateBytes(Queue<Integer> optionQueue, Queue<byte[]> values, int size) {
        // Besides its value, an option needs at most 5 bytes: one header byte, up to two extended
        // delta bytes and up to two extended length bytes. Reserving 5 per option therefore always
        // leaves enough room.
        ByteBuffer buffer = ByteBuffer.allocate(size + 5 * optionQueue.size());
        int lastOption = 0;
        int currentOption;
        int option;
        // Both queues are polled in lockstep, so they must hold the same number of entries in
        // matching order.
        while (!optionQueue.isEmpty()) {
            currentOption = optionQueue.poll();
            // The delta is relative to the previous option number, which is why the queue must be
            // in ascending order; repeated Uri-Path options give delta 0.
            option = currentOption - lastOption;
            int optionEx;
            int lengthEx;
            int length;
            byte[] value = values.poll();

            if (value != null) {
                int valueLength = value.length;
                length = valueLength;

                optionEx = getOptionExtendNum(option);
                lengthEx = getOptionExtendNum(valueLength);
                // The delta nibble goes in the high four bits and the length nibble in the low
                // four. For example, Uri-Host "abc" first gives delta 3, length 3 and header 0x33,
                // and a following Uri-Path "a" gives delta 8, length 1 and header 0x81.
                buffer.put((byte) ((optionEx << 4 & 0xf0) | (lengthEx & 0xf)));

                // Extended delta bytes come before extended length bytes, and the value follows
                // both.
                addExtendTl(buffer, optionEx, option);
                addExtendTl(buffer, lengthEx, length);
                buffer.put(value);
            }
            lastOption = currentOption;
        }
        // Only the bytes actually written are copied out, which drops the slack reserved by the
        // allocation.
        byte[] bytes = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, bytes, 0, buffer.position());
        this.bytes = bytes;
    }

    /**
     * 获取option处理后的字节数组.
     *
     * @return option字节数组
     */
    public byte[] getBytes() {
        // Returns the same array instance produced by an earlier call.
        if (this.bytes != null) {
            return bytes;
        }

        Queue<Integer> optionQueue = new LinkedList<>();
        Queue<byte[]> values = new LinkedList<>();
        byte[] uriHostBytes;
        byte[] observeBytes;
        byte[] portBytes;
        byte[] pathBytes;
        // size sums only value bytes; header and extension bytes are added inside updateBytes.
        int size = 0;
        // Options are queued in ascending number order (3, 6, 7, 11), continued by dealOthers, as
        // the delta calculation requires.
        if (this.uriHost != null) {
            uriHostBytes = this.uriHost.getBytes(StandardCharsets.UTF_8);
            optionQueue.add(OptionSet.URI_HOST);
            values.add(uriHostBytes);
            size = uriHostBytes.length;
        }
        if (observe != null) {
            observeBytes = TransUtil.getIntegerBytes(observe);
            optionQueue.add(OptionSet.OBSERVE);
            values.add(observeBytes);
            size = size + observeBytes.length;
        }
        if (this.uriPort != null) {
            portBytes = TransUtil.getIntegerBytes(this.uriPort);
            optionQueue.add(OptionSet.URI_PORT);
            values.add(portBytes);
            size = size + portBytes.length;
        }
        if (this.uriPathList != null) {
            for (String uriPath : this.uriPathList) {
                pathBytes = uriPath.getBytes(StandardCharsets.UTF_8);
                optionQueue.add(OptionSet.URI_PATH);
                values.add(pathBytes);
                size = size + pathBytes.length;
            }
        }
        size = size + dealOthers(optionQueue, values);

        // When no option is set, the result is an empty array and nothing is cached. Options
        // whose values are zero-length, such as Observe 0, are still encoded.
        if (optionQueue.isEmpty()) {
            return new byte[0];
        }
        updateBytes(optionQueue, values, size);

        return this.bytes;
    }

    public Integer getObserve() {
        return observe;
    }

    public void setContentFormat(int contentFormat) {
        this.contentFormat = contentFormat;
    }

    /**
     * 设置 URI.
     *
     * @param uri URI
     */
    public void setURI(URI uri) {
        // Host and port overwrite earlier values. A URI without a host leaves uriHost null, so no
        // Uri-Host option is encoded.
        this.uriHost = uri.getHost();
        // URI.getPort returns -1 when no port is given, and then no Uri-Port option is stored.
        this.uriPort = uri.getPort() == -1 ? null : uri.getPort();

        // Path and query lists are replaced only when the URI has them; a null path or query keeps
        // any list set before.
        this.setUriPath(uri.getPath());
        this.setUriQuery(uri.getQuery());
    }

    /**
     * 设置path的列表.
     *
     * @param uriPath url路径
     */
    private void setUriPath(String uriPath) {
        if (uriPath == null) {
            return;
        }
        // One leading slash is removed before splitting, so "/a/b" gives [a, b]. String.split
        // drops trailing empty strings, so "/a/b/" gives the same result, while an empty path
        // gives one empty segment. Any earlier list is replaced, not appended to.
        if (uriPath.startsWith("/")) {
            uriPath = uriPath.substring(1);
        }
        uriPathList = new LinkedList<>();
        uriPathList.addAll(Arrays.asList(uriPath.split("/")));
    }

    public void setObserve(int observe) {
        this.observe = observe;
    }

    /**
     * 设置query的列表.
     *
     * @param uriQuery url的查询
     */
    private void setUriQuery(String uriQuery) {
        if (uriQuery == null) {
            return;
        }
        // Every leading '?' is stripped, then the query is split on '&' and empty pieces are
        // dropped, so "a=1&&b=2" gives [a=1, b=2]. Any earlier query list is replaced.
        while (uriQuery.startsWith("?")) {
            uriQuery = uriQuery.substring(1);
        }
        uriQueryList = new LinkedList<>();
        for (String qu : uriQuery.split("&")) {
            if (!qu.isEmpty()) {
                uriQueryList.add(qu);
            }
        }
    }
}
