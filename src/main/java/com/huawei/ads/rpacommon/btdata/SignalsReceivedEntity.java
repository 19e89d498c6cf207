/*
 * Gson binds a JSON signal table to these objects. The top level holds a prefix, a length and a
 * values list; each entry holds a canId, a bodyLength and its signals. Each signal carries
 * startBit, bitLength, byteOrder, resolution, offset and a valueMapping. The classes only store
 * what Gson or the setters give them and convert or validate nothing, so JSON keys that are absent
 * leave null or 0.
 */
package com.huawei.ads.rpacommon.btdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class SignalsReceivedEntity {
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("length")
    private int length;
    @SerializedName("values")
    private List<ValuesDTO> values;

    public String getPrefix() {
        return prefix;
    }

    public int getLength() {
        return length;
    }

    public List<ValuesDTO> getValues() {
        return values;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * The list is kept as given, so later changes to the caller's list show through getValues.
     */
    public void setValues(List<ValuesDTO> values) {
        this.values = values;
    }

    /**
     * Declared static so Gson can create it without an enclosing SignalsReceivedEntity; each entry
     * groups the signals of one canId value.
     */
    public static class ValuesDTO {
        @SerializedName("bodyLength")
        private int bodyLength;
        @SerializedName("canId")
        private String canId;
        @SerializedName("signals")
        private List<SignalsDTO> signals;

        public int getBodyLength() {
            return bodyLength;
        }

        public String getCanId() {
            return canId;
        }

        public List<SignalsDTO> getSignals() {
            return signals;
        }

        public void setBodyLength(int bodyLength) {
            this.bodyLength = bodyLength;
        }

        public void setCanId(String canId) {
            this.canId = canId;
        }

        public void setSignals(List<SignalsDTO> signals) {
            this.signals = signals;
        }

        public static class SignalsDTO {
            @SerializedName("alias")
            private String alias;
            @SerializedName("bitLength")
            private int bitLength;
            @SerializedName("byteOrder")
            private String byteOrder;
            @SerializedName("desc")
            private String desc;
            @SerializedName("name")
            private String name;
            @SerializedName("offset")
            private int offset;
            /**
             * Held as float here, whereas SignalsSendEntity keeps resolution as double.
             */
            @SerializedName("resolution")
            private float resolution;
            @SerializedName("startBit")
            private int startBit;
            @SerializedName("valueDesc")
            private String valueDesc;
            /**
             * Gson turns the JSON object's string keys into Integer keys, so each key must be
             * numeric text or parsing fails.
             */
            @SerializedName("valueMapping")
            private Map<Integer, Integer> valueMapping;

            public String getAlias() {
                return alias;
            }

            public int getBitLength() {
                return bitLength;
            }

            public String getByteOrder() {
                return byteOrder;
            }

            public String getDesc() {
                return desc;
            }

            public String getName() {
                return name;
            }

            public int getOffset() {
                return offset;
            }

            public float getResolution() {
                return resolution;
            }

            public int getStartBit() {
                return startBit;
            }

            public String getValueDesc() {
                return valueDesc;
            }

            public Map<Integer, Integer> getValueMapping() {
                return valueMapping;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setBitLength(int bitLength) {
                this.bitLength = bitLength;
            }

            public void setByteOrder(String byteOrder) {
                this.byteOrder = byteOrder;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setResolution(float resolution) {
                this.resolution = resolution;
            }

            public void setStartBit(int startBit) {
                this.startBit = startBit;
            }

            public void setValueDesc(String valueDesc) {
                this.valueDesc = valueDesc;
            }

            public void setValueMapping(Map<Integer, Integer> valueMapping) {
                this.valueMapping = valueMapping;
            }
        }
    }
}
