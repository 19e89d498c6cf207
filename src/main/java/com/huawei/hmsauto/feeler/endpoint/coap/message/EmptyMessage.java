/*
 * Builds a four-byte CoAP UDP header with no token or payload: version 1, the type taken from
 * mode, code 0 and the message ID, encoded once and cached.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.message;

public class EmptyMessage extends Message {

    @Override
    public byte[] getBytes() {
        if (super.getBytes() == null) {
            byte[] bytes = new byte[4];
            bytes[0] = (byte) (0x40 | (mode << HALF_BYTE_SIZE));
            bytes[1] = 0;
            bytes[2] = (byte) ((getMID() >> BYTE_SIZE) & MASK_ONE_BYTE);
            bytes[3] = (byte) (getMID() & MASK_ONE_BYTE);
            super.setBytes(bytes);
        }
        return super.getBytes();
    }

    public static Message emptyMessage() {
        Message message = new EmptyMessage();
        message.setEmptyMessage(true);
        // Mode 2 puts 0x20 into byte 0, which gives 0x60 once 0x40 is added.
        message.setMode(0x02);
        return message;
    }
}
