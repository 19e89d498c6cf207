/*
 * Defers handling of one byte array to when it is run. run passes data to the IAS parse callback's
 * handleCaliIdFor when kind is 0, and to the base parse callback's cacheCaliIdOnlyFor for any
 * other kind. With kind 0, callback must be a DigitalKeyProtocolParseCallbackIAS, since run casts
 * it to that type.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

/**
 * 协议解析任务：带一个字节参数的消息
 */
public final class ProtocolParseByteTask implements Runnable {
    public final int kind;
    public final DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback callback;
    public final byte[] data;

    public ProtocolParseByteTask(
            DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback callback, byte[] data, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                DigitalKeyEngineImplIASV2.DigitalKeyProtocolParseCallbackIAS.handleCaliIdFor(
                        (DigitalKeyEngineImplIASV2.DigitalKeyProtocolParseCallbackIAS) callback, data);
                break;
            default:
                DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback.cacheCaliIdOnlyFor(
                        callback, data);
                break;
        }
    }
}
