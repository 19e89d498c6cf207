/*
 * Describes one multipart part, with the kind fixed by the constructor used; the engine sends a
 * part with a file first, else one with bytes, else a text value, and a null value goes as an
 * empty string.
 */
package com.huawei.hh.network.common.bean;

import java.io.File;

/**
 * One part of a multipart/form-data body: a text value, a file, or named bytes with a type.
 */
public class HHMultipartPart {
    private final String name;

    private String value;

    private File file;

    private String fileName;

    private byte[] bytes;

    private String contentType;

    public HHMultipartPart(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public HHMultipartPart(String name, File file) {
        this.name = name;
        this.file = file;
        // The part's file name is the file's last path element, for example "a.png" for /d/a.png.
        this.fileName = file == null ? null : file.getName();
    }

    /**
     * Content type applies only to this bytes form; file parts are sent as
     * application/octet-stream.
     */
    public HHMultipartPart(String name, String fileName, byte[] bytes, String contentType) {
        this.name = name;
        this.fileName = fileName;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getContentType() {
        return contentType;
    }
}
