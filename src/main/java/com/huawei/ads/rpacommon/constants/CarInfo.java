/*
 * Mutable holder for per-car configuration: model file path, project identifiers, a
 * scratch-warning setting and two nested groups of paths, for animation resources and protocol
 * files. Fields are public and also have getters and setters, so both routes read and write the
 * same state. Nothing is validated, every reference starts null and the int starts at 0.
 */
package com.huawei.ads.rpacommon.constants;

public class CarInfo {
    /**
     * No nested object is created here, so getAnimResPath and getProtocolFilePath return null
     * until their setters are called.
     */
    public AnimResPathDTO animResPath;
    public String carModelFilePath;
    public String projectCode;
    public String projectSource;
    public String projectType;
    public ProtocolFilePathDTO protocolFilePath;
    /**
     * Kept as an int rather than a boolean and reads 0 until set.
     */
    public int supportScratchWarning;

    public AnimResPathDTO getAnimResPath() {
        return this.animResPath;
    }

    public String getCarModelFilePath() {
        return this.carModelFilePath;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    public String getProjectSource() {
        return this.projectSource;
    }

    public String getProjectType() {
        return this.projectType;
    }

    public ProtocolFilePathDTO getProtocolFilePath() {
        return this.protocolFilePath;
    }

    public int getSupportScratchWarning() {
        return this.supportScratchWarning;
    }

    public void setAnimResPath(AnimResPathDTO animResPathDTO) {
        this.animResPath = animResPathDTO;
    }

    public void setCarModelFilePath(String str) {
        this.carModelFilePath = str;
    }

    public void setProjectCode(String str) {
        this.projectCode = str;
    }

    public void setProjectSource(String str) {
        this.projectSource = str;
    }

    public void setProjectType(String str) {
        this.projectType = str;
    }

    public void setProtocolFilePath(ProtocolFilePathDTO protocolFilePathDTO) {
        this.protocolFilePath = protocolFilePathDTO;
    }

    public void setSupportScratchWarning(int i) {
        this.supportScratchWarning = i;
    }

    /**
     * Pairs an image path and a JSON path for animation resources, both null until set.
     */
    public static class AnimResPathDTO {
        public String img;
        public String json;

        public String getImg() {
            return this.img;
        }

        public String getJson() {
            return this.json;
        }

        public void setImg(String str) {
            this.img = str;
        }

        public void setJson(String str) {
            this.json = str;
        }
    }

    /**
     * Holds one path for the receive side and one for the send side of the protocol, with no check
     * that either is present.
     */
    public static class ProtocolFilePathDTO {
        public String receive;
        public String send;

        public String getReceive() {
            return this.receive;
        }

        public String getSend() {
            return this.send;
        }

        public void setReceive(String str) {
            this.receive = str;
        }

        public void setSend(String str) {
            this.send = str;
        }
    }
}
