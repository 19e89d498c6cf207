/*
 * Builds outgoing command frames and hands them to CommandUtils for sending. packCommand asks
 * HeartbeatManager for a heartbeat value and has CommandUtils build a base frame from it and
 * append the channel command. It then ORs the command value into the frame at startByte, using the
 * bit layout chosen by VariableUtil's byte order, and prepends headBytes when set. The sendCommand
 * overloads repeat this packing and offer each frame wrapped in CommandData.
 */
package com.huawei.ads.rpacommon.command;

import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.util.Arrays;

public abstract class Command {
    /**
     * Repeat count assigned by every constructor that takes no sendTimes argument.
     */
    public static final int DEFAULT_SEND_TIMES = 3;
    public static final int BYTE_FILTER = 0xFF;
    public static final int BYTE_MAX_VALUE = 0xFF;
    /**
     * Index of the frame byte that gets the low byte of the shifted command; the Intel layouts
     * carry overflow into startByte + 1, the Motorola LSB layout into startByte - 1.
     */
    public int startByte;
    /**
     * With endBit, a bit position: position / 8 gives the byte index that the Intel layouts
     * compare, and position % 8 gives the shift.
     */
    public int startBit;
    public int length;
    public int endBit;
    /**
     * Optional prefix placed before the packed frame by packCommand and
     * packCommandDataAppendHeader, but not by packCommandNoHeader.
     */
    public byte[] headBytes;
    public int sendTimes;

    /**
     * Leaves sendTimes at 0, so the sendTimes-based sendCommand overloads send nothing until it is
     * assigned.
     */
    public Command() {
    }

