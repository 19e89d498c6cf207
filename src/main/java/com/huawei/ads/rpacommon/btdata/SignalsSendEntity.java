/*
 * Gson model with the same nesting as SignalsReceivedEntity: a top-level prefix, length and values
 * list, entries keyed by canId with a bodyLength, and per-signal startBit, bitLength, byteOrder,
 * resolution, offset and valueMapping. The only difference is that resolution is a double, so code
 * copying between the two models narrows it to float. Nothing here parses, checks or converts a
 * value, and keys missing from the JSON leave null or 0.
 */
package com.huawei.ads.rpacommon.btdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class SignalsSendEntity {
    /**
     * The annotation ties the field to the JSON key "prefix", which stays fixed even if the Java
     * field is renamed.
     */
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
     * The caller's list is stored without copying, so it and this object share the same entries.
     */
    public void setValues(List<ValuesDTO> values) {
        this.values = values;
    }

    /**
     * Static nesting lets Gson build entries without an outer SignalsSendEntity instance.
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
             * A double keeps more digits than the float used on the received side.
             */
            @SerializedName("resolution")
            private double resolution;
            @SerializedName("startBit")
            private int startBit;
            @SerializedName("valueDesc")
            private String valueDesc;
            /**
             * When parsing, Gson converts the JSON object's keys to Integer, so non-numeric keys
             * make parsing fail.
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

            public double getResolution() {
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

            public void setResolution(double resolution) {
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
