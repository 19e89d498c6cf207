/*
 * Turns a page of video resources into a flat list for a sectioned list view. Each resource
 * becomes a content item, and a title item is placed before it whenever its start day differs from
 * the day of the current group. transferVideoData starts from an empty list.
 * transferVideoDataWithAdd appends to an existing list: it first recovers the day of that list's
 * last content item, so the next page continues the same group without repeating its title. Days
 * come from the start time in each resource's media info, read as seconds, and are compared by
 * era, year and day of year in the default calendar.
 */
package com.elvatra.ivcs.sentryvideo.utils;

import com.huawei.business.dashcam.bean.VideoResourceListBean;
import com.huawei.businessui.baseui.widget.pinrecyclerview.ContentItem;
import com.huawei.businessui.baseui.widget.pinrecyclerview.Item;
import com.huawei.businessui.baseui.widget.pinrecyclerview.TitleItem;
import com.huawei.businessui.baseui.utils.DateTimeUtil;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoConfigInfo;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DataConvertUtils {
    public static final String TAG = "DataConvertUtils";

    /**
     * One pattern serves both the title text and each content item's date string, with an unpadded
     * month and day between literal characters.
     */
    private static final String FORMATE_CHINESE = "yyyy年M月d日";


    /**
     * 将VideoResourceListBean.VideoResourceBeann列表装化为Item列表
     */
    public static List<Item> transferVideoData(List<VideoResourceListBean.VideoResourceBean> resList) {
        // A fresh list means the returned items always hold just this page, with titles starting
        // from the first resource.
        return transferVideoDataWithAdd(new ArrayList<>(), resList);
    }


    /**
     * 新增item到列表中
     */
    public static List<Item> transferVideoDataWithAdd(List<Item> itemList, List<VideoResourceListBean.VideoResourceBean> resList) {
        // These two track the open group: a null title means the next resource must open a new
        // group, and lastDate is always set together with it.
        Date lastDate = null;
        TitleItem lastTitleItem = null;

        // A null list is replaced by a new one, so callers must use the returned list rather than
        // the one they passed in.
        if (itemList == null) {
            itemList = new ArrayList<>();
        } else {
            // 找出最后一组的日期， 作为下一条数据比较
            if (itemList.size() > 0) {
                // A title found last (type other than 1) leaves both null and the next resource
                // starts a new title.
                Item lastItem = ListUtils.get(itemList, itemList.size() - 1);
                // Type 1 is cast to ContentItem here; its title is rebuilt only as a non-null
                // marker that a group is open, and it is never added to the list.
                if (lastItem.getType() == 1) {
                    VideoResourceListBean.VideoResourceBean res = ((ContentItem<VideoResourceListBean.VideoResourceBean>) lastItem).getData();
                    VideoConfigInfo videoConfigInfo = VideoConfigInfo.fromJson(res.getMediaInfo());
                    // Multiplying by 1000L turns seconds into milliseconds as a long product.
                    lastDate = new Date(videoConfigInfo.startTime * 1000L);
                    lastTitleItem = new TitleItem(DateTimeUtil.parseTimeToString(videoConfigInfo.startTime * 1000L, FORMATE_CHINESE));
                }
            }
        }


        Calendar curCalendar;
        Calendar lastCalendar;

        // resList must not be null; an empty list returns itemList unchanged.
        for (VideoResourceListBean.VideoResourceBean resBean : resList) {
            VideoConfigInfo configInfo = VideoConfigInfo.fromJson(resBean.getMediaInfo());
            Date curDate = new Date(configInfo.startTime * 1000L);
            String curDateStr = DateTimeUtil.parseTimeToString(configInfo.startTime * 1000L, FORMATE_CHINESE);

            ContentItem contentItem;


            if (lastTitleItem == null) {
                lastTitleItem = new TitleItem(curDateStr);
                itemList.add(lastTitleItem);
                lastDate = curDate;
            } else {
                curCalendar = Calendar.getInstance();
                curCalendar.setTime(curDate);
                lastCalendar = Calendar.getInstance();
                // Holds because lastDate is assigned in every branch that sets lastTitleItem.
                Objects.requireNonNull(lastDate, "date");
                lastCalendar.setTime(lastDate);

                // 跨天再添加
                if (!isInSnameDate(lastCalendar, curCalendar)) {
                    // Example: a group opened by a 23:50 video followed by one at 00:10 on the
                    // next day differs in day of year, so a title is added before the 00:10 item.
                    // Input out of day order opens a new group at each change, so the same day can
                    // get two titles.
                    lastTitleItem = new TitleItem(curDateStr);
                    itemList.add(lastTitleItem);
                    lastDate = curDate;
                }
            }

            // The item's date string is the same text as its group's title.
            contentItem = new ContentItem(resBean, curDateStr);

            itemList.add(contentItem);
        }

        return itemList;
    }

    /**
     * Checks era, then year, then day of year, returning false at the first mismatch. Day of year
     * alone would match the same date in different years, for example the 10th day of two
     * different years.
     */
    private static boolean isInSnameDate(Calendar cal1, Calendar cal2) {
        int i = cal1.get(Calendar.ERA);
        int j = cal2.get(Calendar.ERA);
        if (i != j)
            return false;
        i = cal1.get(Calendar.YEAR);
        j = cal2.get(Calendar.YEAR);
        if (i != j)
            return false;
        i = cal1.get(Calendar.DAY_OF_YEAR);
        j = cal2.get(Calendar.DAY_OF_YEAR);
        if (i != j)
            return false;

        return true;
    }
}
