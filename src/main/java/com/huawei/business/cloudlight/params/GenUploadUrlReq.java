/*
 * Plain request bean that describes the file an upload address is requested for: its name, its
 * extension, its size and its digest. It is built with the four-argument constructor or with the
 * no-argument constructor plus setters.
 */
package com.huawei.business.cloudlight.params;

/**
 * 文件上传时生成上传地址的请求
 * 
 */
public class GenUploadUrlReq {

    /**
     * 文件名称
     */
    private String name;
    
    /**
     * 后缀名称
     */
    private String extName;
    
    /**
     * 文件的大小
     */
    private long size;
    
    /**
     * 文件摘要
     */
    private String fileDigest;
    
    /**
     * Leaves size at 0 and the Strings null until setters run.
     */
    public GenUploadUrlReq() {
    }

    /**
     * Constructor
     *
     * @param name 文件名称
     * @param extName 文件后缀名称
     * @param size 文件大小 
     * @param fileDigest 文件摘要
     */
    public GenUploadUrlReq(String name, String extName, long size, String fileDigest) {
        this.name = name;
        this.extName = extName;
        this.size = size;
        this.fileDigest = fileDigest;
    }
    
    public String getExtName() {
        return extName;
    }

    public String getFileDigest() {
        return fileDigest;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public void setFileDigest(String fileDigest) {
        this.fileDigest = fileDigest;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * size is a long, so values beyond the int range are kept without truncation.
     */
    public void setSize(long size) {
        this.size = size;
    }
}
