/*
 * Keeps one message service per message type string and hands them out on request. init builds an
 * EventPublisher around the given listener. It then creates by reflection each requested type
 * found in the fixed supportMap, and gives the publisher, client handler and context to services
 * that extend AbstractEventPublishService. getService looks only in serviceMap, so before init or
 * registerService it throws for every type. registerService and unregisterService change
 * serviceMap afterwards, and getInstance hands out one shared instance.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hmsauto.feelerservice.hspacelink.controller.HSClientMsgHandler;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.AbstractEventPublishService;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.EventListener;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.EventPublisher;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.IMessageService;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.ControlService;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.HeartBeatService;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.SpaceConnectService;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MessageServiceFactory {

    private static final String TAG = "MessageServiceFactory";

    /**
     * Live services keyed by message type; a ConcurrentHashMap, so lookups may run while other
     * threads register or remove services.
     */
    private final Map<String, IMessageService> serviceMap = new ConcurrentHashMap<>();

    /**
     * Fixed table from message type name to the service class that init may create; init skips
     * types absent here and createService refuses them.
     */
    private final Map<String, Class<? extends IMessageService>> supportMap = new HashMap<String, Class<? extends IMessageService>>() {
        {
            put("com.huawei.hmsauto.feeler.connectivity.msg.ControlMessage", ControlService.class);
            put("com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage", SpaceConnectService.class);
            put("com.huawei.hmsauto.feeler.entity.message.HeartbeatMessage", HeartBeatService.class);
        }
    };
    private HSClientMsgHandler mClientHandler;

    private Context mContext;

    /**
     * 根据消息类型获取对应的服务实例
     *
     * @param messageType 消息类型标识
     * @return 处理该消息类型的服务实例
     * @throws MessageServiceException 当消息类型为空或找不到对应服务时抛出
     */
    public IMessageService getService(String messageType) throws MessageServiceException {
        // Empty and null strings both fail here, before any map lookup.
        if (TextUtils.isEmpty(messageType)) {
            throw new MessageServiceException("messageType is null");
        }
        IMessageService service = serviceMap.get(messageType);
        if (service == null) {
            throw new MessageServiceException("not find messageType: " + messageType);
        }
        return service;
    }

    /**
     * 根据消息类型获取指定类型的服务实例，确保返回的服务类型安全
     *
     * @param messageType  消息类型标识
     * @param serviceClass 期望的服务类类型
     * @param <T>          服务泛型类型
     * @return 指定类型的服务实例
     * @throws MessageServiceException 当服务类型不匹配时抛出
     */
    public <T extends IMessageService> T getService(String messageType, Class<T> serviceClass) throws MessageServiceException {
        IMessageService service = getService(messageType);
        // isInstance is false for a service of an unrelated class, which yields the mismatch
        // exception with both simple names instead of a ClassCastException at the caller.
        if (serviceClass.isInstance(service)) {
            return serviceClass.cast(service);
        }
        throw new MessageServiceException("message type not match，expect: " + serviceClass.getSimpleName() + ", actual: " + service.getClass().getSimpleName());
    }

    private MessageServiceFactory() {
    }

    private EventPublisher eventPublisher;

    private void createService(String messageType) throws MessageServiceException {
        try {
            Class<? extends IMessageService> messageClass = supportMap.get(messageType);
            if (messageClass == null) {
                HSLog.error(TAG, "messageClass == null");
                throw new MessageServiceException("Unsupported message type: " + messageType);
            }
            // newInstance needs a public no-argument constructor on the class; reflective failures
            // land in the catch below.
            IMessageService service = messageClass.newInstance();
            // Only event-publishing services get these dependencies, and they receive whatever
            // init has stored at this point, so init must set eventPublisher, mClientHandler and
            // mContext before it calls createService.
            if (service instanceof AbstractEventPublishService) {
                ((AbstractEventPublishService) service).setEventPublisher(eventPublisher);
                ((AbstractEventPublishService) service).setHsClientMsgHandler(mClientHandler);
                ((AbstractEventPublishService) service).setContext(mContext);
            }
            serviceMap.put(messageType, service);
        } catch (Exception e) {
            // Every failure, including the unsupported-type exception thrown above, reaches the
            // caller as this one message, without the cause attached.
            throw new MessageServiceException("Failed to create message: " + messageType);
        }
    }

    private static MessageServiceFactory instance;

    /**
     * Lazy creation under the class lock, so concurrent first calls still get a single instance.
     */
    public static synchronized MessageServiceFactory getInstance() {
        if (instance == null) {
            instance = new MessageServiceFactory();
        }
        return instance;
    }

    /**
     * 获取所有已注册的消息类型
     *
     * @return 消息类型集合
     */
    public Set<String> getAllRegisteredTypes() {
        // Read-only view over serviceMap's key set, so it reflects later register and unregister
        // calls rather than being a snapshot.
        return Collections.unmodifiableSet(serviceMap.keySet());
    }

    /**
     * 初始化消息服务工厂
     *
     * @param supportStr 支持的消息类型列表
     */
    public void init(Context context, List<String> supportStr, EventListener listener, HSClientMsgHandler hsClientMsgHandler) throws MessageServiceException {
        eventPublisher = new EventPublisher();
        eventPublisher.addEventListener(listener);
        this.mClientHandler = hsClientMsgHandler;
        mContext = context;
        // Types are created in list order; if one creation throws, the loop ends there, services
        // already created stay in serviceMap and later types are not created.
        for (String messageType : supportStr) {
            if (supportMap.containsKey(messageType)) {
                createService(messageType);
            }
        }
        HSLog.info(TAG, "init ok, serviceMap size: {}", new Integer[]{serviceMap.size()});
    }

    /**
     * 注册新的消息服务
     *
     * @param messageType 消息类型
     * @param service     处理该消息的服务实例
     */
    public void registerService(String messageType, IMessageService service) {
        if (messageType == null) {
            HSLog.error(TAG, "messageType is null");
            return;
        }
        if (service == null) {
            HSLog.error(TAG, "service is null");
            return;
        }
        // 验证消息类型一致性
        String serviceType = service.getMessageType();
        // A mismatch is only logged; the service is still stored under the given messageType and
        // replaces any earlier service for that key.
        if (!TextUtils.equals(serviceType, messageType)) {
            HSLog.warn(TAG, "message type {} not match {}", new String[]{serviceType, messageType});
        }

        serviceMap.put(messageType, service);
        HSLog.info(TAG, "register: {} -> {}", new String[]{messageType, service.getServiceName()});
    }

    /**
     * 注销指定类型的消息服务
     *
     * @param messageType 要注销的消息类型
     */
    public void unregisterService(String messageType) {
        // Removing an unknown type does nothing and logs nothing.
        IMessageService removed = serviceMap.remove(messageType);
        if (removed != null) {
            HSLog.info(TAG, "unregister: {} -> {}", new String[]{messageType, removed.getServiceName()});
        }
    }

}
