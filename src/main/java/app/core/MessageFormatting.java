/*
 * Static helpers that bundle short, repeated sequences. They cover string building followed by a
 * log call, transaction builders for two page state machines, small arithmetic formulas, crypto
 * provider registration and queuing player events. No method keeps state. Several take the
 * caller's StringBuilder, append to it and return its contents, so that builder is changed in
 * place.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import android.app.Application;
import android.net.Uri;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageTransaction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageEvent;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTransaction;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

public abstract class MessageFormatting {
    public static void logWarning(String str, String str2, String str3) {
        // The message is str followed by str2, and str3 is the log tag.
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * The caller's builder keeps the appended text after this returns.
     */
    public static void appendAndLogError(StringBuilder builder, String str, String str2, String str3) {
        builder.append(str);
        builder.append(str2);
        DKLog.e(str3, builder.toString());
    }

    /**
     * Integer division truncates toward zero; for example (10 + 3 - 1) / 4 = 3. An i4 of zero
     * throws ArithmeticException.
     */
    public static int computeIndex(int i, int i2, int i3, int i4) {
        return (i + i2 - i3) / i4;
    }

    public static double sinWeighted(double angle, double amplitude, double offset) {
        // The angle is in radians, as Math.sin requires; for example, an angle of 0 gives just
        // offset.
        return Math.sin(angle) * amplitude + offset;
    }

    public static int linearIndex(int multiplier, int index1, int index2, int index3) {
        // For example, multiplier 3, index1 4, index2 1 and index3 2 give 3*4+1+2 = 15.
        return multiplier * index1 + index2 + index3;
    }

    public static RdaPageTransaction buildTransaction(RdaPageState rdaPageState, RdaPageAction rdaPageAction, RdaPageState rdaPageState2) {
        return new RdaPageTransaction.Builder().currentState(rdaPageState).action(rdaPageAction).nextState(rdaPageState2).build();
    }

    /**
     * Completes a builder the caller has already started, adding the action and next state before
     * building.
     */
    public static RdaPageTransaction buildActionTransaction(RdaPageTransaction.Builder builder, RdaPageAction rdaPageAction, RdaPageState rdaPageState) {
        return builder.action(rdaPageAction).nextState(rdaPageState).build();
    }

    /**
     * Returns the builder unbuilt, so the caller can add an action, next state or event before
     * calling build.
     */
    public static RpaPageTransaction.Builder newPageBuilder(RpaPageState rpaPageState) {
        return new RpaPageTransaction.Builder().currentState(rpaPageState);
    }

    public static RpaPageTransaction.Builder newTransactionBuilder(RpaPageState rpaPageState, RpaPageAction rpaPageAction, RpaPageState rpaPageState2) {
        return new RpaPageTransaction.Builder().currentState(rpaPageState).action(rpaPageAction).nextState(rpaPageState2);
    }

    /**
     * Wraps str in a new RpaPageEvent as the transaction's event, then builds.
     */
    public static RpaPageTransaction buildEventTransaction(String str, RpaPageTransaction.Builder builder) {
        return builder.event(new RpaPageEvent(str)).build();
    }

    /**
     * Only the tag is set on the new TLV.
     */
    public static TLV newTlv(int i) {
        TLV tlv = new TLV();
        tlv.setTag(i);
        return tlv;
    }

    public static Object resolveValue(Application application, String str, String str2) {
        // The Lazy is created and read within the same call, so nothing is cached between calls. A
        // null result throws, with str2 in the message.
        Object obj = LazyKt.lazy(new SharedPrefsInit(application, str)).getValue();
        Intrinsics.checkNotNullExpressionValue(obj, str2);
        return obj;
    }

    public static String appendViewLabel(RecyclerView recyclerView, StringBuilder builder) {
        // Records the view together with its adapter, layout manager and context, using their
        // toString forms.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String exceptionMessage(Exception exception, StringBuilder builder) {
        // A null exception message is appended as the text "null".
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String formatPair(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String formatUri(String str, Uri uri) {
        return new StringBuilder(str).append(uri).toString();
    }

    public static String formatClass(String str, Class<?> cls, String str2) {
        return new StringBuilder(str).append(cls).append(str2).toString();
    }

    public static String formatDate(String str, Date date) {
        // A new formatter is built on every call, using the default locale. An invalid pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(str).format(date);
    }

    public static String formatList(StringBuilder builder, List<?> list, String str) {
        builder.append(list);
        builder.append(str);
        return builder.toString();
    }

    public static String formatTagNo(ASN1TaggedObject aSN1TaggedObject, StringBuilder builder) {
        builder.append(aSN1TaggedObject.getTagNo());
        return builder.toString();
    }

    public static String addAlgorithmAndReturn(ConfigurableProvider configurableProvider, String str, String str2, String str3, String str4) {
        // Registers the algorithm, then returns str3 + str4, which does not depend on the
        // registration.
        configurableProvider.addAlgorithm(str, str2);
        return str3 + str4;
    }

    public static StringBuilder concatBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder appendAlgorithmAndStart(StringBuilder builder, String str, ConfigurableProvider configurableProvider, String str2, String str3) {
        builder.append(str);
        // Registers under key str2 the builder's text after str is appended. It then returns a
        // fresh builder that starts with str3, ready for the next entry.
        configurableProvider.addAlgorithm(str2, builder.toString());
        return new StringBuilder().append(str3);
    }

    /**
     * Registers two algorithm mappings in order, then returns an empty builder.
     */
    public static StringBuilder addTwoAlgorithms(ConfigurableProvider configurableProvider, String str, String str2, String str3, String str4) {
        configurableProvider.addAlgorithm(str, str2);
        configurableProvider.addAlgorithm(str3, str4);
        return new StringBuilder();
    }

    public static void putXmssParameters(int i, int i2, ASN1ObjectIdentifier aSN1ObjectIdentifier, HashMap map, Integer num) {
        // Keyed by num, so an existing entry for the same key is replaced.
        map.put(num, new XMSSMTParameters(i, i2, aSN1ObjectIdentifier));
    }

    public static void queueStateEvent(Object state, int i, ListenerSet listenerSet, int i2) {
        // queueEvent only queues the event under flag i2; listeners receive it when the set's
        // events are flushed.
        listenerSet.queueEvent(i2, new PlayerStateEvent(state, i));
    }

    public static void checkNull(KeyHolder holder) {
        if (holder != null) {
            throw new ClassCastException();
        }
    }

    public static void logExceptionWithTag(Exception exception, StringBuilder builder, String str) {
        // As above, a null message appears as "null" in the logged text.
        builder.append(exception.getMessage());
        cn.jiguang.commons.w.a.f(str, builder.toString());
    }

    public static void logExceptionWithFlag(Exception exception, StringBuilder builder, String str, boolean z) {
        builder.append(exception.getMessage());
        com.huawei.secure.android.common.activity.a.a(str, builder.toString(), z);
    }
}
