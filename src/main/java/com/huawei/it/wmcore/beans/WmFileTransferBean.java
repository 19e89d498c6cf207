/*
 * Groups the request and result shapes for plain HTTP and EDM file transfers as public nested
 * types with public fields. The upload options extend FileOption, so the local path always sits in
 * the inherited filePath field. Timeouts start at 1000 * 60 = 60000. The header and form maps are
 * created per instance and start empty, so callers can add entries without a null check.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class WmFileTransferBean {
    @Keep
    public static class DownloadFileFromEDMOption {
        public String docId;

        public String appId;

        public String filePath;

        public String docVersion;

        public String serverUrl;

        public String edmBaseUrl;

        public String edmToken;

        public String fileName;
    }

    @Keep
    public static class DownloadFileFromEDMResult {
        public String filePath;

        public String docId;

        public String status;
    }

    @Keep
    public static class DownloadFileOption {

        public String filePath;

        public String fileName;

        public String url;

        public String body;

        /**
         * Defaults to 60000 (1000 * 60) when the caller sets nothing.
         */
        public int timeout = 1000 * 60;

        /**
         * Non-null from the start and owned by this instance; nothing stops a caller from
         * replacing it with null.
         */
        public Map<String,String> header = new HashMap<String, String>();

        public String method; // "GET" "POST" "PUT" "DELETE"

    }

    @Keep
    public static class DownloadFileResult {
        public String tempFilePath;

        /**
         * A String here, while UploadFileResult.statusCode is an int, so the two results cannot be
         * compared directly.
         */
        public String statusCode;

        public Map<String,String> headers;

    }

    @Keep
    public static class FileOption {
        public String filePath; // 文件路径
    }

    @Keep
    public static class TaskIdEntry {
        public String taskId;

        /**
         * The id can only be set here, though the public field can still be reassigned later.
         */
        public TaskIdEntry(String taskId) {
            this.taskId = taskId;
        }
    }

    @Keep
    public static class UploadFileOption extends FileOption {
        public Map<String,String> formData = new HashMap<String, String>();

        public String name; //表单文件名称

        public String url; // 开发者服务器地址

        public Map<String,String> header = new HashMap<String, String>();

        public int timeout = 1000 * 60;

        public String method; // "GET" "POST" "PUT" "DELETE"

        public String fileName; // 文件名称

    }

    @Keep
    public static class UploadFileResult {
        public String data;

        public int statusCode;

    }

    @Keep
    public static class UploadFileToEDMOption extends FileOption {
        /**
         * Both maps start empty and belong to this instance alone.
         */
        public Map<String,String> edmFormData = new HashMap<String, String>();

        public Map<String,String> extendParams = new HashMap<String, String>();

        public String url;

        public String docType;

        public String appId;

        public int timeout = 1000 * 60;

        public String edmToken;

        public String finalSite;

    }

    @Keep
    public static class UploadFileToEDMResult {
        public String docName;

        public String docId;

        public String version;

        public String serverName;

        public String docRelativePath;

        public String levelCode;

        /**
         * Set to 0 explicitly, so an upload result without a size reads as zero.
         */
        public long docSize = 0;

    }
}
