/*
 * Holds symbol-table state for JSON field names. A root built from a ParserFactory owns an
 * AtomicReference to a SymbolTableState. createChild builds children that take that state's names,
 * buckets, size and longest collision length. Roots start from fixed-size arrays and have no
 * parent; children point to their creator and hold no reference of their own.
 */
package app.core;

import com.fasterxml.jackson.core.JsonFactory;

import java.util.concurrent.atomic.AtomicReference;

public final class JsonParserContext {
    public final JsonParserContext parent;
    public final int hashCode;
    public final ReadConstraints constraints;
    public final int featureFlags;
    public final boolean canonicalizeNames;
    public final AtomicReference contextHolder;
    public String[] names;
    public CommonUtils3[] values;
    public final int baseIndex;
    public int index;
    public boolean dirty;
    /**
     * The factory's identity hash becomes the context hash; a null factory gives default
     * ReadConstraints and zero feature flags.
     */
    public static JsonParserContext create(ParserFactory factory) {
        int hash = System.identityHashCode(factory);
        ReadConstraints constraints;
        int featureFlags;
        if (factory == null) {
            constraints = ReadConstraints.defaults();
            featureFlags = 0;
        } else {
            constraints = factory.streamReadConstraints();
            featureFlags = factory.getFactoryFeatures();
        }
        return new JsonParserContext(constraints, featureFlags, hash);
    }
    public JsonParserContext(ReadConstraints constraints, int featureFlags, int hash){
        this.parent = null;
        this.hashCode = hash;
        this.constraints = constraints;
        this.canonicalizeNames = true;
        this.featureFlags = featureFlags;
        this.dirty = false;
        this.baseIndex = 0;
        // The root's state starts with 64 name slots and 32 buckets, while the root's own names
        // and values fields stay null.
        this.contextHolder = new AtomicReference(new SymbolTableState(new String[64], new CommonUtils3[32]));
    }

    public JsonParserContext(JsonParserContext parent, ReadConstraints constraints, int featureFlags, int hash, SymbolTableState state) {
        this.parent = parent;
        this.constraints = constraints;
        this.hashCode = hash;
        this.contextHolder = null;
        this.featureFlags = featureFlags;
        // Children canonicalize names only when the flags enable CANONICALIZE_FIELD_NAMES, whereas
        // the root always sets this to true.
        boolean doCanonn = JsonFactory.Feature.CANONICALIZE_FIELD_NAMES.enabledIn(featureFlags);
        this.canonicalizeNames = doCanonn;
        int length = state.names.length;
        this.names = state.names;
        this.values = state.buckets;

        this.index = state.size;
        this.baseIndex = state.longestCollisionList;
        // Children start marked dirty; the root starts clean.
        this.dirty = true;
    }
    public final JsonParserContext createChild() {
        // Must be called on a root, because children hold a null contextHolder.
        SymbolTableState child = (SymbolTableState)this.contextHolder.get();

        JsonParserContext childContext = new JsonParserContext(this, this.constraints, this.featureFlags, this.hashCode, child);

        return childContext;
    }
}
