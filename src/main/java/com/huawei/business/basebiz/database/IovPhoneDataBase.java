package com.huawei.business.basebiz.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.database.converter.DateTypeConverter;
import com.huawei.business.basebiz.database.converter.EditInfoConverter;
import com.huawei.business.basebiz.database.converter.ListConverter;
import com.huawei.business.basebiz.database.converter.SubmitInfoConverter;
import com.huawei.business.basebiz.database.dao.ILocalFileDao;
import com.huawei.business.basebiz.database.dao.IPoiCollectionDao;
import com.huawei.business.basebiz.database.dao.ISearchAddressRecordDao;
import com.huawei.business.basebiz.database.dao.ISearchRecordDao;
import com.huawei.business.basebiz.database.dao.IWorkItemDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IBlePhoneKeyDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IDKeyEventDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IHiEventDao;
import com.huawei.business.basebiz.database.dao.calendar.IAttendeeDao;
import com.huawei.business.basebiz.database.dao.calendar.ICalEventDao;
import com.huawei.business.basebiz.database.dao.calendar.IExtendPropertyDao;
import com.huawei.business.basebiz.database.dao.calendar.IReminderDao;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaFileDao;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadDao;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadFileDao;
import com.huawei.business.basebiz.database.dao.threed.IThreedRecordDao;
import com.huawei.business.basebiz.database.entry.PoiCollection;
import com.huawei.business.basebiz.database.entry.SearchAddressRecord;
import com.huawei.business.basebiz.database.entry.SearchRecord;
import com.huawei.business.basebiz.database.entry.blephonekey.BlePhoneKey;
import com.huawei.business.basebiz.database.entry.calendar.Attendee;
import com.huawei.business.basebiz.database.entry.calendar.CalEvent;
import com.huawei.business.basebiz.database.entry.calendar.ExtendedProperty;
import com.huawei.business.basebiz.database.entry.calendar.Reminder;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.business.basebiz.database.entry.cloudlight.LocalFileEntity;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;
import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload;
import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile;
import com.huawei.business.basebiz.database.entry.threed.ThreedRecord;

/**
 * IovPhoneDataBase
 */
@Database(
        entities = {PoiCollection.class, SearchRecord.class,
                DashCamMedia.class, DashCamMediaFile.class, ThreedRecord.class, SearchAddressRecord.class,
                Attendee.class, CalEvent.class, ExtendedProperty.class, Reminder.class, BlePhoneKey.class,
                WiFiDownload.class, WiFiDownloadFile.class, DKeyEventReportBean.class,
                HiEventReportBean.HiEventDataBean.class, LocalFileEntity.class, ItemEntity.class},
        exportSchema = true,
        version = 21
)
@TypeConverters({DateTypeConverter.class, ListConverter.class, EditInfoConverter.class, SubmitInfoConverter.class})
public abstract class IovPhoneDataBase extends RoomDatabase {
    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "iov_phone.db";

    /**
     * poiCollection
     *
     * @return poi collection dao
     */
    public abstract IPoiCollectionDao poiCollectionDao();

    /**
     * 搜索事件
     *
     * @return search record
     */
    public abstract ISearchRecordDao searchRecordDao();

    /**
     * 行车记录仪-媒体
     *
     * @return 行车记录仪-媒体
     */
    public abstract IDashCamMediaDao dashCamMediaDao();

    /**
     * 行车记录仪-媒体文件
     *
     * @return 行车记录仪-媒体文件
     */
    public abstract IDashCamMediaFileDao dashCamMediaFileDao();

    /**
     * 3D建模-数据库
     *
     * @return 3D建模-数据库
     */
    public abstract IThreedRecordDao threedRecordDao();

    /**
     * 实例化搜索Address记录数据库
     *
     * @return 搜索Address记录数据库
     */
    public abstract ISearchAddressRecordDao searchAddressRecordDao();

    /**
     * 实例化日历参与者数据库
     *
     * @return attendee db
     */
    public abstract IAttendeeDao attendeeDao();

    /**
     * 实例化日历事件数据库
     *
     * @return cal event db
     */
    public abstract ICalEventDao calEventDao();

    /**
     * 实例化日历附加信息数据库
     *
     * @return ext property db
     */
    public abstract IExtendPropertyDao extendPropertyDao();

    /**
     * 实例化日历进度提醒数据库
     *
     * @return reminder db
     */
    public abstract IReminderDao reminderDao();

    /**
     * 手机钥匙数据库
     *
     * @return BLE钥匙数据库
     */
    public abstract IBlePhoneKeyDao blePhoneKeyDao();

    /**
     * 实例化WiFi下载数据库
     *
     * @return WiFi下载数据库
     */
    public abstract IWiFiDownloadDao wifiDownloadDao();

    /**
     * 实例化WiFi文件下载数据库
     *
     * @return WiFi文件下载数据库
     */
    public abstract IWiFiDownloadFileDao wifiDownloadFileDao();

    /**
     * get dkey event db
     *
     * @return event key
     */
    public abstract IDKeyEventDao dKeyEventDao();

    /**
     * 上报HI埋点
     *
     * @return db op
     */
    public abstract IHiEventDao IHiEventDao();

    /**
     * 上传文件
     *
     * @return msg
     */
    public abstract ILocalFileDao getLocalFileDao();

    /**
     * 上传文件Item
     *
     * @return msg
     */
    public abstract IWorkItemDao getWorkItemDao();
}
