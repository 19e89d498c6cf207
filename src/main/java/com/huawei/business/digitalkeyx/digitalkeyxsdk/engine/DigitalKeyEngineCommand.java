/*
 * Builds the DigitalKeyFrame that carries a vehicle command, and only the nested builders can
 * create a command. RKEBuilder puts the RKE type into the frame's status and the action value into
 * its sequence. VehicleStatusBuilder sets two boolean flags, and RPABuilder sets a signature and
 * one flag. RKEType and RKEType_X1 list numeric codes, and setUnlock and setLock take theirs from
 * RKEType_X1.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.DigitalKeyFrame;

/**
 * DigitalKeyEngine, send the params command
 */
public class DigitalKeyEngineCommand {
    /**
     * Created empty with the command and never replaced; the builders write into it directly.
     */
    private final DigitalKeyFrame param;

    private DigitalKeyEngineCommand() {
        param = new DigitalKeyFrame();
    }

    public DigitalKeyFrame getParam() {
        return param;
    }

    /**
     * 车身控制命令类型
     */
    public static class RKEBuilder {
        /**
         * Each builder owns one command, made by the instance initializer when the builder is
         * created.
         */
        private final DigitalKeyEngineCommand param;

        {
            param = new DigitalKeyEngineCommand();
        }

        /**
         * Returns the same command each time, not a new one, so setters called after builder()
         * still change a command that was already handed out.
         */
        public DigitalKeyEngineCommand builder() {
            return param;
        }

        /**
         * The RKE type goes into the frame's status field, which is separate from the action value
         * in sequence.
         */
        public RKEBuilder setRKEType(int rkeType) {
            param.param.setStatus(rkeType);
            return this;
        }

        /**
         * Every setter from here down overwrites the same sequence field, so only the last one
         * called counts.
         */
        public RKEBuilder setUnlock() {
            param.param.setSequence(RKEType_X1.UNLOCK);
            return this;
        }

        public RKEBuilder setLock() {
            param.param.setSequence(RKEType_X1.LOCK);
            return this;
        }

        public RKEBuilder setRKEValue(int rkeValue) {
            param.param.setSequence(rkeValue);
            return this;
        }

        /**
         * Several setters write the same number; for example, setFlash, setClose and setEngineOff
         * all write 2. The frame does not record which setter was used; only the value and the
         * status from setRKEType are kept.
         */
        public RKEBuilder setFlash() {
            param.param.setSequence(2);
            return this;
        }

        public RKEBuilder setHonk() {
            param.param.setSequence(3);
            return this;
        }

        public RKEBuilder setFlashHonk() {
            param.param.setSequence(1);
            return this;
        }

        public RKEBuilder setFail() {
            param.param.setSequence(4);
            return this;
        }

        public RKEBuilder setLeftFrontOpen() {
            param.param.setSequence(3);
            return this;
        }

        public RKEBuilder setOpen() {
            param.param.setSequence(1);
            return this;
        }

        public RKEBuilder setClose() {
            param.param.setSequence(2);
            return this;
        }

        public RKEBuilder setEngineOn() {
            param.param.setSequence(1);
            return this;
        }

        public RKEBuilder setEngineOff() {
            param.param.setSequence(2);
            return this;
        }

        public RKEBuilder setRise() {
            param.param.setSequence(3);
            return this;
        }

        public RKEBuilder setSunRoofVent() {
            param.param.setSequence(4);
            return this;
        }

        public RKEBuilder setTiltUp() {
            param.param.setSequence(3);
            return this;
        }

        public RKEBuilder setWindowVent() {
            param.param.setSequence(5);
            return this;
        }

        // door values: high nibble selects the door, low nibble 1 = unlock and open, 2 = close
        public RKEBuilder setUnlockAndOpenTrunkDoor() {
            // 81 is 0x51: door nibble 5 with action 1.
            param.param.setSequence(81);
            return this;
        }

        public RKEBuilder setUnlockAndOpenLeftRearDoor() {
            param.param.setSequence(49);
            return this;
        }

        /**
         * 50 is 0x32: door nibble 3 with action 2, closing the door that 49 (0x31) unlocks and
         * opens.
         */
        public RKEBuilder closeLeftRearDoor() {
            param.param.setSequence(50);
            return this;
        }

        /**
         * Writes 3, whose low nibble is neither 1 nor 2; the driver door itself uses 17 (0x11) and
         * 18 (0x12).
         */
        public RKEBuilder setDriverUnlock() {
            param.param.setSequence(3);
            return this;
        }

        public RKEBuilder setUnlockAndOpenPassengerDoor() {
            param.param.setSequence(33);
            return this;
        }

        public RKEBuilder closePassengerDoor() {
            param.param.setSequence(34);
            return this;
        }

        public RKEBuilder setUnlockAndOpenRightRearDoor() {
            param.param.setSequence(65);
            return this;
        }

        public RKEBuilder closeRightRearDoor() {
            param.param.setSequence(66);
            return this;
        }

        public RKEBuilder setUnlockAndOpenHoodDoor() {
            param.param.setSequence(97);
            return this;
        }

        public RKEBuilder closeHoodDoor() {
            param.param.setSequence(98);
            return this;
        }

        public RKEBuilder closeDriverDoor() {
            param.param.setSequence(18);
            return this;
        }

        public RKEBuilder closeTrunkDoor() {
            param.param.setSequence(82);
            return this;
        }

        public RKEBuilder setUnlockAndOpenDriverDoor() {
            param.param.setSequence(17);
            return this;
        }
    }