    public Command(int length, int startByte, int startBit) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.length = length;
        this.sendTimes = DEFAULT_SEND_TIMES;
    }

    public Command(int length, int startByte, int startBit, byte[] headBytes) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.length = length;
        this.headBytes = headBytes;
        this.sendTimes = DEFAULT_SEND_TIMES;
    }

    public Command(int length, int startByte, int startBit, int endBit) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.endBit = endBit;
        this.length = length;
        this.sendTimes = DEFAULT_SEND_TIMES;
    }

    public Command(int length, int startByte, int startBit, int endBit, int sendTimes) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.endBit = endBit;
        this.length = length;
        this.sendTimes = sendTimes;
    }

    public Command(int length, int startByte, int startBit, int endBit, byte[] headBytes) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.endBit = endBit;
        this.length = length;
        this.headBytes = headBytes;
        this.sendTimes = DEFAULT_SEND_TIMES;
    }

    public Command(int length, int startByte, int startBit, int endBit, byte[] headBytes, int sendTimes) {
        this.startByte = startByte;
        this.startBit = startBit;
        this.endBit = endBit;
        this.length = length;
        this.headBytes = headBytes;
        this.sendTimes = sendTimes;
    }

    /**
     * Returns a new array holding a's bytes followed by b's; neither input is changed.
     */
    public byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    public byte[] packCommand(int command, boolean isOnline) {
        int heartbeat = HeartbeatManager.getInstance().heartbeat(isOnline);
        // HeartbeatManager is asked again on every pack, so each repeated send builds its own base
        // frame.
        byte[] data = CommandUtils.getInstance().getCommandBase(heartbeat);
        CommandUtils.getInstance().appendChannelCommand(data);
        // Return value is ignored because the layout methods write into data in place.
        packCommandData(data, command);
        if (headBytes != null) {
            data = concat(headBytes, data);
        }
        return data;
    }

    public byte[] packCommandNoHeader(int command, boolean isOnline) {
        int heartbeat = HeartbeatManager.getInstance().heartbeat(isOnline);
        byte[] data = CommandUtils.getInstance().getCommandBase(heartbeat);
        CommandUtils.getInstance().appendChannelCommand(data);
        packCommandData(data, command);
        return data;
    }

    public byte[] packCommandDataAppendHeader(byte[] data, int command) {
        data = packCommandData(data, command);
        if (headBytes != null) {
            data = concat(headBytes, data);
        }
        return data;
    }

    public byte[] packCommandData(byte[] data, int command) {
        // Returns an empty array for null or empty input, so none of the layout methods runs on
        // it.
        if (data == null || data.length == 0) {
            return new byte[0];
        }
        String byteOrder = VariableUtil.getByteOrder();
        // The match is exact and case-sensitive.
        if (byteOrder.equals("Intel")) {
            data = packCommandDataIntel(data, command);
        } else if (byteOrder.equals("Motorola LSB")) {
            data = packCommandDataLSB(data, command);
        } else {
            // "Motorola MSB" and any unknown byte order
            data = packCommandDataMSB(data, command);
        }
        return data;
    }

    public byte[] packCommandDataIntelNew(byte[] data, int command) {
        // Skips writing when startBit lies in a later byte than endBit, e.g. startBit 9 and endBit
        // 3 give 1 > 0.
        if (startBit / 8 > endBit / 8) {
            return data;
        }
        // Example: command 3 with startBit 15 shifts by 7 to 0x180, so 0x01 goes into startByte +
        // 1 and 0x80 into startByte.
        command = command << (startBit % 8);
        // A negative command never exceeds the limit, so only its low byte is ORed in.
        if (command > BYTE_MAX_VALUE) {
            byte value = (byte) ((command >> 8) & BYTE_FILTER);
            data[startByte + 1] = (byte) (value | data[startByte + 1]);
        }
        byte value = (byte) (command & BYTE_FILTER);
        // OR keeps bits already set by other fields; nothing here clears bits.
        data[startByte] = (byte) (value | data[startByte]);
        return data;
    }

    public byte[] packCommandDataMSB(byte[] data, int command) {
        if (startBit / 8 > endBit / 8) {
            return data;
        }
        // Only one byte is written, so shifted bits above bit 7 are dropped; e.g. command 5 with
        // endBit 13 shifts by 5 to 0xA0.
        command = command << (endBit % 8);
        byte value = (byte) (command & BYTE_FILTER);
        data[startByte] = (byte) (value | data[startByte]);
        return data;
    }

    public byte[] packCommandDataLSB(byte[] data, int command) {
        // Only startByte is range-checked before writing.
        if (startByte >= data.length || startByte < 0) {
            return data;
        }
        command = command << (startBit % 8);
        if (command > BYTE_MAX_VALUE) {
            byte value = (byte) ((command >> 8) & BYTE_FILTER);
            // In this layout the overflow byte goes to the preceding index.
            data[startByte - 1] = (byte) (value | data[startByte - 1]);
        }
        byte value = (byte) (command & BYTE_FILTER);
        data[startByte] = (byte) (value | data[startByte]);
        return data;
    }

    public byte[] packCommandDataIntel(byte[] data, int command) {
        // The byte-index test is the reverse of packCommandDataIntelNew and is keyed on endBit.
        if (endBit / 8 > startBit / 8) {
            return data;
        }
        // Example: command 0x7F with endBit 2 shifts to 0x1FC, so 0x01 goes into startByte + 1 and
        // 0xFC into startByte.
        command = command << (endBit % 8);
        if (command > BYTE_MAX_VALUE) {
            byte value = (byte) ((command >> 8) & BYTE_FILTER);
            data[startByte + 1] = (byte) (value | data[startByte + 1]);
        }
        byte value = (byte) (command & BYTE_FILTER);
        data[startByte] = (byte) (value | data[startByte]);
        return data;
    }

    public void sendCommand(int command) {
        // Each pass packs and offers a separate frame.
        for (int i = 0; i < sendTimes; i++) {
            sendSubCommand(command);
        }
    }

    public void sendCommand(int command, int times) {
        for (int i = 0; i < times; i++) {
            sendSubCommand(command);
        }
    }

    public void sendSubCommand(int command) {
        // The online flag is read from VariableUtil on every call.
        sendSubCommand(command, VariableUtil.isIsOnline());
    }

    public void sendCommand(int command, boolean isOnline) {
        for (int i = 0; i < sendTimes; i++) {
            sendSubCommand(command, isOnline);
        }
    }

    public void sendSubCommand(int command, boolean isOnline) {
        byte[] data = packCommand(command, isOnline);
        // CommandData records this instance's sendTimes, even when sendCommand(int, int) looped a
        // different number of times.
        CommandUtils.getInstance().offerCommand(new CommandData(data, sendTimes));
    }
}
