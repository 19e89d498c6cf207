package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DciTorInfo {

	public interface TorInfoOrBuilder extends MessageLiteOrBuilder {
		@Override
		public abstract MessageLite getDefaultInstanceForType();

		public abstract int getTorErrorId();

		public abstract int getTorExtended1();

		public abstract int getTorExtended2();

		public abstract int getTorId();

		public abstract int getTorLevel();

		@Override
		public abstract boolean isInitialized();
	}

	public static final class TorInfo extends GeneratedMessageLite implements TorInfoOrBuilder {
		public static final class Builder extends GeneratedMessageLite.Builder implements TorInfoOrBuilder {
			private Builder() {
				super(DciTorInfo.TorInfo.DEFAULT_INSTANCE);
			}

			public Builder clearTorErrorId() {
				this.copyOnWrite();
				((TorInfo) this.instance).clearTorErrorId();
				return this;
			}

			public Builder clearTorExtended1() {
				this.copyOnWrite();
				((TorInfo) this.instance).clearTorExtended1();
				return this;
			}

			public Builder clearTorExtended2() {
				this.copyOnWrite();
				((TorInfo) this.instance).clearTorExtended2();
				return this;
			}

			public Builder clearTorId() {
				this.copyOnWrite();
				((TorInfo) this.instance).clearTorId();
				return this;
			}

			public Builder clearTorLevel() {
				this.copyOnWrite();
				((TorInfo) this.instance).clearTorLevel();
				return this;
			}

			@Override
			public int getTorErrorId() {
				return ((TorInfo) this.instance).getTorErrorId();
			}

			@Override
			public int getTorExtended1() {
				return ((TorInfo) this.instance).getTorExtended1();
			}

			@Override
			public int getTorExtended2() {
				return ((TorInfo) this.instance).getTorExtended2();
			}

			@Override
			public int getTorId() {
				return ((TorInfo) this.instance).getTorId();
			}

			@Override
			public int getTorLevel() {
				return ((TorInfo) this.instance).getTorLevel();
			}

			public Builder setTorErrorId(int value) {
				this.copyOnWrite();
				((TorInfo) this.instance).setTorErrorId(value);
				return this;
			}

			public Builder setTorExtended1(int value) {
				this.copyOnWrite();
				((TorInfo) this.instance).setTorExtended1(value);
				return this;
			}

			public Builder setTorExtended2(int value) {
				this.copyOnWrite();
				((TorInfo) this.instance).setTorExtended2(value);
				return this;
			}

			public Builder setTorId(int value) {
				this.copyOnWrite();
				((TorInfo) this.instance).setTorId(value);
				return this;
			}

			public Builder setTorLevel(int value) {
				this.copyOnWrite();
				((TorInfo) this.instance).setTorLevel(value);
				return this;
			}
		}

		public static final int TORERRORID_FIELD_NUMBER = 3;
		public static final int TOREXTENDED1_FIELD_NUMBER = 4;
		public static final int TOREXTENDED2_FIELD_NUMBER = 5;
		public static final int TORID_FIELD_NUMBER = 1;
		public static final int TORLEVEL_FIELD_NUMBER = 2;
		private static final DciTorInfo.TorInfo DEFAULT_INSTANCE;
		private static volatile Parser PARSER;
		private int torErrorId_;
		private int torExtended1_;
		private int torExtended2_;
		private int torId_;
		private int torLevel_;

		static {
			DciTorInfo.TorInfo instance = new DciTorInfo.TorInfo();
			DEFAULT_INSTANCE = instance;
			GeneratedMessageLite.registerDefaultInstance(DciTorInfo.TorInfo.class, instance);
		}

		private TorInfo() {
		}

		public static DciTorInfo.TorInfo.Builder newBuilder() {
			return (DciTorInfo.TorInfo.Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static DciTorInfo.TorInfo.Builder newBuilder(DciTorInfo.TorInfo prototype) {
			return (DciTorInfo.TorInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static DciTorInfo.TorInfo parseDelimitedFrom(InputStream stream) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
		}

		public static DciTorInfo.TorInfo parseDelimitedFrom(InputStream stream,
															ExtensionRegistryLite registry) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
		}

		public static DciTorInfo.TorInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
		}

		public static DciTorInfo.TorInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
		}

		public static DciTorInfo.TorInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
		}

		public static DciTorInfo.TorInfo parseFrom(ByteString bytes, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
		}

		public static DciTorInfo.TorInfo parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static DciTorInfo.TorInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static DciTorInfo.TorInfo parseFrom(InputStream stream) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
		}

		public static DciTorInfo.TorInfo parseFrom(InputStream stream, ExtensionRegistryLite registry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
		}

		public static DciTorInfo.TorInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static DciTorInfo.TorInfo parseFrom(byte[] data, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		private void clearTorErrorId() {
			this.torErrorId_ = 0;
		}

		private void clearTorExtended1() {
			this.torExtended1_ = 0;
		}

		private void clearTorExtended2() {
			this.torExtended2_ = 0;
		}

		private void clearTorId() {
			this.torId_ = 0;
		}

		private void clearTorLevel() {
			this.torLevel_ = 0;
		}

		public static DciTorInfo.TorInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private void setTorErrorId(int value) {
			this.torErrorId_ = value;
		}

		private void setTorExtended1(int value) {
			this.torExtended1_ = value;
		}

		private void setTorExtended2(int value) {
			this.torExtended2_ = value;
		}

		private void setTorId(int value) {
			this.torId_ = value;
		}

		private void setTorLevel(int value) {
			this.torLevel_ = value;
		}

		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
										  Object arg1) {
			Object result;
			switch (method) {
			default:
				throw new UnsupportedOperationException();
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (DciTorInfo.TorInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				return parser;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case BUILD_MESSAGE_INFO:
				Object[] fields = new Object[]{"torId_", "torLevel_", "torErrorId_", "torExtended1_",
						"torExtended2_"};
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b",
						fields);
			case NEW_BUILDER:
				result = new DciTorInfo.TorInfo.Builder();
				break;
			case NEW_MUTABLE_INSTANCE:
				result = new DciTorInfo.TorInfo();
			}

			return result;
		}

		@Override
		public int getTorErrorId() {
			return this.torErrorId_;
		}

		@Override
		public int getTorExtended1() {
			return this.torExtended1_;
		}

		@Override
		public int getTorExtended2() {
			return this.torExtended2_;
		}

		@Override
		public int getTorId() {
			return this.torId_;
		}

		@Override
		public int getTorLevel() {
			return this.torLevel_;
		}
	}

	private DciTorInfo() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}
}
