package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPoint;

/**
 * The coordinate of a guide route point: its position as an AdsPoint (x, y, z).
 */
public final class CoordProto {
    private CoordProto() {
    }

    public interface CoordOrBuilder extends MessageLiteOrBuilder {
        boolean hasPosition();

        AdsPoint getPosition();
    }

    public static final class Coord extends GeneratedMessageLite<Coord, Coord.Builder> implements CoordOrBuilder {
        public static final int POSITION_FIELD_NUMBER = 1;
        private static final Coord DEFAULT_INSTANCE = new Coord();
        private static volatile Parser<Coord> PARSER = null;
        private AdsPoint position_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Coord.class, DEFAULT_INSTANCE);
        }

        private Coord() {
        }

        public static Coord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Coord prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public boolean hasPosition() {
            return this.position_ != null;
        }

        @Override
        public AdsPoint getPosition() {
            return this.position_ == null ? AdsPoint.getDefaultInstance() : this.position_;
        }

        private void setPosition(AdsPoint value) {
            value.getClass();
            this.position_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Coord();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"position_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Coord> parser = PARSER;
                    if (parser == null) {
                        synchronized (Coord.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Coord, Builder> implements CoordOrBuilder {
            private Builder() {
                super(Coord.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasPosition() {
                return this.instance.hasPosition();
            }

            @Override
            public AdsPoint getPosition() {
                return this.instance.getPosition();
            }

            public Builder setPosition(AdsPoint value) {
                copyOnWrite();
                this.instance.setPosition(value);
                return this;
            }
        }
    }
}
