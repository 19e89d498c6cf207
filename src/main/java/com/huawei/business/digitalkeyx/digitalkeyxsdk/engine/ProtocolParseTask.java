/*
 * Defers handling of a pair of byte arrays to when it is run. run passes data and extra to the IAS
 * parse callback's handleCaliIdsFor when kind is 0, and to the base parse callback's
 * cacheCaliIdsFor for any other kind. Kind 0 requires a DigitalKeyProtocolParseCallbackIAS,
 * because run casts callback to that type.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

/**
 * 协议解析任务：带两个字节参数的消息
 */
public final class ProtocolParseTask implements Runnable {
    public final int kind;
    public final DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback callback;
    public final byte[] data;
    public final byte[] extra;

    public ProtocolParseTask(
            DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback callback, byte[] data, byte[] extra, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                DigitalKeyEngineImplIASV2.DigitalKeyProtocolParseCallbackIAS.handleCaliIdsFor(
                        (DigitalKeyEngineImplIASV2.DigitalKeyProtocolParseCallbackIAS) callback, data, extra);
                break;
            default:
                DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback.cacheCaliIdsFor(
                        callback, data, extra);
                break;
        }
    }
}
