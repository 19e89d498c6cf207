/*
 * Multi-role adapter whose behaviour is chosen by the int tag in type and whose state is the
 * single target object. Each interface method casts target to what its tag expects, so target must
 * hold that type for the role in use. For logging, tag 17 wraps a java.util.logging Logger and
 * also reports messages through LogReporter. Other tags pass each call to target as an
 * InternalLog, which lets a tag-18 instance forward into an inner tag-17 one. Other roles collect
 * jsoup text into a StringBuilder, encode Glide files with a pooled buffer, play haptics, resolve
 * type variables and create spans.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.pool.FactoryPools;
import okhttp3.ResponseBody;

import android.os.DynamicEffect;
import android.os.HapticPlayer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;

import com.evteren.hwsdk.net.Env;
import com.google.common.collect.ImmutableMap;

import io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.context.ContextKey;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import retrofit2.Call;

public class PropertyKey implements NodeTraversal, FileEncoder, Marker15, FactoryPools.Factory, ModelLoaderFactory, HapticPlayback, InternalLog, ResolvedType, Callback2, ResultListener2, Converter2 {
	/**
	 * The object each role works on; its class depends on type and on which constructor ran.
	 */
	public Object target;
	public int type;

	/**
	 * Despite the parameter name, the value becomes the tag. Known tags get fresh targets; for
	 * example, 23 gives a LongAdder whose sum toString prints. Any other value wraps a new tag-8
	 * PropertyKey that points back at this one.
	 */
	public PropertyKey(int initialCapacity) {
		this.type = initialCapacity;
		switch (initialCapacity) {
			case 12:
				target = new PropertyKey();
				return;
			case 16:
				target = ImmutableMap.of();
				return;
			case 22:
				target = new DoubleAdder();
				return;
			case 23:
				target = new LongAdder();
				return;
			case 27:
				target = new LinkedHashSet();
				return;
			case 13:
				target = Env.PROD;
				return;
			default:
				target = new PropertyKey(this, 8);
				return;
		}
	}

	/**
	 * Only the tag is set; target stays null, and because it is a public field it must be assigned
	 * by the caller.
	 */
	public PropertyKey(int type, int initialCapacity) {
		this.type = type;
	}

	/**
	 * Tag 10, with an OwnerLink that refers back to this instance.
	 */
	public PropertyKey() {
		this.type = 10;
		target = new OwnerLink(this);
	}

	/**
	 * Tag 1 for waveform vibration; a null vibrator leaves target null, which stop tolerates.
	 */
	public PropertyKey(Vibrator vibrator) {
		this.type = 1;
		if (vibrator != null) {
			this.target = vibrator;
		}
	}

	public PropertyKey(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Calls the Field constructor, so the field is made accessible, and then keeps tag 15; the int
	 * is ignored.
	 */
	public PropertyKey(Field field, int i) {
		this(field);
		this.type = 15;
	}

	/**
	 * Tag-18 logger facade. A java.util.logging Logger is wrapped in a tag-17 PropertyKey.
	 * Otherwise the choice between Log4jLog and a FallbackLog whose five indices start at -1 rests
	 * on the static LoggerTypes.loggerClass name, not on the argument's class.
	 */
	public PropertyKey(Object field) {
		this.type = 18;
		Class cls = LoggerTypes.loggerClass;
		if (field instanceof Logger) {
			this.target = new PropertyKey((Logger) field, 17);
		} else if (cls != null && cls.getName().equals("org.apache.log4j.Logger")) {
			this.target = new Log4jLog(field);
		} else {
			FallbackLog fallbackLog = new FallbackLog(field);
			fallbackLog.firstIndex = -1;
			fallbackLog.secondIndex = -1;
			fallbackLog.thirdIndex = -1;
			fallbackLog.fourthIndex = -1;
			fallbackLog.fifthIndex = -1;
			this.target = fallbackLog;
		}
	}

	/**
	 * Tag 15: setAccessible lets setFieldValue write fields that would otherwise be inaccessible.
	 */
	public PropertyKey(Field field) {
		this.type = 15;
		this.target = field;
		field.setAccessible(true);
	}

	/**
	 * Checks the prefix, finds the first comma (char 44) and requires the header before it to end
	 * with ;base64, then decodes the rest with Base64 default flags. For data:image/png;base64
	 * followed by a comma and the payload, the comma sits at index 21 and the 21-character header
	 * passes.
	 */
	public static ByteArrayInputStream decodeDataImageUrl(String str) {
		if (!str.startsWith("data:image")) {
			throw new IllegalArgumentException("Not a valid image data URL.");
		} else {
			int indexOf = str.indexOf(44);
			if (indexOf == -1) {
				throw new IllegalArgumentException("Missing comma in data URL.");
			} else if (!str.substring(0, indexOf).endsWith(";base64")) {
				throw new IllegalArgumentException("Not a base64 image data URL.");
			} else {
				return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
			}
		}
	}

	@Override
	public final void warnWithException(String msg, Exception exc) {
		switch (this.type) {
			case 17:
				if (msg != null) {
					((Logger) this.target).log(LogLevels.WARN, msg.toString(), exc);
					LogReporter.report(msg, "warn");
					return;
				}
				return;
			default:
				((InternalLog) this.target).warnWithException(msg, exc);
				return;
		}
	}

	@Override
	public final void traceWithException(String msg, ClassNotFoundException exc) {
		switch (this.type) {
			case 17:
				((Logger) this.target).log(LogLevels.TRACE, msg.toString(), exc);
				LogReporter.report(msg, "trace");
				return;
			default:
				((InternalLog) this.target).traceWithException(msg, exc);
				return;
		}
	}

	@Override
	public final void infoQuiet(String msg) {
		switch (this.type) {
			case 17:
				if (msg != null) {
					((Logger) this.target).log(LogLevels.INFO, msg.toString());
					return;
				}
				return;
			default:
				((InternalLog) this.target).infoQuiet(msg);
				return;
		}
	}

	/**
	 * Target is a FlagRegistry. A known id whose flag is true is switched to false; an unknown id,
	 * or a flag that is already false, is left alone.
	 */
	public final void clearFlag(long j) {
		ConcurrentHashMap concurrentMap = ((FlagRegistry) this.target).flags;
		if (concurrentMap.containsKey(Long.valueOf(j))) {
			((AtomicBoolean) concurrentMap.get(Long.valueOf(j))).compareAndSet(true, false);
		}
	}

	/**
	 * Resolves through a new TypeVariableResolver built from this variable and this mapping.
	 */
	public final Type resolveType(TypeVariable typeVariable) {
		return resolveTypeVariable(typeVariable, new TypeVariableResolver(typeVariable, this));
	}

	/**
	 * Target is an ImmutableMap from TypeVariableKey to Type. A mapped variable has its mapped
	 * type substituted through the resolver. An unmapped one keeps its identity when it has no
	 * bounds, or under NativeTypeVariableCheck.NATIVE_ONLY when substitution leaves the bounds
	 * equal. Otherwise it becomes an artificial variable with the same declaration and name but
	 * substituted bounds; for example, T extends List of E, with E mapped to String, becomes T
	 * extends List of String.
	 */
	public Type resolveTypeVariable(TypeVariable typeVariable, TypeVariableResolver typeVariableResolver) {
		Type type = (Type) ((ImmutableMap) this.target).get(new TypeVariableKey(typeVariable));
		if (type == null) {
			Type[] bounds = typeVariable.getBounds();
			if (bounds.length == 0) {
				return typeVariable;
			}
			Type[] substituted = new TypeSubstitution(typeVariableResolver).substituteAll(bounds);
			if (NativeTypeVariableCheck.NATIVE_ONLY && Arrays.equals(bounds, substituted)) {
				return typeVariable;
			}
			return TypeSubstitution.newArtificialTypeVariable(typeVariable.getGenericDeclaration(), typeVariable.getName(), substituted);
		}
		return new TypeSubstitution(typeVariableResolver).substitute(type);
	}

	/**
	 * Target is the Field from a tag-15 constructor; access errors become AssertionError because
	 * setAccessible has already run.
	 */
	public final void setFieldValue(Object t, Serializable serializable) {
		try {
			((Field) this.target).set(t, serializable);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public final void afterNode(int i, Node nodeBase) {
		if (nodeBase instanceof Element) {
			Element element = (Element) nodeBase;
			Node next = nodeBase.nextSibling();
			if (element.tag().isBlock() && ((next instanceof TextNode) || ((next instanceof Element) && !((Element) next).tag().isBlock()))) {
				if (endsWithSpace((StringBuilder) this.target)) {
					return;
				}
				((StringBuilder) this.target).append(' ');
			}
		}
	}

	@Override
	public final Object apply(Object obj) throws Throwable {
		Object result;
		switch (this.type) {
			case 25:
				Object[] objArr = (Object[]) obj;
				if (objArr.length == 2) {
					result = ((BinaryFunction) this.target).apply(objArr[0], objArr[1]);
					return result;
				}
				throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
			default:
				result = ((Callback2) ((ObservableAmbSource) this.target).selector).apply(new Object[]{obj});
				Objects.requireNonNull(result, "The zipper returned a null value");
				return result;
		}
	}

	@Override
	public final TelemetrySpan startSpan() {
		if (((SpanContext) this.target) == null) {
			TraceContext current = TraceContext.current();
			ContextKey key = CommonUtils3.SPAN_KEY;
			TraceContextImpl arrayContext = (TraceContextImpl) current;
			int i = 0;
			Object tp;
			// entries hold alternating keys and values
			while (true) {
				Object[] objArr = arrayContext.entries;
				if (i >= objArr.length) {
					tp = null;
					break;
				} else if (objArr[i] == key) {
					tp = objArr[i + 1];
					break;
				} else {
					i += 2;
				}
			}
			TelemetrySpan tp2 = (TelemetrySpan) tp;
			if (tp2 == null) {
				// With no span in the context, NOOP (the invalid span) is used and its span context is cached.
				tp2 = PropagatedSpan.NOOP;
			}
			this.target = tp2.getSpanContext();
		}
		SpanContext spanContextData = (SpanContext) this.target;
		// Reached when getSpanContext gave null. This is logged at FINEST with an AssertionError
		// to capture the stack, and NOOP is returned.
		if (spanContextData == null) {
			Logger logger = TracingLog.LOGGER;
			Level level = Level.FINEST;
			Logger logger2 = TracingLog.LOGGER;
			if (logger2.isLoggable(level)) {
				logger2.log(level, "context is null", new AssertionError());
			}
			return PropagatedSpan.NOOP;
		}
		// Each call returns a new PropagatedSpan around the same cached context.
		return new PropagatedSpan(spanContextData);
	}

	@Override
	public final boolean isWarnEnabled() {
		switch (this.type) {
			case 17:
				return ((Logger) this.target).isLoggable(LogLevels.WARN);
			default:
				return ((InternalLog) this.target).isWarnEnabled();
		}
	}

	@Override
	public final Object convert(Object obj) {
		ResponseBody responseBody = (ResponseBody) obj;
		return Optional.ofNullable(((Converter2) this.target).convert(responseBody));
	}

	@Override
	public final Object create() {
		try {
			return new DigestSink(MessageDigest.getInstance("SHA-256"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final boolean isDebugEnabled() {
		switch (this.type) {
			case 17:
				return ((Logger) this.target).isLoggable(LogLevels.DEBUG);
			default:
				return ((InternalLog) this.target).isDebugEnabled();
		}
	}

	@Override
	public final void error(String msg) {
		// Tag 17 maps error to Logger.severe and skips null messages.
		switch (this.type) {
			case 17:
				if (msg != null) {
					((Logger) this.target).severe(msg.toString());
					LogReporter.report(msg, "error");
					return;
				}
				return;
			default:
				((InternalLog) this.target).error(msg);
				return;
		}
	}

	@Override
	public final void infoMessage(LogMessage logMessage) {
		switch (this.type) {
			case 17:
				if (logMessage != null) {
					((Logger) this.target).info(logMessage.toString());
					LogReporter.report(logMessage, "info");
					return;
				}
				return;
			default:
				((InternalLog) this.target).infoMessage(logMessage);
				return;
		}
	}

	@Override
	public final boolean isInfoEnabled() {
		switch (this.type) {
			case 17:
				return ((Logger) this.target).isLoggable(LogLevels.INFO);
			default:
				return ((InternalLog) this.target).isInfoEnabled();
		}
	}

	@Override
	public final boolean encode(Object obj, File file, com.bumptech.glide.load.Options encodeOptions) {
		InputStream inputStream = (InputStream) obj;
		byte[] buffer = ((ArrayPool) this.target).get(65536, byte[].class);
		boolean success;
		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			while (true) {
				int read = inputStream.read(buffer);
				if (read == -1) {
					break;
				}
				outputStream.write(buffer, 0, read);
			}
			outputStream.close();
			success = true;
		} catch (IOException e) {
			Log.isLoggable("StreamEncoder", 3);
			success = false;
		} catch (Throwable th) {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException unused) {
				}
			}
			((ArrayPool) this.target).put(buffer);
			throw th;
		}
		// the stream is closed once more here, also after a successful copy
		if (outputStream != null) {
			try {
				outputStream.close();
			} catch (IOException unused) {
			}
		}
		((ArrayPool) this.target).put(buffer);
		return success;
	}

	@Override
	public final boolean isTraceEnabled() {
		switch (this.type) {
			case 17:
				return ((Logger) this.target).isLoggable(LogLevels.TRACE);
			default:
				return ((InternalLog) this.target).isTraceEnabled();
		}
	}

	@Override
	public final ResolvedType setParent(TraceContext parentContext) {
		return this;
	}

	@Override
	public final void beforeNode(int i, Node nodeBase) {
		if (nodeBase instanceof TextNode) {
			TextNode dataNode = (TextNode) nodeBase;
			// As jsoup's Element.text(): CDATA and text under a whitespace-keeping tag go in as they
			// are, other text with its whitespace normalised.
			Element parent = dataNode.parent();
			if (dataNode instanceof CDataNode || (parent != null && parent.tag().preserveWhitespace())) {
				((StringBuilder) this.target).append(dataNode.getWholeText());
			} else {
				// The third argument says whether the buffer already ends in a space, so
				// whitespace at the start of this text is not doubled.
				StringUtil.appendNormalisedWhitespace((StringBuilder) this.target, dataNode.getWholeText(), endsWithSpace((StringBuilder) this.target));
			}
		} else if ((nodeBase instanceof Element) && ((StringBuilder) this.target).length() > 0) {
			// Entering a block element or a br adds one space, but never into an empty buffer and
			// never after an existing space.
			Element element = (Element) nodeBase;
			if ((!element.tag().isBlock() && !element.normalName().equals("br")) || endsWithSpace((StringBuilder) this.target)) {
				return;
			}
			((StringBuilder) this.target).append(' ');
		}
	}

	@Override
	public final void warn(CharSequence charSequence) {
		switch (this.type) {
			case 17:
				if (charSequence != null) {
					((Logger) this.target).warning(charSequence.toString());
					LogReporter.report(charSequence, "warn");
					return;
				}
				return;
			default:
				((InternalLog) this.target).warn(charSequence);
				return;
		}
	}

	@Override
	public final ResolvedType setAttribute(TelemetryAttributeKey key, Object obj) {
		return this;
	}

	@Override
	public final void warnMessage(LogMessage logMessage) {
		switch (this.type) {
			case 17:
				((Logger) this.target).warning(logMessage.toString());
				LogReporter.report(logMessage, "warn");
				return;
			default:
				((InternalLog) this.target).warnMessage(logMessage);
				return;
		}
	}

	@Override
	public final void errorWithException(String str, Exception exc) {
		switch (this.type) {
			case 17:
				if (str != null) {
					((Logger) this.target).log(LogLevels.ERROR, str.toString(), exc);
					LogReporter.report(str, "error");
					return;
				}
				return;
			default:
				((InternalLog) this.target).errorWithException(str, exc);
				return;
		}
	}

	@Override
	public final ResolvedType setSpanKind(SpanKind spanKind) {
		return this;
	}

	@Override
	public final ModelLoader build(MultiModelLoaderFactory processor) {
		switch (this.type) {
			case 9:
				return new DataModelLoader((PropertyKey) this.target, 1);
			default:
				return new HttpGlideUrlLoaderFactory((PropertyKey) this.target);
		}
	}

	@Override
	public final void teardown() {
	}

	/**
	 * An empty builder counts as not ending in a space, so afterNode can add a space at the very
	 * start.
	 */
	private static boolean endsWithSpace(StringBuilder sb) {
		return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
	}

	@Override
	public final void start(String effects) {
		int i = 0;
		switch (this.type) {
			case 1:
				try {
					String effect = HapticEffects.resolveEffect(effects);
					ArrayList arrayList = new ArrayList();
					ArrayList arrayList2 = new ArrayList();
					HapticEffects.parseWaveform(arrayList, arrayList2, effect);
					if (arrayList.size() != 0 && arrayList.size() == arrayList2.size()) {
						arrayList.toString();
						arrayList2.toString();
						long[] jArr = new long[arrayList.size()];
						int[] iArr = new int[arrayList2.size()];
						while (i < arrayList.size()) {
							jArr[i] = ((Long) arrayList.get(i)).longValue();
							iArr[i] = ((Integer) arrayList2.get(i)).intValue();
							i++;
						}
						((Vibrator) this.target).vibrate(VibrationEffect.createWaveform(jArr, iArr, -1));
						return;
					}
					return;
				} catch (Throwable th) {
					th.printStackTrace();
					return;
				}
			default:
				try {
					HapticPlayer hapticPlayer = new HapticPlayer(DynamicEffect.create(HapticEffects.resolveEffect(effects)));
					this.target = hapticPlayer;
					try {
						hapticPlayer.start(1, 0, 255);
						return;
					} catch (NoSuchMethodError unused) {
						((HapticPlayer) this.target).start(1);
						return;
					}
				} catch (Throwable th2) {
					th2.printStackTrace();
					return;
				}
		}
	}

	@Override
	public final void stop() {
		switch (this.type) {
			case 1:
				Vibrator vibrator = (Vibrator) this.target;
				if (vibrator == null) {
					return;
				}
				vibrator.cancel();
				return;
			default:
				try {
					HapticPlayer hapticPlayer = (HapticPlayer) this.target;
					if (hapticPlayer == null) {
						return;
					}
					hapticPlayer.stop();
					return;
				} catch (Throwable th) {
					th.printStackTrace();
					return;
				}
		}
	}

	@Override
	public final boolean isErrorEnabled() {
		switch (this.type) {
			case 17:
				return ((Logger) this.target).isLoggable(LogLevels.ERROR);
			default:
				return ((InternalLog) this.target).isErrorEnabled();
		}
	}

	@Override
	public final String toString() {
		switch (this.type) {
			case 22:
				return ((DoubleAdder) this.target).toString();
			case 23:
				return ((LongAdder) this.target).toString();
			default:
				return super.toString();
		}
	}

	@Override
	public final void errorMessage(LogMessage logMessage) {
		switch (this.type) {
			case 17:
				((Logger) this.target).severe(logMessage.toString());
				LogReporter.report(logMessage, "error");
				return;
			default:
				((InternalLog) this.target).errorMessage(logMessage);
				return;
		}
	}

	@Override
	public final void debug(String str) {
		switch (this.type) {
			case 17:
				if (str != null) {
					((Logger) this.target).log(LogLevels.DEBUG, str.toString());
					LogReporter.report(str, "debug");
					return;
				}
				return;
			default:
				((InternalLog) this.target).debug(str);
				return;
		}
	}

	@Override
	public final void debugWithThrowable(String str, Throwable th) {
		switch (this.type) {
			case 17:
				if (str != null) {
					((Logger) this.target).log(LogLevels.DEBUG, str.toString(), th);
					LogReporter.report(str, "debug");
					return;
				}
				return;
			default:
				((InternalLog) this.target).debugWithThrowable(str, th);
				return;
		}
	}

	@Override
	public final void info(String str) {
		switch (this.type) {
			case 17:
				if (str != null) {
					((Logger) this.target).info(str.toString());
					LogReporter.report(str, "info");
					return;
				}
				return;
			default:
				((InternalLog) this.target).info(str);
				return;
		}
	}

	@Override
	public final void trace(String str) {
		switch (this.type) {
			case 17:
				if (str != null) {
					((Logger) this.target).log(LogLevels.TRACE, str.toString());
					LogReporter.report(str, "trace");
					return;
				}
				return;
			default:
				((InternalLog) this.target).trace(str);
				return;
		}
	}
}
