/*
 * Groups the integer codes shared by the Wi-Fi media transfer code, each set in its own nested
 * interface whose fields are implicitly public static final.
 */
package com.huawei.drivingrecord;

public class WiFiConstant {
    public interface MediaType {
        int UNKNOW = 0;
        int EMERGENCY_VIDEO = 1;
        int NORMAL_VIDEO = 2;
        int PHOTO = 3;
        int VIDEO_SCREENSHOT = 4;
        int LOCKED_VIDEO = 5;
    }

    public interface Position {
        int ALL = 0;
        int FRONT = 1;
        int LEFT = 2;
        int RIGHT = 3;
        int BEHIND = 4;
    }

    public interface ConnectStatus {
        int DISCONNECT = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CONNECTFAILED = 3;
    }

    /**
     * TransferListManager moves tasks from UNSTART to DOWNLOADING, then to COMPLETION or FAILED.
     */
    public interface TransferStatus {
        int UNSTART = 0;
        int DOWNLOADING = 1;
        int COMPLETION = 2;
        int FAILED = 3;
    }

    /**
     * Stored as a task's failure type; SUCCESS (0) is stored too when a task completes.
     */
    public interface TransferFailedType {
        int SUCCESS = 0;
        int UNKNOW = 1;
        int NO_FILE = 2;
        int FILE_SIZE_TOO_LARGE = 3;
        int CANCELED = 4;
        int DISCONNECTED = 5;
        int COMPRESSION_FAILED = 6;
        int SOCKET_EXCEPTION = 7;
        int DOWNLOAD_TIMEOUT = 8;
        int FILE_OCCUPY = 9;
    }

    /**
     * These codes differ from the transfer failure types of the same name, e.g. DOWNLOAD_TIMEOUT
     * is 12 here and 8 there, so one set cannot stand in for the other. The codes run from 0 to
     * 13, then from 95 to 100.
     */
    public interface Error {
        int SUCCESS = 0;
        int UNSUPPORT = 1;
        int FILE_NOT_EXISTE = 2;
        int FILE_SIZE_TOO_LARGE = 3;
        int THUMBNAIL_NOT_EXISTE = 4;
        int NO_VIN_AUTH = 5;
        int QRCODE_EXPIRE = 6;
        int NO_MEMORY_CARD = 7;
        int TOO_MANY_DEVICES = 8;
        int IP_MISMATCH = 9;
        int COMPRESSION_FAILED = 10;
        int SOCKET_EXCEPTION = 11;
        int DOWNLOAD_TIMEOUT = 12;
        int FILE_OCCUPY = 13;
        int PARAMETER_ERROR = 95;
        int WIFI_CONNECT_FAILED = 96;
        // 正在下载
        int DOWNLOADING = 97;
        int UNSUPPORT_QRCODE = 98;
        int CONNECT_TIMEOUT = 99;
        int LOCATION_PERMISSION_DENIED = 100;
    }
}
