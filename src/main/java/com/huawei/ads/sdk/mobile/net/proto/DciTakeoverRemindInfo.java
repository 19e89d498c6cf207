package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

import app.core.EM;
import app.core.F1;
import app.core.GD;
import app.core.HD;
import app.core.KD;
import app.core.QL;
import app.core.Rc;
import app.core.kM;
import app.core.ph;
import app.core.s1;
import app.core.s50;
import app.core.ty;
import app.core.wW;
import app.core.xW;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciTakeoverRemindInfo {

	public interface TakeoverRemindInfoOrBuilder extends xW {
		public abstract int getData(int index);

		public abstract int getDataCount();

		public abstract List<Integer> getDataList();

		@Override
		public abstract wW getDefaultInstanceForType();

		public abstract int getId();

		public abstract int getType();

		@Override
		public abstract boolean isInitialized();
	}

	public static final class TakeoverRemindInfo extends KD implements TakeoverRemindInfoOrBuilder {
		public static final class Builder extends GD implements TakeoverRemindInfoOrBuilder {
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
		private static volatile s50 PARSER;
		public static final int TYPE_FIELD_NUMBER = 2;
		private static final TakeoverRemindInfo DEFAULT_INSTANCE;

		static {
			TakeoverRemindInfo instance = new TakeoverRemindInfo();
			DEFAULT_INSTANCE = instance;
			KD.registerDefaultInstance(TakeoverRemindInfo.class, instance);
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
			return KD.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
		}

		public static TakeoverRemindInfo parseDelimitedFrom(InputStream stream,
															ty registry) throws IOException {
			return KD.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
		}

		public static TakeoverRemindInfo parseFrom(ByteBuffer buffer) throws EM {
			return KD.parseFrom(DEFAULT_INSTANCE, buffer);
		}

		public static TakeoverRemindInfo parseFrom(ByteBuffer buffer, ty registry)
				throws EM {
			return KD.parseFrom(DEFAULT_INSTANCE, buffer, registry);
		}

		public static TakeoverRemindInfo parseFrom(Rc bytes) throws EM {
			return KD.parseFrom(DEFAULT_INSTANCE, bytes);
		}

		public static TakeoverRemindInfo parseFrom(Rc bytes, ty registry)
				throws EM {
			return KD.parseFrom(DEFAULT_INSTANCE, bytes, registry);
		}

		public static TakeoverRemindInfo parseFrom(ph input) throws IOException {
			return KD.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static TakeoverRemindInfo parseFrom(ph input, ty registry)
				throws IOException {
			return KD.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static TakeoverRemindInfo parseFrom(InputStream stream) throws IOException {
			return KD.parseFrom(DEFAULT_INSTANCE, stream);
		}

		public static TakeoverRemindInfo parseFrom(InputStream stream, ty registry)
				throws IOException {
			return KD.parseFrom(DEFAULT_INSTANCE, stream, registry);
		}

		public static TakeoverRemindInfo parseFrom(byte[] data) throws EM {
			return KD.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TakeoverRemindInfo parseFrom(byte[] data, ty registry)
				throws EM {
			return KD.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		private void addAllData(Iterable<? extends Integer> values) {
			this.ensureDataIsMutable();
			s1.addAll(values, this.data_);
		}

		private void addData(int value) {
			this.ensureDataIsMutable();
			((QL) this.data_).c(value);
		}

		private void clearData() {
			this.data_ = KD.emptyIntList();
		}

		private void clearId() {
			this.id_ = 0;
		}

		private void clearType() {
			this.type_ = 0;
		}

		private void ensureDataIsMutable() {
			kM list = this.data_;
			if (!((F1) list).b) {
				this.data_ = KD.mutableCopy(list);
			}

		}

		public static TakeoverRemindInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static s50 parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private void setData(int index, int value) {
			this.ensureDataIsMutable();
			((QL) this.data_).g(index, value);
		}

		private void setId(int value) {
			this.id_ = value;
		}

		private void setType(int value) {
			this.type_ = value;
		}

		@Override
		public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0,
										  Object arg1) {
			Object result;
			switch (method) {
			default:
				throw new UnsupportedOperationException();
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				s50 parser = PARSER;
				if (parser == null) {
					synchronized (TakeoverRemindInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new HD(DEFAULT_INSTANCE);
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
				return KD.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\'",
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
			return ((QL) this.data_).f(index);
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
		private kM data_ = KD.emptyIntList();
		private int type_;
	}

	private DciTakeoverRemindInfo() {
	}

	public static void registerAllExtensions(ty registry) {
	}
}
