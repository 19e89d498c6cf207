/*
 * Describes one camera position's video with its file, thumbnail, selection flag and emergency
 * type. Instances order by the sort field, so a list of them can be sorted by position.
 */
package com.elvatra.ivcs.sentryvideo.adapter.model;

import java.io.Serializable;

public class VideoPosInfo implements Serializable , Comparable<VideoPosInfo>{

    public enum EmergencyType{
        COMMON,
        ALERT,
        ALARM
    }

    public String posName;
    public String videoFile;
    public String thumbFile;
    public boolean isSelected;
    public int sort;
    public EmergencyType emergencyType;

    public VideoPosInfo(String posName, String videoFile) {
        this.posName = posName;
        this.videoFile = videoFile;
    }

    public VideoPosInfo(String posName, String videoFile, int sort, EmergencyType emergencyType) {
        this.posName = posName;
        this.videoFile = videoFile;
        this.sort = sort;
        this.emergencyType = emergencyType;
    }


    @Override
    public int compareTo(VideoPosInfo o) {
        // Orders ascending by sort; Integer.compare avoids the overflow a subtraction could hit.
        return Integer.compare(this.sort, o.sort);
    }
}
