package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciTakeoverRemindInfo {

	public interface TakeoverRemindInfoOrBuilder extends MessageLiteOrBuilder {
		public abstract int getData(int index);

		public abstract int getDataCount();

		public abstract List<Integer> getDataList();

		@Override
		public abstract MessageLite getDefaultInstanceForType();

		public abstract int getId();

		public abstract int getType();

		@Override
		public abstract boolean isInitialized();
	}

	public static final class TakeoverRemindInfo extends GeneratedMessageLite implements TakeoverRemindInfoOrBuilder {
		public static final class Builder extends GeneratedMessageLite.Builder implements TakeoverRemindInfoOrBuilder {
			private Builder() {
				super(TakeoverRemindInfo.DEFAULT_INSTANCE);
			}

			public Builder addAllData(Iterable<? extends Integer> values) {
				this.copyOnWrite();
				((TakeoverRemindInfo) this.instance).addAllData(values);
				return this;
			}

			public Builder addData(int value) {
				this.copyOnWrite();
				((TakeoverRemindInfo) this.instance).addData(value);
				return this;
			}

			public Builder clearData() {
				this.copyOnWrite();
				((TakeoverRemindInfo) this.instance).clearData();
				return this;
			}

			public Builder clearId() {
				this.copyOnWrite();
				((TakeoverRemindInfo) this.instance).clearId();
				return this;
			}

			public Builder clearType() {
				this.copyOnWrite();
				((TakeoverRemindInfo) this.instance).clearType();
				return this;
			}

			@Override
			public int getData(int index) {
				return ((TakeoverRemindInfo) this.instance).getData(index);
			}

			@Override
			public int getDataCount() {
				return ((TakeoverRemindInfo) this.instance).getDataCount();
			}

			@Override
			public List<Integer> getDataList() {
				return Collections
						.unmodifiableList(((TakeoverRemindInfo) this.instance).getDataList());
			}

			@Override
			public int getId() {
				return ((TakeoverRemindInfo) this.instance).getId();
			}

			@Override
			public int getType() {
				return ((TakeoverRemindInfo) this.instance).getType();
			}

			public Builder setData(int index, int value) {
				this.copyOnWrite();
				((TakeoverRemindInfo) this.instance).setData(index, value);
				return this;
			}

			public Builder setId(int value) {
				this.copyOnWrite();
				((TakeoverRemindInfo) this.instance).setId(value);
				return this;
			}

			public Builder setType(int value) {
				this.copyOnWrite();
				((TakeoverRemindInfo) this.instance).setType(value);
				return this;
			}
		}

		public static final int DATA_FIELD_NUMBER = 3;
		public static final int ID_FIELD_NUMBER = 1;
		private static volatile Parser PARSER;
		public static final int TYPE_FIELD_NUMBER = 2;
		private static final TakeoverRemindInfo DEFAULT_INSTANCE;

		static {
			TakeoverRemindInfo instance = new TakeoverRemindInfo();
			DEFAULT_INSTANCE = instance;
			GeneratedMessageLite.registerDefaultInstance(TakeoverRemindInfo.class, instance);
		}

		private TakeoverRemindInfo() {
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static Builder newBuilder(TakeoverRemindInfo prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static TakeoverRemindInfo parseDelimitedFrom(InputStream stream) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
		}

		public static TakeoverRemindInfo parseDelimitedFrom(InputStream stream,
															ExtensionRegistryLite registry) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
		}

		public static TakeoverRemindInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
		}

		public static TakeoverRemindInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
		}

		public static TakeoverRemindInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
		}

		public static TakeoverRemindInfo parseFrom(ByteString bytes, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
		}

		public static TakeoverRemindInfo parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static TakeoverRemindInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static TakeoverRemindInfo parseFrom(InputStream stream) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
		}

		public static TakeoverRemindInfo parseFrom(InputStream stream, ExtensionRegistryLite registry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
		}

		public static TakeoverRemindInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TakeoverRemindInfo parseFrom(byte[] data, ExtensionRegistryLite registry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		private void addAllData(Iterable<? extends Integer> values) {
			this.ensureDataIsMutable();
			AbstractMessageLite.addAll(values, this.data_);
		}

		private void addData(int value) {
			this.ensureDataIsMutable();
			this.data_.addInt(value);
		}

		private void clearData() {
			this.data_ = GeneratedMessageLite.emptyIntList();
		}

		private void clearId() {
			this.id_ = 0;
		}

		private void clearType() {
			this.type_ = 0;
		}

		private void ensureDataIsMutable() {
			IntList list = this.data_;
			if (!list.isModifiable()) {
				this.data_ = GeneratedMessageLite.mutableCopy(list);
			}

		}

		public static TakeoverRemindInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private void setData(int index, int value) {
			this.ensureDataIsMutable();
			this.data_.setInt(index, value);
		}

		private void setId(int value) {
			this.id_ = value;
		}

		private void setType(int value) {
			this.type_ = value;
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
					synchronized (TakeoverRemindInfo.class) {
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
				return (byte)1;
			case BUILD_MESSAGE_INFO:
				Object[] fields = new Object[]{"id_", "type_", "data_"};
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\'",
						fields);
			case NEW_BUILDER:
				result = new Builder();
				break;
			case NEW_MUTABLE_INSTANCE:
				result = new TakeoverRemindInfo();
			}

			return result;
		}

		@Override
		public int getData(int index) {
			return this.data_.getInt(index);
		}

		@Override
		public int getDataCount() {
			return this.data_.size();
		}

		@Override
		public List<Integer> getDataList() {
			return this.data_;
		}

		@Override
		public int getId() {
			return this.id_;
		}

		@Override
		public int getType() {
			return this.type_;
		}
		private
		  int dataMemoizedSerializedSize = -1;

		private int id_;
		private IntList data_ = GeneratedMessageLite.emptyIntList();
		private int type_;
	}

	private DciTakeoverRemindInfo() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}
}
