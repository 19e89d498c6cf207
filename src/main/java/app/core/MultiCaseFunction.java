/*
 * One Function class whose behaviour is fixed by an integer chosen at construction, so a single
 * type serves many mapping uses. apply switches on caseId and either builds a fresh container,
 * unwraps a field, or turns a jsoup node or string builder into text. Input is cast to the type
 * each case expects, so a wrong type throws ClassCastException. Ids without their own case, 11 to
 * 13 and any other, wrap the input in a ValueHolder.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.logging.Logger;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/**
 * 按 caseId 选择具体映射的多用途 Function。
 */
public final class MultiCaseFunction implements Function {
    public final int caseId;

    public MultiCaseFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        int caseId = this.caseId;
        String text = "";
        switch (caseId) {
            case 0: {
                // Cases 0 and 1 only cast the key and return a new empty ConcurrentHashMap on
                // every call.
                String key = (String) input;
                return new ConcurrentHashMap<>();
            }
            case 1: {
                String key = (String) input;
                return new ConcurrentHashMap<>();
            }
            case 2: {
                ((RegisteredReader) input).getClass();
                return null;
            }
            case 3: {
                // Unboxing a null Integer here throws NullPointerException.
                int iterableLength = (Integer) input;
                return new CapacityHolder(iterableLength);
            }
            case 4: {
                int initialCapacity = (Integer) input;
                List emptyList = Collections.emptyList();
                return new SizedList(emptyList, initialCapacity);
            }
            case 5:
                return ((OrphanMeasurementLogger) input).instrument;
            case 6: {
                OrphanMeasurementLogger measurementLogger = (OrphanMeasurementLogger) input;
                Logger logger = LoggingSupport.logger;
                // Returns the callback list as a new stream, so each call yields a stream that can
                // be consumed once.
                return measurementLogger.callbacks.stream();
            }
            case 7: {
                RegisteredReader reader = (RegisteredReader) input;
                return new ReaderSettings();
            }
            case 8: {
                int flags = TextDefaults.flags;
                // Objects.toString maps null to an empty string and otherwise calls toString, so 5
                // becomes "5".
                return Objects.toString(input, "");
            }
            case 9: {
                int flags = TextDefaults.flags;
                return Objects.toString(input, "");
            }
            case 10:
                return ((StringJoiner) input).toString();
            // 11、12、13 走 default
            case 14:
                return new IdentityHashMap<>();
            case 15: {
                BuilderHolder holder = (BuilderHolder) input;
                // The builder reference is cleared after release so this holder cannot append to
                // it again.
                String result = StringUtil.releaseBuilder(holder.builder);
                holder.builder = null;
                return result;
            }
            case 16:
                // Read-only view: writes through it throw, but later changes to the backing list
                // still show.
                return Collections.unmodifiableList((List) input);
            case 17: {
                // 文本节点取完整文本，br 取换行，其余为空串
                Node node = (Node) input;
                List emptyNodes = Collections.emptyList();
                // A div element therefore yields "", and a br element yields "\n".
                if (node instanceof TextNode) {
                    text = ((TextNode) node).getWholeText();
                } else if (node.normalName().equals("br")) {
                    text = "\n";
                }
                return text;
            }
            case 18: {
                String key = (String) input;
                SharedSettings settings = SharedSettings.DEFAULT;
                return new HashMap<>();
            }
            case 19:
                return ((Element) input).text();
            case 20:
                return ((Element) input).html();
            case 21:
                return ((Node) input).outerHtml();
            case 22: {
                MappedValue value = (MappedValue) input;
                return new WrappedValue(value, 1);
            }
            default: {
                // Any caseId without a case, including negative ones, reaches here and requires a
                // MappedValue input.
                Object emptyValue = ValueHolder.EMPTY;
                MappedValue value = (MappedValue) input;
                return new ValueHolder(value);
            }
        }
    }
}
