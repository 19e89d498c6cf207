/*
 * Mutable description of a file: its name, size, extension, file type and a business type, each
 * with a getter and setter. toString prints all five on one line.
 */
package com.elvatra.ads.qiankun.userservice.model.dto;

import androidx.annotation.NonNull;

public class RegisterInfo {

    public RegisterInfo() {
    }

    public String getBusiType() {
        return this.busiType;
    }

    public String getExtName() {
        return this.extName;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileType() {
        return this.fileType;
    }

    public Long getSize() {
        return this.size;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * Appends names and values in a fixed order, quoting the string fields. A null string still
     * prints inside quotes, as fileName='null', while a null size prints bare, as size=null.
     */
    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append("RegisterInfo{")
                .append("fileName='").append(fileName).append('\'')
                .append(", size=").append(size)
                .append(", busiType='").append(busiType).append('\'')
                .append(", extName='").append(extName).append('\'')
                .append(", fileType='").append(fileType).append('\'')
                .append('}').toString();
    }

    private String busiType;
    private String extName;
    private String fileName;
    private String fileType;
    /**
     * Boxed Long, so an unset size stays null rather than 0.
     */
    private Long size;
}
