/*
 * Implements the SDK facade by delegating to the TemplateManager and WorkManager singletons. It
 * turns their ICallback results into the public Callback form, mapping business errors to their
 * code or RESPONSE_ERROR, and network errors to NETWORK_ERROR. init must succeed first: it reads
 * the stored accountId and, only when that is non-empty, records it as userId and initializes both
 * managers. notifyError and notifyStateChanged pass events to a CloudSubject, which delivers them
 * on the main thread to the listener from setListener and to registered observers. destroy
 * releases the subject and destroys both managers.
 */
package com.huawei.business.cloudlight.impl;

import static com.huawei.business.cloudlight.api.ErrorCode.NETWORK_ERROR;
import static com.huawei.business.cloudlight.api.ErrorCode.RESPONSE_ERROR;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.cloudlight.api.Callback;
import com.huawei.business.cloudlight.api.CloudListener;
import com.huawei.business.cloudlight.api.ICloudLightApi;
import com.huawei.business.cloudlight.api.SdkConfig;
import com.huawei.business.cloudlight.params.PageReq;
import com.huawei.business.cloudlight.template.TemplateManager;
import com.huawei.business.cloudlight.template.model.CldDownloadUrlRsp;
import com.huawei.business.cloudlight.template.model.QueryCldTemplatesRsp;
import com.huawei.business.cloudlight.work.WorkManager;
import com.huawei.business.cloudlight.work.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 云端灯光SDK接口实现
 */
public final class CloudLightManager implements ICloudLightApi {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CloudLightManager INSTANCE;

    /**
     * Last value given to setVideoType; WorkManager receives the same value separately.
     */
    public int videoType = 0;

    @NonNull
    private final CloudSubject mSubject = new CloudSubject();

    /**
     * Default config used by the no-argument init; init(config) replaces it.
     */
    @NonNull
    private SdkConfig mConfig = new SdkConfig.Builder().build();

    /**
     * Null until an init call finds a non-empty stored accountId.
     */
    private String userId;

    /**
     * 获取当前用户id
     *
     * @return 初始化时读取的accountId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * SDK初始化
     *
     * @return 0 初始化成功 -1 初始化失败
     */
    @Override
    public int init() {
        return init(mConfig);
    }

    @Override
    public int init(@NonNull SdkConfig config) {
        // The config is stored before the account check, so a failed init still changes what
        // getConfig returns.
        mConfig = config;
        String accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        // A missing or empty accountId makes init return -1 without touching userId or either
        // manager.
        if (TextUtils.isEmpty(accountId)) {
            return -1;
        }
        userId = accountId;
        TemplateManager.getInstance().init();
        WorkManager.getInstance().init();
        return 0;
    }