    /**
     * 车辆状态获取
     */
    public static class VehicleStatusBuilder {
        private final DigitalKeyEngineCommand param;

        {
            param = new DigitalKeyEngineCommand();
        }

        public DigitalKeyEngineCommand builder() {
            return param;
        }

        /**
         * pepsOn is stored as the frame's notifyEnabled flag.
         */
        public VehicleStatusBuilder setPepsOn(boolean pepsOn) {
            param.param.setNotifyEnabled(pepsOn);
            return this;
        }

        /**
         * welcomeModeOn is stored as the frame's reset flag.
         */
        public VehicleStatusBuilder setWelcomeModeOn(boolean welcomeModeOn) {
            param.param.setReset(welcomeModeOn);
            return this;
        }
    }

    public static class RPABuilder {
        private final DigitalKeyEngineCommand param;

        {
            param = new DigitalKeyEngineCommand();
        }

        public DigitalKeyEngineCommand builder() {
            return param;
        }

        public RPABuilder setRPAValue(byte[] value) {
            param.param.setSignature(value);
            return this;
        }

        /**
         * encrypt is boxed and stored through setAutoConnect.
         */
        public RPABuilder setEncrypt(boolean encrypt) {
            param.param.setAutoConnect(Boolean.valueOf(encrypt));
            return this;
        }
    }

    public interface RKEType {
        int TRUNK = 1;
        // 引擎
        int ENGINE = 5;
        // SUNROOF
        int SUN_ROOF = 10;
        int INSENSIBLE = 19;
        int LIGHT_SHOW = 8;
        int REAR_WING = 7;
        int WINDOW = 3;
        int LOCK = 2;
        int WELCOME = 6;
        // SUN_SHADE
        int SUN_SHADE = 16;
        // ALL_DOOR
        int ALL_DOOR = 15;
        // FUEL_TANK_COVER
        int FUEL_TANK_COVER = 18;
        int DRIVER_DOOR = 11;
        // HOOD
        int HOOD = 9;
        int LEFT_REAR_DOOR = 12;
        int PASSENGER_DOOR = 13;
        int RIGHT_REAR_DOOR = 14;
        int UNLOCK_AND_DOOR = 20;
        // 寻车
        int FIND_CAR = 4;
        // CHARGING_PORT_COVER
        int CHARGING_PORT_COVER = 17;

    }

    /**
     * The window and sun roof codes are 0xE0 and 0xF0 plus the step their names give in tens of
     * percent, e.g. WINDOW_OPEN_30 = 0xE3. SUN_ROOF_TILT_UP = 0xFB comes right after
     * SUN_ROOF_OPEN_100.
     */
    public interface RKEType_X1 {
        // TRunk
        int TRUNK_UNLOCK = 5;
        // TRUNK
        int TRUNK_LOCK = 6;
        // FIND CAR(flash)
        int FIND_CAR_FLASH = 9;
        // FIND CAR(honk)
        int FIND_CAR_FLASH_HONK = 10;
        // UNLOCK
        int UNLOCK = 1;
        // INSENSIBLE(CLOSE)
        int INSENSIBLE_CLOSE = 11;
        // INSENSIBLE(OPEN)
        int INSENSIBLE_OPEN = 12;
        // ENGINE START
        int ENGINE_START = 13;
        // HOOD OPEN
        int HOOD_OPEN = 14;
        // HOOD CLOSE
        int HOOD_CLOSE = 15;
        // FUEL TANK COVER OPEN
        int FUEL_TANK_COVER_OPEN = 16;
        // FUEL TANK COVER CLOSE
        int FUEL_TANK_COVER_CLOSE = 17;
        // DK START CONTROL
        int DK_START_CONTROL = 3;
        // DK STOP CONTROL
        int DK_STOP_CONTROL = 4;
        // LOCK
        int LOCK = 2;
        // LEFT FRONT DOOR UNLOCK
        int LEFT_FRONT_DOOR_UNLOCK = 18;
        // CHARGING PORT COVER UNLOCK
        int CHARGING_PORT_COVER_UNLOCK = 7;
        // CHARGING PORT COVER LOCK
        int CHARGING_PORT_COVER_LOCK = 8;
        int WINDOW_OPEN_0 = 0xE0;
        int WINDOW_OPEN_10 = 0xE1;
        int WINDOW_OPEN_20 = 0xE2;
        int WINDOW_OPEN_30 = 0xE3;
        int WINDOW_OPEN_40 = 0xE4;
        int WINDOW_OPEN_50 = 0xE5;
        int WINDOW_OPEN_60 = 0xE6;
        int WINDOW_OPEN_70 = 0xE7;
        int WINDOW_OPEN_80 = 0xE8;
        int WINDOW_OPEN_90 = 0xE9;
        int WINDOW_OPEN_100 = 0xEA;
        int SUN_ROOF_OPEN_0 = 0xF0;
        int SUN_ROOF_OPEN_10 = 0xF1;
        int SUN_ROOF_OPEN_20 = 0xF2;
        int SUN_ROOF_OPEN_30 = 0xF3;
        int SUN_ROOF_OPEN_40 = 0xF4;
        int SUN_ROOF_OPEN_50 = 0xF5;
        int SUN_ROOF_OPEN_60 = 0xF6;
        int SUN_ROOF_OPEN_70 = 0xF7;
        int SUN_ROOF_OPEN_80 = 0xF8;
        int SUN_ROOF_OPEN_90 = 0xF9;
        int SUN_ROOF_OPEN_100 = 0xFA;
        int SUN_ROOF_TILT_UP = 0xFB;
    }
}
