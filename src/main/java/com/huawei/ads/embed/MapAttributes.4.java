package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MapAttributes {

    public static final class Strength extends
            GeneratedMessageLite implements
            CellInfoOrBuilder {
        private static volatile Parser PARSER;

        private Strength() {
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        @Override
        public long getId() {
            return id_;
        }

        private void setId(long value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0L;
        }

        public static final int TIME_FIELD_NUMBER = 2;
        private int time_;

        @Override
        public int getTime() {
            return time_;
        }

        private void setTime(int value) {

            time_ = value;
        }

        private void clearTime() {

            time_ = 0;
        }

        public static final int SITEID_FIELD_NUMBER = 3;
        private int siteId_;

        @Override
        public int getSiteId() {
            return siteId_;
        }

        private void setSiteId(int value) {

            siteId_ = value;
        }

        private void clearSiteId() {

            siteId_ = 0;
        }

        public static final int CELLID_FIELD_NUMBER = 4;
        private int cellId_;

        @Override
        public int getCellId() {
            return cellId_;
        }

        private void setCellId(int value) {

            cellId_ = value;
        }

        private void clearCellId() {

            cellId_ = 0;
        }

        public static final int MCC_FIELD_NUMBER = 5;
        private int mcc_;

        @Override
        public int getMcc() {
            return mcc_;
        }

        private void setMcc(int value) {

            mcc_ = value;
        }

        private void clearMcc() {

            mcc_ = 0;
        }

        public static final int MNC_FIELD_NUMBER = 6;
        private int mnc_;

        @Override
        public int getMnc() {
            return mnc_;
        }

        private void setMnc(int value) {

            mnc_ = value;
        }

        private void clearMnc() {

            mnc_ = 0;
        }

        public static final int RAT_FIELD_NUMBER = 7;
        private int rat_;

        @Override
        public int getRat() {
            return rat_;
        }

        private void setRat(int value) {

            rat_ = value;
        }

        private void clearRat() {

            rat_ = 0;
        }

        public static final int RSRP_FIELD_NUMBER = 8;
        private int rsrp_;

        @Override
        public int getRsrp() {
            return rsrp_;
        }

        private void setRsrp(int value) {

            rsrp_ = value;
        }

        private void clearRsrp() {

            rsrp_ = 0;
        }

        public static final int SINR_FIELD_NUMBER = 9;
        private int sinr_;

        @Override
        public int getSinr() {
            return sinr_;
        }

        private void setSinr(int value) {

            sinr_ = value;
        }

        private void clearSinr() {

            sinr_ = 0;
        }

        public static final int FREQUENCY_FIELD_NUMBER = 10;
        private int frequency_;

        @Override
        public int getFrequency() {
            return frequency_;
        }

        private void setFrequency(int value) {

            frequency_ = value;
        }

        private void clearFrequency() {

            frequency_ = 0;
        }

        public static final int PCI_FIELD_NUMBER = 11;
        private int pci_;

        @Override
        public int getPci() {
            return pci_;
        }

        private void setPci(int value) {

            pci_ = value;
        }

        private void clearPci() {

            pci_ = 0;
        }

        public static final int STRENGTH_FIELD_NUMBER = 12;
        private int strength_;

        @Override
        public int getStrength() {
            return strength_;
        }

        private void setStrength(int value) {

            strength_ = value;
        }

        private void clearStrength() {

            strength_ = 0;
        }

        public static Strength parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Strength parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static Strength parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Strength parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Strength parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Strength parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Strength parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Strength parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Strength parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Strength parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Strength parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Strength parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Strength prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder
                implements
                CellInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getId() {
                return ((Strength) instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Strength) instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Strength) instance).clearId();
                return this;
            }

            @Override
            public int getTime() {
                return ((Strength) instance).getTime();
            }

            public Builder setTime(int value) {
                copyOnWrite();
                ((Strength) instance).setTime(value);
                return this;
            }

            public Builder clearTime() {
                copyOnWrite();
                ((Strength) instance).clearTime();
                return this;
            }

            @Override
            public int getSiteId() {
                return ((Strength) instance).getSiteId();
            }

            public Builder setSiteId(int value) {
                copyOnWrite();
                ((Strength) instance).setSiteId(value);
                return this;
            }

            public Builder clearSiteId() {
                copyOnWrite();
                ((Strength) instance).clearSiteId();
                return this;
            }

            @Override
            public int getCellId() {
                return ((Strength) instance).getCellId();
            }

            public Builder setCellId(int value) {
                copyOnWrite();
                ((Strength) instance).setCellId(value);
                return this;
            }

            public Builder clearCellId() {
                copyOnWrite();
                ((Strength) instance).clearCellId();
                return this;
            }

            @Override
            public int getMcc() {
                return ((Strength) instance).getMcc();
            }

            public Builder setMcc(int value) {
                copyOnWrite();
                ((Strength) instance).setMcc(value);
                return this;
            }

            public Builder clearMcc() {
                copyOnWrite();
                ((Strength) instance).clearMcc();
                return this;
            }

            @Override
            public int getMnc() {
                return ((Strength) instance).getMnc();
            }

            public Builder setMnc(int value) {
                copyOnWrite();
                ((Strength) instance).setMnc(value);
                return this;
            }

            public Builder clearMnc() {
                copyOnWrite();
                ((Strength) instance).clearMnc();
                return this;
            }

            @Override
            public int getRat() {
                return ((Strength) instance).getRat();
            }

            public Builder setRat(int value) {
                copyOnWrite();
                ((Strength) instance).setRat(value);
                return this;
            }

            public Builder clearRat() {
                copyOnWrite();
                ((Strength) instance).clearRat();
                return this;
            }

            @Override
            public int getRsrp() {
                return ((Strength) instance).getRsrp();
            }

            public Builder setRsrp(int value) {
                copyOnWrite();
                ((Strength) instance).setRsrp(value);
                return this;
            }

            public Builder clearRsrp() {
                copyOnWrite();
                ((Strength) instance).clearRsrp();
                return this;
            }

            @Override
            public int getSinr() {
                return ((Strength) instance).getSinr();
            }

            public Builder setSinr(int value) {
                copyOnWrite();
                ((Strength) instance).setSinr(value);
                return this;
            }

            public Builder clearSinr() {
                copyOnWrite();
                ((Strength) instance).clearSinr();
                return this;
            }

            @Override
            public int getFrequency() {
                return ((Strength) instance).getFrequency();
            }

            public Builder setFrequency(int value) {
                copyOnWrite();
                ((Strength) instance).setFrequency(value);
                return this;
            }

            public Builder clearFrequency() {
                copyOnWrite();
                ((Strength) instance).clearFrequency();
                return this;
            }

            @Override
            public int getPci() {
                return ((Strength) instance).getPci();
            }

            public Builder setPci(int value) {
                copyOnWrite();
                ((Strength) instance).setPci(value);
                return this;
            }

            public Builder clearPci() {
                copyOnWrite();
                ((Strength) instance).clearPci();
                return this;
            }

            @Override
            public int getStrength() {
                return ((Strength) instance).getStrength();
            }

            public Builder setStrength(int value) {
                copyOnWrite();
                ((Strength) instance).setStrength(value);
                return this;
            }

            public Builder clearStrength() {
                copyOnWrite();
                ((Strength) instance).clearStrength();
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Strength();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "id_",
                            "time_",
                            "siteId_",
                            "cellId_",
                            "mcc_",
                            "mnc_",
                            "rat_",
                            "rsrp_",
                            "sinr_",
                            "frequency_",
                            "pci_",
                            "strength_",
                    };
                    String info =
                            "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0002\u0002\u000b\u0003"
                                    + "\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n"
                                    + "\u000b\u000b\u000b\f\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // lazily created, double-checked
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Strength.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Strength DEFAULT_INSTANCE;

        public static Strength getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            Strength defaultInstance = new Strength();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Strength.class, defaultInstance);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CellInfoOrBuilder extends
            MessageLiteOrBuilder {

        long getId();

        int getTime();

        int getSiteId();

        int getCellId();

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * Mobile country code.
         */
        int getMcc();

        /**
         * Mobile network code.
         */
        int getMnc();

        /**
         * Radio access technology.
         */
        int getRat();

        int getRsrp();

        int getSinr();

        int getFrequency();

        /**
         * Physical cell id.
         */
        int getPci();

        int getStrength();

        @Override
        boolean isInitialized();
    }

}