    /**
     * 单例
     */
    public static CloudLightManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CloudLightManager();
        }
        return INSTANCE;
    }

    /**
     * 应用作品到车端
     */
    @Override
    public void apply(long itemId) {
        WorkManager.getInstance().applyToVehicle(itemId);
    }

    /**
     * 应用作品到车端，直接立即或稍后操作
     *
     * @param itemId 作品
     * @param action 应用状态
     *               1.{@link ErrorCode.WorkCode#APPLY_FLUSH_LATER}
     *               2.{@link ErrorCode.WorkCode#APPLY_FLUSH_NOW}
     * @param callback 回调
     */
    @Override
    public void applyWithAction(long itemId, int action, Callback<Boolean> callback) {
        WorkManager.getInstance().applyToVehicleDirectly(itemId, action, callback);
    }

    /**
     * 设置sdk回调
     *
     * @param listener sdk回调
     */
    @Override
    public void setListener(@Nullable CloudListener listener) {
        this.mSubject.setCloudListener(listener);
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        mSubject.release();
        TemplateManager.getInstance().destroy();
        WorkManager.getInstance().destroy();
    }

    /**
     * 获取配置文件
     */
    @NonNull
    public SdkConfig getConfig() {
        return mConfig;
    }

    @Override
    public void getItems(long vehicleId, Callback<List<ItemInfo>> callback) {
        // WorkManager reports ItemEntity rows; each is wrapped in an ItemInfo before it reaches
        // the public callback.
        WorkManager.getInstance().getItems(vehicleId, new ICallback<List<ItemEntity>, BasicError>() {
            @Override
            public void onSuccess(List<ItemEntity> itemEntities) {
                if (callback != null) {
                    // A null list is passed on as null, and an empty list gives an empty list.
                    if (itemEntities != null) {
                        final List<ItemInfo> itemInfoList = new ArrayList<>(itemEntities.size());
                        itemEntities.forEach(itemEntity -> itemInfoList.add(new ItemInfo(itemEntity)));
                        callback.onSuccess(itemInfoList);
                    } else {
                        callback.onSuccess(null);
                    }
                }
            }

            @Override
            public void onBusinessError(BasicError e) {
                if (callback != null) {
                    if (e != null) {
                        callback.onFail(e.getCode(), e.getMsg());
                    } else {
                        // A business error with no BasicError maps to RESPONSE_ERROR (6) with a
                        // null message.
                        callback.onFail(RESPONSE_ERROR, null);
                    }
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                if (callback != null) {
                    // Network failures map to NETWORK_ERROR (5), with the message taken from the
                    // throwable.
                    callback.onFail(NETWORK_ERROR, e.getMessage());
                }
            }
        });
    }

    @Override
    public void getResourceUrl(long id, String type, String name, Callback<String> callback) {
        TemplateManager.getInstance().getResourceUrl(id, type, name, new ICallback<CldDownloadUrlRsp, BasicError>() {
            @Override
            public void onSuccess(CldDownloadUrlRsp s) {
                if (callback != null) {
                    // Only the URL string of the download response is passed on; a null response
                    // gives null.
                    callback.onSuccess(s != null ? s.getUrl() : null);
                }
            }

            @Override
            public void onBusinessError(BasicError e) {
                if (callback != null) {
                    if (e != null) {
                        callback.onFail(e.getCode(), e.getMsg());
                    } else {
                        callback.onFail(RESPONSE_ERROR, null);
                    }
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                if (callback != null) {
                    callback.onFail(NETWORK_ERROR, e.getMessage());
                }
            }
        });
    }


    @Override
    public void getTemplates(long id, @Nullable PageReq req, Callback<QueryCldTemplatesRsp> callback) {
        // The paging request, including null, goes unchanged to TemplateManager; the response is
        // passed through as is.
        TemplateManager.getInstance().getCloudTemplates(id, req, new ICallback<QueryCldTemplatesRsp, BasicError>() {
            @Override
            public void onSuccess(QueryCldTemplatesRsp s) {
                if (callback != null) {
                    callback.onSuccess(s);
                }
            }

            @Override
            public void onBusinessError(BasicError e) {
                if (callback != null) {
                    if (e != null) {
                        callback.onFail(e.getCode(), e.getMsg());
                    } else {
                        callback.onFail(RESPONSE_ERROR, null);
                    }
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                if (callback != null) {
                    callback.onFail(NETWORK_ERROR, e.getMessage());
                }
            }
        });
    }

    /**
     * 发布当前错误信息
     *
     * @param errCodes {@link ErrorCode#SUCCESS}
     *                 {@link ErrorCode#UNINITIALIZED}
     * @param errMsg 错误说明
     */
    public void notifyError(int errCodes, String errMsg) {
        // Returns at once; the listeners run later, on the main thread.
        mSubject.notifyError(errCodes, errMsg);
    }

    /**
     * 状态更新
     *
     * @param itemId item
     * @param workCode 作品数据
     * @param errCode 状态{@link ErrorCode.WorkCode}
     */
    public void notifyStateChanged(long itemId, int workCode, int errCode) {
        mSubject.notifyStateChanged(itemId, workCode, errCode);
    }

    @Override
    public void onBackground() {
        // Both lifecycle calls map to one WorkManager switch: true here, false in onForeground.
        WorkManager.getInstance().switchBackground(true);
    }

    @Override
    public void onForeground() {
        WorkManager.getInstance().switchBackground(false);
    }

    /**
     * 注册SDK状态更新回调
     *
     * @param listener mCloudListener
     */
    public void register(@NonNull CloudListener listener) {
        // Observers registered here are called along with the listener from setListener.
        // Registration takes effect only once the posted task runs on the main thread.
        mSubject.register(listener);
    }

    /**
     * 根据item id 保存至云端
     *
     * @param itemId item
     * @param callback 回调
     */
    @Override
    public void saveItemToCloud(long itemId, Callback<Boolean> callback) {
        // Passes the public callback straight to WorkManager, with no error mapping here.
        WorkManager.getInstance().saveItemToCloud(itemId, callback);
    }

    /**
     * 设置视频类型
     *
     * @param videoType 视频类型
     */
    public void setVideoType(int videoType) {
        this.videoType = videoType;
        // Kept both in this field and in WorkManager, so both must be updated together.
        WorkManager.getInstance().setVideoType(videoType);
    }

    /**
     * 反注册SDK状态更新回调
     *
     * @param listener mCloudListener
     */
    public void unregister(@NonNull CloudListener listener) {
        // Removal is posted too, so an event posted before this call still reaches the listener.
        mSubject.unregister(listener);
    }

    @Override
    public void delete(long itemId, Callback<Boolean> callback) {
        // The Boolean result is passed through unchanged; errors use the same mapping as getItems.
        WorkManager.getInstance().delete(itemId, new ICallback<Boolean, BasicError>() {
            @Override
            public void onSuccess(Boolean s) {
                if (callback != null) {
                    callback.onSuccess(s);
                }
            }

            @Override
            public void onBusinessError(BasicError e) {
                if (callback != null) {
                    if (e != null) {
                        callback.onFail(e.getCode(), e.getMsg());
                    } else {
                        callback.onFail(RESPONSE_ERROR, null);
                    }
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                if (callback != null) {
                    callback.onFail(NETWORK_ERROR, e.getMessage());
                }
            }
        });
    }
}
