/*
 * Shares one class among several roles, chosen by typeId and by what the container field holds.
 * With typeId 2 the container is a bounded action queue, and with typeId 4 it is a set of visited
 * reflection types. A typeId of 0 reads the container as a span list for getSpans, isConstant and
 * toString. Through the second constructor the container can also be a StorageClient for auth-type
 * caching, another TypeVisitor for chained byte transforms, or a WrappedSource for create. Each
 * method casts the container to the type it needs, so each instance supports only the methods that
 * match how it was built.
 */
package app.core;

import com.obs.services.model.AuthTypeEnum;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class TypeVisitor implements SpanSource, Factory {
    public final int typeId;
    /**
     * The runtime type depends on the constructor and typeId; a method meant for another kind
     * fails with ClassCastException.
     */
    public final Object container;

    public TypeVisitor(int i) {
        this.typeId = i;
        switch (i) {
            case 2:
                char[] chars = HexChars.CHARS;
                // The 20 here is only the deque's starting capacity; enqueue enforces the real
                // limit.
                this.container = new ArrayDeque(20);
                return;
            case 3:
            default:
                // typeId 3 and any unknown id leave the container null.
                this.container = null;
                return;
            case 4:
                this.container = new HashSet();
                return;
        }
    }

    @Override
    public final List getSpans() {
        return (List) this.container;
    }

    @Override
    public final boolean isConstant() {
        // Constant when there are no spans, or exactly one span that is itself constant; two
        // constant spans still count as not constant.
        return ((List) this.container).isEmpty() || ((List) this.container).size() == 1 && ((SpanEntry) ((List) this.container).get(0)).isConstant();
    }

    /**
     * One step of a byte transformation; transformRecursive chains these steps.
     */
    public abstract byte[] transform(byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;

    public final String toString() {
        switch (this.typeId) {
            case 0:
                StringBuilder sb = new StringBuilder();
                // An empty list gives an empty string, otherwise a text such as values=[a, b].
                if (!((List) this.container).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) this.container).toArray()));
                }
                return sb.toString();
            default:
                // Any other typeId uses the default Object.toString.
                return super.toString();
        }
    }

    /**
     * Stores the given container directly; typeId then only picks the toString branch.
     */
    public TypeVisitor(Object obj, int i) {
        this.typeId = i;
        this.container = obj;
    }

    public final void cacheAuthType(String key) {
        StorageClientBase client = (StorageClient) this.container;
        ClientConfig config = StorageClient.CONFIG;
        // Resolves the auth type only when none is cached for this key yet.
        if ((AuthTypeEnum) client.authCache.authTypes.get(key) == null) {
            AuthClientBase authClient = (StorageClient) this.container;
            authClient.getClass();
            // A key that fails hasText is resolved as the empty string.
            AuthTypeEnum authType = !StringChecks.hasText(key) ? authClient.resolveAuthType("") : authClient.resolveAuthType(key);
            AuthTypeCache cache = ((StorageClient) this.container).authCache;
            // Caches only when the map exists and the key is non-empty, so an empty key is
            // resolved again on every call.
            if (cache.authTypes != null && !key.isEmpty()) {
                cache.authTypes.put(key, authType);
            }
        }
    }

    public final byte[] transformRecursive(byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        TypeVisitor typeVisitor = (TypeVisitor) this.container;
        // The innermost step runs first: if A's container is B and B's container is null,
        // A.transformRecursive(x) returns A.transform(B.transform(x)).
        return transform(typeVisitor != null ? typeVisitor.transformRecursive(bytes) : bytes);
    }

    public final void enqueue(Action2 action2) {
        // Once 20 actions are queued, further actions are dropped silently, because ArrayDeque
        // itself never refuses an offer.
        if (((Queue) this.container).size() < 20) {
            ((Queue) this.container).offer(action2);
        }
    }

    public final void visitTypes(Type... types) {
        for (Type type : types) {
            // Null entries are skipped, and a type already in the set is not handled again, so
            // each type is visited at most once while it stays there.
            if (type != null && ((Set) this.container).add(type)) {
                // If a visit throws, the type is taken back out of the set before the throwable is
                // rethrown, so a later call can visit it again.
                try {
                    if (type instanceof TypeVariable) {
                        visitTypeVariable((TypeVariable) type);
                    } else if (type instanceof WildcardType) {
                        visitWildcard((WildcardType) type);
                    } else if (type instanceof ParameterizedType) {
                        visitParameterized((ParameterizedType) type);
                    } else if (type instanceof Class) {
                        visitClass((Class) type);
                    } else if (type instanceof GenericArrayType) {
                        visitGenericArray((GenericArrayType) type);
                    } else {
                        // Any Type that is not one of the five standard reflection kinds is
                        // treated as an error.
                        throw new AssertionError("Unknown type: ".concat(String.valueOf(type)));
                    }
                } catch (Throwable th) {
                    ((Set) this.container).remove(type);
                    throw th;
                }
            }
        }
    }

    /**
     * Type variables and wildcards must be handled by subclasses; classes, generic arrays and
     * parameterized types default to doing nothing.
     */
    public abstract void visitTypeVariable(TypeVariable typeVariable);

    public abstract void visitWildcard(WildcardType wildcardType);

    public void visitClass(Class cls) {
    }

    public void visitGenericArray(GenericArrayType genericArrayType) {
    }

    public void visitParameterized(ParameterizedType parameterizedType) {
    }

    @Override
    public final FactoryResult create(FactoryArgs args) {
        // Each call returns a new ResultWrapper over the same container, with 2 as its second
        // argument.
        return new ResultWrapper((WrappedSource) this.container, 2);
    }
}
